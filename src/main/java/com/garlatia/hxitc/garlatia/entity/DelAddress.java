/*
 * Holds a result code, a message and a URL string as public fields, with lowercase-named accessors
 * that read or replace them; all three start null.
 */
package com.garlatia.hxitc.garlatia.entity;

public class DelAddress {

    public String code;
    public String codemsg;
    public String URL;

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

    public String getURL(){
        return URL;
    }

    public void setURL(String three){
        this.URL = three;
    }

}
