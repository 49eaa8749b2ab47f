/*
 * Keeps eight text views of the clock-in detail layout showing the ObservableField<String> values
 * of a ClockInfoViewModel, and drives the nested title binding alongside them.
 * setClockInfoViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * onFieldChange sets one bit when a registered field changes. executeBindings then takes and
 * clears those bits and, for each text view whose field bit, new-model bit or invalidate-all bit
 * is set, re-registers the field listener and writes the field's current text. Every read or write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;
import com.project.jxc.app.friend.clock.info.ClockInfoViewModel;

/**
 * Binding for the clock-in detail screen: eight text views show the post fields of
 * ClockInfoViewModel (nick name, sign-in days, title, content, course, duration, like and comment
 * counts); the other views are reached by id.
 */
public class FragmentClockInfoBindingImpl extends FragmentClockInfoBinding {

  /**
   * Tells mapBindings that the layout_title include sits directly in the root and lands in slot 9
   * of the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 10 to 24 so mapBindings stores those views in the bindings array even
   * though no expression binds them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 slots: 0 root, 1-8 the bound text views, 9 the title include (child of the root) and
    // 10-24 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // Parent index 0 is the root; the three arrays are parallel, giving the include's tag name,
    // its slot and the layout it inflates.
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {9},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.teacher_info_ll, 10);
    sViewsWithIds.put(R.id.teacher_image, 11);
    sViewsWithIds.put(R.id.occupied_iv, 12);
    sViewsWithIds.put(R.id.study_firend_content, 13);
    sViewsWithIds.put(R.id.audio_ll, 14);
    sViewsWithIds.put(R.id.audio_iv, 15);
    sViewsWithIds.put(R.id.original_iv, 16);
    sViewsWithIds.put(R.id.like_ll, 17);
    sViewsWithIds.put(R.id.icon_is_like, 18);
    sViewsWithIds.put(R.id.study_firend_comment, 19);
    sViewsWithIds.put(R.id.comment_layout, 20);
    sViewsWithIds.put(R.id.arrows_iv, 21);
    sViewsWithIds.put(R.id.like_list, 22);
    sViewsWithIds.put(R.id.like_nick_name, 23);
    sViewsWithIds.put(R.id.comment_ll, 24);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentClockInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree into an array of 25 entries, which must match the size given
    // to IncludedLayouts and reach the highest slot, 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the order of the base constructor's parameters, not slot order, so each cast
   * must match the view type held at that slot.
   */
  private FragmentClockInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine local fields: the title binding (0) and the eight observable strings (1-8).
    super(bindingComponent, root, 9
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (com.project.jxc.databinding.LayoutTitleBinding) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find the bound views, leaving them free for other
    // code.
    this.mboundView0.setTag(null);
    this.nickName.setTag(null);
    this.signinDay.setTag(null);
    this.postTitle.setTag(null);
    this.postContent.setTag(null);
    this.courseName.setTag(null);
    this.duration.setTag(null);
    this.clickNum.setTag(null);
    this.contentNum.setTag(null);
    // Tags the root with this binding so a later lookup of the binding from the root view returns
    // this instance.
    setRootTag(root);
    // Runs last, once every view field is assigned, so the first pass binds all eight texts and
    // the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is invalidate-all; 0x200 a new view model; 0x2-0x100 the eight fields; 0x1 the title.
      mDirtyFlags = 0x400L;
    }
    // The title binding keeps its own flags, so it has to be invalidated separately.
    clockTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings are pending if either this binding's flags or the title binding's are set.
    return clockTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 13 is the only one this layout accepts; any other id returns false so the caller
    // knows nothing was set.
    if (13 == variableId) {
      setClockInfoViewModel((ClockInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClockInfoViewModel(@Nullable ClockInfoViewModel clockInfoViewModel) {
    this.mClockInfoViewModel = clockInfoViewModel;
    synchronized(this) {
      // Bit 0x200 is part of every text mask in executeBindings, so a new model, or null,
      // refreshes all eight views.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(13);
    // Only schedules executeBindings; the views change on the next binding pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the include follows the same lifecycle.
    clockTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n marks dirty bit 1 << n; only a whole-object change (id 0) counts.
    if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every field in this pass comes from the same model even if the setter runs
    // meanwhile.
    ClockInfoViewModel clockInfoViewModel = mClockInfoViewModel;
    // Mask 0x602 is invalidate-all 0x400, new model 0x200 and nickName 0x2; with a null model the
    // field is null, its registration is dropped and the text is set to null.
    if ((dirtyFlags & 0x602L) != 0) {
      ObservableField<String> nickNameField = clockInfoViewModel != null ? clockInfoViewModel.nickName : null;
      // Moves the listener for local field 1 onto this field, so its later set() calls reach
      // onFieldChange with id 1.
      updateRegistration(1, nickNameField);
      TextViewBindingAdapter.setText(this.nickName, nickNameField != null ? nickNameField.get() : null);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      ObservableField<String> signinDayField = clockInfoViewModel != null ? clockInfoViewModel.signinDay : null;
      updateRegistration(2, signinDayField);
      TextViewBindingAdapter.setText(this.signinDay, signinDayField != null ? signinDayField.get() : null);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      ObservableField<String> postTitleField = clockInfoViewModel != null ? clockInfoViewModel.postTitle : null;
      updateRegistration(3, postTitleField);
      TextViewBindingAdapter.setText(this.postTitle, postTitleField != null ? postTitleField.get() : null);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      ObservableField<String> postContentField = clockInfoViewModel != null ? clockInfoViewModel.postContent : null;
      updateRegistration(4, postContentField);
      TextViewBindingAdapter.setText(this.postContent, postContentField != null ? postContentField.get() : null);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      ObservableField<String> courseNameField = clockInfoViewModel != null ? clockInfoViewModel.courseName : null;
      updateRegistration(5, courseNameField);
      TextViewBindingAdapter.setText(this.courseName, courseNameField != null ? courseNameField.get() : null);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      ObservableField<String> durationField = clockInfoViewModel != null ? clockInfoViewModel.duration : null;
      updateRegistration(6, durationField);
      TextViewBindingAdapter.setText(this.duration, durationField != null ? durationField.get() : null);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      ObservableField<String> clickNumField = clockInfoViewModel != null ? clockInfoViewModel.clickNum : null;
      updateRegistration(7, clickNumField);
      TextViewBindingAdapter.setText(this.clickNum, clickNumField != null ? clickNumField.get() : null);
    }
    // 0x700 combines 0x400, 0x200 and 0x100, the bit for contentNum at local field 8.
    if ((dirtyFlags & 0x700L) != 0) {
      ObservableField<String> contentNumField = clockInfoViewModel != null ? clockInfoViewModel.contentNum : null;
      updateRegistration(8, contentNumField);
      TextViewBindingAdapter.setText(this.contentNum, contentNumField != null ? contentNumField.get() : null);
    }
    // The include runs its own pending bindings after this layout's texts, whether or not any bit
    // was set here.
    executeBindingsOn(clockTitle);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
