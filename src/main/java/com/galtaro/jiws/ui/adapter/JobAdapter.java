/*
 * Renders job list rows from item_head_job, building up to three tag chips per row in a
 * FlexboxLayout and binding the job item, a key and a cycling tag colour to the layout. An
 * optional JobExposureTracker, created by setupExposureTracker, is bound to the RecyclerView when
 * the adapter is attached, asked to report exposure after each row binds, and unbound on detach.
 * setupExposureTracker therefore has to run before the adapter is attached, or the tracker never
 * receives the list. Row taps go to the ItemClickListener, which must be set before the first tap.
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
import com.galtaro.device.utils.JobExposureTracker;
import com.galtaro.device.utils.ScreenUtils;

import Strings.StringResolver;

import app.analytics.Keys;

import app.model2.JobListResponse;

import ads.callback.ItemClickListener;

/**
 * 职位列表适配器
 */
public class JobAdapter extends BaseAdapter<JobListResponse.JobItem> {

    /**
     * Stays null until setupExposureTracker is called; every use checks for null, so tracking is
     * optional.
     */
    public JobExposureTracker exposureTracker;
    public ItemClickListener itemClickListener;
    /**
     * Used for the tag TextViews and colour lookups, while the wrapper layouts and images are
     * built with the application context.
     */
    public Context context;

    public JobAdapter(Context context) {
        this.context = context;
    }

    /**
     * 获取标签颜色
     *
     * @param position 位置
     * @return 颜色值
     */
    private int getTagColor(int position) {
        // 交替使用不同颜色
        int colorType = position % 3;
        // Cycles through three fixed ARGB values by position: rows 0 and 3 get the first, row 4
        // gets the second (4 % 3 = 1), and row 5 gets the third.
        switch (colorType) {
            case 0:
                return 0xffdafeee;
            case 1:
                return 0xfffefeda;
            default:
                return 0xffffeeed;
        }
    }

    /**
     * 设置曝光埋点（使用默认50%可见度）
     *
     * @param ysName   业务名称
     * @param sceneName 场景名称
     */
    public void setupExposureTracker(String ysName, String sceneName) {
        // Delegates with a minimum visible ratio of 0.5.
        setupExposureTracker(ysName, sceneName, 0.5f);
    }

    /**
     * 设置曝光埋点
     *
     * @param ysName      业务名称
     * @param sceneName   场景名称
     * @param minVisibleRatio 最小可见度（0-1）
     */
    public void setupExposureTracker(String ysName, String sceneName, float minVisibleRatio) {
        // A tracker created after the adapter is already attached stays unbound until the next
        // onAttachedToRecyclerView call.
        exposureTracker = new JobExposureTracker(ysName, sceneName, minVisibleRatio);
    }

