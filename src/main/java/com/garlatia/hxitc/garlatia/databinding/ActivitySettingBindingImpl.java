/*
 * Connects a settings screen to a SettingViewModel by giving five views click commands taken from
 * the view model. Six more views are mapped only by id, so they can be reached from code. Two
 * flags drive rebinding: 0x1 for a new view model and 0x2 for a full invalidation. Either flag
 * rebinds all five handlers together. No observable fields are registered, so only setViewModel or
 * invalidateAll cause a rebind.
 */
package com.garlatia.hxitc.garlatia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.set.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids place six views that carry no binding expression into slots 6 to 11 of the
        // bindings array. Slots 0 to 5 hold the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ImgV_Setting_Icon, 6);
        sViewsWithIds.put(R.id.TV_Setting_UserName, 7);
        sViewsWithIds.put(R.id.LL_Setting_Question, 8);
        sViewsWithIds.put(R.id.LL_Setting_WeiXin, 9);
        sViewsWithIds.put(R.id.LL_Setting_Switch, 10);
        sViewsWithIds.put(R.id.TV_Setting_Logoff, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.garlatia.hxitc.garlatia.view.SettingItemView mboundView4;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size, which covers slots 0 through 11 in sViewsWithIds and the bound
        // views.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched by this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Only views with a binding expression have their tags cleared. The six id-only views keep
        // their tags.
        this.LLSettingAbout.setTag(null);
        this.LLSettingLogout.setTag(null);
        this.LLSettingUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.garlatia.hxitc.garlatia.view.SettingItemView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Running invalidateAll at the end makes the first pass attach every click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask in executeBindings, so a full invalidation rebinds
                // exactly what a new view model would.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the view model. Any other id returns false.
        if (1 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x1 and requesting a rebind replaces all five handlers. A null model replaces them
     * with null commands.
     */
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field was registered, so every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so flags set during the pass survive until
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlatia.hxitc.garlatia.ui.set.SettingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckupdate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutBC = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignOut = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<?> viewModelTestWeb = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five commands stay null when there is no view model.
                if (viewModel != null) {
                    // read viewModel.checkupdate
                    viewModelCheckupdate = viewModel.checkupdate;
                    // read viewModel.aboutBC
                    viewModelAboutBC = viewModel.aboutBC;
                    // read viewModel.signOut
                    viewModelSignOut = viewModel.signOut;
                    // read viewModel.testWeb
                    viewModelTestWeb = viewModel.testWeb;
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairs are: about command to LLSettingAbout, signOut to LLSettingLogout,
            // checkupdate to LLSettingUpdate, back to the header RelativeLayout, and testWeb to
            // the SettingItemView at slot 4. Each call passes false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.LLSettingAbout, viewModelAboutBC, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.LLSettingLogout, viewModelSignOut, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.LLSettingUpdate, viewModelCheckupdate, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTestWeb, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
