/*
 * Abstract binding for fragment_college_list exposing the refresh layout, the recycler inside it
 * and the CollegeListViewModel variable named collegeFragment. Its static inflate and bind
 * overloads pass this layout id to ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass; those without a component use DataBindingUtil's default one.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.live.collegecourse.list.CollegeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the college live list page: a refresh layout around the list.
 */
public abstract class FragmentCollegeListBinding extends ViewDataBinding {
  /**
   * Both views are set once by the constructor from slots the subclass found by id.
   */
  @NonNull
  public final RecyclerView publicRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass setter; getCollegeFragment returns it unchanged.
   */
  @Bindable
  protected CollegeListViewModel mCollegeFragment;

  /**
   * The local field count passed up sizes the base class's store of observed fields.
   */
  protected FragmentCollegeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView publicRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicRecycler = publicRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setCollegeFragment(@Nullable CollegeListViewModel collegeFragment);

  @Nullable
  public CollegeListViewModel getCollegeFragment() {
    return mCollegeFragment;
  }

  @NonNull
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentCollegeListBinding>inflateInternal(inflater, R.layout.fragment_college_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentCollegeListBinding>inflateInternal(inflater, R.layout.fragment_college_list, null, false, component);
  }

  public static FragmentCollegeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_college_list; the cast narrows the general bind
    // result.
    return (FragmentCollegeListBinding)bind(component, view, R.layout.fragment_college_list);
  }
}
