/*
 * Checks the apply and pay flow through the real activities. The first two tests set App.key,
 * drive ApplyActivity through fill, and then look at the toast, the tip text, the next screen
 * started and whether the form finishes. The third drives ApplyPayActivity with PayService
 * switched from unpaid to paid. unpay resets PayService after each test so the paid state does not
 * carry into the next one.
 */
package com.lormeno.beita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lormeno.beita.activity.ApplyActivity;
import com.lormeno.beita.activity.ApplyPayActivity;
import com.lormeno.beita.util.SPUtils;

import org.junit.After;
import org.junit.Test;

import pay.PayService;

public class ApplyTest extends ShopStubTest {

    /**
     * Opens a fresh ApplyActivity, types the name, phone and referrer phone into their fields and
     * taps commit; each test then waits for the reply itself, since the request is asynchronous.
     */
    private static ApplyActivity fill(String name, String phone, String referrer) {
        ApplyActivity apply = open(ApplyActivity.class);
        type(apply, R.id.et_name, name);
        type(apply, R.id.et_phone, phone);
        type(apply, R.id.et_tuijian_phone, referrer);
        click(apply, R.id.tv_commit);
        return apply;
    }

    @After
    public void unpay() {
        // Clears the paid flag that payGoesOnOnlyWhenPaid sets, so later tests start unpaid.
        PayService.setPaid(false);
    }

    @Test
    public void newUserAppliesAndGoesToPay() throws Exception {
        // App.key is the login key the requests send.
        App.key = "key-wang";
        final ApplyActivity apply = fill("王五", "13800000003", "13800000001");
        awaitToast("申请成功");
        // A successful apply starts ApplyPayActivity, finishes the form and stores isApplied as
        // true.
        assertEquals(".activity.ApplyPayActivity", next(apply));
        assertTrue(apply.isFinishing());
        assertEquals(true, SPUtils.get(apply, "isApplied", false));

        // Once the user is marked paid, a second apply with the same data shows the member tip and
        // goes to HQInvestActivity instead of the payment screen.
        SPUtils.put(apply, "isPayed", true);
        final ApplyActivity again = fill("王五", "13800000003", "13800000001");
        // Waits for the form to finish, the last step on this path, before reading the tip and the
        // next screen.
        await(() -> again.isFinishing());
        assertEquals("提示：您已经是红权会员", text(again, R.id.tv_tip));
        assertEquals(".activity.HQInvestActivity", next(again));
    }

    @Test
    public void refusalsShowTheTipOrAToast() throws Exception {
        App.key = "key-wang";
        // A referrer phone with no matching member is refused with the tip text; no screen starts
        // and the form stays open.
        final ApplyActivity unknownReferrer = fill("王五", "13800000003", "13900000000");
        await(() -> unknownReferrer.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE);
        assertEquals("提示：推荐人不存在", text(unknownReferrer, R.id.tv_tip));
        assertNull(next(unknownReferrer));
        assertFalse(unknownReferrer.isFinishing());

        // An empty phone is rejected with a toast and no screen is started.
        ApplyActivity empty = fill("王五", "", "13800000001");
        awaitToast("请输入您的手机号码");
        assertNull(next(empty));
    }

    @Test
    public void payGoesOnOnlyWhenPaid() throws Exception {
        ApplyPayActivity pay = open(ApplyPayActivity.class);
        // While unpaid, commit only toasts and leaves isPayed unset, so get returns the default
        // false.
        click(pay, R.id.tv_commit);
        awaitToast("支付未完成");
        assertNull(next(pay));
        assertFalse(pay.isFinishing());
        assertEquals(false, SPUtils.get(pay, "isPayed", false));

        // After setPaid(true), the same button starts HQInvestActivity, finishes the pay screen
        // and stores isPayed as true.
        PayService.setPaid(true);
        click(pay, R.id.tv_commit);
        assertEquals(".activity.HQInvestActivity", next(pay));
        assertTrue(pay.isFinishing());
        assertEquals(true, SPUtils.get(pay, "isPayed", false));
    }
}
