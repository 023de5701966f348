/*
 * Fills one list row per market trade record with its date, the real name and a purchase line.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.MarketRecordEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class MarketRecordAdapter extends BaseRecyclerAdapter<MarketRecordEntity.DatasBean.ListBean> {
    public MarketRecordAdapter(Context context, List<MarketRecordEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final MarketRecordEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
        helper.setText(R.id.tv_name, item.getRealname());
        // The description wraps the count in fixed text, so a count of "2" shows as "购买2权".
        helper.setText(R.id.tv_desc, "购买" + item.getQuan_count() + "权");
    }
}
