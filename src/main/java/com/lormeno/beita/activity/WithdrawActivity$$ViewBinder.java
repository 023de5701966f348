/*
 * Connects WithdrawActivity to its form. bind finds the five EditText inputs by id and assigns
 * them to the activity's fields. It then attaches debouncing listeners to the back and commit
 * views; both forward to the activity's onClick, which picks the action by view id. Each lookup is
 * required, so a missing or wrongly typed view makes bind throw with the quoted description.
 */
package com.lormeno.beita.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lormeno.beita.R;

public class WithdrawActivity$$ViewBinder<T extends com.lormeno.beita.activity.WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = finder.castView(view, R.id.et_money, "field 'mEtMoney'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_bank_type, "field 'mEtBankType'");
    target.mEtBankType = finder.castView(view, R.id.et_bank_type, "field 'mEtBankType'");
    view = finder.findRequiredView(source, R.id.et_zhihang, "field 'mEtZhihang'");
    target.mEtZhihang = finder.castView(view, R.id.et_zhihang, "field 'mEtZhihang'");
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtMoney = null;
    target.mEtName = null;
    target.mEtAccount = null;
    target.mEtBankType = null;
    target.mEtZhihang = null;
  }
}
