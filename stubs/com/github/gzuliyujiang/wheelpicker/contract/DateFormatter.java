// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.DateFormatter of the AndroidPicker
// WheelPicker library (not served by any registry here): the text shown for each wheel value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
