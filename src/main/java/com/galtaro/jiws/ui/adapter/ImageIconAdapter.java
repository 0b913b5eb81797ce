/*
 * Shows a list of drawable resource ids as circular icons inflated from item_image_icon. Each id
 * is handed to the binding as viewModel and also set directly on the ivMessageIcon view through
 * setImageResource.
 */
package com.galtaro.jiws.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.widget.CircleImageView;

public class ImageIconAdapter extends BaseAdapter<Integer> {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));// 绑定数据

        CircleImageView ivHelpIcon = viewHolder.binding.getRoot().findViewById(R.id.ivMessageIcon);

        // The list element itself is used as the resource id, so every entry must be a drawable
        // resource id.
        ivHelpIcon.setImageResource(getData().get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image_icon, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generic binding so the bind step can set variables and look up views from its
     * root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
