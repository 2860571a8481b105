/*
 * Holds an int position with accessors; number has none and stays package-private.
 */
package com.garlatia.hxitc.garlatia.entity;

public class saveClothe {
    int number;
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    int position;

}
