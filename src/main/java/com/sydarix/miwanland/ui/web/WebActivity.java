/*
 * Hosts a WebView that opens an address passed in the launching Intent, adds app details and an
 * encrypted user payload to it, and turns links whose scheme contains ddbox or ddBox into app
 * actions. WebPageClient catches those links and checks that the current page's scheme, host and
 * port match the start address or AppConstants.WEB_BASE_URL. If they match, it hands the link's
 * last path segment, its ixScheme value and its login flag to handleUri. handleUri runs
 * handleJsCommand, and when that returns true it may pass the link to DeepLinkRouter, gated by the
 * login check. Update and getKF requests go through WebPresenter, which calls back into showUpdate
 * and showKf. The url field is shared: built at start, replaced after each finished page, and read
 * by the origin check and by reloadPage.
 */
package com.sydarix.miwanland.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.account.LocaleUtils;
import app.image.AppConstants;
import app.util.AppUtils;
import app.util.DeepLinkRouter;
import app.util.DeviceInfo;
import app.util.NumberUtils;
import app.util.SignUtil;
import app.util.SpUtils;
import app.util.StatusBarHelper;
import app.web.CodeImageSaver;
import web.SaveCallback;
import share.ShareDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.base.UpdateAppBean;
import com.sydarix.miwanland.bean.base.WebViewParamsBean;
import com.sydarix.miwanland.bean.deposit.DepositBean;
import com.sydarix.miwanland.bean.user.KFBean;
import com.sydarix.miwanland.databinding.ActivityWebBinding;
import com.sydarix.miwanland.dialog.deposit.pay.PayDialog;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import java.nio.charset.Charset;

public class WebActivity extends BaseActivity<WebPresenter, ActivityWebBinding> implements WebContract.View {


    /**
     * url starts as the address from buildStartUrl and is overwritten in onPageFinished, so
     * isTrustedPage and reloadPage see the last completed load, not one still in progress. title
     * holds the Intent title until a page supplies its own.
     */
    public String url, title;
    /**
     * Set only by the webLoginApp command; resetLoginState clears it together with hasPendingLogin
     * and pendingUrl.
     */
    public boolean webLoginRequested = false;
    /**
     * hasPendingLogin and pendingUrl are filled by handleUri when a link carries login=true,
     * recording the full link before checkLoginOrRedirect runs.
     */
    public boolean hasPendingLogin = false;
    public String pendingUrl;

    @Override
    public ActivityWebBinding createViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The presenter must exist before initData loads any page, since the update and startWXKF
        // commands call it directly.
        presenter = new WebPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showKf(KFBean kfBean) {
        // Forwards the result only when peekInstance finds a UserFragment; otherwise it is dropped
        // and nothing is shown.
        if (UserFragment.Companion.peekInstance() != null) {
            UserFragment.Companion.getOrCreate().showKf(kfBean);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy; clearCache(true) also
        // removes disk cache files, and any exception is swallowed so destruction still completes.
        try {
            if (getViewBinding() != null) {
                getViewBinding().webView.clearHistory();
                getViewBinding().webView.clearCache(true);
                getViewBinding().webView.destroy();
            }
        } catch (Exception ce) {

        }
        super.onDestroy();
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        try {
            // A throwaway WebView is built and destroyed before the locale is applied; if creating
            // it throws, the error is ignored and setup continues.
            WebView webView = new WebView(this);
            webView.destroy();
        } catch (Exception e) {

        }
        LocaleUtils.updateResources(this);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setPaddingTop(this, getViewBinding().getRoot());

        // An empty or missing title hides the whole title bar; onReceivedTitle may still write a
        // page title into the hidden text view later.
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            getViewBinding().clTitle.setVisibility(View.GONE);
        } else {
            getViewBinding().clTitle.setVisibility(View.VISIBLE);
            getViewBinding().tvTitle.setDisplayText(title);
        }
        getViewBinding().ivBack.setOnClickListener(this::onBackClick);
        getViewBinding().webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = getViewBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // http resources are never loaded into https pages, and LOAD_NO_CACHE makes every load go
        // to the network.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        // All three handlers are installed before loadUrl so the very first navigation already
        // passes through WebPageClient's link handling.
        getViewBinding().webView.setDownloadListener(new DownloadHandler());
        getViewBinding().webView.setWebViewClient(new WebPageClient());
        getViewBinding().webView.setWebChromeClient(new WebChromeHandler());
        // buildStartUrl returns an empty string when the Intent has no url, and then nothing is
        // loaded.
        url = buildStartUrl();

        if (!TextUtils.isEmpty(url)) {
            getViewBinding().webView.loadUrl(url);
        }
    }

