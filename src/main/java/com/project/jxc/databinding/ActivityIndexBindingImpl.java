/*
 * Binds the index screen's four tab containers to click commands held on an IndexModelView. There
 * are no observable fields, so only two dirty bits exist: 0x1 when setIndexModelView replaces the
 * view model and 0x2 for invalidateAll. When either bit is set, executeBindings rereads and
 * reattaches all four commands. The other mapped views are only exposed through the base class.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.IndexModelView;

import me.spark.mvvm.binding.command.BindingCommand;
import me.spark.mvvm.binding.viewadapter.view.ViewAdapter;

public class ActivityIndexBindingImpl extends ActivityIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 5 to 14 of the 15-entry array
        // that mapBindings fills; slots 0 to 4 hold the root and the four tabs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 5);
        sViewsWithIds.put(R.id.fragment_content, 6);
        sViewsWithIds.put(R.id.tab_home_iv, 7);
        sViewsWithIds.put(R.id.tab_home_tv, 8);
        sViewsWithIds.put(R.id.tab_vip_iv, 9);
        sViewsWithIds.put(R.id.tab_vip_tv, 10);
        sViewsWithIds.put(R.id.tab_study_iv, 11);
        sViewsWithIds.put(R.id.tab_study_firend_tv, 12);
        sViewsWithIds.put(R.id.tab_mine_iv, 13);
        sViewsWithIds.put(R.id.tab_mine_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a pass that runs before invalidateAll still treats everything
     * as changed.
     */
    private long mDirtyFlags = -1L;
    public ActivityIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, and sIncludes is null because this layout embeds no other
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is subscribed; the tabs sit in slots 1 tabHome, 2
        // tabVip, 3 tabStudyFirend and 4 tabMine.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the root and the four tabs after mapBindings has located them;
        // these are the only views with bound values.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabHome.setTag(null);
        this.tabMine.setTag(null);
        this.tabStudyFirend.setTag(null);
        this.tabVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 falls inside the 0x3 mask, so the next pass rebinds all four tabs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1; any other id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIndexModelView((IndexModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets 0x1 and notifies id 1 before scheduling a rebind.
     */
    @Override
    public void setIndexModelView(@Nullable IndexModelView IndexModelView) {
        this.mIndexModelView = IndexModelView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable field is ever registered here, so there is
     * nothing to mark dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexModelView indexModelView = mIndexModelView;
        BindingCommand mineOnClickCommand = null;
        BindingCommand vipOnClickCommand = null;
        BindingCommand studyFirendOnClickCommand = null;
        BindingCommand homeOnClickCommand = null;

        // With a null view model, all four commands stay null and are still passed to the tabs
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (indexModelView != null) {
                    // read indexModelView.mineOnClickCommand
                    mineOnClickCommand = indexModelView.mineOnClickCommand;
                    // read indexModelView.vipOnClickCommand
                    vipOnClickCommand = indexModelView.vipOnClickCommand;
                    // read indexModelView.studyFirendOnClickCommand
                    studyFirendOnClickCommand = indexModelView.studyFirendOnClickCommand;
                    // read indexModelView.homeOnClickCommand
                    homeOnClickCommand = indexModelView.homeOnClickCommand;
                }
        }
        // Uses the same 0x3 mask as the read, so the commands are applied only in passes that
        // reread them.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.tabHome, homeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tabMine, mineOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tabStudyFirend, studyFirendOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tabVip, vipOnClickCommand, false);
        }
    }
}
