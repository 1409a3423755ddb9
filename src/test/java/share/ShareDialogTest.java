/*
 * Opens the share dialog the way the invite web page does and checks both ways out of it.
 * openShare starts the main screen and a WebActivity on the server's share page, then feeds the
 * page's WebView client a share link made from PAGE plus the encoded page address, as if the page
 * had navigated there. The WeChat test swaps in a fake API that records requests, checks the sent
 * request, then plays WeChat's success answer into WXEntryActivity and waits for task t5 to
 * finish. The copy test checks the clipboard and the message. close shuts both activities after
 * each test.
 */
package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.activity.TaskBean;
import com.sydarix.miwanland.http.HttpManager;
import com.sydarix.miwanland.ui.deposit.DepositScreens;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.sydarix.miwanland.ui.web.WebActivity;
import com.sydarix.miwanland.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Share and invite from a web page: the share dialog sends through WeChat or copies the link; WeChat's answer claims the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * A custom-scheme link that asks for the share dialog. The title and description are
     * URL-encoded, and openShare appends the share URL, encoded.
     */
    private static final String PAGE = "ddbox://mall/mall/shareDialog?ixScheme=0&shareTitle=Play%20with%20me"
            + "&shareDescribe=Coins%20for%20both%20of%20us&shareUrl=";
    private MainActivity main;
    private WebActivity web;

    @After
    public void close() {
        DepositScreens.close(web);
        DepositScreens.close(main);
    }

    /**
     * A minimal WebResourceRequest for a tapped, top-frame GET of the given URL. Headers are left
     * null.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /** The invite page asks for the share dialog. */
    private ShareDialog openShare(String mobile) {
        main = DepositScreens.openMain(mobile, false);
        String invite = Harness.server().webBaseUrl() + "share";
        web = Robolectric.buildActivity(WebActivity.class, new Intent(main, WebActivity.class)
                .putExtra("url", invite).putExtra("title", "Invite")).setup().get();
        WebView view = web.getViewBinding().webView;
        // Calls the client directly instead of loading the link, so the app's override handles the
        // custom scheme.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link(PAGE + Uri.encode(invite)));
        Harness.idle();
        ShareDialog dialog = Harness.dialog(ShareDialog.class);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean shareTaskDone() {
        // Fetches the task list synchronously and reports whether share task t5 is finished. It
        // throws if the task is missing, so a lost task cannot read as unfinished.
        for (TaskBean t : HttpManager.getApi().getTask(0).toBlocking().first().data.taskList) {
            if (t.id.equals("t5")) return t.taskFinish;
        }
        throw new AssertionError("no share task");
    }

    @Test
    public void sharingToWeChatFriendsIsCountedOnceWeChatAnswers() {
        ShareDialog dialog = openShare("13900000901");
        // Swaps the Me fragment's wxApi field for a fake that records each sent request in sent.
        List<BaseReq> sent = DepositScreens.fakeWeChat(UserFragment.Companion.getOrCreate(), UserFragment.class, "wxApi");
        Harness.idleFor(1500);
        dialog.getBinding().tvInviteFriends.performClick();
        // Exactly one request goes out: a chat-session share carrying the page's title, whose page
        // URL is the invite page, because the share URL was the page's own address.
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Play with me", req.message.title);
        assertEquals(Harness.server().webBaseUrl() + "share", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // Sending alone does not count. The task finishes only after WeChat answers.
        assertFalse(shareTaskDone());

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // The answer carries the request's transaction and errCode 0, the success code, so the app
        // can match it to the share.
        resp.transaction = req.transaction;
        DepositScreens.weChatAnswers(resp, WXEntryActivity.class);
        Harness.waitUntil("the share to count", ShareDialogTest::shareTaskDone);
    }

    @Test
    public void copyingTheLinkPutsItOnTheClipboardAndCloses() {
        ShareDialog dialog = openShare("13900000902");
        Harness.idleFor(1500);
        dialog.getBinding().tvCopyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the invite page address that was carried, encoded, in the link.
        assertEquals(Harness.server().webBaseUrl() + "share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After copying, the success message shows and the dialog closes.
        assertEquals(main.getString(R.string.share_copy_suc), Harness.message());
        assertFalse(dialog.isShowing());
    }
}
