/*
 * Result bean with a String code and a message, so callers compare the code as text; both start
 * null.
 */
package com.garlatia.hxitc.garlatia.entity;

public class RechargeResponse {

    private String code;
    private String codemsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodemsg() {
        return codemsg;
    }

    public void setCodemsg(String codemsg) {
        this.codemsg = codemsg;
    }
}
