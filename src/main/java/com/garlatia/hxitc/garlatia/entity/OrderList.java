/*
 * Wraps a list of order rows, each row a DataBean whose seven fields, among them price, count and
 * times, are all kept as Strings. Nothing here parses them, so any number or time handling falls
 * to the caller.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class OrderList {

    /**
     * Null until setData is called; setData keeps the list it is given rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Amounts and counts stay text, so "12.50" is never rounded here; a caller that adds them
         * up must parse each one first.
         */
        private String payprice;
        private String ordertime;
        private String sendtime;
        private String count;
        private String state;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayprice() {
            return payprice;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
