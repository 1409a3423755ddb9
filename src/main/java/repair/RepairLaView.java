/*
 * Builds the landscape repair page shown inside an operate dialog. initView creates and attaches
 * its own presenter, onViewCreated sets up the list and click handlers and then asks the presenter
 * for items, which come back through showRepairList. Tapping a row selects it, and tapping the
 * auto button on a qualifying row starts the adapter's countdown and posts a bus event. Confirm
 * runs identity, time-window and selection checks before submitting the selected text. Close,
 * cancel and a successful submit dismiss the host dialog, and release stops the countdown.
 */
package repair;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.NetworkUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.game.RepairBean;
import com.sydarix.miwanland.databinding.ModuleLaRepairBinding;
import com.sydarix.miwanland.dialog.landscape.LandscapeOperateDialog;
import com.sydarix.miwanland.dialog.landscape.repair.RepairLaAdapter;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseExtraPage;

public final class RepairLaView extends BaseExtraPage<RepairPresenter, ModuleLaRepairBinding, Integer> implements RepairContract.RepairView, View.OnClickListener {

    /**
     * The host dialog, used for the identity check on confirm and for dismissal.
     */
    @NotNull
    public LandscapeOperateDialog dialog;
    /**
     * Stays null until onViewCreated creates it, which is why release checks the adapter for null.
     */
    public RepairLaAdapter mAdapter;

    public RepairLaView(@NotNull LandscapeOperateDialog dialog, @NotNull BaseActivity<?, ?> activity, @Nullable ViewGroup parent, int containerId) {
        super(activity, parent, containerId);
        this.dialog = dialog;
    }

    @Override
    public void initView() {
        // loadRepairItems at the end of onViewCreated runs on this presenter, which builds its
        // items through this attached view.
        presenter = new RepairPresenter();
        presenter.attachView(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getBinding().rv.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new RepairLaAdapter();
        getBinding().rv.setAdapter(mAdapter);

        mAdapter.addOnItemChildClickListener(R.id.tv_repair_auto, new BaseQuickAdapter.OnItemChildClickListener<RepairBean>() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<RepairBean, ?> adapter, @NotNull View view, int position) {
                RepairBean repairBean = adapter.getItem(position);
                if (null == repairBean) {
                    return;
                }
                // Only a type-1 row whose mCurrent is zero or less reacts, so taps during a
                // running countdown, while mCurrent is positive, are ignored. The network check
                // comes before the fast-click check, so an offline tap always shows the network
                // message.
                if (repairBean.type == 1 && repairBean.mCurrent <= 0) {
                    boolean networkConnected = NetworkUtils.isNetworkConnected();
                    if (!networkConnected) {
                        showMessageRes(R.string.network_error);
                        return;
                    }
                    boolean fastClick = NetworkUtils.isFastClick();
                    if (fastClick) {
                        return;
                    }
                    getAdapter().startCountdown();
                    EventBus.INSTANCE.postBusEvent(new BusEvent(1022));
                }
            }
        });

        // Captures the outer instance for the static handler, which needs it to reach the adapter.
        RepairLaView repairLaView = RepairLaView.this;
        mAdapter.setOnItemClickListener((adapter1, view, position) -> onRepairItemClick(repairLaView, adapter1, view, position));
        getBinding().close.setOnClickListener(this);
        getBinding().cancel.setOnClickListener(this);
        getBinding().confirm.setOnClickListener(this);
        presenter.loadRepairItems();
    }

    // Selects the clicked item and refreshes the list when the selection changes
    public static final void onRepairItemClick(RepairLaView repairLaView, BaseQuickAdapter adapter, View view, int position) {
        if (repairLaView.getAdapter().getSelectedPosition() == position) {
            return;
        }
        repairLaView.getAdapter().setSelectedPosition(position);
        repairLaView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        // Close and cancel fall through to the dismiss at the end, confirm runs the checks below,
        // and a null view or any other id does nothing.
        if (!((id != null && id == R.id.repair_close) || (id != null && id == R.id.repair_cancel))) {
            if (id != null && id == R.id.repair_confirm) {
                boolean valid = dialog.checkUserIdentity();
                if (!valid) {
                    showMessageRes(R.string.game_restricted_use);
                    return;
                }
                // Rejects a confirm that repeats within the one-minute window of 60 * 1000 ms.
                boolean recentlySubmitted = NetworkUtils.isRepeatedWithin(60 * 1000L);
                if (recentlySubmitted) {
                    showMessageRes(R.string.game_repair_time);
                    return;
                }
                String content = getAdapter().getSelectedContent();
                // A null or empty selection counts as no choice and shows the selection prompt
                // instead of submitting.
                if (null == content || content.length() == 0) {
                    showMessageRes(R.string.game_repair_select);
                    return;
                }
                // The dialog stays open here; it is dismissed only when the presenter reports
                // success through onRepairSuccess.
                presenter.submitFeedback(content);
                return;
            }
            return;
        }
        dialog.dismiss();
    }

    @Override
    public void showRepairList(@NotNull List<? extends RepairBean> list) {
        getAdapter().submitList(list);
    }

    @Override
    public void onRepairSuccess() {
        showMessageRes(R.string.game_repair_suc);
        dialog.dismiss();
    }

    @Override
    public void release() {
        // The null check covers a release before onViewCreated has created the adapter.
        super.release();
        RepairLaAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.stopCountdown();
        }
    }


    @NotNull
    public final LandscapeOperateDialog getDialog() {
        return dialog;
    }

    public final void setDialog(@NotNull LandscapeOperateDialog dialog) {
        this.dialog = dialog;
    }

    @NotNull
    public final RepairLaAdapter getAdapter() {
        return mAdapter;
    }

    public final void setAdapter(@NotNull RepairLaAdapter repairLaAdapter) {
        mAdapter = repairLaAdapter;
    }

    @NotNull
    @Override
    public ModuleLaRepairBinding createBinding(@Nullable ViewGroup parent) {
        // Inflated without attaching to the parent; the returned binding's root is left for the
        // base page to place.
        ModuleLaRepairBinding binding = ModuleLaRepairBinding.inflate(LayoutInflater.from(activity), parent, false);
        return binding;
    }
}