    public final String buildStartUrl() {
        String originUrl = getIntent().getStringExtra("url");
        StringBuilder params = new StringBuilder();
        if (TextUtils.isEmpty(originUrl)) {
            return params.toString();
        }
        params.append(originUrl);
        if (getIntent().getBooleanExtra("params", true)) {
            if (originUrl.contains("?")) {
                params.append("&");
            } else {
                params.append("?");
            }
            params.append("marketPac=");
            params.append(App.Companion.getConfig().marketPackage);
            params.append("&appType=");
            params.append(App.Companion.getApp().getChannelCode());
            params.append("&appVersion=");
            params.append(App.Companion.getConfig().versionName);
            params.append("&params=");
            // The JSON from buildParamsJson is encrypted, Base64-encoded with DEFAULT flags (which
            // wraps lines, so newlines end up as %0A) and then URL-encoded; reloadPage and
            // sendParamsToPage build the same value.
            params.append(Uri.encode(SignUtil.encode(SignUtil.encrypt(buildParamsJson(), "YOUR_16_BYTE_KEY"), Base64.DEFAULT)));
        }
        return params.toString();
    }

    /**
     * Serializes token, userId, stored nickname and channel code into JSON; it is rebuilt on each
     * call, so it reflects the login state at that moment.
     */
    public final String buildParamsJson() {
        WebViewParamsBean bean = new WebViewParamsBean();
        bean.token = App.Companion.getConfig().token;
        bean.userId = App.Companion.getConfig().userId;
        bean.name = SpUtils.getString("user_key_nickname");
        bean.appType = App.Companion.getApp().getChannelCode();
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    /**
     * Whether the page last loaded comes from the address this screen was opened on or from the
     * app's own web host. Only such a page may send the app's commands.
     */
    public final boolean isTrustedPage() {
        // A null url is treated as empty, which has no host, so both comparisons return false.
        Uri page = Uri.parse(url == null ? "" : url);
        return isSameOrigin(page, getIntent().getStringExtra("url")) || isSameOrigin(page, AppConstants.WEB_BASE_URL);
    }

    private static boolean isSameOrigin(Uri page, String address) {
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(page.getHost())) {
            return false;
        }
        Uri origin = Uri.parse(address);
        return TextUtils.equals(page.getScheme(), origin.getScheme()) && TextUtils.equals(page.getHost(), origin.getHost()) && page.getPort() == origin.getPort();
    }

    public final void onBackClick(View v) {
        finish();
    }

