/*
 * A bottom popup shows a dictionary lookup from the bean: the query word, its phonetic, the
 * numbered explanations and the web meanings. From it the user can play the word's audio and add
 * the word to, or remove it from, the word book of the given chapter. Requests go through
 * HomeHttpClient, and their results come back as event-bus events handled by onEvent on the main
 * thread, matched on the origin string. The bus registration runs from onCreate until onDismiss.
 * Whether the word counts as saved is kept in the label text of mWordStateTv, and the id needed
 * for removal is kept in mNewWordId. Both are refreshed from "selectNewWord" replies.
 */
package com.project.jxc.app.home.course.schedule.study.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.study.bean.YouDaoBean;
import com.project.jxc.app.home.course.schedule.study.popup.bean.WordSelectBean;
import com.project.jxc.app.ui.toast.Toasty;

import java.util.List;

import me.spark.mvvm.utils.EventBean;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  <p>描述：</p>
 *  查询结果
 */
public class TranslateResultPopup extends BottomPopupView implements View.OnClickListener {

    private YouDaoBean mBean;
    private String mJson;
    private Context mContext;
    private TextView mLookAll,mQueryTv,mPhoneticTv,mExplainsTv,mWebTv;
    private LinearLayout mLookAllLinear;
    private ImageView mWordStateIv;
    private TextView mWordStateTv;
    /**
     * Read only by the delete confirmation. It is filled from the first entry of a non-empty
     * selectNewWord reply.
     */
    private String mNewWordId;//生词本中该单词的id，不为空表示已添加
    private String mChapterId;//添加生词，选取课程的id

    public TranslateResultPopup(Context context,YouDaoBean bean,String chapterId,String json) {
        super(context);
        this.mContext = context;
        this.mBean = bean;
        this.mJson = json;
        this.mChapterId = chapterId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_translate_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration has to happen before initData sends selectNewWord, otherwise its reply
        // would not reach onEvent. It is balanced by unRegister in onDismiss.
        EventBusUtils.register(this);
        findViewById(R.id.close_popup).setOnClickListener(this);
        findViewById(R.id.query_linear).setOnClickListener(this);
        findViewById(R.id.word_state_linear).setOnClickListener(this);

        mLookAll = findViewById(R.id.look_all);
        mLookAll.setOnClickListener(this);
        mQueryTv = findViewById(R.id.query_tv);
        mPhoneticTv = findViewById(R.id.phonetic_tv);
        mExplainsTv = findViewById(R.id.explains_tv);
        mWebTv = findViewById(R.id.web_tv);
        mLookAllLinear = findViewById(R.id.look_all_linear);
        mWordStateIv = findViewById(R.id.word_state_iv);
        mWordStateTv = findViewById(R.id.word_state_tv);

        initData();
    }

