/*
 * Shows the user's wallet balances and one page of either exchange or buy records, and lets the
 * user submit an exchange amount. mType holds which record list is active. onResume, the two tab
 * buttons and a successful exchange all set or keep mType and then call getRecord, which reloads
 * both the balances and the list for App.key. Responses with code 200 fill the views; other codes
 * toast the server's error text, and request errors are only printed.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.api.bean.ExchangeRecordEntity;
import com.lormeno.beita.common.adapter.WalletRecordAdapter;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;
import com.lormeno.beita.util.WindowUtil;

import java.util.List;

import rx.functions.Action1;

public class HQWalletActivity extends BaseActivity {

    @Bind(R.id.tv_hq_yue)
    TextView mTvHqYue;
    @Bind(R.id.tv_shopping_coin)
    TextView mTvShoppingCoin;
    @Bind(R.id.tv_hq_coin)
    TextView mTvHqCoin;
    @Bind(R.id.tv_beita_coin)
    TextView mTvBeitaCoin;
    @Bind(R.id.rv_record)
    RecyclerView mRvRecord;
    @Bind(R.id.tv_exchange_record)
    TextView mTvExchangeRecord;
    @Bind(R.id.tv_buy_record)
    TextView mTvBuyRecord;
    @Bind(R.id.et_exchange_count)
    EditText mEtExchangeCount;
    // "4" = exchange records, "3" = buy records
    private String mType = "4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hong_quan_wallet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes balances and records every time the
        // screen returns to the front. The last chosen tab is kept, because mType lives on the
        // instance.
        getRecord();
    }

    private void getRecord() {
        showLoading();
        // Asks for records of type mType with the arguments 1 and 5. mType is read when this call
        // is made, so setting it before calling getRecord decides which list comes back.
        UserModel.getInstance().getRecord(App.key, mType, 1, 5)
                .compose(new SchedulerTransformer<ExchangeRecordEntity>())
                .subscribe(new Action1<ExchangeRecordEntity>() {
                    @Override
                    public void call(ExchangeRecordEntity exchangeRecordEntity) {
                        hideLoading();
                        if (exchangeRecordEntity.getCode() == 200) {
                            onGetDataSuccess(exchangeRecordEntity.getDatas());
                        } else {
                            ToastSingleUtil.showShort(HQWalletActivity.this, exchangeRecordEntity.getDatas().getError());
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

    private void onGetDataSuccess(ExchangeRecordEntity.DatasBean datas) {
        // Each balance is shown as a label, a newline and the value; for example, a red_yue of 50
        // gives 红权余额 above 50. mTvHqCoin gets the 累计提现 label together with red_coin.
        mTvHqYue.setText("红权余额\n" + datas.getAccount().getRed_yue());
        mTvShoppingCoin.setText("购物币\n" + datas.getAccount().getShop_coin());
        mTvBeitaCoin.setText("贝塔币\n" + datas.getAccount().getBeita_coin());
        mTvHqCoin.setText("累计提现\n" + datas.getAccount().getRed_coin());
        List<ExchangeRecordEntity.DatasBean.ListBean> list = datas.getList();
        // A null or empty list sets the adapter to null, so rows from the other tab do not linger.
        // A non-empty list gets a fresh adapter on each load.
        if (list != null && list.size() > 0) {
            mRvRecord.setLayoutManager(new LinearLayoutManager(this));
            WalletRecordAdapter adapter = new WalletRecordAdapter(this, list, R.layout.item_wallet_record);
            mRvRecord.setAdapter(adapter);
        } else {
            mRvRecord.setAdapter(null);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_exchange, R.id.tv_exchange_record, R.id.tv_buy_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_exchange:
                toExchange();
                break;
            case R.id.tv_exchange_record:
                // The selected tab is disabled and the other enabled. A disabled view receives no
                // clicks, so tapping the active tab does not reload it. mType changes before
                // getRecord, so the new type is the one sent.
                mTvExchangeRecord.setEnabled(false);
                mTvBuyRecord.setEnabled(true);
                mType = "4";
                getRecord();
                break;
            case R.id.tv_buy_record:
                mTvExchangeRecord.setEnabled(true);
                mTvBuyRecord.setEnabled(false);
                mType = "3";
                getRecord();
                break;
        }
    }

    private void toExchange() {
        WindowUtil.hideSoftInput(this);
        // Only an empty field is rejected here. Any other text, including spaces or non-digits, is
        // sent as typed, and the outcome is left to the response code.
        if (TextUtils.isEmpty(mEtExchangeCount.getText().toString())) {
            ToastSingleUtil.showShort(this, "请输入兑换数量");
        } else {
            showLoading();
            UserModel.getInstance().exchange(App.key, mEtExchangeCount.getText().toString())
                    .compose(new SchedulerTransformer<ApplyEntity>())
                    .subscribe(new Action1<ApplyEntity>() {
                        @Override
                        public void call(ApplyEntity applyEntity) {
                            hideLoading();
                            if (applyEntity.getCode() == 200) {
                                ToastSingleUtil.showShort(HQWalletActivity.this, "兑换成功");
                                // After a successful exchange the list switches to exchange
                                // records and reloads, which also refreshes the balances.
                                mType = "4";
                                getRecord();
                            } else {
                                ToastSingleUtil.showShort(HQWalletActivity.this, applyEntity.getDatas().getError());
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
    }

    /**
     * Returns the active record type, which this class only ever sets to "4" or "3".
     */
    public String getType() {
        return mType;
    }
}
