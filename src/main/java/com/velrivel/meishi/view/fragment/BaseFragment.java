/*
 * Base for fragments that own a ViewBinding and a set of Rx subscriptions. onCreateView asks the
 * subclass for the binding and returns its root, and onViewCreated then runs the set-up hooks.
 * Subscriptions passed to addDisposable are gathered in one CompositeDisposable and cleared in
 * onDestroy. freshData and loadData do nothing here and exist for subclasses to override.
 */
package com.velrivel.meishi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.velrivel.meishi.App;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The binding is made in onCreateView; init, initView and initData run in that order once the
 * view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB mViewBinding;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract VB viewBinding();

    public abstract void init();

    public abstract void initView();

    public abstract void initData();

    public void freshData() {
    }

    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container passed in are ignored, so viewBinding must inflate on its
        // own; mViewBinding stays null until this runs.
        mViewBinding = viewBinding();
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView();
        initData();
    }

    /**
     * Returns the app-wide GlobalViewModel held by App, not one scoped to this fragment or its
     * activity.
     */
    public GlobalViewModel getGlobalUserStateViewModel() {
        return App.getContext().getGlobalUserStateViewModel();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * clear, not dispose: a host may add the same fragment instance again later.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
