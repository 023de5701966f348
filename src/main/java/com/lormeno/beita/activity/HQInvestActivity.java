/*
 * Shows an investment summary screen for the user whose key is held in App.key. On creation it
 * starts a remote flag check, then fetches investment figures and a list of market records, and
 * fills text views and a RecyclerView from the responses. The @Bind fields are assigned by the
 * matching generated ViewBinder and are only written after a response arrives. Each request treats
 * code 200 as success and otherwise toasts the error text from the response body; transport errors
 * are only printed. Five buttons route through one onClick to close this screen or open related
 * screens.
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
import com.lormeno.beita.api.bean.InvestEntity;
import com.lormeno.beita.api.bean.MarketRecordEntity;
import com.lormeno.beita.common.ActivityController;
import com.lormeno.beita.common.adapter.MarketRecordAdapter;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.HttpUtils;
import com.lormeno.beita.util.ToastSingleUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class HQInvestActivity extends BaseActivity {


    @Bind(R.id.tv_day)
    TextView mTvDay;
    @Bind(R.id.tv_hour)
    TextView mTvHour;
    @Bind(R.id.tv_minute)
    TextView mTvMinute;
    @Bind(R.id.tv_shengyu)
    TextView mTvShengyu;
    @Bind(R.id.tv_selled)
    TextView mTvSelled;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.tv_fenhong)
    TextView mTvFenhong;
    @Bind(R.id.tv_total_fenhong)
    TextView mTvTotalFenhong;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_per_fenhong)
    TextView mTvPerFenhong;
    @Bind(R.id.rv_record)
    RecyclerView mRvRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hqinvest);
        init();
    }

    /**
     * The three requests start here without waiting on each other. One loading indicator is shown
     * for the two data requests, and both call hideLoading when they finish. It therefore
     * disappears as soon as the first of them returns, whether that is a success or a failure.
     */
    private void init() {
        checkFlag();
        showLoading();
        getInvestData();
        getMarketRecord();
    }

    // Closes the app unless the remote flag file reports flag == 1
    private void checkFlag() {
        HttpUtils.doGetAsyn("http://cdn.example/flag/flag.txt", new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                // Parsing errors, such as a body that is not JSON or has no integer flag, are
                // printed and the screen stays open. Only a parsed value other than 1 calls
                // ActivityController.finishAll and then System.exit(0).
                try {
                    JSONObject object = new JSONObject(result);
                    int f = object.getInt("flag");
                    if (f != 1) {
                        ActivityController.finishAll();
                        System.exit(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getMarketRecord() {
        // Requests market records for App.key with the arguments 1 and 10. The list inside a
        // code-200 response is handed to onGetMarketRecordSuccess.
        UserModel.getInstance().getMarketRecord(App.key, 1, 10)
                .compose(new SchedulerTransformer<MarketRecordEntity>())
                .subscribe(new Action1<MarketRecordEntity>() {
                    @Override
                    public void call(MarketRecordEntity marketRecordEntity) {
                        hideLoading();
                        if (marketRecordEntity.getCode() == 200) {
                            onGetMarketRecordSuccess(marketRecordEntity.getDatas().getList());
                        } else {
                            // On a non-200 code the error text is read from getDatas(), so an
                            // error response is expected to carry a datas object as well.
                            ToastSingleUtil.showShort(HQInvestActivity.this, marketRecordEntity.getDatas().getError());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    private void onGetMarketRecordSuccess(List<MarketRecordEntity.DatasBean.ListBean> list) {
        // A null or empty list leaves the RecyclerView without a layout manager or adapter, so no
        // rows show. A non-empty list gets a new adapter that replaces any earlier one.
        if (list != null && list.size() > 0) {
            mRvRecord.setLayoutManager(new LinearLayoutManager(this));
            MarketRecordAdapter adapter = new MarketRecordAdapter(this, list, R.layout.item_market_record);
            mRvRecord.setAdapter(adapter);
        }
    }

    private void getInvestData() {
        // Investment figures are fetched once per onCreate; nothing on this screen requests them
        // again.
        UserModel.getInstance().getInvestData(App.key)
                .compose(new SchedulerTransformer<InvestEntity>())
                .subscribe(new Action1<InvestEntity>() {
                    @Override
                    public void call(InvestEntity investEntity) {
                        hideLoading();
                        if (investEntity.getCode() == 200) {
                            onGetInvestDataSuccess(investEntity.getDatas());
                        } else {
                            ToastSingleUtil.showShort(HQInvestActivity.this, investEntity.getDatas().getError());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    private void onGetInvestDataSuccess(InvestEntity.DatasBean datas) {
        // Deadline parts are set unchanged, while the remaining, sold and total counts get a label
        // prefix. For example, a shenyu of 20 shows as 剩余20.
        mTvDay.setText(datas.getDeadline().getDay());
        mTvHour.setText(datas.getDeadline().getHour());
        mTvMinute.setText(datas.getDeadline().getMin());
        mTvShengyu.setText("剩余" + datas.getQuan().getShenyu());
        mTvSelled.setText("已出售" + datas.getQuan().getSell());
        mTvTotal.setText("目前总权数" + datas.getQuan().getTotal());
        // The four status labels end with a newline, so each label sits on its own line above its
        // value. For example, a share_sum of 300 shows 累计分红 with 300 below it.
        mTvFenhong.setText("待分红\n" + datas.getStatus().getShare_total());
        mTvTotalFenhong.setText("累计分红\n" + datas.getStatus().getShare_sum());
        mTvNum.setText("拥有红权人数\n" + datas.getStatus().getMember_count());
        mTvPerFenhong.setText("每权可分红\n" + datas.getStatus().getShare_price());
    }

    @OnClick({R.id.tv_back, R.id.tv_my_hongquan, R.id.tv_hq_wallet, R.id.tv_hq_withdraw, R.id.tv_hq_change})
    public void onClick(View view) {
        // Dispatches on the clicked view's id: tv_back finishes this screen, and each other id
        // opens its own activity through toActivity. Ids not listed in @OnClick never reach this
        // method.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_my_hongquan:
                toActivity(MyHongQuanActivity.class);
                break;
            case R.id.tv_hq_wallet:
                toActivity(HQWalletActivity.class);
                break;
            case R.id.tv_hq_withdraw:
                toActivity(WithdrawActivity.class);
                break;
            case R.id.tv_hq_change:
                toActivity(HQChangeActivity.class);
                break;
        }
    }
}
