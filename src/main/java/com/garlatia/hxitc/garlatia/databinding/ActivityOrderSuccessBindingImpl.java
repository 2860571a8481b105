/*
 * Binds the order-success layout. The disclaimer text syncs both ways with
 * viewModel.disclaimerField: a field change rewrites the TextView, and an edit to the TextView
 * writes back through the inverse listener. Three flags drive the pass: 0x1 for the field, 0x2 for
 * a new view model and 0x4 for a full invalidation. executeBindings reregisters the field on every
 * pass, re-reads the back and submit commands only on 0x2 or 0x4, and installs the text watcher
 * only on 0x4. Setting the field from code or from the view therefore refreshes the text without
 * touching the click handlers.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.success.OrderSuccessViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the order success layout. The disclaimer TextView syncs both ways with
 * viewModel.disclaimerField, the back command goes to the area at slot 1 and the submit command to
 * the button at slot 3.
 */
public class ActivityOrderSuccessBindingImpl extends ActivityOrderSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.txt_declare, 7);
        // Ids fill slots 4 to 8. Slots 1 to 3, the back area, the disclaimer text and the submit
        // button, carry binding tags because expressions touch them.
        sViewsWithIds.put(R.id.rg_orderSuccess, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtDeclareContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the TextView's text changes. It copies the text into viewModel.disclaimerField
        // and does nothing when the model or the field is null. Setting the field makes it notify,
        // which raises flag 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.disclaimerField.get()
            //         is viewModel.disclaimerField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtDeclareContent);
            // viewModel
            OrderSuccessViewModel viewModel = mViewModel;
            // viewModel.disclaimerField
            ObservableField<String> viewModelDisclaimerField = null;

            if (viewModel != null) {

                viewModelDisclaimerField = viewModel.disclaimerField;

                if (viewModelDisclaimerField != null) {

                    viewModelDisclaimerField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOrderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration on viewModel.disclaimerField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tag on the disclaimer text after mapping.
        this.txtDeclareContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-rebind flag, because 0x1 and 0x2 belong to the field and
                // the model.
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
            setViewModel((OrderSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, and it is set under the lock that executeBindings also
            // takes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is disclaimerField, registered in executeBindings. No other slot
                // exists.
                return onChangeViewModelDisclaimerField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimerField(ObservableField<String> ViewModelDisclaimerField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports when set is called.
        // Any other id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDisclaimerFieldGet = null;
        ObservableField<String> viewModelDisclaimerField = null;
        BindingCommand viewModelBackBC = null;
        BindingCommand viewModelSubmitBC = null;
        OrderSuccessViewModel viewModel = mViewModel;

        // Any of the three flags passes 0x7, so the field is re-registered and re-read even when
        // only its value changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disclaimerField
                    viewModelDisclaimerField = viewModel.disclaimerField;
                }
                // Moves the listener to the current field, or drops it when the field is null, so
                // a field from a replaced view model stops causing rebinds.
                updateRegistration(0, viewModelDisclaimerField);

                if (viewModelDisclaimerField != null) {
                    // read viewModel.disclaimerField.get()
                    viewModelDisclaimerFieldGet = viewModelDisclaimerField.get();
                }
            // Commands are re-read only for a new model or a full invalidation. For example, an
            // edit leaves flags at 0x1, and 0x1 & 0x6 = 0, so the commands and click handlers are
            // kept as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBC
                        viewModelBackBC = viewModel.backBC;
                        // read viewModel.submitBC
                        viewModelSubmitBC = viewModel.submitBC;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a value
            // that came from the view's own edit is not written back into it.
            TextViewBindingAdapter.setText(this.txtDeclareContent, viewModelDisclaimerFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation, as in the constructor, attaches the watcher, so one
            // watcher is added instead of one on each field change.
            TextViewBindingAdapter.setTextWatcher(this.txtDeclareContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtDeclareContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The back area at slot 1 and the submit button at slot 3 get their commands together,
            // and both are null when the view model is null.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackBC, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitBC, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disclaimerField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
