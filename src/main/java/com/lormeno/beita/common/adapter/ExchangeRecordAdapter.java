/*
 * Fills one list row per transfer record from ChangeRecordEntity, showing the count, the real name
 * and the add time.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.ChangeRecordEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class ExchangeRecordAdapter extends BaseRecyclerAdapter<ChangeRecordEntity.DatasBean.ListBean> {
    public ExchangeRecordAdapter(Context context, List<ChangeRecordEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final ChangeRecordEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_count, item.getQuan_count());
        helper.setText(R.id.tv_consume, item.getRealname());
        // Only the date part is shown, in year-month-day form, so two records from the same day
        // show the same date.
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
    }
}
