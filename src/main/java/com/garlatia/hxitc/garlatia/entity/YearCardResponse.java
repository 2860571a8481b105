/*
 * Result of a year card query: an int code and a list of cards. Each card holds id, state,
 * getTime, endTime, wash type, wash count and a remark as Strings, plus a checked flag. Times and
 * counts are not parsed here.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class YearCardResponse {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String state;
        /**
         * Because the field itself is named getTime, its accessors come out as getGetTime and
         * setGetTime.
         */
        private String getTime;
        private String endTime;
        private String washType;
        private String washCount;
        private String remark;
        /**
         * Starts false in each new card and stays false until setChecked is called. As a primitive
         * it is never null, unlike the String fields.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getWashType() {
            return washType;
        }

        public void setWashType(String washType) {
            this.washType = washType;
        }

        public String getWashCount() {
            return washCount;
        }

        public void setWashCount(String washCount) {
            this.washCount = washCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
