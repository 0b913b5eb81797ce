/*
 * Implements the picture library's ImageEngine on top of Glide, with one shared instance created
 * lazily by the holder class. Every method first checks the context with
 * ActivityUtils.isContextValid and silently does nothing for a finishing or destroyed Activity, so
 * Glide.with is not reached with a dead Activity. Otherwise each builds a Glide request whose size
 * and transforms suit its use: plain, album cover, fixed size or grid cell.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.engine.ImageEngine;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader implements ImageEngine {

    // 单例持有类，首次访问时才创建实例
    public static final class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }

    /**
     * The constructor is public, so getInstance is not the only way to get an instance; the holder
     * still keeps just one shared one.
     */
    public ImageLoader() {}

    public static ImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }
    @Override
    public void loadImage(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(target);
    }
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
    @Override
    public void loadAlbumCover(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // Override asks for 180x180 and sizeMultiplier 0.5 halves it, so the bitmap is decoded at
        // about 90x90 before the circle crop and the 8-pixel rounded corners run, in that order.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CircleCrop(), new RoundedCorners(8))
                .into(target);
    }
    @Override
    public void loadImage(Context context, ImageView target, String imageUrl, int width, int height) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // The caller's width and height go straight to override, so the decoded size follows them
        // rather than the view's measured size.
        Glide.with(context)
                .load(imageUrl)
                .override(width, height)
                .into(target);
    }
    @Override
    public void loadGridImage(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }

        // Grid thumbnails are decoded at 200x200 and centre-cropped so they fill the cell without
        // distortion.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(target);
    }
}
