/*
 * Opens FeedbackActivity the way a user reaches it: log in, open the main screen with fresh tabs,
 * open the Me tab, then tap the third menu row. It builds the activity from the intent
 * MainActivity started. The first test returns a generated photo as the picker's result, waits for
 * the upload, fills in the form and reads the stored entry from the server's feedback list. The
 * second test checks the order of validation: the description fails before the phone number, and
 * nothing reaches the server.
 */
package com.sydarix.miwanland.ui.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.ui.main.MainActivity;
import com.sydarix.miwanland.ui.user.UserScreens;
import com.sydarix.miwanland.ui.user.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import gameserver.GameServer;

/** Feedback from the Me tab's menu: a picture and a description, uploaded and sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private GameServer server;
    private String userId;
    private FeedbackActivity feedback;

    private void openFeedback() {
        Harness.connectBus();
        server = Harness.server();
        userId = Harness.login(UserScreens.newMobile());
        MainActivity main = UserScreens.startMain();
        UserFragment me = UserScreens.openMeTab(main);
        // Row 2 of the Me menu is the one that starts FeedbackActivity.
        UserScreens.clickRow(me.getViewBinding().userRv, 2);
        // Robolectric only records the started intent, so the test builds the activity from it
        // itself.
        feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private Map<String, Object> sentBy(String user) {
        List<Map<String, Object>> all = server.feedback();
        // Scans from the newest entry back and returns this user's latest one, or null when there
        // is none; other tests' feedback shares the same list.
        for (int i = all.size() - 1; i >= 0; i--) if (user.equals(all.get(i).get("userId"))) return all.get(i);
        return null;
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        openFeedback();
        // Moves the clock on before each tap, so the tap is not dropped as a quick repeat of an
        // earlier one.
        Harness.idleFor(1500);
        feedback.getViewBinding().fbAdd.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        // Hands the picker's result back with the photo's Uri, as the gallery would.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(UserScreens.photo()));
        Harness.waitUntil("the uploaded picture", () -> feedback.getViewBinding().fbRv.getAdapter().getItemCount() == 1);

        feedback.getViewBinding().etContent.setText("The coin pusher froze after my third coin.");
        feedback.getViewBinding().etPhone.setText("13812345678");
        // Submit takes its selected look once both fields are filled acceptably.
        assertTrue(feedback.getViewBinding().fbSubmit.isSelected());
        Harness.idleFor(1500);
        feedback.getViewBinding().fbSubmit.performClick();
        Harness.waitUntil("the feedback to be sent", feedback::isFinishing);
        assertEquals("Feedback sent", Harness.message());

        Map<String, Object> sent = sentBy(userId);
        assertEquals("The coin pusher froze after my third coin.", sent.get("title"));
        assertEquals("13812345678", sent.get("phone"));
        // picText points under the web server's upload path, so the picture was uploaded before
        // the feedback was sent.
        assertTrue(((String) sent.get("picText")).startsWith(server.webBaseUrl() + "upload/user2-"));
    }

    @Test
    public void aShortDescriptionIsRefusedBeforeAWrongPhone() {
        openFeedback();
        feedback.getViewBinding().etContent.setText("It froze.");
        feedback.getViewBinding().etPhone.setText("123");
        // "It froze." with phone "123" leaves Submit unselected.
        assertFalse(feedback.getViewBinding().fbSubmit.isSelected());
        Harness.idleFor(1500);
        feedback.getViewBinding().fbSubmit.performClick();
        assertEquals("Describe the problem", Harness.message());

        // A longer description passes, so the phone number is now the check that fails.
        feedback.getViewBinding().etContent.setText("It froze after my third coin.");
        Harness.idleFor(1500);
        feedback.getViewBinding().fbSubmit.performClick();
        assertEquals("Enter a valid phone number", Harness.message());
        Harness.idleFor(500);
        assertFalse(feedback.isFinishing());
        // Neither refused attempt stored anything for this user.
        assertEquals(null, sentBy(userId));
    }
}
