/*
 * Subclasses the binding-collection RecyclerView adapter with binding and view-holder creation
 * overrides that only call the superclass, so it behaves like its parent.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyrecyclerViewAdapter extends BindingRecyclerViewAdapter {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        // Delegates to the library's default binding inflation for layoutId.
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        // Returns the library's default view holder for the binding.
        return super.onCreateViewHolder(binding);
    }
}
