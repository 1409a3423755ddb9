/*
 * Maps a numeric level, and in two methods a second flag, to a drawable resource id for card and
 * ev images. Each method is a self-contained switch with no shared state, so they can be called in
 * any order. Each one starts from 0 and returns it unchanged when the level, or the level and flag
 * pair, has no case. That makes 0 the common "no image" result that callers must handle; Android
 * never assigns 0 to a real resource.
 */
package app.util;

import androidx.annotation.DrawableRes;

import com.sydarix.miwanland.R;

public class CardDrawables {

    /**
     * Returns Sfdbz card art for levels 1 through 9. For example, level 4 resolves to
     * card_bbl_sfdbz4, while level 10, 0 or any negative value falls through to 0.
     */
    public static @DrawableRes
    int getCardSfdbzDrawable(int level) {
        // Stays 0 unless a case below matches, so out-of-range levels never throw.
        int resId = 0;
        switch (level) {
            case 1:
                resId = R.drawable.card_bbl_sfdbz1;
                break;
            case 2:
                resId = R.drawable.card_bbl_sfdbz2;
                break;
            case 3:
                resId = R.drawable.card_bbl_sfdbz3;
                break;
            case 4:
                resId = R.drawable.card_bbl_sfdbz4;
                break;
            case 5:
                resId = R.drawable.card_bbl_sfdbz5;
                break;
            case 6:
                resId = R.drawable.card_bbl_sfdbz6;
                break;
            case 7:
                resId = R.drawable.card_bbl_sfdbz7;
                break;
            case 8:
                resId = R.drawable.card_bbl_sfdbz8;
                break;
            case 9:
                resId = R.drawable.card_bbl_sfdbz9;
                break;
        }
        return resId;
    }

    /**
     * Returns Szxsj card art for levels 1 through 7 only, two fewer than the Sfdbz table above, so
     * level 8 already returns 0 here.
     */
    public static @DrawableRes
    int getCardSzxsjDrawable(int level) {
        int resId = 0;
        switch (level) {
            case 1:
                resId = R.drawable.card_bbl_szxsj1;
                break;
            case 2:
                resId = R.drawable.card_bbl_szxsj2;
                break;
            case 3:
                resId = R.drawable.card_bbl_szxsj3;
                break;
            case 4:
                resId = R.drawable.card_bbl_szxsj4;
                break;
            case 5:
                resId = R.drawable.card_bbl_szxsj5;
                break;
            case 6:
                resId = R.drawable.card_bbl_szxsj6;
                break;
            case 7:
                resId = R.drawable.card_bbl_szxsj7;
                break;
        }
        return resId;
    }

    /**
     * Returns the _sj variant of the Szxsj art, defined only for levels 2 through 6. Levels 1 and
     * 7 are valid for getCardSzxsjDrawable but return 0 here, so a caller showing both images must
     * check this result on its own.
     */
    public static @DrawableRes
    int getCardSzxsjSjDrawable(int level) {
        int resId = 0;
        switch (level) {
            case 2:
                resId = R.drawable.card_bbl_szxsj2_sj;
                break;
            case 3:
                resId = R.drawable.card_bbl_szxsj3_sj;
                break;
            case 4:
                resId = R.drawable.card_bbl_szxsj4_sj;
                break;
            case 5:
                resId = R.drawable.card_bbl_szxsj5_sj;
                break;
            case 6:
                resId = R.drawable.card_bbl_szxsj6_sj;
                break;
        }
        return resId;
    }

