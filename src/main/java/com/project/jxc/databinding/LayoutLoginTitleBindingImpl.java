/*
 * Connects layout_login_title to an observable TitleBean: setting the bean registers a listener on
 * it, marks dirty bit 0x1 and requests a rebind. A change that the bean reports for all properties
 * sets the same bit. executeBindings then turns ShowLeftImg into VISIBLE or INVISIBLE on the back
 * image, while the spacer and the click area are only looked up.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

/**
 * Binds layout_login_title to a TitleBean: only the back image's visibility comes from the bean.
 */
public class LayoutLoginTitleBindingImpl extends LayoutLoginTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged back image; the spacer and the click area are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 2);
        sViewsWithIds.put(R.id.title_root_left, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoginTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the tagged back image and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the TitleBean.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the back image, which was found by tag rather than by id.
        this.titleLeftImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the titleBean variable id, the same id passed to notifyPropertyChanged below.
        if (3 == variableId) {
            setTitleBean((com.project.jxc.app.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.project.jxc.app.bean.TitleBean TitleBean) {
        // Moves the listener from the previous bean to the new one; passing null only removes the
        // old listener.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.project.jxc.app.bean.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty; a notification for one named
        // property returns false and leaves the image as it is.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes that arrive during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        int titleBeanShowLeftImgViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg = false;
        com.project.jxc.app.bean.TitleBean titleBean = mTitleBean;

        // safeUnbox turns a null bean or a null value into false. Example: a null bean gives
        // false, so the image is INVISIBLE and keeps its space in the row; true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read titleBean.ShowLeftImg
                androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg = androidx.databinding.ViewDataBinding.safeUnbox(titleBean != null ? titleBean.isShowLeftImg() : null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read titleBean.ShowLeftImg ? View.VISIBLE : View.INVISIBLE
                titleBeanShowLeftImgViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Either the bean bit or the full-rebind bit 0x2 rewrites the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLeftImg.setVisibility(titleBeanShowLeftImgViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
        flag 2 (0x4L): titleBean.ShowLeftImg ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): titleBean.ShowLeftImg ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
