/*
 * Concrete binding for activity_filter_student, mapping eighteen view slots from the inflated
 * hierarchy. Slot 0 is the root ConstraintLayout, slot 1 a LinearLayout holding the layout_title
 * include at slot 2, and slots 3 to 17 are found by id. Pending work sits in one long flag word:
 * invalidateAll sets 0x4, a whole-object change to the title sets 0x1, and executeBindings zeroes
 * it before running the title's bindings. Setting the view model only stores the reference.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;

public class ActivityFilterStudentBindingImpl extends ActivityFilterStudentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eighteen slots cover indexes 0 to 17; the include entry places the layout_title inside slot
    // 1 at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
    // Each index here must agree with its cast in the private constructor, for example search_et
    // at 3 is cast to EditText and next_page_iv at 17 to ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_et, 3);
    sViewsWithIds.put(R.id.search_btn, 4);
    sViewsWithIds.put(R.id.filter_one_ll, 5);
    sViewsWithIds.put(R.id.course_type_tv, 6);
    sViewsWithIds.put(R.id.filter_two_ll, 7);
    sViewsWithIds.put(R.id.learn_blog_type, 8);
    sViewsWithIds.put(R.id.filter_three_ll, 9);
    sViewsWithIds.put(R.id.teacher_tv, 10);
    sViewsWithIds.put(R.id.filter_four_ll, 11);
    sViewsWithIds.put(R.id.remark_teacher_tv, 12);
    sViewsWithIds.put(R.id.review_tv, 13);
    sViewsWithIds.put(R.id.filter_recycler, 14);
    sViewsWithIds.put(R.id.load_end_tv, 15);
    sViewsWithIds.put(R.id.prev_page_iv, 16);
    sViewsWithIds.put(R.id.next_page_iv, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityFilterStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an eighteen-entry array from root using the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityFilterStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so courseTypeTv receives
    // bindings[6] and filterFourLl bindings[11]; the count of 1 is the observed title binding.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.LinearLayout) bindings[9]
      , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[3]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the locating tag that mapBindings relied on.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Lets a later bind on this root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings.
            mDirtyFlags = 0x4L;
    }
    // The included title is invalidated too, so both rebind together.
    filterTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding is dirty or the title still has work.
    if (filterTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 28; other ids return false.
    if (28 == variableId) {
      setFilterStudentViewModel((com.project.jxc.app.friend.filterstudent.FilterStudentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFilterStudentViewModel(@Nullable com.project.jxc.app.friend.filterstudent.FilterStudentViewModel FilterStudentViewModel) {
    // No dirty bit is set and no rebind is requested.
    this.mFilterStudentViewModel = FilterStudentViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included title on the same lifecycle owner.
    filterTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterTitle(LayoutTitleBinding FilterTitle, int fieldId) {
    // Only the whole-object change id 0 marks bit 0x1; other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting under the lock first lets a change made during binding mark the flags dirty
      // again.
      mDirtyFlags = 0;
    }
    // Runs the included title's pending bindings.
    executeBindingsOn(filterTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
