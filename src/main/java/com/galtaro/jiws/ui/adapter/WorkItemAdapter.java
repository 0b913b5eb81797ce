/*
 * Binds WorkExperience entries to rows inflated from item_work through data binding, and sets each
 * row's entry and index as binding variables. Three child views, ivDelete, tvLeftTime and
 * tvRightTime, pass their clicks to one shared listener along with the row position, so the
 * listener can tell them apart only by the View it receives.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import java.util.ArrayList;

import ads.callback.ItemClickListener;

import app.model2.WorkExperience;

public class WorkItemAdapter extends BaseAdapter<ArrayList<WorkExperience>> {
    /**
     * May stay null; each click handler checks it, so taps do nothing until setOnItemClickListener
     * is called.
     */
    public ItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because RecyclerView adds it itself; the
        // holder keeps the binding so each bind can set variables without inflating again.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work, parent, false);
        return new ViewHolder(binding);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because every holder comes from onCreateViewHolder above.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));

        // Views are looked up and listeners replaced on every bind, so a recycled row never keeps
        // the click handler of its previous position.
        ImageView ivDelete = viewHolder.binding.getRoot().findViewById(R.id.ivDelete);
        viewHolder.binding.setVariable(BR.position, position);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Passes the position captured at bind time, not one looked up at click time.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        TextView tvLeftTime = viewHolder.binding.getRoot().findViewById(R.id.tvLeftTime);
        tvLeftTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        TextView tvRightTime = viewHolder.binding.getRoot().findViewById(R.id.tvRightTime);
        tvRightTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }
}
