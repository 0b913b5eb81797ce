/*
 * Binds each entry of a list of chat-log lists into the item_complaint_progress layout as its
 * viewModel variable. On every bind it also sets the orientation of the row's two DashLineView
 * widgets. It then sets the lastItem binding variable by comparing the row's 1-based number with
 * getItemCount().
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
import com.galtaro.jiws.view.widget.DashLineView;

import java.util.ArrayList;

import app.model2.ChatRecord;

import ads.callback.ItemClickListener;

public class ComplaintProgressAdapter extends BaseAdapter<ArrayList<ChatRecord.ChatLog>> {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_complaint_progress, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));


        // Both dash lines are found by id in the bound root on every bind. The one with id
        // dlvvertical is drawn vertically and dlvhorizontal horizontally.
        DashLineView dlv = viewHolder.binding.getRoot().findViewById(R.id.dlvvertical);
        dlv.setVertical(true);
        DashLineView dlv2 = viewHolder.binding.getRoot().findViewById(R.id.dlvhorizontal);
        dlv2.setVertical(false);

        // count is the 1-based row number. With five items, position 4 gives count 5, which equals
        // getItemCount(), so lastItem becomes false; positions 0 to 3 get true.
        int count = position+1;

        // 最后一项不显示竖线
        if (count ==  getItemCount()) {
            viewHolder.binding.setVariable(BR.lastItem, false);
        } else {
            viewHolder.binding.setVariable(BR.lastItem, true);
        }

    }

    public ItemClickListener onItemClickListener;



    public void setOnItemClickListener(ItemClickListener listener){
        this.onItemClickListener = listener;

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;


        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }



    }
}
