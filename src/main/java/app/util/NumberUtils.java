/*
 * Does decimal arithmetic, comparison and parsing on numbers held as strings, for coin, score and
 * amount values. Every calculation converts its inputs through toDecimal, and most pass the result
 * through scaled, so one conversion rule and one cut-off rule apply across the class. The many
 * alias methods delegate to a few bodies. The parse methods instead return the caller's default on
 * bad text. Nothing is kept between calls.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字字符串计算与格式化（金币、积分、金额）。
 * Values travel as decimal strings; an empty or unparsable value counts as 0. Results with a
 * scale are cut to that many decimals (rounded down), so whole-coin results never round up.
 */
public class NumberUtils {

    /**
     * The value is trimmed before parsing, so " 12.5 " is 12.5. Null, "" and text such as "abc"
     * all become zero instead of throwing.
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * DOWN cuts toward zero for both signs: "2.79" at 1 gives "2.7" and "-2.79" gives "-2.7".
     * toPlainString writes a value such as 1E+3 as "1000".
     */
    private static String scaled(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    public static String add(String a, String b, int scale) {
        return scaled(toDecimal(a).add(toDecimal(b)), scale);
    }

    public static String addThree(String a, String b, String c, int scale) {
        return scaled(toDecimal(a).add(toDecimal(b)).add(toDecimal(c)), scale);
    }

    /**
     * A negative result keeps its sign and is cut toward zero: "5" minus "7.5" at 0 gives "-2".
     */
    public static String subtract(String a, String b, int scale) {
        return scaled(toDecimal(a).subtract(toDecimal(b)), scale);
    }

    public static String multiply(String a, String b, int scale) {
        return scaled(toDecimal(a).multiply(toDecimal(b)), scale);
    }

    public static String multiplyScaled(String a, String b, int scale) {
        return multiply(a, b, scale);
    }

    /**
     * a / b cut to scale decimals; dividing by 0 gives 0. Example: "2550" / "100" at 0 is "25".
     */
    public static String divide(String a, String b, int scale) {
        BigDecimal divisor = toDecimal(b);
        // A zero divisor gives zero at the requested scale, e.g. "0.00" at 2, instead of the
        // ArithmeticException BigDecimal would throw.
        if (divisor.signum() == 0) {
            return scaled(BigDecimal.ZERO, scale);
        }
        // Passing the scale to divide avoids the exception for endless expansions: "1" / "3" at 2
        // gives "0.33".
        return toDecimal(a).divide(divisor, scale, RoundingMode.DOWN).toPlainString();
    }

    public static String divideDown(String a, String b, int scale) {
        return divide(a, b, scale);
    }

    /**
     * Whole units a score buys at a rate: "1999" at "200" with scale 0 gives "9".
     */
    public static String calculateExchange(String score, String rate, int scale) {
        return divide(score, rate, scale);
    }

    public static String setScale(String value, int scale) {
        return scaled(toDecimal(value), scale);
    }

    /**
     * Plain text without trailing zeros, e.g. "700.00" gives "700" and "2.50" gives "2.5".
     */
    public static String format(String value) {
        BigDecimal decimal = toDecimal(value);
        // Zero is answered directly, so "0.00", "" and unparsable text all give "0".
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Fixed number of decimals, e.g. "4.5" at 2 gives "4.50".
     */
    public static String format(String value, int scale) {
        // Cut rather than rounded: "4.567" at 2 gives "4.56".
        return setScale(value, scale);
    }

    /**
     * Product of three values at the given scale.
     */
    public static String format(String a, String b, String c, int scale) {
        // For example, "1.5", "2" and "3.3" at 1 give "9.9".
        return scaled(toDecimal(a).multiply(toDecimal(b)).multiply(toDecimal(c)), scale);
    }

    public static String formatNumber(String value) {
        return format(value);
    }

    public static String formatNumber(String value, int scale) {
        return format(value, scale);
    }

    public static String formatAmount(String value) {
        return format(value);
    }

    public static String formatAmount(String value, String times, int scale) {
        return multiply(value, times, scale);
    }

    /**
     * Whole-number value; decimals are cut off. Unparsable text gives defValue.
     */
    public static int parseInt(String value, int defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // BigDecimal accepts "12.9" (giving 12), "-3.7" (giving -3) and "1e3" (giving 1000). A
            // value outside the int range keeps only its low 32 bits instead of failing.
            return new BigDecimal(value.trim()).intValue();
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static int toInt(String value, int defValue) {
        return parseInt(value, defValue);
    }

    public static int parseIntOrDefault(String value, int defValue) {
        return parseInt(value, defValue);
    }

    public static double parseDouble(String value, double defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // Unlike parseInt, this also accepts "NaN" and "Infinity".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static double toDouble(String value, double defValue) {
        return parseDouble(value, defValue);
    }

    public static double toDoubleValue(String value, double defValue) {
        return parseDouble(value, defValue);
    }

    /** a > b by value. */
    public static boolean isGreaterThan(String a, String b) {
        // compareTo ignores scale, so "5" is not greater than "5.00". Unparsable text counts as 0,
        // so "abc" is greater than "-1".
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    public static boolean isGreater(String a, String b) {
        return isGreaterThan(a, b);
    }

    /** a >= b by value, e.g. a balance that covers a cost. */
    public static boolean isNotLess(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) >= 0;
    }

    public static boolean isGreaterOrEqual(String a, String b) {
        return isNotLess(a, b);
    }

    public static boolean isAtLeast(String a, String b) {
        return isNotLess(a, b);
    }

    public static boolean isExchangeable(String score, String rate) {
        // True when the score covers at least one unit of the rate: "99" against "100" is false
        // and "100" is true.
        return isNotLess(score, rate);
    }

    public static boolean check(String coin, String cost) {
        return isNotLess(coin, cost);
    }

    /** Same value, so "5" equals "5.0". */
    public static boolean isEqual(String a, String b) {
        // compareTo is used because BigDecimal.equals also compares scale.
        return toDecimal(a).compareTo(toDecimal(b)) == 0;
    }

    public static boolean isSameNumber(String a, String b) {
        return isEqual(a, b);
    }
}
