/*
 * Shows recommended jobs in rows inflated from item_find_nt_image, filling them by looking up
 * views by id rather than through binding variables. Each row gets a title, a merchant name, a
 * salary span from TextViewBindingAdapters, a type image from ImageBindings and a wrapping row of
 * welfare tags. populateWelfareTags rebuilds the tag row on every bind, splitting one delimited
 * string and styling each label as a highlighted chip with an icon or as a plain chip. Tapping a
 * row opens JobDetailsActivity with the job id. loadAvatars stacks overlapping circular avatars in
 * a FrameLayout.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.jobdetails.JobDetailsActivity;
import com.galtaro.device.utils.ScreenUtils;

import java.util.List;

import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;

import Strings.StringResolver;

import app.model2.JobDetail;

import ads.callback.ItemActionListener;

public class FindAdapter extends BaseAdapter<JobDetail.RecommendedJob> {
    public int spacing = 0;


    public static final int TYPE_NONE = 0;

    public static final int TYPE_SMALL = 1;

    public static final int TYPE_MEDIUM = 2;

    public static final int TYPE_LARGE = 3;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is not consulted; every row is inflated from the same layout regardless of the
        // TYPE_ constants.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_find_nt_image, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * 填充标签
     */
    public final void populateWelfareTags(@NonNull FlexboxLayout flexboxLayout, String text) {
        // Views are cleared first because the FlexboxLayout belongs to a recycled row. Without
        // this, tags from an earlier job would remain ahead of the new ones.
        flexboxLayout.removeAllViews();

        // Null or empty text leaves the tag row empty. String.split treats the decoded delimiter
        // as a regular expression and drops trailing empty pieces.
        if(text != null && text.length()>0){
            String [] labels = text.split(StringResolver.decode("", ""));
            if(labels != null && labels.length > 0){
                for (int i = 0; i < labels.length; i++) {
                    TextView tagView = new TextView(BaseApplication.getContext());

                    tagView.setText(labels[i]);
                    tagView.setMaxLines(1);
                    tagView.setGravity(Gravity.CENTER);


                    // These params are applied only in the plain-chip branch; the highlighted
                    // branch builds its own LinearLayout params.
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,FlexboxLayout.LayoutParams.WRAP_CONTENT);

                    // A label equal to any of the fixed strings from StringResolver.decode becomes
                    // a highlighted chip. That chip is a horizontal LinearLayout holding a small
                    // icon and a separate TextView, with the selected background and text colours.
                    // Every other label becomes a plain chip, and tagView is left unused in the
                    // highlighted case.
                    if (StringResolver.decode("", "").equals(labels[i]) || StringResolver.decode("", "").equals(labels[i]) || StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])
                            ||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])
                            ||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])||StringResolver.decode("", "").equals(labels[i])
                            ||StringResolver.decode("", "").equals(labels[i])) {
                        LinearLayout g = new LinearLayout(BaseApplication.getContext());
                        g.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams ap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        g.setGravity(Gravity.CENTER);
                        // dpToPx converts device-independent sizes to pixels, so each chip's gaps
                        // (8dp to its right, 2dp above and below) stay the same physical size
                        // across screen densities.
                        ap.setMargins(0, ScreenUtils.dpToPx(BaseApplication.getContext(),2), ScreenUtils.dpToPx(BaseApplication.getContext(),8), ScreenUtils.dpToPx(BaseApplication.getContext(),2));
                        g.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(),8), ScreenUtils.dpToPx(BaseApplication.getContext(),5), ScreenUtils.dpToPx(BaseApplication.getContext(),8), ScreenUtils.dpToPx(BaseApplication.getContext(),4));
                        g.setLayoutParams(ap);

                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        // setCornerRadius takes pixels and the value is passed unconverted, so
                        // unlike the margins it is not scaled by density.
                        gd.setCornerRadius(10F);
                        gd.setColor(ContextCompat.getColor(BaseApplication.getContext(),R.color.shape_item_select_bg));
                        g.setBackground(gd);

                        ImageView iv = new ImageView(BaseApplication.getContext());
                        // The icon's height is 11sp converted to pixels. adjustViewBounds lets its
                        // width follow the image's aspect ratio under that height.
                        LinearLayout.LayoutParams paramIv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT ,ScreenUtils.spToPx(BaseApplication.getContext(),11.0F));


                        iv.setLayoutParams(paramIv);
                        iv.setAdjustViewBounds(true);
                        iv.setImageResource(R.mipmap.xm_sd_icon);
                        g.addView(iv);

                        TextView tvv = new TextView(BaseApplication.getContext());
                        LinearLayout.LayoutParams tvp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                        tvp.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(),2), 0, 0, 0);
                        ResourcesCompat.getFont(tagView.getContext(), R.font.alibaba_puhuiti_bold);

                        tvv.setLayoutParams(tvp);
                        tvv.setText(labels[i]);
                        tvv.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.shape_text_select_bg));
                        // This sets the size directly in dip units, while the plain chip converts
                        // 11dp with dpToPx and passes COMPLEX_UNIT_PX; both describe 11dp.
                        tvv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                        g.addView(tvv);
                        flexboxLayout.addView(g);
                    }else {
                        params.setMargins(0,ScreenUtils.dpToPx(BaseApplication.getContext(),2),ScreenUtils.dpToPx(BaseApplication.getContext(),8),ScreenUtils.dpToPx(BaseApplication.getContext(),3));
                        tagView.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(),8),ScreenUtils.dpToPx(BaseApplication.getContext(),5),ScreenUtils.dpToPx(BaseApplication.getContext(),8),ScreenUtils.dpToPx(BaseApplication.getContext(),4));

                        GradientDrawable bg = new GradientDrawable();
                        bg.setShape(GradientDrawable.RECTANGLE);
                        bg.setCornerRadius(10F);
                        bg.setColor(ContextCompat.getColor(BaseApplication.getContext(),R.color.shape_item_normal_bg));

                        tagView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.shape_text_normal_bg));
                        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(BaseApplication.getContext(),11));

                        tagView.setBackground(bg);
                        tagView.setLayoutParams(params);

                        ResourcesCompat.getFont(tagView.getContext(), R.font.alibaba_puhuiti_bold);

                        flexboxLayout.addView(tagView);

                    }


                }
            }
        }

    }

    /**
     * 加载头像
     */
    public void loadAvatars(Context context, FrameLayout frameLayout, List<String> avatarUrls) {
        // Clears the previous avatars so that a reused FrameLayout does not keep images from an
        // earlier call.
        frameLayout.removeAllViews();

        // Avatars step 30px apart, with the first placed furthest right. For three URLs the offset
        // starts at 60, giving left margins of 60, 30 and 0, and each later image is drawn over
        // the earlier ones. An empty list adds nothing, and a null list throws on size().
        int offset = (avatarUrls.size() - 1) * 30; // 总偏移量

        for (int i = 0; i < avatarUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            // The size is 55 by 55 raw pixels, not dp, so the avatars' physical size varies with
            // screen density.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(55, 55);
            params.setMargins(offset, 0, 0, 0);

            // Each URL is appended to a prefix from StringResolver.decode, and circleCrop makes
            // Glide render the image as a circle.
            Glide.with(context).load(StringResolver.decode("", "") + avatarUrls.get(i)).circleCrop().into(imageView);

            frameLayout.addView(imageView, params);
            offset -= 30; // 减小偏移量
        }
    }








    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // When no data list is set, binding is skipped and the recycled row keeps whatever it
        // showed before.
        if(getData() != null) {
            JobDetail.RecommendedJob recommendedJob = getData().get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            FlexboxLayout flexboxLayout = viewHolder.itemView.findViewById(R.id.flexbox);


            ((TextView)viewHolder.itemView.findViewById(R.id.tv_title)).setText(recommendedJob.jobName);
            ((TextView)viewHolder.itemView.findViewById(R.id.tv_merchantName)).setText(recommendedJob.merchantName);
            ImageView iv_type = viewHolder.itemView.findViewById(R.id.iv_type);
            TextViewBindingAdapters.setSalaryFindSpannable(viewHolder.itemView.findViewById(R.id.tv_price), recommendedJob);
            ImageBindings.setPrincipalImageByType(iv_type, recommendedJob);
            populateWelfareTags(flexboxLayout, recommendedJob.welfareTypeName);

            // A new listener replaces the old one on each bind. It captures recommendedJob, so a
            // click opens the job most recently bound to that row.
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity is called on the application context, and launching an
                    // activity from a non-activity context requires the FLAG_ACTIVITY_NEW_TASK
                    // added below.
                    Context context = BaseApplication.getContext();
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The job id goes into the extras under a key from StringResolver.decode, and
                    // the same key is needed to read it back from the intent.
                    bundle.putString(StringResolver.decode("", ""), recommendedJob.id);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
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


}
