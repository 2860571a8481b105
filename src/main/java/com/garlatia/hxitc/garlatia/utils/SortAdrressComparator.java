/*
 * Orders address entries by id parsed as a long, ascending, so "5" sorts before "12"; a
 * non-numeric id throws NumberFormatException.
 */
package com.garlatia.hxitc.garlatia.utils;

import com.garlatia.hxitc.garlatia.entity.Address;

import java.util.Comparator;

public class SortAdrressComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Address.DataBean item1=( Address.DataBean)o1;
        Address.DataBean item2=( Address.DataBean)o2;
        return (int) (Long.parseLong(item1.getId())-Long.parseLong(item2.getId()));
    }
}
