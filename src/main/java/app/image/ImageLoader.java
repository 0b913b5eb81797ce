package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.image.api.ImageLoaderApi;

import transform.CircleCrop;
import transform.RoundedCorners;

import app.image.ActivityUtils;

public class ImageLoader implements ImageLoaderApi {

    // 单例持有类，首次访问时才创建实例
    public static final class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }

    public ImageLoader() {}

    public static ImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }
    @Override
    public void loadImage(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).OooOOo0(url).o000O000(target);
    }
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).OoooO0();
    }
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context).OoooO();
    }
    @Override
    public void loadCircleImage(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context)
                .OooOo0()
                .OooOOo0(url)
                .o0ooOoO(180, 180)
                .o00000O0(0.5f)
                .o0000O00(new CircleCrop(), new RoundedCorners(8))
                .o000O000(target);
    }
    @Override
    public void loadResized(Context context, ImageView target, String imageUrl, int width, int height) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context)
                .OooOOo0(imageUrl)
                .o0ooOoO(width, height)
                .o000O000(target);
    }
    @Override
    public void loadThumbnail(Context context, String url, ImageView target) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }

        Glide.with(context)
                .OooOOo0(url)
                .o0ooOoO(200, 200)
                .OooO()
                .o000O000(target);
    }
}
