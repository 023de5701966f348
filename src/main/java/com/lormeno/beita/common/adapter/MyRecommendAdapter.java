/*
 * Fills one list row per referral record, reusing the dividend row ids for other data: the real
 * name, the red coin amount, the beita coin amount and the date.
 */
package com.lormeno.beita.common.adapter;

import android.content.Context;

import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.RecommendEntity;
import com.lormeno.beita.common.base.BaseRecyclerAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;
import com.lormeno.beita.util.DateTimeUtil;

import java.util.List;

public class MyRecommendAdapter extends BaseRecyclerAdapter<RecommendEntity.DatasBean.ListBean> {
    public MyRecommendAdapter(Context context, List<RecommendEntity.DatasBean.ListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(RecyclerViewHolder helper, final RecommendEntity.DatasBean.ListBean item) {
        helper.setText(R.id.tv_count, item.getRealname());
        // Appending an empty string turns the coin values into Strings before they are set,
        // whatever their type in the bean.
        helper.setText(R.id.tv_fenhong_per, item.getRed_coin() + "");
        helper.setText(R.id.tv_fenhong_total, item.getBeita_coin() + "");
        helper.setText(R.id.tv_time, DateTimeUtil.getDateTime("yyyy-MM-dd", item.getAdd_time()));
    }
}
