/*
 * GET helper on plain HttpURLConnection: doGetAsyn starts a thread, reads the whole body into
 * memory and passes it as text to the CallBack on that same background thread, so a caller that
 * touches views must switch to the main thread itself.
 */
package com.lormeno.beita.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    public interface CallBack {
        void onRequestComplete(String result);
    }

    /**
     * GETs url on a new thread and hands the body to callBack there; a failed request prints its
     * trace and makes no call back.
     */
    public static void doGetAsyn(final String url, final CallBack callBack) {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // getInputStream throws for error statuses, which lands in the catch, so those
                    // responses never reach the callback.
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    // Reads up to 1024 bytes at a time until read returns -1 at the end of the
                    // stream.
                    for (int len; (len = in.read(buf)) != -1; ) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    // The body is decoded as UTF-8 whatever charset the response declares; an
                    // exception thrown by the callback is caught and printed like a request
                    // failure.
                    callBack.onRequestComplete(out.toString("UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
