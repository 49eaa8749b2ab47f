/*
 * Exposes the about layout's views as final fields and keeps a bindable slot for AboutViewModel.
 * The static inflate and bind methods create an instance for activity_about, either through the
 * default binding component or an explicit one. The shorter overloads simply forward with the
 * default. A concrete subclass passes in the views it mapped and decides what storing the view
 * model does.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.mine.about.AboutViewModel;

/**
 * Binding for activity_about: the title and the four rows that open the about details over the
 * fragment container.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * This field is the included title's own binding, not a plain view, so it has its own flags and
   * lifecycle.
   */
  @NonNull
  public final LayoutTitleBinding aboutTitle;

  @NonNull
  public final LinearLayout contactUsLl;

  /**
   * This is the container where the about details are shown over the rows.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayout informationCertificateLl;

  @NonNull
  public final LinearLayout privacyPolicyLl;

  @NonNull
  public final LinearLayout userAgreementLl;

  /**
   * The value is held here so getAboutViewModel can return it, and only the subclass's setter
   * assigns it.
   */
  @Bindable
  protected AboutViewModel mAboutViewModel;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding aboutTitle, LinearLayout contactUsLl, FrameLayout fragmentContent,
      LinearLayout informationCertificateLl, LinearLayout privacyPolicyLl, LinearLayout
      userAgreementLl) {
    // The base receives the number of observed local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTitle = aboutTitle;
    // This registers the title as contained in this binding, so the title's rebind requests are
    // routed through the parent.
    setContainedBinding(this.aboutTitle);
    this.contactUsLl = contactUsLl;
    this.fragmentContent = fragmentContent;
    this.informationCertificateLl = informationCertificateLl;
    this.privacyPolicyLl = privacyPolicyLl;
    this.userAgreementLl = userAgreementLl;
  }

  /**
   * The view model is kept for the screen; no view reads it.
   */
  public abstract void setAboutViewModel(@Nullable AboutViewModel aboutViewModel);

  @Nullable
  public AboutViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  /**
   * Inflates activity_about under root with the default component, attaching to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout with the given component and returns its binding typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent, so the root element's layout parameters from the XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_about, using the default component.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_about; a view from another layout does not give
    // this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
