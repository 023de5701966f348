/*
 * Lists the rows returned by UserModel.getFenhongRecord and follows the same steps as
 * ChangeRecordActivity. Setting the layout binds mRvRecord, then getRecord shows the dialog and
 * subscribes with SchedulerTransformer, so the request runs off the main thread and the reply
 * arrives back on it. Code 200 hands datas.list to a FenhongRecordAdapter with the
 * item_fenhong_record layout; any other code toasts datas.error.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.FenhongEntity;
import com.lormeno.beita.common.adapter.FenhongRecordAdapter;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 分红记录
 */
public class GetMoneyRecordActivity extends BaseActivity {

  @Bind(R.id.rv_record) RecyclerView mRvRecord;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_money_record);
    // Called after setContentView so that mRvRecord is bound before a reply can reach
    // onGetRecordSuccess.
    getRecord();
  }

  private void getRecord() {
    showLoading();
    // Requests page 1 with a page size of 100; rows past the first hundred are never fetched.
    UserModel.getInstance()
        .getFenhongRecord(App.key, 1, 100)
        .compose(new SchedulerTransformer<FenhongEntity>())
        .subscribe(new Action1<FenhongEntity>() {
          @Override public void call(FenhongEntity fenhongEntity) {
            hideLoading();
            if (fenhongEntity.getCode() == 200) {
              onGetRecordSuccess(fenhongEntity.getDatas().getList());
            } else {
              // The server's own error text is shown, so an empty or missing error gives an empty
              // toast.
              ToastSingleUtil.showShort(GetMoneyRecordActivity.this, fenhongEntity.getDatas().getError());
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // Hiding the dialog here as well keeps a failed request from leaving it on screen; the
            // user gets no message, only a blank list.
            hideLoading();
            throwable.printStackTrace();
          }
        });
  }

  private void onGetRecordSuccess(List<FenhongEntity.DatasBean.ListBean> list) {
    // Without rows no layout manager or adapter is attached, and the screen stays blank.
    if (list != null && list.size() > 0) {
      mRvRecord.setLayoutManager(new LinearLayoutManager(this));
      mRvRecord.setAdapter(new FenhongRecordAdapter(this, list, R.layout.item_fenhong_record));
    }
  }

  /**
   * Back closes the screen; no other id reaches this switch.
   */
  @OnClick({ R.id.tv_back }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
    }
  }
}
