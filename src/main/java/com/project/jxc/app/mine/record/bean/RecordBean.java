/*
 * Holds a course-record response: a result string, an error code and message, and a data payload
 * of three course lists, with a method that merges those lists into one flat list for display.
 * Only DataEntity.getAllData holds logic. It builds a new list on each call, adding academy
 * courses, then prime courses, then special courses. Each course becomes an AllCourseEntity with a
 * numeric type code, its name, its expiry flag and its period entries joined into one text. Each
 * course class declares its own nested period class with the same two date fields, so the three
 * merge loops repeat the same steps on different types.
 */
package com.project.jxc.app.mine.record.bean;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.utils.StringUtils;

/**
 * Response envelope whose fields are filled only through the setters below; nothing here checks
 * result or errorCode before data is read.
 */
public class RecordBean {

    /**
     * Stored as received; this class never compares or interprets it.
     */
    private String result;
    private DataEntity data;
    private String errorCode;
    private String errorMsg;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    public DataEntity getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing RecordBean instance.
     */
    public class DataEntity {
        private List<SpecialCourseEntity> specialCourse;
        private List<PrimeCourseEntity> primeCourse;
        private List<AcademyCourseEntity> academyCourse;
        private List<AllCourseEntity> allData=new ArrayList<>();

        /**
         * Reads the three lists through their getters and never writes to them, so calling it
         * repeatedly is repeatable and returns a fresh list each time. For an academy course with
         * periods (s1,e1) and (s2,e2), the entry gets type 0 and periodTimes "s1-e1,s2-e2". The
         * result is empty rather than null when every source list is null or empty.
         */
        public List<AllCourseEntity> getAllData() {
            List<AllCourseEntity> allCourseEntityList=new ArrayList<>();
            // A null or empty academy list adds nothing and the method moves on to the prime list.
            if (getAcademyCourse()!=null&&getAcademyCourse().size()>0){
                for (int i = 0;i < getAcademyCourse().size();i++){
                    AllCourseEntity allCourseEntity=new AllCourseEntity();
                    // Type 0 marks entries copied from the academy list; callers can tell the
                    // three sources apart only by this code.
                    allCourseEntity.type=0;
                    allCourseEntity.isExpire=getAcademyCourse().get(i).isExpire;
                    allCourseEntity.courseName=getAcademyCourse().get(i).courseName;
                    // When a course has a null or empty period list, this block is skipped and
                    // periodTimes stays null rather than "".
                    if (getAcademyCourse().get(i).getCoursePeriodTimes()!=null&&getAcademyCourse().get(i).getCoursePeriodTimes().size()>0){
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int j=0;j<getAcademyCourse().get(i).getCoursePeriodTimes().size();j++){
                            // A period is left out when either of its dates fails
                            // StringUtils.isNotEmpty; both dates must pass for it to be written.
                            if (StringUtils.isNotEmpty(getAcademyCourse().get(i).getCoursePeriodTimes().get(j).startDate)&&
                                    StringUtils.isNotEmpty(getAcademyCourse().get(i).getCoursePeriodTimes().get(j).endDate)){

                                // The comma is decided by index, not by whether a later period is
                                // kept. For (s1,e1) followed by a last period with an empty date,
                                // the text is "s1-e1," because the last period is skipped.
                                if (j==getAcademyCourse().get(i).getCoursePeriodTimes().size()-1){
                                    stringBuffer.append(
                                            getAcademyCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getAcademyCourse().get(i).getCoursePeriodTimes().get(j).endDate);

                                }else {
                                    stringBuffer.append(
                                            getAcademyCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getAcademyCourse().get(i).getCoursePeriodTimes().get(j).endDate+",");
                                }
                            }
                        }
                        // If every period was skipped, this stores "" instead of leaving the field
                        // null.
                        allCourseEntity.periodTimes=stringBuffer.toString();
                    }
                    allCourseEntityList.add(allCourseEntity);
                }
            }
            // Prime courses follow all academy entries and repeat the same steps with their own
            // nested period type.
            if (getPrimeCourse()!=null&&getPrimeCourse().size()>0){
                for (int i = 0;i < getPrimeCourse().size();i++){
                    AllCourseEntity allCourseEntity=new AllCourseEntity();
                    // Type 1 marks entries copied from the prime list.
                    allCourseEntity.type=1;
                    allCourseEntity.isExpire=getPrimeCourse().get(i).isExpire;
                    allCourseEntity.courseName=getPrimeCourse().get(i).courseName;
                    if (getPrimeCourse().get(i).getCoursePeriodTimes()!=null&&getPrimeCourse().get(i).getCoursePeriodTimes().size()>0){
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int j=0;j<getPrimeCourse().get(i).getCoursePeriodTimes().size();j++){
                            if (StringUtils.isNotEmpty(getPrimeCourse().get(i).getCoursePeriodTimes().get(j).startDate)&&
                                    StringUtils.isNotEmpty(getPrimeCourse().get(i).getCoursePeriodTimes().get(j).endDate)){
                                if (j==getPrimeCourse().get(i).getCoursePeriodTimes().size()-1){
                                    stringBuffer.append( getPrimeCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getPrimeCourse().get(i).getCoursePeriodTimes().get(j).endDate);
                                }else {
                                    stringBuffer.append( getPrimeCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getPrimeCourse().get(i).getCoursePeriodTimes().get(j).endDate+",");
                                }
                            }
                        }
                        allCourseEntity.periodTimes=stringBuffer.toString();
                    }
                    allCourseEntityList.add(allCourseEntity);
                }
            }
            // Special courses come last, after academy and prime entries.
            if (getSpecialCourse()!=null&&getSpecialCourse().size()>0){
                for (int i = 0;i < getSpecialCourse().size();i++){
                    AllCourseEntity allCourseEntity=new AllCourseEntity();
                    // Type 2 marks entries copied from the special list.
                    allCourseEntity.type=2;
                    allCourseEntity.isExpire=getSpecialCourse().get(i).isExpire;
                    allCourseEntity.courseName=getSpecialCourse().get(i).courseName;
                    if (getSpecialCourse().get(i).getCoursePeriodTimes()!=null&&getSpecialCourse().get(i).getCoursePeriodTimes().size()>0){
                        StringBuffer stringBuffer=new StringBuffer();
                        for (int j=0;j<getSpecialCourse().get(i).getCoursePeriodTimes().size();j++){
                            if (StringUtils.isNotEmpty(getSpecialCourse().get(i).getCoursePeriodTimes().get(j).startDate)&&
                                    StringUtils.isNotEmpty(getSpecialCourse().get(i).getCoursePeriodTimes().get(j).endDate)){

                                if (j==getSpecialCourse().get(i).getCoursePeriodTimes().size()-1){
                                    stringBuffer.append( getSpecialCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getSpecialCourse().get(i).getCoursePeriodTimes().get(j).endDate);
                                }else {
                                    stringBuffer.append( getSpecialCourse().get(i).getCoursePeriodTimes().get(j).startDate+"-"+getSpecialCourse().get(i).getCoursePeriodTimes().get(j).endDate+",");
                                }

                            }
                        }
                        allCourseEntity.periodTimes=stringBuffer.toString();
                    }
                    allCourseEntityList.add(allCourseEntity);
                }
            }
            // Order within each group follows the source list, and the groups stay in the order
            // academy, prime, special.
            return allCourseEntityList;
        }

        /**
         * Stores the caller's list reference as given; getAllData reads it on each call.
         */
        public void setSpecialCourse(List<SpecialCourseEntity> specialCourse) {
            this.specialCourse = specialCourse;
        }

        public void setPrimeCourse(List<PrimeCourseEntity> primeCourse) {
            this.primeCourse = primeCourse;
        }

        public void setAcademyCourse(List<AcademyCourseEntity> academyCourse) {
            this.academyCourse = academyCourse;
        }

        public List<SpecialCourseEntity> getSpecialCourse() {
            return specialCourse;
        }

        public List<PrimeCourseEntity> getPrimeCourse() {
            return primeCourse;
        }

        public List<AcademyCourseEntity> getAcademyCourse() {
            return academyCourse;
        }

        /**
         * Flattened row built by getAllData. Its type holds 0, 1 or 2 when built there, but the
         * public setters accept any values.
         */
        public class AllCourseEntity {
            private int type;
            private String courseName;
            /**
             * Its accessors are named isExpire and setExpire, unlike the source classes, which use
             * isIsExpire and setIsExpire for the same flag.
             */
            private boolean isExpire;
            /**
             * Comma-separated "start-end" text. It is null when the source course had no period
             * list, and "" when it had periods but none with both dates set.
             */
            private String periodTimes;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public boolean isExpire() {
                return isExpire;
            }

            public void setExpire(boolean expire) {
                isExpire = expire;
            }

            public String getPeriodTimes() {
                return periodTimes;
            }

            public void setPeriodTimes(String periodTimes) {
                this.periodTimes = periodTimes;
            }
        }
        /**
         * Source record for the special list. getAllData reads its courseName and isExpire fields
         * directly, not through the getters.
         */
        public class SpecialCourseEntity {
            private String courseName;
            private boolean isExpire;
            /**
             * Its entries are this class's own nested type, so a prime or academy period object
             * cannot be placed in this list.
             */
            private List<CoursePeriodTimesEntity> coursePeriodTimes;

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setIsExpire(boolean isExpire) {
                this.isExpire = isExpire;
            }

            public void setCoursePeriodTimes(List<CoursePeriodTimesEntity> coursePeriodTimes) {
                this.coursePeriodTimes = coursePeriodTimes;
            }

            public String getCourseName() {
                return courseName;
            }

            public boolean isIsExpire() {
                return isExpire;
            }

            public List<CoursePeriodTimesEntity> getCoursePeriodTimes() {
                return coursePeriodTimes;
            }

            /**
             * Dates are plain strings and are never parsed. getAllData copies them verbatim around
             * a "-", so their format is whatever the setters received.
             */
            public class CoursePeriodTimesEntity {
                private String endDate;
                private String startDate;

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getStartDate() {
                    return startDate;
                }
            }
        }

        /**
         * Source record for the prime list, field for field the same as SpecialCourseEntity.
         */
        public class PrimeCourseEntity {
            private String courseName;
            private boolean isExpire;
            /**
             * Holds PrimeCourseEntity.CoursePeriodTimesEntity, a type distinct from the special
             * and academy period classes.
             */
            private List<CoursePeriodTimesEntity> coursePeriodTimes;

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setIsExpire(boolean isExpire) {
                this.isExpire = isExpire;
            }

            public void setCoursePeriodTimes(List<CoursePeriodTimesEntity> coursePeriodTimes) {
                this.coursePeriodTimes = coursePeriodTimes;
            }

            public String getCourseName() {
                return courseName;
            }

            public boolean isIsExpire() {
                return isExpire;
            }

            public List<CoursePeriodTimesEntity> getCoursePeriodTimes() {
                return coursePeriodTimes;
            }

            /**
             * Same two string dates as the other period classes. getAllData uses them only when
             * both pass StringUtils.isNotEmpty.
             */
            public class CoursePeriodTimesEntity {
                private String endDate;
                private String startDate;

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getStartDate() {
                    return startDate;
                }
            }
        }

        /**
         * Source record for the academy list, whose entries are placed first in getAllData's
         * result.
         */
        public class AcademyCourseEntity {
            private String courseName;
            private boolean isExpire;
            /**
             * A null value here makes getAllData leave the row's periodTimes null.
             */
            private List<CoursePeriodTimesEntity> coursePeriodTimes;

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setIsExpire(boolean isExpire) {
                this.isExpire = isExpire;
            }

            public void setCoursePeriodTimes(List<CoursePeriodTimesEntity> coursePeriodTimes) {
                this.coursePeriodTimes = coursePeriodTimes;
            }

            public String getCourseName() {
                return courseName;
            }

            public boolean isIsExpire() {
                return isExpire;
            }

            public List<CoursePeriodTimesEntity> getCoursePeriodTimes() {
                return coursePeriodTimes;
            }

            /**
             * Start and end are kept as separate strings. Nothing here checks that start comes
             * before end.
             */
            public class CoursePeriodTimesEntity {
                private String endDate;
                private String startDate;

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public String getEndDate() {
                    return endDate;
                }

                public String getStartDate() {
                    return startDate;
                }
            }
        }
    }
}
