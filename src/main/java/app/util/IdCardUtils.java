package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 身份证号码校验（实名认证用）
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * An 18-character resident ID number: 17 digits whose birth date (characters 7 to 14) is a
     * real date, then the check character computed from them (0-9 or X, either case).
     */
    public static boolean isIdCardNumber(String card) {
        if (TextUtils.isEmpty(card)) {
            return false;
        }
        String id = card.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            format.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
