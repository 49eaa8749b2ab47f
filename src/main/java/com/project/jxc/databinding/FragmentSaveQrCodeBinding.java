/*
 * Gives typed access to the fragment_save_qr_code layout. It exposes three ImageViews and holds a
 * SaveQRCodeViewModel. The static factories either inflate the layout by id or bind an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the ImageViews to the constructor and implements the model setter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.apply.SaveQRCodeViewModel;

public abstract class FragmentSaveQrCodeBinding extends ViewDataBinding {
  @Bindable
  protected SaveQRCodeViewModel mSaveQRCodeViewModel;

  /**
   * oneIv, threeIv and twoIv come from the views with ids one_iv, three_iv and two_iv. Each is set
   * once in the constructor.
   */
  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final ImageView twoIv;

  /**
   * The parameter order is oneIv, threeIv, twoIv, not numeric order, so subclasses must pass the
   * views to match this order.
   */
  protected FragmentSaveQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView oneIv, ImageView threeIv, ImageView twoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneIv = oneIv;
    this.threeIv = threeIv;
    this.twoIv = twoIv;
  }

  public abstract void setSaveQRCodeViewModel(@Nullable SaveQRCodeViewModel saveQRCodeViewModel);

  @Nullable
  public SaveQRCodeViewModel getSaveQRCodeViewModel() {
    return mSaveQRCodeViewModel;
  }

  @NonNull
  public static FragmentSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSaveQrCodeBinding>inflateInternal(inflater, R.layout.fragment_save_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<FragmentSaveQrCodeBinding>inflateInternal(inflater, R.layout.fragment_save_qr_code, null, false, component);
  }

  public static FragmentSaveQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the cast holds only for a view inflated from
    // fragment_save_qr_code.
    return (FragmentSaveQrCodeBinding)bind(component, view, R.layout.fragment_save_qr_code);
  }
}
