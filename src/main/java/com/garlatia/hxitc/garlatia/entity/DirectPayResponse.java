/*
 * Result bean with an int code and a message text; code reads 0 and codemsg null until set.
 */
package com.garlatia.hxitc.garlatia.entity;

public class DirectPayResponse {

    private int code;
    private String codemsg;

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
}
