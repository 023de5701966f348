/*
 * Connects MyRecommendActivity to its layout. bind fetches three TextViews and the RecyclerView by
 * id into the activity's fields, and gives tv_back a debouncing listener that forwards to the
 * activity's onClick. Every lookup is required, so a missing id or a wrongly typed view makes bind
 * throw with the quoted description. unbind clears the four fields but leaves the back listener
 * attached.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class MyRecommendActivity$$ViewBinder<T extends com.lormeno.beita.activity.MyRecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rec_count, "field 'mTvRecCount'");
    target.mTvRecCount = finder.castView(view, R.id.tv_rec_count, "field 'mTvRecCount'");
    view = finder.findRequiredView(source, R.id.tv_get_hq_total, "field 'mTvHqTotal'");
    target.mTvHqTotal = finder.castView(view, R.id.tv_get_hq_total, "field 'mTvHqTotal'");
    view = finder.findRequiredView(source, R.id.tv_get_beita_total, "field 'mTvBeitaTotal'");
    target.mTvBeitaTotal = finder.castView(view, R.id.tv_get_beita_total, "field 'mTvBeitaTotal'");
    view = finder.findRequiredView(source, R.id.rv_record, "field 'mRvRecord'");
    // The RecyclerView is only stored here; the activity sets its layout manager and adapter once
    // records arrive.
    target.mRvRecord = finder.castView(view, R.id.rv_record, "field 'mRvRecord'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvRecCount = null;
    target.mTvHqTotal = null;
    target.mTvBeitaTotal = null;
    target.mRvRecord = null;
  }
}
