/*
 * Bottom-sheet dialog listing duel records under selectable type tabs, paged through a refresh
 * layout. reloadRecords asks the presenter for the initial bundle. The dialog only shows itself
 * once showRecordData receives a non-empty tab list; otherwise it closes or releases. Tab clicks,
 * pull-to-refresh and load-more each request a page for the selected type. showRecords discards
 * replies for any other type and advances the shared page counter. Tapping a record fetches its
 * details, and openRecordDetail hands the result to another dialog and dismisses this one.
 */
package app.ui.duel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.BaseDialog;
import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.duel.DuelRecordBase;
import com.sydarix.miwanland.bean.duel.DuelRecordBean;
import com.sydarix.miwanland.databinding.DialogDuelRecordBinding;
import com.sydarix.miwanland.dialog.duel.record.DuelRecordAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTabAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 博弈战绩弹窗
 */
public final class DuelRecordDialog2 extends BaseDialog<DuelRecordPresenter, DialogDuelRecordBinding> implements DuelRecordContract.RecordView {
    @Nullable
    private DuelTabAdapter tabAdapter;
    @Nullable
    private DuelRecordAdapter recordAdapter;
    /**
     * Next page number to request on load-more; showRecords rewrites it from each reply and bumps
     * it past a full page.
     */
    private int page = 1;

    public DuelRecordDialog2(@NotNull BaseActivity<?, ?> mContext) {
        super(mContext, R.style.bottom_theme);
    }

    @Override
    public void initView() {
        presenter = new DuelRecordPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var window = getWindow();
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Margins are set before the window attributes are read so the height and gravity below
        // are applied on top.
        setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
        var lp = window.getAttributes();
        // Dialog takes 70% of screen height, e.g. a 2000px screen gives a 1400px tall sheet.
        lp.height = (int) (AppUtils.getScreenHeight(activity) * 0.7);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getBinding().closeView.setOnClickListener(this::onCloseClick);

        getBinding().tabList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new DuelTabAdapter(0);
        getBinding().tabList.setAdapter(tabAdapter);

        getBinding().recordList.setLayoutManager(new LinearLayoutManager(activity));
        recordAdapter = new DuelRecordAdapter();
        getBinding().recordList.setAdapter(recordAdapter);

        if(tabAdapter != null){
            tabAdapter.setOnItemClickListener(this::onTabClick);
        }

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                var type = tabAdapter == null ? null : tabAdapter.getSelectedType();
                if(type != null){
                    // Refresh always restarts at page 1, so showRecords replaces the list instead
                    // of appending.
                    presenter.loadRecords(type, 1, 1);
                }
                getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                var type = tabAdapter == null ? null : tabAdapter.getSelectedType();
                if(type != null){
                    // Uses the page counter left by the last showRecords, which already points one
                    // past the last full page received.
                    presenter.loadRecords(type, page, 1);
                }
                getBinding().refreshLayout.finishLoadMore();
            }
        });

        if (recordAdapter != null) {
            recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DuelRecordBean>() {
                @Override
                public void onClick(@NotNull BaseQuickAdapter<DuelRecordBean, ?> adapter, @NotNull View view, int position) {
                    var item = adapter.getItem(position);

                    if (item == null) {
                        return;
                    }
                    // Ignores rapid repeat taps so one tap triggers only one detail request.
                    if (!AppUtils.isFastClick()) {
                        presenter.loadRecordDetail(item.mMyLogoState, item.roomId);
                    }
                }

            });
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Entry point: always requests type 0, page 1. The dialog becomes visible only when the
     * response passes the checks in showRecordData.
     */
    public void reloadRecords(){
        presenter.loadInitialRecords(0, 1, 0);
    }

    @NotNull
    @Override
    public DialogDuelRecordBinding createBinding() {
        DialogDuelRecordBinding binding = DialogDuelRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showRecordData(int page, @Nullable DuelRecordBase duelRecordBase) {
        // No tab config means nothing to browse, so the dialog closes if visible, or just releases
        // its resources if it was never shown.
        if (duelRecordBase == null || duelRecordBase.configList == null || duelRecordBase.configList.isEmpty()) {
            if (isShowing()) {
                dismiss();
            } else {
                release();
            }
            return;
        }

        if(!isShowing()){
            // Shown lazily here, after data arrives, so an empty result never flashes an empty
            // dialog.
            show();
        }

        if(tabAdapter != null){
            tabAdapter.submitData(duelRecordBase.configList);
        }
        // The first page is passed as type 0, so showRecords keeps it only while the tab adapter's
        // selected type is 0.
        showRecords(0, 1, duelRecordBase.duelRecordList);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismiss also releases, including those triggered by showRecordData and
        // openRecordDetail.
        release();
    }

    private void onTabClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        if (tabAdapter != null && position != tabAdapter.getSelectedPosition()) {
            int oldPosition = tabAdapter.getSelectedPosition();
            //更新选中条目
            tabAdapter.setSelectedPosition(position);
            // Refreshes every row between the old and new selection, e.g. moving from 4 to 1
            // notifies positions 1 through 4, a count of 4.
            if (oldPosition > tabAdapter.getSelectedPosition()) {
                tabAdapter.notifyItemRangeChanged(tabAdapter.getSelectedPosition(), oldPosition - tabAdapter.getSelectedPosition() + 1);
            } else {
                tabAdapter.notifyItemRangeChanged(oldPosition, tabAdapter.getSelectedPosition() - oldPosition + 1);
            }
            int type = tabAdapter.getSelectedType();
            // A type of -1 sends no request; only the highlight changes.
            if (type != -1) {
                presenter.loadRecords(type, 1, 1);
            }
        }
    }

    @Override
    public void showRecords(int type, int page, @Nullable List<? extends DuelRecordBean> beanList) {
        // Drops replies for a tab that is no longer selected, so a slow response cannot overwrite
        // the current tab's list.
        if (tabAdapter == null || tabAdapter.getSelectedType() != type) {
            return;
        }
        this.page = page;
        // A page counts as full at 10 or more items; 10 items enables load-more, 7 disables it.
        boolean hasNextPage = beanList != null && !beanList.isEmpty() && beanList.size() >= 10;

        //第一页
        if (this.page == 1) {
            if (recordAdapter != null) {
                // Page 1 replaces the whole list; later pages append and ignore empty results.
                recordAdapter.submitList(beanList);
            }
        } else {
            if (beanList != null && !beanList.isEmpty()) {
               if(recordAdapter != null){
                   recordAdapter.addAll(beanList);
               }
            }
        }
        if (hasNextPage) {
            // After a full page 2, the counter becomes 3, which onLoadMore will request next.
            this.page++;
        }

        getBinding().refreshLayout.setEnableLoadMore(hasNextPage);
    }

    @Override
    public void openRecordDetail(@NotNull DuelRecordBean recordBean) {
        // The detail dialog receives the record; this dialog then dismisses itself.
        var dlg = new DuelRecordDialog(activity);
        dlg.bindRecord(recordBean);

        dismiss();
    }
}
