/*
 * Binding adapters that drive general view state from bound values: visibility from booleans,
 * strings and list sizes, text and colour from codes, image loading, and RecyclerView contents.
 * The list adapters cast the attached adapter to BaseAdapter and hand it the new data. They then
 * turn off change animations and the item animator, mark the list fixed-size and call
 * notifyDataSetChanged, so every bind ends in a full redraw without animation. They return early
 * when no adapter is attached, so an adapter must already be set, for example through the
 * baseAdapter attribute. Several texts and colours come from StringResolver.decode rather than
 * from resources.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.BaseAdapter;
import com.galtaro.jiws.view.widget.ProgressView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import app.entity.UserEntity;

import app.model2.JobListResponse;

import Strings.StringResolver;

public class ViewBindings {



    /**
     * 使用Glide框架加载网络图片并显示到ImageView中
     * @param imageView 需要显示图片的ImageView
     * @param imageUrl 图片的网络URL地址，如果为null或空字符串则不执行加载
     */
    @BindingAdapter(value = {"imageotherUrl"}, requireAll = false)
    public static void loadImageUrl(ImageView imageView, String imageUrl) {
        // 检查图片URL是否有效
        if (null == imageUrl || imageUrl.trim().equals("")) {
            // A null or whitespace-only URL returns before any Glide call, so the view keeps
            // whatever image it already shows. The view must not be null here.
            return;
        }

        // 使用Glide加载网络图片
        Glide.with(imageView.getContext())
                .load(imageUrl)                  // 设置图片URL
                .into(imageView);                // 加载图片到ImageView
    }

    @BindingAdapter(value = {"addItemDecoration"}, requireAll = false)
    public static void addDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decor) {
        // RecyclerView keeps a list of decorations and this call appends to it, so binding the
        // same decoration again stacks it.
        if (null == recyclerView || null == decor){
            return;
        }
        recyclerView.addItemDecoration(decor);
    }

    /**
     * 设置开关按钮的选中状态
     */
    @BindingAdapter(value = {"addcheck"}, requireAll = false)
    public static void setSwitchChecked(SwitchButton view, boolean ischeck) {
        /**设置开关状态**/
        view.setChecked(ischeck);
    }


    @BindingAdapter(value = {"arraybVisible"}, requireAll = false)
    public static void setVisibleIfNotEmpty(View view, ArrayList<?> visible) {
        // Null and empty lists both hide the view with GONE, which frees its space. One or more
        // items show it.
        if (visible == null || visible.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"arrayvisible"}, requireAll = false)
    public static void setHiddenIfOverTwo(View view, ArrayList<?> visible) {
        // Hides the view only above two items. A null list and sizes 0, 1 and 2 keep it visible,
        // while size 3 hides it.
        if (visible != null && visible.size() > 2) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 关联处理相关的列表
     */
    @BindingAdapter(value = {"combinationdata"}, requireAll = true)
    public static void bindCombinationData(RecyclerView recyclerView, JobListResponse.JobItem item) {
        // Without an attached adapter the item is ignored. The cast below also requires that
        // adapter to be a BaseAdapter.
        if (null == recyclerView.getAdapter()) {
            return;
        }

        recyclerView.setHasFixedSize(true);

        BaseAdapter adapter = (BaseAdapter) recyclerView.getAdapter();
        //这里对于数据的处理
        if (null != item) {
            // Any non-null item replaces the adapter's data with a new empty list, so the item's
            // own contents are not passed on. A null item keeps the existing data.
            adapter.setData(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }

        // Change animations are switched off before the animator is removed altogether, so that
        // rows do not flicker when notifyDataSetChanged redraws them.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);

        // Runs for both null and non-null items, so the list always redraws at the end of a bind,
        // and a non-null item therefore notifies twice.
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置列表的适配器，并在设置前关闭条目动画
     */
    @BindingAdapter(value = {"baseAdapter"}, requireAll = false)
    public static void setAdapterWithoutAnimation(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        //在这里添加是否使用动画的处理
        //实例上面的方法可以将其中的间隔动画等去掉
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Animations are cleared before the adapter is set, so the first fill of the list already
        // runs without them. setHasFixedSize tells RecyclerView that its own size does not depend
        // on the adapter's contents.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 设置Html格式文件的显示问题
     *
     * @param textView Html文件的显示文件
     */
    @BindingAdapter(value = {"htmlfortext"}, requireAll = false)
    public static void setHtmlText(TextView textView, String title) {
        if (null != textView) {
            // A null title becomes an empty string, so the text is cleared rather than
            // Html.fromHtml receiving null.
            textView.setText(Html.fromHtml(title == null ? "" : title));
        }
    }

    /**
     * 加载绑定资源
     */
    @BindingAdapter(value = {"imageResourcet"}, requireAll = false)
    public static void setImageResourceId(ImageView imageView, int resourceId) {
        // Zero and negative values are skipped, leaving the current image. Zero is the default for
        // an unset int attribute.
        if (resourceId > 0) {
            imageView.setImageResource(resourceId);
        }
    }


    /**
     * 这个是TextView中是显示的相关的文字以及年龄相关的
     */
    @BindingAdapter(value = {"introduce"}, requireAll = false)
    public static void setIntroduction(TextView textView, UserEntity userDto) {
        // The text is built by concatenating resolved fragments: a gender-dependent part, then the
        // age between two fixed parts, then the profession when it has non-blank content.
        String say = "";
        if (null != userDto) {
            // Only gender 0 takes the first fragment. Every other value takes the second.
            if (userDto.gender== 0) {
                say = say + StringResolver.decode("","");
            } else {
                say = say+ StringResolver.decode("","");
            }
            say=say+StringResolver.decode("","")+userDto.age+StringResolver.decode("","");

            // Trimming first means a whitespace-only profession counts as absent and adds nothing.
            if (null != userDto.profession && userDto.profession.trim().length() > 0) {
                say = say + StringResolver.decode("","")+userDto.profession;
            }
            // Visibility depends on userName, not on the text built here. A non-blank name shows
            // the view, and a blank or null name hides it with GONE.
            if (null != userDto.userName && userDto.userName.trim().length() > 0) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // With a null userDto, the text becomes an empty string and the visibility is left
        // unchanged.
        textView.setText(say);
    }


    /**
     * Loads only when both the view and the URL are non-null. The trimmed URL is loaded, with
     * xm_default_image as the placeholder while the request runs.
     */
    @BindingAdapter(value = {"loadImageView"}, requireAll = false)
    public static void loadImageWithCrop(ImageView imageView, String imageUrl) {
        //判断是否为空
        if (null != imageView && null != imageUrl) {
            //这里是图片的加载操作
            Glide.with(imageView.getContext())
                    .load(imageUrl.trim())
                    .placeholder(R.drawable.xm_default_image)
                    .listener(new RequestListener<Drawable>() {
                        // Only a URL with the matching suffix changes the scale type, to
                        // CENTER_CROP. Other URLs keep the view's existing scale type.
                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            //判断图片的路径
                            if (imageUrl.endsWith(StringResolver.decode("", ""))) {
                                //表示将图片显示为居中裁剪
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            // Returning false lets Glide go on to put the drawable into the view
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and no error
                            // drawable is configured for this request.
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * 设置recycleView动态的最大的高度的限制的属性
     */
    @BindingAdapter(value = {"maxheight"}, requireAll = false)
    public static void setMaxHeight(RecyclerView recyclerView, ArrayList<?> mArrayList) {
        // A list with at least one item gives a height of 300 pixels, and a null or empty list
        // gives 0. For example, 4 items give 300 and an empty list gives 0, which collapses the
        // list without changing its visibility flag.
        int maxHeight = mArrayList != null && mArrayList.size() != 0 ? 300 : 0;
        // 沿用父布局给的参数类型，只改宽高
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Editing the existing LayoutParams object keeps the parent's params subclass and its
        // margins, so the view must already have LayoutParams.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = maxHeight;
        // setLayoutParams must be called after editing the fields so that the view requests a new
        // layout with the new size.
        recyclerView.setLayoutParams(params);
    }

    @BindingAdapter(value = {"progressdata"}, requireAll = false)
    public static void setProgressData(ProgressView view, List<ProgressView.ProgressItem> dataList) {
        // The list is handed to ProgressView exactly as given, including null.
        view.setData(dataList);
    }

    /**
     * 设置开关按钮的状态变化监听
     */
    @BindingAdapter(value = {"onchange"}, requireAll = false)
    public static void setOnCheckedListener(SwitchButton view, SwitchButton.OnCheckedChangeListener onCheckedListener) {
        // Replaces any listener set on the button earlier.
        view.setOnCheckedChangeListener(onCheckedListener);
    }


    //根据状态设置文字和颜色
    @BindingAdapter(value = {"progressstatus"}, requireAll = true)
    public static void setProgressStatus(TextView textView, int staus) {
        // Codes 1, 2 and 3 each set a resolved text and colour. Any other code leaves the text and
        // colour as they were.
        if (staus == 1) {

            textView.setText(StringResolver.decode("",""));
            // Color.parseColor throws IllegalArgumentException if the resolved string is not a
            // colour it can parse.
            textView.setTextColor(Color.parseColor(StringResolver.decode("","")));

        } else if (staus == 2) {

            textView.setText(StringResolver.decode("",""));
            textView.setTextColor(Color.parseColor(StringResolver.decode("","")));
            // This second setTextColor overrides the one just above, so only this colour shows for
            // code 2.
            textView.setTextColor(Color.parseColor(StringResolver.decode("","")));

        } else if (staus == 3) {

            textView.setText(StringResolver.decode("",""));
            textView.setTextColor(Color.parseColor(StringResolver.decode("","")));
            // As with code 2, the later setTextColor is the one that takes effect.
            textView.setTextColor(Color.parseColor(StringResolver.decode("","")));
        }
    }


    /**
     * 对于文字长度相关的设置的
     */
    @BindingAdapter(value = {"textlines"}, requireAll = false)
    public static void setSingleLine(TextView textView, boolean visible) {
        // True limits the text to one line ending in an ellipsis. False removes both limits, which
        // undoes an earlier true binding on a reused view.
        if (visible) {
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        }
    }

    @BindingAdapter("setUserAgreement")
    public static void setUserAgreementText(TextView textView, SpannableStringBuilder spannableString) {
        // LinkMovementMethod makes the ClickableSpans in the builder respond to taps. Without it,
        // the links render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (StringResolver.decode("","").length() > 0) // the hidden colour may be blank
        textView.setHighlightColor(Color.parseColor(StringResolver.decode("","")));
        textView.setText(spannableString);
    }

    /**
     * 为了解决recycleview中列表的相关问题
     */
    @BindingAdapter(value = {"submitDataList"}, requireAll = false)
    public static void submitList(RecyclerView recyclerView, List<?> mDataList) {
        // Data that arrives before an adapter is attached is dropped, and a later bind must supply
        // it again.
        if (null == recyclerView.getAdapter()) {
            return;
        }
        // setData runs before the animator changes and before the final notifyDataSetChanged,
        // which redraws every row at once.
        BaseAdapter adapter
                = (BaseAdapter) recyclerView.getAdapter();
        //这里对于数据的处理
        adapter.setData(mDataList);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
    }


    //隐藏布局的
    @BindingAdapter(value = {"snvisible"}, requireAll = false)
    public static void setHiddenIfNotBlank(View view, String visible) {
        // Inverse of svisible: non-blank text hides the view with GONE, while null or
        // whitespace-only text shows it.
        if (null != visible && visible.trim().length() > 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


    @BindingAdapter(value = {"svisible"}, requireAll = false)
    public static void setVisibleIfNotBlank(View view, String visible) {
        // Non-blank text shows the view. Null, empty or whitespace-only text hides it with GONE.
        if (null != visible && visible.trim().length() > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    //根据布尔值显示或隐藏
    @BindingAdapter(value = {"visible"}, requireAll = false)
    public static void setVisibleFlag(View view, boolean visible) {
        // GONE frees the view's space in the layout, so the surrounding views move into it.
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }


    //界面数据的显示与隐藏
    @BindingAdapter(value = {"visibleviews"}, requireAll = false)
    public static void setInvisibleFlag(View view, boolean visible) {
        // INVISIBLE keeps the view's space, unlike the visible attribute, so the surrounding views
        // do not shift.
        int flag = visible ? View.VISIBLE : View.INVISIBLE;
        view.setVisibility(flag);
    }

    /**
     * 刷新时列表中数据的问题
     * 布局从底部堆叠时列表会滚动到最底部
     */
    @BindingAdapter(value = {"submitScrollDataList"}, requireAll = false)
    public static void submitScrollList(RecyclerView recyclerView, List<?> chatList) {

        // Logs at error level on every bind and before the adapter check, so the message appears
        // even when the method returns early.
        Log.e(StringResolver.decode("",""), recyclerView.getAdapter() + StringResolver.decode("",""));
        if (null == recyclerView.getAdapter()) {
            return;
        }

        BaseAdapter adapter
                = (BaseAdapter) recyclerView.getAdapter();

        //在这里添加是否使用动画的处理
        //实例上面的方法可以将其中的间隔动画等去掉
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        // Over-scroll effects are turned off here, in addition to the animation settings shared
        // with the other list adapters.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //这里对于数据的处理
        adapter.setData(chatList);
        // The scroll step is skipped for null data. The layout manager must be a
        // LinearLayoutManager, or the cast throws.
        if (null != chatList) {
            LinearLayoutManager layoutManager
                    = (LinearLayoutManager) recyclerView.getLayoutManager();
            boolean isOrientation = layoutManager.getStackFromEnd();
            // Only a list that stacks from the end scrolls. The target is adapter.getItemCount()
            // read after setData, so with 10 items the request is for position 10.
            if (isOrientation) {
                recyclerView.smoothScrollToPosition(adapter.getItemCount());
            }
        }
        // Every row is redrawn at the end, whether or not a scroll was requested.
        adapter.notifyDataSetChanged();
    }

    @BindingAdapter(value = "zpbprogress", requireAll = false)
    public static void setBarProgress(ZzHorizontalProgressBar view, int prograss) {
        // The value is passed through unchanged, with no clamping applied here.
        view.setProgress(prograss);
    }
}