    /**
     *  初始化数据
     */
    private void initData() {
        // With an empty query nothing is shown and no lookup is sent, so the word-state row keeps
        // whatever the layout defines.
        if (StringUtils.isNotEmpty(mBean.getQuery())){
            mQueryTv.setText(mBean.getQuery());
            //查询该单词是否已在生词本中
            HomeHttpClient.getInstance().selectNewWordRequest(mChapterId,mBean.getQuery());
        }
        if (mBean.getBasic() != null && StringUtils.isNotEmpty(mBean.getBasic().getPhonetic())){
            mPhoneticTv.setText(mBean.getBasic().getPhonetic());
        }
        /*
         * explains 翻译结果
         * */
        if (mBean.getBasic() != null && mBean.getBasic().getExplains() != null && mBean.getBasic().getExplains().size() > 0){
            // Joins the explanations with newlines and adds none after the last one. For example,
            // ["n. a", "v. b"] becomes "n. a\nv. b".
            StringBuffer explainsSb = new StringBuffer();
            for (int i = 0; i <mBean.getBasic().getExplains().size() ; i++) {
                if(i == mBean.getBasic().getExplains().size() - 1) explainsSb.append(mBean.getBasic().getExplains().get(i));//最后一行不需要换行。
                else explainsSb.append(mBean.getBasic().getExplains().get(i) + "\n");
            }
            mExplainsTv.setText(explainsSb.toString());
        }
        /*
         * web 网络释义
         * */
        if (mBean.getWeb() != null && mBean.getWeb().size() > 0){
            List<YouDaoBean.WebBean> webs = mBean.getWeb();
            StringBuffer webSb = new StringBuffer();
            // Each web entry becomes its key on its own line, then its values joined by commas,
            // followed by a blank line. For example, key "k" with values ["x","y"] gives
            // "k\nx,y\n\n". An entry with no values adds only "k\n".
            for (int i = 0; i < webs.size(); i++) {
                webSb.append(webs.get(i).getKey()+"\n");
                List<String> webValue = webs.get(i).getValue();
                for (int j = 0; j < webValue.size(); j++) {
                    if(j == webValue.size() - 1) webSb.append(webValue.get(j)+"\n\n");
                    else webSb.append(webValue.get(j) + ",");
                }
            }
            mWebTv.setText(webSb.toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_popup:
                dismiss();
                break;
            case R.id.look_all:
                // Swaps the trigger for the expanded section. Nothing here reverses it.
                mLookAll.setVisibility(View.GONE);
                mLookAllLinear.setVisibility(View.VISIBLE);
                break;
            case R.id.query_linear:
                if (StringUtils.isNotEmpty(mBean.getQuery())){
                    // The audio URL is the fixed prefix plus the raw query. The same string is
                    // stored with the word when it is saved below.
                    String audioPath = "http://dict.youdao.com/dictvoice?type=1&audio=" + mBean.getQuery();
                    MediaPlayerHelper.playSound(audioPath);
                }
                break;
            case R.id.word_state_linear:
                // The saved or unsaved state is judged by comparing the label with the
                // remove_new_words string. The label therefore has to be set only through the
                // add_new_words and remove_new_words resources, as onEvent does.
                if(mWordStateTv.getText().toString().equals(mContext.getResources().getString(R.string.remove_new_words))){
                    //移除该生词
                    if (StringUtils.isNotEmpty(mBean.getQuery())){
                        // Nothing is deleted until the user confirms in DeleteWordPopup. The
                        // request then sends mNewWordId, which is the id taken from the most
                        // recent selectNewWord reply.
                        DeleteWordPopup deleteWordPopup = new DeleteWordPopup(mContext);
                        deleteWordPopup.setOnConfirmListener(new DeleteWordPopup.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //删除生词
                                HomeHttpClient.getInstance().deleteNewWordRequest(mNewWordId);
                            }
                        });
                        new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .asCustom(deleteWordPopup)
                                .show();
                    }
                } else {
                    //添加生词
                    if (StringUtils.isNotEmpty(mBean.getQuery())){
                        // A missing phonetic is sent as "". Explains and web entries are
                        // serialized to JSON with App.gson, or sent as "" when absent, so the
                        // request never receives null for these fields.
                        HomeHttpClient.getInstance().saveNewWordRequest(mChapterId,mBean.getQuery(),mBean.getBasic() != null && StringUtils.isNotEmpty(mBean.getBasic().getPhonetic()) ? mBean.getBasic().getPhonetic() : ""
                                ,"http://dict.youdao.com/dictvoice?type=1&audio=" + mBean.getQuery()
                                ,mBean.getBasic() != null && mBean.getBasic().getExplains() != null ? App.gson.toJson(mBean.getBasic().getExplains()) : ""
                                ,mBean.getWeb() != null ? App.gson.toJson(mBean.getWeb()) : "");
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event){
        switch (event.getOrigin()){
            // A save reply carries no word id, so a successful save flips the label to remove and
            // re-queries the word book. That query fills mNewWordId for a later removal.
            case "saveNewWord"://添加生词
                if(event.isStatue()){
                    mWordStateIv.setImageResource(R.mipmap.icon_remove_word);
                    mWordStateTv.setText(R.string.remove_new_words);
                    Toasty.showSuccess("添加成功~");

                    if (StringUtils.isNotEmpty(mBean.getQuery())){
                        mQueryTv.setText(mBean.getQuery());
                        //查询该单词是否已在生词本中
                        HomeHttpClient.getInstance().selectNewWordRequest(mChapterId,mBean.getQuery());
                    }
                }
                break;
            case "selectNewWord"://查询是否已存在生词本中
                if(event.isStatue()){
                    WordSelectBean bean = (WordSelectBean) event.getObject();
                    // Any non-empty result counts as saved, and only the first entry's id is kept.
                    // A null bean or empty data marks the word as not saved.
                    if (bean != null && bean.getData() != null && bean.getData().size() > 0){
                        mWordStateIv.setImageResource(R.mipmap.icon_remove_word);
                        mWordStateTv.setText(R.string.remove_new_words);
                        mNewWordId = bean.getData().get(0).getNewwordid();
                    } else {
                        mWordStateIv.setImageResource(R.mipmap.icon_add_word);
                        mWordStateTv.setText(R.string.add_new_words);
                    }

                }
                break;
            case "deleteNewWordUrl"://删除生词
                // In all three cases a reply whose isStatue is false leaves the icon, label and
                // mNewWordId unchanged.
                if (event.isStatue()){
                    mWordStateIv.setImageResource(R.mipmap.icon_add_word);
                    mWordStateTv.setText(R.string.add_new_words);
                    Toasty.showSuccess("移除成功~");
                }
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unregisters so that a dismissed popup stops reacting to word-book events.
        EventBusUtils.unRegister(this);
    }
}
