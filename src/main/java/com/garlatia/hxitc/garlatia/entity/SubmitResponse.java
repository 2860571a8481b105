/*
 * Holds just an int result code, which reads 0 until setCode is called.
 */
package com.garlatia.hxitc.garlatia.entity;

public class SubmitResponse {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
