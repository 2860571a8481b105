package com.garlatia.hxitc.garlatia.utils;

import com.garlatia.hxitc.garlatia.entity.ClothingCategory;

import java.util.Comparator;

/**
 * Orders clothing items by wash cost, ascending. Fractional costs such as 12.5 and 12.0 are
 * compared exactly.
 */
public class SortComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        ClothingCategory.DataBean.ListBean item1=( ClothingCategory.DataBean.ListBean)o1;
        ClothingCategory.DataBean.ListBean item2=( ClothingCategory.DataBean.ListBean)o2;
        return Double.compare(item1.getWashCost(), item2.getWashCost());
    }
}
