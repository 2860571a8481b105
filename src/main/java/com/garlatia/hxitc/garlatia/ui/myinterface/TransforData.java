/*
 * Callback that hands a single string of data to an implementer.
 */
package com.garlatia.hxitc.garlatia.ui.myinterface;

interface TransforData {
    void setdata(String data);
}