    public class WebPageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The link asked for, not the page it is on.
            Uri uri = request.getUrl();
            try {
                // The scheme only has to contain "ddbox" or "ddBox". Such a link is always
                // consumed by returning true, so the WebView never navigates to it, even when the
                // page check fails and the command is ignored.
                if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && (uri.getScheme().contains("ddbox") || uri.getScheme().contains("ddBox"))) {
                    if (isTrustedPage()) {
                        boolean gologin = uri.getBooleanQueryParameter("login", false);
                        String s = uri.getLastPathSegment();
                        handleUri(s, gologin, uri);
                    }
                    return true;
                }
            } catch (Exception e) {
                // If parsing or handling throws, returning false lets the WebView load the link
                // itself.
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Uri uri = null;
                if (!TextUtils.isEmpty(url)) {
                    uri = Uri.parse(url);
                }
                if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && (uri.getScheme().contains("ddbox") || uri.getScheme().contains("ddBox"))) {
                    if (isTrustedPage()) {
                        boolean gologin = uri.getBooleanQueryParameter("login", false);
                        String s = uri.getLastPathSegment();
                        handleUri(s, gologin, uri);
                    }
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Recording the finished page here is what isTrustedPage compares against later, so
            // redirects and in-page navigation change which origin passes the check.
            WebActivity.this.url = url;
            if (getViewBinding() != null) {
                getViewBinding().progressbar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (getViewBinding() != null) {
                getViewBinding().progressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            handler.cancel(); // Android默认的处理方式
        }
    }

    public class WebChromeHandler extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress (0 to 100) drives the bar that onPageStarted shows and onPageFinished
            // hides.
            if (getViewBinding() != null) {
                getViewBinding().progressbar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (getViewBinding() == null) {
                return;
            }
            // An empty page title keeps the last stored title; a non-empty one replaces it, so the
            // Intent title is lost after the first titled page.
            if (TextUtils.isEmpty(title)) {
                getViewBinding().tvTitle.setDisplayText(WebActivity.this.title);
            } else {
                WebActivity.this.title = title;
                getViewBinding().tvTitle.setDisplayText(WebActivity.this.title);
            }
        }
    }

    public class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the WebView; the URL goes to whatever app answers an
            // ACTION_VIEW intent.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * s is the link's last path segment and selects the command. If handleJsCommand returns false,
     * handling stops. Otherwise login state is reset; with login=true the link is stored as
     * pending and routed only when checkLoginOrRedirect returns true, and without it the link is
     * routed directly.
     */
    public final void handleUri(String s, boolean gologin, Uri uri) {
        boolean canOpen = handleJsCommand(NumberUtils.parseInt(uri.getQueryParameter("ixScheme"), -1), s, uri);
        if (canOpen) {
            resetLoginState();
            if (gologin) {
                hasPendingLogin = true;
                pendingUrl = uri.toString();
                boolean needGoLogin = checkLoginOrRedirect();
                if (needGoLogin) {
                    openInBrowser(uri);
                }
            } else {
                openInBrowser(uri);
            }
        }
    }

    public final void openInBrowser(Uri uri) {
        // runOnUiThread runs the routing immediately when already on the main thread, otherwise
        // posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeepLinkRouter.handleUri(WebActivity.this, uri, true);
            }
        });
    }

    /**
     * The result tells handleUri whether to go on and route the link. false means the command was
     * handled here (or failed) and nothing else opens. true comes back for unknown names under
     * ixScheme 0 and for every other ixScheme, including the -1 default given to
     * NumberUtils.parseInt.
     */
    public boolean handleJsCommand(int ixScheme, String s, Uri uri) {
        switch (ixScheme) {
            case 0: {
                if (TextUtils.equals("webBack", s)) {// 返回
                    finish();
                } else if (TextUtils.equals("update", s)) {// 检查更新
                    presenter.checkUpdate();
                } else if (TextUtils.equals("saveImage", s)) {// 保存图片
                    String imgUrl = uri.getQueryParameter("imgUrl");
                    // With no network the user sees an error and false stops routing; an empty
                    // imgUrl does nothing, and AppUtils.isFastClick drops a repeated quick
                    // request.
                    if (!AppUtils.isNetworkAvailable()) {
                        showMessageRes(R.string.network_error);
                        return false;
                    }
                    if (TextUtils.isEmpty(imgUrl)) {

                    } else {
                        if (!AppUtils.isFastClick()) {
                            saveImage(imgUrl);
                        }
                    }
                } else if (TextUtils.equals("startWXKF", s)) {//客服
                    presenter.getKF();
                } else if (TextUtils.equals("gamePlay", s)) {// 充值H5支付
                    try {
                        // cardInfo is Base64 JSON, decoded with the platform default charset into
                        // a DepositBean; any decode or parse error is caught and printed, and the
                        // command still returns false.
                        byte[] bytes = Base64.decode(uri.getQueryParameter("cardInfo"), Base64.DEFAULT);
                        String jsonStr = new String(bytes, Charset.defaultCharset());
                        Gson gson = new Gson();
                        DepositBean bean = gson.fromJson(jsonStr, new TypeToken<DepositBean>() {
                        }.getType());
                        // The dialog tab comes from tabType, except pay type 0 always uses tab 1;
                        // e.g. tabType 3 with MPayType 0 opens tab 1.
                        bean.mTabType = bean.tabType;
                        if (bean.getMPayType() == 0) {
                            bean.mTabType = 1;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PayDialog dialog = new PayDialog(WebActivity.this, 0, bean.getMPayType(), bean.mTabType, "H5充值", bean.tabTypeDesc);
                                dialog.submitPayParams(bean.chargeId, bean.getMTotalCoin(), bean.amount, bean.amountShow, bean.amountType, bean.diamonds, bean.discounts);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals("webLoginApp", s)) {
                    // Clears any earlier pending link before marking the web login request; once
                    // checkLoginOrRedirect returns true, the payload is pushed to the page through
                    // sendParamsToPage.
                    resetLoginState();
                    webLoginRequested = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean hasLogin = checkLoginOrRedirect();
                            if (hasLogin) {
                                sendParamsToPage();
                            }
                        }
                    });
                } else if (TextUtils.equals("refreshUi", s)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reloadPage();
                        }
                    });
                } else if (TextUtils.equals("shareDialog", s)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String shareTitle = uri.getQueryParameter("shareTitle");
                            String shareDescribe = uri.getQueryParameter("shareDescribe");
                            String shareCoin = uri.getQueryParameter("shareCoin");
                            String shareCode = uri.getQueryParameter("shareCode");
                            String shareImg1 = uri.getQueryParameter("shareImg1");
                            String shareImg2 = uri.getQueryParameter("shareImg2");
                            String shareImg3 = uri.getQueryParameter("shareImg3");
                            String shareUrl = uri.getQueryParameter("shareUrl");
                            if (!TextUtils.isEmpty(shareCode) && !TextUtils.isEmpty(shareUrl)) {
                                shareUrl += (shareUrl.contains("?") ? "&" : "?") + "code=" + shareCode + "&appType=" + App.Companion.getApp().getChannelCode() + "&channel=2&nickName=" + Uri.encode(SpUtils.getString("user_key_nickname")) + "&userPic=" + SpUtils.getString("user_key_userpic");
                            }
                            // The dialog opens only when link, title and description are all
                            // present; otherwise the command silently does nothing.
                            if (!TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareDescribe)) {
                                ShareDialog dialog = new ShareDialog(WebActivity.this);
                                dialog.setShareData(shareUrl, shareTitle, shareDescribe, shareCoin, shareCode, shareImg1, shareImg2, shareImg3);
                            }
                        }
                    });
                } else {
                    // Unknown command names fall through to true, so handleUri may still route the
                    // link as an ordinary deep link.
                    return true;
                }
                //不可以跳转
                return false;
            }

            case 1:
            default:
                break;
        }
        return true;
    }

    /**
     * Clears cache and history, then reloads url. If url does not contain the text "params"
     * anywhere, a fresh payload is appended; addresses from buildStartUrl already contain
     * "params=", so they reload unchanged with their original payload.
     */
    public final void reloadPage() {
        getViewBinding().webView.clearCache(true);
        getViewBinding().webView.clearHistory();
        if (!TextUtils.isEmpty(url) && !url.contains("params")) {
            String origin = url + (url.contains("?") ? "&" : "?") + "params=" + Uri.encode(SignUtil.encode(SignUtil.encrypt(buildParamsJson(), "YOUR_16_BYTE_KEY"), Base64.DEFAULT));
            getViewBinding().webView.loadUrl(origin);
        } else {
            getViewBinding().webView.loadUrl(url);
        }
    }

    /**
     * 保存图片
     */
    public final void saveImage(String imgUrl) {
        // Loading is shown on the UI thread, the save runs on a new background Thread, and both
        // callbacks post back to the UI thread to hide loading and show the result message.
        runOnUiThread(this::showLoading);
        CodeImageSaver saver = new CodeImageSaver(imgUrl, new SaveCallback() {

            @Override
            public void onSaved() {
                runOnUiThread(()-> showSaved());
            }

            @Override
            public void onError() {
                runOnUiThread(()-> showError());
            }

            private void showError() {
                dismissLoading();
                showMessageRes(R.string.share_save_error);
            }

            private void showSaved() {
                dismissLoading();
                showMessageRes(R.string.user_save_suc);
            }
        });

        new Thread(saver).start();
    }

    @Override
    public void showUpdate(UpdateAppBean bean) {
        // versionDetail holds line breaks as the two characters backslash and n, which are turned
        // into real newlines; an empty detail uses the default text.
        AppUtils.prepareUpdate(this);
        String content = "";
        if (TextUtils.isEmpty(bean.versionDetail)) {
            content = getString2(R.string.main_version_content);
        } else {
            content = bean.versionDetail.replace("\\n", "\n");
        }
        // bean.isUpdate == 1 is passed as a boolean together with the installed version code and
        // the server's version, download URL, checksum and market status.
        ezy.boost.update.UpdateManager.getInstance().showUpdate(this, bean.isUpdate == 1, "", content,
                DeviceInfo.getVersionCode(), bean.versionNum, bean.url, bean.packageMd5, bean.marketStauts);
    }

    /**
     * Called before each new link or web login request, so an earlier pending link or request
     * never carries over.
     */
    public final void resetLoginState() {
        hasPendingLogin = false;
        webLoginRequested = false;
        pendingUrl = "";
    }

    /**
     * Calls the page's JavaScript function getParams with the URL-encoded encrypted payload; it
     * runs on the UI thread and is skipped once the binding is gone.
     */
    public final void sendParamsToPage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getViewBinding() != null) {
                    getViewBinding().webView.loadUrl("javascript:getParams('" + Uri.encode(SignUtil.encode(SignUtil.encrypt(buildParamsJson(), "YOUR_16_BYTE_KEY"), Base64.DEFAULT)) + "')");
                }
            }
        });
    }
}
