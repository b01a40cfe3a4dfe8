/*
 * Shows a web page whose title and address come from intent extras, with JavaScript and DOM
 * storage enabled. Back first steps through the page history and only then closes the screen. The
 * WebView is destroyed together with the activity.
 */
package com.beldenor.business.ui.manager.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;

/**
 * 网页：web_title 标题，web_url 地址
 */
public class WebViewActivity extends IBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected void initView() {
        super.initView();
        // A missing web_title extra sets null, which a TextView shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("web_title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //页面内跳转仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // For example, after following one link, the first Back returns to the start page and the
        // second closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
