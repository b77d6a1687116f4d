/*
 * Two update flows share saveInfo, which finds or creates the Info row keyed by a phone number and
 * writes one field. A name update saves it directly. A header update first uploads the image file,
 * then stores the returned URL. Each flow adds its subscription to the caller's
 * CompositeDisposable, so disposing that set cancels pending work.
 */
package com.velrivel.meishi.util;

import com.velrivel.meishi.App;

import java.io.File;
import java.util.List;

import cn.leancloud.AVFile;
import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 修改用户的 Info 行（LeanCloud：num、name、header）。成功后新值写入 GlobalViewModel
 * 与 SP，页面经 LiveData 显示。
 */
public class UploadUtil {

    /**
     * Exactly one of the two callbacks runs per upload, from the subscribe success or error
     * branch.
     */
    public interface UploadListener {
        void success();

        void error();
    }

    public static void uploadNameByNum(CompositeDisposable disposable, String phoneNum, String newName,
                                       UploadListener l) {
        disposable.add(saveInfo(phoneNum, "name", newName)
                .subscribe(o -> {
                    // Local state is updated only after the server save succeeds, so a failure
                    // leaves the old name in the view model and preferences.
                    App.getContext().getGlobalUserStateViewModel().setName(newName);
                    SPUtil.put(App.getContext(), "user_name", newName);
                    l.success();
                }, e -> {
                    DebugUtil.log("UploadUtil", "name error=" + e.getMessage());
                    l.error();
                }));
    }

    public static void uploadHeaderFile(CompositeDisposable disposable, String filePath, UploadListener l) {
        // The number is read from preferences at call time and is "" when nothing is saved.
        String phoneNum = SPUtil.getString(App.getContext(), "user_phone_num");
        File file = new File(filePath);
        // The upload must finish before its URL exists, so flatMap chains the Info save after it,
        // and map swaps the saved row for the URL the subscriber needs.
        disposable.add(new AVFile(file.getName(), file).saveInBackground()
                .flatMap(avFile -> saveInfo(phoneNum, "header", avFile.getUrl())
                        .map(o -> avFile.getUrl()))
                .subscribe(url -> {
                    // The URL is applied only after both the file upload and the Info save
                    // succeed.
                    App.getContext().getGlobalUserStateViewModel().setHeaderUrl(url);
                    SPUtil.put(App.getContext(), "user_header", url);
                    l.success();
                }, e -> {
                    DebugUtil.log("UploadUtil", "header error=" + e.getMessage());
                    l.error();
                }));
    }

    // 按手机号找到 Info 行（没有则新建）并写入一个字段
    private static Observable<AVObject> saveInfo(String phoneNum, String key, String value) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", phoneNum);
        return query.findInBackground()
                .flatMap((List<AVObject> list) -> {
                    // With several rows for the same number, only the first returned one is
                    // changed.
                    AVObject info = list.isEmpty() ? new AVObject("Info") : list.get(0);
                    // Setting num again matters for a newly created row, which would otherwise
                    // lack its key.
                    info.put("num", phoneNum);
                    info.put(key, value);
                    return info.saveInBackground();
                });
    }
}
