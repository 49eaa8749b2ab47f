/*
 * Declares the typed view holder for the about-detail fragment layout: an included title binding,
 * a WebView and a nullable AboutDetailViewModel slot whose setter a subclass supplies. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_about_detail. The
 * overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.mine.about.detail.AboutDetailViewModel;

public abstract class FragmentAboutDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding aboutDetailTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AboutDetailViewModel mAboutDetailViewModel;

  protected FragmentAboutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding aboutDetailTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDetailTitle = aboutDetailTitle;
    // Registers the included title binding as a child of this binding rather than leaving it
    // standalone.
    setContainedBinding(this.aboutDetailTitle);
    this.webView = webView;
  }

  public abstract void setAboutDetailViewModel(@Nullable AboutDetailViewModel aboutDetailViewModel);

  @Nullable
  public AboutDetailViewModel getAboutDetailViewModel() {
    return mAboutDetailViewModel;
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, null, false, component);
  }

  public static FragmentAboutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_about_detail; the cast assumes the view really
    // came from that layout.
    return (FragmentAboutDetailBinding)bind(component, view, R.layout.fragment_about_detail);
  }
}
