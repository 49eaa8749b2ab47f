/*
 * Decodes a base64 poster into a bitmap when the popup is created, shows it, and shares that
 * bitmap to the WeChat timeline through the WeChat open SDK. The constructor only stores the
 * string and decoding waits for onCreate; onClick then reads the decoded mBitmap. A poster that
 * fails to decode leaves the image empty and makes the share button do nothing.
 */
package com.project.jxc.app.home.course.schedule.practice.complete.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;
import com.project.jxc.app.util.AndroidUtil;
import com.project.jxc.app.util.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 *  <p>描述：</p>
 *  分享海报预览：显示服务端生成的海报（base64 图片），可分享到微信朋友圈
 */
public class ShareImagePopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private String mBase64;
    /**
     * Null until onCreate runs, and stays null if decoding fails; the share button checks it.
     */
    private Bitmap mBitmap;

    public ShareImagePopup(Context context, String base64) {
        super(context);
        this.mContext = context;
        this.mBase64 = base64;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_image_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 可能带有 "data:image/png;base64," 前缀，只解码逗号之后的部分
        String data = mBase64.substring(mBase64.indexOf(',') + 1);
        try {
            // With no comma, indexOf returns -1 and the substring starts at 0, so the whole string
            // is decoded. Malformed base64 throws IllegalArgumentException, which is caught below.
            // Bytes that are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            mBitmap = null;
        }
        if (mBitmap != null) {
            ((ImageView) findViewById(R.id.poster_iv)).setImageBitmap(mBitmap);
        }
        findViewById(R.id.share_timeline_tv).setOnClickListener(this);
        findViewById(R.id.close_popup).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share_timeline_tv) {
            // Without a poster, this button does nothing and the popup stays open.
            if (mBitmap == null) return;
            if (!AndroidUtil.isWeixinAvilible(mContext)) {
                Toast.makeText(mContext, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(mBitmap));
            // A small 170 x 170 scaled copy is encoded into thumbData alongside the full image, to
            // serve as the message thumbnail.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 170, 170, true);
            msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds tags this request as its transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false).sendReq(req);
        }
        // Reached after a share request or a close tap; the early returns above keep the popup
        // open.
        dismiss();
    }
}
