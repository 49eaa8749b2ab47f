/*
 * Maps Android layout resource ids and view tags to the data-binding classes of 82 layouts, and
 * maps binding-variable ids to their names. A layout id is first turned into a private number from
 * 1 to 82 through a sparse table. getDataBinder then picks one of two switch methods by that
 * number and checks the root view's tag before it builds the matching binding. getLayoutId runs
 * the other way, from a tag string back to a layout id, and convertBrIdToString reads a name table
 * held in a nested class. Any layout this mapper does not know yields null, and
 * collectDependencies supplies three further mappers.
 */
package com.project.jxc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.databinding.ActivityAboutBindingImpl;
import com.project.jxc.databinding.ActivityAccountManagerBindingImpl;
import com.project.jxc.databinding.ActivityApplyBindingImpl;
import com.project.jxc.databinding.ActivityChapterListBindingImpl;
import com.project.jxc.databinding.ActivityChatInfoBindingImpl;
import com.project.jxc.databinding.ActivityClockDetailBindingImpl;
import com.project.jxc.databinding.ActivityCollegeCourseBindingImpl;
import com.project.jxc.databinding.ActivityCollegeDetailBindingImpl;
import com.project.jxc.databinding.ActivityCollegeLivePlayerBindingImpl;
import com.project.jxc.databinding.ActivityCoogameCountryBindingImpl;
import com.project.jxc.databinding.ActivityCourseDetailBindingImpl;
import com.project.jxc.databinding.ActivityCourseScheduleBindingImpl;
import com.project.jxc.databinding.ActivityCustomInfoBindingImpl;
import com.project.jxc.databinding.ActivityCustomListBindingImpl;
import com.project.jxc.databinding.ActivityFilterStudentBindingImpl;
import com.project.jxc.databinding.ActivityGoLoginBindingImpl;
import com.project.jxc.databinding.ActivityIndexBindingImpl;
import com.project.jxc.databinding.ActivityLiveBindingImpl;
import com.project.jxc.databinding.ActivityLiveCollegeCourseBindingImpl;
import com.project.jxc.databinding.ActivityLivePlayerBindingImpl;
import com.project.jxc.databinding.ActivityLoginBindingImpl;
import com.project.jxc.databinding.ActivityMethodCourseBindingImpl;
import com.project.jxc.databinding.ActivityMsgBindingImpl;
import com.project.jxc.databinding.ActivityMyContractBindingImpl;
import com.project.jxc.databinding.ActivityMyOrderBindingImpl;
import com.project.jxc.databinding.ActivityNewWordBindingImpl;
import com.project.jxc.databinding.ActivityPayBindingImpl;
import com.project.jxc.databinding.ActivityPlansBindingImpl;
import com.project.jxc.databinding.ActivityPopularRecommendBindingImpl;
import com.project.jxc.databinding.ActivityPreviewBindingImpl;
import com.project.jxc.databinding.ActivityPrimVideoBindingImpl;
import com.project.jxc.databinding.ActivityPublicCourseBindingImpl;
import com.project.jxc.databinding.ActivityQuizBindingImpl;
import com.project.jxc.databinding.ActivityRecommendBindingImpl;
import com.project.jxc.databinding.ActivityRecordCourseBindingImpl;
import com.project.jxc.databinding.ActivityRegisterBindingImpl;
import com.project.jxc.databinding.ActivitySearchBindingImpl;
import com.project.jxc.databinding.ActivitySpecialClassBindingImpl;
import com.project.jxc.databinding.ActivitySplashBindingImpl;
import com.project.jxc.databinding.ActivityTeacherCommentBindingImpl;
import com.project.jxc.databinding.ActivityTestAnswerBindingImpl;
import com.project.jxc.databinding.ActivityTestAnswerResultBindingImpl;
import com.project.jxc.databinding.ActivityTestGuideBindingImpl;
import com.project.jxc.databinding.ActivityVipCustomBindingImpl;
import com.project.jxc.databinding.ActivityVoiceFereBindingImpl;
import com.project.jxc.databinding.ActivityWelcomeBindingImpl;
import com.project.jxc.databinding.FragmentAboutDetailBindingImpl;
import com.project.jxc.databinding.FragmentAdvancedBindingImpl;
import com.project.jxc.databinding.FragmentClockInBindingImpl;
import com.project.jxc.databinding.FragmentClockInfoBindingImpl;
import com.project.jxc.databinding.FragmentCollegeCourseIntroduceBindingImpl;
import com.project.jxc.databinding.FragmentCollegeListBindingImpl;
import com.project.jxc.databinding.FragmentContractDetailBindingImpl;
import com.project.jxc.databinding.FragmentCourseEvaluationBindingImpl;
import com.project.jxc.databinding.FragmentCourseListBindingImpl;
import com.project.jxc.databinding.FragmentCourseMessageBindingImpl;
import com.project.jxc.databinding.FragmentHomeBindingImpl;
import com.project.jxc.databinding.FragmentIntroduceBindingImpl;
import com.project.jxc.databinding.FragmentMessageBindingImpl;
import com.project.jxc.databinding.FragmentMethodDetailBindingImpl;
import com.project.jxc.databinding.FragmentNewWordDetailBindingImpl;
import com.project.jxc.databinding.FragmentNoticeBindingImpl;
import com.project.jxc.databinding.FragmentOralPracticeBindingImpl;
import com.project.jxc.databinding.FragmentPublicCourseIntroduceBindingImpl;
import com.project.jxc.databinding.FragmentPublicListBindingImpl;
import com.project.jxc.databinding.FragmentSaveQrCodeBindingImpl;
import com.project.jxc.databinding.FragmentSendMessageBindingImpl;
import com.project.jxc.databinding.FragmentSpecialBindingImpl;
import com.project.jxc.databinding.FragmentStudyCompleteBindingImpl;
import com.project.jxc.databinding.FragmentStudyCourseBindingImpl;
import com.project.jxc.databinding.FragmentStudyFirendBindingImpl;
import com.project.jxc.databinding.FragmentTeacherCommentBindingImpl;
import com.project.jxc.databinding.FragmentVipBindingImpl;
import com.project.jxc.databinding.FragmentVipCustomBindingImpl;
import com.project.jxc.databinding.HomeTitleBindingImpl;
import com.project.jxc.databinding.ItemCourseListBindingImpl;
import com.project.jxc.databinding.LayoutLiveTitleBindingImpl;
import com.project.jxc.databinding.LayoutLoginTitleBindingImpl;
import com.project.jxc.databinding.LayoutSearchBindingImpl;
import com.project.jxc.databinding.LayoutSearchTitleBindingImpl;
import com.project.jxc.databinding.LayoutTitleBindingImpl;
import com.project.jxc.databinding.MineFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods and the dependency list of DataBinderMapper. Every table is static
 * and the class declares no instance fields, so all instances share the same tables and carry no
 * state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers start at 1, not 0. SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not own. The numbers
   * run without gaps, one per binding class, in the same order as the imports.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYAPPLY = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 4;

  private static final int LAYOUT_ACTIVITYCHATINFO = 5;

  private static final int LAYOUT_ACTIVITYCLOCKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOLLEGECOURSE = 7;

  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOLLEGELIVEPLAYER = 9;

  private static final int LAYOUT_ACTIVITYCOOGAMECOUNTRY = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOURSESCHEDULE = 12;

  private static final int LAYOUT_ACTIVITYCUSTOMINFO = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMLIST = 14;

  private static final int LAYOUT_ACTIVITYFILTERSTUDENT = 15;

  private static final int LAYOUT_ACTIVITYGOLOGIN = 16;

  private static final int LAYOUT_ACTIVITYINDEX = 17;

  private static final int LAYOUT_ACTIVITYLIVE = 18;

  private static final int LAYOUT_ACTIVITYLIVECOLLEGECOURSE = 19;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMETHODCOURSE = 22;

  private static final int LAYOUT_ACTIVITYMSG = 23;

  private static final int LAYOUT_ACTIVITYMYCONTRACT = 24;

  private static final int LAYOUT_ACTIVITYMYORDER = 25;

  private static final int LAYOUT_ACTIVITYNEWWORD = 26;

  private static final int LAYOUT_ACTIVITYPAY = 27;

  private static final int LAYOUT_ACTIVITYPLANS = 28;

  private static final int LAYOUT_ACTIVITYPOPULARRECOMMEND = 29;

  private static final int LAYOUT_ACTIVITYPREVIEW = 30;

  private static final int LAYOUT_ACTIVITYPRIMVIDEO = 31;

  private static final int LAYOUT_ACTIVITYPUBLICCOURSE = 32;

  private static final int LAYOUT_ACTIVITYQUIZ = 33;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 34;

  private static final int LAYOUT_ACTIVITYRECORDCOURSE = 35;

  private static final int LAYOUT_ACTIVITYREGISTER = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSPECIALCLASS = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYTEACHERCOMMENT = 40;

  private static final int LAYOUT_ACTIVITYTESTANSWER = 41;

  private static final int LAYOUT_ACTIVITYTESTANSWERRESULT = 42;

  private static final int LAYOUT_ACTIVITYTESTGUIDE = 43;

  private static final int LAYOUT_ACTIVITYVIPCUSTOM = 44;

  private static final int LAYOUT_ACTIVITYVOICEFERE = 45;

  /**
   * Last activity layout, number 46. The fragment layouts continue the same count rather than
   * starting a new one, so both kinds share one numbering space and one routing rule.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 46;

  private static final int LAYOUT_FRAGMENTABOUTDETAIL = 47;

  private static final int LAYOUT_FRAGMENTADVANCED = 48;

  private static final int LAYOUT_FRAGMENTCLOCKIN = 49;

  /**
   * Number 50 is the highest that internalGetViewDataBinding0 serves, because (50 - 1) / 50 is 0.
   * The next constant, 51, gives (51 - 1) / 50 = 1 and lands in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCLOCKINFO = 50;

  /**
   * First number handled by the second switch method. If a layout's number moves across this
   * boundary, its case block must move to the other method too. Otherwise the switch that receives
   * it finds no case and returns null.
   */
  private static final int LAYOUT_FRAGMENTCOLLEGECOURSEINTRODUCE = 51;

  private static final int LAYOUT_FRAGMENTCOLLEGELIST = 52;

  private static final int LAYOUT_FRAGMENTCONTRACTDETAIL = 53;

  private static final int LAYOUT_FRAGMENTCOURSEEVALUATION = 54;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 55;

  private static final int LAYOUT_FRAGMENTCOURSEMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 58;

  private static final int LAYOUT_FRAGMENTMESSAGE = 59;

  private static final int LAYOUT_FRAGMENTMETHODDETAIL = 60;

  private static final int LAYOUT_FRAGMENTNEWWORDDETAIL = 61;

  private static final int LAYOUT_FRAGMENTNOTICE = 62;

  private static final int LAYOUT_FRAGMENTORALPRACTICE = 63;

  private static final int LAYOUT_FRAGMENTPUBLICCOURSEINTRODUCE = 64;

  private static final int LAYOUT_FRAGMENTPUBLICLIST = 65;

  private static final int LAYOUT_FRAGMENTSAVEQRCODE = 66;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 67;

  private static final int LAYOUT_FRAGMENTSPECIAL = 68;

  private static final int LAYOUT_FRAGMENTSTUDYCOMPLETE = 69;

  private static final int LAYOUT_FRAGMENTSTUDYCOURSE = 70;

  private static final int LAYOUT_FRAGMENTSTUDYFIREND = 71;

  private static final int LAYOUT_FRAGMENTTEACHERCOMMENT = 72;

  private static final int LAYOUT_FRAGMENTVIP = 73;

  private static final int LAYOUT_FRAGMENTVIPCUSTOM = 74;

  /**
   * From here on the layouts carry neither the activity_ nor the fragment_ prefix, such as titles
   * and list items. They are numbered, routed and tag-checked exactly like the others.
   */
  private static final int LAYOUT_HOMETITLE = 75;

  private static final int LAYOUT_ITEMCOURSELIST = 76;

  private static final int LAYOUT_LAYOUTLIVETITLE = 77;

  private static final int LAYOUT_LAYOUTLOGINTITLE = 78;

  private static final int LAYOUT_LAYOUTSEARCH = 79;

  private static final int LAYOUT_LAYOUTSEARCHTITLE = 80;

  private static final int LAYOUT_LAYOUTTITLE = 81;

  /**
   * Highest number, 82, which also equals the entry count of each of the two 82-sized tables. (82
   * - 1) / 50 = 1, so the second switch method still covers it, and it would cover any number up
   * to 100.
   */
  private static final int LAYOUT_MINEFRAGMENT = 82;

  /**
   * Resource id to private number. It is sized to 82 so that the 82 puts in the static block fit
   * without regrowing. A lookup of an id that was never put returns 0, the value getDataBinder
   * reads as not belonging to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // The static initializer runs when the class is first loaded, so the table is complete before
    // any getDataBinder call reads it. Each R.layout id is paired with its constant once. A layout
    // left out of this block makes getDataBinder return null for it, even if a case for it exists
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_info, LAYOUT_ACTIVITYCHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_detail, LAYOUT_ACTIVITYCLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_course, LAYOUT_ACTIVITYCOLLEGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_live_player, LAYOUT_ACTIVITYCOLLEGELIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coogame_country, LAYOUT_ACTIVITYCOOGAMECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_schedule, LAYOUT_ACTIVITYCOURSESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_info, LAYOUT_ACTIVITYCUSTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_student, LAYOUT_ACTIVITYFILTERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_login, LAYOUT_ACTIVITYGOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index, LAYOUT_ACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_college_course, LAYOUT_ACTIVITYLIVECOLLEGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_method_course, LAYOUT_ACTIVITYMETHODCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_contract, LAYOUT_ACTIVITYMYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_word, LAYOUT_ACTIVITYNEWWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plans, LAYOUT_ACTIVITYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_recommend, LAYOUT_ACTIVITYPOPULARRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prim_video, LAYOUT_ACTIVITYPRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_course, LAYOUT_ACTIVITYPUBLICCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_course, LAYOUT_ACTIVITYRECORDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_class, LAYOUT_ACTIVITYSPECIALCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_comment, LAYOUT_ACTIVITYTEACHERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_answer, LAYOUT_ACTIVITYTESTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_answer_result, LAYOUT_ACTIVITYTESTANSWERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_guide, LAYOUT_ACTIVITYTESTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_custom, LAYOUT_ACTIVITYVIPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_fere, LAYOUT_ACTIVITYVOICEFERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The puts follow the constants' numeric order, but SparseIntArray keeps its keys sorted by
    // resource id. This order therefore has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_detail, LAYOUT_FRAGMENTABOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced, LAYOUT_FRAGMENTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_in, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_info, LAYOUT_FRAGMENTCLOCKINFO);
    // This put carries number 51, the first key whose lookup routes to internalGetViewDataBinding1
    // instead of the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_course_introduce, LAYOUT_FRAGMENTCOLLEGECOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_list, LAYOUT_FRAGMENTCOLLEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_detail, LAYOUT_FRAGMENTCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_evaluation, LAYOUT_FRAGMENTCOURSEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_message, LAYOUT_FRAGMENTCOURSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_method_detail, LAYOUT_FRAGMENTMETHODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_word_detail, LAYOUT_FRAGMENTNEWWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oral_practice, LAYOUT_FRAGMENTORALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_course_introduce, LAYOUT_FRAGMENTPUBLICCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_list, LAYOUT_FRAGMENTPUBLICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_qr_code, LAYOUT_FRAGMENTSAVEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_complete, LAYOUT_FRAGMENTSTUDYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_course, LAYOUT_FRAGMENTSTUDYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_firend, LAYOUT_FRAGMENTSTUDYFIREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_comment, LAYOUT_FRAGMENTTEACHERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_custom, LAYOUT_FRAGMENTVIPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_title, LAYOUT_HOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_title, LAYOUT_LAYOUTLIVETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_title, LAYOUT_LAYOUTLOGINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_title, LAYOUT_LAYOUTSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    // Last put. A new layout needs four matching pieces, all spelled with the same name: a put
    // here, a constant above, a case in the right switch method, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
  }

  /**
   * Builds bindings for private numbers 1 to 50. For each number the view's tag must equal the
   * exact string paired with that layout in InnerLayoutIdLookup. A match constructs the binding
   * from the given component and view. Any other tag throws IllegalArgumentException, naming the
   * layout and echoing the tag it received. The tag is never null here, because getDataBinder
   * rejects a null tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the > 0 check and the division by 50 in getDataBinder, so only
    // numbers from 1 to 50 reach this switch through that path.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the literal, not on tag, so a tag of any type can be compared. A
        // non-String tag, such as an Integer, simply fails the match and reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // For example, a view inflated from activity_about but tagged "layout/activity_login_0"
        // fails the check above and ends here with that tag in the message, instead of being bound
        // with the wrong class.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Each case block pairs a constant, a literal tag and a binding class. All three must name
      // the same layout, because nothing at run time checks them against each other.
      case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLY: {
        if ("layout/activity_apply_0".equals(tag)) {
          return new ActivityApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERLIST: {
        if ("layout/activity_chapter_list_0".equals(tag)) {
          return new ActivityChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATINFO: {
        if ("layout/activity_chat_info_0".equals(tag)) {
          return new ActivityChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKDETAIL: {
        if ("layout/activity_clock_detail_0".equals(tag)) {
          return new ActivityClockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEGECOURSE: {
        if ("layout/activity_college_course_0".equals(tag)) {
          return new ActivityCollegeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEGEDETAIL: {
        if ("layout/activity_college_detail_0".equals(tag)) {
          return new ActivityCollegeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLEGELIVEPLAYER: {
        if ("layout/activity_college_live_player_0".equals(tag)) {
          return new ActivityCollegeLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_college_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOGAMECOUNTRY: {
        if ("layout/activity_coogame_country_0".equals(tag)) {
          return new ActivityCoogameCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coogame_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESCHEDULE: {
        if ("layout/activity_course_schedule_0".equals(tag)) {
          return new ActivityCourseScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMINFO: {
        if ("layout/activity_custom_info_0".equals(tag)) {
          return new ActivityCustomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMLIST: {
        if ("layout/activity_custom_list_0".equals(tag)) {
          return new ActivityCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERSTUDENT: {
        if ("layout/activity_filter_student_0".equals(tag)) {
          return new ActivityFilterStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLOGIN: {
        if ("layout/activity_go_login_0".equals(tag)) {
          return new ActivityGoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEX: {
        if ("layout/activity_index_0".equals(tag)) {
          return new ActivityIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECOLLEGECOURSE: {
        if ("layout/activity_live_college_course_0".equals(tag)) {
          return new ActivityLiveCollegeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_college_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYER: {
        // The match is on the whole string. A tag that shares the "layout/activity_live" start,
        // such as "layout/activity_live_0", does not satisfy this case.
        if ("layout/activity_live_player_0".equals(tag)) {
          return new ActivityLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETHODCOURSE: {
        if ("layout/activity_method_course_0".equals(tag)) {
          return new ActivityMethodCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_method_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCONTRACT: {
        if ("layout/activity_my_contract_0".equals(tag)) {
          return new ActivityMyContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWORD: {
        if ("layout/activity_new_word_0".equals(tag)) {
          return new ActivityNewWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANS: {
        if ("layout/activity_plans_0".equals(tag)) {
          return new ActivityPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULARRECOMMEND: {
        if ("layout/activity_popular_recommend_0".equals(tag)) {
          return new ActivityPopularRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIMVIDEO: {
        if ("layout/activity_prim_video_0".equals(tag)) {
          return new ActivityPrimVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prim_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICCOURSE: {
        if ("layout/activity_public_course_0".equals(tag)) {
          return new ActivityPublicCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDCOURSE: {
        if ("layout/activity_record_course_0".equals(tag)) {
          return new ActivityRecordCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALCLASS: {
        if ("layout/activity_special_class_0".equals(tag)) {
          return new ActivitySpecialClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERCOMMENT: {
        if ("layout/activity_teacher_comment_0".equals(tag)) {
          return new ActivityTeacherCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTANSWER: {
        if ("layout/activity_test_answer_0".equals(tag)) {
          return new ActivityTestAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTANSWERRESULT: {
        if ("layout/activity_test_answer_result_0".equals(tag)) {
          return new ActivityTestAnswerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_answer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTGUIDE: {
        if ("layout/activity_test_guide_0".equals(tag)) {
          return new ActivityTestGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCUSTOM: {
        if ("layout/activity_vip_custom_0".equals(tag)) {
          return new ActivityVipCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEFERE: {
        if ("layout/activity_voice_fere_0".equals(tag)) {
          return new ActivityVoiceFereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_fere is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Fragment layouts begin at number 47 but still fall in this first method. Routing depends
      // only on the number, not on the kind of layout.
      case  LAYOUT_FRAGMENTABOUTDETAIL: {
        if ("layout/fragment_about_detail_0".equals(tag)) {
          return new FragmentAboutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVANCED: {
        if ("layout/fragment_advanced_0".equals(tag)) {
          return new FragmentAdvancedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKIN: {
        if ("layout/fragment_clock_in_0".equals(tag)) {
          return new FragmentClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_in is invalid. Received: " + tag);
      }
      // Case for number 50, the last one this method holds. Number 51 would find no case here.
      case  LAYOUT_FRAGMENTCLOCKINFO: {
        if ("layout/fragment_clock_info_0".equals(tag)) {
          return new FragmentClockInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_info is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example a number above 50. The
    // null result passes straight back out of getDataBinder.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for private numbers 51 to 82. Splitting the
   * cases this way keeps each switch to at most fifty cases, and getDataBinder chooses between the
   * two methods by integer division.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, since (51 - 1) / 50 = 1 routes here. The tag rule and the exception are the
      // same as in the first method.
      case  LAYOUT_FRAGMENTCOLLEGECOURSEINTRODUCE: {
        if ("layout/fragment_college_course_introduce_0".equals(tag)) {
          return new FragmentCollegeCourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college_course_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLEGELIST: {
        if ("layout/fragment_college_list_0".equals(tag)) {
          return new FragmentCollegeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTDETAIL: {
        if ("layout/fragment_contract_detail_0".equals(tag)) {
          return new FragmentContractDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEEVALUATION: {
        if ("layout/fragment_course_evaluation_0".equals(tag)) {
          return new FragmentCourseEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMESSAGE: {
        if ("layout/fragment_course_message_0".equals(tag)) {
          return new FragmentCourseMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETHODDETAIL: {
        if ("layout/fragment_method_detail_0".equals(tag)) {
          return new FragmentMethodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_method_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWWORDDETAIL: {
        if ("layout/fragment_new_word_detail_0".equals(tag)) {
          return new FragmentNewWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORALPRACTICE: {
        if ("layout/fragment_oral_practice_0".equals(tag)) {
          return new FragmentOralPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oral_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICCOURSEINTRODUCE: {
        if ("layout/fragment_public_course_introduce_0".equals(tag)) {
          // Both this layout and fragment_college_course_introduce end in course_introduce. Only
          // the full tag string keeps the two cases apart.
          return new FragmentPublicCourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_course_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICLIST: {
        if ("layout/fragment_public_list_0".equals(tag)) {
          return new FragmentPublicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEQRCODE: {
        if ("layout/fragment_save_qr_code_0".equals(tag)) {
          return new FragmentSaveQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDMESSAGE: {
        if ("layout/fragment_send_message_0".equals(tag)) {
          return new FragmentSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIAL: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYCOMPLETE: {
        if ("layout/fragment_study_complete_0".equals(tag)) {
          return new FragmentStudyCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYCOURSE: {
        if ("layout/fragment_study_course_0".equals(tag)) {
          return new FragmentStudyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYFIREND: {
        if ("layout/fragment_study_firend_0".equals(tag)) {
          return new FragmentStudyFirendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_firend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERCOMMENT: {
        if ("layout/fragment_teacher_comment_0".equals(tag)) {
          return new FragmentTeacherCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          return new FragmentVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPCUSTOM: {
        if ("layout/fragment_vip_custom_0".equals(tag)) {
          return new FragmentVipCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_custom is invalid. Received: " + tag);
      }
      // Layouts without the activity or fragment prefix follow the same rule. The root view passed
      // in must carry the tag "layout/home_title_0" or the call throws.
      case  LAYOUT_HOMETITLE: {
        if ("layout/home_title_0".equals(tag)) {
          return new HomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_title is invalid. Received: " + tag);
      }
      // Every successful call constructs a fresh binding object, and nothing in this class caches
      // bindings. Calling twice for the same view yields two separate objects.
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETITLE: {
        if ("layout/layout_live_title_0".equals(tag)) {
          return new LayoutLiveTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINTITLE: {
        if ("layout/layout_login_title_0".equals(tag)) {
          return new LayoutLoginTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTITLE: {
        if ("layout/layout_search_title_0".equals(tag)) {
          return new LayoutSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      // Number 82, the last case. (82 - 1) / 50 = 1, so it is reached only through the second
      // branch of getDataBinder.
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
    }
    // Returns null when internalId lies outside 51 to 82 or otherwise has no case here.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for a single root view. Example:
   * R.layout.fragment_home maps to 57, and the view's tag is read and must be non-null. (57 - 1) /
   * 50 = 1 sends the call to internalGetViewDataBinding1, which compares the tag with
   * "layout/fragment_home_0" and constructs FragmentHomeBindingImpl. An id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 0 and returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is only a lookup key. Routing depends solely on the private number it maps
    // to, never on the id's own numeric value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts. Views
      // passed with any other layout id are left untouched.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any switch runs. The two switch methods
      // therefore never see null, and their exceptions only cover wrong tags, not absent ones.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of fifty: 1 to 50 give 0, and 51 to 82
      // give 1. A number of 101 or more would give 2 or higher and match neither case, falling
      // through to return null. Such a block would need its own case and method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either the layout id is unknown to this mapper or the chosen switch method
    // had no case for its number.
    return null;
  }

  /**
   * Variant that takes several root views. A null or empty array returns null at once. For a known
   * layout id, the first view's tag must be non-null, otherwise RuntimeException is thrown. After
   * that check the method returns null on every path, and nothing here constructs a binding from a
   * view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout id is known.
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag string such as "layout/activity_pay_0", it returns
   * R.layout.activity_pay from InnerLayoutIdLookup. A null or unrecognised tag gives 0, matching
   * the 0-for-absent convention of the forward table. The first call loads InnerLayoutIdLookup and
   * runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null, so returning early here only skips a
    // lookup that cannot succeed.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss comes back as null rather than 0. The next line
    // turns that null into 0 and unboxes any hit.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding-variable id. For example, 37 gives
   * "loginViewModel" and 0 gives "_all". SparseArray.get returns null for an id with no entry,
   * such as 77 or any negative value, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check precedes the lookup; any int is accepted as a key. The first call here
    // triggers the loading of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three further mappers, one from each library package named below. Each mapper is a new
   * instance created on every call, and the caller receives a fresh list each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds, so the list never grows. The order of the adds is the
    // order the list reports them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.spark.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class. Java initializes it, and fills all 77
   * entries, only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 77 equals the number of puts: ids 0 through 76 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Puts run in character order of the names, which places capitalised names before "_all" and
      // lower-case names after. Id 0 goes to "_all", and the rest count up from 1 in that order.
      // SparseArray sorts keys itself, so lookups do not depend on this put order.
      sKeys.put(1, "IndexModelView");
      sKeys.put(2, "IntroduceViewModel");
      sKeys.put(3, "TitleBean");
      // "_all" at id 0 is an ordinary entry here; convertBrIdToString(0) returns it like any other
      // name.
      sKeys.put(0, "_all");
      sKeys.put(4, "aboutDetailViewModel");
      sKeys.put(5, "aboutViewModel");
      sKeys.put(6, "accountManagerViewModel");
      sKeys.put(7, "advancedViewModel");
      sKeys.put(8, "applyViewModel");
      sKeys.put(9, "chapterListViewModel");
      sKeys.put(10, "chatInfoViewModel");
      sKeys.put(11, "clockDetailViewModel");
      sKeys.put(12, "clockInViewModel");
      sKeys.put(13, "clockInfoViewModel");
      sKeys.put(14, "collegeCourseViewModel");
      sKeys.put(15, "collegeDetailViewModel");
      sKeys.put(16, "collegeFragment");
      sKeys.put(17, "collegeLivePlayerViewModel");
      sKeys.put(18, "contractDetailViewModel");
      sKeys.put(19, "countryViewModel");
      sKeys.put(20, "courseDetailViewModel");
      sKeys.put(21, "courseEvalutaionViewModel");
      sKeys.put(22, "courseListBean");
      sKeys.put(23, "courseListViewModel");
      sKeys.put(24, "courseMsgViewModel");
      sKeys.put(25, "courseScheduleViewModel");
      sKeys.put(26, "customInfoViewModel");
      sKeys.put(27, "customListViewModel");
      sKeys.put(28, "filterStudentViewModel");
      sKeys.put(29, "goLoginViewModel");
      sKeys.put(30, "homeTitleBean");
      sKeys.put(31, "homeViewModel");
      sKeys.put(32, "homeVipCoustomViewModel");
      sKeys.put(33, "imgPreviewViewModel");
      // "introduceViewModel" (34) and "IntroduceViewModel" (2) differ only in the case of one
      // letter. They are separate entries with separate ids.
      sKeys.put(34, "introduceViewModel");
      sKeys.put(35, "livePlayerViewModel");
      sKeys.put(36, "liveViewModel");
      sKeys.put(37, "loginViewModel");
      sKeys.put(38, "messageViewModel");
      sKeys.put(39, "methodCourseViewModel");
      sKeys.put(40, "methodDetailViewModel");
      sKeys.put(41, "mineViewModel");
      sKeys.put(42, "msgViewModel");
      sKeys.put(43, "myContractViewModel");
      sKeys.put(44, "myOrderViewModel");
      sKeys.put(45, "newWordDetailViewModel");
      sKeys.put(46, "newWordViewModel");
      sKeys.put(47, "noticeViewModel");
      sKeys.put(48, "oralPracticeViewModel");
      sKeys.put(49, "payViewModel");
      sKeys.put(50, "plansViewModel");
      sKeys.put(51, "popularRecommendViewModel");
      sKeys.put(52, "primCourseViewModel");
      sKeys.put(53, "publicCourseViewModel");
      sKeys.put(54, "publicListViewModel");
      sKeys.put(55, "quizViewModel");
      sKeys.put(56, "recommendViewModel");
      sKeys.put(57, "recordCourseViewModel");
      sKeys.put(58, "registerViewModel");
      sKeys.put(59, "saveQRCodeViewModel");
      sKeys.put(60, "searchViewModel");
      sKeys.put(61, "sendMessageViewModel");
      sKeys.put(62, "specialClassViewModel");
      sKeys.put(63, "specialViewModel");
      sKeys.put(64, "splashViewModel");
      sKeys.put(65, "studyClassViewModel");
      sKeys.put(66, "studyCompleteViewModel");
      sKeys.put(67, "studyFirendViewModel");
      sKeys.put(68, "teacherCommentViewModel");
      sKeys.put(69, "testAnswerResultViewModel");
      sKeys.put(70, "testAnswerViewModel");
      sKeys.put(71, "testGuideViewModel");
      // "titleBean" (72) and "TitleBean" (3) are likewise distinct. Names are stored exactly as
      // written, so each id returns its own spelling.
      sKeys.put(72, "titleBean");
      sKeys.put(73, "vipCoustomViewModel");
      sKeys.put(74, "vipViewModel");
      sKeys.put(75, "voiceFereViewModel");
      // Last entry, id 76; no higher id is registered.
      sKeys.put(76, "welcomeViewModel");
    }
  }

  /**
   * Tag string to layout resource id, the inverse of the tag literals tested in the two switch
   * methods. Each of the 82 layouts has exactly one key here. Like InnerBrLookup, this class is
   * filled on first access, which comes from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed values let getLayoutId tell a missing tag apart by its null result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // A tag added or renamed in a switch case must change here too. Otherwise getLayoutId
      // returns 0 for a tag the switch accepts, or the reverse.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_apply_0", R.layout.activity_apply);
      sKeys.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      sKeys.put("layout/activity_chat_info_0", R.layout.activity_chat_info);
      sKeys.put("layout/activity_clock_detail_0", R.layout.activity_clock_detail);
      sKeys.put("layout/activity_college_course_0", R.layout.activity_college_course);
      sKeys.put("layout/activity_college_detail_0", R.layout.activity_college_detail);
      sKeys.put("layout/activity_college_live_player_0", R.layout.activity_college_live_player);
      sKeys.put("layout/activity_coogame_country_0", R.layout.activity_coogame_country);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_schedule_0", R.layout.activity_course_schedule);
      sKeys.put("layout/activity_custom_info_0", R.layout.activity_custom_info);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_filter_student_0", R.layout.activity_filter_student);
      sKeys.put("layout/activity_go_login_0", R.layout.activity_go_login);
      sKeys.put("layout/activity_index_0", R.layout.activity_index);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_college_course_0", R.layout.activity_live_college_course);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_method_course_0", R.layout.activity_method_course);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_my_contract_0", R.layout.activity_my_contract);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_new_word_0", R.layout.activity_new_word);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_plans_0", R.layout.activity_plans);
      sKeys.put("layout/activity_popular_recommend_0", R.layout.activity_popular_recommend);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_prim_video_0", R.layout.activity_prim_video);
      sKeys.put("layout/activity_public_course_0", R.layout.activity_public_course);
      sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_record_course_0", R.layout.activity_record_course);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_special_class_0", R.layout.activity_special_class);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_teacher_comment_0", R.layout.activity_teacher_comment);
      sKeys.put("layout/activity_test_answer_0", R.layout.activity_test_answer);
      sKeys.put("layout/activity_test_answer_result_0", R.layout.activity_test_answer_result);
      sKeys.put("layout/activity_test_guide_0", R.layout.activity_test_guide);
      sKeys.put("layout/activity_vip_custom_0", R.layout.activity_vip_custom);
      sKeys.put("layout/activity_voice_fere_0", R.layout.activity_voice_fere);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_about_detail_0", R.layout.fragment_about_detail);
      sKeys.put("layout/fragment_advanced_0", R.layout.fragment_advanced);
      sKeys.put("layout/fragment_clock_in_0", R.layout.fragment_clock_in);
      sKeys.put("layout/fragment_clock_info_0", R.layout.fragment_clock_info);
      sKeys.put("layout/fragment_college_course_introduce_0", R.layout.fragment_college_course_introduce);
      sKeys.put("layout/fragment_college_list_0", R.layout.fragment_college_list);
      sKeys.put("layout/fragment_contract_detail_0", R.layout.fragment_contract_detail);
      sKeys.put("layout/fragment_course_evaluation_0", R.layout.fragment_course_evaluation);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_message_0", R.layout.fragment_course_message);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_method_detail_0", R.layout.fragment_method_detail);
      sKeys.put("layout/fragment_new_word_detail_0", R.layout.fragment_new_word_detail);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_oral_practice_0", R.layout.fragment_oral_practice);
      sKeys.put("layout/fragment_public_course_introduce_0", R.layout.fragment_public_course_introduce);
      sKeys.put("layout/fragment_public_list_0", R.layout.fragment_public_list);
      sKeys.put("layout/fragment_save_qr_code_0", R.layout.fragment_save_qr_code);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      sKeys.put("layout/fragment_special_0", R.layout.fragment_special);
      sKeys.put("layout/fragment_study_complete_0", R.layout.fragment_study_complete);
      sKeys.put("layout/fragment_study_course_0", R.layout.fragment_study_course);
      sKeys.put("layout/fragment_study_firend_0", R.layout.fragment_study_firend);
      sKeys.put("layout/fragment_teacher_comment_0", R.layout.fragment_teacher_comment);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_custom_0", R.layout.fragment_vip_custom);
      sKeys.put("layout/home_title_0", R.layout.home_title);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/layout_live_title_0", R.layout.layout_live_title);
      sKeys.put("layout/layout_login_title_0", R.layout.layout_login_title);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_search_title_0", R.layout.layout_search_title);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      // Last of the 82 entries, matching LAYOUT_MINEFRAGMENT, number 82, in the forward table.
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
    }
  }
}
