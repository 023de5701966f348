/*
 * Gives each Robolectric test a fresh server state and helpers that drive screens. Before every
 * test, the app's plain-HTTP traffic is routed through the JVM proxy properties to a new
 * ShopServer, so changes made by one test never reach another. The helpers open screens, click,
 * type and read text. Because replies reach the screens asynchronously, await polls the main
 * looper until a condition holds.
 */
package com.lormeno.beita;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/** Runs each test with a fresh back-end stand-in, the app pointed at it through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopStubTest {
    protected ShopServer shop;

    @Before
    public void startShop() throws Exception {
        // Port 0 lets the system choose a free port, which port() reads back for the proxy
        // setting.
        shop = new ShopServer().start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(shop.port()));
        // key-zhang is the seeded member whose numbers the tests assert. Tests needing another
        // user reassign App.key before opening a screen.
        App.key = "key-zhang";
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through its lifecycle until it is resumed and visible.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks, then lets the debounced click listeners take clicks again. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits for the list, then gives the shown row's text views' texts. */
    protected static String[] row(Activity screen, final int index, int... ids) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.rv_record);
        // The index counts laid-out child views, not adapter positions, so it matches only rows
        // actually on screen.
        await(() -> list.getChildCount() > index);
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(list.getChildAt(index), ids[i]);
        }
        return texts;
    }

    protected static void await(Callable<Boolean> shown) throws Exception {
        // Up to 500 passes of 10 ms each, about five seconds plus looper work. Each pass runs the
        // main looper's queued tasks so replies posted there can update the views.
        for (int i = 0; i < 500 && !shown.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that turned true on the last pass still
        // passes; otherwise the test fails here.
        assertTrue(shown.call());
    }

    protected static void awaitToast(final String toast) throws Exception {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that the given one started last, or null. */
    protected static String next(Activity screen) {
        // getNextStartedActivity consumes the intent it returns, so a second call gives null
        // unless another screen was started in between.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The short class name is relative to the app's package, hence values such as
        // .activity.ApplyActivity.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }
}
