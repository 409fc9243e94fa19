/*
 * Static helpers for blank or empty checks on strings and for padding a string to a fixed width
 * with a fill character on the left or right; padding never shortens a longer input.
 */
package com.dortatra.witsdk.utils;

public class StringUtils {

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // Null and zero-length input skip the loop and return true; otherwise the first
        // non-whitespace char gives false, so "  " is blank but " a" is not.
        if (cs != null && (strLen = cs.length()) != 0) {
            for(int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean IsNullOrEmpty(String s)
    {
        // Unlike isBlank, a whitespace-only string such as " " counts as non-empty here.
        if (s == null || s.equals("")) return true;
        else return false;
    }
    /**
     *
     * 原串右对齐，左侧填充补足固定长度
     * </br>例：(原串：As,固定长度：5，填充：*,结果：***As
     *
     * @param source   目标字符串
     * @param outlen   显示的字符串长度
     * @param fillChar 填充的字符
     * @return 填充后的字符串
     */
    public static String padLeft(String source, int outlen, char fillChar) {
        int strlen = source.length();
        int fillLen = 0;
        fillLen = outlen - strlen;
        //当前串长度不小于指定输出长度，即不再填充
        if (fillLen <= 0) {
            return source;
        }

        char[] chars = new char[outlen];
        char[] strChars =  source.toCharArray();
        // The source is copied to the right end: for "As" with outlen 5, fillLen is 3, so it lands
        // at indexes 3..4 and indexes 0..2 get fillChar.
        System.arraycopy(strChars, 0, chars, fillLen, source.length());
        for (int i = 0; i < fillLen; i++) {
            chars[i] = fillChar;
        }
        return new String(chars);
    }

    /**
     *
     * 原串左对齐，右侧填充补足固定长度
     * </br>例：(原串：As,固定长度：5，填充：*,结果：As***
     *
     * @param source   目标字符串
     * @param outlen   显示的字符串长度
     * @param fillChar 填充的字符
     * @return 填充后的字符串
     */
    public static String padRight(String source, int outlen, char fillChar) {
        int strlen = source.length();
        //右侧需要填充的个数
        int fillLen = outlen - strlen;
        //当前串长度不小于指定输出长度，即不再填充
        if (fillLen <= 0) {
            return source;
        }
        char[] chars = new char[outlen];
        char[] strChars =  source.toCharArray();
        System.arraycopy(strChars, 0, chars, 0, source.length());
        // Filling runs from strlen up to outlen, so "As" at width 5 becomes As followed by three
        // fill chars.
        for (int i = strlen; i < outlen; i++) {
            chars[i] = fillChar;
        }
        return new String(chars);
    }
}
