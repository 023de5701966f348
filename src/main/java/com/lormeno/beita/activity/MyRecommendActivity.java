/*
 * Shows the user's recommendation summary and a list of records, loaded by one request when the
 * screen opens. getRecord calls getMyRecommend with App.key and the fixed arguments 1 and 100,
 * then hands a 200 reply to onGetRecordSuccess. That method fills the header texts and attaches an
 * adapter to the RecyclerView. Other codes show the server's error in a toast, and a thrown error
 * only hides the loading indicator and prints the trace. The only tap handled is back, which
 * closes the screen.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.RecommendEntity;
import com.lormeno.beita.common.adapter.MyRecommendAdapter;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 我的推荐
 */
public class MyRecommendActivity extends BaseActivity {

  @Bind(R.id.tv_rec_count) TextView mTvRecCount;//推荐人数
  @Bind(R.id.tv_get_hq_total) TextView mTvHqTotal;//累计获得红权
  @Bind(R.id.tv_get_beita_total) TextView mTvBeitaTotal;//累计获得贝塔
  @Bind(R.id.rv_record) RecyclerView mRvRecord;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_recommend);
    getRecord();
  }

  private void getRecord() {
    showLoading();
    UserModel.getInstance()
        .getMyRecommend(App.key,1,100)
        .compose(new SchedulerTransformer<RecommendEntity>())
        .subscribe(new Action1<RecommendEntity>() {
          @Override public void call(RecommendEntity recommendEntity) {
            hideLoading();
            if (recommendEntity.getCode() == 200){
              onGetRecordSuccess(recommendEntity.getDatas());
            }else {
              ToastSingleUtil.showShort(MyRecommendActivity.this,recommendEntity.getDatas().getError());
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            hideLoading();
            throwable.printStackTrace();
          }
        });
  }

  private void onGetRecordSuccess(RecommendEntity.DatasBean datas) {
    // The header is gated on getCount() but displays getTotal(). For example, a reply with count 0
    // and total 5 leaves all three texts as the layout set them.
    if (datas.getCount()>0){
      mTvRecCount.setText(datas.getTotal()+"人");
      mTvHqTotal.setText("累计获得红权\n"+datas.getRed_coin_sum());
      mTvBeitaTotal.setText("累计获得贝塔币\n"+ datas.getBeita_coin_sum());
    }
    List<RecommendEntity.DatasBean.ListBean> list = datas.getList();
    // With a null or empty list, no layout manager or adapter is set and the RecyclerView stays
    // empty. Otherwise each record is drawn with the item_fenhong_record row layout.
    if (list!=null&&list.size()>0){
      mRvRecord.setLayoutManager(new LinearLayoutManager(this));
      mRvRecord.setAdapter(new MyRecommendAdapter(this,list,R.layout.item_fenhong_record));
    }
  }
  @OnClick({ R.id.tv_back, })   public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
    }
  }
}
