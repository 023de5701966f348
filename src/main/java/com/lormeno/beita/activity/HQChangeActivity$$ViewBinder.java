/*
 * Wires the change screen to HQChangeActivity: bind finds each required view in source and casts
 * it into one of the six view fields, then points the back and commit views at target.onClick
 * through debouncing listeners that drop a too-quick repeat click. unbind nulls the six fields but
 * leaves the listeners set on the views. A missing view or a view of the wrong type makes
 * findRequiredView or castView throw, with the quoted string naming the field or method.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class HQChangeActivity$$ViewBinder<T extends com.lormeno.beita.activity.HQChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hq_count, "field 'mTvHqCount'");
    target.mTvHqCount = finder.castView(view, R.id.tv_hq_count, "field 'mTvHqCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.et_change_target, "field 'mEtTarget'");
    target.mEtTarget = finder.castView(view, R.id.et_change_target, "field 'mEtTarget'");
    view = finder.findRequiredView(source, R.id.et_change_count, "field 'mEtCount'");
    target.mEtCount = finder.castView(view, R.id.et_change_count, "field 'mEtCount'");
    view = finder.findRequiredView(source, R.id.et_change_with, "field 'mEtWith'");
    target.mEtWith = finder.castView(view, R.id.et_change_with, "field 'mEtWith'");
    view = finder.findRequiredView(source, R.id.et_change_with_count, "field 'mEtWithCount'");
    target.mEtWithCount = finder.castView(view, R.id.et_change_with_count, "field 'mEtWithCount'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_commit shares onClick with tv_back; the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(final T target) {
    target.mTvHqCount = null;
    target.mTvMoney = null;
    target.mEtTarget = null;
    target.mEtCount = null;
    target.mEtWith = null;
    target.mEtWithCount = null;
  }
}
