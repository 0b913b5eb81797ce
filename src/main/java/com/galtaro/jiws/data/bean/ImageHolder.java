package com.galtaro.jiws.data.bean;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one banner page: the page is the image itself. */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(ImageView view) {
        super(view);
        imageView = view;
    }
}
