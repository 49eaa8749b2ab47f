/*
 * Concrete binding for the study-course screen. It maps twenty views by id, plus the included
 * title binding, into twenty-one slots and hands them to the parent FragmentStudyCourseBinding.
 * The argument order differs from the slot order, so each argument is picked by index. After
 * construction its only state is mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also drive the title binding, and changes the title reports through
 * local field 0 set bit 0x1.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentStudyCourseBindingImpl extends FragmentStudyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 the title included under it, 2 to 20 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from these puts, not from the parent constructor's parameter order.
        // For example, slot 13 (button_play_backward) is the first constructor argument.
        sViewsWithIds.put(R.id.videoplayer, 2);
        sViewsWithIds.put(R.id.study_iv, 3);
        sViewsWithIds.put(R.id.study_recycler, 4);
        sViewsWithIds.put(R.id.layout_play_controls, 5);
        sViewsWithIds.put(R.id.shadowLayout, 6);
        sViewsWithIds.put(R.id.start_time, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.end_time, 9);
        sViewsWithIds.put(R.id.player_type_fl, 10);
        sViewsWithIds.put(R.id.button_play_mode_toggle, 11);
        sViewsWithIds.put(R.id.single_type, 12);
        sViewsWithIds.put(R.id.button_play_backward, 13);
        sViewsWithIds.put(R.id.button_play_toggle, 14);
        sViewsWithIds.put(R.id.button_play_speed, 15);
        sViewsWithIds.put(R.id.playback_speed, 16);
        sViewsWithIds.put(R.id.exercise_btn, 17);
        sViewsWithIds.put(R.id.loading_frame, 18);
        sViewsWithIds.put(R.id.loading_iv, 19);
        sViewsWithIds.put(R.id.fragment_content, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStudyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 21 must cover every index used above, 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStudyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title binding, which onFieldChange
        // dispatches on. The arguments are in parameter order: bindings 13, 11, 15 and 14 are the
        // four button ImageViews, then end_time at 9, and so on, ending with the title at 1 and
        // the video player at 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[1]
            , (cn.jzvd.JZVideoPlayerStandard) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root RelativeLayout before setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 (flag 2 in the mapping) forces a full rebind; the title is invalidated
                // as well so both refresh together.
                mDirtyFlags = 0x4L;
        }
        studyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the title counts as pending here, so a caller that flushes this binding also
        // flushes the include.
        if (studyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the variable id of studyClassViewModel
        if (65 == variableId) {
            setStudyClassViewModel((com.project.jxc.app.home.course.schedule.study.StudyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no expression in this layout reads it.
     */
    public void setStudyClassViewModel(@Nullable com.project.jxc.app.home.course.schedule.study.StudyCourseViewModel StudyClassViewModel) {
        this.mStudyClassViewModel = StudyClassViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title observes with the same lifecycle owner.
        studyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeStudyTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudyTitle(com.project.jxc.databinding.LayoutTitleBinding StudyTitle, int fieldId) {
        // fieldId 0 is BR._all, the whole-binding change. Only then is bit 0x1 set and true
        // returned, which asks for a rebind.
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
            // No expressions are bound, so executing only clears the flags and runs the include.
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset, outside the lock, so the include binds its own views.
        executeBindingsOn(studyTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyTitle
        flag 1 (0x2L): studyClassViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
