/*
 * Binds the course schedule screen's views to a CourseScheduleViewModel. The constructor maps the
 * inflated layout into a 29-slot array, stores the views in fields and calls invalidateAll. After
 * that, each change sets bits in mDirtyFlags: setting the view model marks 0x40, and changes in
 * its five observable fields arrive through onFieldChange and mark 0x1 or 0x4 to 0x20.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match, then
 * writes four texts, the copy-row visibility and four click commands, and finally runs the
 * included title binding. Every read and write of the flags holds a lock on this object.
 */
package com.project.jxc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.jxc.app.home.course.schedule.CourseScheduleViewModel;

public class ActivityCourseScheduleBindingImpl extends ActivityCourseScheduleBinding {

    /**
     * Describes the one included layout: layout_title is placed inside the view at slot 1, and its
     * own binding is stored at slot 10 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource view ids to binding-array slots 11 to 28, so mapBindings can place views that
     * have an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the binding array, covering slots 0 to 28 filled by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {com.project.jxc.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.jxc.R.id.teacher_image, 11);
        sViewsWithIds.put(com.project.jxc.R.id.chapter_img, 12);
        sViewsWithIds.put(com.project.jxc.R.id.course_learning_iv, 13);
        sViewsWithIds.put(com.project.jxc.R.id.top_course_learning_tv, 14);
        sViewsWithIds.put(com.project.jxc.R.id.bottom_course_learning_tv, 15);
        sViewsWithIds.put(com.project.jxc.R.id.course_learning_status, 16);
        sViewsWithIds.put(com.project.jxc.R.id.not_oral_practice_ll, 17);
        sViewsWithIds.put(com.project.jxc.R.id.oral_practice_iv, 18);
        sViewsWithIds.put(com.project.jxc.R.id.top_oral_practice_tv, 19);
        sViewsWithIds.put(com.project.jxc.R.id.bottom_oral_practice_tv, 20);
        sViewsWithIds.put(com.project.jxc.R.id.oral_practice_status, 21);
        sViewsWithIds.put(com.project.jxc.R.id.oral_practice_bg, 22);
        sViewsWithIds.put(com.project.jxc.R.id.course_evaluation_iv, 23);
        sViewsWithIds.put(com.project.jxc.R.id.top_course_evaluation_tv, 24);
        sViewsWithIds.put(com.project.jxc.R.id.bottom_course_evaluation_tv, 25);
        sViewsWithIds.put(com.project.jxc.R.id.course_evaluation_status, 26);
        sViewsWithIds.put(com.project.jxc.R.id.course_evaluation_bg, 27);
        sViewsWithIds.put(com.project.jxc.R.id.fragment_content, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container views at slots 1 and 6 to 9; slot 1 hosts the included title, slot 6 gets the
     * download-URL visibility, and slots 6 to 9 each get one click command in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Public entry point: mapBindings walks the root view once and returns the 29-slot array that
     * the private constructor unpacks.
     */
    public ActivityCourseScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCourseScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can listen to, matching the local field
        // ids 0 to 5 handled in onFieldChange; the remaining arguments hand the views at the
        // listed slots to the superclass fields in the superclass's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.project.jxc.databinding.LayoutTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Views located by mapBindings have their tags cleared once they are held in fields.
        this.categoryName.setTag(null);
        this.chapterTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.studyTimeTv.setTag(null);
        this.teacherName.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then forces a full first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, any pending flags with the invalidate-all bit 0x80, which
     * every mask in executeBindings includes, so the next pass re-reads and rewrites everything;
     * the included title is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        scheduleTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or when the included title binding has
     * work of its own, so a title-only change still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25 is accepted; any other id leaves the binding untouched and returns false
     * so the caller can tell the variable does not belong to this layout. A value of the wrong
     * type fails the cast here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setCourseScheduleViewModel((CourseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every view-model mask (0xc1, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0), so a new or
     * null view model makes every value be read again and every observable registration move to
     * the new instance. With a null view model all texts become null, the copy row becomes GONE
     * and all click commands are null.
     */
    @Override
    public void setCourseScheduleViewModel(@Nullable CourseScheduleViewModel CourseScheduleViewModel) {
        this.mCourseScheduleViewModel = CourseScheduleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The included title binding gets the same lifecycle owner, so both bindings follow one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scheduleTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local slot id given to updateRegistration; slot 1
     * belongs to the included title binding, the others to the view model's observable fields.
     * Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseScheduleViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleTitle((com.project.jxc.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeCourseScheduleViewModelStudyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCourseScheduleViewModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCourseScheduleViewModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCourseScheduleViewModelDownloadUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * replaced; it sets its own bit and returns true so a rebind is scheduled, while any other
     * field id is ignored.
     */
    private boolean onChangeCourseScheduleViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> CourseScheduleViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0xfd read mask, so a title change alone skips every view-model
     * read and only leaves work for executeBindingsOn on the title.
     */
    private boolean onChangeScheduleTitle(com.project.jxc.databinding.LayoutTitleBinding ScheduleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseScheduleViewModelStudyTime(androidx.databinding.ObservableField<java.lang.String> CourseScheduleViewModelStudyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseScheduleViewModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> CourseScheduleViewModelChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseScheduleViewModelTeacherName(androidx.databinding.ObservableField<java.lang.String> CourseScheduleViewModelTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseScheduleViewModelDownloadUrl(androidx.databinding.ObservableField<java.lang.Boolean> CourseScheduleViewModelDownloadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads the view-model values whose masks match the captured
     * flags, then it writes to views using the same masks, so each view is touched only when its
     * source changed. Example: a new value set on chapterTitle reaches onFieldChange with slot 3,
     * which sets 0x8; the next pass sees flags 0x8, so only the 0xc8 blocks run and only
     * chapterTitle's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseScheduleViewModelCategoryNameGet = null;
        me.spark.mvvm.binding.command.BindingCommand courseScheduleViewModelCopyUrlClick = null;
        me.spark.mvvm.binding.command.BindingCommand courseScheduleViewModelOralPracticeClick = null;
        me.spark.mvvm.binding.command.BindingCommand courseScheduleViewModelEvaluationClick = null;
        me.spark.mvvm.binding.command.BindingCommand courseScheduleViewModelStudyClassClick = null;
        java.lang.String courseScheduleViewModelStudyTimeGet = null;
        java.lang.String courseScheduleViewModelChapterTitleGet = null;
        java.lang.String courseScheduleViewModelTeacherNameGet = null;
        com.project.jxc.app.home.course.schedule.CourseScheduleViewModel courseScheduleViewModel = mCourseScheduleViewModel;
        java.lang.Boolean courseScheduleViewModelDownloadUrlGet = null;
        int mboundView6VisibilityRead = 0;

        // 0xfd covers every bit from 0x1 to 0x80 except the title's 0x2, so reads happen only when
        // something on the view-model side changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Bit 0x1 is categoryName's own change; 0x40 and 0x80 are a new view model and
            // invalidate-all.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read courseScheduleViewModel != null
                    boolean courseScheduleViewModelJavaLangObjectNull = false;
                    // read courseScheduleViewModel.categoryName
                    androidx.databinding.ObservableField<java.lang.String> courseScheduleViewModelCategoryName = null;
                    java.lang.String courseScheduleViewModelCategoryNameGetInRegistry = null;


                    courseScheduleViewModelJavaLangObjectNull = (courseScheduleViewModel) != (null);
                    if (courseScheduleViewModelJavaLangObjectNull) {


                        courseScheduleViewModelCategoryName = courseScheduleViewModel.categoryName;
                    }

                    // Registration on slot 0 happens even when the field is null, so the listener
                    // slot always follows the current view model; a later change to categoryName
                    // then reaches onFieldChange with id 0.
                    updateRegistration(0, courseScheduleViewModelCategoryName);


                    if (courseScheduleViewModelCategoryName != null) {
                        // read courseScheduleViewModel.categoryName.get()
                        courseScheduleViewModelCategoryNameGetInRegistry = courseScheduleViewModelCategoryName.get();
                    }

                    courseScheduleViewModelCategoryNameGet = courseScheduleViewModelCategoryNameGetInRegistry;
            }
            // The four click commands are plain fields without change listeners, so they are read
            // again only on a new view model or invalidate-all.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (courseScheduleViewModel != null) {
                        // read courseScheduleViewModel.copyUrlClick
                        courseScheduleViewModelCopyUrlClick = courseScheduleViewModel.copyUrlClick;
                        // read courseScheduleViewModel.evaluationClick
                        courseScheduleViewModelEvaluationClick = courseScheduleViewModel.evaluationClick;
                        // read courseScheduleViewModel.oralPracticeClick
                        courseScheduleViewModelOralPracticeClick = courseScheduleViewModel.oralPracticeClick;
                        // read courseScheduleViewModel.studyClassClick
                        courseScheduleViewModelStudyClassClick = courseScheduleViewModel.studyClassClick;
                    }
            }
            // Same pattern as categoryName, on slot 2 and bit 0x4 for studyTime.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read courseScheduleViewModel != null
                    boolean courseScheduleViewModelJavaLangObjectNull = false;
                    // read courseScheduleViewModel.studyTime
                    androidx.databinding.ObservableField<java.lang.String> courseScheduleViewModelStudyTime = null;
                    java.lang.String courseScheduleViewModelStudyTimeGetInRegistry = null;


                    courseScheduleViewModelJavaLangObjectNull = (courseScheduleViewModel) != (null);
                    if (courseScheduleViewModelJavaLangObjectNull) {


                        courseScheduleViewModelStudyTime = courseScheduleViewModel.studyTime;
                    }

                    updateRegistration(2, courseScheduleViewModelStudyTime);


                    if (courseScheduleViewModelStudyTime != null) {
                        // read courseScheduleViewModel.studyTime.get()
                        courseScheduleViewModelStudyTimeGetInRegistry = courseScheduleViewModelStudyTime.get();
                    }

                    courseScheduleViewModelStudyTimeGet = courseScheduleViewModelStudyTimeGetInRegistry;
            }
            // Same pattern on slot 3 and bit 0x8 for chapterTitle.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read courseScheduleViewModel != null
                    boolean courseScheduleViewModelJavaLangObjectNull = false;
                    // read courseScheduleViewModel.chapterTitle
                    androidx.databinding.ObservableField<java.lang.String> courseScheduleViewModelChapterTitle = null;
                    java.lang.String courseScheduleViewModelChapterTitleGetInRegistry = null;


                    courseScheduleViewModelJavaLangObjectNull = (courseScheduleViewModel) != (null);
                    if (courseScheduleViewModelJavaLangObjectNull) {


                        courseScheduleViewModelChapterTitle = courseScheduleViewModel.chapterTitle;
                    }

                    updateRegistration(3, courseScheduleViewModelChapterTitle);


                    if (courseScheduleViewModelChapterTitle != null) {
                        // read courseScheduleViewModel.chapterTitle.get()
                        courseScheduleViewModelChapterTitleGetInRegistry = courseScheduleViewModelChapterTitle.get();
                    }

                    courseScheduleViewModelChapterTitleGet = courseScheduleViewModelChapterTitleGetInRegistry;
            }
            // Same pattern on slot 4 and bit 0x10 for teacherName.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read courseScheduleViewModel != null
                    boolean courseScheduleViewModelJavaLangObjectNull = false;
                    // read courseScheduleViewModel.teacherName
                    androidx.databinding.ObservableField<java.lang.String> courseScheduleViewModelTeacherName = null;
                    java.lang.String courseScheduleViewModelTeacherNameGetInRegistry = null;


                    courseScheduleViewModelJavaLangObjectNull = (courseScheduleViewModel) != (null);
                    if (courseScheduleViewModelJavaLangObjectNull) {


                        courseScheduleViewModelTeacherName = courseScheduleViewModel.teacherName;
                    }

                    updateRegistration(4, courseScheduleViewModelTeacherName);


                    if (courseScheduleViewModelTeacherName != null) {
                        // read courseScheduleViewModel.teacherName.get()
                        courseScheduleViewModelTeacherNameGetInRegistry = courseScheduleViewModelTeacherName.get();
                    }

                    courseScheduleViewModelTeacherNameGet = courseScheduleViewModelTeacherNameGetInRegistry;
            }
            // downloadUrl holds a Boolean on slot 5 and bit 0x20; it drives a visibility instead
            // of a text.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read courseScheduleViewModel != null
                    boolean courseScheduleViewModelJavaLangObjectNull = false;
                    // read courseScheduleViewModel.downloadUrl
                    androidx.databinding.ObservableField<java.lang.Boolean> courseScheduleViewModelDownloadUrl = null;
                    java.lang.Boolean courseScheduleViewModelDownloadUrlGetInRegistry = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(courseScheduleViewModel.downloadUrl.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxCourseScheduleViewModelDownloadUrlGet = false;


                    courseScheduleViewModelJavaLangObjectNull = (courseScheduleViewModel) != (null);
                    if (courseScheduleViewModelJavaLangObjectNull) {


                        courseScheduleViewModelDownloadUrl = courseScheduleViewModel.downloadUrl;
                    }

                    updateRegistration(5, courseScheduleViewModelDownloadUrl);


                    if (courseScheduleViewModelDownloadUrl != null) {
                        // read courseScheduleViewModel.downloadUrl.get()
                        courseScheduleViewModelDownloadUrlGetInRegistry = courseScheduleViewModelDownloadUrl.get();
                    }

                    courseScheduleViewModelDownloadUrlGet = courseScheduleViewModelDownloadUrlGetInRegistry;


                    // safeUnbox turns a null Boolean, from an empty field or a missing view model,
                    // into false, so the row falls back to GONE instead of failing on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxCourseScheduleViewModelDownloadUrlGet = androidx.databinding.ViewDataBinding.safeUnbox(courseScheduleViewModelDownloadUrlGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCourseScheduleViewModelDownloadUrlGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // the copy-link row is shown only when a download URL is available
                    mboundView6VisibilityRead = ((androidxDatabindingViewDataBindingSafeUnboxCourseScheduleViewModelDownloadUrlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each block mirrors its read mask, so a view keeps its current value unless
        // its source or the whole view model changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, courseScheduleViewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitle, courseScheduleViewModelChapterTitleGet);
        }
        // Only the copy-link row's visibility depends on downloadUrl.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setVisibility(mboundView6VisibilityRead);
        }
        // Each of the four rows at slots 6 to 9 gets its own command; a null view model passes
        // null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, courseScheduleViewModelCopyUrlClick, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, courseScheduleViewModelStudyClassClick, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, courseScheduleViewModelOralPracticeClick, false);
            me.spark.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, courseScheduleViewModelEvaluationClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyTimeTv, courseScheduleViewModelStudyTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, courseScheduleViewModelTeacherNameGet);
        }
        // The included title binding runs its own pending bindings last, after this layout's views
        // are written.
        executeBindingsOn(scheduleTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseScheduleViewModel.categoryName
        flag 1 (0x2L): scheduleTitle
        flag 2 (0x4L): courseScheduleViewModel.studyTime
        flag 3 (0x8L): courseScheduleViewModel.chapterTitle
        flag 4 (0x10L): courseScheduleViewModel.teacherName
        flag 5 (0x20L): courseScheduleViewModel.downloadUrl
        flag 6 (0x40L): courseScheduleViewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): downloadUrl is false
        flag 9 (0x200L): downloadUrl is true
    flag mapping end*/
}
