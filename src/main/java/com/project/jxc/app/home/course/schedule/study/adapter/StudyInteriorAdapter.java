/*
 * Renders the modules of one lesson step: each row shows a teacher avatar, an optional audio
 * button with a play or pause icon, word-clickable rich text, and an optional collapsible hidden
 * section with its own audio and text. The owning adapter calls interiorRefresh with the current
 * audio path and pause flag before setting data, and convert compares that path with each module's
 * normal and hidden audio paths to pick icons and visibility. Tapping a word in either text runs
 * queryTranslation, which looks the word up through the translation SDK and shows the parsed
 * result in a popup. The two audio layouts are registered as child-click views so the owning
 * adapter receives their taps.
 */
package com.project.jxc.app.home.course.schedule.study.adapter;

import android.app.Activity;
import android.text.method.MovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.enjoytoday.shadow.ShadowLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.study.bean.StudyClassBean;
import com.project.jxc.app.home.course.schedule.study.bean.YouDaoBean;
import com.project.jxc.app.home.course.schedule.study.popup.TranslateResultPopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.ui.htmlspanner.LinkMovementMethodExt;
import com.project.jxc.app.ui.reader.ClickWordListener;
import com.project.jxc.app.ui.reader.ReaderPage;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.LogUtils;
import me.spark.mvvm.utils.StringUtils;

public class StudyInteriorAdapter extends BaseQuickAdapter<StudyClassBean.DataBean.StepInfosBean.StepModelInfosBean, StudyInteriorAdapter.StudyInteriorViewHolder> {

    private String mPath;

    /**
     * Chapter id handed to every translation popup.
     */
    private String mChapterId;

    /**
     * Built once in the constructor by initYouDao and reused by every lookup.
     */
    private TranslateParameters mTps;
    ArrayList<String> imglist = new ArrayList<>();
    /**
     * Starts true, so rows bound before the first interiorRefresh always get the pause icons,
     * since the start icon requires this flag to be false.
     */
    private boolean mIsPause = true;
    private Activity mActivity;

    public StudyInteriorAdapter(Activity activity) {
        super(R.layout.item_study_interior);
        this.mActivity = activity;
        initYouDao();
        // Registering both audio layouts as child-click views is what lets the owning adapter's
        // OnItemChildClickListener receive their taps.
        addChildClickViewIds(R.id.shadowLayout);
        addChildClickViewIds(R.id.hide_shadowLayout);
    }


    /**
     * Only stores the values; rows pick them up on their next bind, which the owning adapter
     * triggers by calling setNewInstance right after this.
     */
    public void interiorRefresh(String path, boolean isPause, String chapterId) {
        this.mPath = path;
        this.mIsPause = isPause;
        this.mChapterId = chapterId;
    }


    @Override
    protected void convert(StudyInteriorViewHolder helper, StudyClassBean.DataBean.StepInfosBean.StepModelInfosBean item) {
        // The start icon appears only when this module's normal audio equals the current path and
        // playback is not paused. For example, path "a.mp3", module path "a.mp3" and paused false
        // give the start icon; flipping paused to true gives the pause icon.
        if (StringUtils.isNotEmpty(mPath) && StringUtils.isNotEmpty(item.getNormaladuiopath()) && item.getNormaladuiopath().equals(mPath) && !mIsPause) {
            helper.playStatus.setImageResource(R.mipmap.icon_little_start);

        } else {
            helper.playStatus.setImageResource(R.mipmap.icon_little_pause);
        }
        // The audio button is removed from layout when the module has no normal audio path.
        if (StringUtils.isNotEmpty(item.getNormaladuiopath())) {
            helper.shadowLayout.setVisibility(View.VISIBLE);
        } else {
            helper.shadowLayout.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getTeacherimg())) {
            LoadImage.circleImageView(getContext(), BaseHost.HOST_IMAGE + item.getTeacherimg(), helper.audioIv);
        }
        if (StringUtils.isNotEmpty(item.getStepmodelcontent())) {
            helper.htmlTv.setVisibility(View.VISIBLE);
            MovementMethod movementMethod = LinkMovementMethodExt.getInstance(item.getHandler(), ImageSpan.class);

            helper.htmlTv.setWordInfos(item.getSpannable(), item.getListWord(), item.getSpannable().toString());
            helper.htmlTv.setMovementMethod(movementMethod);
            // Each tapped word is sent to queryTranslation; taps on empty space do nothing.
            helper.htmlTv.setClickWordListener(new ClickWordListener() {
                @Override
                public void onClickWord(String content) {
                    queryTranslation(content);
                }

                @Override
                public void onClickEmpty() {
                }
            });
        } else {
            helper.htmlTv.setVisibility(View.GONE);
        }

