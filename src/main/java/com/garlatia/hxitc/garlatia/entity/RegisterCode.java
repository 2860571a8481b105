/*
 * Carries a code, a message and a token, each a public string starting null. The accessors return
 * or overwrite the field without checks, so the values can also be set directly.
 */
package com.garlatia.hxitc.garlatia.entity;

public class RegisterCode {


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
