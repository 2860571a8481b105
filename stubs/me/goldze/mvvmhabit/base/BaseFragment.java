// Stand-in for MVVMHabit's BaseFragment: the data-binding fragment base (inflate the layout through DataBindingUtil,
// then create the view model, bind it, initData, initViewObservable) that also carries out the view model's UI requests.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    private UIChangeObserver uiChange;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MVVMHabit creates the view model through ViewModelProviders when initViewModel returns
        // null; this stub does not, so a null here makes UIChangeObserver's constructor throw
        // NullPointerException.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        uiChange = new UIChangeObserver(getViewLifecycleOwner(), getActivity(), viewModel);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (uiChange != null) uiChange.dismiss();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
}