        // The hidden section appears when the module has hidden audio, hidden text, or both.
        if (StringUtils.isNotEmpty(item.getHidenormaladuiopath()) || StringUtils.isNotEmpty(item.getHidestepmodelcontent())) {
            helper.hideLinear.setVisibility(View.VISIBLE);
            // When the hidden audio is the current path, its text and button are opened whether
            // playing or paused; only the icon differs, start while playing and pause while
            // paused.
            if (StringUtils.isNotEmpty(mPath) && StringUtils.isNotEmpty(item.getHidenormaladuiopath()) && item.getHidenormaladuiopath().equals(mPath) && !mIsPause) {
                helper.hidePlayStatus.setImageResource(R.mipmap.icon_little_start);
                if (StringUtils.isNotEmpty(item.getHidestepmodelcontent()))
                    helper.hideHtmlTv.setVisibility(View.VISIBLE);

                if (StringUtils.isNotEmpty(item.getHidenormaladuiopath()))
                    helper.hideShadowLayout.setVisibility(View.VISIBLE);
            } else {
                helper.hidePlayStatus.setImageResource(R.mipmap.icon_little_pause);
                // When the hidden audio is not the current path, this branch leaves the visibility
                // of the hidden text and button as it already was.
                if (StringUtils.isNotEmpty(mPath) && StringUtils.isNotEmpty(item.getHidenormaladuiopath()) && item.getHidenormaladuiopath().equals(mPath) && mIsPause) {
                    if (StringUtils.isNotEmpty(item.getHidestepmodelcontent()))
                        helper.hideHtmlTv.setVisibility(View.VISIBLE);

                    if (StringUtils.isNotEmpty(item.getHidenormaladuiopath()))
                        helper.hideShadowLayout.setVisibility(View.VISIBLE);
                }
            }
            if (StringUtils.isNotEmpty(item.getHidetitle())) {
                helper.hideTitle.setText(item.getHidetitle());
            }
            if (StringUtils.isNotEmpty(item.getTeacherimg())) {
                LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getTeacherimg(), helper.hideAudioIv);
            }
            // Hidden text needs both non-empty content and a prebuilt hidden spannable; if either
            // is missing, the hidden text view is set to gone.
            if (StringUtils.isNotEmpty(item.getHidestepmodelcontent()) && item.getHideSpannable() != null) {
                MovementMethod movementMethod = LinkMovementMethodExt.getInstance(item.getHandler(), ImageSpan.class);
                helper.hideHtmlTv.setMovementMethod(movementMethod);
                helper.hideHtmlTv.setWordInfos(item.getHideSpannable(), item.getHideListWord(), item.getHideSpannable().toString());
                helper.hideHtmlTv.setClickWordListener(new ClickWordListener() {
                    @Override
                    public void onClickWord(String content) {
                        queryTranslation(content);
                    }

                    @Override
                    public void onClickEmpty() {
                    }
                });
            } else {
                helper.hideHtmlTv.setVisibility(View.GONE);
            }

            // Toggles the hidden section open or closed
            helper.hideLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If either hidden view is open, both close. Otherwise each reopens only if
                    // its content exists, so a module with hidden audio but no hidden text reopens
                    // just the audio button.
                    if (helper.hideShadowLayout.getVisibility() == View.VISIBLE || helper.hideHtmlTv.getVisibility() == View.VISIBLE) {
                        helper.hideShadowLayout.setVisibility(View.GONE);
                        helper.hideHtmlTv.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isNotEmpty(item.getHidestepmodelcontent()))
                            helper.hideHtmlTv.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(item.getHidenormaladuiopath()))
                            helper.hideShadowLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            helper.hideLinear.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the lookup parameters once, translating from the english language to the chinese one,
     * both resolved by name through LanguageUtils.
     */
    private void initYouDao() {
        Language english = LanguageUtils.getLangByName("英文");
        Language chinese = LanguageUtils.getLangByName("中文");
        mTps = new TranslateParameters.Builder().source("ydtranslate-demo").from(english).to(chinese).build();
    }

    /**
     * Looks the word up asynchronously with the shared parameters. Errors are only logged; a
     * single result with non-empty JSON is parsed by the app-wide Gson into YouDaoBean and shown
     * in a TranslateResultPopup together with the chapter id.
     */
    private void queryTranslation(String word) {
        Translator translator = Translator.getInstance(mTps);
        // 设置查询的单词
        translator.lookup(word, "requestId", new TranslateListener() {
            @Override
            public void onError(TranslateErrorCode translateErrorCode, String s) {
                LogUtils.e(translateErrorCode + s);
            }

            @Override
            public void onResult(Translate translate, String s, String s1) {
                if (translate != null) {
                    LogUtils.e(translate.getJson());
                    if (StringUtils.isNotEmpty(translate.getJson())) {
                        YouDaoBean youDaoBean = App.gson.fromJson(translate.getJson(), YouDaoBean.class);
                        TranslateResultPopup translateResultPopup = new TranslateResultPopup(mActivity, youDaoBean, mChapterId, translate.toString());
                        new XPopup.Builder(mActivity).asCustom(translateResultPopup).show();
                    }
                }
            }

            @Override
            public void onResult(List<Translate> list, List<String> list1, List<TranslateErrorCode> list2, String s) {

            }
        });
    }


    /**
     * Holds the views of one module row, found once when the holder is created so convert does not
     * search for them on each bind.
     */
    public class StudyInteriorViewHolder extends BaseViewHolder {
        private ImageView audioIv;
        private ReaderPage htmlTv;
        private ImageView playStatus;
        private ShadowLayout shadowLayout;
        private LinearLayout hideLinear;
        private ShadowLayout hideShadowLayout;
        private ReaderPage hideHtmlTv;
        private TextView hideTitle;
        private ImageView hideAudioIv;
        private ImageView hidePlayStatus;

        public StudyInteriorViewHolder(@NonNull View itemView) {
            super(itemView);
            audioIv = itemView.findViewById(R.id.audio_iv);
            htmlTv = itemView.findViewById(R.id.html_tv);
            playStatus = itemView.findViewById(R.id.play_status);
            shadowLayout = itemView.findViewById(R.id.shadowLayout);
            hideLinear = itemView.findViewById(R.id.hide_linear);
            hideShadowLayout = itemView.findViewById(R.id.hide_shadowLayout);
            hideHtmlTv = itemView.findViewById(R.id.hide_html_tv);
            hideTitle = itemView.findViewById(R.id.hide_title);
            hideAudioIv = itemView.findViewById(R.id.hide_audio_iv);
            hidePlayStatus = itemView.findViewById(R.id.hide_play_status);
        }
    }


}
