/*
 * Maps the root ConstraintLayout, refresh layout and list into three slots, passes the two
 * children to the parent, and then keeps only mDirtyFlags as state. invalidateAll sets the flags
 * and schedules a rebind, hasPendingBindings reports whether they are nonzero, and executeBindings
 * clears them, each under the object lock. There are no local fields, so onFieldChange always
 * returns false.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

/**
 * Binding without expressions that only maps the refresh layout and list of the teacher-comment
 * page.
 */
public class FragmentTeacherCommentBindingImpl extends FragmentTeacherCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: 0 root, 1 refresh layout, 2 list.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTeacherCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 3 covers the root at 0 and both id slots; with no includes, mapBindings
    // fills it from sViewsWithIds alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTeacherCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is registered. The arguments follow parameter order,
    // so the list from slot 2 comes before the refresh layout from slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout's mapping tag from the root; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; executeBindings later returns it to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 68 (teacherCommentViewModel) sets the view model.
    if (68 == variableId) {
      setTeacherCommentViewModel((com.project.jxc.app.friend.clock.ClockInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeacherCommentViewModel(
      @Nullable com.project.jxc.app.friend.clock.ClockInViewModel TeacherCommentViewModel) {
    // The model is only stored: no dirty bit is set and no rebind is requested.
    this.mTeacherCommentViewModel = TeacherCommentViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
