/*
 * Abstract binding for the activity_popular_recommend layout. It exposes the layout's views as
 * public final fields and holds the PopularRecommendViewModel. Those views include a WebView, a
 * banner image, name and brief texts, two price texts, a price row, a pay button and an included
 * title binding. Static inflate and bind overloads all resolve to that layout through
 * ViewDataBinding, and a subclass supplies setPopularRecommendViewModel.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.commend.PopularRecommendViewModel;

public abstract class ActivityPopularRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView goPay;

  @NonNull
  public final LayoutTitleBinding popularTitle;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView productBreif;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView pruductBanner;

  @NonNull
  public final WebView pruductCover;

  @NonNull
  public final TextView pruductMarketPrice;

  @NonNull
  public final TextView pruductSellPrice;

  @Bindable
  protected PopularRecommendViewModel mPopularRecommendViewModel;

  protected ActivityPopularRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goPay, LayoutTitleBinding popularTitle, LinearLayout priceLl,
      TextView productBreif, TextView productName, ImageView pruductBanner, WebView pruductCover,
      TextView pruductMarketPrice, TextView pruductSellPrice) {
    // The observable slot count comes from the subclass; this class only stores the views it is
    // handed.
    super(_bindingComponent, _root, _localFieldCount);
    this.goPay = goPay;
    this.popularTitle = popularTitle;
    // Marking the include as contained routes its rebind requests through this binding; it has to
    // follow the assignment, since it passes the field itself.
    setContainedBinding(this.popularTitle);
    this.priceLl = priceLl;
    this.productBreif = productBreif;
    this.productName = productName;
    this.pruductBanner = pruductBanner;
    this.pruductCover = pruductCover;
    this.pruductMarketPrice = pruductMarketPrice;
    this.pruductSellPrice = pruductSellPrice;
  }

  /**
   * Has no body here; the getter below returns whatever mPopularRecommendViewModel holds, which is
   * null until it is set.
   */
  public abstract void setPopularRecommendViewModel(
      @Nullable PopularRecommendViewModel popularRecommendViewModel);

  @Nullable
  public PopularRecommendViewModel getPopularRecommendViewModel() {
    return mPopularRecommendViewModel;
  }

  @NonNull
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPopularRecommendBinding>inflateInternal(inflater, R.layout.activity_popular_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityPopularRecommendBinding>inflateInternal(inflater, R.layout.activity_popular_recommend, null, false, component);
  }

  @NonNull
  public static ActivityPopularRecommendBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_popular_recommend layout.
    return (ActivityPopularRecommendBinding)bind(component, view, R.layout.activity_popular_recommend);
  }
}
