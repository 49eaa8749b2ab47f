/*
 * Holds a response envelope with a result, an error code and an error message, plus a nested
 * record of per-user fields, all kept as plain mutable properties with one getter and one setter
 * each. No value is checked or converted: each setter stores its argument as given and each getter
 * returns it unchanged. MineViewModel casts an event payload to this type and reads signinDay and
 * studyDuration from the nested record.
 */
package com.project.jxc.app.mine;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the runtime computes one from the
 * class shape and adding, removing or retyping a field changes it.
 */
public class MineInfoBean implements Serializable {

    /**
     * Null until setData is called; MineViewModel calls getData() and dereferences the result
     * without a null check, so a successful getUserInfoByUserId event needs a non-null value here.
     */
    private DataBean data;
    /**
     * The three status fields are plain Strings whose values are not interpreted here, and each
     * stays null until its setter runs.
     */
    private String errorCode;
    private String errorMsg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested class, so an instance can be created without an enclosing MineInfoBean.
     */
    public static class DataBean {

        /**
         * Identifier and time values such as createtime are kept as raw Strings, and no date
         * parsing or format check happens here.
         */
        private String activeid;
        private String channel;
        private String city;
        private String createtime;
        /**
         * The int counters default to 0 when never set, so a missing value reads the same as a
         * real zero.
         */
        private int effectnum;
        /**
         * Fields typed Object (followtime, isTeacher, keepDays, unfollowtime, userlevel) fix no
         * type here; each is null until set, and a caller must check the runtime type before
         * casting.
         */
        private Object followtime;
        private String helpuserid;
        private int invitecommentnum;
        private String inviteuserid;
        private Object isTeacher;
        private String isfollow;
        private Object keepDays;
        private String nickname;
        private String openid;
        private int paritycheck;
        private String phone;
        /**
         * The boolean flags default to false, so an unset flag cannot be told apart from an
         * explicit false.
         */
        private boolean phoneAuth;
        private String portrait;
        private String province;
        private String sex;
        /**
         * MineViewModel shows this number as text by string concatenation, so 7 becomes "7" with
         * no padding.
         */
        private int signinDay;
        /**
         * MineViewModel divides this by 60 for whole minutes and again by 60 for hours, dropping
         * remainders: 3725 gives 62 minutes, shown as hour "01" and minute "02".
         */
        private int studyDuration;
        private String subscribescene;
        private String targetMessage;
        private int targetnum;
        private boolean testLevel;
        private Object unfollowtime;
        private String unionid;
        private boolean upgradeLevel;
        private boolean userAuth;
        private String userid;
        private Object userlevel;
        private int wkcoursenum;
        private int wkstudyduration;
        private String xcxcreatetime;
        private String xcxopenid;

        public String getActiveid() {
            return activeid;
        }

        public void setActiveid(String activeid) {
            this.activeid = activeid;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getEffectnum() {
            return effectnum;
        }

        public void setEffectnum(int effectnum) {
            this.effectnum = effectnum;
        }

        public Object getFollowtime() {
            return followtime;
        }

        public void setFollowtime(Object followtime) {
            this.followtime = followtime;
        }

        public String getHelpuserid() {
            return helpuserid;
        }

        public void setHelpuserid(String helpuserid) {
            this.helpuserid = helpuserid;
        }

        public int getInvitecommentnum() {
            return invitecommentnum;
        }

        public void setInvitecommentnum(int invitecommentnum) {
            this.invitecommentnum = invitecommentnum;
        }

        public String getInviteuserid() {
            return inviteuserid;
        }

        public void setInviteuserid(String inviteuserid) {
            this.inviteuserid = inviteuserid;
        }

        /**
         * Because this field is typed Object rather than boolean, its getter uses the get prefix,
         * and the bean property name is isTeacher.
         */
        public Object getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(Object isTeacher) {
            this.isTeacher = isTeacher;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }

        public Object getKeepDays() {
            return keepDays;
        }

        public void setKeepDays(Object keepDays) {
            this.keepDays = keepDays;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public int getParitycheck() {
            return paritycheck;
        }

        public void setParitycheck(int paritycheck) {
            this.paritycheck = paritycheck;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Boolean properties use an is-prefixed getter, following the JavaBeans naming rule, so
         * the property is named phoneAuth and not isPhoneAuth.
         */
        public boolean isPhoneAuth() {
            return phoneAuth;
        }

        public void setPhoneAuth(boolean phoneAuth) {
            this.phoneAuth = phoneAuth;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getSigninDay() {
            return signinDay;
        }

        public void setSigninDay(int signinDay) {
            this.signinDay = signinDay;
        }

        public int getStudyDuration() {
            return studyDuration;
        }

        public void setStudyDuration(int studyDuration) {
            this.studyDuration = studyDuration;
        }

        public String getSubscribescene() {
            return subscribescene;
        }

        public void setSubscribescene(String subscribescene) {
            this.subscribescene = subscribescene;
        }

        public String getTargetMessage() {
            return targetMessage;
        }

        public void setTargetMessage(String targetMessage) {
            this.targetMessage = targetMessage;
        }

        public int getTargetnum() {
            return targetnum;
        }

        public void setTargetnum(int targetnum) {
            this.targetnum = targetnum;
        }

        public boolean isTestLevel() {
            return testLevel;
        }

        public void setTestLevel(boolean testLevel) {
            this.testLevel = testLevel;
        }

        public Object getUnfollowtime() {
            return unfollowtime;
        }

        public void setUnfollowtime(Object unfollowtime) {
            this.unfollowtime = unfollowtime;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public boolean isUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(boolean upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public boolean isUserAuth() {
            return userAuth;
        }

        public void setUserAuth(boolean userAuth) {
            this.userAuth = userAuth;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Object getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(Object userlevel) {
            this.userlevel = userlevel;
        }

        public int getWkcoursenum() {
            return wkcoursenum;
        }

        public void setWkcoursenum(int wkcoursenum) {
            this.wkcoursenum = wkcoursenum;
        }

        public int getWkstudyduration() {
            return wkstudyduration;
        }

        public void setWkstudyduration(int wkstudyduration) {
            this.wkstudyduration = wkstudyduration;
        }

        public String getXcxcreatetime() {
            return xcxcreatetime;
        }

        public void setXcxcreatetime(String xcxcreatetime) {
            this.xcxcreatetime = xcxcreatetime;
        }

        public String getXcxopenid() {
            return xcxopenid;
        }

        public void setXcxopenid(String xcxopenid) {
            this.xcxopenid = xcxopenid;
        }
    }
}
