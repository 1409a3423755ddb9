/*
 * Provides a floating duel panel for subclasses: it inflates a layout into a given FrameLayout,
 * switches between expanded and collapsed views, shows confirmation dialogs whose confirm buttons
 * call overridable hooks, lets the container be dragged after a long press, and runs a
 * once-per-second main-thread tick. Expected order: set activity and container, call initBinding,
 * then startTicking; hideDuelWindow stops the tick, and releaseResources detaches the presenter,
 * unregisters the listener and drops the binding so initBinding can inflate again. BaseView
 * methods forward to the activity and do nothing without one.
 */
package app.duel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.DeviceBean;
import com.sydarix.miwanland.databinding.DialogDuelWindowBinding;
import com.sydarix.miwanland.event.bus.BusEventForwarderB;

import kotlin.ranges.RangesKt;

import app.dialog.TipConfirmDialog;
import app.dialog.TipDialog;
import app.mvp.BaseView;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DuelWindowBase<T extends DuelPresenter> implements BaseView {

    @Nullable
    public BaseActivity<?, ?> activity;
    @Nullable
    public BusEventForwarderB listener;

    public boolean ready;
    /**
     * Set by a long press on the container and cleared on touch up or cancel; while false, touches
     * pass through without moving the panel.
     */
    public boolean dragging;

    /**
     * Each dialog is built on first show and set back to null after its confirm action, so the
     * next show creates a fresh one.
     */
    @Nullable
    public TipDialog roomDialog;
    @Nullable
    public TipDialog leaveDialog;
    @Nullable
    public TipDialog kickDialog;
    @Nullable
    public TipDialog cancelDialog;
    @Nullable
    public TipConfirmDialog progressDialog;

    @Nullable
    public DialogDuelWindowBinding binding;
    @Nullable
    public T page;

    @Nullable
    public FrameLayout container;

    @Nullable
    public DeviceBean device;
    /**
     * Both start at -1 until a setter assigns a position.
     */
    public int rowIndex;
    public int slotIndex;

    /**
     * Touch anchor in screen coordinates minus the container's translation, so a move sets
     * translation to the finger's travel added to where the panel already sat.
     */
    public float downRawX;
    public float downRawY;

    /**
     * Bound to the main looper, so tickRunnable and thus onTick run on the UI thread and may touch
     * views.
     */
    @NotNull
    public final Handler mainHandler;

    @NotNull
    public final Runnable tickRunnable;

    public DuelWindowBase(@Nullable BaseActivity<?, ?> activity, @Nullable FrameLayout container) {
        this.activity = activity;
        this.container = container;

        this.slotIndex = -1;
        this.rowIndex = -1;

        mainHandler = new Handler(Looper.getMainLooper());

        // Reposts itself every 1000 ms until removed. While no session is held only onTick is
        // skipped; the loop keeps running.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (App.Companion.getConfig().isLoggedIn()) {
                    onTick();
                }

                mainHandler.postDelayed(this, 1000);
            }
        };
    }

    /**
     * Empty hooks for subclasses. onTick runs once a second while ticking and logged in; the
     * action hooks run from the dialog confirm handlers and the enter button.
     */
    public void onTick() {
    }

    public void onRoomAction() {
    }

    public void onLeaveAction() {
    }

    public void onKickAction() {
    }

    public void onCancelAction() {
    }

    public void onEnterAction() {
    }

    /**
     * Idempotent: an existing binding returns at once, so a second call never adds a second root
     * to the container. Without a container nothing is inflated, and without an activity binding
     * stays null, so the call can be repeated once both are set.
     */
    public final synchronized void initBinding() {
        if (binding != null) {
            return;
        }

        if (container == null) {
            return;
        }

        if (activity != null) {
            binding = DialogDuelWindowBinding.inflate(activity.getLayoutInflater());
        }

        if (binding == null) {
            return;
        }

        if (container != null) {
            container.addView(binding.getRoot());
        }

        // The panel and container start hidden; this class never makes them visible again, leaving
        // that to callers.
        binding.getRoot().setVisibility(View.GONE);
        if (container != null) {
            container.setVisibility(View.GONE);
        }

        // The expanded view's button collapses the panel and the collapsed view's button expands
        // it.
        binding.duelExpandedAw.setOnClickListener(v -> showSummaryPanel());
        binding.duelCollapsedAw.setOnClickListener(v -> showDetailPanel());

        binding.duelExpandedDel.setOnClickListener(v -> showRoomDialog());
        binding.duelExpandedBtn1.setOnClickListener(v -> showLeaveDialog());
        // A tap that isFastClick flags is ignored, so rapid taps do not each run onEnterAction.
        binding.duelExpandedBtn2.setOnClickListener(v -> {
            if (!AppUtils.isFastClick()) {
                onEnterAction();
            }
        });
        binding.duelExpandedTeam.setOnClickListener(v -> showKickDialog());
    }

    private void showDetailPanel() {
        if (binding == null) {
            return;
        }

        binding.duelExpandedRoot.setVisibility(View.VISIBLE);
        binding.duelCollapsedRoot.setVisibility(View.GONE);
    }

    private void showSummaryPanel() {
        if (binding == null) {
            return;
        }

        binding.duelExpandedRoot.setVisibility(View.GONE);
        binding.duelCollapsedRoot.setVisibility(View.VISIBLE);
    }

    public final void hideDuelWindow() {
        // Removing the tick first means no further onTick runs against a hidden panel.
        mainHandler.removeCallbacks(tickRunnable);

        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }

        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public final void startTicking() {
        // Removing before posting keeps a single loop: two pending copies would each repost
        // themselves and tick twice a second. The first tick comes after 1000 ms, not at once.
        mainHandler.removeCallbacks(tickRunnable);
        mainHandler.postDelayed(tickRunnable, 1000);
    }

    public final void releaseResources() {
        // presenter
        if (page != null) {
            // Detached before the try block, so a failure in the view cleanup below cannot skip
            // it.
            page.detachView();
        }

        try {
            hideDuelWindow();
            if (listener != null) {
                listener.unregister();
            }

            if (container != null && binding != null) {
                container.removeView(binding.getRoot());
            }

            // Clearing binding lets a later initBinding inflate a new panel; if an earlier step
            // throws, the exception is printed and swallowed and binding keeps its old value.
            binding = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closes whichever of the four tip dialogs is showing but keeps the references, so those
     * instances are reused on the next show; the progress dialog is left alone.
     */
    public final void dismissAllDialogs() {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.dismiss();
        }

        if (leaveDialog != null && leaveDialog.isShowing()) {
            leaveDialog.dismiss();
        }

        if (kickDialog != null && kickDialog.isShowing()) {
            kickDialog.dismiss();
        }

        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
    }

    /**
     * If no dialog exists and there is no activity, nothing is shown. This dialog gets its handler
     * in the first listener slot, while the other three pass theirs in the second.
     */
    public final synchronized void showRoomDialog() {
        if (roomDialog == null && activity != null) {
            roomDialog = new TipDialog(activity, 7);
        }

        if (roomDialog != null) {
            roomDialog.showWithListeners(v -> {
                if (AppUtils.isFastClick()) {
                    return;
                }

                onRoomAction();

                if (roomDialog != null && roomDialog.isShowing()) {
                    roomDialog.dismiss();
                }

                // Dropping the reference means the next showRoomDialog builds a new dialog rather
                // than reusing this one.
                roomDialog = null;
            }, null);
        }
    }


    public final synchronized void showLeaveDialog() {
        if (leaveDialog == null && activity != null) {
            leaveDialog = new TipDialog(activity, 8);
        }

        if (leaveDialog != null) {
            leaveDialog.showWithListeners(null, v -> {
                if (AppUtils.isFastClick()) {
                    return;
                }

                onLeaveAction();

                if (leaveDialog != null && leaveDialog.isShowing()) {
                    leaveDialog.dismiss();
                }

                leaveDialog = null;
            });
        }
    }

    public final synchronized void showKickDialog() {
        if (kickDialog == null && activity != null) {
            kickDialog = new TipDialog(activity, 9);
        }

        if (kickDialog != null) {
            kickDialog.showWithListeners(null, v -> {
                if (AppUtils.isFastClick()) {
                    return;
                }

                onKickAction();

                if (kickDialog != null && kickDialog.isShowing()) {
                    kickDialog.dismiss();
                }

                kickDialog = null;
            });
        }
    }

    public final synchronized void showCancelDialog() {
        if (cancelDialog == null && activity != null) {
            cancelDialog = new TipDialog(activity, 10);
        }

        if (cancelDialog != null) {
            cancelDialog.showWithListeners(null, v -> {
                if (AppUtils.isFastClick()) {
                    return;
                }

                onCancelAction();

                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }

                cancelDialog = null;
            });
        }
    }

    public final synchronized void showProgressDialog() {
        if (progressDialog == null) {
            if (activity != null) {
                progressDialog = new TipConfirmDialog(activity, 2);
            }

            if (progressDialog != null) {
                // The show listener clears the field, so once it runs the shown dialog is no
                // longer held here and each later call builds a new one.
                progressDialog.setOnShowListener(dialog -> progressDialog = null);
            }
        }

        if (progressDialog != null) {
            progressDialog.httpShow(null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void enableDragging() {
        if (container == null) {
            return;
        }

        container.setOnLongClickListener(v -> {
            dragging = true;
            return true;
        });

        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(@Nullable View v, @Nullable MotionEvent event) {
                // Every down records the anchor, even before dragging starts, because the long
                // press that enables dragging arrives after the down.
                if (v != null && event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    downRawX = event.getRawX() - v.getTranslationX();
                    downRawY = event.getRawY() - v.getTranslationY();
                }

                // Returning false while not dragging leaves the event to the view's own handling,
                // which is what detects the long press; consuming it here would stop dragging from
                // ever starting.
                if (!dragging || v == null) {
                    return false;
                }

                var parent = v.getParent();
                var pv = parent instanceof View pvv ? pvv : null;

                if (pv == null) {
                    return false;
                }

                // These limits keep the panel inside its parent; the view must be no larger than
                // the parent, since a negative limit makes coerceIn throw for an empty range.
                var maxX = pv.getWidth() - v.getWidth();
                var maxY = pv.getHeight() - v.getHeight();
                var action = event == null ? null : event.getAction();

                // A down while already dragging snaps the panel to its parent's origin and
                // re-anchors to the raw point.
                if (action != null && action == MotionEvent.ACTION_DOWN) {
                    v.setTranslationX(0);
                    v.setTranslationY(0);

                    downRawX = event.getRawX();
                    downRawY = event.getRawY();

                    return true;
                }

                if (action != null && action == MotionEvent.ACTION_MOVE) {
                    // Example: translation 50 and a down at raw x 200 give an anchor of 150;
                    // moving to 260 sets translation 110, and with a parent 1080 wide and a panel
                    // 300 wide it is capped at 780.
                    var newX = RangesKt.coerceIn(event.getRawX() - downRawX, 0, maxX);
                    var newY = RangesKt.coerceIn(event.getRawY() - downRawY, 0, maxY);

                    v.setTranslationX(newX);
                    v.setTranslationY(newY);

                    return true;
                }

                if ((action != null && action == MotionEvent.ACTION_CANCEL) ||
                        (action != null && action == MotionEvent.ACTION_UP)) {
                    // Ending the gesture clears dragging, so the next move needs a new long press.
                    dragging = false;

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Null or empty ids are always false, so an empty configured user id never matches.
     */
    public final boolean isCurrentUser(@Nullable String userId) {
        return userId != null && !userId.isEmpty() && TextUtils.equals(userId,
                App.Companion.getConfig().userId);
    }

    @Override
    public void showMessage(@Nullable String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    @Override
    public void showMessageRes(int resId) {
        if (activity != null) {
            activity.showMessageRes(resId);
        }
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Override
    public void showToast(int type, @Nullable String message) {
        if (activity != null) {
            activity.showToast(type, message);
        }
    }

    @NotNull
    @Override
    public String getString2(int resId) {
        // Falls back to an empty string when there is no activity or it returns null, keeping the
        // non-null return.
        var text = activity == null ? null : activity.getString2(resId);
        return text == null ? "" : text;
    }

    @Nullable
    public final BaseActivity<?, ?> getActivity() {
        return activity;
    }

    public final void setActivity(@Nullable BaseActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Nullable
    public final DialogDuelWindowBinding getBinding() {
        return binding;
    }

    public final void setBinding(@Nullable DialogDuelWindowBinding binding) {
        this.binding = binding;
    }

    @Nullable
    public final BusEventForwarderB getListener() {
        return listener;
    }

    public final void setListener(@Nullable BusEventForwarderB listener) {
        this.listener = listener;
    }

    public final int getSlotIndex() {
        return slotIndex;
    }

    public final void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Nullable
    public final DeviceBean getDevice() {
        return device;
    }

    public final void setDevice(@Nullable DeviceBean device) {
        this.device = device;
    }

    public final int getRowIndex() {
        return rowIndex;
    }

    public final void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    @Nullable
    public final FrameLayout getContainer() {
        return container;
    }

    public final void setContainer(@Nullable FrameLayout container) {
        this.container = container;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    @Nullable
    public final T getPage() {
        return page;
    }

    public final void setPage(@Nullable T page) {
        this.page = page;
    }
}
