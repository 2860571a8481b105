/*
 * Holds one status string: a package-visible field with public accessors.
 */
package com.garlatia.hxitc.garlatia.entity;

public class CityNameParams {
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
