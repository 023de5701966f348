/*
 * Fills one list row per invest record, adding the 权 unit to the count and computing the amount
 * spent.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.InvestRecordEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class InvestRecordAdapter extends BaseRecyclerAdapter<InvestRecordEntity.DatasBean.ListBean> {
    public InvestRecordAdapter(Context context, List<InvestRecordEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final InvestRecordEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_count, item.getQuan_count() + "权");
        // The amount is price times count, both parsed as ints: price "5" and count "3" give
        // "15个"; a value with a decimal point, or a null, makes parseInt throw
        // NumberFormatException.
        helper.setText(R.id.tv_consume, Integer.parseInt(item.getQuan_price()) * Integer.parseInt(item.getQuan_count()) + "个");
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
    }
}
