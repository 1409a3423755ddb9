/*
 * Shows a user's records in five tabs, each backed by its own list adapter and page counter, and
 * pages them through RecordQueryPresenter. loadRecords turns the selected tab position into a tab
 * type 0 to 4 and asks the presenter for page 1 on refresh or for the stored page on load-more.
 * The presenter answers through the matching showTabNRecords, which replaces or appends rows,
 * advances that tab's counter and toggles load-more. Resuming the screen, pull-to-refresh and
 * load-more all go through loadRecords. Rows of the tab-type-1 list can be deleted; the row is
 * removed once the presenter reports success.
 */
package com.sydarix.miwanland.ui.user.record;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.user.UserRecordBean;
import com.sydarix.miwanland.databinding.ActivityRecordQueryBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordQueryActivity extends RecordQueryBaseActivity<RecordQueryPresenter, ActivityRecordQueryBinding> implements RecordQueryContract.View {
    /**
     * Next page to request for each tab type, matched by the number in the field name; each starts
     * at 1 and is rewritten by the matching showTabNRecords.
     */
    public int pageTab2 = 1;
    public int pageTab0 = 1;
    public int pageTab1 = 1;
    public int pageTab3 = 1;
    public int pageTab4 = 1;

    /**
     * Back-arrow handler wired in initData; it closes the screen.
     */
    public static final void onBackClick(RecordQueryActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Delete-button handler for the deposit adapter's list, registered in initData on the
     * delete_root child view.
     */
    public static final void onItemClick(RecordQueryActivity this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        UserRecordBean userRecordBean = this$0.getDepositAdapter().getItem(position);
        // A null item, or a tap that AppUtils.isFastClick flags as too quick, sends no request.
        if (userRecordBean == null || AppUtils.isFastClick()) {
            return;
        }
        RecordQueryPresenter presenter = this$0.presenter;
        String id = userRecordBean.id;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // The position is handed back unchanged in onRecordDeleted, which removes the row at that
        // index.
        presenter.deleteRecord(id, position);
    }

    /**
     * Handles a tab-type-2 result for the game adapter; the other showTabNRecords methods follow
     * the same steps for their own adapter and counter.
     */
    @Override
    public void showTab2Records(int page, @Nullable List<? extends UserRecordBean> list) {
        boolean isCurrentTab = false;
        this.pageTab2 = page;
        // A full page of 10, the size the presenter requests, is taken as a sign that more may
        // follow: 10 rows set hasMore, 4 rows clear it.
        boolean hasMore = list != null && !list.isEmpty() && list.size() >= 10;
        int currentPage = this.pageTab2;
        // Page 1 comes from a refresh, so it replaces the list; later pages are appended, and an
        // empty or null later page leaves the rows as they are.
        if (currentPage == 1) {
            getGameAdapter().submitList(list);
        } else if (list != null && !list.isEmpty()) {
            getGameAdapter().addAll(list);
        }
        // The counter moves on only after a full page. Page 1 with 10 rows makes pageTab2 2, so
        // the next load-more asks for page 2; a short page keeps the counter on the page just
        // loaded.
        if (hasMore) {
            int lastPage = this.pageTab2;
            this.pageTab2 = lastPage + 1;
        }
        // Results can arrive for a tab that is no longer selected, so only the selected tab's
        // result may switch the shared refresh layout's load-more on or off.
        if (getViewBinding().recordTab.getTabType(getViewBinding().recordTab.getCurrentTab()) == 2) {
            isCurrentTab = true;
        }
        if (isCurrentTab) {
            getViewBinding().refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    /**
     * Same steps as showTab2Records, for the score adapter and pageTab3.
     */
    @Override
    public void showTab3Records(int page, @Nullable List<? extends UserRecordBean> list) {
        boolean isCurrentTab = false;
        this.pageTab3 = page;
        boolean hasMore = list != null && !list.isEmpty() && list.size() >= 10;
        int currentPage = this.pageTab3;
        if (currentPage == 1) {
            getScoreAdapter().submitList(list);
        } else if (list != null && !list.isEmpty()) {
            getScoreAdapter().addAll(list);
        }
        if (hasMore) {
            int lastPage = this.pageTab3;
            this.pageTab3 = lastPage + 1;
        }
        if (getViewBinding().recordTab.getTabType(getViewBinding().recordTab.getCurrentTab()) == 3) {
            isCurrentTab = true;
        }
        if (isCurrentTab) {
            getViewBinding().refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    /**
     * Called by the presenter after a delete succeeds; position is the adapter index captured when
     * the delete was tapped.
     */
    @Override
    public void onRecordDeleted(int position) {
        getDepositAdapter().removeItem(position);
    }

    /**
     * Routes by tab type, not by position, because recordTab maps each position to a type. A
     * refresh always asks for page 1, and the callback then resets the counter to 1; load-more
     * asks for the tab's stored next page.
     */
    @Override
    public void loadRecords(int position, boolean isRefresh) {
        int tabType = getViewBinding().recordTab.getTabType(position);
        if (tabType == 0) {
            if (isRefresh) {
                ((RecordQueryPresenter) this.presenter).fetchTab0Records(getSelectedYear(), 1);
                return;
            } else {
                ((RecordQueryPresenter) this.presenter).fetchTab0Records(getSelectedYear(), this.pageTab0);
                return;
            }
        }
        if (tabType == 1) {
            if (isRefresh) {
                ((RecordQueryPresenter) this.presenter).fetchTab1Records(getSelectedYear(), 1);
                return;
            } else {
                ((RecordQueryPresenter) this.presenter).fetchTab1Records(getSelectedYear(), this.pageTab1);
                return;
            }
        }
        if (tabType == 2) {
            if (isRefresh) {
                ((RecordQueryPresenter) this.presenter).fetchTab2Records(getSelectedYear(), 1);
                return;
            } else {
                ((RecordQueryPresenter) this.presenter).fetchTab2Records(getSelectedYear(), this.pageTab2);
                return;
            }
        }
        if (tabType == 3) {
            if (isRefresh) {
                ((RecordQueryPresenter) this.presenter).fetchTab3Records(getSelectedYear(), 1);
                return;
            } else {
                ((RecordQueryPresenter) this.presenter).fetchTab3Records(getSelectedYear(), this.pageTab3);
                return;
            }
        }
        // A type outside 0 to 4 sends no request.
        if (tabType != 4) {
            return;
        }
        if (isRefresh) {
            ((RecordQueryPresenter) this.presenter).fetchTab4Records(getSelectedYear(), 1);
        } else {
            ((RecordQueryPresenter) this.presenter).fetchTab4Records(getSelectedYear(), this.pageTab4);
        }
    }

    /**
     * Same steps as showTab2Records, for the tz adapter and pageTab4.
     */
    @Override
    public void showTab4Records(int page, @Nullable List<? extends UserRecordBean> list) {
        boolean isCurrentTab = false;
        this.pageTab4 = page;
        boolean hasMore = list != null && !list.isEmpty() && list.size() >= 10;
        int currentPage = this.pageTab4;
        if (currentPage == 1) {
            getTzAdapter().submitList(list);
        } else if (list != null && !list.isEmpty()) {
            getTzAdapter().addAll(list);
        }
        if (hasMore) {
            int lastPage = this.pageTab4;
            this.pageTab4 = lastPage + 1;
        }
        if (getViewBinding().recordTab.getTabType(getViewBinding().recordTab.getCurrentTab()) == 4) {
            isCurrentTab = true;
        }
        if (isCurrentTab) {
            getViewBinding().refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    @Override
    public void initView() {
        // loadRecords and onItemClick call methods on this presenter, so it must be created and
        // attached before either runs.
        this.presenter = new RecordQueryPresenter();
        this.presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 of the selected tab, replacing its rows.
        loadRecords(getViewBinding().recordTab.getCurrentTab(), true);
    }

    /**
     * Same steps as showTab2Records, for the coin adapter and pageTab0.
     */
    @Override
    public void showTab0Records(int page, @Nullable List<? extends UserRecordBean> list) {
        boolean isCurrentTab = false;
        this.pageTab0 = page;
        boolean hasMore = list != null && !list.isEmpty() && list.size() >= 10;
        int currentPage = this.pageTab0;
        if (currentPage == 1) {
            getCoinAdapter().submitList(list);
        } else if (list != null && !list.isEmpty()) {
            getCoinAdapter().addAll(list);
        }
        if (hasMore) {
            int lastPage = this.pageTab0;
            this.pageTab0 = lastPage + 1;
        }
        if (getViewBinding().recordTab.getTabType(getViewBinding().recordTab.getCurrentTab()) == 0) {
            isCurrentTab = true;
        }
        if (isCurrentTab) {
            getViewBinding().refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getViewBinding().recordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecordQueryActivity.onBackClick(RecordQueryActivity.this, view);
            }
        });
        // Pull and load-more both reload the selected tab; the indicator is stopped right after
        // loadRecords returns, not in the showTabNRecords callbacks.
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                RecordQueryActivity.this.loadRecords(((ActivityRecordQueryBinding) RecordQueryActivity.this.getViewBinding()).recordTab.getCurrentTab(), true);
                ((ActivityRecordQueryBinding) RecordQueryActivity.this.getViewBinding()).refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                RecordQueryActivity.this.loadRecords(((ActivityRecordQueryBinding) RecordQueryActivity.this.getViewBinding()).recordTab.getCurrentTab(), false);
                ((ActivityRecordQueryBinding) RecordQueryActivity.this.getViewBinding()).refreshLayout.finishLoadMore();
            }
        });
        // Only the deposit adapter gets a delete listener, so tab type 1 is the only list whose
        // rows can be deleted.
        getDepositAdapter().addOnItemChildClickListener(R.id.delete_root, (baseQuickAdapter, view, position) -> RecordQueryActivity.onItemClick(RecordQueryActivity.this, baseQuickAdapter, view, position));
    }

    /**
     * Same steps as showTab2Records, for the deposit adapter and pageTab1; this is the list that
     * onRecordDeleted edits.
     */
    @Override
    public void showTab1Records(int page, @Nullable List<? extends UserRecordBean> list) {
        boolean isCurrentTab = false;
        this.pageTab1 = page;
        boolean hasMore = list != null && !list.isEmpty() && list.size() >= 10;
        int currentPage = this.pageTab1;
        if (currentPage == 1) {
            getDepositAdapter().submitList(list);
        } else if (list != null && !list.isEmpty()) {
            getDepositAdapter().addAll(list);
        }
        if (hasMore) {
            int lastPage = this.pageTab1;
            this.pageTab1 = lastPage + 1;
        }
        if (getViewBinding().recordTab.getTabType(getViewBinding().recordTab.getCurrentTab()) == 1) {
            isCurrentTab = true;
        }
        if (isCurrentTab) {
            getViewBinding().refreshLayout.setEnableLoadMore(hasMore);
        }
    }
}
