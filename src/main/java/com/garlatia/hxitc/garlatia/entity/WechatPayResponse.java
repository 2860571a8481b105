/*
 * Result of a WeChat Pay order request: an int code and a DataBean with the fields an app payment
 * call needs, all kept as Strings. Gson's SerializedName maps the JSON keys partnerId and package
 * onto partnerid and packageX; package gets a different field name because it is a Java keyword.
 * PayResponse reuses DataBean as its own data block.
 */
package com.garlatia.hxitc.garlatia.entity;

import com.google.gson.annotations.SerializedName;

public class WechatPayResponse {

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

        private String appid;
        /**
         * With this annotation Gson reads and writes the JSON key partnerId, so a key spelled
         * partnerid would leave this field null.
         */
        @SerializedName("partnerId")
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package cannot be a Java field name, so the field is packageX, and Gson maps the JSON
         * key package to it in both directions.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String paySign;
        /**
         * No annotation renames this field, so its JSON key is out_trade_no exactly as written,
         * underscores included.
         */
        private String out_trade_no;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
