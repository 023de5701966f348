/*
 * Checks the quan investment screens against the seeded in-memory ShopServer, logged in as
 * key-zhang. Every expected text traces back to that seed: 张三 bought 20 quan, gained 1 by
 * referring 李四, was paid a dividend of 21 × 0.5 = 10.5, and moved 2 to 李四, who bought 8. Replies
 * reach the screens asynchronously, so most tests first await one value and then read the rest
 * directly.
 */
package com.lormeno.beita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.lormeno.beita.activity.ChangeRecordActivity;
import com.lormeno.beita.activity.GetMoneyRecordActivity;
import com.lormeno.beita.activity.HQInvestActivity;
import com.lormeno.beita.activity.MyHongQuanActivity;
import com.lormeno.beita.activity.MyRecommendActivity;
import com.lormeno.beita.api.bean.InvestRecordEntity;
import com.lormeno.beita.common.adapter.InvestRecordAdapter;
import com.lormeno.beita.common.holder.RecyclerViewHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InvestTest extends ShopStubTest {

    @Test
    public void investHomeShowsTheRoundAndTheMarket() throws Exception {
        final HQInvestActivity home = open(HQInvestActivity.class);
        // Waiting for the total lets the server's round reply reach the screen before the other
        // fields are read.
        await(() -> text(home, R.id.tv_total).equals("目前总权数10000"));
        // Sold is the sum of all trades, 20 + 8 = 28, and the remainder is 10000 − 28 = 9972.
        assertEquals("已出售28", text(home, R.id.tv_selled));
        assertEquals("剩余9972", text(home, R.id.tv_shengyu));
        // The round ends 30 days after the server was built, and the server floors the time left
        // to whole minutes. A few seconds in, it reads, say, 29 days 23 hours 59 minutes = 43199
        // minutes, so the check allows up to three minutes below 30 × 1440 = 43200.
        int minutesLeft = Integer.parseInt(text(home, R.id.tv_day)) * 1440
                + Integer.parseInt(text(home, R.id.tv_hour)) * 60 + Integer.parseInt(text(home, R.id.tv_minute));
        assertTrue(minutesLeft > 30 * 1440 - 3 && minutesLeft <= 30 * 1440);
        // Pending dividend is every user's quan times 0.5: (19 + 10) × 0.5 = 14.5. Paid so far is
        // the one payout of 10.5. Holders counts only users with quan, 张三 and 李四, not the unjoined
        // key-wang.
        assertEquals("待分红\n14.5", text(home, R.id.tv_fenhong));
        assertEquals("累计分红\n10.5", text(home, R.id.tv_total_fenhong));
        assertEquals("拥有红权人数\n2", text(home, R.id.tv_num));
        assertEquals("每权可分红\n0.5", text(home, R.id.tv_per_fenhong));
        // Lists are served newest first, so row 0 is 李四's purchase of 8, and the list holds both
        // trades.
        assertEquals("李四 购买8权", String.join(" ", row(home, 0, R.id.tv_name, R.id.tv_desc)));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_record)).getAdapter().getItemCount());

        int[] buttons = {R.id.tv_my_hongquan, R.id.tv_hq_wallet, R.id.tv_hq_withdraw, R.id.tv_hq_change};
        String[] screens = {"MyHongQuanActivity", "HQWalletActivity", "WithdrawActivity", "HQChangeActivity"};
        // Each click must start exactly its own screen. Because next consumes the started intent,
        // every following click is checked afresh.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(".activity." + screens[i], next(home));
        }
    }

    @Test
    public void myHongQuanShowsHoldingsAndOpensRecords() throws Exception {
        final MyHongQuanActivity mine = open(MyHongQuanActivity.class);
        // 张三 holds 20 + 1 − 2 = 19 quan, so 9.5 is pending. Only 18 are transferable, because the
        // referral quan raises holdings without raising the transferable count.
        await(() -> text(mine, R.id.tv_count).equals("19"));
        assertEquals("待分红\n9.5", text(mine, R.id.tv_daifenhong));
        assertEquals("可转让权数\n18", text(mine, R.id.tv_can_change));
        click(mine, R.id.tv_change_record);
        assertEquals(".activity.ChangeRecordActivity", next(mine));
        click(mine, R.id.tv_get_money_record);
        assertEquals(".activity.GetMoneyRecordActivity", next(mine));
        click(mine, R.id.tv_my_recommend);
        assertEquals(".activity.MyRecommendActivity", next(mine));
    }

    @Test
    public void transferRecordsListTheTransfers() throws Exception {
        // 张三's single transfer log entry: 2 quan to 李四.
        assertEquals("2 李四", String.join(" ",
                row(open(ChangeRecordActivity.class), 0, R.id.tv_count, R.id.tv_consume)));
    }

    @Test
    public void dividendRecordsListThePayouts() throws Exception {
        // The seeded payout is 21 quan at 0.5 each, 10.5 in total. The server writes whole-valued
        // doubles without a trailing .0 and keeps 0.5 as is.
        assertEquals("21 0.5 10.5", String.join(" ", row(open(GetMoneyRecordActivity.class), 0,
                R.id.tv_count, R.id.tv_fenhong_per, R.id.tv_fenhong_total)));
    }

    @Test
    public void myReferralsShowSummaryAndList() throws Exception {
        final MyRecommendActivity referrals = open(MyRecommendActivity.class);
        // 李四 is the only member whose referrer is 张三, earning 1 quan and 10 beita coins, which are
        // also the sums checked below.
        assertEquals("李四 1 10", String.join(" ", row(referrals, 0,
                R.id.tv_count, R.id.tv_fenhong_per, R.id.tv_fenhong_total)));
        assertEquals("1人", text(referrals, R.id.tv_rec_count));
        assertEquals("累计获得红权\n1", text(referrals, R.id.tv_get_hq_total));
        assertEquals("累计获得贝塔币\n10", text(referrals, R.id.tv_get_beita_total));
    }

    @Test
    public void requestWithoutAKnownKeyShowsTheServerError() throws Exception {
        // Set after setup but before the screen opens. The server knows no user by this key and
        // answers with its login error, which the screen is expected to toast.
        App.key = "key-nobody";
        open(MyHongQuanActivity.class);
        awaitToast("请登录");
    }

    @Test
    public void investRecordRowShowsCountCostAndDate() {
        // Parsed locally and bound through the adapter directly, with no server or list screen
        // involved.
        InvestRecordEntity records = new Gson().fromJson("{\"code\":200,\"datas\":{\"list\":"
                + "[{\"quan_count\":\"4\",\"quan_price\":\"5\",\"add_time\":1700049600}]}}", InvestRecordEntity.class);
        Context context = RuntimeEnvironment.getApplication();
        InvestRecordAdapter adapter = new InvestRecordAdapter(context, records.getDatas().getList(), R.layout.item_exchange_record);
        // A bare FrameLayout serves as parent so the row can be inflated and bound without a
        // RecyclerView.
        RecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("4权", text(holder.itemView, R.id.tv_count));
        // The cost shown is the count times the price, 4 × 5 = 20.
        assertEquals("20个", text(holder.itemView, R.id.tv_consume));
        assertEquals("2023-11-15", text(holder.itemView, R.id.tv_time));
    }
}
