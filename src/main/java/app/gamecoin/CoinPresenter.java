/*
 * Builds a list of three coin options from a minimum coin string and a game type, then hands it to
 * the attached view through showCoins in the same call. Each option's amount is the minimum scaled
 * by a per-type multiplier through NumberUtils.multiply. Its label is a literal count, a value
 * from divideUnit, or a string read from the view. The view must be attached before loadCoins or
 * getUnitName runs, because both dereference it.
 */
package app.gamecoin;

import app.util.NumberUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.bean.game.GameGunpowderBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.mvp.BasePresenter;

public class CoinPresenter extends BasePresenter<CoinContract.View> implements CoinContract.Presenter {
    @Override
    public void loadCoins(@NotNull String mMinCoin, int barrageType) {
        ArrayList arrayList = new ArrayList();
        // Types 2 and 5 run identical code: multipliers 10, 100 and 1000, each labelled by
        // divideUnit and paired with gm_coin1.
        if (barrageType == 2) {
            String coin10 = NumberUtils.multiply(mMinCoin, "10", 0);
            arrayList.add(new GameGunpowderBean(10, coin10, divideUnit(10, coin10, barrageType, mMinCoin), R.drawable.gm_coin1));
            String coin100 = NumberUtils.multiply(mMinCoin, "100", 0);
            arrayList.add(new GameGunpowderBean(100, coin100, divideUnit(100, coin100, barrageType, mMinCoin), R.drawable.gm_coin1));
            String coin1000 = NumberUtils.multiply(mMinCoin, "1000", 0);
            arrayList.add(new GameGunpowderBean(1000, coin1000, divideUnit(1000, coin1000, barrageType, mMinCoin), R.drawable.gm_coin1));
        } else if (barrageType == 5) {
            String coin10 = NumberUtils.multiply(mMinCoin, "10", 0);
            arrayList.add(new GameGunpowderBean(10, coin10, divideUnit(10, coin10, barrageType, mMinCoin), R.drawable.gm_coin1));
            String coin100 = NumberUtils.multiply(mMinCoin, "100", 0);
            arrayList.add(new GameGunpowderBean(100, coin100, divideUnit(100, coin100, barrageType, mMinCoin), R.drawable.gm_coin1));
            String coin1000 = NumberUtils.multiply(mMinCoin, "1000", 0);
            arrayList.add(new GameGunpowderBean(1000, coin1000, divideUnit(1000, coin1000, barrageType, mMinCoin), R.drawable.gm_coin1));
        } else if (barrageType == 3) {
            // Type 3 uses mMinCoin itself as the first amount and labels the entries with the
            // literal multipliers 1, 7 and 15. This branch never calls divideUnit.
            arrayList.add(new GameGunpowderBean(1, mMinCoin, "1", R.drawable.gm_coin2));
            String coin7 = NumberUtils.multiply(mMinCoin, "7", 0);
            arrayList.add(new GameGunpowderBean(7, coin7, "7", R.drawable.gm_coin2));
            String coin15 = NumberUtils.multiply(mMinCoin, "15", 0);
            arrayList.add(new GameGunpowderBean(15, coin15, "15", R.drawable.gm_coin2));
        } else {
            // Every other type uses multipliers 1, 10 and 100. It passes the view's game_energy
            // string where the other branches pass a drawable id.
            arrayList.add(new GameGunpowderBean(1, mMinCoin, divideUnit(1, mMinCoin, barrageType, mMinCoin), getUnitName(barrageType)));
            String coin10 = NumberUtils.multiply(mMinCoin, "10", 0);
            arrayList.add(new GameGunpowderBean(10, coin10, divideUnit(10, coin10, barrageType, mMinCoin), getUnitName(barrageType)));
            String coin100 = NumberUtils.multiply(mMinCoin, "100", 0);
            arrayList.add(new GameGunpowderBean(100, coin100, divideUnit(100, coin100, barrageType, mMinCoin), getUnitName(barrageType)));
        }
        ((CoinContract.View) this.view).showCoins(arrayList);
    }

    /**
     * Returns "100" for types 2 and 5 and "1000" for every other type, though type 3 never reaches
     * it.
     */
    public final String getUnitStep(int i) {
        return (i == 2 || i == 5) ? "100" : "1000";
    }

    /**
     * Takes the second argument through multiply with the type's step, then divideDown by the
     * fourth; amount plays no part. For example, the 10-unit entry of type 2 evaluates
     * divideDown(multiply(coin10, "100", 0), mMinCoin, 0).
     */
    public final String divideUnit(int amount, String mMinCoin, int barrageType, String mMinCoin2) {
        String result = NumberUtils.divideDown(NumberUtils.multiply(mMinCoin, getUnitStep(barrageType), 0), mMinCoin2, 0);
        return result;
    }

    /**
     * The type argument is not consulted, so every call reads the same game_energy string from the
     * view.
     */
    @NotNull
    public final String getUnitName(int type) {
        return ((CoinContract.View) this.view).getString2(R.string.game_energy);
    }
}
