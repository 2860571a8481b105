/*
 * Holds a single String code, null until setCode stores one.
 */
package com.garlatia.hxitc.garlatia.entity;

public class AddUserAddressResult {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
