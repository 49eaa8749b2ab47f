/*
 * Keeps the result screen's three text views in step with the view model's level, levelTitle and
 * levelInfo observable strings. Changes arrive through setTestAnswerResultViewModel or through
 * onFieldChange. Each sets a bit in the shared mDirtyFlags word under the object's lock.
 * executeBindings later takes a snapshot of that word and clears it. It then re-reads only the
 * fields whose bits are set, registers each one in its observed slot and writes its text.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are each also
 * forwarded to the included title binding.
 */
package com.project.jxc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.home.answer.TestAnswerResultViewModel;

public class ActivityTestAnswerResultBindingImpl extends ActivityTestAnswerResultBinding {

    /**
     * Says that under the root, at index 0, binding slot 4 holds an included layout_title, so
     * mapBindings builds a LayoutTitleBinding there instead of a plain view. 29 is the total
     * number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        // Maps each view that has an id to its slot in the bindings array, using slots 5 to 28.
        // Slots 1 to 3 are not listed here; they hold the three text views that receive view-model
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv1, 5);
        sViewsWithIds.put(R.id.lv2, 6);
        sViewsWithIds.put(R.id.lv3, 7);
        sViewsWithIds.put(R.id.lv4, 8);
        sViewsWithIds.put(R.id.four_level, 9);
        sViewsWithIds.put(R.id.circler_iv, 10);
        sViewsWithIds.put(R.id.lv4_line, 11);
        sViewsWithIds.put(R.id.lv5, 12);
        sViewsWithIds.put(R.id.lv6, 13);
        sViewsWithIds.put(R.id.six_level, 14);
        sViewsWithIds.put(R.id.lv6_circler_iv, 15);
        sViewsWithIds.put(R.id.lv6_line, 16);
        sViewsWithIds.put(R.id.lv7, 17);
        sViewsWithIds.put(R.id.seven_level, 18);
        sViewsWithIds.put(R.id.lv7_circler_iv, 19);
        sViewsWithIds.put(R.id.lv7_line, 20);
        sViewsWithIds.put(R.id.lv8, 21);
        sViewsWithIds.put(R.id.lv9, 22);
        sViewsWithIds.put(R.id.wrong_topic_parsing, 23);
        sViewsWithIds.put(R.id.listening_error_ll, 24);
        sViewsWithIds.put(R.id.listening_recycler_view, 25);
        sViewsWithIds.put(R.id.syntax_error_ll, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.submit_test, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three text targets, as executeBindings uses them: mboundView1 shows level, mboundView2
     * shows levelTitle and mboundView3 shows levelInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills a 29-entry array. The private
     * constructor then unpacks that array.
     */
    public ActivityTestAnswerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTestAnswerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, 0 to 3, that onFieldChange handles. Each cast must
        // sit at the parent constructor's parameter position. For example, bindings[10] is the
        // first argument and becomes circlerIv.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that each view carried, now that the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings write all three texts. It also replaces the all-ones
        // starting value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is levelTitle, 0x2 is level, 0x4 is the title binding, 0x8 is
                // levelInfo, 0x10 is the view model and 0x20 is a full refresh. Plain assignment
                // is enough because 0x20 is part of every text mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included title binding is refreshed along with this one.
        testResultTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including 0x4, which leads to no text write
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title binding counts as pending for this binding too.
        if (testResultTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is recognized, and it goes to the view-model setter. Any other id
        // leaves everything unchanged and returns false. A value of the wrong type fails the cast.
        if (69 == variableId) {
            setTestAnswerResultViewModel((TestAnswerResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestAnswerResultViewModel(@Nullable TestAnswerResultViewModel TestAnswerResultViewModel) {
        // Setting bit 0x10 matches all three masks 0x31, 0x32 and 0x38. The next pass therefore
        // re-reads all three strings and moves the observations to the new view model's fields.
        // With a null view model, all three texts receive null.
        this.mTestAnswerResultViewModel = TestAnswerResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable property with id 69 has changed. The
        // rebind request that follows schedules executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same lifecycle owner, so both bindings observe under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        testResultTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration: 0 is levelTitle, 1 is level, 2 is
        // the included title and 3 is levelInfo. An unknown slot returns false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeTestAnswerResultViewModelLevelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTestAnswerResultViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTestResultTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeTestAnswerResultViewModelLevelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestAnswerResultViewModelLevelTitle(androidx.databinding.ObservableField<java.lang.String> TestAnswerResultViewModelLevelTitle, int fieldId) {
        // ObservableField reports a set with field id 0, meaning the whole value changed. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestAnswerResultViewModelLevel(androidx.databinding.ObservableField<java.lang.String> TestAnswerResultViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the title binding sets only 0x4. No mask in executeBindings tests that bit, so
     * the pass that follows writes no text here.
     */
    private boolean onChangeTestResultTitle(com.project.jxc.databinding.LayoutTitleBinding TestResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestAnswerResultViewModelLevelInfo(androidx.databinding.ObservableField<java.lang.String> TestAnswerResultViewModelLevelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is read and cleared under the lock, so a change that arrives while the views
        // are being written sets a fresh bit instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field instances
        java.lang.String testAnswerResultViewModelLevelTitleGet = null;
        // A single local copy means all three reads in this pass use the same view model, even if
        // the setter runs in between.
        com.project.jxc.app.home.answer.TestAnswerResultViewModel testAnswerResultViewModel = mTestAnswerResultViewModel;
        java.lang.String testAnswerResultViewModelLevelGet = null;
        java.lang.String testAnswerResultViewModelLevelInfoGet = null;

        // 0x3b is the union of 0x31, 0x32 and 0x38. When only 0x4 is set, the whole read block is
        // skipped.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: levelTitle.set() sets 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32 and 0x1 &
            // 0x38 are zero, so only levelTitle is read and only mboundView2 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read testAnswerResultViewModel.levelTitle
                    androidx.databinding.ObservableField<java.lang.String> testAnswerResultViewModelLevelTitle = null;
                    // read testAnswerResultViewModel != null
                    boolean testAnswerResultViewModelJavaLangObjectNull = false;



                    testAnswerResultViewModelJavaLangObjectNull = (testAnswerResultViewModel) != (null);
                    if (testAnswerResultViewModelJavaLangObjectNull) {


                        testAnswerResultViewModelLevelTitle = testAnswerResultViewModel.levelTitle;
                    }
                    // Re-registering slot 0 keeps onFieldChange case 0 tied to the current view
                    // model's field. When there is no view model, null is passed for the slot.
                    updateRegistration(0, testAnswerResultViewModelLevelTitle);


                    // The string stays null when there is no view model or the field itself is
                    // null, and null is passed on to setText.
                    if (testAnswerResultViewModelLevelTitle != null) {
                        // read testAnswerResultViewModel.levelTitle.get()
                        testAnswerResultViewModelLevelTitleGet = testAnswerResultViewModelLevelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read testAnswerResultViewModel.level
                    androidx.databinding.ObservableField<java.lang.String> testAnswerResultViewModelLevel = null;
                    // read testAnswerResultViewModel != null
                    boolean testAnswerResultViewModelJavaLangObjectNull = false;



                    testAnswerResultViewModelJavaLangObjectNull = (testAnswerResultViewModel) != (null);
                    if (testAnswerResultViewModelJavaLangObjectNull) {


                        testAnswerResultViewModelLevel = testAnswerResultViewModel.level;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 for the level
                    // text.
                    updateRegistration(1, testAnswerResultViewModelLevel);


                    if (testAnswerResultViewModelLevel != null) {
                        // read testAnswerResultViewModel.level.get()
                        testAnswerResultViewModelLevelGet = testAnswerResultViewModelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read testAnswerResultViewModel.levelInfo
                    androidx.databinding.ObservableField<java.lang.String> testAnswerResultViewModelLevelInfo = null;
                    // read testAnswerResultViewModel != null
                    boolean testAnswerResultViewModelJavaLangObjectNull = false;



                    testAnswerResultViewModelJavaLangObjectNull = (testAnswerResultViewModel) != (null);
                    if (testAnswerResultViewModelJavaLangObjectNull) {


                        testAnswerResultViewModelLevelInfo = testAnswerResultViewModel.levelInfo;
                    }
                    // levelInfo uses slot 3, not 2, because slot 2 belongs to the included title
                    // binding.
                    updateRegistration(3, testAnswerResultViewModelLevelInfo);


                    if (testAnswerResultViewModelLevelInfo != null) {
                        // read testAnswerResultViewModel.levelInfo.get()
                        testAnswerResultViewModelLevelInfoGet = testAnswerResultViewModelLevelInfo.get();
                    }
            }
        }
        // Each write uses the same mask as its read. A view is only written in a pass that also
        // read its string, so an unread null never overwrites text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testAnswerResultViewModelLevelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, testAnswerResultViewModelLevelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, testAnswerResultViewModelLevelInfoGet);
        }
        // Runs the title binding's pending work after this layout's own text updates.
        executeBindingsOn(testResultTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
