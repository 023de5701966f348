/*
 * Binds GetMoneyRecordActivity by finding the record list, casting it into mRvRecord and sending
 * back taps to onClick; unbind nulls the field afterwards.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class GetMoneyRecordActivity$$ViewBinder<T extends GetMoneyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing rv_record view makes findRequiredView throw, with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.rv_record, "field 'mRvRecord'");
    target.mRvRecord = finder.castView(view, R.id.rv_record, "field 'mRvRecord'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The click listener is left in place; only the view reference is dropped.
    target.mRvRecord = null;
  }
}
