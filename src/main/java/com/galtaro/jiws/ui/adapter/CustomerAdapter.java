/*
 * Binds each entry of a list of MessageItem lists into the item_customer data-binding layout as
 * its viewModel variable, with no further per-row setup. A listener can be stored through
 * setOnItemClickListener, and a SwipeLayout reference is kept in a public field.
 */
package com.galtaro.jiws.ui.adapter;

import android.view.LayoutInflater;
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

public class CustomerAdapter extends BaseAdapter<ArrayList<MessageItem>> {
    public SwipeLayout swipeLayout;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_customer, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's own ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));
    }


    public ItemClickListener onItemClickListener;



    public void setOnItemClickListener(ItemClickListener listener){
        this.onItemClickListener = listener;

    }


    /**
     * Keeps the binding so that onBindViewHolder can set variables on a recycled row without
     * inflating it again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }



    }
}
