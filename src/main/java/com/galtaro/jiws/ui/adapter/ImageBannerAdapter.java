/*
 * Feeds a banner carousel with full-size ImageViews whose backgrounds Glide loads from each item's
 * bg1 value. onCreateHolder builds one plain ImageView per page, onBindView starts the load and
 * attaches a click handler, and dispatchItemClick forwards that click to the optional listener.
 * refreshData swaps the contents of the backing list in place and redraws every page.
 */
package com.galtaro.jiws.ui.adapter;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.galtaro.jiws.R;
import com.galtaro.jiws.data.bean.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.entity.IndexHomeItem;

import ads.callback.ItemClickListener;

public class ImageBannerAdapter extends BannerAdapter<IndexHomeItem, ImageHolder> {
    public ItemClickListener itemClickListener;

    public ImageBannerAdapter(List<IndexHomeItem> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }



    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is created in code rather than inflated from a layout resource.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(false);

        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, IndexHomeItem data, int position, int size) {

        // Items whose bg1 is null or empty get neither an image load nor a click handler.
        if (data.bg1 != null && !data.bg1.isEmpty()) {
            Glide.with(holder.imageView.getContext())
                    .asDrawable()
                    .load(data.bg1)
                    .placeholder(R.drawable.xm_default_image)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.imageView.setBackground(resource);
                        }
                    });
            // The position handed to the listener is the one the banner passes into onBindView.
            holder.imageView.setOnClickListener(v -> dispatchItemClick(position, v));
        }
    }

    /**
     * Clears and refills the same list instance the base adapter holds; passing that very list
     * leaves it empty, because it is cleared before being copied.
     */
    public void refreshData(List<IndexHomeItem> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public final void dispatchItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    /**
     * 设置Item点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
