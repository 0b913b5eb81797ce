/*
 * Lists MessageItem rows in item_message, replacing the base whole-row click with listeners on two
 * inner views.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;

import app.model2.MessageItem;

/**
 * 消息列表适配器：点击会话打开聊天，点击删除按钮删除会话（按点击视图的 tag 区分）
 */
public class MessageAdapter extends ItemBindingAdapter<MessageItem> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    /**
     * Same binding as the base class, but the row root gets no listener; both llMessageItem and
     * tvDelete report through one shared listener.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));
        viewHolder.binding.executePendingBindings();
        // The listener receives the tapped view, so callers tell opening from deleting by that
        // view; the position is read at tap time.
        View.OnClickListener listener = v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        };
        viewHolder.binding.getRoot().findViewById(R.id.llMessageItem).setOnClickListener(listener);
        viewHolder.binding.getRoot().findViewById(R.id.tvDelete).setOnClickListener(listener);
    }
}
