/*
 * Builds the chapter-list binding from an inflated view tree and records in a bit mask what needs
 * refreshing. The public constructor has mapBindings fill six slots: the root, a wrapper layout,
 * the included title and three views found by id. It then passes them to the base constructor in
 * parameter order. invalidateAll and changes reported by the title binding set bits, and
 * executeBindings clears them and forwards to the title binding.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.jxc.R;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the wrapper LinearLayout, holds the include of layout_title, whose binding goes
        // into slot 2 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Views located by id, each mapped to a fixed slot in the bindings array; for example,
        // R.id.refreshLayout goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.fragment_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which onFieldChange uses for
        // courseTitle.
        super(bindingComponent, root, 1
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, flag 2 in the mapping below. The included
                // binding is invalidated too, so both refresh together.
                mDirtyFlags = 0x4L;
        }
        courseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding as well.
        if (courseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of chapterListViewModel
        if (9 == variableId) {
            setChapterListViewModel((com.project.jxc.app.home.course.chapterlist.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChapterListViewModel(@Nullable com.project.jxc.app.home.course.chapterlist.ChapterListViewModel ChapterListViewModel) {
        // Only stores the reference: it sets no dirty bit, and executeBindings never reads the
        // view model, so assigning one changes no view.
        this.mChapterListViewModel = ChapterListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        courseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseTitle(com.project.jxc.databinding.LayoutTitleBinding CourseTitle, int fieldId) {
        // Field id 0 reports a change to the whole included binding. Setting bit 0x1 and returning
        // true tells the base class a rebind is due; any other id is ignored.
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
            // No code here reads the flags, so they are only cleared before the title binding runs
            // its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(courseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseTitle
        flag 1 (0x2L): chapterListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
