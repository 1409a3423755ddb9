/*
 * Base screen for the duel hall. It inflates one duel layout and wires three lists: a horizontal
 * tab list, a horizontal star list and a vertical duel list. Clicks on those lists and on a set of
 * fixed buttons are routed to hook methods that subclasses override. Tab or star clicks move the
 * adapter selection, then notifyTabSelected reads both adapters and passes the chosen tab type and
 * star item to onTabSelected. initData must run before any adapter getter is used, since the
 * getters throw while their fields are unset.
 */
package com.sydarix.miwanland.ui.duel.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StatusBarHelper;

import app.mvp.BasePresenter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseMainFragment;
import com.sydarix.miwanland.bean.duel.DuelHallBean;
import com.sydarix.miwanland.databinding.FragmentDuelBinding;
import com.sydarix.miwanland.dialog.duel.rank.DuelRankDialog;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.TelbeNexAdapter;
import com.sydarix.miwanland.ui.duel.main.adapter.DuelTabMainAdapter;
import com.sydarix.miwanland.ui.main.MainActivity;

import app.ui.duel.DuelRecordDialog2;

import presenterbase.PresenterHelper;

import switcher.SwitcherHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply the presenter type P and override the empty hooks onAcceptItem, onTabSelected,
 * onDuelOpen and onChallengeOpen. The fragment itself is the click listener for the fixed buttons
 * bound in initData.
 */
public abstract class DuelBaseFragment<P extends BasePresenter<?>, T> extends BaseMainFragment<P, FragmentDuelBinding> implements View.OnClickListener {
    /**
     * These three adapters are set once in initData and read through getters that throw, rather
     * than return null, while a field is unset.
     */
    public DuelTabMainAdapter tabAdapter;
    public TelbeNexAdapter starAdapter;
    public DuelAdapter duelAdapter;

    /**
     * Both tags start as empty strings and can be set to null through their setters; nothing in
     * this class reads them except their getters.
     */
    @Nullable
    public String currentTag = "";
    @Nullable
    public String pendingTag = "";

    /**
     * Built in initData around the binding's awsSwitcher view, so it stays null until initData
     * runs.
     */
    @Nullable
    public SwitcherHelper dataHelper;
    /**
     * Cached by getRotateAnimation so that every refresh reuses one instance.
     */
    @Nullable
    public RotateAnimation rotateAnimation;

