/*
 * Integer ids for the data-binding variables named in the app's layouts; a screen returns one from
 * initVariableId, as IndexActivity returns BR.IndexModelView. Apart from _all, ids run from 1 in
 * character order of the names, so upper-case names come before lower-case ones.
 */
package com.project.jxc;

public class BR {
  /**
   * Zero is held apart from the named ids, which all start at 1.
   */
  public static final int _all = 0;

  /**
   * Because numbering follows the sorted names, adding or removing a variable shifts every later
   * id; always refer to the constant, never to its number.
   */
  public static final int IndexModelView = 1;

  /**
   * Distinct from introduceViewModel (34): the names differ only in case, and a layout must use
   * the exact spelling of the one it binds.
   */
  public static final int IntroduceViewModel = 2;

  /**
   * Same case split as IntroduceViewModel: TitleBean and titleBean (72) are separate variables.
   */
  public static final int TitleBean = 3;

  /**
   * First lower-case name; from here the ids continue alphabetically up to welcomeViewModel at 76.
   */
  public static final int aboutDetailViewModel = 4;

  public static final int aboutViewModel = 5;

  public static final int accountManagerViewModel = 6;

  public static final int advancedViewModel = 7;

  public static final int applyViewModel = 8;

  public static final int chapterListViewModel = 9;

  public static final int chatInfoViewModel = 10;

  public static final int clockDetailViewModel = 11;

  public static final int clockInViewModel = 12;

  public static final int clockInfoViewModel = 13;

  public static final int collegeCourseViewModel = 14;

  public static final int collegeDetailViewModel = 15;

  public static final int collegeFragment = 16;

  public static final int collegeLivePlayerViewModel = 17;

  public static final int contractDetailViewModel = 18;

  public static final int countryViewModel = 19;

  public static final int courseDetailViewModel = 20;

  public static final int courseEvalutaionViewModel = 21;

  public static final int courseListBean = 22;

  public static final int courseListViewModel = 23;

  public static final int courseMsgViewModel = 24;

  public static final int courseScheduleViewModel = 25;

  public static final int customInfoViewModel = 26;

  public static final int customListViewModel = 27;

  public static final int filterStudentViewModel = 28;

  public static final int goLoginViewModel = 29;

  public static final int homeTitleBean = 30;

  public static final int homeViewModel = 31;

  public static final int homeVipCoustomViewModel = 32;

  public static final int imgPreviewViewModel = 33;

  public static final int introduceViewModel = 34;

  public static final int livePlayerViewModel = 35;

  public static final int liveViewModel = 36;

  public static final int loginViewModel = 37;

  public static final int messageViewModel = 38;

  public static final int methodCourseViewModel = 39;

  public static final int methodDetailViewModel = 40;

  public static final int mineViewModel = 41;

  public static final int msgViewModel = 42;

  public static final int myContractViewModel = 43;

  public static final int myOrderViewModel = 44;

  public static final int newWordDetailViewModel = 45;

  public static final int newWordViewModel = 46;

  public static final int noticeViewModel = 47;

  public static final int oralPracticeViewModel = 48;

  public static final int payViewModel = 49;

  public static final int plansViewModel = 50;

  public static final int popularRecommendViewModel = 51;

  public static final int primCourseViewModel = 52;

  public static final int publicCourseViewModel = 53;

  public static final int publicListViewModel = 54;

  public static final int quizViewModel = 55;

  public static final int recommendViewModel = 56;

  public static final int recordCourseViewModel = 57;

  public static final int registerViewModel = 58;

  public static final int saveQRCodeViewModel = 59;

  public static final int searchViewModel = 60;

  public static final int sendMessageViewModel = 61;

  public static final int specialClassViewModel = 62;

  public static final int specialViewModel = 63;

  public static final int splashViewModel = 64;

  public static final int studyClassViewModel = 65;

  public static final int studyCompleteViewModel = 66;

  public static final int studyFirendViewModel = 67;

  public static final int teacherCommentViewModel = 68;

  public static final int testAnswerResultViewModel = 69;

  public static final int testAnswerViewModel = 70;

  public static final int testGuideViewModel = 71;

  /**
   * Lower-case twin of TitleBean (3); binding under one of these names does not set the other.
   */
  public static final int titleBean = 72;

  public static final int vipCoustomViewModel = 73;

  public static final int vipViewModel = 74;

  public static final int voiceFereViewModel = 75;

  /**
   * Highest id: 76 named variables, plus _all.
   */
  public static final int welcomeViewModel = 76;
}
