/*
 * Serializable holder for the response to a registration verification request: a result string, an
 * error code and message, and a nested DataBean with the user's record. Every field is private and
 * has a plain getter and setter that store or return the value as given, with no checks or
 * conversion. Several DataBean fields are typed as Object, so their runtime type depends entirely
 * on whatever fills the bean.
 */
package com.project.jxc.app.login.bean;

import java.io.Serializable;

public class VerificationRegisterBean implements Serializable{

    /**
     * Null until setData is called; callers reading getData must handle null before touching the
     * user fields.
     */
    private DataBean data;
    /**
     * Kept as a String, so any comparison against an error code must be a string comparison.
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
     * DataBean also implements Serializable because the outer bean holds it in a field; without
     * it, serializing a VerificationRegisterBean with non-null data would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String activeid;
        private String channel;
        private String city;
        /**
         * A plain String; the bean does no date parsing, so any conversion is up to the caller.
         */
        private String createtime;
        /**
         * Declared Object, so the getter gives no type; callers must check the runtime type with
         * instanceof before casting, or a ClassCastException follows. The same holds for every
         * Object field in this class.
         */
        private Object effectnum;
        private Object followtime;
        private String helpuserid;
        private Object invitecommentnum;
        private String inviteuserid;
        private String isTeacher;
        private String isfollow;
        private String nickname;
        private String openid;
        private Object paritycheck;
        /**
         * Stored exactly as set, with no formatting or validation applied.
         */
        private String phone;
        private Object phoneAuth;
        private String portrait;
        private String province;
        private Object recommendCnt;
        private String recommendUserId;
        private String sex;
        private Object signinDay;
        private String subscribescene;
        private String targetMessage;
        private Object targetnum;
        private Object testLevel;
        private Object unfollowtime;
        private String unionid;
        private Object upgradeLevel;
        private Object userAuth;
        private String userid;
        private Object userlevel;
        private Object wkcoursenum;
        private Object wkstudyduration;
        private Object xcxcreatetime;
        private String xcxopenid;

        /**
         * Each getter returns the stored reference and each setter replaces it; nulls are accepted
         * and returned unchanged.
         */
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

        /**
         * Return type is Object, matching the field, so no conversion happens here.
         */
        public Object getEffectnum() {
            return effectnum;
        }

        public void setEffectnum(Object effectnum) {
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

        public Object getInvitecommentnum() {
            return invitecommentnum;
        }

        public void setInvitecommentnum(Object invitecommentnum) {
            this.invitecommentnum = invitecommentnum;
        }

        public String getInviteuserid() {
            return inviteuserid;
        }

        public void setInviteuserid(String inviteuserid) {
            this.inviteuserid = inviteuserid;
        }

        public String getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(String isTeacher) {
            this.isTeacher = isTeacher;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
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

        public Object getParitycheck() {
            return paritycheck;
        }

        public void setParitycheck(Object paritycheck) {
            this.paritycheck = paritycheck;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getPhoneAuth() {
            return phoneAuth;
        }

        public void setPhoneAuth(Object phoneAuth) {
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

        public Object getRecommendCnt() {
            return recommendCnt;
        }

        public void setRecommendCnt(Object recommendCnt) {
            this.recommendCnt = recommendCnt;
        }

        public String getRecommendUserId() {
            return recommendUserId;
        }

        public void setRecommendUserId(String recommendUserId) {
            this.recommendUserId = recommendUserId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getSigninDay() {
            return signinDay;
        }

        public void setSigninDay(Object signinDay) {
            this.signinDay = signinDay;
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

        public Object getTargetnum() {
            return targetnum;
        }

        public void setTargetnum(Object targetnum) {
            this.targetnum = targetnum;
        }

        public Object getTestLevel() {
            return testLevel;
        }

        public void setTestLevel(Object testLevel) {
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

        public Object getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(Object upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public Object getUserAuth() {
            return userAuth;
        }

        public void setUserAuth(Object userAuth) {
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

        public Object getWkcoursenum() {
            return wkcoursenum;
        }

        public void setWkcoursenum(Object wkcoursenum) {
            this.wkcoursenum = wkcoursenum;
        }

        public Object getWkstudyduration() {
            return wkstudyduration;
        }

        public void setWkstudyduration(Object wkstudyduration) {
            this.wkstudyduration = wkstudyduration;
        }

        public Object getXcxcreatetime() {
            return xcxcreatetime;
        }

        public void setXcxcreatetime(Object xcxcreatetime) {
            this.xcxcreatetime = xcxcreatetime;
        }

        public String getXcxopenid() {
            return xcxopenid;
        }

        /**
         * Like every setter in this class, it overwrites the previous value with no check and
         * returns nothing.
         */
        public void setXcxopenid(String xcxopenid) {
            this.xcxopenid = xcxopenid;
        }
    }
}