    /**
     * Builds the animation on the first call: one full turn from 0 to 360 degrees about the view's
     * centre (0.5 of its own width and height), at linear speed for 1000 ms, played once and not
     * held at its end. Each checkNotNull throws NullPointerException on a null field, which cannot
     * happen right after the assignment.
     */
    private final RotateAnimation getRotateAnimation() {
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            Intrinsics.checkNotNull(rotateAnimation);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            Intrinsics.checkNotNull(rotateAnimation);
            rotateAnimation.setRepeatCount(0);
            Intrinsics.checkNotNull(rotateAnimation);
            rotateAnimation.setFillAfter(false);
            Intrinsics.checkNotNull(rotateAnimation);
            rotateAnimation.setDuration(1000L);
            Intrinsics.checkNotNull(rotateAnimation);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(@NotNull Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    // Detaches the finished animation from the refresh icon; the same instance is
                    // attached again on the next refresh tap.
                    getViewBinding().refreshIv.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(@NotNull Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }

                @Override
                public void onAnimationStart(@NotNull Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                }
            });
        }
        // Later calls return the cached instance as it is, without rebuilding its settings or
        // listener.
        Intrinsics.checkNotNull(rotateAnimation);
        return rotateAnimation;
    }
    @Override
    public void initData() {
        StatusBarHelper.fitStatusBar(mainActivity, getViewBinding().duelZw);
        ImageLoader.loadResource(getViewBinding().duelBg, R.drawable.duel_bg);
        ImageLoader.loadResource(getViewBinding().danBg, R.drawable.duel_bg_dz);
        ImageLoader.loadResource(getViewBinding().danCoinBg, R.drawable.duel_bg_dz1);
        dataHelper = new SwitcherHelper(getViewBinding().awsSwitcher);

        // Tabs and stars scroll sideways, while the duel list uses LinearLayoutManager's default
        // vertical orientation.
        getViewBinding().rvTab.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        setTabAdapter(new DuelTabMainAdapter());
        getViewBinding().rvTab.setAdapter(getTabAdapter());

        getViewBinding().rvStar.setLayoutManager(new LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false));
        setStarAdapter(new TelbeNexAdapter());
        getViewBinding().rvStar.setAdapter(getStarAdapter());
        getViewBinding().rv.setLayoutManager(new LinearLayoutManager(mainActivity));
        setDuelAdapter(new DuelAdapter());
        getViewBinding().rv.setAdapter(getDuelAdapter());

        // Alias for this fragment, used inside the lambdas and as the shared OnClickListener
        // below.
        DuelBaseFragment<?, ?> fragment = DuelBaseFragment.this;
        // Both list clicks first move the selection in their own adapter and then call
        // notifyTabSelected, which reads the current selection of both adapters. Swapping the two
        // steps would report the previous selection.
        getTabAdapter().setOnItemClickListener((adapter, view, i) -> {
            fragment.getTabAdapter().selectPosition(i);
            fragment.notifyTabSelected();
        });

        getStarAdapter().setOnItemClickListener((adapter, view, i) -> {
            fragment.getStarAdapter().selectPosition(i);
            fragment.notifyTabSelected();
        });

        // Only the tv_accept child of a duel row reacts, and the row position is passed on to
        // onAcceptItem.
        getDuelAdapter().addOnItemChildClickListener(R.id.tv_accept, new BaseQuickAdapter.OnItemChildClickListener<DuelHallBean>() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<DuelHallBean, ?> adapter, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Calls getTypeSkippingHeader with true, whereas notifyTabSelected passes false. A
                // result of -1 counts as no usable tab, and then the tap is dropped, the same as a
                // fast repeat tap.
                int tabType = getTabAdapter().getTypeSkippingHeader(true);
                if (!AppUtils.isFastClick() && tabType != -1) {
                    onAcceptItem(position);
                }
            }
        });

        // Every fixed button shares onClick, which tells them apart by view id.
        getViewBinding().refreshRoot.setOnClickListener(fragment);
        getViewBinding().tvDuelOpen.setOnClickListener(fragment);
        getViewBinding().tvChallengeOpen.setOnClickListener(fragment);
        getViewBinding().danRankDayRoot.setOnClickListener(fragment);
        getViewBinding().danRankSeasonRoot.setOnClickListener(fragment);
        getViewBinding().danDtRecord.setOnClickListener(fragment);
        getViewBinding().danChallengeRoot.setOnClickListener(fragment);
        getViewBinding().danKickRoot.setOnClickListener(fragment);
    }

    @Override
    @NotNull
    public FragmentDuelBinding createViewBinding() {
        // Inflates with the fragment's own layout inflater and no parent view; the check throws if
        // inflate returns null.
        FragmentDuelBinding inflate = FragmentDuelBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Nullable
    public final SwitcherHelper getDataHelper() {
        return dataHelper;
    }

    @Nullable
    public final String getPendingTag() {
        return pendingTag;
    }

    @NotNull
    public final DuelAdapter getDuelAdapter() {
        // Throws UninitializedPropertyAccessException if called before setDuelAdapter, which
        // initData calls; that call always throws, so the return null after it is never reached.
        // The star and tab getters below follow the same rule.
        DuelAdapter duelAdapter2 = duelAdapter;
        if (duelAdapter2 != null) {
            return duelAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDuelAdapter");
        return null;
    }

    @Nullable
    public final String getCurrentTag() {
        return currentTag;
    }

    @NotNull
    public final TelbeNexAdapter getStarAdapter() {
        TelbeNexAdapter telbeNexAdapter = starAdapter;
        if (telbeNexAdapter != null) {
            return telbeNexAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mStarAdapter");
        return null;
    }

    @NotNull
    public final DuelTabMainAdapter getTabAdapter() {
        DuelTabMainAdapter duelTabMainAdapter = tabAdapter;
        if (duelTabMainAdapter != null) {
            return duelTabMainAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTabAdapter");
        return null;
    }

    /**
     * Hook for the accept button of a duel row. It receives the row position only after the
     * fast-click and -1 tab checks have passed, and the default does nothing.
     */
    public void onAcceptItem(int accept) {
    }

    /**
     * Hook called by notifyTabSelected with the tab type and the star adapter's selected item,
     * which may be null.
     */
    public void onTabSelected(int tabSelected, @Nullable String star) {
    }

    /**
     * Hook for tv_duel_open, called only when getTypeSkippingHeader(true) is not -1.
     */
    public void onDuelOpen() {
    }

    /**
     * Hook for tv_challenge_open, called without any tab check.
     */
    public void onChallengeOpen() {
    }

    @Override
    public void onClick(@Nullable View view) {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (checkLoginOrRedirect()) {

            Integer viewId = view != null ? view.getId() : null;
            if (viewId != null && viewId.intValue() == R.id.refresh_root) {
                // With a network, reloads by re-sending the current selection and spins the
                // refresh icon; without one, only the network_error message is shown.
                if (AppUtils.isNetworkAvailable()) {
                    notifyTabSelected();
                    // The spin always lasts one second, because nothing here ties it to when
                    // loading ends.
                    getViewBinding().refreshIv.startAnimation(getRotateAnimation());
                    return;
                }
                showMessageRes(R.string.network_error);
            } else {
                if (viewId != null && viewId.intValue() == R.id.tv_duel_open) {
                    int typeSkippingHeader = getTabAdapter().getTypeSkippingHeader(true);
                    if (typeSkippingHeader != -1) {
                        onDuelOpen();
                    }
                } else {
                    if (viewId != null && viewId.intValue() == R.id.tv_challenge_open) {
                        onChallengeOpen();
                    } else {
                        if (viewId != null && viewId.intValue() == R.id.dan_rank_day_root) {
                            MainActivity mContext = mainActivity;
                            Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
                            // Both rank buttons open the same dialog type: the day root on page 1
                            // and the season root on page 3.
                            new DuelRankDialog(mContext).showPage(1);
                        } else {
                            if (viewId != null && viewId.intValue() == R.id.dan_rank_season_root) {
                                MainActivity mContext2 = mainActivity;
                                Intrinsics.checkNotNullExpressionValue(mContext2, "mContext");
                                new DuelRankDialog(mContext2).showPage(3);
                            } else {
                                if (viewId != null && viewId.intValue() == R.id.dan_dt_record) {
                                    MainActivity mContext3 = mainActivity;
                                    Intrinsics.checkNotNullExpressionValue(mContext3, "mContext");
                                    new DuelRecordDialog2(mContext3).reloadRecords();
                                } else {
                                    if (viewId != null && viewId.intValue() == R.id.dan_challenge_root) {
                                        MainActivity mContext4 = mainActivity;
                                        Intrinsics.checkNotNullExpressionValue(mContext4, "mContext");
                                        // The challenge and kick roots each build a new
                                        // PresenterHelper on the activity and call showChallenge
                                        // or showKick.
                                        PresenterHelper presenterHelper = new PresenterHelper(mContext4);
                                        presenterHelper.showChallenge();

                                    } else {
                                        if (viewId != null && viewId.intValue() == R.id.dan_kick_root) {
                                            MainActivity mContext5 = mainActivity;
                                            Intrinsics.checkNotNullExpressionValue(mContext5, "mContext");
                                            PresenterHelper presenterHelper2 = new PresenterHelper(mContext5);
                                            presenterHelper2.showKick();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws five star slots, danLevel0 to danLevel4, for a level of index stars, and position
     * picks the layout. Position 3 shows the middle three slots, 4 shows four slots with danLevel2
     * hidden, and any other value shows all five. The first index visible slots, left to right,
     * get duel_star_p and the rest get duel_star_n. An index below 1 or above the layout's slot
     * count gives all duel_star_n. Example: position 4 with index 3 loads duel_star_p into slots
     * 0, 1 and 3 and duel_star_n into slot 4, and leaves slot 2 invisible.
     */
    public void updateStars(int position, int index) {
        if (position != 3) {
            if (position != 4) {
                getViewBinding().danLevel0.setVisibility(View.VISIBLE);
                getViewBinding().danLevel1.setVisibility(View.VISIBLE);
                getViewBinding().danLevel2.setVisibility(View.VISIBLE);
                getViewBinding().danLevel3.setVisibility(View.VISIBLE);
                getViewBinding().danLevel4.setVisibility(View.VISIBLE);
                if (index == 1) {
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
                    return;
                } else if (index == 2) {
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
                    return;
                } else if (index == 3) {
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
                    return;
                } else if (index == 4) {
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
                    return;
                } else if (index == 5) {
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_p);
                    return;
                } else {
                    // An index outside 1–5 shows all five slots empty.
                    ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                    ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
                    return;
                }
            }
            // Reached only for position 4. Slot 2 is hidden and not reloaded, so it keeps whatever
            // image it last had.
            getViewBinding().danLevel0.setVisibility(View.VISIBLE);
            getViewBinding().danLevel1.setVisibility(View.VISIBLE);
            getViewBinding().danLevel2.setVisibility(View.INVISIBLE);
            getViewBinding().danLevel3.setVisibility(View.VISIBLE);
            getViewBinding().danLevel4.setVisibility(View.VISIBLE);
            if (index == 1) {
                ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
            } else if (index == 2) {
                ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
            } else if (index == 3) {
                ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
            } else if (index == 4) {
                ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_p);
            } else {
                ImageLoader.loadResource(getViewBinding().danLevel0, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel4, R.drawable.duel_star_n);
            }
        } else {
            // Position 3 hides the outer slots 0 and 4, which keep their old images, and counts
            // stars in slots 1 to 3.
            getViewBinding().danLevel0.setVisibility(View.INVISIBLE);
            getViewBinding().danLevel1.setVisibility(View.VISIBLE);
            getViewBinding().danLevel2.setVisibility(View.VISIBLE);
            getViewBinding().danLevel3.setVisibility(View.VISIBLE);
            getViewBinding().danLevel4.setVisibility(View.INVISIBLE);
            if (index == 1) {
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
            } else if (index != 2) {
                if (index == 3) {
                    ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_p);
                    ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_p);
                    return;
                }
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_n);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
            } else {
                ImageLoader.loadResource(getViewBinding().danLevel1, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel2, R.drawable.duel_star_p);
                ImageLoader.loadResource(getViewBinding().danLevel3, R.drawable.duel_star_n);
            }
        }
    }

    public final void setDataHelper(@Nullable SwitcherHelper switcherHelper) {
        this.dataHelper = switcherHelper;
    }

    public final void setPendingTag(@Nullable String str) {
        this.pendingTag = str;
    }

    /**
     * Each adapter setter rejects null with a NullPointerException from checkNotNullParameter.
     */
    public final void setDuelAdapter(@NotNull DuelAdapter duelAdapter) {
        Intrinsics.checkNotNullParameter(duelAdapter, "<set-?>");
        this.duelAdapter = duelAdapter;
    }

    public final void setCurrentTag(@Nullable String str) {
        this.currentTag = str;
    }

    public final void setStarAdapter(@NotNull TelbeNexAdapter telbeNexAdapter) {
        Intrinsics.checkNotNullParameter(telbeNexAdapter, "<set-?>");
        this.starAdapter = telbeNexAdapter;
    }

    public final void setTabAdapter(@NotNull DuelTabMainAdapter duelTabMainAdapter) {
        Intrinsics.checkNotNullParameter(duelTabMainAdapter, "<set-?>");
        this.tabAdapter = duelTabMainAdapter;
    }

    /**
     * Reads the tab type with header skipping off and sends it, together with the star selection,
     * to onTabSelected. A -1 type means no selection, and then nothing is sent. Both list clicks
     * and the refresh button call this method.
     */
    public final void notifyTabSelected() {
        int typeSkippingHeader = getTabAdapter().getTypeSkippingHeader(false);
        if (typeSkippingHeader != -1) {
            onTabSelected(typeSkippingHeader, getStarAdapter().getSelectedItem());
        }
    }

    public final void resetState() {
    }
}
