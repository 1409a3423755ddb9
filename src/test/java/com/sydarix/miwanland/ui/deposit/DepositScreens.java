package com.sydarix.miwanland.ui.deposit;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the task, VIP, event and deposit tests share: a logged-in user on MainActivity, closing a
 * screen so its bus listener does not outlive the test, list-row taps, and what the user reads
 * (the last dialog of a kind, the last message).
 */
public final class DepositScreens {
    private DepositScreens() {
    }

    /** Logs a new user in and opens MainActivity; with otherFlag the server's shield shows Duel and Task. */
    public static MainActivity openMain(String mobile, boolean otherFlag) {
        Harness.server().setOtherFlag(otherFlag);
        try {
            return Harness.enterMain(mobile);
        } finally {
            Harness.server().setOtherFlag(false);
            Harness.forgetTaps();
        }
    }

    /** Finishes and destroys a screen the test built, as Android would when it closes. */
    public static void close(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            activity.finish();
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performDestroy");
        }
    }

    /** Lays the list out and taps a row, or the view with that id in it (0 for the row). */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        Harness.idleFor(1500);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        Harness.idle();
    }

    /** The dialog of this kind shown last, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (type.isInstance(d)) return type.cast(d);
        }
        return null;
    }

    /** The text of the app's last message (ToastUtils shows it in its own view). */
    public static String lastMessage() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
