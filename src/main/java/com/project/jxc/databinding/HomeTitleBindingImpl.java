/*
 * Implements the home_title binding: the constructor maps views into a slot array, and the
 * HomeTitleBean drives the unread badge text and its visibility. Setting the bean marks a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * pushes the bean's values to the badge. The bean itself is not observed, so a change inside an
 * existing bean appears only after the setter is called again or everything is invalidated.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.bean.HomeTitleBean;

/**
 * Bindings array: 0 is the root, 1 the unread badge driven by homeTitleBean, 2 to 4 the views
 * found by id; size 5 matches mapBindings.
 */
public class HomeTitleBindingImpl extends HomeTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_frame, 2);
        sViewsWithIds.put(R.id.search_linear, 3);
        sViewsWithIds.put(R.id.right_frame, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HomeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bean is replaced whole by each setter call, so no local field observes it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 test in executeBindings, so the
                // badge is rewritten even when no bean is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id under which this layout's homeTitleBean variable is set; any other id is
        // refused and false is returned.
        if (30 == variableId) {
            setHomeTitleBean((HomeTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeTitleBean(@Nullable HomeTitleBean homeTitleBean) {
        this.mHomeTitleBean = homeTitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 30 that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter call during the rest of this
            // method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeTitleBeanNoReadNum = null;
        int homeTitleBeanShowNumViewVISIBLEViewGONE = 0;
        boolean homeTitleBeanShowNum = false;
        com.project.jxc.app.bean.HomeTitleBean homeTitleBean = mHomeTitleBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the text null and showNum false. Example: noReadNum "5" with
                // showNum true gives badge text "5" and VISIBLE; showNum false gives GONE, which
                // also removes the badge's space.
                if (homeTitleBean != null) {
                    // read homeTitleBean.noReadNum
                    homeTitleBeanNoReadNum = homeTitleBean.getNoReadNum();
                    // read homeTitleBean.showNum
                    homeTitleBeanShowNum = homeTitleBean.isShowNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(homeTitleBeanShowNum) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read homeTitleBean.showNum ? View.VISIBLE : View.GONE
                homeTitleBeanShowNumViewVISIBLEViewGONE = ((homeTitleBeanShowNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeTitleBeanNoReadNum);
            this.mboundView1.setVisibility(homeTitleBeanShowNumViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
