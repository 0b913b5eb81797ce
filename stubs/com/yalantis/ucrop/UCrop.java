// Stand-in for the image crop (uCrop, not served): opens UCropActivity for a picture and hands the
// cropped one back to the fragment that asked, in the destination given.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_INPUT_URI = UCrop.class.getName() + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = UCrop.class.getName() + ".OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = UCrop.class.getName() + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = UCrop.class.getName() + ".AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = UCrop.class.getName() + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = UCrop.class.getName() + ".MaxSizeY";

    // the crop screen loads its picture through the engine of the last crop started
    public static UCropImageEngine imageEngine;

    public final Intent intent = new Intent();
    public final ArrayList<String> dataSource;

    public UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        intent.putExtras(options.extras);
        return this;
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        intent.setClass(context, UCropActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {

        public final Intent extras = new Intent();

        public void withAspectRatio(float x, float y) {
            extras.putExtra(EXTRA_ASPECT_RATIO_X, x);
            extras.putExtra(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void withMaxResultSize(int width, int height) {
            extras.putExtra(EXTRA_MAX_SIZE_X, width);
            extras.putExtra(EXTRA_MAX_SIZE_Y, height);
        }
    }
}
