/*
 * Binding adapters that load remote images into image views through Glide, and pick local icons or
 * texts from status codes and type strings. Most remote loads are resized to 300 by 300, skip
 * animations and fall back to a local head or user image. The icon adapters map a few known int
 * values to mipmap resources and leave the view unchanged for any other value. The principal
 * adapters compare a type string with a resolved constant and choose between two icons or two
 * texts. Each adapter does nothing when the view is null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.widget.CircleImageView;

import app.model2.JobDetail;
import app.model2.JobListResponse;
import app.model2.MessageItem;
import Strings.StringResolver;

/**
 * 该类用于处理应用程序中的图片数据绑定和加载
 * 提供了多种图片加载方式，支持普通图片、圆形图片、首页图片等不同场景
 */
public class ImageBindings {

    /**
     * 消息项图片的加载处理
     * @param imageView 图片视图控件
     * @param messageItem 消息项数据
     */
    @BindingAdapter(value = {"urlImageView"}, requireAll = false)
    public static void loadMessageImage(ImageView imageView, MessageItem messageItem) {
        if (null == imageView) {
            return;
        }
        // Both branches build the same request, so a type of 0 and any other type load itemimge
        // identically at 300 by 300, with xm_message_head shown if the load fails.
        if (messageItem.type == 0) {
            Glide.with(imageView.getContext())
                    .load(messageItem.itemimge)
                    .override(300, 300)
                    .error(R.mipmap.xm_message_head)
                    .dontAnimate().into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(messageItem.itemimge)
                    .override(300, 300)
                    .error(R.mipmap.xm_message_head)
                    .dontAnimate().into(imageView);
        }
    }

    /**
     * 根据状态码设置对应的状态图标
     * @param imageView 图片视图控件
     * @param staus 状态码
     */
    @BindingAdapter(value = {"imageViewtatus"}, requireAll = true)
    public static void setStatusImage(ImageView imageView, int staus) {
        if (null == imageView) {
            return;
        }
        // 根据状态设置对应的图标
        if (staus == 1) {
            // Codes 1, 2 and 3 each map to one icon. Any other code, including 0, leaves whatever
            // image the view already shows.
            imageView.setImageResource(R.mipmap.ybm);
        } else if (staus == 2) {
            imageView.setImageResource(R.mipmap.ylq);
        } else if (staus == 3) {
            imageView.setImageResource(R.mipmap.ywc);
        }
    }