    /**
     * 停止曝光埋点
     */
    public void stopExposureTracker() {
        // Only clears the tracker's exposed keys; the tracker stays set and bound, so later binds
        // keep reporting.
        if (exposureTracker != null) {
            exposureTracker.clearExposedKeys();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 绑定 RecyclerView，用于滚动监听
        if (exposureTracker != null) {
            // This is the only place the tracker receives the RecyclerView.
            exposureTracker.bindRecyclerView(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FlexboxLayout flexboxLayout = viewHolder.binding.getRoot().findViewById(R.id.flexbox);
        // A recycled holder still contains the previous job's chips, so they are cleared before
        // rebuilding.
        flexboxLayout.removeAllViews();
        JobListResponse.JobItem item = getData().get(position);
        if (item.tags != null && item.tags.length() > 0) {
            // The tag string is split on the separator returned by StringResolver.decode, and
            // String.split treats that separator as a regular expression.
            String[] split = item.tags.split(StringResolver.decode("", ""));
            if (split != null && split.length > 0) {
                // At most three tags are shown; with five tags, only the first three become chips.
                int tagsLen = Math.min(split.length, 3);
                for (int i = 0; i < tagsLen; i++) {
                    TextView textView = new TextView(context);
                    textView.setText(split[i]);
                    textView.setMaxLines(1);
                    textView.setGravity(Gravity.CENTER);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Each tag is wrapped in its own horizontal LinearLayout, so a chip and its
                    // trailing divider stay together when the flexbox wraps to a new line.
                    LinearLayout ll = new LinearLayout(BaseApplication.getContext());
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    ll.setGravity(Gravity.CENTER);

                    // Tags equal to none of the resolved strings get the plain style; a tag
                    // matching any of them takes the else branch, with an icon prefix and the
                    // selected text colour.
                    if (!StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i]) &&
                            !StringResolver.decode("", "").equals(split[i])) {

                        params.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0,
                                ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.shape_text_normal_bg));
                        // The 11dp size is converted to pixels by ScreenUtils and applied with the
                        // PX unit, whereas the other branch passes 11 with the DIP unit.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                        textView.setLayoutParams(params);

                        LinearLayout.LayoutParams sp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        sp2.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0,
                                ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                        ImageView iView = new ImageView(BaseApplication.getContext());
                        iView.setImageResource(R.drawable.gradient_4_radius_bg);
                        iView.setLayoutParams(sp2);

                        ll.addView(textView);
                        // A divider follows every chip except the last one shown; with three tags,
                        // the third has none.
                        if (i < tagsLen - 1)//最后一个去除分割线
                            ll.addView(iView);
                        flexboxLayout.addView(ll);
                    } else {
                        // The icon is fixed at 11dp high with adjustViewBounds on, so its width
                        // follows the drawable's aspect ratio.
                        ImageView imageView = new ImageView(BaseApplication.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ScreenUtils.dpToPx(BaseApplication.getContext(), 11.0f));
                        imageView.setLayoutParams(layoutParams);
                        imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(R.mipmap.xm_sd_icon);
                        ll.addView(imageView);

                        TextView rightTextView = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        margin.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0,
                                ScreenUtils.dpToPx(BaseApplication.getContext(), 2), 0);
                        rightTextView.setLayoutParams(margin);
                        rightTextView.setText(split[i]);
                        rightTextView.setTextColor(ContextCompat.getColor(context, R.color.shape_text_select_bg));
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        ll.addView(rightTextView);

                        LinearLayout.LayoutParams sp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        sp2.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0,
                                ScreenUtils.dpToPx(BaseApplication.getContext(), 4), 0);
                        ImageView iView = new ImageView(BaseApplication.getContext());
                        iView.setImageResource(R.drawable.gradient_4_radius_bg);
                        iView.setLayoutParams(sp2);

                        if (i < tagsLen - 1)//最后一个去除分割线
                            ll.addView(iView);

                        flexboxLayout.addView(ll);
                    }
                }
            }
        }

        // The variables are set after the chips are built; the item fetched here is the same
        // object already held in item.
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));// 工作数据
        // Every row receives the same Keys.primaryKey value.
        viewHolder.binding.setVariable(BR.key, Keys.primaryKey);// primaryKey
        viewHolder.binding.setVariable(BR.tagColor, getTagColor(position));// 标签颜色

        LinearLayout llItems = viewHolder.binding.getRoot().findViewById(R.id.llItems);// 工作
        // The handler captures the bind-time position and calls the listener directly, so
        // setOnItemClickListener must have been called before any row is tapped.
        llItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // 有备注时使用较大的上边距
        if (item.remark != null && item.remark.trim().length() > 0) {
            // A remark is trimmed first, so a blank one counts as none: rows with a remark get
            // 15dp left and 28dp top padding, the others 20dp left and 15dp top, and right and
            // bottom padding are zero in both cases.
            llItems.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(), 15),
                    ScreenUtils.dpToPx(BaseApplication.getContext(), 28), 0, 0);
        } else {
            llItems.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(), 20),
                    ScreenUtils.dpToPx(BaseApplication.getContext(), 15), 0, 0);
        }

        // 上报曝光埋点
        if (exposureTracker != null) {
            // Posting defers the report until after this bind call returns, instead of running it
            // during binding.
            viewHolder.binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field is public and could be cleared before the
                    // posted task runs.
                    if (exposureTracker != null) {
                        exposureTracker.reportExposure();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_head_job, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // 解绑 RecyclerView
        if (exposureTracker != null) {
            // The tracker is unbound before the base implementation runs; it stays set and is
            // bound again on a later attach.
            exposureTracker.unbindRecyclerView();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * 设置Item点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the generic binding so the bind step can set variables by BR id and look up views from
     * its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
