/*
 * Models a year-card list reply: an int code, a message string and a list of DataBean entries.
 * Each entry describes one card with its index, name, price, several counts, background URLs, gift
 * name and info, limit date, state, level, time and order. Every DataBean value is a string, so
 * any arithmetic or sorting by price, count or order needs parsing by the caller. The fields are
 * private and used only through the accessors.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.io.Serializable;
import java.util.List;

public class YearCardListResponse {

    /**
     * An int here, unlike the string codes of the other reply classes in this package, so it reads
     * 0 when never set.
     */
    private int code;
    private String codemsg;
    /**
     * Starts null, not empty, so callers must check getData before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCodemsg() {
        return codemsg;
    }

    public void setCodemsg(String codemsg) {
        this.codemsg = codemsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it holds no reference to an outer response and can be serialized
     * on its own; every field is a String, which is serializable too.
     */
    public static class DataBean implements Serializable{

        private String pcIndex;
        private String pcName;
        private String pcPrice;
        /**
         * This count and the luxury, post and common counts are separate strings. Nothing here
         * checks that they add up or parse as numbers, and Integer.parseInt on a null or
         * non-numeric value throws.
         */
        private String pcCount;
        private String pcLuxuryCount;
        private String pcPostCount;
        private String pcCommonCount;
        /**
         * pcBgUrlActive below holds a second URL string; choosing between the two is left to the
         * caller.
         */
        private String pcBgUrl;
        private String pcGiftName;
        private String pcGiftInfo;
        /**
         * The limit date, like pcTime, is stored as a raw string with no date parsing or format
         * check.
         */
        private String pcLimitDate;
        private String pcState;
        private String pcLevel;
        private String pcTime;
        /**
         * A string, so sorting on it directly compares text: "10" sorts before "9" unless the
         * values are parsed to numbers first.
         */
        private String pcOrder;
        private String pcBgUrlActive;

        public String getPcIndex() {
            return pcIndex;
        }

        public void setPcIndex(String pcIndex) {
            this.pcIndex = pcIndex;
        }

        public String getPcName() {
            return pcName;
        }

        public void setPcName(String pcName) {
            this.pcName = pcName;
        }

        public String getPcPrice() {
            return pcPrice;
        }

        public void setPcPrice(String pcPrice) {
            this.pcPrice = pcPrice;
        }

        public String getPcCount() {
            return pcCount;
        }

        public void setPcCount(String pcCount) {
            this.pcCount = pcCount;
        }

        public String getPcLuxuryCount() {
            return pcLuxuryCount;
        }

        public void setPcLuxuryCount(String pcLuxuryCount) {
            this.pcLuxuryCount = pcLuxuryCount;
        }

        public String getPcPostCount() {
            return pcPostCount;
        }

        public void setPcPostCount(String pcPostCount) {
            this.pcPostCount = pcPostCount;
        }

        public String getPcCommonCount() {
            return pcCommonCount;
        }

        public void setPcCommonCount(String pcCommonCount) {
            this.pcCommonCount = pcCommonCount;
        }

        public String getPcBgUrl() {
            return pcBgUrl;
        }

        public void setPcBgUrl(String pcBgUrl) {
            this.pcBgUrl = pcBgUrl;
        }

        public String getPcGiftName() {
            return pcGiftName;
        }

        public void setPcGiftName(String pcGiftName) {
            this.pcGiftName = pcGiftName;
        }

        public String getPcGiftInfo() {
            return pcGiftInfo;
        }

        public void setPcGiftInfo(String pcGiftInfo) {
            this.pcGiftInfo = pcGiftInfo;
        }

        public String getPcLimitDate() {
            return pcLimitDate;
        }

        public void setPcLimitDate(String pcLimitDate) {
            this.pcLimitDate = pcLimitDate;
        }

        public String getPcState() {
            return pcState;
        }

        public void setPcState(String pcState) {
            this.pcState = pcState;
        }

        public String getPcLevel() {
            return pcLevel;
        }

        public void setPcLevel(String pcLevel) {
            this.pcLevel = pcLevel;
        }

        public String getPcTime() {
            return pcTime;
        }

        public void setPcTime(String pcTime) {
            this.pcTime = pcTime;
        }

        public String getPcOrder() {
            return pcOrder;
        }

        public void setPcOrder(String pcOrder) {
            this.pcOrder = pcOrder;
        }

        public String getPcBgUrlActive() {
            return pcBgUrlActive;
        }

        public void setPcBgUrlActive(String pcBgUrlActive) {
            this.pcBgUrlActive = pcBgUrlActive;
        }
    }
}
