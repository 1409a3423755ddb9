/*
 * Static checks on form input: minimum lengths, email and mobile formats, number and money
 * formats, placeholder values, a Luhn check digit and Chinese characters. The length checks treat
 * null or empty input as failing. Several regex methods catch exceptions and return a fixed
 * fallback value.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 通用的数据验证类
 */
public class Validator {

    /**
     * 是否长度最少12位
     */
    public static boolean isAtLeastTwelveChars(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // A string of exactly 12 characters passes.
        return !(password.length() < 12);
    }

    /**
     * 是否全由 0  _  -  : 组成
     *
     * @param value
     */
    public static boolean isZeroPlaceholder(String value) {
        // Unlike the other checks, empty or null input returns true. matches() tests the whole
        // string, so "0-0:_" is true and "00a" is false.
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        try {
            Pattern p = Pattern.compile("^[0_\\-:]+");
            Matcher m = p.matcher(value);
            return m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否合法邮箱
     */
    public static boolean isEmail(String email) {
        String regex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return email.matches(regex);
    }

    /**
     * 是否至少2个字符
     */
    public static boolean isAtLeastTwoChars(String value) {
        return !TextUtils.isEmpty(value) && !(value.length() < 2);
    }

    /**
     * 是否合法手机号
     */
    public static boolean isMobileNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Exactly 11 digits, starting with 1 and with 3 to 9 as the second digit; "13812345678"
        // passes and "12812345678" fails.
        String regex = "^1(3|4|5|6|7|8|9)\\d{9}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * @param intLengh 整数的长度
     * @param decLengh 小数点后面的长度
     * @param money    校验的金额
     */
    public static boolean isDecimalFormat(int intLengh, int decLengh, String money) {
        try {
            // With a dot after the first character, the input needs exactly intLengh digits, a dot
            // and exactly decLengh digits, so (3, 2, "123.45") is true and "12.45" is false.
            // Otherwise only the length is compared with intLengh. Any exception falls through to
            // true.
            if (money.indexOf(".") > 0) {
                String reg = "^[0-9]{" + intLengh + "}\\.[0-9]{" + decLengh + "}$";
                Pattern p = Pattern.compile(reg);
                Matcher m = p.matcher(money);
                return m.find();
            } else {
                if (intLengh != money.length()) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 是否至少6个字符
     */
    public static boolean isAtLeastSixChars(String password) {
        return !TextUtils.isEmpty(password) && !(password.length() < 6);
    }

    /**
     * 是否至少4个字符
     */
    public static boolean isAtLeastFourChars(String value) {
        return !TextUtils.isEmpty(value) && !(value.length() < 4);
    }

    /**
     * 短信验证码是否有效（至少4个字符）
     */
    public static boolean isValidCode(String code) {
        return isAtLeastFourChars(code);
    }

    /**
     * 计算卡号的校验位
     */
    public static char computeLuhnCheckDigit(String card) {

        char ret = 'N';
        // Surrounding spaces fail the \d+ test, so such input also returns 'N'.
        if (card == null || card.trim().length() == 0 || !card.matches("\\d+"))
            return ret;
        card = card.trim();
        char chs[] = card.toCharArray();

        int validSum = 0;
        // Walks from the rightmost digit and doubles every digit whose idx is even, adding the two
        // digits of the product. For "7992739871" the doubled digits add up to 28 and the others
        // to 39, giving 67.
        for (int i = chs.length - 1, idx = 0; i >= 0; i--, idx++) {
            int k;
            k = chs[i] - '0';
            if (idx % 2 == 0) {
                k = k * 2;
                k = (k / 10) + (k % 10);
            }
            validSum += k;
        }

        int cd = validSum % 10;
        // The check digit is (10 - sum % 10) with 0 kept as 0; continuing the example, 67 % 10 = 7
        // gives '3'.
        ret = (cd == 0) ? '0' : (char) ('0' + 10 - cd);
        return ret;
    }

    /**
     * 去除非数字
     * <p>通常用于充值金额处理</p>
     *
     * @param money
     */
    public static String stripNonDigits(String money) {

        if (!TextUtils.isEmpty(money)) {
            String ret = "";
            try {
                // Removes the decimal point along with every other non-digit, so "¥1,200.50"
                // becomes "120050". Input with no digits gives "", while empty or null input gives
                // "0".
                Pattern p = Pattern.compile("\\D");
                Matcher m = p.matcher(money);
                ret = m.replaceAll("").trim();
            } catch (Exception e) {
                e.printStackTrace();
                ret = "0";
            }
            return ret;
        } else {
            return "0";
        }
    }

    /**
     * 检查输入是否为小数 判断小数点的正则表达式为: ^-?([1-9]\d*\.\d*|0\.\d*[1-9]\d*|0?\.0+|0)$
     *
     * @param content
     */
    public static boolean isDecimalNumber(String content) {
        // Accepts "0", "1.", "12.5", "0.05", ".0", "0.0" and "-3.2"; rejects "00.5" and any
        // integer other than 0 that has no dot, such as "1".
        Pattern p2 = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$");
        Matcher m2 = p2.matcher(content);

        return m2.matches();
    }


    /**
     * 判断金额或积分等是否为数字（整型）
     */
    public static boolean isIntegerNumber(String amount) {

        // Rejects zero and leading zeros: "-12" passes, while "0" and "012" fail.
        Pattern p2 = Pattern.compile("^-?[1-9]\\d*$");
        Matcher m2 = p2.matcher(amount);

        return m2.matches();
    }

    /**
     * 判断金额是否为整数或小数（如存在小数，小数点后最多两位）
     */
    public static boolean isMoneyAmount(String amount) {

        // Digits with an optional dot and up to two decimals: "12", "12." and "12.34" pass;
        // "12.345", "-1" and ".5" fail.
        Pattern p2 = Pattern.compile("^[0-9]+(\\.[0-9]{0,2})?$");
        Matcher m2 = p2.matcher(amount);

        return m2.matches();
    }

    public static boolean containsChinese(String content) {
        try {
            // find() is used instead of matches(), so one character in the range U+4E00 to U+9FA5
            // anywhere in the text is enough.
            Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
            Matcher m = p.matcher(content);
            return m.find();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
