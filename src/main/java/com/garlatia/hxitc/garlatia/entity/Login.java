/*
 * Holds a code, a message and a token as public strings. The get and set methods only read or
 * replace those fields, and each field starts null.
 */
package com.garlatia.hxitc.garlatia.entity;

public class Login {

    public String code;
    public String codemsg;
    public String token;

    public String getcode(){
        return code;
    }

    public void setcode(String one){
        this.code = one;
    }

    public String getcodemsg(){
        return codemsg;
    }

    public void setcodemsg(String two){
        this.codemsg = two;
    }

    public String gettoken(){
        return token;
    }

    public void settoken(String three){
        this.token = three;
    }

}
