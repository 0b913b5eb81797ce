/*
 * Shows a list of strings in item_complaint rows, binding each string to the layout's viewModel
 * variable and forwarding row taps with their position to an optional ItemClickListener.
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

import ads.callback.ItemClickListener;

public class ComplaintAdapter extends BaseAdapter<String> {
    public ItemClickListener listener;
    /**
     * Starts at 0; setSelectedPosition stores any int with no range check and triggers no rebind.
     */
    public int selectedPosition=0;

    public void setSelectedPosition(int selectposition) {
        this.selectedPosition =selectposition;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener=listener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_complaint, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ComplaintAdapter.ViewHolder viewHolder = (ComplaintAdapter.ViewHolder) holder;
        // getData() is non-null here, since getItemCount reports 0 for a null list and no bind
        // runs then.
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));
        // The listener is replaced on every bind, so a reused holder reports its current row's
        // position; taps do nothing while no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(view,position);
                }
            }
        });

    }

    /**
     * Wraps one row's binding so onBindViewHolder can set its variable.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
