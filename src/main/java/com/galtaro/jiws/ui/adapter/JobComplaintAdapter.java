/*
 * Binds each complaint message entry to item_job_complaint through data binding. Taps on the row's
 * rlItems view, rather than on the root, are forwarded through dispatchItemClick to an optional
 * ItemClickListener.
 */
package com.galtaro.jiws.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import java.util.ArrayList;

import app.model2.MessageItem;

import ads.callback.ItemClickListener;

public class JobComplaintAdapter extends BaseAdapter<ArrayList<MessageItem>> {

    public ItemClickListener itemClickListener;

    public SwipeLayout swipeLayout;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bound position is captured by the click lambda and passed unchanged to the listener.
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));// 绑定数据

        // 列表的子项点击事件需要重写item root的点击事件即可
        viewHolder.binding.getRoot().findViewById(R.id.rlItems).setOnClickListener(view -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_job_complaint, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Taps are ignored when no listener is registered, so the adapter works without one.
     */
    private void dispatchItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * 设置Item点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the generic binding so the bind step can set variables and find rlItems from its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
