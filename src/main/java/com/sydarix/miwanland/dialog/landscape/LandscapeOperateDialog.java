/*
 * A dialog anchored to the right edge that hosts five pages in a pager that cannot be swiped. A
 * radio group switches the pages, and pull to refresh reruns the current page's onResume. onCreate
 * sizes the window and builds the pages, so requestTab shows the dialog first, which runs onCreate
 * on the first show, before it touches pages or depositPage. The tab type is the shared key: it is
 * each page's index in pages, its pager position and its extra. radioOf and tabTypeOf convert it
 * to and from the radio buttons. release frees every page and empties the list.
 */
package com.sydarix.miwanland.dialog.landscape;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogLandscapeOperateBinding;
import com.sydarix.miwanland.ui.task.main.TaskLaPage;
import com.sydarix.miwanland.widget.tablayout.InnerPagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.deposit2.DepositLaPage;
import app.util.AppUtils;
import app.mvp.BaseDialog;
import app.mvp.BaseExtraPage;
import app.mvp.BasePresenter;
import app.rank.RankLaPage;
import landscape.sound.SoundOptionsPanel;
import repair.RepairLaView;
import sounddialog.SoundListener;

/**
 * Right-side panel of the landscape game screens. Its tabs are pages in one pager, by tab type:
 * 0 deposit, 1 task, 2 rank, 3 setting (sound), 4 repair.
 */
public final class LandscapeOperateDialog extends BaseDialog<BasePresenter<?>, DialogLandscapeOperateBinding> {
    /**
     * Passed only to DepositLaPage when it is built in onCreate.
     */
    @NotNull
    public final String mPayRoute;

    @NotNull
    public final String mGameRoomName;

    /**
     * Passed to SoundOptionsPanel and may be null.
     */
    @Nullable
    public final SoundListener listener;

    /**
     * Index in this list is the tab type. Filled in onCreate, on the first show.
     */
    public final ArrayList<BaseExtraPage<?, ?, Integer>> pages = new ArrayList<>();

    /**
     * Null until onCreate runs, which is why requestTab calls show before it uses this field.
     */
    public DepositLaPage depositPage;

    public LandscapeOperateDialog(@NotNull BaseActivity<?, ?> activity, @NotNull String payRoute, @NotNull String gameRoomName, @Nullable SoundListener listener) {
        super(activity, R.style.right_dialog);
        this.mPayRoute = payRoute;
        this.mGameRoomName = gameRoomName;
        this.listener = listener;
    }

    /**
     * Left empty: all setup is in onCreate, after the window exists.
     */
    @Override
    public void initView() {
    }

    @NotNull
    @Override
    public DialogLandscapeOperateBinding createBinding() {
        return DialogLandscapeOperateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setRightMargin(R.dimen.dimen_10dp);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window spans the full screen width and height and is anchored to the end edge.
        attributes.width = AppUtils.getScreenWidth(activity);
        attributes.gravity = Gravity.END;
        window.setAttributes(attributes);
        // Back and touches outside the content both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Each page gets its tab type as its extra; the deposit page shows its first-charge tab
        // only for extra 0.
        ViewGroup pager = getBinding().viewPager;
        depositPage = new DepositLaPage(this, activity, pager, 0, mPayRoute, mGameRoomName);
        pages.add(depositPage);
        pages.add(new TaskLaPage(this, activity, pager, 1));
        pages.add(new RankLaPage(this, activity, pager, 2));
        pages.add(new SoundOptionsPanel(this, activity, pager, 3, listener));
        pages.add(new RepairLaView(this, activity, pager, 4));
        // The views are collected in the same order as pages, so pager position and tab type stay
        // equal.
        ArrayList<View> views = new ArrayList<>();
        for (BaseExtraPage<?, ?, Integer> page : pages) {
            views.add(page.getBinding().getRoot());
        }
        // Pages change only through the radio tabs.
        getBinding().viewPager.setCanScroll(false);
        // The limit equals the page count (five), so the pager keeps every page's view instead of
        // recreating it on each tab switch.
        getBinding().viewPager.setOffscreenPageLimit(views.size());
        getBinding().viewPager.setAdapter(new InnerPagerAdapter(views, null));
        getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tabTypeOf maps any unknown radio id to 0, the deposit page.
                showPage(tabTypeOf(checkedId));
            }
        });
        // Pull to refresh reloads the page in view.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The current pager item is also the tab type, so it indexes pages directly.
            // finishRefresh runs at once and does not wait for the page's reload.
            pages.get(getBinding().viewPager.getCurrentItem()).onResume();
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Shows the dialog on the tab of tabType. depositType, when not -1, picks the deposit tab's
     * own tab by its type code (for example 4, the card tab).
     */
    public void requestTab(int tabType, int depositType) {
        // On the first show this runs onCreate, which fills pages and depositPage.
        if (!isShowing()) {
            show();
        }
        // depositType only affects the deposit tab; any other tabType ignores it.
        if (tabType == 0 && depositType != -1) {
            depositPage.showType(depositType);
        }
        // tabType must be 0 to 4. radioOf maps other values to the deposit radio, but showPage
        // would still index pages with them.
        AppCompatRadioButton radio = radioOf(tabType);
        // A RadioGroup does not fire its listener when an already checked button is checked again,
        // so the page is shown directly here.
        if (radio.isChecked()) {
            showPage(tabType);
        } else {
            // The checked-change listener shows the page.
            radio.setChecked(true);
        }
    }

    private void showPage(int tabType) {
        // Passing false switches pages without the scroll animation.
        getBinding().viewPager.setCurrentItem(tabType, false);
        // Calling onResume on every switch makes the page reload each time its tab is shown.
        pages.get(tabType).onResume();
    }

    private AppCompatRadioButton radioOf(int tabType) {
        switch (tabType) {
            case 1:
                return getBinding().taskRadio;
            case 2:
                return getBinding().rankRadio;
            case 3:
                return getBinding().settingRadio;
            case 4:
                return getBinding().repairRadio;
            default:
                // Type 0 and any unlisted value select the deposit radio.
                return getBinding().depositRadio;
        }
    }

    private int tabTypeOf(int radioId) {
        if (radioId == R.id.la_task) {
            return 1;
        } else if (radioId == R.id.la_rank) {
            return 2;
        } else if (radioId == R.id.la_setting) {
            return 3;
        } else if (radioId == R.id.la_repair) {
            return 4;
        }
        // The deposit radio, and any id not matched above, map to tab 0.
        return 0;
    }

    /**
     * True when the signed-in user is the one playing at this seat.
     */
    public boolean checkUserIdentity() {
        CharSequence playUserId = App.Companion.getConfig().getPlayUserId();
        // A null or empty play user id gives false, so nobody matches an empty seat.
        return playUserId != null && playUserId.length() != 0 && TextUtils.equals(playUserId, App.Companion.getConfig().userId);
    }

    @Override
    public void release() {
        for (BaseExtraPage<?, ?, Integer> page : pages) {
            // Each page frees its own resources before the dialog releases its own.
            page.release();
        }
        // Clearing drops the page references, so a second release finds no pages to free.
        pages.clear();
        super.release();
    }
}
