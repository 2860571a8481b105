// Stand-in for MVVMHabit's BaseViewModel: holds the model and the Rx subscriptions, and asks the hosting
// screen (BaseActivity/BaseFragment observe uiChange) to show or close the progress dialog, start a screen or finish.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {
    public M model;
    final UIChange uiChange = new UIChange();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Lets the view model itself be passed to doOnSubscribe. */
    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showProgressDialog() {
        showProgressDialog("请稍候...");
    }

    public void showProgressDialog(String title) {
        send(uiChange.showDialog, title);
    }

    public void dissmissProgressDialog() {
        send(uiChange.dismissDialog, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) intent.putExtras(bundle);
        send(uiChange.startActivity, intent);
    }

    public void finish() {
        send(uiChange.finish, null);
    }

    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) event.setValue(value);
        else event.postValue(value);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    static final class UIChange {
        final SingleLiveEvent<String> showDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Intent> startActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
    }
}
