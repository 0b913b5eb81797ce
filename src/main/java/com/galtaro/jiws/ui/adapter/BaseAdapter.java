/*
 * Base RecyclerView adapter that holds the item list, reports its size as the item count and uses
 * each position as the item id.
 */
package com.galtaro.jiws.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class  BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<T> data;

    /**
     * Keeps the caller's list itself; null is allowed and counts as zero items.
     */
    public void setData(@Nullable List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data ==null?0: data.size();
    }

    public interface ItemCallback<T>{
        void onItemClick(T t ,String str,int postion);
        void onItemLongClick(T t,int postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
