/*
 * Holds typed references to the views of the fragment_duel layout, so callers read them as fields
 * instead of looking up ids. The two inflate methods build the view tree from
 * R.layout.fragment_duel and pass its root to bind. bind looks up each required child by id under
 * that root, casts it to its declared widget type and hands all of them to the constructor in one
 * call. Every field is final and set only in the constructor. If any required id is absent, bind
 * stops at the first missing one and throws rather than returning a partial binding.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeDMHSView;
import com.sydarix.miwanland.widget.switcher.AutoViewSwitcher;

/**
 * Implements ViewBinding so getRoot gives the FixRefreshLayout at the top of the layout; every
 * other field except refreshLayout is a descendant of that root found in bind.
 */
public final class FragmentDuelBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as refreshLayout, since
   * bind passes the root, cast to FixRefreshLayout, for both.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AutoViewSwitcher awsSwitcher;

  @NonNull
  public final LinearLayout awsSwitcherRoot;

  @NonNull
  public final AppCompatImageView danBg;

  @NonNull
  public final RefreshView danChallengeCard;

  @NonNull
  public final LinearLayout danChallengeRoot;

  @NonNull
  public final AppCompatImageView danCoinBg;

  @NonNull
  public final AppCompatImageView danCoinIv;

  /**
   * The only field of type TimeDMHSView. If the view under R.id.dan_coin_time has another class,
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TimeDMHSView danCoinTime;

  @NonNull
  public final RefreshView danCoinTv;

  /**
   * The only CircleImageView field, found under R.id.dan_dt_head; the same cast rule applies as
   * for every typed lookup in bind.
   */
  @NonNull
  public final CircleImageView danDtHead;

  @NonNull
  public final AppCompatImageView danDtIv;

  @NonNull
  public final AppCompatImageView danDtLevelIv;

  @NonNull
  public final RefreshView danDtLevelTv;

  @NonNull
  public final RefreshView danDtName;

  @NonNull
  public final RefreshView danDtRecord;

  @NonNull
  public final RefreshView danDtSeasonTime;

  @NonNull
  public final RefreshView danKickCard;

  @NonNull
  public final LinearLayout danKickRoot;

  /**
   * danLevel0 through danLevel4 are five separate AppCompatImageView fields, each looked up by its
   * own id from dan_level_0 to dan_level_4. They are not held in an array, so code that walks them
   * must name each field.
   */
  @NonNull
  public final AppCompatImageView danLevel0;

  @NonNull
  public final AppCompatImageView danLevel1;

  @NonNull
  public final AppCompatImageView danLevel2;

  @NonNull
  public final AppCompatImageView danLevel3;

  @NonNull
  public final AppCompatImageView danLevel4;

  @NonNull
  public final AppCompatImageView danLevelIv;

  @NonNull
  public final RefreshView danLevelNum;

  @NonNull
  public final RefreshView danLevelTv;

  @NonNull
  public final RefreshView danRankDay;

  @NonNull
  public final LinearLayout danRankDayRoot;

  @NonNull
  public final RefreshView danRankSeason;

  @NonNull
  public final LinearLayout danRankSeasonRoot;

  @NonNull
  public final RefreshView danStarNum;

  @NonNull
  public final LinearLayout danStarRoot;

  @NonNull
  public final AppCompatImageView duelBg;

  /**
   * Typed only as View. bind stores whatever view carries R.id.duel_zw with no cast, so any widget
   * class is accepted here.
   */
  @NonNull
  public final View duelZw;

  @NonNull
  public final AppCompatImageView refreshIv;

  @NonNull
  public final LinearLayout refreshRoot;

  /**
   * rv, rvStar and rvTab are three distinct RecyclerView instances from the ids rv, rv_star and
   * rv_tab. The binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView name the same
   * FixRefreshLayout.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView tvChallengeOpen;

  @NonNull
  public final RefreshView tvDuelOpen;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share a type,
   * such as the RefreshView and AppCompatImageView ones, so a swap would still compile but wire
   * the wrong view to a field.
   */
  public FragmentDuelBinding(@NonNull FixRefreshLayout rootView, @NonNull AutoViewSwitcher awsSwitcher,
      @NonNull LinearLayout awsSwitcherRoot, @NonNull AppCompatImageView danBg,
      @NonNull RefreshView danChallengeCard, @NonNull LinearLayout danChallengeRoot,
      @NonNull AppCompatImageView danCoinBg, @NonNull AppCompatImageView danCoinIv,
      @NonNull TimeDMHSView danCoinTime, @NonNull RefreshView danCoinTv,
      @NonNull CircleImageView danDtHead, @NonNull AppCompatImageView danDtIv,
      @NonNull AppCompatImageView danDtLevelIv, @NonNull RefreshView danDtLevelTv,
      @NonNull RefreshView danDtName, @NonNull RefreshView danDtRecord,
      @NonNull RefreshView danDtSeasonTime, @NonNull RefreshView danKickCard,
      @NonNull LinearLayout danKickRoot, @NonNull AppCompatImageView danLevel0,
      @NonNull AppCompatImageView danLevel1, @NonNull AppCompatImageView danLevel2,
      @NonNull AppCompatImageView danLevel3, @NonNull AppCompatImageView danLevel4,
      @NonNull AppCompatImageView danLevelIv, @NonNull RefreshView danLevelNum,
      @NonNull RefreshView danLevelTv, @NonNull RefreshView danRankDay,
      @NonNull LinearLayout danRankDayRoot, @NonNull RefreshView danRankSeason,
      @NonNull LinearLayout danRankSeasonRoot, @NonNull RefreshView danStarNum,
      @NonNull LinearLayout danStarRoot, @NonNull AppCompatImageView duelBg,
      @NonNull View duelZw, @NonNull AppCompatImageView refreshIv,
      @NonNull LinearLayout refreshRoot, @NonNull RecyclerView rv, @NonNull RecyclerView rvStar,
      @NonNull RecyclerView rvTab, @NonNull FixRefreshLayout refreshLayout,
      @NonNull RefreshView tvChallengeOpen, @NonNull RefreshView tvDuelOpen) {
    // Assignments only. No view is configured here, so listeners and data are left to the code
    // that uses the binding.
    this.rootView = rootView;
    this.awsSwitcher = awsSwitcher;
    this.awsSwitcherRoot = awsSwitcherRoot;
    this.danBg = danBg;
    this.danChallengeCard = danChallengeCard;
    this.danChallengeRoot = danChallengeRoot;
    this.danCoinBg = danCoinBg;
    this.danCoinIv = danCoinIv;
    this.danCoinTime = danCoinTime;
    this.danCoinTv = danCoinTv;
    this.danDtHead = danDtHead;
    this.danDtIv = danDtIv;
    this.danDtLevelIv = danDtLevelIv;
    this.danDtLevelTv = danDtLevelTv;
    this.danDtName = danDtName;
    this.danDtRecord = danDtRecord;
    this.danDtSeasonTime = danDtSeasonTime;
    this.danKickCard = danKickCard;
    this.danKickRoot = danKickRoot;
    this.danLevel0 = danLevel0;
    this.danLevel1 = danLevel1;
    this.danLevel2 = danLevel2;
    this.danLevel3 = danLevel3;
    this.danLevel4 = danLevel4;
    this.danLevelIv = danLevelIv;
    this.danLevelNum = danLevelNum;
    this.danLevelTv = danLevelTv;
    this.danRankDay = danRankDay;
    this.danRankDayRoot = danRankDayRoot;
    this.danRankSeason = danRankSeason;
    this.danRankSeasonRoot = danRankSeasonRoot;
    this.danStarNum = danStarNum;
    this.danStarRoot = danStarRoot;
    this.duelBg = duelBg;
    this.duelZw = duelZw;
    this.refreshIv = refreshIv;
    this.refreshRoot = refreshRoot;
    this.rv = rv;
    this.rvStar = rvStar;
    this.rvTab = rvTab;
    this.refreshLayout = refreshLayout;
    this.tvChallengeOpen = tvChallengeOpen;
    this.tvDuelOpen = tvDuelOpen;
  }

  /**
   * Returns the FixRefreshLayout root: the view inflate created, or the view handed to bind.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's LayoutParams even though
   * attaching is deferred. attachToParent true needs a non-null parent, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. Attaching is done by hand below, which lets bind always receive the
    // FixRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches pass the inflated root, never parent, so bind can cast it to FixRefreshLayout.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must be a FixRefreshLayout with every required id
   * somewhere beneath it.
   */
  @NonNull
  public static FragmentDuelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed, and
    // that id is what the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw after it. A binding is therefore returned only when every view is
    // present.
    missingId: {
      id = R.id.aws_switcher;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none has it. The cast then checks the found view's class.
      AutoViewSwitcher awsSwitcher = (AutoViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcher == null) {
        break missingId;
      }

      id = R.id.aws_switcher_root;
      LinearLayout awsSwitcherRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awsSwitcherRoot == null) {
        break missingId;
      }

      id = R.id.dan_bg;
      AppCompatImageView danBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danBg == null) {
        break missingId;
      }

      id = R.id.dan_challenge_card;
      RefreshView danChallengeCard = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danChallengeCard == null) {
        break missingId;
      }

      id = R.id.dan_challenge_root;
      LinearLayout danChallengeRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (danChallengeRoot == null) {
        break missingId;
      }

      id = R.id.dan_coin_bg;
      AppCompatImageView danCoinBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danCoinBg == null) {
        break missingId;
      }

      id = R.id.dan_coin_iv;
      AppCompatImageView danCoinIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danCoinIv == null) {
        break missingId;
      }

      id = R.id.dan_coin_time;
      TimeDMHSView danCoinTime = (TimeDMHSView) ViewBindings.findChildViewById(rootView, id);
      if (danCoinTime == null) {
        break missingId;
      }

      id = R.id.dan_coin_tv;
      RefreshView danCoinTv = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danCoinTv == null) {
        break missingId;
      }

      id = R.id.dan_dt_head;
      CircleImageView danDtHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (danDtHead == null) {
        break missingId;
      }

      id = R.id.dan_dt_iv;
      AppCompatImageView danDtIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danDtIv == null) {
        break missingId;
      }

      id = R.id.dan_dt_level_iv;
      AppCompatImageView danDtLevelIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danDtLevelIv == null) {
        break missingId;
      }

      id = R.id.dan_dt_level_tv;
      RefreshView danDtLevelTv = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danDtLevelTv == null) {
        break missingId;
      }

      id = R.id.dan_dt_name;
      RefreshView danDtName = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danDtName == null) {
        break missingId;
      }

      id = R.id.dan_dt_record;
      RefreshView danDtRecord = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danDtRecord == null) {
        break missingId;
      }

      id = R.id.dan_dt_season_time;
      RefreshView danDtSeasonTime = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danDtSeasonTime == null) {
        break missingId;
      }

      id = R.id.dan_kick_card;
      RefreshView danKickCard = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danKickCard == null) {
        break missingId;
      }

      id = R.id.dan_kick_root;
      LinearLayout danKickRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (danKickRoot == null) {
        break missingId;
      }

      id = R.id.dan_level_0;
      AppCompatImageView danLevel0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevel0 == null) {
        break missingId;
      }

      id = R.id.dan_level_1;
      AppCompatImageView danLevel1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevel1 == null) {
        break missingId;
      }

      id = R.id.dan_level_2;
      AppCompatImageView danLevel2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevel2 == null) {
        break missingId;
      }

      id = R.id.dan_level_3;
      AppCompatImageView danLevel3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevel3 == null) {
        break missingId;
      }

      id = R.id.dan_level_4;
      AppCompatImageView danLevel4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevel4 == null) {
        break missingId;
      }

      id = R.id.dan_level_iv;
      AppCompatImageView danLevelIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (danLevelIv == null) {
        break missingId;
      }

      id = R.id.dan_level_num;
      RefreshView danLevelNum = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danLevelNum == null) {
        break missingId;
      }

      id = R.id.dan_level_tv;
      RefreshView danLevelTv = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danLevelTv == null) {
        break missingId;
      }

      id = R.id.dan_rank_day;
      RefreshView danRankDay = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danRankDay == null) {
        break missingId;
      }

      id = R.id.dan_rank_day_root;
      LinearLayout danRankDayRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (danRankDayRoot == null) {
        break missingId;
      }

      id = R.id.dan_rank_season;
      RefreshView danRankSeason = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danRankSeason == null) {
        break missingId;
      }

      id = R.id.dan_rank_season_root;
      LinearLayout danRankSeasonRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (danRankSeasonRoot == null) {
        break missingId;
      }

      id = R.id.dan_star_num;
      RefreshView danStarNum = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (danStarNum == null) {
        break missingId;
      }

      id = R.id.dan_star_root;
      LinearLayout danStarRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (danStarRoot == null) {
        break missingId;
      }

      id = R.id.duel_bg;
      AppCompatImageView duelBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duelBg == null) {
        break missingId;
      }

      id = R.id.duel_zw;
      // No cast here, matching the View-typed field.
      View duelZw = ViewBindings.findChildViewById(rootView, id);
      if (duelZw == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      AppCompatImageView refreshIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.refresh_root;
      LinearLayout refreshRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // The root is cast rather than searched for. Because this comes after the rvTab check, a
      // root that is not a FixRefreshLayout throws ClassCastException only once every lookup
      // before it has succeeded.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.tv_challenge_open;
      RefreshView tvChallengeOpen = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeOpen == null) {
        break missingId;
      }

      id = R.id.tv_duel_open;
      RefreshView tvDuelOpen = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuelOpen == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and refreshLayout end up as
      // the same object.
      return new FragmentDuelBinding((FixRefreshLayout) rootView, awsSwitcher, awsSwitcherRoot,
          danBg, danChallengeCard, danChallengeRoot, danCoinBg, danCoinIv, danCoinTime, danCoinTv,
          danDtHead, danDtIv, danDtLevelIv, danDtLevelTv, danDtName, danDtRecord, danDtSeasonTime,
          danKickCard, danKickRoot, danLevel0, danLevel1, danLevel2, danLevel3, danLevel4,
          danLevelIv, danLevelNum, danLevelTv, danRankDay, danRankDayRoot, danRankSeason,
          danRankSeasonRoot, danStarNum, danStarRoot, duelBg, duelZw, refreshIv, refreshRoot, rv,
          rvStar, rvTab, refreshLayout, tvChallengeOpen, tvDuelOpen);
    }
    // getResourceName turns the numeric id into a name in the form package:type/entry. For
    // example, if dan_coin_iv is the first absent id, id was set to R.id.dan_coin_iv just before
    // its null check and break. The message then names <package>:id/dan_coin_iv, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id is reported by name at bind time, rather than surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
