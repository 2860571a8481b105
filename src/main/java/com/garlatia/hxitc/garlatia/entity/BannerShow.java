/*
 * Wraps a code and a DataBean whose list holds ListBean items, each carrying one src string.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class BannerShow {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reaching an item takes getData().getList().get(i).getSrc(); a null at any level of that
         * chain throws NullPointerException.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }
    }
}
