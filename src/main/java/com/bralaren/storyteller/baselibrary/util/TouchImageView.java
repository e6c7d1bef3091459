/*
 * Shows an image through a matrix that either fits it inside the view or applies a fixed zoom
 * placed by a focus fraction. Touches then pan the image and pinches rescale it. layoutImage
 * rebuilds the matrix from scratch whenever the bitmap, the view size or the zoom changes, which
 * discards any earlier panning or pinching. Each touch event goes first to the scale detector,
 * whose listener scales the shared matrix about the fingers' focus, and single-finger moves
 * translate the same matrix. canScrollHorizontally reads that matrix so a parent can tell whether
 * the image still has hidden content to one side.
 */
package com.bralaren.storyteller.baselibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that a reader can pinch to zoom and drag to move the zoomed image.
 * Without a zoom set the image fits the view.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM_FACTOR = 4f;

    private final Matrix mMatrix = new Matrix();
    private final PointF mLastTouch = new PointF();
    private ScaleGestureDetector mScaleDetector;

    /**
     * Zero, the default, means fit; any positive value is used by layoutImage as a fixed scale
     * instead.
     */
    private float mZoom;
    /**
     * The focus defaults to the middle, so a fitted image is centred.
     */
    private float mFocusX = 0.5f;
    private float mFocusY = 0.5f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    /**
     * Scales the image by the given scale about the focus point, given as fractions of the
     * image's width and height; that point of the image is placed at the same fractions of the view.
     */
    public void setZoom(float scale, float focusX, float focusY) {
        mZoom = scale;
        mFocusX = focusX;
        mFocusY = focusY;
        layoutImage();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        layoutImage();
    }

    private float getFitScale(Drawable drawable) {
        // Takes the smaller axis ratio so the whole image fits; for example, a 1000x500 image in a
        // 500x500 view gives min(0.5, 1.0) = 0.5.
        return Math.min(getWidth() * 1f / drawable.getIntrinsicWidth(),
                getHeight() * 1f / drawable.getIntrinsicHeight());
    }

    private void layoutImage() {
        Drawable drawable = getDrawable();
        // Before layout the view has no size and the fit scale would be 0; onSizeChanged calls
        // this again once a size exists.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = mZoom > 0 ? mZoom : getFitScale(drawable);
        mMatrix.setScale(scale, scale);
        // Spreads the leftover space according to the focus. In a 500px-wide view, a 1000px image
        // at scale 1 leaves -500px, and a focus of 0.5 shifts the image left by 250px to centre
        // it.
        mMatrix.postTranslate(mFocusX * (getWidth() - drawable.getIntrinsicWidth() * scale),
                mFocusY * (getHeight() - drawable.getIntrinsicHeight() * scale));
        setImageMatrix(mMatrix);
    }

    private float getMatrixValue(int index) {
        // Matrix holds nine values; constants such as MTRANS_X pick one of them.
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[index];
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        float left = getMatrixValue(Matrix.MTRANS_X);
        float right = left + drawable.getIntrinsicWidth() * getMatrixValue(Matrix.MSCALE_X);
        // A one-pixel slack keeps rounding from reporting scrollable content. A negative direction
        // asks about the left edge and any other direction about the right.
        return direction < 0 ? left < -1 : right > getWidth() + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, moves included, so a pinch in progress can suppress
        // panning below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch running. The last touch is updated either
                // way, so the first pan after a pinch starts from the current finger position
                // instead of jumping.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mMatrix.postTranslate(event.getX() - mLastTouch.x, event.getY() - mLastTouch.y);
                    setImageMatrix(mMatrix);
                }
                mLastTouch.set(event.getX(), event.getY());
                break;
        }
        // Consumes every event, starting with the down event, so the rest of the gesture keeps
        // arriving.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return false;
            }
            float minScale = getFitScale(drawable);
            float scale = getMatrixValue(Matrix.MSCALE_X);
            // Clamps the scale between the fit scale and four times it; with a fit scale of 0.5,
            // for example, it stays within 0.5 to 2.0.
            float newScale = Math.max(minScale,
                    Math.min(scale * detector.getScaleFactor(), minScale * MAX_ZOOM_FACTOR));
            // Applying the ratio newScale/scale about the gesture focus keeps the point under the
            // fingers fixed. Reading MSCALE_X as the scale holds because only scaling and
            // translation are ever applied.
            mMatrix.postScale(newScale / scale, newScale / scale,
                    detector.getFocusX(), detector.getFocusY());
            setImageMatrix(mMatrix);
            return true;
        }
    }
}
