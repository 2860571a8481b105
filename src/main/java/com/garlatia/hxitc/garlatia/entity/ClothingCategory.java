/*
 * Describes a code plus a list of categories, each with an id, a name and a list of items. Every
 * item carries display text, a RuleBean of four text values, an ActivityBean with one int, float
 * costs, an int cost, four flags and a payType. Every nested class implements Serializable, so one
 * category or one item can be serialized whole, rule and activity included; the outer
 * ClothingCategory does not implement it. All members are plain fields with getters and setters,
 * so item state such as insured or washCost is whatever a caller last stored.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.io.Serializable;
import java.util.List;

public class ClothingCategory {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String name;
        /**
         * list is null until setList; getList returns the stored list itself, so adding or
         * removing through it changes this category.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String name;
            private String pic;
            /**
             * rate is text, so arithmetic needs parsing first, and bad input fails there; for
             * example Float.parseFloat("abc") throws NumberFormatException.
             */
            private String rate;
            private RuleBean rule;
            private ActivityBean activity;
            /**
             * position and index are primitive ints, so each reads 0 until set, which looks the
             * same as an explicit zero.
             */
            private int position;
            private int index;
            private String classId;
            /**
             * washCost and insureCost are floats, which keep about seven significant digits, so
             * 0.1f + 0.2f is not exactly 0.3f; totals should be rounded for display or compared
             * with a tolerance.
             */
            private float washCost;
            private float insureCost;
            /**
             * insuredDetailCost is an int, unlike insureCost, so storing a float in it needs a
             * cast that truncates: (int) 12.9f gives 12.
             */
            private int insuredDetailCost;
            /**
             * The four flags are primitive booleans, so each reads false until its setter changes
             * it; their getters use the get prefix rather than is.
             */
            private boolean insured;
            private boolean addPackaging;
            private boolean pictureChecked;
            private boolean sendImage;
            /**
             * payType is free text and stays null until setPayType.
             */
            private String payType;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public RuleBean getRule() {
                return rule;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            public void setActivity(ActivityBean activity) {
                this.activity = activity;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public float getWashCost() {
                return washCost;
            }

            public void setWashCost(float washCost) {
                this.washCost = washCost;
            }

            public float getInsureCost() {
                return insureCost;
            }

            public void setInsureCost(float insureCost) {
                this.insureCost = insureCost;
            }

            public int getInsuredDetailCost() {
                return insuredDetailCost;
            }

            public void setInsuredDetailCost(int insuredDetailCost) {
                this.insuredDetailCost = insuredDetailCost;
            }

            public boolean getInsured() {
                return insured;
            }

            public void setInsured(boolean insured) {
                this.insured = insured;
            }

            public boolean getAddPackaging() {
                return addPackaging;
            }

            public void setAddPackaging(boolean addPackaging) {
                this.addPackaging = addPackaging;
            }

            public boolean getPictureChecked() {
                return pictureChecked;
            }

            public void setPictureChecked(boolean pictureChecked) {
                this.pictureChecked = pictureChecked;
            }

            public boolean getSendImage() {
                return sendImage;
            }

            public void setSendImage(boolean sendImage) {
                this.sendImage = sendImage;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            /**
             * Being Serializable, like its enclosing classes, is what lets a serialized ListBean
             * carry its rule with it.
             */
            public static class RuleBean implements Serializable {

                /**
                 * All four rule values are Strings even where they look numeric, so they must be
                 * parsed before any numeric comparison; "10" and "10.0" are different strings.
                 */
                private String limit;
                private String rate;
                private String origin;
                private String marketRate;

                public String getLimit() {
                    return limit;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getOrigin() {
                    return origin;
                }

                public void setOrigin(String origin) {
                    this.origin = origin;
                }

                public String getMarketRate() {
                    return marketRate;
                }

                public void setMarketRate(String marketRate) {
                    this.marketRate = marketRate;
                }
            }

            public static class ActivityBean implements Serializable {

                /**
                 * fix is an int and reads 0 when an ActivityBean exists but fix was never set;
                 * when no ActivityBean was set at all, getActivity() returns null instead.
                 */
                private int fix;

                public int getFix() {
                    return fix;
                }

                public void setFix(int fix) {
                    this.fix = fix;
                }
            }
        }
    }
}
