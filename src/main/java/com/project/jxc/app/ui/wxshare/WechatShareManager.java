/*
 * Builds share requests for the WeChat open SDK and sends them through one IWXAPI handle, which is
 * created and registered with APP_ID when the single instance is constructed. Callers first get a
 * content object from one of the getShareContent or getShareMiniProgram factories, then pass it
 * with a scene value to shareByWebchat. That method dispatches on the object's own getShareWay
 * code to a per-kind sender. Each sender fills a WXMediaMessage from the content's getters, adds
 * PNG thumbnail bytes where it has a bitmap, wraps it in a SendMessageToWX.Req and calls sendReq.
 * The content classes are inner classes, so each holds a reference to the manager that built it.
 */
package com.project.jxc.app.ui.wxshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.project.jxc.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.spark.mvvm.utils.ImageUtils;

public class WechatShareManager {
    //文本分享
    public static final int WECHAT_SHARE_WAY_TEXT = 1;
    //链接分享
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;
    //视频分享
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;
    //图片分享
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;
    //小程序分享
    public static final int WECHAT_SHARE_WAY_MINI_PROGRAM = 0;
    //分享时聊天区域
    public static final int WECHAT_SHARE_TYPE_TALK = 0;
    //分享时朋友圈
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;
    /**
     * Each factory call replaces its matching field with a new object and returns that object, so
     * a field holds only the latest content built for its kind.
     */
    private ShareContent mShareContentText;
    private ShareContent mShareContentWebpag;
    private ShareContent mShareContentPicture;
    private ShareContent mShareMiniProgram;
    private ShareContent mShareContentVideo;
    /**
     * 分享的上下文
     */
    private Context mContext;
    /**
     * 微信应用授权ID
     */
    public String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 调用微信的手段
     */
    private IWXAPI mWXApi;
    /**
     * 单例
     */
    private static WechatShareManager mInstance;

