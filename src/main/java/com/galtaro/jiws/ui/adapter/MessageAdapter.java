package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.R;

import app.model2.MessageItem;

import ads.callback.ItemClickListener;

/**
 * 消息列表适配器：点击会话打开聊天，点击删除按钮删除会话（按点击视图的 tag 区分）
 */
public class MessageAdapter extends BaseAdapter<MessageItem> {

    public ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(12, getData().get(position));
        viewHolder.binding.executePendingBindings();
        View.OnClickListener listener = v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        };
        viewHolder.binding.getRoot().findViewById(R.id.llMessageItem).setOnClickListener(listener);
        viewHolder.binding.getRoot().findViewById(R.id.tvDelete).setOnClickListener(listener);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
