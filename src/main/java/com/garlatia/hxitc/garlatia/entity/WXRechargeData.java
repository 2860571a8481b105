/*
 * Holds a recharge reply: code, message and token strings plus a RechargeData object of payment
 * request strings and an id. Every field except token starts as a non-null empty string, and data
 * starts as an empty RechargeData, so a fresh instance gives null only for token.
 */
package com.garlatia.hxitc.garlatia.entity;

public class WXRechargeData {

    public String code = new String();
    public String codemsg = new String();
    public String token;
    /**
     * Non-null by default; setdata may store null, after which getdata returns null.
     */
    public RechargeData data = new RechargeData();

    public void setcode(String code){
        this.code = code;
    }
    public String getcode(){
        return code;
    }
    public void setcodemsg(String codemsg){
        this.codemsg = codemsg;
    }
    public String getcodemsg(){
        return codemsg;
    }
    public void setdata(RechargeData data){
        this.data = data;
    }
    public RechargeData getdata(){
        return data;
    }

    public String gettoken() {
        return token;
    }

    public void settoken(String token) {
        this.token = token;
    }

    /**
     * Inner class, so a RechargeData must be made through an existing WXRechargeData, as in
     * reply.new RechargeData().
     */
    public class RechargeData {
        public String id = new String();
        public String appid = new String();
        public String partnerid = new String();
        public String prepayid = new String();
        public String packageValue = new String();
        /**
         * The timestamp is also a string, so callers get it exactly as stored, with no numeric
         * conversion.
         */
        public String timestamp = new String();
        public String noncestr = new String();
        /**
         * The signature and the other values are only held here; nothing in this class computes or
         * checks them.
         */
        public String sign = new String();

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void setappid(String appid) {
            this.appid = appid;
        }

        public String getappid() {
            return appid;
        }

        public void setpartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getpartnerid() {
            return partnerid;
        }

        public void setprepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getprepayid() {
            return prepayid;
        }

        public void setpackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getpackageValue() {
            return packageValue;
        }

        public void settimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String gettimestamp() {
            return timestamp;
        }

        public void setnoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getnoncestr() {
            return noncestr;
        }

        public void setsign(String sign) {
            this.sign = sign;
        }

        public String getsign() {
            return sign;
        }
    }
}
