/*
 * Lays out jobs two per row in item_find_station, using Glide to load each job's bg3 image into a
 * left and a right ImageView. getItemCount reports rows rather than jobs, and onBindViewHolder
 * maps each row position back to two job indices. Tapping either image passes the view and that
 * job to the ItemActionListener set through setOnItemClickListener, which is read through the
 * static getItemClickListener.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.galtaro.jiws.R;

import java.util.List;

import app.model2.JobDetail;

import ads.callback.ItemActionListener;

public class FindImgAdapter extends BaseAdapter<JobDetail> {
    public int spacing = 0;

    public List<JobDetail> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_find_station, parent, false);
        return new ViewHolder(binding);
    }



    @Override
    public int getItemCount() {
        // 每行显示两张图片
        if(getData() != null) {
            // Rounds up so that an odd count still gets a final row: 5 jobs give ceil(2.5) = 3
            // rows, and the last row holds only job 4. With no data the count falls back to
            // BaseAdapter's.
            return (int) Math.ceil(getData().size()/2.0);
        }

        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Row p covers jobs 2p and 2p+1, so row 2 shows jobs 4 and 5.
        int firstItemIndex = position * 2;
        int secondItemIndex = firstItemIndex + 1;

        ViewHolder viewHolder = (ViewHolder) holder;
        ImageView imageView = viewHolder.itemView.findViewById(R.id.ivImageView);
        ImageView imageViewNext = viewHolder.itemView.findViewById(R.id.ivImageViewNext);

        if(firstItemIndex < getData().size()) {
            JobDetail item = getData().get(firstItemIndex);
            // override(SIZE_ORIGINAL, SIZE_ORIGINAL) makes Glide load the image at its own pixel
            // dimensions instead of the target view's size.
            RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                    .load(item.bg3)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .centerCrop();
            builder.into(imageView);

            // The handler captures this job, so a recycled row reports the job bound to it most
            // recently.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getItemClickListener(FindImgAdapter.this) != null) {
                        getItemClickListener(FindImgAdapter.this).onItemAction(v, item);
                    }
                }
            });
        }





        if(secondItemIndex < getData().size()){
            JobDetail item = getData().get(secondItemIndex);

            // Visibility is reset to VISIBLE because a recycled row may have had its second image
            // hidden by an earlier bind.
            imageViewNext.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(imageViewNext.getContext())
                    .load(item.bg3)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .centerCrop();
            builder.into(imageViewNext);
            imageViewNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getItemClickListener(FindImgAdapter.this) != null) {
                        getItemClickListener(FindImgAdapter.this).onItemAction(v, item);
                    }
                }
            });
        }else {
            // Hides the right image when the row holds a single job, as in the last row of an
            // odd-length list. Its old image and click handler stay attached but are not shown.
            imageViewNext.setVisibility(View.GONE);
        }

    }

    public ItemActionListener onItemClickListener;

    public void setOnItemClickListener(  ItemActionListener listener){
        this.onItemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    /**
     * The click handlers call this on every click, so a listener set after binding is still used.
     */
    public static ItemActionListener getItemClickListener(FindImgAdapter adapter) {
        return adapter.onItemClickListener;
    }


}
