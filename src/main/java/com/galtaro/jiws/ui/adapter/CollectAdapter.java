/*
 * Lists collected job items in item_collect_job rows, rebuilding a strip of rounded tag chips from
 * each item's tags string on every bind. Tags matching the resolved strings become a tinted chip
 * holding an icon and text, and others become a plain TextView chip. Each bind also sets the
 * layout's key variable from the item's type and its viewModel variable to the item. It then sets
 * a click listener on llItems and that container's top padding from whether the item has a remark.
 */
package com.galtaro.jiws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.BaseApplication;
import com.galtaro.jiws.R;
import com.galtaro.device.utils.ScreenUtils;

import app.analytics.Keys;

import app.model2.JobListResponse;

import ads.callback.ItemClickListener;

import Strings.StringResolver;

public class CollectAdapter  extends BaseAdapter<JobListResponse.JobItem> {

    /**
     * Used for the tag TextViews and color lookups; the other tag views use
     * BaseApplication.getContext().
     */
    public Context context;
    /**
     * Must be set before rows are tapped, because the click handler calls it without a null check.
     */
    public ItemClickListener listener;

    public CollectAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener=listener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_collect_job, parent, false);
        return new ViewHolder(binding);
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The container belongs to the reused row, so chips from the holder's previous bind are
        // still present until the removeAllViews call below.
        FlexboxLayout flexboxLayout = viewHolder.binding.getRoot().findViewById(R.id.flexbox);
        //防止复用重复添加的问题
        flexboxLayout.removeAllViews();


        // Non-null here, since getItemCount is 0 for null data and no bind runs then.
        final JobListResponse.JobItem data = getData().get(position);
        String className=data.tags;
        // 此处分割数据
        if (className != null && className.length() > 0) {
            // 此未可能有多个标签 需要分割
            String[] splits = className.split(StringResolver.resolve("", ""));
            // split treats the resolved separator as a regular expression and drops trailing empty
            // pieces, so a tags string with no separator yields a single chip.
            if(splits!=null&&splits.length>0){
                for (int j=0;j<splits.length;j++){
                    TextView tv=new TextView(context);
                    tv.setText(splits[j]);
                    tv.setMaxLines(1);
                    tv.setGravity(Gravity.CENTER);
                    // Margin params for the plain chip, applied only on the non-matching path.
                    FlexboxLayout.LayoutParams mlp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    // 特殊标签：前面加图标显示
                    if(StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])||StringResolver.resolve("", "").equals(splits[j])){
                        // Matching tags get a LinearLayout chip holding an icon and text and then
                        // continue, so none of the plain-chip code after this block runs for them.
                        LinearLayout linearLayout = new LinearLayout(BaseApplication.getContext());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearLayout.setGravity(Gravity.CENTER);
                        // Margins are left 0, top 2 dp, right 8 dp and bottom 2 dp, so
                        // neighbouring chips sit 8 dp apart; the inner padding is 8, 5, 8, 4 dp
                        // (left, top, right, bottom).
                        mLayoutParams.setMargins(0, ScreenUtils.dpToPx(BaseApplication.getContext(), 2), ScreenUtils.dpToPx(BaseApplication.getContext(), 8), ScreenUtils.dpToPx(BaseApplication.getContext(), 2));
                        linearLayout.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(), 8), ScreenUtils.dpToPx(BaseApplication.getContext(), 5), ScreenUtils.dpToPx(BaseApplication.getContext(), 8), ScreenUtils.dpToPx(BaseApplication.getContext(), 4));
                        linearLayout.setLayoutParams(mLayoutParams);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        // GradientDrawable.setCornerRadius takes pixels, so the radius is 10 px at
                        // every screen density.
                        drawable.setCornerRadius(10);
                        // The select background color marks matching chips; plain chips use the
                        // normal background color instead.
                        drawable.setColor(ContextCompat.getColor(context, R.color.shape_item_select_bg));
                        linearLayout.setBackground(drawable);
                         ImageView imageView = new ImageView(BaseApplication.getContext());
                        // The icon is 11 dp tall, and adjustViewBounds lets its width follow the
                        // image's aspect ratio.
                        LinearLayout.LayoutParams sdLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                         imageView.setAdjustViewBounds(true);
                        imageView.setImageResource(R.mipmap.xm_sd_icon);
                        imageView.setLayoutParams(sdLayoutParams);
                         linearLayout.addView(imageView);
                         TextView textView = new TextView(BaseApplication.getContext());
                         LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                         titleLayoutParams.setMargins(ScreenUtils.dpToPx(BaseApplication.getContext(),2), 0, 0, 0);
                         ResourcesCompat.getFont(tv.getContext(), R.font.alibaba_puhuiti_bold);
                         textView.setLayoutParams(titleLayoutParams);
                         textView.setText(splits[j]);
                         textView.setTextColor(ContextCompat.getColor(context, R.color.shape_text_select_bg));
                         textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                         linearLayout.addView(textView);

                         flexboxLayout.addView(linearLayout);
                        continue;

                    }
                    // Plain chips get a 3 dp bottom margin against 2 dp for icon chips, with the
                    // same 8 dp right margin and the same inner padding.
                    mlp.setMargins(0, ScreenUtils.dpToPx(BaseApplication.getContext(),2), ScreenUtils.dpToPx(BaseApplication.getContext(), 8),ScreenUtils.dpToPx(BaseApplication.getContext(), 3));
                    tv.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(),8), ScreenUtils.dpToPx(BaseApplication.getContext(),5), ScreenUtils.dpToPx(BaseApplication.getContext(),8), ScreenUtils.dpToPx(BaseApplication.getContext(),4));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(10);
                    drawable.setColor(ContextCompat.getColor(context,R.color.shape_item_normal_bg));

                    tv.setTextColor(ContextCompat.getColor(context, R.color.shape_text_normal_bg));
                    // Converts 11 dp to pixels and passes PX, while icon chips pass 11 in dip
                    // units.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(BaseApplication.getContext(), 11));
                    tv.setBackground(drawable);
                    tv.setLayoutParams(mlp);
                    ResourcesCompat.getFont(tv.getContext(), R.font.alibaba_puhuiti_bold);
                    flexboxLayout.addView(tv);
                }
            }
        }
        // Items with type 1 bind Keys.secondaryKey to the layout's key variable; any other type,
        // including 0, binds Keys.primaryKey.
        viewHolder.binding.setVariable(BR.key, data.type==1 ? Keys.secondaryKey : Keys.primaryKey);
        viewHolder.binding.setVariable(BR.viewModel, getData().get(position));
        // Taps are caught on the llItems container inside the row rather than on the row root.
        LinearLayout linearLayout = viewHolder.binding.getRoot().findViewById(R.id.llItems);
        linearLayout.setOnClickListener(new View.OnClickListener() {
                                              @Override public void onClick(View v) {
                                                  listener.onItemClick(v,position);
                                              }
                                          }
        );
        // Padding is set in both branches because a reused holder keeps the previous row's
        // padding. A remark of only whitespace counts as absent, so " " gives a 15 dp top padding
        // and "x" gives 32 dp; left is 15 dp either way, and right and bottom are 0.
        if (data.remark!=null&&data.remark.trim().length()>0){
            linearLayout.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(), 15), ScreenUtils.dpToPx(BaseApplication.getContext(),32),0, 0);
         }else {
            linearLayout.setPadding(ScreenUtils.dpToPx(BaseApplication.getContext(),15), ScreenUtils.dpToPx(BaseApplication.getContext(),15),0, 0);
        }

    }

    /**
     * Picks one of three colors by position modulo 3, so the colors repeat every three rows:
     * position 4 gives 4 % 3 = 1 and returns 0xfffefeda. A negative position yields a negative
     * remainder and falls into the last branch.
     */
    public final int getItemColor(int position) {
        int color;
        int flag=position%3;
        if(flag==0){
            color=0xffdafeee;
        }else if(flag==1){
            color=0xfffefeda;
        }else{
            color=0xffffeeed;
        }
         return color;
    }

    /**
     * Holds one row's data binding, so binds can set layout variables and reach the root view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
