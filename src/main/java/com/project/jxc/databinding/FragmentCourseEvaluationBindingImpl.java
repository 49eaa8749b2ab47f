/*
 * Implements the course-evaluation binding on top of its abstract base. The constructor maps the
 * inflated tree into six slots: root, included title, rating bar, feedback field, count label and
 * submit label. It hands the views up in the base constructor's parameter order, not slot order,
 * then calls invalidateAll. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * by title change notifications, read by hasPendingBindings alongside the title's own state, and
 * cleared by executeBindings before it rebinds the title. The view model is stored by setVariable
 * or its setter but is not read during binding.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCourseEvaluationBindingImpl extends FragmentCourseEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the included layout_title, 2 to 5 for the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.project.jxc.R.layout.layout_title});
        // Slot numbers here must match the casts in the private constructor, for example
        // feedback_et goes to slot 3 and is cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.rating_bar, 2);
        sViewsWithIds.put(com.project.jxc.R.id.feedback_et, 3);
        sViewsWithIds.put(com.project.jxc.R.id.count_tv, 4);
        sViewsWithIds.put(com.project.jxc.R.id.submit_evaluation_btn, 5);
    }
    /**
     * Every bit set at first, so the binding reports pending work until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentCourseEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title is tracked as local field 0. The views follow
        // the parameter order of the base constructor, so slot 4 (count label) comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.project.jxc.app.ui.ratingbar.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier title bit 0x1 is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the included title so its views refresh in the same pass.
        evaluationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, so this returns true even when the own flags are
        // 0.
        if (evaluationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of courseEvalutaionViewModel
        if (21 == variableId) {
            setCourseEvalutaionViewModel((com.project.jxc.app.home.course.schedule.evaluation.CourseEvalutaionViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared in this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseEvalutaionViewModel(@Nullable com.project.jxc.app.home.course.schedule.evaluation.CourseEvalutaionViewModel CourseEvalutaionViewModel) {
        // Stores the reference only, setting no dirty bit and requesting no rebind.
        this.mCourseEvalutaionViewModel = CourseEvalutaionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        evaluationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; other ids fall through to false.
                return onChangeEvaluationTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationTitle(com.project.jxc.databinding.LayoutTitleBinding EvaluationTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // An all-fields change on the title sets bit 0x1; true marks it as relevant so
                    // a rebind is requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so that changes made while binding mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass consists of rebinding the title.
        executeBindingsOn(evaluationTitle);
    }
}
