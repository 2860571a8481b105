/*
 * Models an order reply: top-level code, message and token strings plus an Info object. Info holds
 * the order's price strings, a remark, two addresses, an evaluation, a new-customer entry and a
 * list of clothing items. Each item holds a picture group with one main picture string and a list
 * of further pictures. Every object-valued field starts as an empty instance or empty ArrayList,
 * so reading down the tree yields no null until a setter stores one. The nested classes are inner
 * (non-static) classes, so each instance is tied to an enclosing OrderDetail object.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetail {

    public String code;
    public String codemsg;
    public String token;
    /**
     * Starts as an empty Info, so getdata returns a non-null object on a fresh instance;
     * setdata(null) would undo that.
     */
    public Info data = new Info();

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

    public Info getdata(){
        return data;
    }

    public void setdata(Info three){
        this.data = three;
    }

    public void settoken(String token) {
        this.token = token;
    }

    public String gettoken() {
        return token;
    }

    /**
     * Inner class: creating one outside OrderDetail needs an existing instance, as in order.new
     * Info(). Prices and the coupon are strings, so any sum or comparison must parse them first.
     */
    public class Info{
        public String payprice;
        public String washingprice;
        public String postprice;
        public String packprice;
        public String valueprice;
        public String coupon;
        public String remark;
        /**
         * send and back share the Address type but start as separate empty objects, so filling one
         * never changes the other.
         */
        public Address send = new Address();
        public Address back = new Address();
        public Evaluate evaluate = new Evaluate();
        public Newcust newcust = new Newcust();
        /**
         * Starts empty rather than null. setlist stores the caller's list object itself, so later
         * changes to that list show up here.
         */
        public List<ClothsInfo> list = new ArrayList<>();

        public void setpayprice(String garbage){
            payprice = garbage;
        }
        public String getpayprice(){
            return payprice;
        }
        public void setwashingprice(String garbage){
            washingprice = garbage;
        }
        public String getwashingprice(){
            return washingprice;
        }
        public void setpostprice(String garbage){
            postprice = garbage;
        }
        public String getpostprice(){
            return postprice;
        }
        public void setpackprice(String garbage){
            packprice = garbage;
        }
        public String getpackprice(){
            return packprice;
        }
        public void setvalueprice(String garbage){
            valueprice = garbage;
        }
        public String getvalueprice(){
            return valueprice;
        }
        public void setcoupon(String garbage){
            coupon = garbage;
        }
        public String getcoupon(){
            return coupon;
        }
        public void setremark(String garbage){
            remark = garbage;
        }
        public String getremark(){
            return remark;
        }
        public void setsend(Address garbage){
            send = garbage;
        }
        public Address getsend(){
            return send;
        }
        public void setback(Address garbage){
            back = garbage;
        }
        public Address getback(){
            return back;
        }
        public void setevaluate(Evaluate garbage){
            evaluate = garbage;
        }
        public Evaluate getevaluate(){
            return evaluate;
        }
        public void setnewcust(Newcust inline){
            newcust = inline;
        }
        public Newcust getnewcust(){
            return newcust;
        }
        public void setlist(List<ClothsInfo> garbage){
            list = garbage;
        }
        public List<ClothsInfo> getlist(){
            return list;
        }
    }

    /**
     * Name, mobile and address text for one end of the order; nothing here checks format or
     * emptiness.
     */
    public class Address
    {
        public String  name;
        public String  mobile;
        public String address;

        public void setname(String garbage){
            name = garbage;
        }
        public String getname(){
            return name;
        }
        public void setmobile(String garbage){
            mobile = garbage;
        }
        public String getmobile(){
            return mobile;
        }
        public void setaddress(String garbage){
            address = garbage;
        }
        public String getaddress(){
            return address;
        }
    }

    /**
     * Evaluation fields, time included, are plain strings with no parsing or range checks, each
     * starting null.
     */
    public class Evaluate{
        public String wash;
        public String logistics;
        public String customservice;
        public String info;
        public String time;

        public void setwash(String garbage){
            wash = garbage;
        }
        public String getwash(){
            return wash;
        }
        public void setlogistics(String garbage){
            logistics = garbage;
        }
        public String getlogistics(){
            return logistics;
        }
        public void setcustomservice(String garbage){
            customservice = garbage;
        }
        public String getcustomservice(){
            return customservice;
        }
        public void setinfo(String garbage){
            info = garbage;
        }
        public String getinfo(){
            return info;
        }
        public void settime(String garbage){
            time = garbage;
        }
        public String gettime(){
            return time;
        }
    }

    /**
     * A type and value pair for the new-customer entry; both are strings that start null.
     */
    public class Newcust{
        public String type;
        public String value;

        public void settype(String garbage){
            type = garbage;
        }
        public String gettype(){
            return type;
        }
        public void setvalue(String garbage){
            value = garbage;
        }
        public String getvalue(){
            return value;
        }
    }

    /**
     * One clothing item. plantpic starts as an empty Plantpic, so getplantpic().getpic2() can be
     * read at once. This washingprice is separate from Info.washingprice, and nothing here ties
     * the two together.
     */
    public class ClothsInfo
    {
        public Plantpic plantpic= new Plantpic();
        public String id;
        public String name;
        public String washingprice;
        public String packinfo;
        public String valueinfo;
        public String time;

        public void setid(String res){
            id = res;
        }

        public String getid(){
            return id;
        }

        public void setname(String name){
            this.name = name;
        }

        public String getname(){
            return name;
        }

        public void setwashingprice(String price){
            this.washingprice = price;
        }

        public String getwashingprice(){
            return washingprice;
        }

        public void setpackinfo(String packinfo){
            this.packinfo = packinfo;
        }

        public String getpackinfo(){
            return packinfo;
        }

        public void setvalueinfo(String valueinfo){
            this.valueinfo = valueinfo;
        }

        public String getvalueinfo(){
            return valueinfo;
        }

        public void settime(String time){
            this.time = time;
        }

        public String gettime(){
            return time;
        }

        public void setplantpic(Plantpic plantpicture){
            this.plantpic = plantpicture;
        }

        public Plantpic getplantpic(){
            return plantpic;
        }

    }

    /**
     * pic1 holds a single picture string and pic2 a list of Pic2 entries; pic1 starts null while
     * pic2 starts as an empty list.
     */
    public class Plantpic
    {
        public String pic1;
        public List<Pic2> pic2 = new ArrayList<>();


        public void setpic1(String picture){
            this.pic1 = picture;
        }

        public String getpic1(){
            return pic1;
        }

        /**
         * Replaces the list reference; passing null makes getpic2 return null afterwards.
         */
        public void setpic2(List<Pic2> photo){
            pic2 = photo;
        }

        public List<Pic2> getpic2(){
            return pic2;
        }

    }

    /**
     * Wraps one picture string, and it is the one nested class here that implements Serializable.
     */
    public class Pic2 implements Serializable
    {
        public String pic;

        public void setpic(String photo){
            this.pic = photo;
        }

        public String getpic(){
            return pic;
        }

    }

}
