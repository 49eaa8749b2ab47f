/*
 * Shows the details of one saved new word and lets the user play its audio or remove it from the
 * word list. The word arrives as a serialized argument stored by newInstance, and initParam reads
 * it back into mBean. initView then fills the title bar and, when a bean is present, shows the
 * word, its phonetic text and two JSON fields rendered as multi-line text. It also wires the audio
 * and delete buttons. Deleting asks for confirmation in a popup and then sends a request through
 * HomeHttpClient; this fragment does not handle the result of that request.
 */
package com.project.jxc.app.mine.newword.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.study.popup.DeleteWordPopup;
import com.project.jxc.app.mine.newword.bean.NewWordBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentNewWordDetailBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class NewWordDetailFragment extends BaseFragment<FragmentNewWordDetailBinding, NewWordDetailViewModel> {

    /**
     * The word being shown. It stays null when the arguments hold no "bean" entry, and initView
     * then stops after setting up the title bar.
     */
    private NewWordBean.DataBean mBean;

    /**
     * Use this factory so that initParam finds the word under the "bean" key; putSerializable
     * means the bean type must be Serializable.
     */
    public static Fragment newInstance(NewWordBean.DataBean dataBean) {
        NewWordDetailFragment newWordDetailFragment = new NewWordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dataBean);
        newWordDetailFragment.setArguments(bundle);
        return newWordDetailFragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_word_detail;
    }

    @Override
    public int initVariableId() {
        return BR.newWordDetailViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Checking for the key leaves mBean null rather than failing when the fragment was built
        // without a word.
        if (getArguments().containsKey("bean")) {
            mBean = (NewWordBean.DataBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        // The title layout carries its own fake status bar view, which is pushed down by the real
        // status bar height so the title is not hidden under it.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.interpretationTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("详情释义");
        binding.interpretationTitle.setTitleBean(titleBean);
        setTitleListener(binding.interpretationTitle.titleRootLeft);

        // Without a word, none of the text fields or click listeners below are set, so the buttons
        // do nothing.
        if (mBean == null) {
            return;
        }

        if (StringUtils.isNotEmpty(mBean.getWord())) {
            binding.queryTv.setText(mBean.getWord());
        }

        if (StringUtils.isNotEmpty(mBean.getPhoneticalphabet())) {
            binding.phoneticTv.setText(mBean.getPhoneticalphabet());
        }

        // explains holds a JSON array whose elements are joined with newlines, with no newline
        // after the last one: ["a","b"] becomes "a\nb". If parsing fails, the stack trace is
        // printed and the text view keeps its layout default.
        if (StringUtils.isNotEmpty(mBean.getExplains())) {
            try {
                JSONArray jsonArray = new JSONArray(mBean.getExplains());
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (i == jsonArray.length() - 1) {
                        buffer.append(jsonArray.get(i));
                    } else {
                        buffer.append(jsonArray.get(i) + "\n");
                    }
                }
                binding.explainsTv.setText(buffer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // interpretation holds an array of objects, each with a "key" and a "value" array. Each
        // key gets its own line, its values are joined with commas, and the entry ends with a
        // blank line: [{"key":"k","value":["x","y"]}] gives "k\nx,y\n\n". An empty value array
        // adds only "k\n", so the next key follows without a blank line. Any JSON error skips
        // setText entirely, so no partial text is shown.
        if (StringUtils.isNotEmpty(mBean.getInterpretation())) {
            try {
                JSONArray jsonArray = new JSONArray(mBean.getInterpretation());
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < jsonArray.length(); i++) {
                    buffer.append((String) jsonArray.getJSONObject(i).get("key") + "\n");
                    JSONArray valueArray = jsonArray.getJSONObject(i).getJSONArray("value");
                    for (int j = 0; j < valueArray.length(); j++) {
                        if (j == valueArray.length() - 1) {
                            buffer.append(valueArray.get(j) + "\n\n");
                        } else {
                            buffer.append(valueArray.get(j) + ",");
                        }
                    }
                }
                binding.webTv.setText(buffer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        binding.playerAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The audio address is read when the button is tapped, and a word without audio
                // makes the tap do nothing.
                if (StringUtils.isNotEmpty(mBean.getAudio())) {
                    MediaPlayerHelper.playSound(mBean.getAudio());
                }
            }
        });

        binding.wordStateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a word that has a new-word id can be deleted, because that id is what the
                // delete request sends.
                if (StringUtils.isNotEmpty(mBean.getNewwordid())) {
                    DeleteWordPopup deleteWordPopup = new DeleteWordPopup(getActivity());
                    deleteWordPopup.setOnConfirmListener(new DeleteWordPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            HomeHttpClient.getInstance().deleteNewWordRequest(mBean.getNewwordid());
                        }
                    });
                    // hasShadowBg(false) shows the confirmation popup without dimming the screen
                    // behind it.
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(false)
                            .asCustom(deleteWordPopup)
                            .show();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
