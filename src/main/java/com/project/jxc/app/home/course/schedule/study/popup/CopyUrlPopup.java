/*
 * A centred popup shows the text passed to its constructor and, when the copy button is tapped,
 * puts that text on the system clipboard as plain text, shows a success toast and closes. The
 * close button only closes it.
 */
package com.project.jxc.app.home.course.schedule.study.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.project.jxc.R;
import com.project.jxc.app.ui.toast.Toasty;

/**
 *  <p>描述：</p>
 *  复制链接
 */
public class CopyUrlPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Set once in the constructor. The same string is both displayed in copy_path_tv and copied,
     * so what the user sees is exactly what lands on the clipboard.
     */
    private String mCopyPath;
    private Context mContext;
    public CopyUrlPopup(Context context,String copyPath) {
        super(context);
        this.mContext = context;
        this.mCopyPath = copyPath;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_copy_url_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.copy_path_tv)).setText(mCopyPath);
        // Both buttons share this class as listener, and onClick tells them apart by view id.
        findViewById(R.id.copy_btn).setOnClickListener(this);
        findViewById(R.id.close_popup).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id match no case and do nothing.
        switch (view.getId()){
            case R.id.copy_btn:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", mCopyPath);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                Toasty.showSuccess("复制成功");
                // Closes only after the clip is set and the toast is shown, so the success message
                // refers to a completed copy.
                dismiss();
                break;
            case R.id.close_popup:
                dismiss();
                break;
        }
    }
}
