/*
 * Base for the app's screens. Each activity registers with ActivityController for its lifetime,
 * binds its ButterKnife fields and click handlers whenever a layout is set, and gets a lazily
 * built loading dialog plus a one-line way to start another screen.
 */
package com.lormeno.beita.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.lormeno.beita.common.ActivityController;
import com.lormeno.beita.common.base.BaseView;

/**
 * 描述：所有页面的基类，绑定视图、显示加载框、跳转页面
 */
public class BaseActivity extends Activity implements BaseView {

    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so ActivityController.finishAll only reaches
        // activities that are still alive.
        ActivityController.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityController.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation means subclasses must call setContentView before touching
        // any bound field.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // Built once on first use and reused, so repeated calls show the same dialog.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
