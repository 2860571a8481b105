/*
 * Result bean with an int code, a message and a payment data block. The block reuses
 * WechatPayResponse.DataBean, so both responses share one set of payment fields.
 */
package com.garlatia.hxitc.garlatia.entity;

public class PayResponse {

    private int code;
    private String codemsg;
    private WechatPayResponse.DataBean data;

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

    public WechatPayResponse.DataBean getData() {
        return data;
    }

    public void setData(WechatPayResponse.DataBean data) {
        this.data = data;
    }
}
