// Stand-in for the image crop's screen (uCrop UCropActivity, not served): shows the picture with a
// cancel and a done button; done cuts the largest centred piece of the asked aspect ratio, scales it
// down to the largest size asked, writes it as JPEG to the destination and returns RESULT_OK with it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final int MAX_LOAD = 2048;

    public Bitmap bitmap;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> crop());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadBitmap(this, source, MAX_LOAD, MAX_LOAD, this::show);
        } else {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                show(BitmapFactory.decodeStream(in));
            } catch (IOException | RuntimeException e) {
                show(null);
            }
        }
    }

    public final void show(Bitmap loaded) {
        bitmap = loaded;
        imageView.setImageBitmap(loaded);
    }

    public final void crop() {
        if (bitmap == null) {
            finish();
            return;
        }
        Intent in = getIntent();
        float ratioX = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) {
                w = (int) (h * ratioX / ratioY);
            } else {
                h = (int) (w * ratioY / ratioX);
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        int maxX = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
            float scale = Math.min(maxX / (float) w, maxY / (float) h);
            result = Bitmap.createScaledBitmap(result, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        }
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(destination).putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }
}
