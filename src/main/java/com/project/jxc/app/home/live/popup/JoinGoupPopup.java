/*
 * Centre popup that shows a group QR image from BaseHost.HOST_IMAGE plus the given path, and can
 * save that image to the device. The image is loaded once in onCreate. Pressing save dismisses the
 * popup and then reloads the same URL through Glide into the QR ImageView. When that load
 * finishes, it resizes the view to the image's aspect ratio and passes the bitmap to
 * BitmapUtils.saveBitmap, using the path as the name. The close button only dismisses.
 */
package com.project.jxc.app.home.live.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.BitmapUtils;

import me.spark.mvvm.base.BaseHost;

/**
 * 加群二维码弹窗，可保存二维码图片
 */
public class JoinGoupPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Relative image path; it is used both to build the URL and as the name passed to saveBitmap.
     */
    private String mGroupQrCode;
    private Context mContext;
    private ImageView mGroupQrCodeIv;

    public JoinGoupPopup(@NonNull Context context, String groupQrCode) {
        super(context);
        this.mContext = context;
        this.mGroupQrCode = groupQrCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.save_qr_code).setOnClickListener(this);
        findViewById(R.id.close_iv).setOnClickListener(this);
        mGroupQrCodeIv = findViewById(R.id.group_qr_code);
        LoadImage.loadImage(getContext(), BaseHost.HOST_IMAGE + mGroupQrCode, mGroupQrCodeIv);
    }

    /**
     * 实现点击按钮的监听
     */
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.save_qr_code) {
            dismiss();
            // Glide delivers the drawable to setResource; inside it, view is the target's own
            // ImageView, mGroupQrCodeIv, not the clicked button.
            Glide.with(mContext).load(BaseHost.HOST_IMAGE + mGroupQrCode).into(new ImageViewTarget<Drawable>(mGroupQrCodeIv) {
                @Override
                protected void setResource(Drawable resource) {
                    // Glide may call setResource with null when it clears the target; nothing is
                    // saved then.
                    if (resource == null) return;
                    Bitmap bitmap = LoadImage.drawableToBitmap(resource);
                    if (bitmap != null) {
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();
                        final double imgProportion = 0.1;
                        // The two 0.1 factors cancel out, so this is view width divided by bitmap
                        // width. For example, a 600 px wide view and a 300 by 300 bitmap give 2.0,
                        // so the height becomes 600.
                        float layoutProportion = (float) (view.getWidth() * imgProportion) / (float) (width * imgProportion);
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        lp.height = (int) (height * layoutProportion);
                        view.setLayoutParams(lp);
                        view.setImageBitmap(bitmap);
                        // The save runs only when the drawable could be converted to a bitmap.
                        BitmapUtils.saveBitmap(bitmap, mGroupQrCode, mContext);
                    }

                }
            });

        } else if (i == R.id.close_iv) {
            dismiss();

        }
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public JoinGoupPopup setOnConfirmListener(JoinGoupPopup.OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_join_group_popup;
    }

    private JoinGoupPopup.OnListener mListener = null;


    public interface OnListener {
        void onConfirm();
    }
}
