/*
 * Wires the apply screen to ApplyActivity: bind looks up each required view in source, casts it
 * into the matching field, and routes clicks on the back and commit views to target.onClick, while
 * unbind nulls the four view fields but leaves the listeners set. A missing view or a view of the
 * wrong type makes findRequiredView or castView throw, with the quoted string naming the field or
 * method.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class ApplyActivity$$ViewBinder<T extends com.lormeno.beita.activity.ApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_tuijian_phone, "field 'mEtRecommend'");
    target.mEtRecommend = finder.castView(view, R.id.et_tuijian_phone, "field 'mEtRecommend'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // The debouncing listener drops a click that follows another too quickly, so a quick double
    // tap on commit does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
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
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtRecommend = null;
    target.mTvTip = null;
  }
}
