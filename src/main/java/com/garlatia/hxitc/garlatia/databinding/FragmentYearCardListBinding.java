/*
 * Holds the one ListView handle and the view-model slot for the year-card list layout, with static
 * helpers that inflate R.layout.fragment_year_card_list or bind a view already inflated from it.
 * Shorter overloads supply DataBindingUtil's default component and hand off to the four-argument
 * inflate or the two-argument bind. The subclass implements setViewModel.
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
import com.garlatia.hxitc.garlatia.ui.yearcard.listfragment.YearCardListFragmentViewModel;

public abstract class FragmentYearCardListBinding extends ViewDataBinding {

    public final ListView listView;
    /**
     * Set only through the subclass's setViewModel, and null before that.
     */
    @Bindable
    protected YearCardListFragmentViewModel mViewModel;

    protected FragmentYearCardListBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(YearCardListFragmentViewModel viewModel);

    public YearCardListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentYearCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYearCardListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses no container and no attaching, so the returned root is not yet in any view
        // hierarchy.
        return inflate(inflater, null, false, bindingComponent);
    }

    public static FragmentYearCardListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYearCardListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return (FragmentYearCardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_year_card_list, container, attachToParent, bindingComponent);
    }

    public static FragmentYearCardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a fragment_year_card_list layout.
     */
    @Deprecated
    public static FragmentYearCardListBinding bind(View view, Object bindingComponent) {
        return (FragmentYearCardListBinding) bind(bindingComponent, view, R.layout.fragment_year_card_list);
    }
}
