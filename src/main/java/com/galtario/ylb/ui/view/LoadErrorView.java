package com.galtario.ylb.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Error state of a list: a message and the action text that retries the load.
 */
public class LoadErrorView extends LinearLayout {

    public final TextView tvAction;

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(context);
        message.setText("加载失败");
        message.setTextColor(Color.parseColor("#999999"));
        addView(message);
        tvAction = new TextView(context);
        tvAction.setText("点击重试");
        tvAction.setTextColor(Color.parseColor("#1E88E5"));
        tvAction.setPadding(0, 24, 0, 0);
        addView(tvAction);
    }
}
