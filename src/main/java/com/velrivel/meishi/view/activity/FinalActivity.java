/*
 * Base activity that keeps one loading dialog per screen, created on first use and shown or
 * dismissed only when its visibility must change, and exposes the app-wide user-state view model
 * that App holds.
 */
package com.velrivel.meishi.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.velrivel.meishi.App;
import com.velrivel.meishi.view.dialog.LoadingDialog;
import com.velrivel.meishi.viewmodel.GlobalViewModel;

public class FinalActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    protected void showDialog(String desc) {
        // The dialog is built once, so desc only takes effect on the first call; later calls reuse
        // the first text.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, -1, desc);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    protected void closeDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    public GlobalViewModel getGlobalUserStateViewModel() {
        return App.getContext().getGlobalUserStateViewModel();
    }
}
