/*
 * AndroidViewModel base that collects Rx subscriptions given to addDisposable and clears them in
 * onCleared, when the view model is discarded, so they end with it.
 */
package com.velrivel.meishi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every collected subscription, and the container can still accept new ones
        // afterward.
        compositeDisposable.clear();
    }
}
