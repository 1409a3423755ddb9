/*
 * Lists GameGunpowderBean entries as coin rows with hy, tip and coin text and a fixed gold icon.
 * isRapidClick throttles clicks using lastClickType and lastClickTime. Both are held on the
 * adapter and so are shared by all rows. A true result means the click came too soon, and it is
 * not recorded.
 */
package com.sydarix.miwanland.dialog.game.coin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.account.LocaleUtils;
import app.util.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameGunpowderBean;
import com.sydarix.miwanland.databinding.ItemGameCoinBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCoinAdapter extends BaseQuickAdapter<GameGunpowderBean, GameCoinViewHolder> {
    /**
     * Both start at zero, so a first click sees a huge interval and never counts as rapid.
     */
    public int lastClickType = 0;
    public long lastClickTime = 0;

    @NotNull
    @Override
    public GameCoinViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        ItemGameCoinBinding mBind = ItemGameCoinBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new GameCoinViewHolder(mBind);
    }

    @Override
    public void onBindViewHolder(@NotNull GameCoinViewHolder holder, int position, @Nullable GameGunpowderBean bean) {
        if (bean != null) {
            holder.getBinding().tvNum.setTextValue(bean.hy);
            holder.getBinding().tvTip.setTextValue(bean.tip);
            holder.getBinding().tvGold.setTextValue(bean.coin);
            ImageLoader.loadResource(holder.getBinding().ivGold, R.drawable.ic_gold);
        }
    }

    private String getStringById(int resId) {
        return LocaleUtils.getString(resId);
    }

    public final boolean isRapidClick(int type, int coin) {
        // For coins 2 and 5 the window is 10 s after a type-100 click and 2 s otherwise. Example:
        // type 100 accepted at 1000 ms and a call at 6000 ms give 5000, which is under 10000, so
        // the result is true.
        switch (coin) {
            case 2:
            case 5:
            {
                long currentTime = System.currentTimeMillis();
                long intervTime = currentTime - lastClickTime;
                if (lastClickType == 10) {
                    // Intervals under 1 ms are not counted as rapid.
                    if (intervTime >= 1 && intervTime < 2*1000) {
                        return true;
                    }
                } else if (lastClickType == 100) {
                    if (intervTime >= 1 && intervTime < 10*1000) {
                        return true;
                    }
                } else {
                    if (intervTime >= 1 && intervTime < 2*1000) {
                        return true;
                    }
                }
                lastClickType = type;
                lastClickTime = currentTime;
            }
            break;
            // Coins 11 and 4 use a flat 2 s window and store only the time, leaving lastClickType
            // as the last coin 2 or 5 click. Other coins are never throttled.
            case 11:
            case 4:
            {
                long currentTime = System.currentTimeMillis();
                long intervTime = currentTime - lastClickTime;
                if (intervTime >= 1 && intervTime < 2*1000) {
                    return true;
                }
                lastClickTime = currentTime;
            }
            break;
            default:
                break;
        }
        return false;
    }
}
