/*
 * Shows the rows returned by UserModel.getChangeRecord. onCreate sets the layout, which also binds
 * mRvRecord, and then starts getRecord. The request runs on an io thread and its result comes back
 * on the main thread through SchedulerTransformer. There, code 200 fills the list through an
 * ExchangeRecordAdapter and any other code toasts datas.error. The loading dialog is shown before
 * the request and hidden on both the result and the error path.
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
import com.lormeno.beita.api.bean.ChangeRecordEntity;
import com.lormeno.beita.common.adapter.ExchangeRecordAdapter;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 转让记录
 */
public class ChangeRecordActivity extends BaseActivity {

  @Bind(R.id.rv_record) RecyclerView mRvRecord;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_record);
    // Must follow setContentView, because the success path writes to mRvRecord, which is set only
    // once binding has run.
    getRecord();
  }

  private void getRecord() {
    showLoading();
    // curpage 1 and page 100 ask for the first page of up to 100 rows; no later page is ever
    // requested.
    UserModel.getInstance()
        .getChangeRecord(App.key, 1, 100)
        .compose(new SchedulerTransformer<ChangeRecordEntity>())
        .subscribe(new Action1<ChangeRecordEntity>() {
          @Override public void call(ChangeRecordEntity changeRecordEntity) {
            hideLoading();
            // Any code other than 200 is treated as a refusal whose message is in datas.error.
            if (changeRecordEntity.getCode() == 200) {
              onGetRecordSuccess(changeRecordEntity.getDatas().getList());
            } else {
              ToastSingleUtil.showShort(ChangeRecordActivity.this, changeRecordEntity.getDatas().getError());
            }
          }
        }, new Action1<Throwable>() {
          // Network or parsing failures only hide the dialog and print the trace, leaving an empty
          // list with no message.
          @Override public void call(Throwable throwable) {
            hideLoading();
            throwable.printStackTrace();
          }
        });
  }

  private void onGetRecordSuccess(List<ChangeRecordEntity.DatasBean.ListBean> list) {
    // A null or empty list leaves the RecyclerView with no adapter, so nothing is drawn and no
    // empty-state text appears.
    if (list != null && list.size() > 0) {
      mRvRecord.setLayoutManager(new LinearLayoutManager(this));
      mRvRecord.setAdapter(new ExchangeRecordAdapter(this, list, R.layout.item_exchange_record));
    }
  }

  /**
   * Only the back view is bound to this handler, and it closes the screen.
   */
  @OnClick({ R.id.tv_back }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
    }
  }
}
