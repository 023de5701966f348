/*
 * Fills one list row per account log record, choosing the description text from the type held by
 * the hosting HQWalletActivity.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.activity.HQWalletActivity;
import com.lormeno.beita.api.bean.ExchangeRecordEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class WalletRecordAdapter extends BaseRecyclerAdapter<ExchangeRecordEntity.DatasBean.ListBean> {
    public WalletRecordAdapter(Context context, List<ExchangeRecordEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final ExchangeRecordEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
        // The context is cast to HQWalletActivity, so an adapter built with any other Context
        // throws ClassCastException when a row is bound.
        String type = ((HQWalletActivity) mContext).getType();
        // Type "4" shows a coin to balance exchange, so 100 and 10 give "100贝塔币兑换余额10元"; any other
        // type, null included, shows a cash purchase of red coins.
        helper.setText(R.id.tv_desc, "4".equals(type) ? item.getBeita_coin() + "贝塔币兑换余额" + item.getMoney() + "元"
                : item.getMoney() + "元现金购买红权币" + item.getRed_coin() + "个");

    }
}
