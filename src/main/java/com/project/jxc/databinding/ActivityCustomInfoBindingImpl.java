/*
 * Binds the custom info screen's three text views to a CustomInfoViewModel's vipName, work and
 * studyTarget fields, and forwards work to the included title binding. The dirty bits are 0x1 for
 * the title, 0x2 for work, 0x4 for studyTarget, 0x8 for vipName, 0x10 for a new view model and
 * 0x20 for invalidate-all. setCustomInfoViewModel and onFieldChange set them under a lock on this
 * object. executeBindings takes and clears them, re-reads the matching fields, rewrites the
 * matching texts and then runs the title binding.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.app.vip.custominfo.CustomInfoViewModel;

public class ActivityCustomInfoBindingImpl extends ActivityCustomInfoBinding {

  /**
   * layout_title is included inside the root view at slot 0, and its binding is stored at slot 4
   * of the six-slot binding array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * modification_tv has an id but no bound text, and is placed at slot 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {4},
        new int[] {com.project.jxc.R.layout.layout_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.project.jxc.R.id.modification_tv, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Text views at slots 1 to 3 receive vipName, work and studyTarget respectively.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityCustomInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCustomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange, where
    // slot 0 is the title binding and slots 1 to 3 are view-model fields.
    super(bindingComponent, root, 4
        , (com.project.jxc.databinding.LayoutTitleBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets pending flags to just 0x20, which all read masks (0x32, 0x34, 0x38) include, so every
   * text is rewritten; the title is invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    customInfoTitle.invalidateAll();
    requestRebind();
  }

  /**
   * A pending change in the included title alone is enough to report pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (customInfoTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only variable id 26 is accepted and returns true; other ids return false and change nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setCustomInfoViewModel((CustomInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x10 belongs to each read mask, so replacing the view model, or setting it to null,
   * re-reads all three fields and moves the observable registrations; with null, all three texts
   * become null.
   */
  @Override
  public void setCustomInfoViewModel(@Nullable CustomInfoViewModel customInfoViewModel) {
    this.mCustomInfoViewModel = customInfoViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    customInfoTitle.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes a notification by the slot id passed to updateRegistration; each handler marks its bit
   * only for fieldId 0 and returns true so a rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomInfoTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
      case 1 :
        return onChangeCustomInfoViewModelWork((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCustomInfoViewModelStudyTarget((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCustomInfoViewModelVipName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCustomInfoTitle(com.project.jxc.databinding.LayoutTitleBinding CustomInfoTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCustomInfoViewModelWork(
      androidx.databinding.ObservableField<java.lang.String> CustomInfoViewModelWork, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCustomInfoViewModelStudyTarget(
      androidx.databinding.ObservableField<java.lang.String> CustomInfoViewModelStudyTarget,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCustomInfoViewModelVipName(
      androidx.databinding.ObservableField<java.lang.String> CustomInfoViewModelVipName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are copied and cleared under the lock before any reads, so changes arriving mid-pass
   * schedule a new pass. 0x3e excludes the title's 0x1, so a title-only change skips the
   * view-model reads. Example: setting work on the current model sets 0x2 through slot 1; flags
   * 0x2 match only the 0x32 blocks, so only mboundView2's text is rewritten.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.project.jxc.app.vip.custominfo.CustomInfoViewModel customInfoViewModel = mCustomInfoViewModel;

    java.lang.String customInfoViewModelWorkGet = null;
    java.lang.String customInfoViewModelStudyTargetGet = null;
    androidx.databinding.ObservableField<java.lang.String> customInfoViewModelWork = null;
    androidx.databinding.ObservableField<java.lang.String> customInfoViewModelStudyTarget = null;
    java.lang.String customInfoViewModelVipNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> customInfoViewModelVipName = null;

    if ((dirtyFlags & 0x3eL) != 0) {

      if ((dirtyFlags & 0x32L) != 0) {



        if (customInfoViewModel != null) {
          // read customInfoViewModel.work
          customInfoViewModelWork = customInfoViewModel.work;
        }
        // Registration is updated even with a null field, keeping slot 1 tied to the current
        // model's work field.
        updateRegistration(1, customInfoViewModelWork);


        if (customInfoViewModelWork != null) {
          // read customInfoViewModel.work.get()
          customInfoViewModelWorkGet = customInfoViewModelWork.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (customInfoViewModel != null) {
          // read customInfoViewModel.studyTarget
          customInfoViewModelStudyTarget = customInfoViewModel.studyTarget;
        }
        updateRegistration(2, customInfoViewModelStudyTarget);


        if (customInfoViewModelStudyTarget != null) {
          // read customInfoViewModel.studyTarget.get()
          customInfoViewModelStudyTargetGet = customInfoViewModelStudyTarget.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (customInfoViewModel != null) {
          // read customInfoViewModel.vipName
          customInfoViewModelVipName = customInfoViewModel.vipName;
        }
        updateRegistration(3, customInfoViewModelVipName);


        if (customInfoViewModelVipName != null) {
          // read customInfoViewModel.vipName.get()
          customInfoViewModelVipNameGet = customInfoViewModelVipName.get();
        }
      }
    }
    // The write phase repeats the read masks, so only texts whose source changed are set.
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customInfoViewModelVipNameGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customInfoViewModelWorkGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customInfoViewModelStudyTargetGet);
    }
    // The included title binding executes its own pending bindings after this layout's texts.
    executeBindingsOn(customInfoTitle);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
