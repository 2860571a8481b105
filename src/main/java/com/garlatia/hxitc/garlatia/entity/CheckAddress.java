/*
 * Carries an int code, a codemsg string and a DataBean holding one payId.
 */
package com.garlatia.hxitc.garlatia.entity;

public class CheckAddress {

    /**
     * code is an int here, while Address and AddressResult keep it as a String; here it compares
     * with == and reads 0 when unset.
     */
    private int code;
    private String codemsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payId;

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }
    }
}
