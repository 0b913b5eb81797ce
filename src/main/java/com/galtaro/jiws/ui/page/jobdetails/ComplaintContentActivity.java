/*
 * Shows one complaint passed in from the list screen as a JSON string extra: initData parses it
 * into viewModel.detail, derives a three-step progress list from its status, then adds one
 * Glide-loaded ImageView per entry of its images string to llShowImage. viewModel is assigned in
 * initViewModel, and getDataBindingConfig and initData both read it. The layout is bound to the
 * view model and to a ContentBackHandler as clickProxy.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import Strings.StringResolver;

import app.model2.MessagePage;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ComplaintContentActivity extends BaseActivity {
    public ComplaintListViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to this activity's view model and exposes ContentBackHandler under
        // clickProxy so the layout can call close().
        return new DataBindingConfig(R.layout.activity_complaint_content, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ContentBackHandler());
    }

    @Override
    public void initData() {
        BaseBundle extras = getIntent().getExtras();
        // The extra is only parsed when present; a malformed JSON string is caught and printed,
        // leaving detail unchanged.
        if (extras != null && extras.containsKey(StringResolver.resolve("", ""))) {
            try {
                Gson gson = new Gson();
                MessagePage.MessageItem item = gson.fromJson(extras.getString(StringResolver.resolve("", "")), MessagePage.MessageItem.class);
                viewModel.detail.setValue(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reads back the item just stored, so everything below works from the view model's current
        // detail.
        MessagePage.MessageItem detail = viewModel.detail.getValue();
        List<ProgressView.ProgressItem> progressItems = new ArrayList<>();
        // Each status value sets how many of the three steps get 143 rather than 144: status 0
        // gives 143,144,144, status 1 gives 143,143,144 and status 2 gives 143,143,143. Any other
        // status leaves the list empty.
        if (detail.status == 0) {
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 144));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 144));
        } else if (detail.status == 1) {
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 144));
        } else if (detail.status == 2) {
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
            progressItems.add(new ProgressView.ProgressItem(StringResolver.resolve("", ""), 143));
        }
        viewModel.progressItems.setValue(progressItems);
        LinearLayout llShowImage = getBinding().getRoot().findViewById(R.id.llShowImage);
        String images = detail.images;
        if (images != null) {
            // images holds several entries in one string; each split piece becomes its own
            // ImageView in llShowImage.
            String[] road = images.split(StringResolver.resolve("", ""));
            if (road != null) {
                for (int i = 0; i < road.length; i++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    String image = road[i];
                    // Only non-empty pieces are trimmed; an empty piece is passed to Glide as it
                    // is.
                    if (image != null && !image.equals("")) {
                        image = image.trim();
                    }
                    // Logs the index with the raw, untrimmed piece.
                    Log.e(StringResolver.resolve("", ""), i + StringResolver.resolve("", "") + road[i]);
                    // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the request asks
                    // for width 500 with the height left unconstrained; a failed load shows
                    // xm_default_image.
                    Glide.with(imageView.getContext())
                            .load(image)
                            .error(R.drawable.xm_default_image)
                            .override(500, Integer.MIN_VALUE)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false leaves Glide to set the loaded drawable on
                                    // the target itself.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + e.getMessage());
                                    // Returning false lets Glide still show the error drawable
                                    // after the failure is logged.
                                    return false;
                                }
                            }).into(imageView);
                    // These are the same params object set above, so changing it adds 10 px above
                    // and below before the view is attached.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.setMargins(0, 10, 0, 10);
                    llShowImage.addView(imageView);
                }
            }
        }

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ComplaintListViewModel.class);
    }

    /**
     * Bound as clickProxy; close() finishes this activity.
     */
    public class ContentBackHandler {
        public void close() {
            ComplaintContentActivity.this.finish();
        }
    }
}
