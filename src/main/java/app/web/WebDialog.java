/*
 * Shows web content in a dialog whose WebView is configured in onCreate and driven through
 * loadUrl. mode picks the layout: 0 gives a bottom sheet, any other value a panel at the end edge,
 * each with its own style chosen in the constructor. loadUrl shows the dialog, may append an
 * encrypted params query built from the signed-in user, and makes the progress bar visible;
 * ProgressChromeClient advances it and LinkInterceptClient hides it when the page finishes. Links
 * whose scheme contains ddbox or ddBox never load in the WebView but go through dispatchScheme,
 * handleUri and handleNavCommand, where a webBack command closes the dialog.
 */
package app.web;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.SignUtil;
import app.util.SpUtils;

import com.google.gson.Gson;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.base.WebViewParamsBean;
import com.sydarix.miwanland.databinding.DialogWebBinding;

import kotlin.text.StringsKt;

import presenterbase.BindPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class WebDialog extends BaseDialog<BindPresenter, DialogWebBinding> {
    /**
     * When true, buildUrl appends the params query; it is read on every loadUrl, so setNeedParams
     * takes effect on the next load.
     */
    public boolean needParams;
    /**
     * The dialog style is fixed from this in the constructor, while onCreate reads it again for
     * size and gravity when the dialog is first created.
     */
    public int mode;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window == null) {
            // The layout steps below need the window, so creation stops if it is missing.
            throw new IllegalStateException("Required value was null.");
        }

        if (mode == 0) {
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom sheet of 70% of the screen height at full width; for example a 2000 px tall
            // screen gives a 1400 px sheet.
            lp.height = (int) (AppUtils.getScreenHeight(activity) * 0.7);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
        } else {
            setRightMargin(R.dimen.dimen_10dp);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The side panel fills the window height and takes its width from the screen height
            // value, not the screen width.
            lp.width = AppUtils.getScreenHeight(activity);
            lp.gravity = Gravity.END;

            window.setAttributes(lp);
        }

        // Back presses and touches outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        getBinding().webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings settings = getBinding().webView.getSettings();

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);

        // 不允许 https 页面加载 http 混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        //允许webview对文件的操作
        settings.setAllowFileAccess(true);

        // Every load goes to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置开启DOM存储功能
        settings.setDomStorageEnabled(true);
        // 使页面适用于手机屏幕
        settings.setUseWideViewPort(true);
        //设置排版，使页面适用于手机屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 开启javascript支持js调用window.open
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置开启数据库存储功能
        settings.setDatabaseEnabled(true);

        // Both clients hold the same binding so they can drive one progress bar; the link client
        // also holds this dialog so it can dispatch scheme links.
        getBinding().webView.setWebViewClient(new LinkInterceptClient(getBinding(), this));

        getBinding().webView.setWebChromeClient(new ProgressChromeClient(getBinding()));
    }

    @Override
    public void initView() {
    }

    @Override
    public void release() {
        // Clears history and the cache including disk files, then destroys the WebView; any
        // exception is caught so super.release() still runs.
        try {
            if (getBinding() != null) {
                getBinding().webView.clearHistory();
                getBinding().webView.clearCache(true);
                getBinding().webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.release();
    }

    @Override
    @NotNull
    public DialogWebBinding createBinding() {
        return DialogWebBinding.inflate(getLayoutInflater());
    }

    public WebDialog(@NotNull BaseActivity<?, ?> mContext, int mode, boolean needParams) {
        super(mContext, mode == 0 ? R.style.center_dialog : R.style.right_dialog);

        this.mode = mode;
        this.needParams = needParams;
    }

    public static final class LinkInterceptClient extends WebViewClient {
        @Nullable
        public DialogWebBinding binding;
        @Nullable
        public WebDialog dialog;

        @Override
        public void onReceivedSslError(@NotNull WebView webView, @NotNull SslErrorHandler sslErrorHandler, @NotNull SslError sslError) {
            // Any certificate error cancels the load, so no page with an SSL error is shown.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull WebResourceRequest webResourceRequest) {
            // An empty URL leaves uri null and falls through to the default handling at the end.
            Uri uri = null;

            if (!TextUtils.isEmpty(webResourceRequest.getUrl().toString())) {
                uri = Uri.parse(webResourceRequest.getUrl().toString());
            }

            try {
                if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                    // 拦截 ddbox 协议的链接，交给弹窗处理
                    if (StringsKt.contains(uri.getScheme(), "ddbox", false) || StringsKt.contains(uri.getScheme(), "ddBox", false)) {
                        String lastPathSegment = uri.getLastPathSegment();
                        boolean login = uri.getBooleanQueryParameter("login", false);

                        // A ddbox link is consumed by returning true even when it has no path
                        // segment to dispatch, so the WebView never tries to load it.
                        if (lastPathSegment != null && lastPathSegment.length() != 0) {
                            WebDialog dialog = this.dialog;
                            if (dialog != null) {
                                WebDialog.dispatchScheme(dialog, lastPathSegment, login, uri);
                            }

                            return true;
                        }

                        return true;
                    }
                }
            } catch (Exception e) {
                // An exception while inspecting the link returns false, which lets the WebView
                // load the URL itself.
                return false;
            }

            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        /**
         * String-based form of the same callback with the same rules: other schemes go to super,
         * ddbox links are consumed, and exceptions return false.
         */
        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @NotNull String url) {
            Uri uri = null;

            boolean handled;
            try {
                if (!TextUtils.isEmpty(url)) {
                    uri = Uri.parse(url);
                }

                if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                    if (!StringsKt.contains(uri.getScheme(), "ddbox", false) && !StringsKt.contains(uri.getScheme(), "ddBox", false)) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    String lastPathSegment = uri.getLastPathSegment();
                    boolean login = uri.getBooleanQueryParameter("login", false);

                    if (lastPathSegment != null && lastPathSegment.length() != 0) {
                        WebDialog dialog = this.dialog;
                        if (dialog != null) {
                            WebDialog.dispatchScheme(dialog, lastPathSegment, login, uri);
                        }
                    }

                    handled = true;

                    return handled;
                }
            } catch (Exception e) {
                return false;
            }

            handled = super.shouldOverrideUrlLoading(webView, url);

            return handled;
        }

        @Override
        public void onPageFinished(@NotNull WebView webView, @NotNull String url) {
            super.onPageFinished(webView, url);

            // Hides the progress bar that loadUrl made visible once the page has loaded.
            if (binding != null && binding.progressBar != null)
                binding.progressBar.setVisibility(View.GONE);
        }

        @Nullable
        public final DialogWebBinding getBinding() {
            return this.binding;
        }

        @Nullable
        public final WebDialog getDialog() {
            return this.dialog;
        }

        public final void setBinding(@Nullable DialogWebBinding binding) {
            this.binding = binding;
        }

        public final void setDialog(@Nullable WebDialog dialog) {
            this.dialog = dialog;
        }

        public LinkInterceptClient(@Nullable DialogWebBinding binding, @Nullable WebDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }
    }

    public static final class ProgressChromeClient extends WebChromeClient {
        @Nullable
        public DialogWebBinding binding;

        @Override
        public void onProgressChanged(@NotNull WebView view, int progress) {
            ProgressBar progressBar;
            if (binding != null && (progressBar = binding.progressBar) != null) {
                // progress is the WebView's load percentage from 0 to 100.
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onReceivedTitle(@NotNull WebView view, @NotNull String webtitle) {
            super.onReceivedTitle(view, webtitle);
        }

        @Nullable
        public final DialogWebBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@Nullable DialogWebBinding binding) {
            this.binding = binding;
        }

        public ProgressChromeClient(@Nullable DialogWebBinding binding) {
            this.binding = binding;
        }
    }

    public final boolean getNeedParams() {
        return this.needParams;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setNeedParams(boolean params) {
        this.needParams = params;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    private String buildParamsJson() {
        // Token and userId come from the app config, the nickname from preferences under
        // user_key_nickname and appType from the channel code; Gson turns the bean into the JSON
        // that buildUrl encrypts.
        WebViewParamsBean bean = new WebViewParamsBean();

        bean.token = App.Companion.getConfig().token;
        bean.userId = App.Companion.getConfig().userId;
        bean.name = SpUtils.getString("user_key_nickname");
        bean.appType = App.Companion.getApp().getChannelCode();

        return new Gson().toJson(bean);
    }

    public final String buildUrl(String url) {
        StringBuilder urlBuilder = new StringBuilder();

        if (TextUtils.isEmpty(url)) {
            return urlBuilder.toString();
        }

        urlBuilder.append(url);

        if (needParams) {
            String urlStr = url;

            if (StringsKt.contains(urlStr, "?", false)) {
                urlBuilder.append("&");
            } else {
                urlBuilder.append("?");
            }

            urlBuilder.append("params=");

            String text = buildParamsJson();

            String key = "REPLACE_WITH_KEY";

            // 加密后转为Base64
            text = SignUtil.base64Encode(SignUtil.encrypt(text, key), 0);

            // The JSON is encrypted and Base64-encoded, then percent-escaped so characters such as
            // +, / and = survive as one query value.
            text = Uri.encode(text);

            urlBuilder.append(text);
        }

        return urlBuilder.toString();
    }

    public final void loadUrl(@NotNull String url) {
        if (!this.isShowing()) {
            // show() comes first so that on first use onCreate has installed the settings and
            // clients before the load starts.
            this.show();
        }

        String urlStr = buildUrl(url);

        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().webView.loadUrl(urlStr);
    }

    private void handleUri(String lastPathSegment, boolean login, Uri uri) {
        // The numeric ixScheme query value is passed on with the last path segment, which names
        // the command.
        handleNavCommand(NumberUtils.toInt(uri.getQueryParameter("ixScheme"), -1), lastPathSegment, uri);
    }

    public final boolean handleNavCommand(int ix, @Nullable String uriString, @Nullable Uri uri) {
        if (ix != 0) {
            return true;
        } else {
            if (TextUtils.equals("webBack", uriString)) {
                dismiss();
            }

            return false;
        }
    }

    /**
     * Static entry that LinkInterceptClient uses to reach the private handleUri of the dialog it
     * holds.
     */
    public static final void dispatchScheme(WebDialog mThis, String lastPathSegment, boolean login, Uri uri) {
        mThis.handleUri(lastPathSegment, login, uri);
    }
}
