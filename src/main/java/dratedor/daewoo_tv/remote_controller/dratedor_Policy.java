/*
 * Shows the bundled policy.html asset full screen in a WebView. A "Loading..." dialog is shown
 * when each page starts loading and dismissed when it finishes.
 */
package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class dratedor_Policy extends Activity {

    WebView webView;
    ProgressDialog p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_policy);
        webView = findViewById(R.id.web);
        p = new ProgressDialog(this);
        p.setMessage("Loading...");
        // The client is set before loadUrl, so the first page also triggers the dialog callbacks.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                p.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                p.dismiss();
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl("file:///android_asset/policy.html");
    }
}
