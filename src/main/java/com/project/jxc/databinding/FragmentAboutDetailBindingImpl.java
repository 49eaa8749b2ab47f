/*
 * Builds the about-detail binding over a LinearLayout root that includes layout_title and holds a
 * WebView. invalidateAll and hasPendingBindings also reach into the title binding, and a change
 * reported by the title sets bit 0x1 in mDirtyFlags. executeBindings clears the flags and then
 * rebinds the title, so the child is brought up to date each time this binding runs.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;

public class FragmentAboutDetailBindingImpl extends FragmentAboutDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits in the root at index 0, and its layout_title binding is placed in
    // bindings[1].
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {1},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentAboutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root in 0, the title binding in 1 and the WebView in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAboutDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the title binding is watched as local field 0, the only
    // case onFieldChange handles.
    super(bindingComponent, root, 1
        , (LayoutTitleBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit invalidateAll owns; 0x1 is set separately by title changes in
        // onChangeAboutDetailTitle.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the title as well makes a full rebind cover the included layout too.
    aboutDetailTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title counts as pending here even when this binding's own flags are
    // clear.
    if (aboutDetailTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setAboutDetailViewModel((com.project.jxc.app.mine.about.detail.AboutDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAboutDetailViewModel(
      @Nullable com.project.jxc.app.mine.about.detail.AboutDetailViewModel AboutDetailViewModel) {
    this.mAboutDetailViewModel = AboutDetailViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the title binding so both follow one lifecycle.
    aboutDetailTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAboutDetailTitle((LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAboutDetailTitle(LayoutTitleBinding AboutDetailTitle, int fieldId) {
    // Only field id 0 from the title marks this binding dirty; any other field id is ignored and
    // returns false.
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
      mDirtyFlags = 0;
    }
    // Because the flags are cleared first, a change the title reports while it rebinds sets a bit
    // that survives this call.
    executeBindingsOn(aboutDetailTitle);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
