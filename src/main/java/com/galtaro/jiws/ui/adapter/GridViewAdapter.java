/*
 * Binds each grid entry to the item_head_gridbean layout through data binding and marks one
 * position as selected. setSelectedPosition only stores the index that onBindViewHolder compares
 * against each bound position, so a changed selection shows once rows are rebound, for example
 * after a notify call. Taps on a row are forwarded to the optional ItemClickListener with that
 * row's position.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import java.util.ArrayList;

import app.model2.GridBean;

import ads.callback.ItemClickListener;

public class GridViewAdapter extends BaseAdapter<ArrayList<GridBean>> {

    public ItemClickListener itemClickListener;

    /**
     * -1 matches no adapter position, so no row shows as selected until setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1;// 选中的位置

    /**
     * Only records the index and issues no notify, so rows already on screen keep their old
     * selected flag until they are rebound.
     */
    public void setSelectedPosition(int selectposition) {
        selectedPosition = selectposition;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));// 绑定数据
        // Both branches set the flag explicitly because a recycled holder still carries the
        // previous item's binding values.
        if (selectedPosition == position) {// 等于本身就会选中
            viewHolder.binding.setVariable(BR.selected, true);
        } else {
            viewHolder.binding.setVariable(BR.selected, false);
        }
        // The handler captures the bind-time position; the null check lets the adapter run with no
        // listener registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_head_gridbean, parent, false);
        return new GridViewAdapter.ViewHolder(binding);
    }

    /**
     * 设置Item点击事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the generic binding so onBindViewHolder can set variables by BR id without a generated
     * binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
