/*
 * Wires the views of the HQInvestActivity layout into the activity's fields and its click handler,
 * and clears those fields again at unbind. bind looks up each view by id in source through the
 * Finder, casts it to the field's type and stores it on target. It then attaches a debouncing
 * listener to five clickable views, which all forward to the single target.onClick; that method
 * tells them apart by view id. unbind must follow bind, and it only nulls the field references,
 * leaving the listeners on the views.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class HQInvestActivity$$ViewBinder<T extends HQInvestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = finder.castView(view, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'mTvHour'");
    target.mTvHour = finder.castView(view, R.id.tv_hour, "field 'mTvHour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'mTvMinute'");
    target.mTvMinute = finder.castView(view, R.id.tv_minute, "field 'mTvMinute'");
    view = finder.findRequiredView(source, R.id.tv_shengyu, "field 'mTvShengyu'");
    target.mTvShengyu = finder.castView(view, R.id.tv_shengyu, "field 'mTvShengyu'");
    view = finder.findRequiredView(source, R.id.tv_selled, "field 'mTvSelled'");
    target.mTvSelled = finder.castView(view, R.id.tv_selled, "field 'mTvSelled'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_fenhong, "field 'mTvFenhong'");
    target.mTvFenhong = finder.castView(view, R.id.tv_fenhong, "field 'mTvFenhong'");
    view = finder.findRequiredView(source, R.id.tv_total_fenhong, "field 'mTvTotalFenhong'");
    target.mTvTotalFenhong = finder.castView(view, R.id.tv_total_fenhong, "field 'mTvTotalFenhong'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_per_fenhong, "field 'mTvPerFenhong'");
    target.mTvPerFenhong = finder.castView(view, R.id.tv_per_fenhong, "field 'mTvPerFenhong'");
    view = finder.findRequiredView(source, R.id.rv_record, "field 'mRvRecord'");
    target.mRvRecord = finder.castView(view, R.id.rv_record, "field 'mRvRecord'");
    // These five views get listeners but no field. The DebouncingOnClickListener wrapper ignores a
    // second click arriving before the first has been re-enabled on the main thread, so two taps
    // handled in the same pass run onClick once.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_hongquan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hq_wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hq_withdraw, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hq_change, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Mirrors the field assignments in bind, so a field added there also needs clearing here; the
   * views themselves and their click listeners are left untouched.
   */
  @Override public void unbind(T target) {
    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvShengyu = null;
    target.mTvSelled = null;
    target.mTvTotal = null;
    target.mTvFenhong = null;
    target.mTvTotalFenhong = null;
    target.mTvNum = null;
    target.mTvPerFenhong = null;
    target.mRvRecord = null;
  }
}
