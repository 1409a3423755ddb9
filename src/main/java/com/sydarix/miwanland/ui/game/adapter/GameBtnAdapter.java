/*
 * Builds and shows the row of in-game buttons in one of two styles, with the item view type taken
 * from each bean's gameType and one provider registered for the chosen style. The owner calls
 * buildButtons to get a fresh list for the current style and submits it to the adapter. The card
 * button (type 5) carries the id and count held in cardId and cardNum. updateCardItem keeps those
 * two fields in step with a CardBean and, when a card button is already listed, rewrites and
 * redraws that item, so a later buildButtons gives the same values. The soul button depends on the
 * game type read from App config.
 */
package com.sydarix.miwanland.ui.game.adapter;

import android.text.TextUtils;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.CardBean;
import com.sydarix.miwanland.bean.game.GameBtnBean;

import app.image.AppConstants;
import provider.GameBtnStyle1Provider;
import provider.GameBtnStyle2Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 功能：游戏按钮列表
 */
public final class GameBtnAdapter extends BaseMultiItemAdapter<GameBtnBean> {
    /**
     * Picks both the provider registered in the constructor and the button set made by
     * buildButtons; setStyle only changes the field, so providers stay as first registered.
     */
    public int style;
    @NotNull
    public BaseActivity<?, ?> activity;
    /**
     * Copied into each card button that buildButtons creates; holds "" whenever updateCardItem
     * finds no usable card count.
     */
    @Nullable
    public String cardId;
    @Nullable
    public String cardNum;

    /**
     * Only style 1 or 2 passes a provider to addItemType, each under its own key; any other style passes
     * none.
     */
    public GameBtnAdapter(int style, @NotNull BaseActivity<?,?> mActivity) {
        super();
        this.style = style;
        this.activity = mActivity;

        // The lambda given to onItemViewType maps position i to that item's gameType.
        onItemViewType((i, list) -> ((GameBtnBean) list.get(i)).gameType);
        if (this.style == 1) {
            addItemType(1, new GameBtnStyle1Provider());
        } else if (this.style == 2) {
            addItemType(2, new GameBtnStyle2Provider());
        }
        // Starting both fields at "" means a buildButtons call before any updateCardItem gives the
        // card button empty strings, not null.
        this.cardId = "";
        cardNum = "";

    }

    @NotNull
    public final BaseActivity<?, ?> getActivity() {
        return activity;
    }

    /**
     * The config's game type is read again for each comparison; for example type 9 makes the third
     * inequality false, so the method returns true, while type 2 passes all four and returns
     * false.
     */
    public final boolean isSoulUnlocked() {
        // 仅以下游戏类型显示灵魂按钮
        final App.Companion companion = App.Companion;
        if (11 != companion.getConfig().getGameType() && 1 != companion.getConfig().getGameType() && 9 != companion.getConfig().getGameType() && 10 != companion.getConfig().getGameType()) {
            return false;
        }

        return true;
    }

    public final int getStyle() {
        return this.style;
    }

    public final void setActivity(@NotNull BaseActivity<?,?> baseActivity) {
        this.activity = baseActivity;
    }

    public final void setStyle(int n) {
        this.style = n;
    }

    /**
     * A card is usable only when dxCardNum is non-empty and not "0": "3" stores the card's id and
     * "3", while a null card, "" or "0" clears both to "". Only the first item of type 5 is
     * updated.
     */
    public final void updateCardItem(@Nullable CardBean cardBean) {
        // 查找卡片按钮（type == 5）的位置
        int cardIndex = -1;
        Collection items = getItems();
        // A null or empty item list leaves cardIndex at -1, so only the fields are updated below.
        if (items != null && !items.isEmpty()) {
            int size = getItems().size();
            for (int i = 0; i < size; i++) {
                if (((GameBtnBean) getItems().get(i)).type == 5) {
                    cardIndex = i;
                    break;
                }
            }
        }

        if (cardIndex != -1) {
            // If no bean comes back for the found position, the method returns before touching
            // cardId or cardNum.
            GameBtnBean item = getItem(cardIndex);
            if (item == null) {
                return;
            }
            if (cardBean != null && !TextUtils.isEmpty(cardBean.dxCardNum) && !TextUtils.equals("0", cardBean.dxCardNum)) {
                // The chained assignment writes the same value into the bean and into the adapter
                // field, so the shown item and later buildButtons calls agree.
                String id = item.id = cardBean.dxCardId;
                String num = item.num = cardBean.dxCardNum;
                this.cardId = id;
                this.cardNum = num;
            } else {
                item.id = "";
                item.num = "";
                this.cardId = "";
                this.cardNum = "";
            }


            // Only the card position is redrawn, so the other buttons keep their views.
            notifyItemChanged(cardIndex);
        } else if (cardBean != null && !TextUtils.isEmpty(cardBean.dxCardNum) && !TextUtils.equals("0", cardBean.dxCardNum)) {
            this.cardId = cardBean.dxCardId;
            this.cardNum = cardBean.dxCardNum;
        } else {
            this.cardId = "";
            this.cardNum = "";
        }
    }