    /**
     * Creates the instance lazily on the first call. The context passed then is kept for every
     * later share, and contexts passed on later calls are ignored.
     */
    public static WechatShareManager getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(mContext);
        }
        return mInstance;
    }

    /**
     * Private, so instances come only from getInstance. The stored context is later used to decode
     * drawable resources and to show toasts.
     */
    private WechatShareManager(Context mContext) {
        this.mContext = mContext;
        initWechatShare(mContext);
    }

    /**
     * Runs only from the constructor, while mWXApi is still null, so the handle is always created
     * here. The if guards only the createWXAPI statement, and registerApp runs unconditionally.
     * Registration therefore happens before any share method can be reached.
     */
    private void initWechatShare(Context mContext) {
        if (mWXApi == null)
            //获得微信api
            mWXApi = WXAPIFactory.createWXAPI(mContext, APP_ID, false);
        //向微信注册自己的分享到微信的权限
        mWXApi.registerApp(APP_ID);
    }

    /**
     * 封装一个统一的分享方法，按分享方式分发
     */
    public void shareByWebchat(ShareContent shareContent, int WECHAT_SHARE_TYPE) {
        // Dispatch follows the content's own kind code, not the caller's choice; for example, a
        // ShareContentWebpage returns 3 and goes to shareWebPage. The scene argument is forwarded
        // to every branch except the mini program one. An unknown code falls to default and sends
        // nothing.
        switch (shareContent.getShareWay()) {
            case WECHAT_SHARE_WAY_MINI_PROGRAM:
                shareminiPro(shareContent);
                break;
            case WECHAT_SHARE_WAY_PICTURE:
                sharePicture(shareContent, WECHAT_SHARE_TYPE);
                break;
            case WECHAT_SHARE_WAY_TEXT:
                shareText(shareContent, WECHAT_SHARE_TYPE);
                break;
            case WECHAT_SHARE_WAY_VIDEO:
                shareVideo(shareContent, WECHAT_SHARE_TYPE);
                break;
            case WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage(shareContent, WECHAT_SHARE_TYPE);
                break;
            default:
                break;
        }
    }

    /**
     * 获取分享内容，每次按传入的参数新建
     */
    public ShareContent getShareContentText(String content) {
        // Builds a fresh object on each call; the cast only narrows the stored field back to the
        // type just created.
        mShareContentText = new ShareContentText(content);
        return ((ShareContentText) mShareContentText);
    }

    /**
     * pictureResource is a drawable resource id, decoded later by sharePicture with the manager's
     * context.
     */
    public ShareContent getShareContentPicture(int pictureResource) {
        mShareContentPicture = new ShareContentPicture(pictureResource);
        return ((ShareContentPicture) mShareContentPicture);
    }

    /**
     * The picture id becomes the link card's thumbnail in shareWebPage, and title and content
     * become the message title and description.
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, int
            pictureResource) {
        mShareContentWebpag = new ShareContentWebpage(title, content, url, pictureResource);
        return ((ShareContentWebpage) mShareContentWebpag);
    }

    /**
     * Only the URL is stored, so shareVideo sends a null title and description and takes its
     * thumbnail from a fixed icon rather than from this object.
     */
    public ShareContent getShareContentVideo(String url) {
        mShareContentVideo = new ShareContentVideo(url);
        return ((ShareContentVideo) mShareContentVideo);
    }

    /**
     * The argument is used as the mini program page path, not as a web address; see shareminiPro.
     */
    public ShareMiniProgram getShareMiniProgram(String url) {
        mShareMiniProgram = new ShareMiniProgram(url);
        return ((ShareMiniProgram) mShareMiniProgram);
    }

    /**
     * 封装一些分享的内容
     */
    private abstract class ShareContent {
        /**
         * Senders read only the getters their kind needs, so in each subclass the unused getters
         * return null, or -1 for the picture id.
         */
        protected abstract String getContent();

        protected abstract String getTitle();

        protected abstract String getURL();

        protected abstract int getPictureResource();

        /**
         * Returns one of the WECHAT_SHARE_WAY codes, which shareByWebchat switches on to pick the
         * sender.
         */
        protected abstract int getShareWay();
    }

    /**
     * 分享文字
     */
    public class ShareContentText extends ShareContent {

        private String content;

        public ShareContentText(String content) {
            this.content = content;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_TEXT;
        }

    }

    /**
     * 分享图片
     */
    public class ShareContentPicture extends ShareContent {

        private int pictureResource;

        public ShareContentPicture(int pictureResource) {
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }

    }

    /**
     * 分享链接
     */
    public class ShareContentWebpage extends ShareContent {
        private int pictureResource;
        private String url;
        private String title;
        private String content;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.pictureResource = pictureResource;
            this.url = url;
            this.content = content;
            this.title = title;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_WEBPAGE;
        }

    }

    /**
     * 分享视频
     */
    public class ShareContentVideo extends ShareContent {
        private String url;

        public ShareContentVideo(String url) {
            this.url = url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_VIDEO;
        }

    }

    /**
     * 分享微信小程序
     */
    public class ShareMiniProgram extends ShareContent {
        private String url;

        public ShareMiniProgram(String url) {
            this.url = url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_MINI_PROGRAM;
        }

    }

    /**
     * 分享文字到微信
     *
     * @param shareContent
     * @param WECHAT_SHARE_TYPE 0代表微信，1代表朋友圈
     */
    private void shareText(ShareContent shareContent, int WECHAT_SHARE_TYPE) {
        //1.获取分享内容
        String content = shareContent.getContent();
        //2.初始化微信内容对象
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = content;
        //3.初始化微信信息媒介对象
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        // The description repeats the shared text, and no title is set for text shares.
        msg.description = content;
        //4.构造微信请求req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //请求的唯一标识
        req.transaction = buildTransaction("textshare");
        //要信息的描述，以便与发送到微信的去做区分
        req.message = msg;
        //赋值分享的是朋友圈还是好友
        req.scene = WECHAT_SHARE_TYPE;
        //发送消息到微信
        mWXApi.sendReq(req);
    }

    /**
     * 分享图片到微信，图片是本地图片
     *
     * @param shareContent
     * @param WECHAT_SHARE_TYPE
     */
    private void sharePicture(ShareContent shareContent, int WECHAT_SHARE_TYPE) {
        //1.获取本地图片
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareContent
                .getPictureResource());
        //2.初始化微信内容对象
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        //3.初始化微信信息媒介对象
        final WXMediaMessage msg = new WXMediaMessage();
        // The full-size bitmap goes into the image object, while the scaled copy below only
        // supplies preview bytes. Both sides are scaled to THUMB_SIZE regardless of aspect ratio,
        // so a 600×300 picture becomes a 150×150 thumbnail.
        msg.mediaObject = wxImageObject;
        //4.设置发送图片的缩略图，即在微信界面显示图片的最小图片
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        //赋值缩略图数据，压缩成byte数组
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.PNG);
        //释放掉创建了对象（缩略图与原图同尺寸时是同一个对象，所以在压缩之后）
        bitmap.recycle();
        //5.构造微信请求req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //请求的唯一标识
        req.transaction = buildTransaction("imgshareappdata");
        //要信息的描述，以便与发送到微信的去做区分
        req.message = msg;
        //赋值分享的是朋友圈还是好友
        req.scene = WECHAT_SHARE_TYPE;
        //发送消息到微信
		mWXApi.sendReq(req);
    }

    /**
     * Edge length in pixels for shared picture and video thumbnails.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享链接到微信
     *
     * @param shareContent
     * @param WECHAT_SHARE_TYPE
     */
    private void shareWebPage(ShareContent shareContent, int WECHAT_SHARE_TYPE) {
        //1.初始化一个WXWebpageObject
        WXWebpageObject webpageObject = new WXWebpageObject();
        // The URL is passed on as given. Title and description come from the same content object,
        // so a ShareContentWebpage supplies all three.
        webpageObject.webpageUrl = shareContent.getURL();
        //2.设置标题、描述
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        //3.设置图片，这里设置的是微信分享功能的显示的图标
        Bitmap thum = BitmapFactory.decodeResource(mContext.getResources(), shareContent
                .getPictureResource());
        // When decoding yields no bitmap, a toast is shown, but the request is still built and
        // sent, just without thumbData.
        if (null == thum) {
            Toast.makeText(mContext,"图片不能为空",Toast.LENGTH_SHORT).show();
        }else {
            // Unlike the picture and video paths, this thumbnail is compressed at its decoded
            // size, without scaling to THUMB_SIZE.
            msg.thumbData = ImageUtils.bitmap2Bytes(thum, Bitmap.CompressFormat.PNG);
        }
        //4.构造微信请求req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //请求的唯一标识
        req.transaction = buildTransaction("webpage");
        //要信息的描述，以便与发送到微信的去做区分
        req.message = msg;
        //赋值分享的是朋友圈还是好友
        req.scene = WECHAT_SHARE_TYPE;
        //发送消息到微信
		mWXApi.sendReq(req);
    }

    /**
     * 分享视频到微信
     *
     * @param shareContent
     * @param WECHAT_SHARE_TYPE
     */
    private void shareVideo(ShareContent shareContent, int WECHAT_SHARE_TYPE) {
        //1.初始化一个WXVideoObject,设置视频的URL
        WXVideoObject wxVideoObject = new WXVideoObject();
        // The URL is the only value a ShareContentVideo supplies. Its title and content getters
        // return null, so the message carries neither.
        wxVideoObject.videoUrl = shareContent.getURL();
        //2.初始化一个WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(wxVideoObject);
        //3.设置标题、描述
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        //4.设置图片，这里设置的是微信分享功能的显示的图标
        Bitmap thum = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap
                .icon_default_avater);
        //进行压缩
        Bitmap bitmap = Bitmap.createScaledBitmap(thum, THUMB_SIZE, THUMB_SIZE, true);
        // PNG bytes of the 150×150 copy become the preview shown in WeChat.
        msg.thumbData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG);
        // The decoded icon is recycled only after compression, because createScaledBitmap may hand
        // back the same object when the icon is already 150×150.
        thum.recycle();
        //5.构造微信请求req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //请求的唯一标识
        req.transaction = buildTransaction("video");
        //要信息的描述，以便与发送到微信的去做区分
        req.message = msg;
        //赋值分享的是朋友圈还是好友
        req.scene = WECHAT_SHARE_TYPE;
        //发送消息到微信
		mWXApi.sendReq(req);
    }

    /**
     * 分享微信小程序到微信
     *
     * @param shareContent
     */
    private void shareminiPro(ShareContent shareContent) {
        //1.初始化一个WXMiniProgramObject
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        //要兼容低版本的网页链接
        wxMiniProgramObject.webpageUrl = "www.shareapp.example";
        //正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.miniprogramType = 1;
        //设置小程序原始id
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        //小程序页面路径
        wxMiniProgramObject.path = shareContent.getURL();
        //2.初始化一个WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
        //3.构造微信请求req对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The scene is fixed to WECHAT_SHARE_TYPE_TALK, so a mini program share goes to a chat
        // even when the caller passed WECHAT_SHARE_TYPE_FRENDS.
        req.scene = WECHAT_SHARE_TYPE_TALK;
        //发送消息到微信
		mWXApi.sendReq(req);
    }

    /**
     * 生成请求的唯一标识
     *
     * @param type
     */
    private String buildTransaction(String type) {
        // Appends the current time in milliseconds to the type so that repeated shares get
        // distinct ids. For example, type "video" at 12345 ms gives "video12345", while a null
        // type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System
                .currentTimeMillis();
    }

}
