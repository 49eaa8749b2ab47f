/*
 * A centered popup that shows a QR image and, when that image is tapped, loads a second image into
 * the same view. It then sizes the view to the loaded image, saves the bitmap through BitmapUtils,
 * shows a toast and closes. init loads the first image through LoadImage and attaches the click
 * listener. The Glide target looks up R.id.icon_save_qr_code again, so it works on the same
 * ImageView as mIconSaveQrCode.
 */
package com.project.jxc.app.home.apply.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.BitmapUtils;

public class QRCodePopup extends CenterPopupView {
    private ImageView mIconSaveQrCode;
    /**
     * The context passed to the constructor, kept for image loading, saving the bitmap and showing
     * the toast.
     */
    private Context mContext;

    public QRCodePopup(Context context) {
        super(context);
        mContext=context;
    }
    /**
     * 初始化状态和监听器
     */
    @Override
    protected void init() {
        super.init();
        mIconSaveQrCode=findViewById(R.id.icon_save_qr_code);
        LoadImage.loadLongImage(mContext, "https://static.example/material/img/qr_code.png", mIconSaveQrCode);
        mIconSaveQrCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide loads asynchronously: the toast and dismiss run in setResource, once the
                // image has loaded and been saved.
                Glide.with(mContext)
                        .load("https://static.example/material/img/icon_wechat_qr_code.png")
                        .into(new ImageViewTarget<Drawable>((ImageView) findViewById(R.id.icon_save_qr_code)) {
                            @Override
                            protected void setResource(Drawable resource) {
                                if(resource==null){
                                    return;
                                }
                                // If the conversion yields no bitmap, resizing, saving and
                                // dismissal are all skipped, and the popup stays open with no
                                // message.
                                Bitmap bitmap=LoadImage.drawableToBitmap(resource);
                                if(bitmap!=null){
                                    int imgHeight=bitmap.getHeight();
                                    int imgWidth=bitmap.getWidth();
                                    // The two 0.1 factors cancel, so realPro is the view width
                                    // divided by the image width. Example: a 600-pixel-wide view
                                    // and a 300x400 image give height 60, width 30 and realPro 2.
                                    // The view is then set 800 pixels tall, which keeps the
                                    // image's aspect ratio at the view's current width.
                                    double pro=0.1;
                                    double dispacePro=0.1;
                                    double height=view.getWidth()*pro;
                                    double width=imgWidth*dispacePro;
                                    float realPro=(float)height/(float)width;
                                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                    layoutParams.height = (int)(imgHeight*realPro);
                                    view.setLayoutParams(layoutParams);
                                    view.setImageBitmap(bitmap);
                                    // Saving runs only after the bitmap is on screen. The toast
                                    // and dismiss follow once saveBitmap returns.
                                    BitmapUtils.saveBitmap(bitmap,"jxcGzh",mContext);
                                    Toast.makeText(mContext, "二维码已保存", Toast.LENGTH_SHORT).show();
                                    dismiss();
                                }
                            }
                        });
            }
        });
    }
    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_qr_code_popup;
    }
}
