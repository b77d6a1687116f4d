package com.velrivel.meishi.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * setValue may be called from any thread: off the main thread the value is posted instead.
 */
public class CustomLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