    /**
     * 首页图片的统一加载
     * 加载普通的首页图片
     * @param imageView 图片视图控件
     * @param path 图片路径
     */
    @BindingAdapter(value = {"indexImageView"}, requireAll = false)
    public static void loadIndexImage(ImageView imageView, String path) {
        if (null == imageView) {
            return;
        }
        // Unlike the other remote loads here, no size override or error drawable is set. Glide
        // sizes the image to the view, and a failed load shows no fallback image.
        Glide.with(imageView.getContext())
                .load(path)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 委托人类型的显示处理
     * 根据认证类型设置对应的委托人图标
     * @param imageView 图片视图控件
     * @param recommendedJob 推荐工作数据
     */
    @BindingAdapter(value = {"principalImgtype"}, requireAll = false)
    public static void setPrincipalImageByType(ImageView imageView, JobDetail.RecommendedJob recommendedJob) {
        // The resolved constant is the receiver of equals, so a null authType compares false and
        // selects xm_gs_icons rather than throwing.
        if (null != imageView) {
            // 根据认证类型设置不同的图标
            if (StringResolver.decode("","").equals(recommendedJob.authType)) {
                imageView.setImageResource(R.mipmap.xm_gr_icons);
            } else {
                imageView.setImageResource(R.mipmap.xm_gs_icons);
            }
        }
    }

    /**
     * 委托人类型的显示控制
     * 根据认证类型字符串设置对应的委托人图标
     * @param imageView 图片视图控件
     * @param authType 认证类型
     */
    @BindingAdapter(value = {"principalauthType"}, requireAll = false)
    public static void setPrincipalImageByAuthType(ImageView imageView, String authType) {
        // Uses the same test as the adapter above but takes the type string directly. A null
        // string falls to the xm_gs_icons branch.
        if (null != imageView) {
            // 根据认证类型设置不同的图标
            if (StringResolver.decode("","").equals(authType)) {
                imageView.setImageResource(R.mipmap.xm_gr_icons);
            } else {
                imageView.setImageResource(R.mipmap.xm_gs_icons);
            }
        }
    }

    /**
     * 委托人类型的显示处理
     * 根据职位列表中的认证类型设置对应的委托人图标
     * @param imageView 图片视图控件
     * @param listDTO 职位列表项数据
     */
    @BindingAdapter(value = {"principaltype"}, requireAll = false)
    public static void setPrincipalImageByListType(ImageView imageView, JobListResponse.JobItem listDTO) {
        if (null != imageView) {
            // Reads authType from a job list item and applies the same two-icon choice as the
            // other principal adapters.
            if (StringResolver.decode("","").equals(listDTO.authType)) {
                imageView.setImageResource(R.mipmap.xm_gr_icons);
            } else {
                imageView.setImageResource(R.mipmap.xm_gs_icons);
            }
        }
    }

    /**
     * 委托人类型的文本处理
     * 根据认证类型设置对应的文本描述
     * @param textView 文本视图控件
     * @param authType 认证类型
     */
    @BindingAdapter(value = {"principalauthTypeText"}, requireAll = false)
    public static void setPrincipalAuthText(TextView textView, String authType) {
        if (null != textView) {
            // Each branch sets its own resolved text, chosen by the same equality test used for
            // the principal icons, so a null authType gets the second text.
            if (StringResolver.decode("","").equals(authType)) {
                textView.setText(StringResolver.decode("",""));
            } else {
                textView.setText(StringResolver.decode("",""));
            }
        }
    }

    /**
     * 选择性别的处理
     * 根据性别值设置选中或未选中的图标
     * @param imageView 图片视图控件
     * @param sex 性别值：0-未选中，1-选中
     */
    @BindingAdapter(value = {"sexSelectImageView"}, requireAll = false)
    public static void setSexImage(ImageView imageView, int sex) {
        if (null != imageView) {
            // Only 0 and 1 change the icon. Any other value leaves the previous icon in place.
            if (sex == 0) {
                // 未选中状态
                imageView.setImageResource(R.mipmap.xm_ic_checkbox_0);
            } else if (sex == 1) {
                // 选中状态
                imageView.setImageResource(R.mipmap.ic_checkbox_1);
            }
        }
    }

    /**
     * 圆角的数据图片加载
     * 加载圆形头像图片，带圆角效果
     * @param imageView 圆角图片视图控件
     * @param path 图片路径
     */
    @BindingAdapter(value = {"urlCircleImageView"}, requireAll = false)
    public static void loadCircleMessageImage(CircleImageView imageView, String path) {
        if (null == imageView) {
            return;
        }
        // Builds the same request as the message image loader, but takes the path directly instead
        // of reading it from a message item.
        Glide.with(imageView.getContext())
                .load(path)
                .override(300, 300)
                .error(R.mipmap.xm_message_head)
                .dontAnimate().into(imageView);
    }

    /**
     * 圆角的数据图片加载
     * 加载用户圆形头像，带默认头像占位图
     * @param imageView 圆角图片视图控件
     * @param path 图片路径
     */
    @BindingAdapter(value = {"userCircleImageView"}, requireAll = false)
    public static void loadUserCircleImage(CircleImageView imageView, String path) {
        if (null == imageView) {
            return;
        }
        // Adds a placeholder, so xm_user shows while the load is in flight as well as after it
        // fails.
        Glide.with(imageView.getContext())
                .load(path)
                .override(300, 300)
                .placeholder(R.drawable.xm_user)
                .error(R.drawable.xm_user)
                .dontAnimate().into(imageView);
    }
}
