/*
 * Binds the main fragment layout to a MainFragmentViewModel. The city TextView shows
 * viewModel.cityNameField in both directions, btnChooseCity and rellLocate run
 * showAddressDialogOnClickBC, and rellSideSlip runs personalCenterOnclickBC. Three dirty bits
 * decide what executeBindings redoes: 0x1 when cityNameField's value changes, 0x2 when a new view
 * model is set and 0x4 for a full invalidate. cityNameField is registered as local field 0 on each
 * rebind, so its changes return through onFieldChange, while text typed into txtCity flows back
 * through the inverse listener.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry no bound expression get slots 5 to 11; slot 0 is the root and slots 1
        // to 4 are the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.rell, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
        sViewsWithIds.put(R.id.rell_null, 10);
        sViewsWithIds.put(R.id.imag_null, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtCityandroidTextAttrChanged = new InverseBindingListener() {
        // Installed on txtCity by setTextWatcher in executeBindings; it copies the current text
        // into viewModel.cityNameField and writes nothing if the view model or the field is null.
        // ObservableField.set notifies only when the value differs, and setText leaves equal text
        // untouched, so the round trip back into txtCity does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityNameField.get()
            //         is viewModel.cityNameField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtCity);
            // Reads mViewModel at call time into a local, so a view model set later is used
            // without reinstalling the listener, and both null checks and the write use the same
            // instance.
            MainFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cityNameField
            ObservableField<String> viewModelCityNameField = null;
            // viewModel.cityNameField != null
            boolean viewModelCityNameFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityNameField = viewModel.cityNameField;

                viewModelCityNameFieldJavaLangObjectNull = (viewModelCityNameField) != (null);
                if (viewModelCityNameFieldJavaLangObjectNull) {




                    viewModelCityNameField.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the one observable slot, used for cityNameField.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (CardView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ViewPager) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[8]
            , (TextView) bindings[3]
            );
        this.btnChooseCity.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rellLocate.setTag(null);
        this.rellSideSlip.setTag(null);
        this.txtCity.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs after super(...), so this call sets the flags to 0x4
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; only it reinstalls the text watcher in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the click commands and the city field;
            // notifyPropertyChanged(1) reports that the viewModel property (id 1, as in
            // setVariable) changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cityNameField, registered in executeBindings; other slots do
                // not exist here.
                return onChangeViewModelCityNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityNameField(ObservableField<String> ViewModelCityNameField, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the change ObservableField.set raises; returning true lets the base
            // class schedule a rebind, and any other id returns false with no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Changes that arrive during this pass set fresh bits and get their own rebind.
            mDirtyFlags = 0;
        }
        String viewModelCityNameFieldGet = null;
        BindingCommand viewModelPersonalCenterOnclickBC = null;
        ObservableField<String> viewModelCityNameField = null;
        BindingCommand viewModelShowAddressDialogOnClickBC = null;
        MainFragmentViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so every kind of change re-reads the city text.
        if ((dirtyFlags & 0x7L) != 0) {


            // Click commands depend only on the view model, so 0x1 alone skips them: typing in
            // txtCity sets 0x1, 0x1 & 0x6 is 0, and the handlers stay as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personalCenterOnclickBC
                    viewModelPersonalCenterOnclickBC = viewModel.personalCenterOnclickBC;
                    // read viewModel.showAddressDialogOnClickBC
                    viewModelShowAddressDialogOnClickBC = viewModel.showAddressDialogOnClickBC;
                }
            }

                if (viewModel != null) {
                    // read viewModel.cityNameField
                    viewModelCityNameField = viewModel.cityNameField;
                }
                // Registering on every pass moves the listener to the current view model's field,
                // or drops it when that field is null.
                updateRegistration(0, viewModelCityNameField);


                if (viewModelCityNameField != null) {
                    // read viewModel.cityNameField.get()
                    viewModelCityNameFieldGet = viewModelCityNameField.get();
                }
        }
        // Runs for 0x2 or 0x4; with a null view model the commands stay null and are passed to the
        // views as is.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnChooseCity, viewModelShowAddressDialogOnClickBC, false);
            ViewAdapter.onClickCommand(this.rellLocate, viewModelShowAddressDialogOnClickBC, false);
            ViewAdapter.onClickCommand(this.rellSideSlip, viewModelPersonalCenterOnclickBC, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // txtCity gets null text when the view model or its field is null.
            TextViewBindingAdapter.setText(this.txtCity, viewModelCityNameFieldGet);
        }
        // Only a full invalidate installs the watcher; a new view model does not need it, since
        // the listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.txtCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtCityandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
