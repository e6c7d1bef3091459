/*
 * Backs a swipeable pager of full-screen images, with one page per path in the supplied list. For
 * each page it inflates a layout, starts an asynchronous Glide bitmap load for that path and
 * attaches the page to the pager container; destroyItem detaches it again. When the display
 * rotation counts as landscape, the loaded bitmap is zoomed so that its width matches the display
 * width minus the normal padding on both sides.
 */
package com.bralaren.storyteller.baselibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bralaren.storyteller.baselibrary.R;
import com.bralaren.storyteller.baselibrary.util.TouchImageView;
import com.bralaren.storyteller.baselibrary.util.Utils;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {

    private Activity context;
    private ArrayList<String> imagePaths;
    private LayoutInflater inflater;

    // constructor
    public FullScreenImageAdapter(Activity activity,
                                  ArrayList<String> imagePaths) {
        this.context = activity;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // The page count is read from the list each time, so the list must not be null.
        return this.imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);
        final TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        int padding = (int) context.getResources().getDimension(R.dimen.padding_normal);
        // Example: a 1080 px wide display with 16 px padding gives 1080 - 2 * 16 = 1048 px.
        final int displayWidth = Utils.getDisplayWidth(context) - (padding * 2);

        final boolean isLandscape = isLandscapeOrientation(context);
        // Load image bitmap into the view; in landscape zoom it to fit the display width
        Glide.with(context).load(imagePaths.get(position)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imgDisplay.setImageBitmap(resource);
                if (isLandscape) {
                    int initBmWidth = resource.getWidth();
                    // Example: a display width of 1048 and a bitmap 524 px wide give a zoom of
                    // 2.0, while a bitmap wider than the display gives a value below 1.
                    float zoom = displayWidth * 1.0f / initBmWidth;
                    imgDisplay.setZoom(zoom, 0.5f, 0.0f);
                }
            }
        });

        // A PagerAdapter has to attach its own page to the container; destroyItem later removes
        // this same view.
        container.addView(viewLayout);

        return viewLayout;
    }

    public boolean isLandscapeOrientation(Context context) {
        boolean isLandscape = true;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int orientation = wm.getDefaultDisplay().getOrientation();
        // Rotations 0 and 180 count as portrait, and 90 or any other value, such as 270, counts as
        // landscape. The value is the rotation from the device's natural orientation, not a
        // comparison of width and height.
        switch (orientation) {
            case Surface.ROTATION_0:
                isLandscape = false;
                break;
            case Surface.ROTATION_90:
                isLandscape = true;
                break;
            case Surface.ROTATION_180:
                isLandscape = false;
                break;
            default:
                isLandscape = true;
        }
        return isLandscape;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
