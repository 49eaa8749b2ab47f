/*
 * Holds the full address of every API endpoint as a public static string, each built by url from
 * the host and an endpoint name. All of them are computed once, when the class is initialised, so
 * they take whatever BaseHost.HOST holds at that moment. A later change to HOST does not reach
 * them. The fields are grouped by the client that uses them, and none is final.
 */
package com.project.jxc.app.httpurl;

import me.spark.mvvm.base.BaseHost;

/**
 * 接口地址：BaseHost.HOST + "/api/" + 接口名（去掉 Url 后缀）。
 * 在类首次使用时拼接，此时 App.onCreate 已调用 BaseHost.switchNetwork() 设好 HOST。
 */
public class HttpUrl {

    /**
     * Plain concatenation: with HOST "h" and name "getAll", the result is "h/api/getAll". A null
     * HOST would produce the text "null/api/getAll".
     */
    private static String url(String name) {
        return BaseHost.HOST + "/api/" + name;
    }

    //学友圈（StudyFirendClient）
    public static String queryListUrl = url("queryList");
    /**
     * Each string is sent exactly as written. The endpoint name, not the field name, must match
     * what the server expects.
     */
    public static String reviesLearnUrl = url("reviesLearn");
    public static String studyLikeUrl = url("studyLike");
    public static String courseReviewUserUrl = url("courseReviewUser");
    public static String getTeachersUrl = url("getTeachers");
    public static String getAllUrl = url("getAll");
    public static String getCardDayListUrl = url("getCardDayList");
    public static String getPostListByUserIdUrl = url("getPostListByUserId");

    //首页、课程（HomeHttpClient）
    public static String getApiToken = url("getApiToken");
    /**
     * Most fields here are named after their endpoint plus "Url". getApiToken, just above, has no
     * suffix and must be referenced by that name.
     */
    public static String getPageListUrl = url("getPageList");
    public static String getProductsOfNormalUrl = url("getProductsOfNormal");
    public static String getUserChapterUrl = url("getUserChapter");
    public static String getIndexWeekDayCourseUrl = url("getIndexWeekDayCourse");
    public static String getAllMethodUrl = url("getAllMethod");
    public static String getSpecialDetailUrl = url("getSpecialDetail");
    /**
     * Different from saveNoSCCrmUserInfoUrl in the VIP group; the two build different addresses.
     */
    public static String saveNoSCCrmUserUrl = url("saveNoSCCrmUser");
    public static String getCollegeClassChapterUrl = url("getCollegeClassChapter");
    public static String noSoloCardUrl = url("noSoloCard");
    public static String getChapterUrl = url("getChapter");
    public static String getChapterByChapterIdUrl = url("getChapterByChapterId");
    public static String getQuizChapterByChapterIdUrl = url("getQuizChapterByChapterId");
    public static String appStartStudyUrl = url("appStartStudy");
    public static String uploadVideoUrl = url("uploadVideo");
    public static String audioCommentOfYZSUrl = url("audioCommentOfYZS");
    public static String appliationMsgUrl = url("appliationMsg");
    public static String courseReviewListUrl = url("courseReviewList");
    public static String getNotReadCountUrl = url("getNotReadCount");
    public static String readMsgUrl = url("readMsg");
    public static String readMsgUpdateUrl = url("readMsgUpdate");
    public static String selectNewWordUrl = url("selectNewWord");
    public static String saveNewWordUrl = url("saveNewWord");
    public static String deleteNewWordUrl = url("deleteNewWord");
    public static String getLiveCategoryUrl = url("getLiveCategory");
    public static String appFinishCardUrl = url("appFinishCard");
    public static String getStudyMsgUrl = url("getStudyMsg");
    public static String getStudyDataByUserIdUrl = url("getStudyDataByUserId");
    public static String addUserInviteCommentLogUrl = url("addUserInviteCommentLog");
    public static String getPosterCardImgUrl = url("getPosterCardImg");
    public static String appFinishChapterStudyUrl = url("appFinishChapterStudy");
    public static String getChapterFeedBackUrl = url("getChapterFeedBack");
    public static String appraiseUrl = url("appraise");
    public static String addTestResultUrl = url("addTestResult");
    public static String finishTestQuizUrl = url("finishTestQuiz");
    public static String testResultUrl = url("testResult");
    /**
     * getCourseList, selectByChapterName and getSearchCourse share their names with the event
     * origins that SearchViewModel switches on.
     */
    public static String getCourseListUrl = url("getCourseList");
    public static String selectByChapterNameUrl = url("selectByChapterName");
    public static String getChapterPageListUrl = url("getChapterPageList");
    public static String getSearchCourseUrl = url("getSearchCourse");
    public static String getCollegeClassUrl = url("getCollegeClass");
    public static String getSubjectOfItemsUrl = url("getSubjectOfItems");
    public static String saveItemOfUserUrl = url("saveItemOfUser");
    public static String findPromotionResultUrl = url("findPromotionResult");
    public static String getLiveCategoryOfFirstUrl = url("getLiveCategoryOfFirst");
    public static String getMonthCollegeClassUrl = url("getMonthCollegeClass");
    public static String getCollegeLiveListUrl = url("getCollegeLiveList");

