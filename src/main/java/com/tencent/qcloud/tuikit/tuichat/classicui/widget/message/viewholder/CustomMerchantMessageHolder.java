/*
 * Binds a merchant job-offer chat message to its view, and runs the job sign-up flow from that
 * view. layoutVariableViews fills the text fields, adds requirement chips and wires the click
 * handlers. It also asks the server whether the user has already applied, and may submit a pending
 * sign-up on its own. userSignUpRequest posts the sign-up, records tracking events and passes
 * result events to EventBus.getDefault().post. The tracking fields are overwritten on every bind, so
 * the getters report the message bound last. Network callbacks run off the UI thread and send
 * every view change back through ThreadUtils.runOnUiThread.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.EventBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ResponseData;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMerchantMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.DimenUtils;
import com.tencent.qcloud.tuikit.tuichat.util.HttpUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatTracking;
import com.tencent.qcloud.tuikit.tuichat.util.ToastShowUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CustomMerchantMessageHolder extends MessageContentHolder {

    private TextView mtvTitle;
    private TextView mtvContent;
    /**
     * Gets its styled salary text from salaryconvert rather than a plain setText.
     */
    private TextView mtvPrice;

    private TextView mtvJobName;
    private TextView mtvJobDescription;
    /**
     * Stays hidden unless setJobDescriptionWithDetail cuts the description after its fifth line.
     */
    private TextView mtvViewDetail;
    /**
     * The sign-up button: a click submits a sign-up, and its enabled state and colours show the
     * status the server returns.
     */
    private TextView mtvPeration;
    /**
     * Holds the requirement chips (age range, gender, computer) built by addButtonView.
     */
    private FlexboxLayout flexbox;
    private LinearLayout llChatLayout;
    // 保存消息相关信息（用于埋点）
    private String trackJobId;
    /**
     * Read by getTrackMerchantId; null until the first bind.
     */
    private String trackMerchantId;
    private String trackMessageId;

    /**
     * Looks up every child view once. The ids must exist in the layout returned by
     * getVariableLayout, or the later calls on these fields fail.
     */
    public CustomMerchantMessageHolder(View itemView) {
        super(itemView);
        mtvTitle = itemView.findViewById(R.id.tvTitle);
        mtvContent = itemView.findViewById(R.id.tvContent);
        mtvPrice = itemView.findViewById(R.id.tvPrice);

        mtvJobName = itemView.findViewById(R.id.tvJobName);
        mtvJobDescription = itemView.findViewById(R.id.tvJobDescription);
        mtvViewDetail = itemView.findViewById(R.id.tvViewDetail);
        mtvPeration = itemView.findViewById(R.id.tvPeration);
        flexbox = itemView.findViewById(R.id.flexbox);
        llChatLayout = itemView.findViewById(R.id.llChatLayout);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A stored flag that asks for one automatic sign-up submission when this message is bound;
        // it is cleared further down before the request goes out.
        SPUtils spUtils = SPUtils.getInstance();
        boolean jobIdPush = spUtils.getBoolean("pushRegistration", false);
        Gson gson = new Gson();
        // These defaults stay as empty strings and zeros when msg is not a
        // CustomMerchantMessageBean, so the views then show blank text and at most the gender
        // chip.
        String jobId = "";
        String merchantId = "";
        String title = "";
        String jobName = "";
        String content = "";
        String buttonName = "";
        String salary = "";
        String salaryUnitName = "";
        String jobDescription = "";
        boolean needComputer = false; // 是否需要电脑
        int ageLimit = 0; // 年龄限制
        int ageMax = 0; // 最大年龄
        int ageMin = 0; // 最小年龄
        int gender = 0; // 性别
        if (msg instanceof CustomMerchantMessageBean) {
            CustomMerchantMessageBean customMerchantMessageBean = ((CustomMerchantMessageBean) msg);
            jobId = customMerchantMessageBean.getJobId();
            merchantId = customMerchantMessageBean.getMerchantId();
            customMerchantMessageBean.getMerchantName();
            customMerchantMessageBean.getApplyStatus();
            title = customMerchantMessageBean.getTitle();
            jobName = customMerchantMessageBean.getJobName();
            content = customMerchantMessageBean.getContent();
            buttonName = customMerchantMessageBean.getButtonName();
            salary = customMerchantMessageBean.getSalary();
            salaryUnitName = customMerchantMessageBean.getSalaryUnitName();
            jobDescription = customMerchantMessageBean.getJobDescription();
            ageLimit = customMerchantMessageBean.getAgeLimit();
            ageMax = customMerchantMessageBean.getAgeMax();
            ageMin = customMerchantMessageBean.getAgeMin();
            gender = customMerchantMessageBean.getGender();
            needComputer = customMerchantMessageBean.getNeedComputer();

        }
        // 保存消息相关信息（用于埋点）
        trackJobId = jobId;
        trackMerchantId = merchantId;
        // Kept only for the tracking getters; the message id is never sent in any request here.
        trackMessageId = msg.getId();
        mtvTitle.setText(title);
        mtvContent.setText(content);
        // The price view gets a sized and coloured span from salaryconvert; an empty salary and an
        // empty unit give empty text.
        salaryconvert(mtvPrice, salary, salaryUnitName);
        mtvJobName.setText(jobName);
        setJobDescriptionWithDetail(jobDescription);
        mtvPeration.setText(buttonName);
        flexbox.removeAllViews();
        // The age chip appears only when ageLimit is exactly 1; for example ageMin 18 and ageMax
        // 30 give the label "18-30岁".
        if (ageLimit==1){
            addButtonView(flexbox,flexbox.getContext(),ageMin+"-"+ageMax+"岁");
        }
        // A gender of 3 adds no chip, 0 adds the "男" chip, and any other value adds the "女" chip.
        if (gender!=3){
            addButtonView(flexbox,flexbox.getContext(),gender==0 ? "男":"女");
        }
        if (needComputer){
            addButtonView(flexbox,flexbox.getContext(),"有电脑");
        }
        // Copies the locals, because the anonymous listeners below can capture only effectively
        // final variables, and jobId and merchantId are reassigned above.
        String finaljobId = jobId;
        String finalmerchantId = merchantId;
        mtvPeration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click before any request. A null id is sent as an empty string, so
                // the tracking parameters are never null.
                TUIChatTracking.track("chat_signup_click", TUIChatTracking.params(
                        "job_id", finaljobId != null ? finaljobId : "",
                        "merchant_id", finalmerchantId != null ? finalmerchantId : ""));
                JsonObject jsonElement1;
                // The request body starts from a JSON object stored under "jsonElement" when one
                // exists, otherwise from an empty object; the stored text must parse as a JSON
                // object, or getAsJsonObject throws.
                if (SPUtils.getInstance().contains("jsonElement")) {
                    jsonElement1 = JsonParser.parseString(SPUtils.getInstance().getString("jsonElement")).getAsJsonObject();
                } else {
                    jsonElement1 = new JsonObject();
                }
                // addProperty replaces any merchantId or jobId already present in the stored
                // object, so the ids of this message always win.
                jsonElement1.addProperty("merchantId", finalmerchantId);
                jsonElement1.addProperty("jobId", finaljobId);
                userSignUpRequest(jsonElement1); 
            }
        });
        llChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a "job_detail_message" event whose content is the job id, and passes it
                // to EventBus.getDefault().post when the card body is tapped.
                EventBean eventBean = new EventBean();
                eventBean.typeString = "job_detail_message";
                eventBean.content = finaljobId;
                EventBus.getDefault().post(eventBean);
            }
        }); 
        // 判断是否报名
        mtvPeration.setEnabled(true);
        mtvPeration.setBackgroundResource(R.drawable.shape_ff666666_bg_ffe935_20dp);
        mtvPeration.setTextColor(Color.parseColor("#ffffff"));
        if (jobId != null) {
            // Runs on every bind, so a recycled holder refreshes the button state for the job it
            // now shows.
            getSignUpStatic(jobId);
        } 
        // 存在待报名标记时自动提交报名
        if (jobIdPush) {
            // Clears the flag before the request goes out, so only the first holder bound after
            // the flag was set submits, whatever the outcome.
            spUtils.put("pushRegistration", false);
            JsonObject jsonElement;
            if (SPUtils.getInstance().contains("jsonElement")) {
                jsonElement = JsonParser.parseString(SPUtils.getInstance().getString("jsonElement")).getAsJsonObject();
            } else {
                jsonElement = new JsonObject();
            }
            jsonElement.addProperty("merchantId",merchantId);
            jsonElement.addProperty("jobId",jobId);
            userSignUpRequest(jsonElement);
        }
    }
    
    /**
     * Creates one rounded chip TextView with the given label and appends it to the flexbox; each
     * call adds one more child view.
     */
    private void addButtonView(FlexboxLayout flexbox, Context context, String name) {
        // 添加文本视图到FlexboxLayout
        TextView tvMarquee = new TextView(context);
        tvMarquee.setText(name);
        tvMarquee.setMaxLines(1);
        tvMarquee.setGravity(Gravity.CENTER);
        // 设置 LayoutParams
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 只设置 margin
        layoutParams.setMargins(
                0,
                DimenUtils.dp2px(context,2),
                DimenUtils.dp2px(context,8),
                DimenUtils.dp2px(context,3)
        );
        // Padding of 8dp left and right and 4dp top and bottom. dp2px converts it to pixels for
        // this display.
        tvMarquee.setPadding(
                DimenUtils.dp2px(context,8),
                DimenUtils.dp2px(context,4),
                DimenUtils.dp2px(context,8),
                DimenUtils.dp2px(context,4));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadius takes pixels, so the corner is 10px on every screen density, unlike the
        // dp-based margins and padding.
        gradientDrawable.setCornerRadius(10.f);
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.shape_item_normal_bg));
        tvMarquee.setTextColor(ContextCompat.getColor(context, R.color.shape_text_normal_bg));
        // The text size is 11dp converted to pixels and set as an absolute pixel size, so it does
        // not follow the user's font-scale setting.
        tvMarquee.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2px(context, 11));
        tvMarquee.setBackground(gradientDrawable);
        tvMarquee.setLayoutParams(layoutParams);
        Typeface typeface = ResourcesCompat.getFont(tvMarquee.getContext(), R.font.alibaba_puhuiti_bold);
        tvMarquee.setTypeface(typeface);
        flexbox.addView(tvMarquee);
    }

    // 获取报名状态
    private void getSignUpStatic(String id) {
        // Asks the server whether the user has already applied for this job. A failed call changes
        // nothing, and the button keeps its current state.
        HttpUtils.getInstance().get("https://api.jobplatform.example/app-api/core/job-apply/checkJobApply?jobId=" + id, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Non-2xx replies are ignored. The body is read only once, because an OkHttp body
                // can be consumed a single time.
                if (response.isSuccessful()) {
                    // An anonymous subclass of TypeToken whose getType() gives the Type that Gson
                    // uses to parse the reply.
                    Type type = new TypeToken<ResponseData>() {
                    }.getType();
                    Gson gson = new Gson();
                    if (response.body() != null) {
                        String responseData = response.body().string();
                        ResponseData responseData1 = gson.fromJson(responseData, type);
                        // Only code 0 changes the button; any other code leaves it as it is.
                        if (responseData1.code == 0) {
                            JsonElement jsonElement = responseData1.data;
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!id.equals(trackJobId)) {
                                        return;
                                    }
                                    // data must be a JSON boolean. true means already applied, so
                                    // the button is disabled and greyed; false enables it with the
                                    // active background.
                                    if (jsonElement.getAsBoolean()) {
                                        mtvPeration.setEnabled(false);
                                        mtvPeration.setBackgroundResource(R.drawable.shape_bg_99999_20dp);
                                        mtvPeration.setTextColor(Color.parseColor("#cccccc"));
                                    } else {
                                        mtvPeration.setEnabled(true);
                                        mtvPeration.setBackgroundResource(R.drawable.shape_ff666666_bg_ffe935_20dp);
                                        mtvPeration.setTextColor(Color.parseColor("#ffffff"));
                                    }
                                }
                            });
                        }

                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Builds the salary text as salary + "元" + "/" + unit, shows the amount at 16sp and the rest
     * at 10sp, and makes all of it bold and red. Example: "200" and "天" give "200元/天" (length 6),
     * with index 1 and lengthTime 2. The split falls at 6-1-2=3, so "200" is large and "元/天" is
     * small.
     */
    public static void salaryconvert(TextView textView, String salary, String salaryUnitName) {
        if (textView == null) {
            return;
        }
        // 拼接薪资文本
        int index = 3;
        StringBuilder originalText = new StringBuilder();
        int lengthTime = 0;
        // When only the salary is set, "200" gives "200元" (length 4); the split is 4-1-0=3, so
        // only "元" is small.
        if (salary != null && salary.length() > 0) {
            originalText.append(salary + "元");
            index = 1;
        }
        // lengthTime counts the "/" and the unit, so the split point moves left past them as well
        // as past the one-character "元".
        if (salaryUnitName != null && salaryUnitName.length() > 0) {
            originalText.append("/" + salaryUnitName);
            index = salary != null && salary.length() > 0 ? 1 : 0;
            lengthTime = ("/" + salaryUnitName).length();
        }
        String finalText = originalText.toString();
        // 创建SpannableString
        SpannableString spannableString = new SpannableString(finalText);
        // 设置金额部分的字体大小为16sp
        if (finalText.length() > 3) {
            // index is 1 when the salary part is present and 0 otherwise, so the split never
            // falls before the start of the text.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true),
                    0, finalText.length() - index - lengthTime,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(16, true),
                    0, finalText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置加粗样式
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置单位部分的字体大小为10sp
        if (finalText.length() > 3) {
            // With three characters or fewer, for example "50元", this span is empty, so the whole
            // text stays at 16sp.
            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    finalText.length() - index - lengthTime, finalText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(10, true),
                    finalText.length(), finalText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置整个文本的颜色为红色
        int redColor = Color.parseColor("#E83D48");
        spannableString.setSpan(new ForegroundColorSpan(redColor),
                0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置到TextView
        textView.setText(spannableString);
    }

    /**
     * Shows the description in full, then cuts it at five lines and ends the fifth line with "..."
     * when it runs longer.
     */
    private void setJobDescriptionWithDetail(String jobDescription) {
        if (jobDescription != null && !jobDescription.isEmpty()) {
            mtvJobDescription.setText(jobDescription);
            // 延迟处理，等布局完成后获取行数和计算文本
            mtvJobDescription.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after the view is laid out, because getLineCount and getLayout need a
                    // measured width. Line index 4 is the fifth line.
                    if (mtvJobDescription.getLineCount() > 5) {
                        // 获取第5行的文本范围
                        int startOffset = mtvJobDescription.getLayout().getLineStart(4);
                        int endOffset = mtvJobDescription.getLayout().getLineEnd(4);

                        // 计算可用宽度（减去"查看详情"的宽度）
                        float availableWidth = mtvJobDescription.getWidth() -
                                mtvJobDescription.getPaddingLeft() -
                                mtvJobDescription.getPaddingRight() -
                                mtvViewDetail.getPaint().measureText("查看详情");

                        // 获取第5行的文本
                        String lineText = jobDescription.substring(startOffset, endOffset);

                        // 检查是否需要截断
                        if (mtvJobDescription.getPaint().measureText(lineText) > availableWidth) {
                            // 截断文本并添加省略号
                            int len = lineText.length();
                            // The fifth line must leave room for the "查看详情" label, measured with
                            // that view's own paint, plus the ellipsis.
                            float ellipsisWidth = mtvJobDescription.getPaint().measureText("...");

                            // Drops one character at a time from the end until the rest plus "..."
                            // fits; len can reach 0, which leaves only "...".
                            while (len > 0 && mtvJobDescription.getPaint().measureText(
                                    lineText.substring(0, len)) + ellipsisWidth > availableWidth) {
                                len--;
                            }

                            lineText = lineText.substring(0, len) + "...";
                        } else {
                            // A fifth line that already fits still gets "..." because more text
                            // follows it.
                            lineText = lineText + "...";
                        }

                        // 替换第5行的内容
                        String newText = jobDescription.substring(0, startOffset) + lineText;
                        // Keeps the first four lines unchanged and drops everything after the
                        // fifth. The offsets index jobDescription directly, which works because it
                        // is the exact text set above.
                        mtvJobDescription.setText(newText);

                        // 显示"查看详情"按钮
                        mtvViewDetail.setVisibility(View.VISIBLE);
                    } else {
                        // 行数不超过5行，隐藏"查看详情"
                        mtvViewDetail.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Null or empty text clears the view and hides the detail label, so a recycled holder
            // does not keep the previous message's description.
            mtvJobDescription.setText("");
            mtvViewDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getVariableLayout() {
        // The layout that the constructor's findViewById calls look up.
        return R.layout.custom_merchant_message_layout;
    }

    //用户报名请求
    private void userSignUpRequest(JsonObject jsonElement) {
        // 从JSON中提取jobId和merchantId用于埋点
        String jobId = "";
        String merchantId = "";
        // Reads the ids back from the request body for tracking, so tracking gets whatever ids the
        // body will send, including values from the stored object.
        if (jsonElement != null && jsonElement.has("jobId") && !jsonElement.get("jobId").isJsonNull()) {
            jobId = jsonElement.get("jobId").getAsString();
        }
        if (jsonElement != null && jsonElement.has("merchantId") && !jsonElement.get("merchantId").isJsonNull()) {
            merchantId = jsonElement.get("merchantId").getAsString();
        }
        // 保存埋点参数用于回调函数中使用
        final String trackJobId = jobId != null ? jobId : "";
        final String trackMerchantId = merchantId != null ? merchantId : "";
        // 点击提交按钮（提交前）
        TUIChatTracking.track("chat_signup_submit", TUIChatTracking.params(
                "job_id", trackJobId,
                "merchant_id", trackMerchantId));
        // Posts the whole JSON object as the sign-up body. A network failure is tracked with error
        // code -1 and the exception message.
        HttpUtils.getInstance().postJson("https://api.jobplatform.example/app-api/core/job-apply/create", jsonElement.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 报名失败 - 网络异常
                TUIChatTracking.track("chat_signup_fail", TUIChatTracking.params(
                        "job_id", trackJobId,
                        "merchant_id", trackMerchantId,
                        "error_code", "-1",
                        "error_msg", e.getMessage() != null ? e.getMessage() : ""));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx reply or an empty body records no tracking event and leaves the button
                // unchanged.
                if (response.isSuccessful()) {
                    Type type = new TypeToken<ResponseData>() {
                    }.getType();
                    Gson gson = new Gson();
                    if (response.body() != null) {
                        ResponseData bean = gson.fromJson(response.body().string(), type);
                        // Code 0 disables the button, tracks success and sends a
                        // "user_push_message" event. Code 1010020005 only sends a
                        // "user_push_user_message" event. Any other code is tracked as a failure
                        // and shown in a toast.
                        if (bean.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mtvPeration.setEnabled(false);
                                    mtvPeration.setBackgroundResource(R.drawable.shape_bg_99999_20dp);
                                    mtvPeration.setTextColor(Color.parseColor("#333333"));// 报名成功
                                }
                            });
                            // 报名成功
                            TUIChatTracking.track("chat_signup_success", TUIChatTracking.params(
                                    "job_id", trackJobId,
                                    "merchant_id", trackMerchantId));
                            EventBean eventBean = new EventBean();
                            eventBean.typeString = "user_push_message";
                            EventBus.getDefault().post(eventBean);
                        } else if (bean.code == 1010020005) {
                            EventBean eventBean = new EventBean();
                            eventBean.typeString = "user_push_user_message";
                            EventBus.getDefault().post(eventBean);
                        } else {
                            // 报名失败 - 业务错误
                            TUIChatTracking.track("chat_signup_fail", TUIChatTracking.params(
                                    "job_id", trackJobId,
                                    "merchant_id", trackMerchantId,
                                    "error_code", String.valueOf(bean.code),
                                    "error_msg", bean.msg != null ? bean.msg : ""));
                            // Shows the server's msg text as the failure message to the user.
                            ToastShowUtils.SylteFailTOP(bean.msg);
                        }
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Returns the job id saved by the last layoutVariableViews call, or null if the holder was
     * never bound.
     */
    public String getTrackJobId() {
        return trackJobId;
    }

    public String getTrackMerchantId() {
        return trackMerchantId;
    }

    public String getTrackMessageId() {
        return trackMessageId;
    }
}
