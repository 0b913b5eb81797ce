/*
 * Shows picked image paths in a grid capped at maxCount, plus a trailing add tile while fewer than
 * maxCount images are held. getItemCount, getItemViewType and isAddPosition agree that the add
 * tile sits at the index equal to the data size, so it disappears once the list is full. Tapping
 * the add tile goes to the ItemClickListener; tapping an image's delete icon removes it through
 * delete, which also brings the add tile back when a full grid drops below the limit.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtaro.jiws.R;

import ads.callback.ItemClickListener;

public class ImagePicAdapter extends BaseAdapter<String> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;
    /**
     * Default upper bound of 3; setMaxCount changes it without notifying the adapter.
     */
    public int maxCount = 3;
    public ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // Example with maxCount 3: two images give three rows, the third being the add tile; three
        // images give exactly three image rows.
        if (getData().size() < maxCount) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_IMAGE;
    }

    /**
     * The add tile is the slot one past the last image; when the list is full, getItemCount stops
     * before that index, so it is never reached.
     */
    public final boolean isAddPosition(int position) {
        int size = getData().size();
        return position == size;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageView image = viewHolder.binding.getRoot().findViewById(R.id.fiv);
        ImageView iv_del = viewHolder.binding.getRoot().findViewById(R.id.iv_del);

        // Both view types share one layout, so the branch resets the image source and the delete
        // icon's visibility every time a holder is rebound.
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageResource(R.drawable.xm_ic_add_image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            // INVISIBLE hides the delete icon while keeping its space in the layout.
            iv_del.setVisibility(View.INVISIBLE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
            // The image is decoded at 300 by 300 pixels whatever the tile size.
            Glide.with(image.getContext())
                    .load(getData().get(position))
                    .override(300, 300)
                    .placeholder(R.drawable.xm_default_image)
                    .into(image);
            // The delete handler captures the bind-time position; the range notification in delete
            // rebinds the later rows so their handlers pick up the shifted positions.
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v) {
                    delete(position);
                }
            });
        }
    }

    public void delete(int position) {
        try {
            // NO_POSITION and indices past the end are ignored, so a tap on an already removed row
            // does nothing.
            if (position != RecyclerView.NO_POSITION && getData().size() > position) {
                getData().remove(position);
                notifyItemRemoved(position);
                // Rebinding from the removed index to the end refreshes the positions captured by
                // the click handlers of the rows that moved up.
                notifyItemRangeChanged(position, getData().size());
                // Example with maxCount 3: deleting from three images leaves two, so the add tile
                // at index 2 is announced as inserted; deleting from two leaves one and needs no
                // insert, because the add tile was already counted.
                if (getData().size() == maxCount - 1) {
                    // 删除前已满，添加按钮重新出现
                    notifyItemInserted(getData().size());
                }
            }
        } catch (Exception e) {
            // Any exception during removal is printed and swallowed, leaving the list as it stood
            // when the failure happened.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_image_pic_icon, parent, false);
        return new ViewHolder(binding);
    }

    public void setMaxCount(int selectMax) {
        this.maxCount = selectMax;
    }

    /**
     * 设置Item点击事件
     */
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