    //登录注册（LoginHttpClient）
    public static String sendVerificationCode = url("sendVerificationCode");
    /**
     * The login group mixes names with and without the "Url" suffix, so check the exact field name
     * before using one.
     */
    public static String getInternationalMobileCode = url("getInternationalMobileCode");
    public static String checkVerificationCode = url("checkVerificationCode");
    public static String registerUrl = url("register");
    public static String passLoginUrl = url("passLogin");
    public static String updateUserInfoVoUrl = url("updateUserInfoVo");

    //我的（MineHttpClient）
    public static String selectByUserIdUrl = url("selectByUserId");
    public static String teacherCommentUrl = url("teacherComment");
    public static String getInviteNumUrl = url("getInviteNum");
    public static String getUserElectronicContractUrl = url("getUserElectronicContract");
    public static String getUserInfoByUserIdUrl = url("getUserInfoByUserId");
    public static String courseJurisdictionUrl = url("courseJurisdiction");
    public static String prosonalCenterUrl = url("prosonalCenter");
    public static String getOrdersOfPersonalCenterUrl = url("getOrdersOfPersonalCenter");
    public static String getCourseRecordByUserIdUrl = url("getCourseRecordByUserId");

    //支付（PayHttpClient）
    public static String systemConfigUrl = url("systemConfig");
    public static String unifiedOrderUrl = url("unifiedOrder");
    public static String appUnifiedOrderUrl = url("appUnifiedOrder");

    //VIP（VipHttpClient）
    public static String getCustomScheduleUrl = url("getCustomSchedule");
    /**
     * Not the same endpoint as checkVerificationCode in the login group, although both deal with
     * codes.
     */
    public static String checkPhoneCodeUrl = url("checkPhoneCode");
    public static String saveNoSCCrmUserInfoUrl = url("saveNoSCCrmUserInfo");
    public static String getUserTargetUrl = url("getUserTarget");
    public static String saveTargetInfoUrl = url("saveTargetInfo");
    public static String getTargetOptionUrl = url("getTargetOption");
    public static String vipIndexDataUrl = url("vipIndexData");
    public static String stageChapterListUrl = url("stageChapterList");
    public static String customizationUrl = url("customization");

    //直播（LiveHttpClient）
    public static String getAcademyRoomInfoUrl = url("getAcademyRoomInfo");
    public static String getCollegeAuthUrl = url("getCollegeAuth");
    public static String getByRoomIdUrl = url("getByRoomId");
    /**
     * Renaming this field leaves the address unchanged. Editing the string changes which endpoint
     * is called.
     */
    public static String getCollegeLiveDeatilUrl = url("getCollegeLiveDeatil");
    public static String getCollegeLiveIntroUrl = url("getCollegeLiveIntro");
    /**
     * Short names such as apply and entry resolve under the same "/api/" prefix as every other
     * endpoint.
     */
    public static String applyUrl = url("apply");
    public static String entryUrl = url("entry");
    public static String getUsersUrl = url("getUsers");
    public static String getPlaybackOfLiveInfoUrl = url("getPlaybackOfLiveInfo");
    public static String getRoomInfoUrl = url("getRoomInfo");
    public static String getRtmTokenUrl = url("getRtmToken");
    public static String getSpecialLiveIntroUrl = url("getSpecialLiveIntro");
    public static String getSpecialLiveListUrl = url("getSpecialLiveList");
    public static String selectCollegeLiveListUrl = url("selectCollegeLiveList");
    /**
     * Every group shares one host and one prefix. No group has its own base, so moving a single
     * client to another server would need its own builder.
     */
    public static String selectSpecialLiveListUrl = url("selectSpecialLiveList");
}
