/*
 * Abstract binding for fragment_introduce exposing the image view and the IntroduceViewModel
 * variable from the course introduce package. Its static inflate and bind overloads pass this
 * layout id to ViewDataBinding.inflateInternal or bind, and those without a component use
 * DataBindingUtil's default one.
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
import com.project.jxc.app.home.course.introduce.IntroduceViewModel;

/**
 * Binding for the course introduction page: one long image, with one view model.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found by id.
   */
  @NonNull
  public final ImageView introduceIv;

  /**
   * Written only by the subclass setter; the getter returns it unchanged.
   */
  @Bindable
  protected IntroduceViewModel mIntroduceViewModel;

  /**
   * The local field count passed up sizes the base class's store of observed fields.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView introduceIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceIv = introduceIv;
  }

  public abstract void setIntroduceViewModel(@Nullable IntroduceViewModel introduceViewModel);

  @Nullable
  public IntroduceViewModel getIntroduceViewModel() {
    return mIntroduceViewModel;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_introduce; the cast narrows the general bind
    // result.
    return (FragmentIntroduceBinding)bind(component, view, R.layout.fragment_introduce);
  }
}
