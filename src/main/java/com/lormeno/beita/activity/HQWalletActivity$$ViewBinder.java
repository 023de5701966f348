/*
 * Binds the HQWalletActivity layout's views to the activity's fields, routes four clickable views
 * to its single onClick, and clears the fields at unbind. tv_exchange_record and tv_buy_record are
 * both stored in fields and given listeners, because the activity toggles their enabled state as
 * tabs. tv_back and tv_exchange get listeners only. Each lookup is required, so a missing id makes
 * bind throw with the quoted field or method description.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class HQWalletActivity$$ViewBinder<T extends HQWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hq_yue, "field 'mTvHqYue'");
    target.mTvHqYue = finder.castView(view, R.id.tv_hq_yue, "field 'mTvHqYue'");
    view = finder.findRequiredView(source, R.id.tv_shopping_coin, "field 'mTvShoppingCoin'");
    target.mTvShoppingCoin = finder.castView(view, R.id.tv_shopping_coin, "field 'mTvShoppingCoin'");
    view = finder.findRequiredView(source, R.id.tv_hq_coin, "field 'mTvHqCoin'");
    target.mTvHqCoin = finder.castView(view, R.id.tv_hq_coin, "field 'mTvHqCoin'");
    view = finder.findRequiredView(source, R.id.tv_beita_coin, "field 'mTvBeitaCoin'");
    target.mTvBeitaCoin = finder.castView(view, R.id.tv_beita_coin, "field 'mTvBeitaCoin'");
    view = finder.findRequiredView(source, R.id.rv_record, "field 'mRvRecord'");
    target.mRvRecord = finder.castView(view, R.id.rv_record, "field 'mRvRecord'");
    // The combined description names both the field and the method, so a missing
    // tv_exchange_record reports both users of that id.
    view = finder.findRequiredView(source, R.id.tv_exchange_record, "field 'mTvExchangeRecord' and method 'onClick'");
    target.mTvExchangeRecord = finder.castView(view, R.id.tv_exchange_record, "field 'mTvExchangeRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_record, "field 'mTvBuyRecord' and method 'onClick'");
    target.mTvBuyRecord = finder.castView(view, R.id.tv_buy_record, "field 'mTvBuyRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_exchange_count, "field 'mEtExchangeCount'");
    target.mEtExchangeCount = finder.castView(view, R.id.et_exchange_count, "field 'mEtExchangeCount'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The debouncing listener on tv_exchange drops a click that arrives in the same main-thread
    // pass as the previous one, so a double tap handled together calls onClick once.
    view = finder.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the eight fields assigned in bind; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvHqYue = null;
    target.mTvShoppingCoin = null;
    target.mTvHqCoin = null;
    target.mTvBeitaCoin = null;
    target.mRvRecord = null;
    target.mTvExchangeRecord = null;
    target.mTvBuyRecord = null;
    target.mEtExchangeCount = null;
  }
}
