/*
 * Shows a web page whose address comes from the "activity_url" extra, with JavaScript and DOM
 * storage turned on. Each page title the page reports is copied into the title bar. The back icon
 * closes the screen, and the WebView is destroyed when the activity is destroyed.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;

/**
 * 首页活动（消费券活动）网页
 */
public class ConsueCouponWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consue_coupon_web;
    }

    @Override
    protected void initView() {
        super.initView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //页面内跳转仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        // onReceivedTitle fires as pages report their titles, so the title bar follows navigation
        // inside the web view.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        // The address is used exactly as passed. A missing extra means null is given to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("activity_url"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        webView.destroy();
        super.onDestroy();
    }
}
