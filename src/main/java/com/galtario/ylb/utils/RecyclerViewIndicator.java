/*
 * Draws a horizontal scroll indicator for a RecyclerView. bindRecyclerView adds a scroll listener
 * that turns the list's scroll range, extent and offset into two fractions, and onDraw paints a
 * rounded track and a thumb from them. The two fields are shared between the listener and onDraw.
 * Until the first scroll callback, the thumb fills the whole track.
 */
package com.galtario.ylb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll indicator under a sideways list: a grey track with a thumb whose width and position follow
 * the share of the list that is on screen.
 */
public class RecyclerViewIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float thumbShare = 1f;
    private float thumbOffset;

    public RecyclerViewIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE0E0E0);
        thumbPaint.setColor(0xFFE53935);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                int range = view.computeHorizontalScrollRange();
                int extent = view.computeHorizontalScrollExtent();
                int offset = view.computeHorizontalScrollOffset();
                // Thumb width as a share of the track, capped at 1. For example, extent 300 of
                // range 1200 gives 0.25, and a range of 0 gives a full-width thumb.
                thumbShare = range > 0 ? Math.min(1f, (float) extent / range) : 1f;
                // Progress from 0 to 1 over the scrollable distance. For example, offset 450 with
                // range 1200 and extent 300 gives 450 / 900 = 0.5. A list that fits (range <=
                // extent) keeps the thumb at the start.
                thumbOffset = range > extent ? (float) offset / (range - extent) : 0f;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = getWidth() * thumbShare;
        // The thumb travels only over the space it doesn't cover, so at progress 1 its right edge
        // meets the track's end.
        float left = (getWidth() - thumbWidth) * thumbOffset;
        rect.set(left, 0, left + thumbWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
