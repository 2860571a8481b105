/*
 * Holds the one ListView handle and the view-model slot for the year-card layout, with static
 * helpers that inflate R.layout.fragment_year_card or bind an existing view to it. Overloads
 * without a component fill in DataBindingUtil's default one, and the four-argument inflate and the
 * two-argument bind do the actual work. The concrete setViewModel comes from the subclass.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragmentViewModel;

public abstract class FragmentYearCardBinding extends ViewDataBinding {

    public final ListView listView;
    /**
     * Stored by the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected YearCardFragmentViewModel mViewModel;

    protected FragmentYearCardBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(YearCardFragmentViewModel viewModel);

    public YearCardFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentYearCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYearCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null container with attachToParent false gives a root that the caller must add to a
        // parent itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentYearCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYearCardBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (FragmentYearCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_year_card, container, attachToParent, bindingComponent);
    }

    public static FragmentYearCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a fragment_year_card layout.
     */
    @Deprecated
    public static FragmentYearCardBinding bind(View view, Object bindingComponent) {
        return (FragmentYearCardBinding) bind(bindingComponent, view, R.layout.fragment_year_card);
    }
}
