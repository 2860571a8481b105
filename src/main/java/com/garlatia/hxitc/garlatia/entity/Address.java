/*
 * Pairs a String code with a list of DataBean entries. Each entry holds an id, name, mobile,
 * address, cityIndex and an int type, all through plain getters and setters.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.io.Serializable;
import java.util.List;

public class Address {

    private String code;
    /**
     * data is null until setData. getData returns the stored list itself, so changes made through
     * it are seen by every holder of this object.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only the nested DataBean implements Serializable, so a single entry can be serialized while
     * Address itself cannot.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String mobile;
        private String address;
        private String cityIndex;
        /**
         * type is a primitive int, so an entry whose type was never set reads 0, whereas the
         * String fields read null.
         */
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityIndex() {
            return cityIndex;
        }

        public void setCityIndex(String cityIndex) {
            this.cityIndex = cityIndex;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
