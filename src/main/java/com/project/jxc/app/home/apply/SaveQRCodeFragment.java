/*
 * Covers the sign-up screen after a successful submission, showing the same three long images and
 * a QR code pop-up that touching outside does not close. Pressing back while the pop-up shows, or
 * while the fragment's view handles keys, finishes the whole host activity rather than only
 * removing this fragment. The type from newInstance is kept in the argument bundle.
 */
package com.project.jxc.app.home.apply;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.apply.popup.QRCodePopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.databinding.FragmentSaveQrCodeBinding;

import me.spark.mvvm.base.BaseFragment;

public class SaveQRCodeFragment extends BaseFragment<FragmentSaveQrCodeBinding, SaveQRCodeViewModel> {

    private int mType = 0;

    /**
     * Passes type through arguments instead of a constructor, so the fragment manager can recreate
     * the fragment with the same value.
     */
    public static Fragment newInstance(int type) {
        SaveQRCodeFragment fragment = new SaveQRCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getInt returns 0 when the key is absent; newInstance always sets it.
        mType = getArguments().getInt("type");
    }

    @Override
    public void initView() {
        super.initView();

        LoadImage.loadLongImage(getActivity(), "https://oss.learning-app.example/jxcAppMaterial/img/jd1.jpg", binding.oneIv);
        LoadImage.loadLongImage(getActivity(), "https://oss.learning-app.example/jxcAppMaterial/img/jd2.jpg", binding.twoIv);
        LoadImage.loadLongImage(getActivity(), "https://oss.learning-app.example/jxcAppMaterial/img/jd3.jpg", binding.threeIv);
        QRCodePopup popup = new QRCodePopup(getActivity());
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Back while the pop-up is up closes the host activity, which takes this
                        // fragment with it.
                        getActivity().finish();
                        return false;
                    }
                })
                .asCustom(popup)
                .show();

        // A view receives key events only while it has focus, so this catches back presses that
        // reach the fragment's root view.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN stops the matching ACTION_UP from calling finish a
                // second time; returning true consumes the event.
                if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_save_qr_code;
    }

    @Override
    public int initVariableId() {
        return BR.saveQRCodeViewModel;
    }
}
