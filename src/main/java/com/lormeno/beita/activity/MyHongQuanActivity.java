/*
 * Shows the user's figures, fetched once when the screen opens, and sends four tappable views
 * either back or to three other screens. getData shows a loading indicator and sends the request
 * with App.key. A reply either fills the three bound TextViews through onGetMyHQDataSuccess or
 * shows the server's error text in a toast. A thrown error only hides the indicator and prints the
 * stack trace.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.MyHQEntity;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import rx.functions.Action1;

/**
 * 我的红权
 */
public class MyHongQuanActivity extends BaseActivity {
  @Bind(R.id.tv_count) TextView mTvCount;
  @Bind(R.id.tv_daifenhong) TextView mTvDaifenhong;
  @Bind(R.id.tv_can_change) TextView mTvCanChange;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_hong_quan);
    getData();
  }

  private void getData() {
    showLoading();
    UserModel.getInstance()
        .getMyHQData(App.key)
        .compose(new SchedulerTransformer<MyHQEntity>())
        .subscribe(new Action1<MyHQEntity>() {
          @Override public void call(MyHQEntity myHQEntity) {
            // Both callbacks hide the indicator first, so it is dismissed on success, on a non-200
            // code, and on failure.
            hideLoading();
            // Any code other than 200 counts as failure. The message is then read from
            // getDatas().getError(), so the error text is expected inside the same datas object.
            if (myHQEntity.getCode() == 200){
              onGetMyHQDataSuccess(myHQEntity.getDatas());
            }else {
              ToastSingleUtil.showShort(MyHongQuanActivity.this,myHQEntity.getDatas().getError());
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            hideLoading();
            throwable.printStackTrace();
          }
        });
  }

  /**
   * share_count is a double, so a share_count of 2 shows as "2.0".
   */
  private void onGetMyHQDataSuccess(MyHQEntity.DatasBean datas) {
    mTvCount.setText(datas.getRed_quan());
    // The newline splits each view into a label line with the value on the line below it.
    mTvDaifenhong.setText("待分红\n"+datas.getShare_count());
    mTvCanChange.setText("可转让权数\n"+ datas.getQuan_zhuan());
  }

  @OnClick({ R.id.tv_back, R.id.tv_my_recommend, R.id.tv_get_money_record, R.id.tv_change_record })
  public void onClick(View view) {
    // Ids outside the four cases fall through the switch and do nothing.
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_change_record:
        toActivity(ChangeRecordActivity.class);
        break;
      case R.id.tv_get_money_record:
        toActivity(GetMoneyRecordActivity.class);
        break;
      case R.id.tv_my_recommend:
        toActivity(MyRecommendActivity.class);
        break;
    }
  }
}
