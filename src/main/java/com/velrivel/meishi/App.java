/*
 * Runs once when the process starts. It points the LeanCloud SDK and HttpUtil at the same server
 * URL, opens the greenDAO session, and creates the global view model. It then exposes itself and
 * both objects to the rest of the app.
 */
package com.velrivel.meishi;

import android.app.Application;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.velrivel.meishi.dao.DaoMaster;
import com.velrivel.meishi.dao.DaoSession;
import com.velrivel.meishi.http.HttpUtil;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

public class App extends Application {

    /**
     * Set in onCreate, so getContext returns null before the Application has been created.
     */
    private static App instance;

    private DaoSession daoSession;
    private GlobalViewModel globalUserStateViewModel;

    public static App getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // 登录服务与 LeanCloud 存储的地址、应用 id/key 见 res/values/config.xml
        String serverUrl = getString(R.string.server_url);
        // All six LeanCloud cache locations share one app-private directory named leancloud.
        String lcDir = getDir("leancloud", MODE_PRIVATE).getAbsolutePath();
        AppConfiguration.configCacheSettings(lcDir, lcDir, lcDir, lcDir, lcDir, lcDir, new InMemorySetting());
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        AVOSCloud.initialize(getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key), serverUrl);
        HttpUtil.init(serverUrl);

        // Opened once at startup; the writable database meishi.db is created here on first use.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "meishi.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();

        globalUserStateViewModel = new GlobalViewModel(this);
        globalUserStateViewModel.init();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public GlobalViewModel getGlobalUserStateViewModel() {
        return globalUserStateViewModel;
    }
}
