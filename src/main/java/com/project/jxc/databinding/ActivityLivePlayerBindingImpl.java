/*
 * Wires the live player layout to its binding. The constructor maps the view tree into 23 slots,
 * passes them to the parent, and requests a first bind. No view is written from the view model, so
 * executeBindings only clears the mask and then runs the two included live title bindings.
 * Invalidation, the pending check and the lifecycle owner are forwarded to both included titles,
 * so this binding mainly keeps them in step.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityLivePlayerBindingImpl extends ActivityLivePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: root at 0, three untagged containers at 1 to 3, id views at 4 and 5, the two
        // includes at 6 and 7, and id views at 8 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The first title include sits inside the view at slot 1 and fills slot 6. The next call
        // places a second copy of the same layout inside slot 3 and fills slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_live_title"},
            new int[] {6},
            new int[] {R.layout.layout_live_title});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_title"},
            new int[] {7},
            new int[] {R.layout.layout_live_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_video_box, 4);
        sViewsWithIds.put(R.id.live_one_bottom, 5);
        sViewsWithIds.put(R.id.fake_status_bar, 8);
        sViewsWithIds.put(R.id.header_ll, 9);
        sViewsWithIds.put(R.id.white_board_view, 10);
        sViewsWithIds.put(R.id.chat_rl, 11);
        sViewsWithIds.put(R.id.chat_recycler, 12);
        sViewsWithIds.put(R.id.send_msg, 13);
        sViewsWithIds.put(R.id.jcx_logo, 14);
        sViewsWithIds.put(R.id.not_live_layout, 15);
        sViewsWithIds.put(R.id.not_live_tv, 16);
        sViewsWithIds.put(R.id.click_show_title, 17);
        sViewsWithIds.put(R.id.count_down_tv, 18);
        sViewsWithIds.put(R.id.not_live_match_screen, 19);
        sViewsWithIds.put(R.id.bottom_ll, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.course_view_pager, 22);
    }

    public ActivityLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for notLiveTitle and 1 for liveTitle, matching onFieldChange.
        // The arguments follow the parent's parameter order, not slot order; for example,
        // bindings[20] comes second as bottomLl.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.project.jxc.app.ui.PenetrateView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (com.project.jxc.databinding.LayoutLiveTitleBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.project.jxc.databinding.LayoutLiveTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.herewhite.sdk.WhiteboardView) bindings[10]
            );
        // These four are the untagged containers at slots 0 to 3, and their tags are cleared once
        // they are mapped.
        this.headerRl.setTag(null);
        this.notLiveRl.setTag(null);
        this.rootRl.setTag(null);
        this.videoLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag. executeBindings tests no bits, so any nonzero value just
                // keeps hasPendingBindings true until the next bind.
                mDirtyFlags = 0x8L;
        }
        liveTitle.invalidateAll();
        notLiveTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included title also counts as pending for this binding.
        if (liveTitle.hasPendingBindings()) {
            return true;
        }
        if (notLiveTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of livePlayerViewModel; other ids return false.
        if (35 == variableId) {
            setLivePlayerViewModel((com.project.jxc.app.home.live.LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivePlayerViewModel(@Nullable com.project.jxc.app.home.live.LivePlayerViewModel LivePlayerViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so a new view
        // model changes nothing on screen.
        this.mLivePlayerViewModel = LivePlayerViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveTitle.setLifecycleOwner(lifecycleOwner);
        notLiveTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is notLiveTitle and slot 1 is liveTitle; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotLiveTitle((com.project.jxc.databinding.LayoutLiveTitleBinding) object, fieldId);
            case 1 :
                return onChangeLiveTitle((com.project.jxc.databinding.LayoutLiveTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotLiveTitle(com.project.jxc.databinding.LayoutLiveTitleBinding NotLiveTitle, int fieldId) {
        // Field id 0 is a whole-object change. The bit only makes this binding pending, since
        // executeBindings ignores which bits are set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveTitle(com.project.jxc.databinding.LayoutLiveTitleBinding LiveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so a change raised while they execute marks
        // a new pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // liveTitle is executed before notLiveTitle.
        executeBindingsOn(liveTitle);
        executeBindingsOn(notLiveTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notLiveTitle
        flag 1 (0x2L): liveTitle
        flag 2 (0x4L): livePlayerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
