/*
 * Result of a recharge option query: a String code and a list of options. Each option has an id, a
 * name and a price as text, plus a selected flag.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class RechargeList {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null until setData is called; setData keeps the list it is given rather than a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String price;
        /**
         * The only field that is not text. It starts false in each new option unless setSelected
         * is called, and as a primitive it can never be null.
         */
        private boolean selected;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
