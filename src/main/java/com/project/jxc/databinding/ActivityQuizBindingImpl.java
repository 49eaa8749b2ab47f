/*
 * Keeps the quiz screen in step with a QuizViewModel. isTest shows two panels and hides
 * submitTestResult (or the reverse), resultStateStr and testResultDetail fill two texts, and src
 * sets the image of whetherPassesNot. Each observed field sets one bit of mDirtyFlags when it
 * changes. executeBindings takes and clears those bits under the lock, re-reads only the matching
 * fields and writes only the affected views. A new model or invalidateAll sets a bit present in
 * every mask, so everything is rewritten, and the included title is invalidated, queried and bound
 * alongside.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;

public class ActivityQuizBindingImpl extends ActivityQuizBinding {

    /**
     * The root (slot 0) includes layout_title, whose binding lands in slot 7 of the 11 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        // recyclerView, tryAginBtn and backStudyTv are found by resource id into slots 8 to 10, so
        // their tags are left alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.try_agin_btn, 9);
        sViewsWithIds.put(R.id.back_study_tv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, local field ids 0 to 4. Each cast picks a slot
        // by index, so the order must agree with sIncludes, sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        // Slots 0 to 6 were found through binding tags; each tag is cleared once the view is held
        // in a field, including the three superclass views below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.submitTestResult.setTag(null);
        this.testResultStateTv.setTag(null);
        this.whetherPassesNot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x40 alone. Every mask in executeBindings contains 0x40, so the next
     * pass re-reads all four fields and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        quizTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included title has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quizTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 55 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setQuizViewModel((com.project.jxc.app.home.course.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every field mask (0x61, 0x62, 0x68, 0x70), so a new or null model makes
     * each field be re-read and re-registered.
     */
    public void setQuizViewModel(@Nullable com.project.jxc.app.home.course.quiz.QuizViewModel QuizViewModel) {
        this.mQuizViewModel = QuizViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quizTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 1, 3 and 4 are the fields registered in executeBindings, and slot 2 is the included
     * title. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuizViewModelIsTest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeQuizViewModelResultStateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuizTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeQuizViewModelTestResultDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeQuizViewModelSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, the whole-object change ObservableField.set
     * reports; any other fieldId returns false. Bits: isTest 0x1, resultStateStr 0x2, title 0x4,
     * testResultDetail 0x8, src 0x10.
     */
    private boolean onChangeQuizViewModelIsTest(androidx.databinding.ObservableField<java.lang.Boolean> QuizViewModelIsTest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuizViewModelResultStateStr(androidx.databinding.ObservableField<java.lang.String> QuizViewModelResultStateStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is outside the 0x7b read mask, so a title change alone re-reads no model field and
     * only leads to executeBindingsOn for the title.
     */
    private boolean onChangeQuizTitle(com.project.jxc.databinding.LayoutTitleBinding QuizTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuizViewModelTestResultDetail(androidx.databinding.ObservableField<java.lang.String> QuizViewModelTestResultDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQuizViewModelSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> QuizViewModelSrc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change during the view writes raises a
     * new bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.project.jxc.app.home.course.quiz.QuizViewModel quizViewModel = mQuizViewModel;
        boolean quizViewModelIsTestGet = false;
        int quizViewModelIsTestViewVISIBLEViewGONE = 0;
        int quizViewModelIsTestViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> quizViewModelIsTest = null;
        java.lang.String quizViewModelResultStateStr1 = null;
        java.lang.String quizViewModelTestResultDetail1 = null;
        androidx.databinding.ObservableField<java.lang.String> quizViewModelResultStateStr = null;
        android.graphics.drawable.Drawable quizViewModelSrcGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> quizViewModelTestResultDetail = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> quizViewModelSrc = null;

        // Example: resultStateStr.set raises 0x2; 0x2 & 0x62 is nonzero while 0x2 & 0x61, 0x68 and
        // 0x70 are zero, so only testResultStateTv is rewritten.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    if (quizViewModel != null) {
                        // read quizViewModel.isTest
                        quizViewModelIsTest = quizViewModel.isTest;
                    }
                    // Registering even a null field drops the listener held on the previous
                    // model's field and observes the new one under slot 0.
                    updateRegistration(0, quizViewModelIsTest);


                    if (quizViewModelIsTest != null) {
                        // read quizViewModel.isTest.get(), null counts as false
                        quizViewModelIsTestGet = ViewDataBinding.safeUnbox(quizViewModelIsTest.get());
                    }
                // The branch bits 0x80 to 0x400 are set only on the local copy and never stored
                // back.
                if((dirtyFlags & 0x61L) != 0) {
                    if(quizViewModelIsTestGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (quizViewModel.isTest.get()) ? (View.VISIBLE) : (View.GONE)
                    quizViewModelIsTestViewVISIBLEViewGONE = ((quizViewModelIsTestGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read (quizViewModel.isTest.get()) ? (View.GONE) : (View.VISIBLE)
                    quizViewModelIsTestViewVISIBLEViewGONE1 = ((quizViewModelIsTestGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (quizViewModel != null) {
                        // read quizViewModel.resultStateStr
                        quizViewModelResultStateStr = quizViewModel.resultStateStr;
                    }
                    updateRegistration(1, quizViewModelResultStateStr);


                    if (quizViewModelResultStateStr != null) {
                        // read quizViewModel.resultStateStr.get()
                        quizViewModelResultStateStr1 = quizViewModelResultStateStr.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (quizViewModel != null) {
                        // read quizViewModel.testResultDetail
                        quizViewModelTestResultDetail = quizViewModel.testResultDetail;
                    }
                    updateRegistration(3, quizViewModelTestResultDetail);


                    if (quizViewModelTestResultDetail != null) {
                        // read quizViewModel.testResultDetail.get()
                        quizViewModelTestResultDetail1 = quizViewModelTestResultDetail.get();
                    }
            }
            // src holds a Drawable; a null model or value leaves it null, and that null is passed
            // to setImageDrawable below.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (quizViewModel != null) {
                        // read quizViewModel.src
                        quizViewModelSrc = quizViewModel.src;
                    }
                    updateRegistration(4, quizViewModelSrc);


                    if (quizViewModelSrc != null) {
                        // read quizViewModel.src.get()
                        quizViewModelSrcGet1 = quizViewModelSrc.get();
                    }
            }
        }
        // When isTest is true, mboundView1 and mboundView6 show and submitTestResult is GONE; when
        // it is false or null, the reverse holds.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(quizViewModelIsTestViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(quizViewModelIsTestViewVISIBLEViewGONE);
            this.submitTestResult.setVisibility(quizViewModelIsTestViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quizViewModelTestResultDetail1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testResultStateTv, quizViewModelResultStateStr1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.whetherPassesNot, quizViewModelSrcGet1);
        }
        // Runs the included title's pending bindings after this layout's own views.
        executeBindingsOn(quizTitle);
    }
    // pending-change bits: one per observed field, the included title and the view model
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
