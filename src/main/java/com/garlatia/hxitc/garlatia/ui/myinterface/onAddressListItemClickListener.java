/*
 * Item-click callback receiving the clicked view and its list position.
 */
package com.garlatia.hxitc.garlatia.ui.myinterface;

import android.view.View;

public interface onAddressListItemClickListener {

    void onItemCLick(View v, int poition);
}
