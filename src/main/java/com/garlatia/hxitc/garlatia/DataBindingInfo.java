/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.garlatia.hxitc.garlatia;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
