/*
 * Lets the user file a complaint: it loads complaint types from the server into a three-column tab
 * grid, takes a description, and uploads images picked and cropped one at a time into a
 * four-column grid whose adapter is capped at three. Everything runs through the shared viewModel
 * set in initViewModel. initData sets an empty tab list, registers observers on the three requests
 * and starts the type request. Tapping an image slot asks for permissions and opens the picker;
 * each picked file is uploaded, and the returned string is appended to imagePaths.
 * Submitter.submit validates and posts the collected fields as JSON, and its result observer
 * closes the screen on success.
 */
package com.galtaro.jiws.ui.page.complaint;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.MapBuilders;
import com.galtaro.device.utils.PermissionHelper;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.device.utils.TrackingManager;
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

import Strings.StringResolver;

import app.model2.ColorTab;
import app.model2.DictItem;

import app.image.ImageLoader;
import app.image.ActivityUtils;

import app.protocol.NoticePopup;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.galtaro.device.utils.ScreenUtils;

import com.yalantis.ucrop.UCropImageEngine;

import com.luck.picture.lib.engine.CropFileEngine;

import com.luck.picture.lib.config.SelectMimeType;


import com.bumptech.glide.request.target.CustomTarget;

import ads.callback.ItemClickListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintActivity extends BaseActivity {
    /**
     * Obtained in initViewModel; getDataBindingConfig and every callback below dereference it, so
     * it must be set before they run.
     */
    public ComplaintViewModel viewModel;

    /**
     * Intent extras captured in initData; null when the activity was started without extras, in
     * which case submit sends an empty phone value.
     */
    public Bundle extras;
    public ImageView previewImage;
    public ArrayList<String> imageUris = new ArrayList<>();
    //图片集合url
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Created in initData; pickImage and the upload observer refresh it, so neither may run before
     * initData.
     */
    public ImagePicAdapter imageAdapter;
    
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Tab grid adapter for complaint types; each tap rewrites every select flag and redraws
        // the whole grid.
        ComplaintAdapter complaintAdapter = new ComplaintAdapter();
        complaintAdapter.setHasStableIds(true);
        complaintAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Single-choice selection: after a tap on index 1 of three tabs the flags become
                // false, true, false. An index past the end of the list leaves all flags as they
                // were.
                ArrayList<ColorTab> colorTabs = viewModel.items.getValue();
                if (colorTabs != null && index < colorTabs.size()) {
                    for (int i = 0; i < colorTabs.size(); i++) {
                        if (i == index) {
                            colorTabs.get(i).select = true;
                        } else {
                            colorTabs.get(i).select = false;
                        }
                    }
                }
                // Re-posting the same list notifies LiveData observers; the adapter is redrawn in
                // full because any flag may have changed.
                viewModel.items.setValue(colorTabs);
                complaintAdapter.notifyDataSetChanged();
            }
        });
        // Three columns for the complaint-type tabs; the image grid in initData uses its own
        // four-column manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // The layout binds to viewModel, the tab adapter, this manager and a Submitter that its
        // buttons call.
        return new DataBindingConfig(R.layout.activity_complaint, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, complaintAdapter)
                .addBindingParam(BR.layoutManagerTwo, gridLayoutManager)
                .addBindingParam(BR.clickProxy, new Submitter());
    }

    /**
     * Click handler object handed to the layout as clickProxy; its methods are invoked through
     * data binding, not from Java code here.
     */
    public class Submitter {
        public void back() {
            finish();
        }

        /**
         * Validates in order (a chosen type, a non-blank description, at least 20 trimmed
         * characters) and stops at the first failure with a toast; only then tracks the event,
         * shows the loading dialog and sends the request, whose result is handled by the observer
         * set up in initData.
         */
        public void submit() {
            //判断选择
            String description = "";
            JsonObject jsonObject = new JsonObject();
            ArrayList<ColorTab> colorTabs = viewModel.items.getValue();
            Boolean isSelected = false;
            //选中id
            String selectedId = "";
            // Takes the first selected tab; the click handler keeps at most one selected, so the
            // break loses nothing.
            for (ColorTab cur : colorTabs) {
                if (cur.select) {
                    isSelected = true;
                    selectedId = cur.id;
                    jsonObject.addProperty(StringResolver.resolve("", ""), cur.id);
                    break;
                }
            }
            if (!isSelected) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            //判断文字描述
            description = viewModel.description.getValue();
            // Null means the user never typed; text that is blank after trimming takes the same
            // rejection path.
            if (description == null || description.trim().length() == 0) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }
            // Example: "   too short   " trims to 9 characters and is rejected; only trimmed
            // characters count toward the 20.
            if (description.trim().length() < 20) {
                ToastUtils.show(StringResolver.resolve("", ""));
                return;
            }

            // Stays empty when there are no extras; a missing key makes getString return null,
            // which is then tracked and sent as is.
            String phone= "";
            if(extras != null){
               phone = extras.getString(StringResolver.resolve("", ""));
            }

            //埋点
            TrackingManager.trackEvent(StringResolver.resolve("", ""), MapBuilders.mapOfTwoPairs(
                    StringResolver.resolve("", ""), phone,
                    StringResolver.resolve("", ""), selectedId
            ));

            //展示加载中
            showLoading(StringResolver.resolve("", ""));
            // The loading dialog is already showing at this point; the complaint result observer
            // is what dismisses it.
            jsonObject.addProperty(StringResolver.resolve("", ""), description);
            // The image list goes out as imagePaths' toString form, e.g. [a, b], with two resolved
            // substrings removed.
            jsonObject.addProperty(StringResolver.resolve("", ""), phone);

            //图片url转为字符串，传给后台
            jsonObject.addProperty(StringResolver.resolve("", ""),
                    imagePaths.toString().replace(StringResolver.resolve("", ""),"")
                            .replace(StringResolver.resolve("", ""),""));

            //提交
            viewModel.complaintRequest.request(jsonObject);
        }
    }
    
    @Override
    public void initViewModel() {
        // Activity-scoped, so the same ViewModel instance survives configuration changes and keeps
        // the requests observed in initData.
        viewModel = getActivityViewModel(ComplaintViewModel.class);
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        // Extras are read here, so submit can use them only after initData.
        extras = getIntent().getExtras();
        // This list object is captured by the type-list observer, which appends to it and posts it
        // again; setting it now gives the tab click handler and submit a non-null list before the
        // server answers.
        final ArrayList<ColorTab> colorTabs = new ArrayList<>();
        viewModel.items.setValue(colorTabs);

        //处理提交结果
        viewModel.complaintRequest.getResult().observe(getBinding().getLifecycleOwner(), response->{
            // Closes the loading dialog shown by submit; on failure the server message is shown
            // and the screen stays open for another try.
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            ToastUtils.show(StringResolver.resolve("", ""));
            finish();
        });

        //绑定上传图片区
        RecyclerView recycler = getBinding().getRoot().findViewById(R.id.recycler);
        // Four columns for image slots, separate from the three-column tab grid.
        recycler.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // Disables change animations so that notifyDataSetChanged after an upload redraws slots in
        // place without a cross-fade.
        RecyclerView.ItemAnimator animator = recycler.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // 8 dp gaps between the four columns, converted to pixels; false leaves the outer edges
        // without spacing.
        recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dpToPx(this, 8.0F), false));

        imageAdapter = new ImagePicAdapter();
        // Every slot tap, whatever its index, starts the image source flow.
        imageAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                showImageSourceDialog();
            }
        });
        imageAdapter.setData(imagePaths);
        // The adapter enforces the cap of three images; pickImage itself picks one file per tap.
        imageAdapter.setMaxCount(3);
        recycler.setAdapter(imageAdapter);

        //填充问题列表数据
        HashMap<String, String> params = new HashMap<>();
        params.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        // The request is sent before its observer is registered; LiveData hands its latest value
        // to a later observer, so a fast response is not lost.
        viewModel.complaintTypeRequest.request(params);

        viewModel.complaintTypeRequest.getResult().observe(getBinding().getLifecycleOwner(), response->{
            dismissDialog();
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            // The entity is treated as JSON; a non-array or an empty array leaves the tab list
            // empty and shows no toast.
            JsonElement dataArray = (JsonElement) response.getEntity();
            if (dataArray.isJsonArray()) {
                // The TypeToken subclass keeps the ArrayList<DictItem> type argument available at
                // runtime for Gson.
                Type type = new ComplaintActivity$ImageListTypeToken(this).getType();
                ArrayList<DictItem> list = new Gson().fromJson(dataArray,type);
                if (list != null && list.size() > 0) {
                    for (DictItem dictItem : list) {
                        // Each dictionary entry becomes an unselected tab with an opaque black
                        // ARGB background and white text, and its value is stringified as the id
                        // that submit sends.
                        ColorTab complaint = new ColorTab();
                        complaint.title = dictItem.label;
                        complaint.backcolor = 0xFF000000;
                        complaint.sizecolor = 0xFFFFFFFF;
                        complaint.select = false;
                        complaint.id = "" + dictItem.value;
                        colorTabs.add(complaint);
                    }
                    // Posting the appended list makes the bound tab grid show the new entries.
                    viewModel.items.setValue(colorTabs);
                }
            }
        });

        //处理上传图片结果
        viewModel.uploadRequest.getResult().observe(getBinding().getLifecycleOwner(), response->{
            // On upload failure the server message is shown and nothing is added to imagePaths.
            if (!response.getResponseStatus().isSuccess()) {
                ToastUtils.show(response.getResponseStatus().getMessage());
                return;
            }
            JsonElement data = (JsonElement) response.getEntity();
            // The entity must be a JSON primitive; its string is stored as the image reference
            // later sent with the complaint.
            String accessToken = data.getAsString();
            imagePaths.add(accessToken);
            imageAdapter.notifyDataSetChanged();
        });
    }

    public void showImageSourceDialog() {
        // The popup is shown and the permission request made right away, without waiting for the
        // popup to be dismissed.
        NoticePopup noticePopup = new NoticePopup(this,
                StringResolver.resolve("", ""),
                StringResolver.resolve("",
                ""));
        noticePopup.show();
        // Request code 0x01 comes back through onRequestPermissionsResult to PermissionHelper,
        // which then calls onGranted or onDenied.
        PermissionHelper.requestFromActivity(this, 0x01,
                new String[]{StringResolver.resolve("",
                ""),
                StringResolver.resolve("", "")},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        pickImage();
                    }
                    @Override
                    public void onDenied() {
                        // On denial no picker opens; the user is pointed to the settings dialog
                        // instead.
                        PermissionHelper.showSettingsDialog(ComplaintActivity.this);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 22) {
            if (data != null) {
                Bundle bundle = data.getExtras();
            }
        }
    }

    /**
     * Single-image gallery pick with cropping through CropCallback; the chosen file is uploaded at
     * once, and the grid only grows when the upload observer adds the returned string.
     */
    public final void pickImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setMaxSelectNum(1)
                .setCropEngine(new CropCallback())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, matching the max-select of one.
                        LocalMedia localMedia = result.get(0);
                        File file = new File(localMedia.getAvailablePath());
                        imageAdapter.notifyDataSetChanged();
                        JsonObject jsonObject = new JsonObject();
                        // Uploads an empty JSON object plus the file as a multipart part under a
                        // resolved field name.
                        viewModel.uploadRequest.request(jsonObject, buildImagePart(file,StringResolver.resolve("","")));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding before super lets PermissionHelper dispatch the callbacks registered in
        // showImageSourceDialog.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Wraps the file as a multipart form field: key is the field name, the file's own name is sent
     * as filename, and the media type comes from a resolved string.
     */
    public MultipartBody.Part buildImagePart(File file, String key) {
        RequestBody body = RequestBody.create(MediaType.parse(StringResolver.resolve("", "")), file);
        return MultipartBody.Part.createFormData(key, file.getName(), body);
    }

    /**
     * PictureSelector calls onStartCrop for a picked image; the crop result returns to the given
     * fragment under its requestCode.
     */
    public class CropCallback implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri source, Uri destination, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = createCropOptions();
            UCrop cropBuilder = UCrop.of(source, destination, dataSource);
            cropBuilder.withOptions(options);
            // UCrop uses this engine for both preview thumbnails and full bitmaps, each loaded
            // with Glide.
            cropBuilder.setImageEngine(new UCropImageEngine() {

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading for a context that fails the validity check, since Glide
                    // rejects destroyed activities.
                    if (!ActivityUtils.isContextValid(context)) {
                        return;
                    }
                    // Preview thumbnails are downscaled to 180 by 180 pixels.
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadBitmap(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
                    // The bitmap is bounded by UCrop's maximum size and delivered through the
                    // callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(
                                        @NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                                    if (callback != null) {
                                        callback.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // A cleared load reports null, so the callback must cope with
                                    // a null bitmap.
                                    if (callback != null) {
                                        callback.onCall(null);
                                    }
                                }
                            });
                }
            });
            // Started from the fragment so that the result comes back to it with the requestCode
            // PictureSelector passed in.
            cropBuilder.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns UCrop options left at their defaults.
     */
    public final UCrop.Options createCropOptions() {
        UCrop.Options options = new UCrop.Options();
        return options;
    }
}
