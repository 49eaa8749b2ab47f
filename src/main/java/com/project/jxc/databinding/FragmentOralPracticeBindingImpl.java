/*
 * Concrete binding for the oral-practice layout. A static table places the included title in slot
 * 2 and 24 views with ids in slots 3 to 26 of a 27-slot array that mapBindings fills. Slot 0 is
 * the root RelativeLayout, and slot 1 is clockIn, which has no entry in the id table. Setters and
 * title changes set bits in mDirtyFlags under the object lock. executeBindings snapshots and
 * clears those bits, re-wires clockIn's click command only when the view model or everything
 * changed, and then runs the included title binding.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class FragmentOralPracticeBindingImpl extends FragmentOralPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 slots means 1 root, 1 clockIn, 1 included title and 24 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include found under root index 0 is recorded as layout_title and goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. The constructor casts rely on these indexes, so the
        // table and the casts must change together.
        sViewsWithIds.put(R.id.before_test_linear, 3);
        sViewsWithIds.put(R.id.english_original_tv, 4);
        sViewsWithIds.put(R.id.after_test_linear, 5);
        sViewsWithIds.put(R.id.again_relative, 6);
        sViewsWithIds.put(R.id.score_tv, 7);
        sViewsWithIds.put(R.id.fluency_seek_bar, 8);
        sViewsWithIds.put(R.id.fluency_tv, 9);
        sViewsWithIds.put(R.id.pronunciation_seek_bar, 10);
        sViewsWithIds.put(R.id.pronunciation_tv, 11);
        sViewsWithIds.put(R.id.integrity_seek_bar, 12);
        sViewsWithIds.put(R.id.integrity_tv, 13);
        sViewsWithIds.put(R.id.content_tv, 14);
        sViewsWithIds.put(R.id.shadowLayout, 15);
        sViewsWithIds.put(R.id.start_time, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.end_time, 18);
        sViewsWithIds.put(R.id.original_sound, 19);
        sViewsWithIds.put(R.id.recorder_linear, 20);
        sViewsWithIds.put(R.id.record_iv, 21);
        sViewsWithIds.put(R.id.flicker_relative, 22);
        sViewsWithIds.put(R.id.flicker_view, 23);
        sViewsWithIds.put(R.id.recorder_status_tv, 24);
        sViewsWithIds.put(R.id.player_recorder_iv, 25);
        sViewsWithIds.put(R.id.fragment_content, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOralPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 27 slots according to the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOralPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the title. Slots are passed in the parent's
        // field-name order, for example bindings[1] is clockIn and bindings[2] is the title, so
        // each cast must match its table index.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (cn.enjoytoday.shadow.ShadowLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tag on clockIn, which is bound here even though it is absent from the
        // id table.
        this.clockIn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 2 alone. That still covers a view model change,
                // because executeBindings tests bits 1 and 2 together.
                mDirtyFlags = 0x4L;
        }
        oralTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings runs
        // it.
        if (oralTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the only id accepted. Any other id returns false.
        if (48 == variableId) {
            setOralPracticeViewModel((com.project.jxc.app.home.course.schedule.practice.OralPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOralPracticeViewModel(@Nullable com.project.jxc.app.home.course.schedule.practice.OralPracticeViewModel OralPracticeViewModel) {
        this.mOralPracticeViewModel = OralPracticeViewModel;
        // Bit 1 makes the next pass re-read finishCardClick from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of bindable property 48 on this binding, then schedules the pass so
        // clockIn picks up the new command.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included title binding.
        oralTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOralTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOralTitle(com.project.jxc.databinding.LayoutTitleBinding OralTitle, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Other field ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of being lost. For example, after
            // setOralPracticeViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the click
            // is rebound. After only a title change the flags are 0x1, and 0x1 & 0x6 is 0, so the
            // click is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.jxc.app.home.course.schedule.practice.OralPracticeViewModel oralPracticeViewModel = mOralPracticeViewModel;
        me.spark.mvvm.binding.command.BindingCommand finishCardClickCommand = null;

        // rebind the click command when the view model changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the command null, and that null is still passed to the
                // adapter.
                if (oralPracticeViewModel != null) {
                    finishCardClickCommand = oralPracticeViewModel.finishCardClick;
                }

                me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clockIn, finishCardClickCommand, false);
        }
        // The title binding runs on every pass, whatever the flags are.
        executeBindingsOn(oralTitle);
    }
    // bit 0: oralTitle changed, bit 1: view model set, bit 2: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
