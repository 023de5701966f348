/*
 * Checks the JavaScript bridge that MainActivity's web page calls to enter the quan section. It
 * reaches the bridge object through Robolectric's WebView shadow and calls intoHongQuan by
 * reflection with different keys. Empty keys must only toast, and a real key must be stored and
 * lead to the apply screen. Setting the isApplied and then the isPayed flag must move the target
 * first to the payment screen, then to the investment home.
 */
package com.lormeno.beita;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.lormeno.beita.activity.MainActivity;
import com.lormeno.beita.util.SPUtils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends ShopStubTest {

    @Test
    public void bridgeRoutesByLoginAndStoredFlags() throws Exception {
        // Starts logged out so the key stored by the bridge below can be seen.
        App.key = null;
        MainActivity main = open(MainActivity.class);
        // The web view is taken as the first child of the content frame.
        WebView web = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://shop.example/wap/", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("HongQuan");
        Method into = bridge.getClass().getMethod("intoHongQuan", String.class);
        // Lets invoke succeed even when the bridge's class is not public.
        into.setAccessible(true);

        // The literal text null must be refused the same way as an empty key.
        for (String noKey : new String[] {"", "null"}) {
            into.invoke(bridge, noKey);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(null, next(main));
        }
        into.invoke(bridge, "key-wang");
        assertEquals("key-wang", App.key);
        assertEquals("key-wang", SPUtils.get(main, "key", ""));
        assertEquals(".activity.ApplyActivity", next(main));
        // Writing the flags into preferences between calls changes the target screen, as asserted.
        SPUtils.put(main, "isApplied", true);
        into.invoke(bridge, "key-wang");
        assertEquals(".activity.ApplyPayActivity", next(main));
        SPUtils.put(main, "isPayed", true);
        into.invoke(bridge, "key-wang");
        assertEquals(".activity.HQInvestActivity", next(main));
    }
}
