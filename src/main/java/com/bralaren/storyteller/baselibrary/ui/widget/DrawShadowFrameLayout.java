/*
 * Draws a translucent black band of fixed height across the full width, after the children,
 * starting at a top offset that can be changed at run time.
 */
package com.bralaren.storyteller.baselibrary.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a shadow below the given top offset, under the app bar.
 */
public class DrawShadowFrameLayout extends FrameLayout {
    private static final int SHADOW_COLOR = 0x33000000;
    private static final float SHADOW_HEIGHT_DP = 4;

    private final Paint mShadowPaint = new Paint();
    private int mShadowTopOffset;

    public DrawShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowPaint.setColor(SHADOW_COLOR);
        // Without this, a ViewGroup with no background may skip its draw pass, and the band would
        // not be painted.
        setWillNotDraw(false);
    }

    public void setShadowTopOffset(int shadowTopOffset) {
        mShadowTopOffset = shadowTopOffset;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Converts 4dp to pixels; at density 2, for example, the band runs from the offset to the
        // offset plus 8px.
        float shadowHeight = SHADOW_HEIGHT_DP * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, mShadowTopOffset, getWidth(), mShadowTopOffset + shadowHeight,
                mShadowPaint);
    }
}
