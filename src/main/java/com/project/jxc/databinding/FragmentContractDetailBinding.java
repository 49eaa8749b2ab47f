/*
 * Exposes the contract-detail fragment layout as typed fields (an image view and an included title
 * bar) and holds the view model that the layout declares. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_contract_detail, or from bind on a view that was
 * already inflated from that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. The subclass implements the view-model setter and the actual binding work.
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
import com.project.jxc.app.mine.contract.detail.ContractDetailViewModel;

public abstract class FragmentContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contractIv;

  @NonNull
  public final LayoutTitleBinding contractTitle;

  /**
   * Written only by the subclass's setter; the getter below returns null until a view model has
   * been set.
   */
  @Bindable
  protected ContractDetailViewModel mContractDetailViewModel;

  /**
   * The views arrive already resolved from the inflated tree; the caller decides how many local
   * fields the base class tracks.
   */
  protected FragmentContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contractIv, LayoutTitleBinding contractTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractIv = contractIv;
    this.contractTitle = contractTitle;
    // Registers this binding as the container of the included title's own binding, which the
    // subclass later forwards invalidation and lifecycle calls to.
    setContainedBinding(this.contractTitle);
  }

  /**
   * Abstract so the concrete binding decides what storing a new view model triggers.
   */
  public abstract void setContractDetailViewModel(@Nullable ContractDetailViewModel contractDetailViewModel);

  @Nullable
  public ContractDetailViewModel getContractDetailViewModel() {
    return mContractDetailViewModel;
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only with a non-null root; with a null root the inflated view has
    // no parent.
    return ViewDataBinding.<FragmentContractDetailBinding>inflateInternal(inflater, R.layout.fragment_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentContractDetailBinding>inflateInternal(inflater, R.layout.fragment_contract_detail, null, false, component);
  }

  public static FragmentContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout id fragment_contract_detail, so the view should be the
    // root of that layout.
    return (FragmentContractDetailBinding)bind(component, view, R.layout.fragment_contract_detail);
  }
}
