/*
 * Concrete binding for activity_custom_list, built by mapping five view slots out of the inflated
 * hierarchy. Slot 0 is the root RelativeLayout, slot 1 a LinearLayout holding the layout_title
 * include stored at slot 2, and slots 3 and 4 are found by id. One long dirty-flag word tracks
 * pending work: invalidateAll sets 0x4, a change to the included title sets 0x1, and
 * executeBindings clears it before running the title's bindings. The view model setter only stores
 * the reference.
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

public class ActivityCustomListBindingImpl extends ActivityCustomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the five binding slots 0 to 4; the include entry says the LinearLayout at slot 1
    // contains a layout_title stored at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
    // These indexes must match the casts in the private constructor, where listview is bindings[3]
    // and fragment_content is bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listview, 3);
    sViewsWithIds.put(R.id.fragment_content, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityCustomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a five-entry array using the include and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCustomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the observed title binding, whose local id 0 is the case
    // handled in onFieldChange.
    super(bindingComponent, root, 1
      , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[4]
      , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[3]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this unnamed view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Nonzero flags make hasPendingBindings true until executeBindings resets them.
            mDirtyFlags = 0x4L;
    }
    // Also invalidates the included title so it rebinds on the same pass.
    customTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding is dirty or the included title still has bindings to run.
    if (customTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 27 is accepted; any other id returns false, so a caller can tell the variable does
    // not belong to this layout.
    if (27 == variableId) {
      setCustomListViewModel((com.project.jxc.app.vip.custom.coustomlist.CustomListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCustomListViewModel(@Nullable com.project.jxc.app.vip.custom.coustomlist.CustomListViewModel CustomListViewModel) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
    this.mCustomListViewModel = CustomListViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title observes under the same lifecycle.
    customTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomTitle(LayoutTitleBinding CustomTitle, int fieldId) {
    // Field id 0 is the whole-object change id of the data binding library; only that change marks
    // bit 0x1.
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
      // Clearing under the lock before binding means a change that arrives during execution marks
      // the flags dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(customTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