    /**
     * Returns a new list on each call. Style 1 always has rank, setting, task, card, tutorial and
     * repair, plus soul when unlocked. Style 2 has soul when unlocked and rank, and the other five
     * only when showExtras is true. Any other style gives an empty list.
     */
    @NotNull
    public final List<GameBtnBean> buildButtons(boolean showExtras) {
        ArrayList<GameBtnBean> arrayList = new ArrayList<GameBtnBean>();
        if (this.style == 1) {
            arrayList.add(new GameBtnBean(1, 1, 2, R.drawable.gm_btn1_rank, this.activity.getString2(R.string.game_rank)));
            arrayList.add(new GameBtnBean(1, 1, 3, R.drawable.gm_btn1_setting, this.activity.getString2(R.string.game_setting)));
            if (this.isSoulUnlocked()) {
                arrayList.add(new GameBtnBean(1, 1, 4, R.drawable.gm_btn1_soul, this.activity.getString2(R.string.game_soul)));
            }
            arrayList.add(new GameBtnBean(1, 1, 1, R.drawable.gm_btn1_task, this.activity.getString2(R.string.game_task)));
            // The card button takes cardId and cardNum as they are now, so updateCardItem has to
            // run first for a new card to show.
            arrayList.add(new GameBtnBean(1, 1, 5, R.drawable.gm_btn1_card, this.activity.getString2(R.string.game_exclusive_card), this.cardId, this.cardNum));
            // The tutorial button's extra string is RULE_URL followed by the game type, so game
            // type 9 appends "9".
            final StringBuilder sb = new StringBuilder();
            sb.append(AppConstants.RULE_URL);
            sb.append(App.Companion.getConfig().getGameType());
            arrayList.add(new GameBtnBean(1, 1, 19, R.drawable.gm_btn1_tutorial, this.activity.getString2(R.string.game_tutorial), sb.toString()));
            arrayList.add(new GameBtnBean(1, 1, 18, R.drawable.gm_btn1_maintenance, this.activity.getString2(R.string.game_repair)));

        }else if (this.style == 2) {
            if (this.isSoulUnlocked()) {
                arrayList.add(new GameBtnBean(1, 2, 4, R.drawable.gm_btn2_soul, this.activity.getString2(R.string.game_soul_card)));
            }
            arrayList.add(new GameBtnBean(1, 2, 2, R.drawable.gm_btn2_rank, this.activity.getString2(R.string.game_rank1)));
            // Without showExtras, style 2 shows at most two buttons: soul, when unlocked, and
            // rank.
            if (showExtras) {
                arrayList.add(new GameBtnBean(1, 2, 1, R.drawable.gm_btn2_task, this.activity.getString2(R.string.game_task)));
                arrayList.add(new GameBtnBean(1, 2, 5, R.drawable.gm_btn2_card, this.activity.getString2(R.string.game_exclusive_card), this.cardId, this.cardNum));
                arrayList.add(new GameBtnBean(1, 2, 3, R.drawable.gm_btn2_setting, this.activity.getString2(R.string.game_setting)));
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(AppConstants.RULE_URL);
                sb2.append(App.Companion.getConfig().getGameType());
                arrayList.add(new GameBtnBean(1, 2, 19, R.drawable.gm_btn2_tutorial, this.activity.getString2(R.string.game_tutorial), sb2.toString()));
                arrayList.add(new GameBtnBean(1, 2, 18, R.drawable.gm_btn2_ma, this.activity.getString2(R.string.game_repair)));
            }
        }
        return arrayList;
    }
}
