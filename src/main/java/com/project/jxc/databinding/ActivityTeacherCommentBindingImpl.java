/*
 * Keeps the two count TextViews in step with the view model's commentCount and residueInvite
 * ObservableFields, and runs the included title's bindings. Setting the view model, or a field
 * change, only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock, re-reads and re-registers only the fields whose masks match,
 * then sets the texts. Listeners sit in local slots 1 and 2 and move to the current
 * ObservableField objects on each pass that re-reads them, so a replaced model or field stays
 * observed.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_teacher_comment to a TeacherCommentViewModel. Dirty bits: 0x1 commentTitle, 0x2
 * commentCount, 0x4 residueInvite, 0x8 the view model, 0x10 full rebind.
 */
public class ActivityTeacherCommentBindingImpl extends ActivityTeacherCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the tagged count texts, 3 the title included under the root, 4 to 6
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Views found only by id, with no expression on them, each mapped to its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.comment_btn, 4);
        sViewsWithIds.put(com.project.jxc.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.project.jxc.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTeacherCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the argument so the seven-slot array is ready before the chained
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for the title, 1 for commentCount and 2 for
        // residueInvite, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) on each bound view removes the binding tag that mapBindings matched,
        // freeing the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that bind and DataBindingUtil.getBinding return it.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches both text masks, 0x1a and 0x1c. The next pass therefore
                // re-reads both fields and re-registers both listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include so its own expressions are redone when executeBindingsOn runs
        // it.
        commentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (commentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter passes this same id to notifyPropertyChanged. Any other id returns false.
        if (68 == variableId) {
            setTeacherCommentViewModel((com.project.jxc.app.mine.comment.TeacherCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherCommentViewModel(@Nullable com.project.jxc.app.mine.comment.TeacherCommentViewModel TeacherCommentViewModel) {
        this.mTeacherCommentViewModel = TeacherCommentViewModel;
        synchronized(this) {
            // Bit 0x8 is enough on its own: it is in both 0x1a and 0x1c. Both texts therefore
            // follow the new model, or receive null if the model is null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the view model property changed.
        notifyPropertyChanged(68);
        // Several calls before the pass runs collapse into one pass, because the bits only
        // accumulate.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner.
        commentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 1 for
        // commentCount and 2 for residueInvite.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeTeacherCommentViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeacherCommentViewModelResidueInvite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentTitle(com.project.jxc.databinding.LayoutTitleBinding CommentTitle, int fieldId) {
        // Only field id 0 marks the title, by setting bit 0x1. No text mask includes 0x1, so a
        // pass caused by the title only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherCommentViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> TeacherCommentViewModelCommentCount, int fieldId) {
        // A whole-value change arrives as field id 0 and sets 0x2. That bit matches mask 0x1a but
        // not 0x1c, so only the first count text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherCommentViewModelResidueInvite(androidx.databinding.ObservableField<java.lang.String> TeacherCommentViewModelResidueInvite, int fieldId) {
        // Sets 0x4, which is only in mask 0x1c, so only the second count text changes.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change during the pass sets fresh
            // bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> teacherCommentViewModelCommentCount = null;
        java.lang.String teacherCommentViewModelCommentCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> teacherCommentViewModelResidueInvite = null;
        java.lang.String teacherCommentViewModelResidueInviteGet = null;
        // Read once into a local so the whole pass uses one view model, even if the setter runs
        // meanwhile.
        com.project.jxc.app.mine.comment.TeacherCommentViewModel teacherCommentViewModel = mTeacherCommentViewModel;

        // 0x1e is every bit except the title's. A title-only pass (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is commentCount 0x2, plus the view model 0x8, plus full rebind 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (teacherCommentViewModel != null) {
                        // read teacherCommentViewModel.commentCount
                        teacherCommentViewModelCommentCount = teacherCommentViewModel.commentCount;
                    }
                    // Moves the slot 1 listener to the current field. With a null model or field
                    // it passes null, which drops the old listener.
                    updateRegistration(1, teacherCommentViewModelCommentCount);


                    // If the field is null, the value passed to the text stays null.
                    if (teacherCommentViewModelCommentCount != null) {
                        // read teacherCommentViewModel.commentCount.get()
                        teacherCommentViewModelCommentCountGet = teacherCommentViewModelCommentCount.get();
                    }
            }
            // 0x1c is residueInvite 0x4, plus the view model 0x8, plus full rebind 0x10. Example:
            // with flags 0x2, 0x2 & 0x1c = 0, so this block and the second setText are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (teacherCommentViewModel != null) {
                        // read teacherCommentViewModel.residueInvite
                        teacherCommentViewModelResidueInvite = teacherCommentViewModel.residueInvite;
                    }
                    // Same as slot 1, but for residueInvite in slot 2.
                    updateRegistration(2, teacherCommentViewModelResidueInvite);


                    if (teacherCommentViewModelResidueInvite != null) {
                        // read teacherCommentViewModel.residueInvite.get()
                        teacherCommentViewModelResidueInviteGet = teacherCommentViewModelResidueInvite.get();
                    }
            }
        }
        // Each text is set under the same mask as its read, so a view is never written with a
        // value this pass did not load.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, teacherCommentViewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teacherCommentViewModelResidueInviteGet);
        }
        // Runs the title's pending bindings last, on every pass.
        executeBindingsOn(commentTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentTitle
        flag 1 (0x2L): teacherCommentViewModel.commentCount
        flag 2 (0x4L): teacherCommentViewModel.residueInvite
        flag 3 (0x8L): teacherCommentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
