/*
 * Binds a TitleBean to the title bar: text for the left, center and right labels, a drawable for
 * the right image, and a visibility for each of the four side views. setTitleBean registers the
 * bean for change callbacks, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings snapshots and clears the mask, then, when either bit is set, reads the bean
 * and writes all bound views in one pass. A null bean leaves the texts and the image null and
 * makes all four side views invisible.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;

public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without binding values are looked up by id, at slots 6 to 9; slots 1
        // to 5 hold the views that receive values, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds.put(R.id.fake_status_bar, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
        sViewsWithIds.put(R.id.title_root_left, 8);
        sViewsWithIds.put(R.id.title_root_right, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, five bound views at 1 to 5, and four id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers look
        // shuffled, e.g. fakeStatusBar comes from slot 6 and titleName from slot 3.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that identified these views during mapBindings.
        this.mboundView0.setTag(null);
        this.titleLeftImg.setTag(null);
        this.titleLeftTv.setTag(null);
        this.titleName.setTag(null);
        this.titleRightImg.setTag(null);
        this.titleRightTv.setTag(null);
        // Associates this binding with the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the mask to 0x2 so the first executeBindings writes every bound view even before a
        // bean is set, producing empty texts and invisible side views.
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setTitleBean((com.project.jxc.app.bean.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.project.jxc.app.bean.TitleBean TitleBean) {
        // Registers local field 0 on the new bean, replacing any registration held for the
        // previous bean, so change callbacks from an observable bean reach onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // 0x1 marks the bean as changed; executeBindings tests it with the 0x3 mask together
            // with the invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property id 3 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        // Schedules a pass; because bits are OR-ed into the mask, the pass that runs sees every
        // change made before it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, matching the count of 1 given to the
                // base constructor.
                return onChangeTitleBean((com.project.jxc.app.bean.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        // Only the whole-object change id marks the bean dirty; a single-property change returns
        // false and triggers nothing.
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
        // Holds a snapshot of the mask so branch bits can be added locally without touching the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives while views are
            // being written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each int holds one View visibility constant and each boolean an unboxed show flag; all
        // keep these defaults when no dirty bit is set.
        int titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLEShowRightTVTitleViewVISIBLE = 0;
        java.lang.String titleBeanRightTV = null;
        int titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = 0;
        android.graphics.drawable.Drawable titleBeanRightImageId = null;
        int titleBeanShowRightImgTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightTVTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = 0;
        java.lang.String titleBeanTitleName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftTV = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg = false;
        int titleBeanShowRightTVTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightImg = false;
        java.lang.String titleBeanLeftTV = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightTV = false;
        // Read once into a local so the whole pass uses one bean even if setTitleBean runs
        // meanwhile.
        com.project.jxc.app.bean.TitleBean titleBean = mTitleBean;

        // 0x3 covers both 0x1 (bean set or changed) and 0x2 (invalidateAll); with neither bit set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Texts and the drawable stay null when the bean is null; the show flags below go
                // through safeUnbox, which turns a null bean or a null Boolean into false instead
                // of throwing.
                if (titleBean != null) {
                    // read titleBean.RightTV
                    titleBeanRightTV = titleBean.getRightTV();
                    // read titleBean.RightImageId
                    titleBeanRightImageId = titleBean.getRightImageId();
                    // read titleBean.TitleName
                    titleBeanTitleName = titleBean.getTitleName();
                    // read titleBean.LeftTV
                    titleBeanLeftTV = titleBean.getLeftTV();
                }


                // read titleBean.ShowLeftTV
                androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftTV = androidx.databinding.ViewDataBinding.safeUnbox(titleBean != null ? titleBean.isShowLeftTV() : null);
                // read titleBean.ShowLeftImg
                androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg = androidx.databinding.ViewDataBinding.safeUnbox(titleBean != null ? titleBean.isShowLeftImg() : null);
                // read titleBean.ShowRightImg
                androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightImg = androidx.databinding.ViewDataBinding.safeUnbox(titleBean != null ? titleBean.isShowRightImg() : null);
                // read titleBean.ShowRightTV
                androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightTV = androidx.databinding.ViewDataBinding.safeUnbox(titleBean != null ? titleBean.isShowRightTV() : null);
            // Bit pairs 0x4/0x8, 0x10/0x20, 0x40/0x80 and 0x100/0x200 record which branch each
            // flag took, only in the local copy; the later 0x3 test is the only read of the mask
            // that follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftTV) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightImg) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightTV) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // True gives VISIBLE and false gives INVISIBLE, which hides the view but keeps its
                // space; e.g. ShowLeftTV true with ShowLeftImg false shows the left text while the
                // hidden left image still takes its slot.
                if (androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftTV) {
                    titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLEShowRightTVTitleViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLEShowRightTVTitleViewVISIBLE = android.view.View.INVISIBLE;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightImg) {
                    titleBeanShowRightImgTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightTVTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    titleBeanShowRightImgTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightTVTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.INVISIBLE;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowRightTV) {
                    titleBeanShowRightTVTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    titleBeanShowRightTVTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.INVISIBLE;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxTitleBeanShowLeftImg) {
                    titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE = android.view.View.INVISIBLE;
                }
        }
        // Each side view gets its content first and its visibility second; the center title gets
        // text only and is never hidden here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLeftImg.setVisibility(titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeftTv, titleBeanLeftTV);
            this.titleLeftTv.setVisibility(titleBeanShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLEShowRightTVTitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, titleBeanTitleName);
            // getRightImageId yields a Drawable, which is set directly, so a null bean or null
            // drawable leaves the right image empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleRightImg, titleBeanRightImageId);
            this.titleRightImg.setVisibility(titleBeanShowRightImgTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightTVTitleViewVISIBLEShowLeftTVTitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRightTv, titleBeanRightTV);
            this.titleRightTv.setVisibility(titleBeanShowRightTVTitleViewVISIBLEShowLeftImgTitleViewGONEShowRightImgTitleViewVISIBLEShowLeftTVTitleViewVISIBLE);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
