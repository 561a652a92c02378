// Stand-in for com.huawei.hms.framework.common.StringUtils of the Huawei HMS network framework (not
// served by any registry): text helpers for reports.
package com.huawei.hms.framework.common;

public class StringUtils {
    // Masks every letter and digit but the first and last character, so a report keeps the shape of
    // the message but none of its content (host names, ids).
    public static String anonymizeMessage(String message) {
        if (message == null || message.length() <= 2) {
            return message;
        }
        char[] chars = message.toCharArray();
        for (int i = 1; i < chars.length - 1; i++) {
            if (Character.isLetterOrDigit(chars[i])) {
                chars[i] = '*';
            }
        }
        return new String(chars);
    }
}
