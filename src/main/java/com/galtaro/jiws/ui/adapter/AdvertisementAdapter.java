/*
 * Shows job items in item_advertisement rows. Each bind sets the layout's viewModel variable to
 * the item and rebuilds the row's tag strip from the item's tags string. Row taps go to an
 * optional ItemClickListener with the bound position. Exposure reporting is optional, and
 * createExposureTracker must run before the adapter is attached to a RecyclerView. The tracker is
 * bound only in onAttachedToRecyclerView and unbound in onDetachedFromRecyclerView, and each bind
 * posts a report to it.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.ScreenUtils;
import com.galtaro.device.utils.JobExposureTracker;

import app.model2.JobListResponse;

import ads.callback.ItemClickListener;

import Strings.StringResolver;

public class AdvertisementAdapter extends BaseAdapter<JobListResponse.JobItem> {
    /**
     * Used for the tag TextViews and color lookups; the other views in the tag strip are built
     * with BaseApplication.getContext() instead.
     */
    public Context context;
    public ItemClickListener listener;
    /**
     * Null until createExposureTracker runs; every use checks for null, so without a tracker
     * nothing is bound or reported.
     */
    public JobExposureTracker exposureTracker; // 埋点管理器

    public AdvertisementAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener=listener;
    }

    /**
     * 创建埋点管理器
     *
     * @param source   来源
     * @param zoneName 区域名称
     */
    public void createExposureTracker(String source, String zoneName) {
        this.exposureTracker = new JobExposureTracker(source, zoneName);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Adapter 关联到 RecyclerView 时，绑定埋点管理器
        if (exposureTracker != null) {
            exposureTracker.bindRecyclerView(recyclerView);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_advertisement, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag container lives inside the reused row, so views added by an earlier bind of this
        // holder are still in it when this runs.
        FlexboxLayout flexboxLayout = viewHolder.binding.getRoot().findViewById(R.id.flexbox);
        //防止复用重复添加的问题
        flexboxLayout.removeAllViews();
        // getData() is non-null here, because getItemCount reports 0 for null data and no bind
        // happens without a list.
        JobListResponse.JobItem data = getData().get(position);
        //   增加标签 className
        String className = data.tags;

        // 此处分割数据
        if (className != null && className.length() > 0) {
            // 此未可能有多个标签 需要分割
            String[] splits = className.split(StringResolver.resolve("", ""));
            // String.split treats the resolved separator as a regular expression and drops
            // trailing empty pieces, so a tags string without the separator gives one element
            // holding the whole string.
            if (splits != null && splits.length > 0) {
                // Each tag becomes one horizontal LinearLayout added to the flexbox, holding
                // either an icon plus text or plain text, followed by a divider image except after
                // the last tag.
                for (int j = 0; j < splits.length; j++) {
                    TextView tv = new TextView(context);
                    tv.setText(splits[j]);
                    tv.setMaxLines(1);
                    tv.setGravity(Gravity.CENTER);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout linearLayout = new LinearLayout(BaseApplication.getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    // 特殊标签：前面加图标显示
                    if (StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j]) || StringResolver.resolve("", "").equals(splits[j])) {
                        ImageView imageView = new ImageView(BaseApplication.getContext());
                        // The icon is fixed at 11 dp tall, and adjustViewBounds lets its width
                        // follow the image's aspect ratio.
                        LinearLayout.LayoutParams sdLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                        imageView.setLayoutParams(sdLayoutParams);
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(R.mipmap.xm_sd_icon);
                        linearLayout.addView(imageView);


                        TextView textView = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                        textView.setLayoutParams(titleLayoutParams);
                        textView.setText(splits[j]);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.shape_text_select_bg));
                        // The size is passed in dip units here, while the plain-tag branch
                        // converts 11 dp to pixels first and passes PX.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                        LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                        marginLayoutParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                        ImageView iv = new ImageView(BaseApplication.getContext());
                        iv.setImageResource(R.drawable.gradient_4_radius_bg);
                        iv.setLayoutParams(marginLayoutParams);
                        linearLayout.addView(textView);
                        // The divider goes after every tag but the last: with three tags, j = 0
                        // and j = 1 get a divider and j = 2 does not.
                        if (splits.length - 1 != j) {
                            linearLayout.addView(iv);
                        }
                        flexboxLayout.addView(linearLayout);
                        continue;
                    }
                    // Plain tags get the normal text color and 2 dp side margins, against the
                    // select color used for icon tags.
                    layoutParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.shape_text_normal_bg));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                    tv.setLayoutParams(layoutParams);

                    LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0, ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                    ImageView iv = new ImageView(BaseApplication.getContext());
                    iv.setImageResource(R.drawable.gradient_4_radius_bg);
                    iv.setLayoutParams(marginLayoutParams);
                    linearLayout.addView(tv);
                    // Same last-tag rule as the icon branch, so dividers separate tags across both
                    // kinds of group.
                    if (splits.length - 1 != j) {
                        linearLayout.addView(iv);
                    }
                    flexboxLayout.addView(linearLayout);
                }
            }
        }
        // The tag strip is built by hand, and the rest of the row is filled through the layout's
        // viewModel variable from the same JobItem.
        viewHolder.binding.setVariable(BR.viewModel, data);
        // A new listener replaces the one from the holder's previous row on every bind and reports
        // the position captured at bind time; nothing is sent while no listener is set.
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });

        // 曝光埋点
        if (exposureTracker != null) {
            // Posting defers the report to a later turn of the UI thread's message queue instead
            // of running it in the middle of the bind.
            viewHolder.binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the public field can change between posting and
                    // running.
                    if (exposureTracker != null) {
                        exposureTracker.reportExposure();
                    }
                }
            });
        }
    }

    /**
     * Holds one inflated row's data binding, so binds can set layout variables and reach the root
     * view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Pairs with the bind in onAttachedToRecyclerView, so the tracker stops listening to a list
     * the adapter no longer serves.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Adapter 与 RecyclerView 解绑时，清理埋点监听器
        if (exposureTracker != null) {
            exposureTracker.unbindRecyclerView();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
