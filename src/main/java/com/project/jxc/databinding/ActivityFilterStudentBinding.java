/*
 * Abstract data-binding class for the activity_filter_student layout. It exposes a search field
 * and button, four filter rows with their labels, a results RecyclerView, a load-end label,
 * previous and next page images, and the included title binding. It also holds the bindable
 * FilterStudentViewModel. The static inflate and bind factories resolve
 * R.layout.activity_filter_student, and the subclass supplies the setter and binding logic.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.friend.filterstudent.FilterStudentViewModel;

public abstract class ActivityFilterStudentBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout filterFourLl;

  @NonNull
  public final LinearLayout filterOneLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecycler;

  @NonNull
  public final LinearLayout filterThreeLl;

  @NonNull
  public final LayoutTitleBinding filterTitle;

  @NonNull
  public final LinearLayout filterTwoLl;

  @NonNull
  public final TextView learnBlogType;

  @NonNull
  public final TextView loadEndTv;

  @NonNull
  public final ImageView nextPageIv;

  @NonNull
  public final ImageView prevPageIv;

  @NonNull
  public final TextView remarkTeacherTv;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView teacherTv;

  /**
   * Stays null until the subclass setter runs, so the getter may return null.
   */
  @Bindable
  protected FilterStudentViewModel mFilterStudentViewModel;

  /**
   * Parameters follow the alphabetical field order, and several share a type (seven TextViews,
   * four LinearLayouts, two ImageViews). A caller that swaps two arguments of the same type still
   * compiles but wires the wrong views.
   */
  protected ActivityFilterStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseTypeTv, LinearLayout filterFourLl, LinearLayout filterOneLl,
      androidx.recyclerview.widget.RecyclerView filterRecycler, LinearLayout filterThreeLl,
      LayoutTitleBinding filterTitle, LinearLayout filterTwoLl, TextView learnBlogType,
      TextView loadEndTv, ImageView nextPageIv, ImageView prevPageIv, TextView remarkTeacherTv,
      TextView reviewTv, TextView searchBtn, EditText searchEt, TextView teacherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTypeTv = courseTypeTv;
    this.filterFourLl = filterFourLl;
    this.filterOneLl = filterOneLl;
    this.filterRecycler = filterRecycler;
    this.filterThreeLl = filterThreeLl;
    this.filterTitle = filterTitle;
    // Registers the included title with this binding as its container, so its bindings run from
    // this parent.
    setContainedBinding(this.filterTitle);
    this.filterTwoLl = filterTwoLl;
    this.learnBlogType = learnBlogType;
    this.loadEndTv = loadEndTv;
    this.nextPageIv = nextPageIv;
    this.prevPageIv = prevPageIv;
    this.remarkTeacherTv = remarkTeacherTv;
    this.reviewTv = reviewTv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.teacherTv = teacherTv;
  }

  public abstract void setFilterStudentViewModel(@Nullable FilterStudentViewModel filterStudentViewModel);

  @Nullable
  public FilterStudentViewModel getFilterStudentViewModel() {
    return mFilterStudentViewModel;
  }

  @NonNull
  public static ActivityFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityFilterStudentBinding>inflateInternal(inflater, R.layout.activity_filter_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityFilterStudentBinding>inflateInternal(inflater, R.layout.activity_filter_student, null, false, component);
  }

  public static ActivityFilterStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_filter_student.
    return (ActivityFilterStudentBinding)bind(component, view, R.layout.activity_filter_student);
  }
}
