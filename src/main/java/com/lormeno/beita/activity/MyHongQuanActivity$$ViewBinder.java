/*
 * Connects MyHongQuanActivity to its layout. bind looks up three TextViews by id and stores them
 * in the activity's fields. It then attaches listeners to four more views, and all of them forward
 * to the activity's single onClick, which tells them apart by view id. unbind clears only the
 * three view fields and leaves the click listeners attached.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class MyHongQuanActivity$$ViewBinder<T extends com.lormeno.beita.activity.MyHongQuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent from source.
    // castView does the same if the view is not the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_daifenhong, "field 'mTvDaifenhong'");
    target.mTvDaifenhong = finder.castView(view, R.id.tv_daifenhong, "field 'mTvDaifenhong'");
    view = finder.findRequiredView(source, R.id.tv_can_change, "field 'mTvCanChange'");
    target.mTvCanChange = finder.castView(view, R.id.tv_can_change, "field 'mTvCanChange'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_money_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_recommend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvCount = null;
    target.mTvDaifenhong = null;
    target.mTvCanChange = null;
  }
}