    /**
     * Chooses between two tables by camp. Exactly 1 selects the card_mgc_b set with levels 1 to 8.
     * Every other camp value, including 0 and negatives, selects the card_mgc_w set with levels 1
     * to 6.
     */
    public static @DrawableRes
    int getMagicCardDrawable(int camp , int level) {
        int resId = 0;
        if (camp == 1) {
            switch (level){
                case 1 :
                    resId = R.drawable.card_mgc_b1 ;
                    break;
                case 2 :
                    resId = R.drawable.card_mgc_b2 ;
                    break;
                case 3 :
                    resId = R.drawable.card_mgc_b3 ;
                    break;
                case 4 :
                    resId = R.drawable.card_mgc_b4 ;
                    break;
                case 5 :
                    resId = R.drawable.card_mgc_b5 ;
                    break;
                case 6 :
                    resId = R.drawable.card_mgc_b6 ;
                    break;
                case 7 :
                    resId = R.drawable.card_mgc_b7 ;
                    break;
                case 8 :
                    resId = R.drawable.card_mgc_b8 ;
                    break;
            }
        } else {
            // The w table stops at 6, so camp 2 with level 7 returns 0, while camp 1 with level 7
            // returns card_mgc_b7.
            switch (level){
                case 1 :
                    resId = R.drawable.card_mgc_w1 ;
                    break;
                case 2 :
                    resId = R.drawable.card_mgc_w2 ;
                    break;
                case 3 :
                    resId = R.drawable.card_mgc_w3 ;
                    break;
                case 4 :
                    resId = R.drawable.card_mgc_w4 ;
                    break;
                case 5 :
                    resId = R.drawable.card_mgc_w5 ;
                    break;
                case 6 :
                    resId = R.drawable.card_mgc_w6 ;
                    break;
            }
        }
        return resId;
    }

    /**
     * Returns Tbj card art for levels 1 to 8 in both modes. isSoul also enables levels 9 and 10
     * and changes which drawable level 2 maps to.
     */
    public static @DrawableRes
    int getTbjCardDrawable(int level , boolean isSoul) {
        int resId = 0;
        if (isSoul) {
            // With isSoul the cases are not a straight mf sequence: level 2 gives card_tbj_lbxy2,
            // level 9 gives card_tbj_mf2 and level 10 gives card_tbj_xgxy2. Levels 1 and 3 to 8
            // match the table used without isSoul.
            switch (level){
                case 1 :
                    resId = R.drawable.card_tbj_mf1;
                    break;
                case 2 :
                    resId = R.drawable.card_tbj_lbxy2;
                    break;
                case 3 :
                    resId = R.drawable.card_tbj_mf3;
                    break;
                case 4 :
                    resId = R.drawable.card_tbj_mf4;
                    break;
                case 5 :
                    resId = R.drawable.card_tbj_mf5;
                    break;
                case 6 :
                    resId = R.drawable.card_tbj_mf6;
                    break;
                case 7 :
                    resId = R.drawable.card_tbj_mf7;
                    break;
                case 8 :
                    resId = R.drawable.card_tbj_mf8;
                    break;
                case 9 :
                    resId = R.drawable.card_tbj_mf2;
                    break;
                case 10 :
                    resId = R.drawable.card_tbj_xgxy2;
                    break;
            }
        } else {
            // Without isSoul, levels 1 to 8 map directly to card_tbj_mf1 through card_tbj_mf8, and
            // 9 or 10 return 0.
            switch (level){
                case 1 :
                    resId = R.drawable.card_tbj_mf1;
                    break;
                case 2 :
                    resId = R.drawable.card_tbj_mf2;
                    break;
                case 3 :
                    resId = R.drawable.card_tbj_mf3;
                    break;
                case 4 :
                    resId = R.drawable.card_tbj_mf4;
                    break;
                case 5 :
                    resId = R.drawable.card_tbj_mf5;
                    break;
                case 6 :
                    resId = R.drawable.card_tbj_mf6;
                    break;
                case 7 :
                    resId = R.drawable.card_tbj_mf7;
                    break;
                case 8 :
                    resId = R.drawable.card_tbj_mf8;
                    break;
            }
        }
        return resId;
    }

