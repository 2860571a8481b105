// Part of the MVVMHabit stand-in: the hosting screen's side of BaseViewModel's UI-change events (shared by
// BaseActivity and BaseFragment): a real progress dialog, starting screens and finishing.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Intent;

final class UIChangeObserver {
    private final Activity activity;
    private ProgressDialog dialog;

    UIChangeObserver(LifecycleOwner owner, Activity activity, BaseViewModel<?> viewModel) {
        this.activity = activity;
        BaseViewModel.UIChange ui = viewModel.uiChange;
        ui.showDialog.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (dialog == null) {
                    // MVVMHabit shows a MaterialDialog progress dialog here; this stub uses the
                    // platform ProgressDialog, made once and reused for later titles.
                    dialog = new ProgressDialog(UIChangeObserver.this.activity);
                    dialog.setCanceledOnTouchOutside(false);
                }
                dialog.setMessage(title);
                dialog.show();
            }
        });
        ui.dismissDialog.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismiss();
            }
        });
        ui.startActivity.observe(owner, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                UIChangeObserver.this.activity.startActivity(intent);
            }
        });
        ui.finish.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                UIChangeObserver.this.activity.finish();
            }
        });
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
