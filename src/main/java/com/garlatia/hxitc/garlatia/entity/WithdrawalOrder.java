/*
 * Holds a token, a code and a message. token is public, while code and codemsg are package-private
 * and reached elsewhere through the accessors; all three start null.
 */
package com.garlatia.hxitc.garlatia.entity;

public class WithdrawalOrder {
    public String token;
    String code;
    String codemsg;


    public String gettoken() {
        return token;
    }

    public void settoken(String token) {
        this.token = token;
    }

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getcodemsg() {
        return codemsg;
    }

    public void setcodemsg(String codemsg) {
        this.codemsg = codemsg;
    }

}
