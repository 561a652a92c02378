package com.galtario.ylb.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * Empty view as tall as the system navigation bar, so the content above it is not covered.
 */
public class NavigationBarStubView extends View {

    private int navigationBarHeight;

    public NavigationBarStubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
        if (height != navigationBarHeight) {
            navigationBarHeight = height;
            requestLayout();
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), navigationBarHeight);
    }
}
