/*
 * Connects the college course layout to a CollegeCourseViewModel. Two text views show the view
 * model's category name and category title, and the included title layout is driven as a child
 * binding. Changes travel through a dirty bit mask. setCollegeCourseViewModel, the change
 * callbacks for the two observable fields and invalidateAll each set bits under a lock.
 * executeBindings later takes and clears the mask, re-registers the observable fields, and writes
 * only the texts whose bits are set. Invalidation, the pending check, the lifecycle owner and
 * execution are all forwarded to the included title binding.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityLiveCollegeCourseBindingImpl extends ActivityLiveCollegeCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, the two untagged text views at 1 and 2, the include at 3, and six
        // id-mapped views at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0, and its binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coor_layout, 4);
        sViewsWithIds.put(R.id.main_appbar, 5);
        sViewsWithIds.put(R.id.main_collapsing, 6);
        sViewsWithIds.put(R.id.course_image, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.course_view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLiveCollegeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCollegeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is categoryName, 1 is categoryTitle and 2 is the included
        // title binding. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag. It falls inside both masks 0x19 and 0x1a, so the next
                // executeBindings writes both texts.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so it rebinds along with this binding.
        publicCourseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so callers wait for the whole tree.
        if (publicCourseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of collegeCourseViewModel; the setter passes the same id to
        // notifyPropertyChanged.
        if (14 == variableId) {
            setCollegeCourseViewModel((com.project.jxc.app.home.live.collegecourse.CollegeCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollegeCourseViewModel(@Nullable com.project.jxc.app.home.live.collegecourse.CollegeCourseViewModel CollegeCourseViewModel) {
        this.mCollegeCourseViewModel = CollegeCourseViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model rereads and rewrites both
            // texts and re-registers both fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the bindable property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title so both follow one lifecycle.
        publicCourseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable fires. Returning true asks for a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCollegeCourseViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollegeCourseViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublicCourseTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelCategoryName, int fieldId) {
        // ObservableField reports a value change with field id 0, so only that id sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollegeCourseViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> CollegeCourseViewModelCategoryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicCourseTitle(com.project.jxc.databinding.LayoutTitleBinding PublicCourseTitle, int fieldId) {
        // A change notice from the included binding sets 0x4. No mask in executeBindings tests
        // that bit, so it leads only to the child's own execution at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so changes that arrive during the
        // bind set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collegeCourseViewModelCategoryName = null;
        java.lang.String collegeCourseViewModelCategoryTitle = null;
        androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelCategoryName1 = null;
        // The view model is read once into a local so a concurrent setter cannot swap it in the
        // middle of the bind.
        com.project.jxc.app.home.live.collegecourse.CollegeCourseViewModel collegeCourseViewModel = mCollegeCourseViewModel;
        androidx.databinding.ObservableField<java.lang.String> collegeCourseViewModelCategoryTitle1 = null;

        // 0x1b is the union of 0x19 and 0x1a. It skips all reads when only 0x4, the included
        // binding, is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 combines categoryName (0x1), the view model (0x8) and the full flag (0x10).
                // For example, if only categoryName changed, the mask is 0x1, so this branch runs
                // and the 0x1a branch does not.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (collegeCourseViewModel != null) {
                        // read CollegeCourseViewModel.categoryName
                        collegeCourseViewModelCategoryName1 = collegeCourseViewModel.categoryName;
                    }
                    // Runs before the null check so that slot 0 follows whichever field the
                    // current view model holds, including none.
                    updateRegistration(0, collegeCourseViewModelCategoryName1);
                    if (collegeCourseViewModelCategoryName1 != null) {
                        // read CollegeCourseViewModel.categoryName.get()
                        collegeCourseViewModelCategoryName = collegeCourseViewModelCategoryName1.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (collegeCourseViewModel != null) {
                        // read CollegeCourseViewModel.categoryTitle
                        collegeCourseViewModelCategoryTitle1 = collegeCourseViewModel.categoryTitle;
                    }
                    // Same step for categoryTitle: slot 1 is re-pointed at the current view
                    // model's field before its value is read.
                    updateRegistration(1, collegeCourseViewModelCategoryTitle1);
                    if (collegeCourseViewModelCategoryTitle1 != null) {
                        // read CollegeCourseViewModel.categoryTitle.get()
                        collegeCourseViewModelCategoryTitle = collegeCourseViewModelCategoryTitle1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read, so this text is written only in a pass where
            // its source was reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, collegeCourseViewModelCategoryName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collegeCourseViewModelCategoryTitle);
        }
        // The included title is executed last, after this binding's own texts.
        executeBindingsOn(publicCourseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collegeCourseViewModel.categoryName
        flag 1 (0x2L): collegeCourseViewModel.categoryTitle
        flag 2 (0x4L): publicCourseTitle
        flag 3 (0x8L): collegeCourseViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
