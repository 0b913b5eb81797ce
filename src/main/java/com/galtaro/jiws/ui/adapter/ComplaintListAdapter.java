/*
 * Binds each message item into the item_complaint_list data-binding layout. Before handing the
 * item to the layout as its viewModel variable, it fills the item's showTime from its numeric
 * createTime. Row clicks go through onItemClick to whichever ItemClickListener was last set, so
 * setOnItemClickListener has to be called before a click can be reported.
 */
package com.galtaro.jiws.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import Strings.StringResolver;

import app.model2.MessagePage;

import ads.callback.ItemClickListener;

public class ComplaintListAdapter extends BaseAdapter<MessagePage.MessageItem> {


    /**
     * Returns false for null or empty input. Otherwise it reports whether the string matches the
     * pattern returned by StringResolver.decode, and String.matches requires the whole input to
     * match, not just a part of it.
     */
    public static boolean isTimestamp(String input){
        if(input == null || input.isEmpty()){
            return false;
        }

        if(!input.matches(StringResolver.decode("", ""))){
            return false;
        }

        return true;
    }

    /**
     * Returns an empty string for anything isTimestamp rejects. Accepted text is parsed with
     * Long.parseLong as epoch milliseconds, which throws NumberFormatException if it does not fit
     * in a long. The date is then formatted with a pattern from StringResolver.decode under
     * Locale.CHINA.
     */
    public static String formatTimestamp(String timestamp) {
        if (!isTimestamp(timestamp)) {
            return "";
        }

        long timeLong = Long.parseLong(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringResolver.decode("", ""), Locale.CHINA);
        return dateFormat.format(new Date(timeLong));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_complaint_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MessagePage.MessageItem item = getData().get(position);
        // The formatted time is written back into the item itself on every bind. createTime is
        // turned into text by string concatenation so that isTimestamp can check it.
        item.showTime = formatTimestamp(item.createTime + "");

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, item);

        // 设置点击事件
        viewHolder.binding.getRoot().setOnClickListener(v -> onItemClick(position,v));

    }


    /**
     * Passes the position and view to the listener in swapped order, since ItemClickListener takes
     * the view first. Does nothing while no listener is set.
     */
    public final void onItemClick(int position, View v){
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(v, position);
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
