/*
 * Runs a feedback screen where the user picks one complaint type, writes content and contact
 * details, and may attach pictures before submitting. Complaint types are loaded through
 * complaintTypeRequest and turned into selectable tabs in feedbackList. Tapping the picture grid
 * shows a notice, asks for permissions, opens a one-image gallery with square cropping, and
 * uploads the file right away. Each path returned by the upload is appended to imagePaths, and
 * submitFeedback sends those paths along with the validated text. getDataBindingConfig and
 * initData both rely on initViewModel having already set mViewModel.
 */
package com.galtaro.jiws.ui.page.feedback;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.image.ActivityUtils;
import app.image.ImageLoader;
import app.model2.ColorTab;
import app.model2.DictItem;
import app.net2.ApiResponse;

import ads.callback.ItemClickListener;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.PermissionHelper;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.ui.adapter.ComplaintAdapter;
import com.galtaro.jiws.ui.adapter.ImagePicAdapter;
import com.galtaro.jiws.view.base.BaseActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.galtaro.device.utils.ScreenUtils;

import app.protocol.NoticePopup;

import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CropFileEngine;

import com.luck.picture.lib.config.SelectMimeType;

import com.bumptech.glide.request.target.CustomTarget;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity {

    /**
     * Set only in initViewModel. The binding, the click handlers and every result observer read
     * it.
     */
    public FeedbackViewModel mViewModel;
    public ImagePicAdapter imagePicAdapter;
    public ImageView imageView;
    public ArrayList<String> pendingPaths=new ArrayList<>();
    /**
     * This is the list instance passed to imagePicAdapter.setData. onImageUploaded appends server
     * paths to it and then notifies the adapter, and submitFeedback flattens it into one string.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * Extras of the launching intent, stored in initData. The value is null when the intent
     * carries no extras.
     */
    public Bundle bundle;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        ComplaintAdapter listAdapter = new ComplaintAdapter();
        listAdapter.setHasStableIds(true);
        listAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // If the list is null or the position is out of range, no select flag changes, but
                // setValue and the adapter refresh still run.
                ArrayList<ColorTab>  colorTabs=mViewModel.feedbackList.getValue();
                if(colorTabs!=null&&position<colorTabs.size()) {
                    // Clears every flag except the tapped one, so at most one tab is selected. For
                    // example, tapping position 1 of three tabs gives false, true, false.
                    for (int i = 0; i < colorTabs.size(); i++) {
                        if (i == position) {
                            colorTabs.get(i).select = true;
                        } else {
                            colorTabs.get(i).select = false;
                        }
                    }
                }
                // The same list instance is set again so that feedbackList observers are notified
                // of the changed flags.
                mViewModel.feedbackList.setValue(colorTabs);
                listAdapter.notifyDataSetChanged();  // 刷新 RecyclerView

            }

        });

        // Three columns for the complaint-type tabs, separate from the 4-column picture grid set
        // up in initData.
        GridLayoutManager gridManager = new GridLayoutManager(this, 3,
                RecyclerView.VERTICAL, false);
        return new DataBindingConfig(R.layout.activity_feedback, BR.viewModel,mViewModel)
                .addBindingParam(BR.adapter, listAdapter)
                .addBindingParam(BR.layoutManagerTwo, gridManager)
                .addBindingParam(BR.clickProxy, new FeedbackSubmitHandler());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        bundle=getIntent().getExtras();
        ArrayList<ColorTab> colorTabs=new ArrayList<>();
        mViewModel.feedbackList.setValue(colorTabs);
        // Submission results arrive here after submitFeedback calls feedbackRequest.request.
        mViewModel.feedbackRequest.getResult().observe(getBinding().getLifecycleOwner(),response->onSubmitResult(response));
        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Turning off change animations stops notifyDataSetChanged from cross-fading every picture
        // cell. The cast assumes the animator is a SimpleItemAnimator.
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Must match the 4 spans of the layout manager above so the 8dp spacing lines up with the
        // columns.
        int spanCount = 4;
        int spacingInPx = ScreenUtils.dpToPx(FeedbackActivity.this,8.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacingInPx, false));
        imagePicAdapter=new ImagePicAdapter();
        // A tap on any picture cell, whatever its position, starts the permission and picker flow.
        imagePicAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                requestStoragePermission();
            }
        });
        imagePicAdapter.setData(imagePaths);
        imagePicAdapter.setMaxCount(3);
        recyclerView.setAdapter(imagePicAdapter);

        Map<String, String> param = new HashMap<>();
        param.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        // Asks for the complaint types once per initData call. The result is handled in
        // onComplaintTypesLoaded.
        mViewModel.complaintTypeRequest.request(param);
        mViewModel.complaintTypeRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> onComplaintTypesLoaded(colorTabs,response));

        mViewModel.uploadFileRequest.getResult().observe(getBinding().getLifecycleOwner(), response -> onImageUploaded(response));
    }

    // Opens the crop screen for a picked image: square ratio, output limited to 500x500.
    public class ImageCropStarter implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            // withMaxResultSize(500, 500) limits the output size, and the 1:1 ratio makes the crop
            // square.
            UCrop.Options options = createCropOptions();
            options.withAspectRatio(1.0f, 1.0f);
            options.withMaxResultSize(500, 500);

            UCrop of = UCrop.of(sourceUri, destinationUri, dataSource);
            of.withOptions(options);

            // Supplies image loading for the crop screen through Glide.
            of.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when ActivityUtils reports the context as not valid.
                    if (!ActivityUtils.isContextValid(context)) {
                        return;
                    }
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadBitmap(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> callback) {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (callback != null) {
                                        callback.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (callback != null) {
                                        callback.onCall(null);
                                    }
                                }
                            });
                }
            });

            // The crop opens over the fragment's activity, and its result comes back to that
            // fragment under the requestCode passed in.
            of.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
    private UCrop.Options createCropOptions() {
        return new UCrop.Options();
    }

    /**
     * Calls dismissDialog first. On failure it shows the server message and keeps the screen open;
     * on success it shows a toast and closes the activity.
     */
    private void onSubmitResult(ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        ToastUtils.show(StringResolver.resolve("", ""));
        finish();
    }
    /**
     * Parses the entity only when it is a JSON array, reading it as a list of DictItem through
     * FeedbackListTypeToken. A non-array entity or an empty list leaves the tabs unchanged.
     */
    private void onComplaintTypesLoaded(ArrayList<ColorTab> colorTabs, ApiResponse response) {
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        JsonElement entity= (JsonElement) response.getEntity();
        if(entity.isJsonArray()){
            Type type = new FeedbackListTypeToken(this).getType();
            // Each item becomes an unselected tab with a black background and white text. For
            // example, an item with label A and value 3 becomes a tab titled A with id "3".
            ArrayList<DictItem> dadaList=(ArrayList<DictItem>)new Gson().fromJson(entity, type);
            if(dadaList!=null&&dadaList.size()>0) {
                for (DictItem item : dadaList) {
                    ColorTab colorTab = new ColorTab();
                    colorTab.title = item.label;
                    colorTab.backcolor = Color.BLACK;
                    colorTab.sizecolor = Color.WHITE;
                    colorTab.select = false;
                    // Concatenating with an empty string turns value into text whatever its type.
                    colorTab.id = item.value + "";
                    colorTabs.add(colorTab);
                }
                // Tabs are appended to the captured list, so a second successful load would add
                // them after the first set.
                mViewModel.feedbackList.setValue(colorTabs);
            }

        }
    }

    /**
     * On success the entity is read as a single string path and appended to imagePaths. On failure
     * the server message is shown and nothing is added.
     */
    private void onImageUploaded(ApiResponse response) {
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            return;
        }
        JsonElement entity= (JsonElement) response.getEntity();
        String path = entity.getAsString();
        imagePaths.add(path);
        imagePicAdapter.notifyDataSetChanged();
    }


    @Override
    public void initViewModel() {
        mViewModel = getActivityViewModel(FeedbackViewModel.class);
    }

    /**
     * Bound as clickProxy, so its methods are the layout's click targets for going back and
     * submitting.
     */
    public class FeedbackSubmitHandler {
        public void onBackClick() {
            FeedbackActivity.this.finish();
        }
        public void submitFeedback() {
            JsonObject params=new JsonObject();
            String postContent=mViewModel.content.getValue();
            // Blank content is rejected with one toast, and content under 20 characters after
            // trimming gets another. For example, "  hello  " trims to 5 characters and is
            // rejected. The untrimmed text is what gets sent.
            if(postContent==null||postContent.trim().length()==0) {
                ToastUtils.show(StringResolver.resolve("", ""));
            }
            else {
                if(postContent.trim().length()<20) {
                    ToastUtils.show(StringResolver.resolve("", ""));
                }
                else {
                    // The loading dialog shown here is dismissed in onSubmitResult.
                    showLoading(StringResolver.resolve("", ""));
                    params.addProperty(StringResolver.resolve("", ""), postContent);
                    // The contact value may be null; Gson's addProperty stores a null String as
                    // JsonNull.
                    params.addProperty(StringResolver.resolve("", ""), mViewModel.contact.getValue());
                    // ArrayList.toString gives a form like "[p1, p2]", and the two replace calls
                    // remove the resolved substrings from it before it is sent.
                    String picUrls=FeedbackActivity.this.imagePaths.toString()
                            .replace(StringResolver.resolve("", ""), "")
                            .replace(StringResolver.resolve("", ""), "");
                    params.addProperty(StringResolver.resolve("", ""), picUrls);
                    mViewModel.feedbackRequest.request(params);
                }
            }


        }
    }

    /**
     * Wraps the file in a request body with the resolved MIME type. It returns a form-data part
     * named paramName that carries the file's own name.
     */
    public MultipartBody.Part createImagePart(File file,String paramName) {
        String mimeType =StringResolver.resolve("", "");
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(paramName, file.getName(), requestFile);
        return body;
    }

    /**
     * Shows the notice popup, then requests two permissions with request code 1. If they are
     * granted the gallery opens; if denied, a settings dialog is shown. The outcome is delivered
     * through onRequestPermissionsResult.
     */
    public void requestStoragePermission(){
        NoticePopup bannerHelper=new NoticePopup(this,
                StringResolver.resolve("", ""),StringResolver.resolve("", ""));
        bannerHelper.show();
        PermissionHelper.requestFromActivity(
                this,
                1,
                new String[]{StringResolver.resolve("", ""), StringResolver.resolve("", "")},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        FeedbackActivity.launchImagePicker(FeedbackActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        PermissionHelper.showSettingsDialog(FeedbackActivity.this);
                    }
                }
        );
    }

    /**
     * A static entry point so the permission callback can reach the private openImagePicker.
     */
    public static void launchImagePicker(FeedbackActivity activity) {
        activity.openImagePicker();
    }
    
    /**
     * Limits selection to a single image and crops it with ImageCropStarter before returning.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setMaxSelectNum(1)
                .setCropEngine(new ImageCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Reads only the first result. With at most one image selectable, that is
                        // the whole selection.
                        LocalMedia path = result.get(0);
                        File file=new File(path.getAvailablePath());


                        // imagePaths has not changed at this point; the new path is added only
                        // once the upload succeeds, in onImageUploaded.
                        imagePicAdapter.notifyDataSetChanged();
                        JsonObject params=new JsonObject();
                        // Uploads immediately with empty JSON params plus the image part. The
                        // response is handled by the uploadFileRequest observer registered in
                        // initData.
                        mViewModel.uploadFileRequest.request(params,createImagePart(file, StringResolver.resolve("" , "")));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22 && data != null) {
            data.getExtras();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to PermissionHelper is what lets the callbacks passed to requestFromActivity
        // fire.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
