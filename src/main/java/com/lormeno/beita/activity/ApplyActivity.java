/*
 * Collects a name, a phone and a recommender phone, and on commit sends them with App.key through
 * UserModel.commitApply once check finds all three filled. The reply code picks what happens next:
 * 200 stores isApplied and opens ApplyPayActivity, 400 with check "0" shows the server error in
 * mTvTip, and anything else toasts that error. showLoading is paired with hideLoading in both the
 * result and the error callback, so the loading state clears either way.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lormeno.beita.App;
import com.lormeno.beita.R;
import com.lormeno.beita.api.bean.ApplyEntity;
import com.lormeno.beita.common.transform.SchedulerTransformer;
import com.lormeno.beita.model.UserModel;
import com.lormeno.beita.util.SPUtils;
import com.lormeno.beita.util.ToastSingleUtil;

import rx.functions.Action1;

public class ApplyActivity extends BaseActivity {

    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_tuijian_phone)
    EditText mEtRecommend;
    @Bind(R.id.tv_tip)
    TextView mTvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
    }

    /**
     * Reached through the listeners set in the view binder; back only closes the screen, and
     * commit sends nothing unless check passes.
     */
    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (check()) {
                    apply();
                }
                break;
        }
    }

    private void apply() {
        showLoading();
        UserModel.getInstance().commitApply(App.key, mEtName.getText().toString(),
                mEtPhone.getText().toString(), mEtRecommend.getText().toString())
                .compose(new SchedulerTransformer<ApplyEntity>())
                .subscribe(new Action1<ApplyEntity>() {
                    @Override
                    public void call(ApplyEntity applyEntity) {
                        hideLoading();
                        // isApplied is saved before leaving, and finish removes this form so going
                        // back from ApplyPayActivity does not return to it.
                        if (applyEntity.getCode() == 200) {
                            ToastSingleUtil.showShort(ApplyActivity.this, "申请成功");
                            SPUtils.put(ApplyActivity.this, "isApplied", true);
                            toActivity(ApplyPayActivity.class);
                            finish();
                        } else if (applyEntity.getCode() == 400
                                && "0".equals(applyEntity.getCheck())) {
                            mTvTip.setText("提示：" + applyEntity.getDatas().getError());
                            mTvTip.setVisibility(View.VISIBLE);
                            // The already-a-member error is handled like an earlier application:
                            // isApplied is stored, and the stored isPayed flag, read with false as
                            // its default, picks HQInvestActivity or ApplyPayActivity; any other
                            // 400 error just stays shown in the tip.
                            if ("您已经是红权会员".equals(applyEntity.getDatas().getError())) {
                                SPUtils.put(ApplyActivity.this, "isApplied", true);
                                if ((Boolean) SPUtils.get(ApplyActivity.this, "isPayed", false)) {
                                    toActivity(HQInvestActivity.class);
                                } else {
                                    toActivity(ApplyPayActivity.class);
                                }
                                finish();
                            }
                        } else {
                            ToastSingleUtil.showShort(ApplyActivity.this, applyEntity.getDatas().getError());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures only clear the loading state and print the trace; the user sees
                        // no message.
                        hideLoading();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Checks name, phone and recommender phone in that order and shows the prompt for the first
     * empty one; TextUtils.isEmpty rejects only zero-length text, so a field of spaces passes.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastSingleUtil.showShort(this, "请输入您的真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            ToastSingleUtil.showShort(this, "请输入您的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(mEtRecommend.getText().toString())) {
            ToastSingleUtil.showShort(this, "请输入您的推荐人号码");
            return false;
        }

        return true;
    }
}
