/*
 * Displays a web page whose address arrives in the "url" intent extra, in a WebView set up by
 * initWebViewAttribute. onCreate sets up the view, registers it with
 * StepProcessor.stepListenerWebPage and then loads the address. onDestroy calls
 * StepProcessor.stepWebPageEnd, so that call brackets the page's lifetime. Both the back icon and
 * the close icon simply finish the activity.
 */
package com.dalvenor.duoduoring.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvenor.duoduoring.base.BaseActivity;
import com.dalvenor.duoduoring.databinding.ActivityWebBinding;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Any exception thrown during setup or loading is caught here, so the two buttons below
        // are still wired.
        try {
            initWebViewAttribute();
            StepProcessor.stepListenerWebPage(mBind.webview);
            String url = getIntent().getStringExtra("url");
            // If the extra is missing or empty, nothing is loaded and the WebView stays blank.
            if (!TextUtils.isEmpty(url)) {
                mBind.webview.loadUrl(url);
            }
        } catch (Exception e) {

        }
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initWebViewAttribute() {
        mBind.webview.requestFocus();
        WebSettings webSet = mBind.webview.getSettings();
        webSet.setPluginState(WebSettings.PluginState.ON);
        webSet.setJavaScriptEnabled(true);
        webSet.setDefaultTextEncodingName("UTF-8");
        webSet.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSet.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSet.setLightTouchEnabled(true);
        webSet.setJavaScriptCanOpenWindowsAutomatically(true);
        webSet.setDomStorageEnabled(true);
        webSet.setBlockNetworkImage(false);
        webSet.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other files or other origins.
        // setAllowFileAccess below still lets the WebView open file URLs itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            webSet.setAllowUniversalAccessFromFileURLs(false);
            webSet.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSet.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSet.setAllowFileAccess(true);
        webSet.setAllowContentAccess(true);
        // A plain WebViewClient keeps clicked links inside this WebView instead of passing them to
        // an outside browser.
        mBind.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Called after super.onDestroy, ending the page tracking started in onCreate.
        StepProcessor.stepWebPageEnd();
    }
}
