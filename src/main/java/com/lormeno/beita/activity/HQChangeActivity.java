/*
 * Loads the user's data through UserModel.getHQChangeData each time the screen resumes, shows the
 * count from it, and prices the count being typed at the loaded rate. Commit checks that target
 * and count are filled, then sends the four input fields with App.key through
 * UserModel.changeCommit and toasts success or the server error. The rate in mPerMoney and the
 * last priced text in mCurrCountStr are shared between the load callback and the text watcher.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.api.bean.HqChangeEntity;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.ToastSingleUtil;

import java.math.BigInteger;

import rx.functions.Action1;

public class HQChangeActivity extends BaseActivity {

    @Bind(R.id.tv_hq_count)
    TextView mTvHqCount;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.et_change_count)
    EditText mEtCount;
    @Bind(R.id.et_change_with)
    EditText mEtWith;
    @Bind(R.id.et_change_with_count)
    EditText mEtWithCount;
    @Bind(R.id.et_change_target)
    EditText mEtTarget;
    /**
     * Rate from getYongjin_bi, replaced on each successful load and read by the watcher at every
     * change, so after a reload later edits are priced at the new rate.
     */
    private int mPerMoney;
    /**
     * Last text priced; it starts empty so the first non-empty entry is always priced.
     */
    private String mCurrCountStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hqchange);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the count and rate whenever the screen
        // comes back to the foreground.
        getData();
    }

    private void getData() {
        showLoading();
        UserModel.getInstance().getHQChangeData(App.key)
                .compose(new SchedulerTransformer<HqChangeEntity>())
                .subscribe(new Action1<HqChangeEntity>() {
                    @Override
                    public void call(HqChangeEntity hqChangeEntity) {
                        hideLoading();
                        if (hqChangeEntity.getCode() == 200) {
                            onGetHQChangeDataSuccess(hqChangeEntity.getDatas());
                        } else {
                            ToastSingleUtil.showShort(HQChangeActivity.this, hqChangeEntity.getDatas().getError());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    private void onGetHQChangeDataSuccess(final HqChangeEntity.DatasBean bean) {
        // Integer.toString is needed because setText with an int would look the number up as a
        // string resource id.
        mTvHqCount.setText(Integer.toString(bean.getZhuan_count()));
        mPerMoney = bean.getYongjin_bi();
        // Each successful load adds one more watcher; the shared mCurrCountStr check lets only the
        // first watcher that sees a new string recompute, so the money text is set once per
        // change.
        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with mPerMoney 50, typing "12" gives 12 × 50 = 600 and shows ¥600元;
                // BigInteger keeps long digit strings from overflowing, but text that is not a
                // decimal integer makes its constructor throw NumberFormatException.
                if (!mCurrCountStr.equals(s.toString())) {
                    // a cleared field counts as zero
                    BigInteger zhuanCount = TextUtils.isEmpty(s) ? BigInteger.ZERO : new BigInteger(s.toString());
                    mTvMoney.setText("¥" + zhuanCount.multiply(BigInteger.valueOf(mPerMoney)) + "元");
                    mCurrCountStr = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (check()) {
                    commit();
                }
                break;
        }
    }

    /**
     * Only target and count are checked, so the two with fields may be sent as empty strings; on
     * success the inputs are left as they are and the screen stays open.
     */
    private void commit() {
        showLoading();
        UserModel.getInstance().changeCommit(App.key, mEtTarget.getText().toString(),
                mEtCount.getText().toString(), mEtWith.getText().toString(), mEtWithCount.getText().toString())
                .compose(new SchedulerTransformer<ApplyEntity>())
                .subscribe(new Action1<ApplyEntity>() {
                    @Override
                    public void call(ApplyEntity applyEntity) {
                        hideLoading();
                        if (applyEntity.getCode() == 200) {
                            ToastSingleUtil.showShort(HQChangeActivity.this, "申请成功");
                        } else {
                            ToastSingleUtil.showShort(HQChangeActivity.this, applyEntity.getDatas().getError());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Checks target before count and stops at the first empty field, showing its prompt.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mEtTarget.getText().toString())) {
            ToastSingleUtil.showShort(this, "请填写转让对象");
            return false;
        }
        if (TextUtils.isEmpty(mEtCount.getText().toString())) {
            ToastSingleUtil.showShort(this, "请填写转让权数");
            return false;
        }
        return true;
    }
}
