/*
 * Hosts a web page in a WebView created in code, and lets that page pass the user's login key
 * through a JavaScript bridge named HongQuan. The bridge saves the key through SPUtils and in
 * App.key. It then picks the next screen from two saved flags: HQInvestActivity when isPayed is
 * set, otherwise ApplyPayActivity when isApplied is set, otherwise ApplyActivity.
 */
package com.lormeno.beita.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormeno.beita.App;
import com.lormeno.beita.util.SPUtils;
import com.lormeno.beita.util.ToastSingleUtil;

public class MainActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        init();
    }

    private void init() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The loading indicator follows every page load, shown when a page starts and hidden when
        // it finishes, including navigations inside the page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
        // JavaScript is enabled above so the page can reach this object; only methods marked
        // @JavascriptInterface are callable from the page.
        mWebView.addJavascriptInterface(new HongQuan(), "HongQuan");
        mWebView.loadUrl("http://shop.example/wap/");

    }

    // Called from the web page's JavaScript with the logged-in user's key
    private class HongQuan {
        @JavascriptInterface
        public void intoHongQuan(String key) {
            // An empty key and the text "null" both count as not logged in, and only show a toast.
            if (TextUtils.isEmpty(key) || key.equals("null")) {
                ToastSingleUtil.showShort(MainActivity.this, "请先登录");
            } else {
                SPUtils.put(getApplicationContext(), "key", key);
                App.key = key;
                // isPayed is checked before isApplied, so a user with both flags set goes to
                // HQInvestActivity; both flags default to false when unset.
                if ((Boolean) SPUtils.get(MainActivity.this, "isPayed", false)) {
                    toActivity(HQInvestActivity.class);
                } else if ((Boolean) SPUtils.get(MainActivity.this, "isApplied", false)) {
                    toActivity(ApplyPayActivity.class);
                } else {
                    toActivity(ApplyActivity.class);
                }
            }
        }
    }
}
