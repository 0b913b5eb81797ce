/*
 * Data binding adapters that set backgrounds on layouts and text views from XML attributes. The
 * image adapter fetches a bitmap asynchronously through Glide and applies it only once the load
 * finishes. The resource and gradient adapters set a drawable resource at once, and for the
 * gradient a null or false flag selects the rounded variant. The adapters share no state, and each
 * call works only on the view it receives.
 */
package app.binding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.galtaro.jiws.R;

/**
 * 背景背景的处理的实现
 * 提供图片背景和背景资源的数据绑定功能
 */
public class BackgroundBindings {

    /**
     * 图片背景的处理器
     * 加载图片并设置为LinearLayout的背景
     * @param linearLayout 线性布局容器
     * @param path 图片路径
     */
    @BindingAdapter(value = {"linearLayoutBackground"}, requireAll = false)
    public static void loadBackgroundImage(LinearLayout linearLayout, String path) {
        // 检查布局容器是否为空
        if (null != linearLayout) {
            // 使用Glide异步加载图片资源
            Glide.with(linearLayout.getContext()).asBitmap()
                    .load(path)
                    .into(new CustomTarget<Bitmap>() {

                        // Glide delivers the decoded bitmap on the main thread. Wrapping it in a
                        // BitmapDrawable with the context's resources lets the drawable scale by
                        // screen density.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // 加载成功后将图片设置为布局背景
                            linearLayout.setBackground(new BitmapDrawable(linearLayout.getContext().getResources(), resource));
                        }

                        // Called when Glide clears the request. The background already set is left
                        // untouched, so the layout keeps showing the last bitmap.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 无需处理
                        }
                    });
        }
    }

    /**
     * 属性值为资源的情况的背景处理
     * 直接设置布局的背景资源
     * @param linearLayout 线性布局容器
     * @param drawable 背景资源ID
     */
    @BindingAdapter(value = {"linearResourcet"}, requireAll = false)
    public static void setLinearBackgroundResource(LinearLayout linearLayout, int drawable) {
        // 检查布局容器和资源ID是否有效
        if (null != linearLayout && drawable > 0) {
            // Zero and negative IDs are skipped, so the layout keeps its current background. Zero
            // is the value an unset int attribute binds to.
            linearLayout.setBackgroundResource(drawable);
        }
    }

    /**
     * 这里是对文本背景的显示的处理实际的实现
     * 根据布尔值设置不同的渐变背景样式
     * @param textView 文本视图控件
     * @param isenter true为渐变背景，false或null为渐变圆角背景
     */
    @BindingAdapter(value = {"solidGradient"}, requireAll = false)
    public static void setGradientBackground(TextView textView, Boolean isenter) {
        // 根据状态设置不同的背景样式
        if (null != isenter && isenter) {
            // 设置渐变背景
            textView.setBackgroundResource(R.drawable.gradient_background);
        } else {
            // 设置渐变圆角背景
            textView.setBackgroundResource(R.drawable.gradient_radius_round_background);
        }
    }
}