    /**
     * Returns Tbj Lbxy art for levels 1 to 8. Its level 2 entry is the same drawable the isSoul
     * branch of getTbjCardDrawable returns for level 2.
     */
    public static @DrawableRes
    int getTbjLbxyDrawable(int level) {
        int resId = 0;
        switch (level){
            case 1 :
                resId = R.drawable.card_tbj_lbxy1 ;
                break;
            case 2 :
                resId = R.drawable.card_tbj_lbxy2 ;
                break;
            case 3 :
                resId = R.drawable.card_tbj_lbxy3 ;
                break;
            case 4 :
                resId = R.drawable.card_tbj_lbxy4 ;
                break;
            case 5 :
                resId = R.drawable.card_tbj_lbxy5 ;
                break;
            case 6 :
                resId = R.drawable.card_tbj_lbxy6 ;
                break;
            case 7 :
                resId = R.drawable.card_tbj_lbxy7 ;
                break;
            case 8 :
                resId = R.drawable.card_tbj_lbxy8 ;
                break;
        }
        return resId;
    }

    /**
     * Returns Tbj Xgxy art for levels 1 to 8. Its level 2 entry is the drawable the isSoul branch
     * of getTbjCardDrawable returns for level 10.
     */
    public static @DrawableRes
    int getTbjXgxyDrawable(int level) {
        int resId = 0;
        switch (level){
            case 1 :
                resId = R.drawable.card_tbj_xgxy1 ;
                break;
            case 2 :
                resId = R.drawable.card_tbj_xgxy2 ;
                break;
            case 3 :
                resId = R.drawable.card_tbj_xgxy3 ;
                break;
            case 4 :
                resId = R.drawable.card_tbj_xgxy4 ;
                break;
            case 5 :
                resId = R.drawable.card_tbj_xgxy5 ;
                break;
            case 6 :
                resId = R.drawable.card_tbj_xgxy6 ;
                break;
            case 7 :
                resId = R.drawable.card_tbj_xgxy7 ;
                break;
            case 8 :
                resId = R.drawable.card_tbj_xgxy8 ;
                break;
        }
        return resId;
    }

    /**
     * Returns Ttq Bjqq art, one drawable per level from 1 to 8, and 0 for any other value.
     */
    public static @DrawableRes
    int getTtqBjqqDrawable(int level) {
        int resId = 0;
        switch (level){
            case 1 :
                resId = R.drawable.card_ttq_bjqq1 ;
                break;
            case 2 :
                resId = R.drawable.card_ttq_bjqq2 ;
                break;
            case 3 :
                resId = R.drawable.card_ttq_bjqq3 ;
                break;
            case 4 :
                resId = R.drawable.card_ttq_bjqq4 ;
                break;
            case 5 :
                resId = R.drawable.card_ttq_bjqq5 ;
                break;
            case 6 :
                resId = R.drawable.card_ttq_bjqq6 ;
                break;
            case 7 :
                resId = R.drawable.card_ttq_bjqq7 ;
                break;
            case 8 :
                resId = R.drawable.card_ttq_bjqq8 ;
                break;
        }
        return resId;
    }

    /**
     * Returns the ev image for levels 1 to 10, the widest range in this class. Level 10 has its
     * own ev_v10 case rather than reusing another level's drawable.
     */
    public static @DrawableRes
    int getEvDrawable(int level) {
        int resId = 0;
        switch (level) {
            case 1:
                resId = R.drawable.ev_v1;
                break;
            case 2:
                resId = R.drawable.ev_v2;
                break;
            case 3:
                resId = R.drawable.ev_v3;
                break;
            case 4:
                resId = R.drawable.ev_v4;
                break;
            case 5:
                resId = R.drawable.ev_v5;
                break;
            case 6:
                resId = R.drawable.ev_v6;
                break;
            case 7:
                resId = R.drawable.ev_v7;
                break;
            case 8:
                resId = R.drawable.ev_v8;
                break;
            case 9:
                resId = R.drawable.ev_v9;
                break;
            case 10:
                resId = R.drawable.ev_v10;
                break;
        }
        return resId;
    }
}
