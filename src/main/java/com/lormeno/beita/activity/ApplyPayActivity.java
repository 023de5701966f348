/*
 * Payment screen: the commit button calls PayService.pay, and on success stores the isPayed flag
 * and moves on to HQInvestActivity, closing itself; on failure it stays open and shows a short
 * toast.
 */
package com.lormeno.beita.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lormeno.beita.R;
import com.lormeno.beita.util.SPUtils;
import com.lormeno.beita.util.ToastSingleUtil;

import pay.PayService;

/**
 * 支付：申请成功的会员付款后进入红权投资
 */
public class ApplyPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_pay);
    }

    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                pay();
                break;
        }
    }

    private void pay() {
        if (PayService.pay()) {
            // Stored before leaving; ApplyTest shows that ApplyActivity then sends the user
            // straight to HQInvestActivity, and that the flag stays false while payment fails.
            SPUtils.put(this, "isPayed", true);
            toActivity(HQInvestActivity.class);
            // Finishing after starting the next screen drops this one from the back stack, so back
            // from HQInvestActivity does not return here.
            finish();
        } else {
            ToastSingleUtil.showShort(this, "支付未完成");
        }
    }
}
