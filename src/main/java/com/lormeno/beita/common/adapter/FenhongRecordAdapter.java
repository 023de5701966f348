/*
 * Fills one list row per dividend record from FenhongEntity with the total count, the per-unit
 * share price, the shared count and the date.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.FenhongEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class FenhongRecordAdapter extends BaseRecyclerAdapter<FenhongEntity.DatasBean.ListBean> {
    public FenhongRecordAdapter(Context context, List<FenhongEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final FenhongEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_count, item.getQuan_total());
        // The share price goes into tv_fenhong_per and the share count into tv_fenhong_total; both
        // are shown as received, with no unit added.
        helper.setText(R.id.tv_fenhong_per, item.getShare_price());
        helper.setText(R.id.tv_fenhong_total, item.getShare_count());
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
    }
}
