/*
 * Binds a layout made of a root LinearLayout, a RelativeLayout and a TextView to a
 * ServieceAgressmentViewModel. Text flows both ways: executeBindings copies viewModel.txtField
 * into the TextView, and the inverse listener writes user edits back into txtField. A three-bit
 * dirty mask records what is pending: 0x1 means txtField content changed, 0x2 means a new view
 * model, and 0x4 means a full invalidation that also installs the text watcher. executeBindings
 * takes and clears that mask under the object lock before reading the view model, so flags raised
 * during a pass wait for the next one.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.ui.agreement.ServieceAgressmentViewModel;

public class ActivityServiceAgreementBindingImpl extends ActivityServiceAgreementBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no id-only views, so
     * mapBindings fills only the three bound slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener TVServeProtocolProtocolandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the TextView's text changes and pushes the current text into
        // viewModel.txtField. If the view model or its field is null, the edit is dropped and
        // nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.txtField.get()
            //         is viewModel.txtField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(TVServeProtocolProtocol);
            // viewModel
            ServieceAgressmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtField != null
            boolean viewModelTxtFieldJavaLangObjectNull = false;
            // viewModel.txtField
            android.databinding.ObservableField<java.lang.String> viewModelTxtField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtField = viewModel.txtField;

                viewModelTxtFieldJavaLangObjectNull = (viewModelTxtField) != (null);
                if (viewModelTxtFieldJavaLangObjectNull) {




                    // Setting the field notifies its observers. Because executeBindings registered
                    // this field as local field 0, the notification comes back through
                    // onFieldChange and schedules a rebind with flag 0x1.
                    viewModelTxtField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings is told to expect 3 bound views, giving an array indexed 0 to 2: 0 is the root
     * LinearLayout, 1 the RelativeLayout and 2 the TextView.
     */
    public ActivityServiceAgreementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAgreementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) later fills with
        // txtField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the bound views is done before setRootTag, which then tags the root
        // with this binding.
        this.TVServeProtocolProtocol.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, but invalidateAll overwrites it with 0x4
        // before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x4 lies inside both the 0x7 and
                // 0x6 masks, so the next pass re-reads txtField and back and also reinstalls the
                // text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((ServieceAgressmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marking 0x2 rebinds the text and the back click on the next pass. It does not reinstall the
     * text watcher, because 0x4 stays clear.
     */
    public void setViewModel(@Nullable ServieceAgressmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the txtField registration. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtField(android.databinding.ObservableField<java.lang.String> ViewModelTxtField, int fieldId) {
        // Only field id 0 counts as a change to the field's value. Any other id is ignored, and
        // false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives mid-pass therefore
        // sets fresh flags instead of being wiped when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtFieldJavaLangObjectAndroidDatabindingObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTxtField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        com.garlatia.hxitc.garlatia.ui.agreement.ServieceAgressmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtField
                    viewModelTxtField = viewModel.txtField;
                }
                // Slot 0 is re-pointed at the current txtField, or cleared when it is null, so
                // edit notifications follow the view model after it is swapped.
                updateRegistration(0, viewModelTxtField);


                if (viewModelTxtField != null) {
                    // read viewModel.txtField.get()
                    viewModelTxtFieldJavaLangObjectAndroidDatabindingObservableFieldGet = viewModelTxtField.get();
                }


            // The back command is read only for 0x2 or 0x4. For example, an edit alone sets 0x1,
            // and 0x1 & 0x6 is 0, so the click handler is left alone.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the value here is null, and that null is what the
            // TextView receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.TVServeProtocolProtocol, viewModelTxtFieldJavaLangObjectAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full invalidation. It carries just the inverse
            // listener; its three other callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TVServeProtocolProtocol, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TVServeProtocolProtocolandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModelBack stays null when there is no view model. It is handed, with false, to
            // ViewAdapter.onClickCommand for the RelativeLayout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
