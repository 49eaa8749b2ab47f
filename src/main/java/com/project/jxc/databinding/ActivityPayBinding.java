/*
 * Base binding for activity_pay. It holds the six views the pay screen uses as final fields and
 * keeps the pay view model that the subclass setter receives. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view inflated
 * earlier. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.pay.PayViewModel;

/**
 * Binding for activity_pay: the amount, the Alipay and WeChat Pay rows with their check images,
 * and the submit button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliPayLl;

  @NonNull
  public final NestedScrollView payAmountScroll;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final LayoutTitleBinding payTitle;

  @NonNull
  public final TextView submitOrderBtn;

  @NonNull
  public final LinearLayout wechatPayLl;

  /**
   * Returned by getPayViewModel and written by the subclass setter; it is null until one is set.
   */
  @Bindable
  protected PayViewModel mPayViewModel;

  /**
   * The subclass passes views already cast from its mapped array, in the order the parameters list
   * them.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliPayLl, NestedScrollView payAmountScroll, LinearLayout payLl,
      LayoutTitleBinding payTitle, TextView submitOrderBtn, LinearLayout wechatPayLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLl = aliPayLl;
    this.payAmountScroll = payAmountScroll;
    this.payLl = payLl;
    this.payTitle = payTitle;
    // Makes this binding the container of the title, so a rebind the title asks for is routed
    // through this binding.
    setContainedBinding(this.payTitle);
    this.submitOrderBtn = submitOrderBtn;
    this.wechatPayLl = wechatPayLl;
  }

  /**
   * The implementation rebinds the price and the pay-method images from it.
   */
  public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);

  @Nullable
  public PayViewModel getPayViewModel() {
    return mPayViewModel;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Wraps an activity_pay view that was already inflated, using the default component.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class the base bind creates for the view.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
