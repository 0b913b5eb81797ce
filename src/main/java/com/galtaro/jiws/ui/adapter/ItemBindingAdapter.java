/*
 * Shows a list in one data-binding row layout chosen by each subclass: onCreateViewHolder inflates
 * layoutId into a binding kept by ViewHolder, and onBindViewHolder sets the item at the position
 * as the viewModel variable and routes a whole-row click to itemClickListener.
 */
package com.galtaro.jiws.ui.adapter;

import com.galtaro.jiws.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.callback.ItemClickListener;

/**
 * 单一条目布局的列表适配器：条目绑定变量 12 = item，点击条目回调 ItemClickListener
 */
public abstract class ItemBindingAdapter<T> extends BaseAdapter<T> {

    /**
     * May stay null; a row click then does nothing, because the click handler checks it first.
     */
    public ItemClickListener itemClickListener;

    private final int layoutId;

    protected ItemBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));
        // Applies the new item at once rather than on the next frame, so a recycled row never
        // briefly shows its previous item.
        viewHolder.binding.executePendingBindings();
        viewHolder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // Position is read at click time, not captured, so it follows later moves; it can
                // be NO_POSITION (-1) if the row was removed.
                itemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
            }
        });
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
