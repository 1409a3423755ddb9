/*
 * Shows a bottom sheet that lists repair options for the current game and sends the chosen one as
 * feedback. The presenter is attached in initView. It builds the option list and returns it
 * through showRepairList into the adapter, which tracks the selected row and runs a countdown for
 * automatic items. Confirm must pass a user check, a rate check and a selection check before it
 * calls submitFeedback, and onRepairSuccess closes the sheet.
 */
package app.repair;

import android.view.Gravity;
import android.view.ViewGroup;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NetworkUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.databinding.DialogRepairBinding;
import com.sydarix.miwanland.dialog.landscape.repair.RepairAdapter;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class RepairDialog extends BaseDialog<RepairPresenter, DialogRepairBinding> implements RepairContract.RepairViewContract {

    /**
     * Assigned in onCreate; showRepairList, release and all the listeners use it.
     */
    public RepairAdapter repairAdapter;

    public RepairDialog(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        // loadRepairList reads strings and delivers its list through this view, so the presenter
        // must be attached first.
        presenter = new RepairPresenter();
        presenter.attachView(this);
    }

    @Override
    public void release() {
        // Stops the countdown started from the auto-repair button, then lets the base class
        // release the dialog.
        repairAdapter.stopCountdown();
        super.release();
    }

    @Override
    @NotNull
    public DialogRepairBinding createBinding() {
        return DialogRepairBinding.inflate(getLayoutInflater());
    }

    public final void showDialog() {
        // Repeated calls while the sheet is visible do nothing.
        if (!this.isShowing()) {
            show();
        }
    }

    // Repair is only allowed for the user currently logged in
    public final boolean isUserIdValid() {
        App.Companion companion = App.Companion;
        CharSequence userId = companion.getConfig().getPlayUserId();
        // The play user id must be non-empty and equal to the logged-in userId. If both are "",
        // the length check fails; if both are "42", the check passes.
        return userId != null && userId.length() != 0 && TextUtils.equals(companion.getConfig().getPlayUserId(), companion.getConfig().userId);
    }

    @Override
    public void showRepairList(@NotNull List<? extends RepairBean> list) {
        // Replaces the adapter's whole list with the presenter's result.
        repairAdapter.submitList(list);
    }

    @Override
    public void onRepairSuccess() {
        // The presenter calls this after a successful submit.
        showMessageRes(R.string.game_repair_suc);
        dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The sizing below needs a window, so a null window stops creation with an exception.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The attributes are edited and then written back with setAttributes. On a 2400 px screen
        // the height is (int)(2400 * 0.7) = 1680, at full width, pinned to the bottom.
        WindowManager.LayoutParams attributes = window.getAttributes();

        // Bottom sheet taking 70% of the screen height
        attributes.height = (int) ((double) NetworkUtils.getScreenHeight(activity) * 0.7);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // A back press and a touch outside the sheet both dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(activity));

        // Each onCreate makes a new adapter, and the selection and countdown state live in it.
        this.repairAdapter = new RepairAdapter();
        RecyclerView recyclerView = getBinding().rv;
        recyclerView.setAdapter(this.repairAdapter);

        // Only the auto-repair button inside a row reaches this listener; rows of any other type,
        // or with a countdown still running, are ignored.
        this.repairAdapter.addOnItemChildClickListener(R.id.tv_repair_auto, new BaseQuickAdapter.OnItemChildClickListener<RepairBean>() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<RepairBean, ?> adapter, @NotNull View view, int position) {
                RepairBean item = adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Automatic repair item whose countdown has run out
                if (item.type == 1 && item.mCurrent <= 0) {
                    // When offline, an error message is shown. When a request is already pending,
                    // the handler returns with no message.
                    if (!NetworkUtils.isNetworkConnected()) {
                        showMessageRes(R.string.network_error);
                        return;
                    }
                    if (NetworkUtils.isRequestPending()) {
                        return;
                    }

                    // This path restarts the countdown and posts bus event 1022. It does not go
                    // through the presenter or submitFeedback.
                    RepairDialog.this.repairAdapter.startCountdown();
                    EventBus.INSTANCE.postBusEvent(new BusEvent(1022));
                }
            }
        });

        // Selecting a row marks it and redraws every row, hence the NotifyDataSetChanged
        // suppression. Tapping the row that is already selected changes nothing, so this cannot
        // clear a selection.
        this.repairAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (repairAdapter.getSelectedPosition() != position) {
              repairAdapter.setSelectedPosition(position);
              repairAdapter.notifyDataSetChanged();
            }
        });

        // Runs after the adapter is set, because the presenter delivers the list straight into
        // showRepairList.
        presenter.loadRepairList();

        getBinding().tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        getBinding().tvConfirm.setOnClickListener(view -> {
            // The checks run in order: user match, then the one-minute limit, then a selection.
            // The first one that fails shows its message and stops the rest.
            if (!isUserIdValid()) {
                showMessageRes(R.string.game_restricted_use);
                return;
            }
            // At most one repair request per minute
            if (NetworkUtils.isFastClick(60000L)) {
                showMessageRes(R.string.game_repair_time);
                return;
            }

            String selectedContent = repairAdapter.getSelectedContent();

            // Null or empty content counts as no selection.
            if (selectedContent == null || selectedContent.length() == 0) {
                showMessageRes(R.string.game_repair_select);
            } else {
                presenter.submitFeedback(selectedContent);
            }
        });
    }
}
