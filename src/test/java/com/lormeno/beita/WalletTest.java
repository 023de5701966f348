/*
 * Checks the wallet, withdrawal and transfer screens against the seeded in-memory ShopServer as
 * 张三. His balance is 100 plus the 10.5 dividend = 110.5, and he holds 50 + 10 referral = 60 beita
 * coins and 18 transferable quan. Each test sends requests that change the server's state, awaits
 * the screen's reply and checks the new numbers, which relies on a fresh server per test. Refusals
 * are checked by toast text; some come from the screen's own checks and some from the server.
 */
package com.lormeno.beita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lormeno.beita.activity.HQChangeActivity;
import com.lormeno.beita.activity.HQWalletActivity;
import com.lormeno.beita.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WalletTest extends ShopStubTest {

    @Test
    public void walletShowsBalancesTabsAndExchanges() throws Exception {
        final HQWalletActivity wallet = open(HQWalletActivity.class);
        // Zero cashed out is a double that the server's JSON writes as 0, not 0.0.
        await(() -> text(wallet, R.id.tv_hq_yue).equals("红权余额\n110.5"));
        assertEquals("购物币\n30", text(wallet, R.id.tv_shopping_coin));
        assertEquals("贝塔币\n60", text(wallet, R.id.tv_beita_coin));
        assertEquals("累计提现\n0", text(wallet, R.id.tv_hq_coin));

        click(wallet, R.id.tv_buy_record);
        // This is the only seeded account entry, 50 cash for 10 coins. The chosen tab's button is
        // then disabled and the other one enabled.
        assertEquals("50元现金购买红权币10个", row(wallet, 0, R.id.tv_desc)[0]);
        assertFalse(wallet.findViewById(R.id.tv_buy_record).isEnabled());
        assertTrue(wallet.findViewById(R.id.tv_exchange_record).isEnabled());
        click(wallet, R.id.tv_exchange_record);
        final RecyclerView list = wallet.findViewById(R.id.rv_record);
        // No exchange has happened yet, so this list must empty out.
        await(() -> list.getChildCount() == 0);

        type(wallet, R.id.et_exchange_count, "10");
        click(wallet, R.id.tv_exchange);
        awaitToast("兑换成功");
        // 10 coins at 0.5 each: beita 60 − 10 = 50 and balance 110.5 + 5 = 115.5. The new entry
        // leads the newest-first list.
        await(() -> text(wallet, R.id.tv_beita_coin).equals("贝塔币\n50"));
        assertEquals("红权余额\n115.5", text(wallet, R.id.tv_hq_yue));
        assertEquals("10贝塔币兑换余额5元", row(wallet, 0, R.id.tv_desc)[0]);
    }

    @Test
    public void exchangeRefusesEmptyAndUncoveredCounts() throws Exception {
        HQWalletActivity wallet = open(HQWalletActivity.class);
        click(wallet, R.id.tv_exchange);
        // This text differs from the server's refusal of a zero count, so the screen itself turns
        // down an empty field.
        awaitToast("请输入兑换数量");
        // One more than the 60 coins held.
        type(wallet, R.id.et_exchange_count, "61");
        click(wallet, R.id.tv_exchange);
        awaitToast("贝塔币不足");
    }

    @Test
    public void withdrawTakesFromTheBalance() throws Exception {
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        type(withdraw, R.id.et_money, "100");
        type(withdraw, R.id.et_name, "张三");
        type(withdraw, R.id.et_account, "6222000011112222");
        type(withdraw, R.id.et_bank_type, "工商银行");
        type(withdraw, R.id.et_zhihang, "北京分行");
        click(withdraw, R.id.tv_commit);
        awaitToast("提现申请成功");
        final HQWalletActivity wallet = open(HQWalletActivity.class);
        // A fresh wallet screen shows the new totals: 110.5 − 100 = 10.5 left and 100 cashed out.
        // The withdraw screen stays usable for the checks below.
        await(() -> text(wallet, R.id.tv_hq_coin).equals("累计提现\n100"));
        assertEquals("红权余额\n10.5", text(wallet, R.id.tv_hq_yue));

        // The same 100 now exceeds the 10.5 left.
        click(withdraw, R.id.tv_commit);
        awaitToast("余额不足");
        type(withdraw, R.id.et_bank_type, "");
        click(withdraw, R.id.tv_commit);
        // The server would answer 请填写完整信息 for a blank field, so this message comes from the
        // screen's own check.
        awaitToast("请填写银行类别");
    }

    @Test
    public void transferPricesTheCountAndMovesQuan() throws Exception {
        // Built through a controller so the screen can be paused and resumed later.
        ActivityController<HQChangeActivity> controller = Robolectric.buildActivity(HQChangeActivity.class).setup();
        final HQChangeActivity change = controller.get();
        await(() -> text(change, R.id.tv_hq_count).equals("18"));
        type(change, R.id.et_change_count, "3");
        // The price is the count times the server's unit money of 5: 3 × 5 = 15.
        assertEquals("¥15元", text(change, R.id.tv_money));
        type(change, R.id.et_change_count, "12345678901");
        // 12345678901 × 5 = 61728394505 is beyond int range, so the product must be computed wider
        // than int to show in full.
        assertEquals("¥61728394505元", text(change, R.id.tv_money));
        type(change, R.id.et_change_count, "");
        assertEquals("¥0元", text(change, R.id.tv_money));

        type(change, R.id.et_change_count, "3");
        type(change, R.id.et_change_target, "13800000002");
        // 13800000002 is 李四's phone, a member other than the sender.
        click(change, R.id.tv_commit);
        awaitToast("申请成功");
        // Pausing and resuming the screen is expected to reload the count: 18 − 3 = 15.
        controller.pause().resume();
        await(() -> text(change, R.id.tv_hq_count).equals("15"));
    }

    @Test
    public void transferRefusesWhatTheStateCannotCover() throws Exception {
        HQChangeActivity change = open(HQChangeActivity.class);
        type(change, R.id.et_change_count, "3");
        click(change, R.id.tv_commit);
        // The server's own refusal of a missing target reads differently, so the screen refuses
        // this before any request.
        awaitToast("请填写转让对象");
        type(change, R.id.et_change_target, "13900000000");
        click(change, R.id.tv_commit);
        // No member has this phone.
        awaitToast("转让对象不存在");
        type(change, R.id.et_change_target, "13800000002");
        type(change, R.id.et_change_count, "19");
        click(change, R.id.tv_commit);
        // 19 matches the quan held but exceeds the 18 transferable, since the referral quan does
        // not count as transferable.
        awaitToast("可转让权数不足");
    }
}
