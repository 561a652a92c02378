// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout of the AndroidPicker
// WheelPicker library (not served by any registry here): year, month and day wheels (framework
// NumberPickers) kept within a range, with a date mode, a formatter and the selected date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Unlike the library, whose DateWheelLayout draws its own wheel views, this stub builds each
 * column from a framework NumberPicker. As a result, setSelectedTextColor colours every row rather
 * than only the selected one. The indicator lines are drawn by the layout itself at the middle
 * third of its height, which assumes three visible rows. They stay hidden until setIndicatorColor
 * is given a non-zero colour.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheelView;
    private final NumberPicker monthWheelView;
    private final NumberPicker dayWheelView;
    private DateEntity startValue = DateEntity.target(2000, 1, 1);
    private DateEntity endValue = DateEntity.today();
    private DateFormatter dateFormatter;
    private final Paint indicatorPaint = new Paint();

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicatorPaint.setColor(0);
        indicatorPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateRanges();
        yearWheelView.setOnValueChangedListener(listener);
        monthWheelView.setOnValueChangedListener(listener);
        setRange(startValue, endValue, endValue);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheelView.setMinValue(startValue.getYear());
        yearWheelView.setMaxValue(endValue.getYear());
        yearWheelView.setValue(defaultValue.getYear());
        updateRanges();
        monthWheelView.setValue(defaultValue.getMonth());
        updateRanges();
        dayWheelView.setValue(defaultValue.getDay());
    }

    /** Limits the month and day wheels to the range and to the days of the selected month. */
    private void updateRanges() {
        int year = yearWheelView.getValue();
        int month = monthWheelView.getValue();
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setMinValue(minMonth);
        monthWheelView.setMaxValue(maxMonth);
        month = Math.max(minMonth, Math.min(maxMonth, month));
        monthWheelView.setValue(month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.max(minDay, Math.min(maxDay, dayWheelView.getValue()));
        dayWheelView.setMinValue(minDay);
        dayWheelView.setMaxValue(maxDay);
        dayWheelView.setValue(day);
    }

    public void setDateMode(@DateMode int dateMode) {
        yearWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(dateMode == DateMode.NONE ? View.GONE : View.VISIBLE);
        dayWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY ? View.VISIBLE : View.GONE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        yearWheelView.setFormatter(value -> this.dateFormatter.formatYear(value));
        monthWheelView.setFormatter(value -> this.dateFormatter.formatMonth(value));
        dayWheelView.setFormatter(value -> this.dateFormatter.formatDay(value));
    }

    /** Colour of the two lines drawn above and below the selected row. */
    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorPaint.getColor() == 0) return;
        float rowHeight = getHeight() / 3f;
        float top = (getHeight() - rowHeight) / 2f;
        canvas.drawRect(0, top, getWidth(), top + indicatorPaint.getStrokeWidth(), indicatorPaint);
        canvas.drawRect(0, top + rowHeight - indicatorPaint.getStrokeWidth(), getWidth(), top + rowHeight, indicatorPaint);
    }

    public void setSelectedTextColor(int color) {
        yearWheelView.setTextColor(color);
        monthWheelView.setTextColor(color);
        dayWheelView.setTextColor(color);
    }

    public final int getSelectedYear() {
        return yearWheelView.getValue();
    }

    public final int getSelectedMonth() {
        return monthWheelView.getValue();
    }

    public final int getSelectedDay() {
        return dayWheelView.getValue();
    }
}
