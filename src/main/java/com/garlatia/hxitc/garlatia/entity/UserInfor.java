/*
 * Result of a user profile query: an int code and one DataBean with name, mobile, balance, a
 * coupon count, a plus type and a nested PlusInfoBean that holds two more counts. The counts are
 * Strings, while balance is a float and plusType an int, so callers parse the counts themselves.
 */
package com.garlatia.hxitc.garlatia.entity;

public class UserInfor {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String mobile;
        /**
         * A float holds amounts like 0.1 only approximately, so showing the balance needs
         * formatting to a fixed number of decimals.
         */
        private float balance;
        private String couponcount;
        private int plusType;
        /**
         * Null until setPlusInfo is called, so check it before reading plusCount or
         * plusCouponCount.
         */
        private PlusInfoBean plusInfo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public String getCouponcount() {
            return couponcount;
        }

        public void setCouponcount(String couponcount) {
            this.couponcount = couponcount;
        }

        public int getPlusType() {
            return plusType;
        }

        public void setPlusType(int plusType) {
            this.plusType = plusType;
        }

        public PlusInfoBean getPlusInfo() {
            return plusInfo;
        }

        public void setPlusInfo(PlusInfoBean plusInfo) {
            this.plusInfo = plusInfo;
        }

        public static class PlusInfoBean {

            private String plusCount;
            private String plusCouponCount;

            public String getPlusCount() {
                return plusCount;
            }

            public void setPlusCount(String plusCount) {
                this.plusCount = plusCount;
            }

            public String getPlusCouponCount() {
                return plusCouponCount;
            }

            public void setPlusCouponCount(String plusCouponCount) {
                this.plusCouponCount = plusCouponCount;
            }
        }
    }
}
