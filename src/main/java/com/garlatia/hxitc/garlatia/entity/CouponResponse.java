/*
 * Holds a list of coupon entries. Each entry has identifying, state and type strings, two index
 * strings, a begin time as text, end and get times as longs, a checked flag and a RuleBean of
 * premise, value, discount, premiseCount and washCount. Unlike the other response types here, it
 * has no code field, and none of its classes implements Serializable. Every member is a plain
 * field with a getter and setter, and no field is derived from another.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class CouponResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String state;
        private String type;
        private String limitType;
        private String postType;
        private String remark;
        /**
         * Each index field is one String holding whatever text was set; nothing here splits it
         * into separate values.
         */
        private String commodityclass_Indexs;
        private String commodity_Indexs;
        /**
         * beginTime is a String while endTime and getTime are longs, so comparing the begin time
         * with the others needs a conversion first.
         */
        private String beginTime;
        /**
         * A long holds values past int's limit of 2,147,483,647, such as the 13-digit
         * 1500000000000.
         */
        private long endTime;
        private long getTime;
        /**
         * checked lives on the entry itself, reads false until setChecked, and is not derived from
         * state.
         */
        private boolean checked;
        private RuleBean rule;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLimitType() {
            return limitType;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCommodityclass_Indexs() {
            return commodityclass_Indexs;
        }

        public void setCommodityclass_Indexs(String commodityclass_Indexs) {
            this.commodityclass_Indexs = commodityclass_Indexs;
        }

        public String getCommodity_Indexs() {
            return commodity_Indexs;
        }

        public void setCommodity_Indexs(String commodity_Indexs) {
            this.commodity_Indexs = commodity_Indexs;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * getGetTime only returns the stored getTime field; it does not read a clock.
         */
        public long getGetTime() {
            return getTime;
        }

        public void setGetTime(long getTime) {
            this.getTime = getTime;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public static class RuleBean {

            private String premise;
            private String value;
            /**
             * discount is a float and premiseCount an int, while premise, value and washCount are
             * text; arithmetic across them needs the text parsed first, for example
             * Float.parseFloat("5") gives 5.0f.
             */
            private float discount;
            private int premiseCount;
            /**
             * washCount is a String, unlike premiseCount, so a count here must be parsed before
             * use and reads null until set.
             */
            private String washCount;

            public String getPremise() {
                return premise;
            }

            public void setPremise(String premise) {
                this.premise = premise;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public int getPremiseCount() {
                return premiseCount;
            }

            public void setPremiseCount(int premiseCount) {
                this.premiseCount = premiseCount;
            }

            public String getWashCount() {
                return washCount;
            }

            public void setWashCount(String washCount) {
                this.washCount = washCount;
            }
        }
    }
}
