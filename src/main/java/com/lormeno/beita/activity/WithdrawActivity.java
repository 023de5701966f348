/*
 * Collects a withdrawal request from five text inputs and submits it. Tapping commit runs
 * withdraw, which checks the inputs in screen order and stops at the first empty one with a toast
 * naming it. Only when all five have text does it show the loading indicator and send them as
 * typed, along with App.key, to UserModel.withdraw. A code 200 reply shows a fixed success toast
 * and any other code shows the server's error text. A thrown error just hides the indicator and
 * prints the trace.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import rx.functions.Action1;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity {
  @Bind(R.id.et_money) EditText mEtMoney;//提现金额
  @Bind(R.id.et_name) EditText mEtName;//姓名
  @Bind(R.id.et_account) EditText mEtAccount;//收款账户
  @Bind(R.id.et_bank_type) EditText mEtBankType;//银行类别
  @Bind(R.id.et_zhihang) EditText mEtZhihang;//支行
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdraw);
  }
  @OnClick({ R.id.tv_back, R.id.tv_commit })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_commit://提交申请
        withdraw();
        break;
    }
  }

  private void withdraw() {
    // Only one problem is reported per tap. With both amount and name empty, the user sees the
    // amount message first and must tap again to see the name one. TextUtils.isEmpty treats only
    // zero-length text as empty, so input made only of spaces passes.
    if (TextUtils.isEmpty(mEtMoney.getText().toString())){
      ToastSingleUtil.showShort(this,"请填写提现金额");
    }else if (TextUtils.isEmpty(mEtName.getText().toString())){
      ToastSingleUtil.showShort(this,"请填写姓名");
    }else if (TextUtils.isEmpty(mEtAccount.getText().toString())){
      ToastSingleUtil.showShort(this,"请填写收款账户");
    }else if (TextUtils.isEmpty(mEtBankType.getText().toString())){
      ToastSingleUtil.showShort(this,"请填写银行类别");
    }else if (TextUtils.isEmpty(mEtZhihang.getText().toString())){
      ToastSingleUtil.showShort(this,"请填写详细支行");
    } else {
      showLoading();
      // The amount goes out as the raw string; no number format check is done here.
      UserModel.getInstance()
          .withdraw(App.key,mEtMoney.getText().toString(),mEtName.getText().toString(),
              mEtAccount.getText().toString(),mEtBankType.getText().toString(),
              mEtZhihang.getText().toString())
          .compose(new SchedulerTransformer<ApplyEntity>())
          .subscribe(new Action1<ApplyEntity>() {
            @Override public void call(ApplyEntity applyEntity) {
              hideLoading();
              if (applyEntity.getCode() ==200){
                // On success the screen stays open and the inputs keep their values.
                ToastSingleUtil.showShort(WithdrawActivity.this,"提现申请成功");
              }else {
                ToastSingleUtil.showShort(WithdrawActivity.this,applyEntity.getDatas().getError());
              }
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              hideLoading();
              throwable.printStackTrace();
            }
          });
    }
  }
}
