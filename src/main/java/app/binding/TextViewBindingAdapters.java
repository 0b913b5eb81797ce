/*
 * Data-binding adapters that turn model fields, status strings, numbers and timestamps into the
 * text, color, visibility, background and styled spans of TextViews and Views. Each static method
 * is registered under an XML attribute name through @BindingAdapter with requireAll = false, so
 * the binding framework calls it with the bound value whenever that value changes. The methods
 * share no state. Many of them compare the value against strings from StringResolver.resolve and
 * apply the text or color of the first match. The salary adapters join an amount and a unit into
 * one string, then use spans so the trailing unit part renders smaller than the amount. Timestamps
 * go to DateUtils, and a 10-digit value is routed differently from longer ones.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.galtaro.device.utils.DateUtils;
import com.galtaro.device.utils.NumberFormatter;
import com.galtaro.jiws.R;

import Strings.StringResolver;

import app.analytics.Keys;

import app.model2.ContactInfo;
import app.model2.JobDetail;
import app.model2.JobDetail;
import app.model2.JobListResponse;
import app.model2.MessageItem;

/**
 * Holds only static adapters. The binding framework locates them by their annotations, so nothing
 * here creates an instance.
 */
public class TextViewBindingAdapters {

    @BindingAdapter(value = {"onclicktextView"}, requireAll = false)
    public static void setPositionStatusText(TextView textView, ContactInfo model) {
        // Both the view and the model must be non-null before anything is written.
        if (textView != null && model != null) {
            // Only a positive progressTime is formatted. Zero or a negative value leaves the view
            // with whatever text it already had.
            if (model.progressTime > 0) {
                textView.setText(DateUtils.formatDateTime(model.progressTime));
            }
        }
    }

    //投诉状态
    @BindingAdapter(value = {"complaintstatus"}, requireAll = false)
    public static void setComplaintStatus(TextView textView, String status) {
        if (textView != null) {
            // equals is called on the resolved string, not on status. A null status therefore
            // fails every comparison instead of throwing, and with no match the text is left
            // unchanged.
            if (StringResolver.resolve("", "").equals(status)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setText(StringResolver.resolve("", ""));
            }
        }
    }

    //投诉状态
    @BindingAdapter(value = {"complaintstatuscolor"}, requireAll = false)
    public static void setComplaintStatusBackground(View view, String status) {
        if (view != null) {
            // A fresh drawable is built on each call, so views never share one background
            // instance.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // This is a default fill. The background is assigned only inside a matching branch, so
            // with no match the drawable is dropped and the view keeps its previous background.
            // Color.parseColor throws IllegalArgumentException if a resolved string is not a valid
            // color.
            gradientDrawable.setColor(Color.parseColor(StringResolver.resolve("", "")));
            gradientDrawable.setCornerRadius(10);
            if (StringResolver.resolve("", "").equals(status)) {
                gradientDrawable.setColor(Color.parseColor(StringResolver.resolve("", "")));
                view.setBackground(gradientDrawable);
            } else if (StringResolver.resolve("", "").equals(status)) {
                gradientDrawable.setColor(Color.parseColor(StringResolver.resolve("", "")));
                view.setBackground(gradientDrawable);
            } else if (StringResolver.resolve("", "").equals(status)) {
                gradientDrawable.setColor(Color.parseColor(StringResolver.resolve("", "")));
                view.setBackground(gradientDrawable);
            } else if (StringResolver.resolve("", "").equals(status)) {
                gradientDrawable.setColor(Color.parseColor(StringResolver.resolve("", "")));
                view.setBackground(gradientDrawable);
            }
        }
    }

    //投诉状态
    @BindingAdapter(value = {"complainttextcolor"}, requireAll = false)
    public static void setComplaintTextColor(TextView textView, String status) {
        if (textView != null) {
            // Text color follows the same four-way status match as the label and background
            // adapters above. An unmatched or null status keeps the current color.
            if (StringResolver.resolve("", "").equals(status)) {
                textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            } else if (StringResolver.resolve("", "").equals(status)) {
                textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            }
        }
    }

    //jobTypeText
    @BindingAdapter(value = {"jobTypeText"}, requireAll = false)
    public static void setJobTypeText(TextView textView, String text) {
        if (textView != null) {
            // This is a two-way choice: an exact match gets one label, and every other value,
            // including null, gets the other.
            if (StringResolver.resolve("", "").equals(text)) {
                textView.setText(StringResolver.resolve("", ""));
            } else {
                textView.setText(StringResolver.resolve("", ""));
            }
        }
    }

    //年龄性别学历
    @BindingAdapter(value = {"jobrequirements"}, requireAll = false)
    public static void setJobRequirements(TextView textView, JobDetail.JobPosting model) {
        if (textView != null && model != null) {
            StringBuilder content = new StringBuilder();

            // A minimum age that fails NumberFormatter.matchesPatternTwo counts as 0. The pattern
            // check runs before Integer.parseInt, so unparseable text is not parsed.
            int isagemin = 0;
            if (NumberFormatter.matchesPatternTwo(model.ageMin)) {
                isagemin = Integer.parseInt(model.ageMin);
            }

            // A missing or unmatched maximum age falls back to 80.
            int isagemax = 80;
            if (NumberFormatter.matchesPatternTwo(model.ageMax)) {
                isagemax = Integer.parseInt(model.ageMax);
            }

            // When both bounds are still at their defaults (0 and 80), a single phrase replaces
            // the two age parts. For ageMin "20" with ageMax missing, the values are 20 and 80, so
            // this branch is skipped. The minimum then prints with 20, and the maximum, being
            // above 79, prints the open-ended phrase.
            if (isagemin == 0 && isagemax == 80) {
                content.append(StringResolver.resolve("", ""));
            } else {
                //年龄
                if (isagemin < 16) {
                    content.append(StringResolver.resolve("", ""));
                } else {
                    content.append(StringResolver.resolve("", "") + isagemin + StringResolver.resolve("", ""));
                }
                // Any maximum of 80 or more prints the phrase for having no upper bound.
                if (isagemax > 79) {
                    content.append(StringResolver.resolve("", ""));
                } else {
                    content.append(StringResolver.resolve("", "") + isagemax + StringResolver.resolve("", ""));
                }
            }

            //性别
            if (model.gender == 3) {
                content.append(StringResolver.resolve("", ""));
            } else if (model.gender == 1) {
                content.append(StringResolver.resolve("", ""));
            } else {
                content.append(StringResolver.resolve("", ""));
            }

            //学历
            if (model.educationName != null) {
                // A non-null educationName is appended after a separator even when it is empty.
                content.append(StringResolver.resolve("", "") + model.educationName);
            }
            // The three parts are concatenated in a fixed order: age, then gender, then education.
            textView.setText(content.toString());
        }
    }

    //jobType
    @BindingAdapter(value = {"jobTypevisible"}, requireAll = false)
    public static void setJobTypeVisibility(TextView textView, JobDetail.JobPosting model) {
        if (textView != null) {
            // A null model or a null jobType leaves both visibility and text unchanged.
            if (model != null && model.jobType != null) {
                if (StringResolver.resolve("", "").equals(model.jobType)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    // The view can become visible while keeping its old text when cityAddress is
                    // null.
                    if (model.cityAddress != null) {
                        textView.setText(StringResolver.resolve("", "") + model.cityAddress);
                    }
                }
            }
        }
    }

    @BindingAdapter(value = {"messageColor"}, requireAll = false)
    public static void setMessageText(TextView textView, String unreadCount) {
        if (textView != null) {
            // Short-circuiting ensures Integer.parseInt runs only after the pattern check passes.
            // For example, "0", null or non-matching text hides the badge, while "3" shows it with
            // the text "3".
            if (NumberFormatter.matchesPatternTwo(unreadCount) && Integer.parseInt(unreadCount) > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(unreadCount);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //onTitleJobDetail
    @BindingAdapter(value = {"onTitleJobDetail"}, requireAll = false)
    public static void setJobDetailTitle(TextView textView, JobDetail.JobPosting model) {
        if (textView != null) {
            // A nonzero applyStatus takes priority over postStatus. A null model falls through to
            // Keys.primaryKey.
            if (model != null && model.applyStatus != 0) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (model != null && !model.postStatus) {
                textView.setText(StringResolver.resolve("", ""));
            } else {
                textView.setText(Keys.primaryKey);
            }
        }
    }

    //onclicktextViews
    @BindingAdapter(value = {"onclicktextViews"}, requireAll = false)
    public static void setJobDetailTitleBackground(TextView textView, JobDetail.JobPosting model) {
        if (textView != null) {
            // This uses the same three-way priority as setJobDetailTitle, with a background
            // drawable for each case. Only the case where postStatus is false uses
            // gradient_hui_background.
            if (model != null && model.applyStatus != 0) {
                textView.setText(StringResolver.resolve("", ""));
                textView.setBackgroundResource(R.drawable.gradient_background);
            } else if (model != null && !model.postStatus) {
                textView.setText(StringResolver.resolve("", ""));
                textView.setBackgroundResource(R.drawable.gradient_hui_background);
            } else {
                textView.setText(Keys.primaryKey);
                textView.setBackgroundResource(R.drawable.gradient_background);
            }
        }
    }

    //薪资显示，单位部分使用小字号
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(value = {"salaryFindconvert"}, requireAll = false)
    public static void setSalaryFindText(TextView textView, JobDetail.RecommendedJob model) {
        // A null model returns before any view work, so the previous text stays.
        if (model == null) return;
        if (textView != null) {
            StringBuilder content = new StringBuilder();
            // subIndex is the number of trailing characters drawn at 10dp. It is 3 when neither
            // field is set, 1 when only salary is set, and the unit length plus 2 when a unit is
            // present, because the unit check runs last and overrides the salary value.
            int subIndex = 3;
            if (model.salary != null && model.salary.length() > 0) {
                subIndex = 1;
                content.append(model.salary + StringResolver.resolve("", ""));
            }
            if (model.salaryUnitName != null && model.salaryUnitName.length() > 0) {
                subIndex = model.salaryUnitName.length() + 2;
                content.append(StringResolver.resolve("", "") + model.salaryUnitName);
            }
            String tt = content.toString();
            SpannableString spannableString = new SpannableString(tt);
            // With a unit of length 1 and a built string of length L, subIndex is 3, so [0, L-3)
            // is 16dp and [L-3, L) is 10dp. Math.max stops a negative start when the text is
            // shorter than subIndex. If the string is empty, every span covers 0 to 0.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, Math.max(0, tt.length() - subIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold and the resolved color cover the whole string, whatever the two size spans
            // split.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), Math.max(0, tt.length() - subIndex), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve("", ""))), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    //薪资显示，单位部分使用小字号
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(value = {"salaryconvert"}, requireAll = false)
    public static void setSalaryText(TextView textView, JobListResponse.JobItem model) {
        // This builds the same string and spans as setSalaryFindText, for list items instead of
        // recommended jobs.
        if (model == null) return;
        if (textView != null) {
            StringBuilder content = new StringBuilder();
            int subIndex = 3;
            if (model.salary != null && model.salary.length() > 0) {
                subIndex = 1;
                content.append(model.salary + StringResolver.resolve("", ""));
            }
            if (model.salaryUnitName != null && model.salaryUnitName.length() > 0) {
                subIndex = model.salaryUnitName.length() + 2;
                content.append(StringResolver.resolve("", "") + model.salaryUnitName);
            }
            String tt = content.toString();
            SpannableString spannableString = new SpannableString(tt);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, Math.max(0, tt.length() - subIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), Math.max(0, tt.length() - subIndex), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve("", ""))), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    //薪资显示，单位部分使用小字号
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(value = {"salarypushconvert"}, requireAll = false)
    public static void setSalaryPushText(TextView textView, MessageItem model) {
        // A null model returns before any view work. The string is assembled with the same
        // subIndex rules as the other salary adapters.
        if (model == null) return;
        if (textView != null) {
            StringBuilder content = new StringBuilder();
            int subIndex = 3;
            if (model.salary != null && model.salary.length() > 0) {
                subIndex = 1;
                content.append(model.salary + StringResolver.resolve("", ""));
            }
            if (model.salaryUnitName != null && model.salaryUnitName.length() > 0) {
                subIndex = model.salaryUnitName.length() + 2;
                content.append(StringResolver.resolve("", "") + model.salaryUnitName);
            }
            String tt = content.toString();
            SpannableString spannableString = new SpannableString(tt);
            // Text of 3 characters or fewer gets no small part: the 16dp span covers everything.
            // For example, "500" with only a salary, where subIndex is 1, stays fully large here,
            // whereas the other salary adapters would shrink its last character.
            if (tt.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, Math.max(0, tt.length() - subIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (tt.length() > 3) {
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), Math.max(0, tt.length() - subIndex), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // In the short case this 10dp span has zero width at the end, so it does not
                // change any visible character.
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), tt.length(), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve("", ""))), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    //薪资显示，单位部分使用小字号
    @RequiresApi(api = Build.VERSION_CODES.N)
    @BindingAdapter(value = {"salaryfindconvert"}, requireAll = false)
    public static void setSalaryFindSpannable(TextView textView, JobDetail.RecommendedJob model) {
        // The attribute "salaryfindconvert" differs from "salaryFindconvert" only in case. XML
        // attribute names are case-sensitive, so the two are separate bindings with identical
        // output.
        if (model == null) return;
        if (textView != null) {
            StringBuilder content = new StringBuilder();
            int subIndex = 3;
            if (model.salary != null && model.salary.length() > 0) {
                subIndex = 1;
                content.append(model.salary + StringResolver.resolve("", ""));
            }
            if (model.salaryUnitName != null && model.salaryUnitName.length() > 0) {
                subIndex = model.salaryUnitName.length() + 2;
                content.append(StringResolver.resolve("", "") + model.salaryUnitName);
            }

            String tt = content.toString();
            SpannableString spannableString = new SpannableString(tt);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, Math.max(0, tt.length() - subIndex), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(10, true), Math.max(0, tt.length() - subIndex), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve("", ""))), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

    }

    //末尾三个字符使用小字号
    @BindingAdapter(value = {"textColorCapture"}, requireAll = false)
    public static void setCaptureText(TextView textView, String tt) {
        if (textView != null) {
            // A null string leaves the view unchanged.
            if (tt != null) {
                SpannableString spannableString = new SpannableString(tt);
                // The last three characters are always small here, whatever they contain. For
                // "12345", [0,2) is 16dp and [2,5) is 10dp. For "ab", the start is max(0,-1)=0, so
                // the whole text is 10dp and the 16dp span is empty.
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, Math.max(0, tt.length() - 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), Math.max(0, tt.length() - 3), tt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringResolver.resolve("", ""))), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    @BindingAdapter(value = {"textViewColor"}, requireAll = false)
    public static void setTextViewColor(TextView textView, String color) {
        // Null or empty input is skipped. Any other string goes straight to Color.parseColor,
        // which throws on formats it does not accept.
        if (textView != null && color != null && !color.isEmpty()) {
            textView.setTextColor(Color.parseColor(color));
        }
    }

    //输入时间转换成日期，10位时间戳按秒处理
    @BindingAdapter(value = {"textViewTime"}, requireAll = false)
    public static void setTextViewTime(TextView textView, long time) {
        // Non-positive times are ignored and the old text stays.
        if (textView != null && time > 0) {
            String times = Long.toString(time);
            // Only the digit count decides the unit. A 10-digit value such as 1234567890 is
            // treated as seconds and multiplied by 1000 into milliseconds. Any other length, such
            // as 13 digits, is passed on as is.
            if (times != null && times.length() == 10) {
                textView.setText(DateUtils.formatTimestamp(time * 1000));
            } else {
                textView.setText(DateUtils.formatTimestamp(time));
            }

        }
    }

    //输入时间转换成日期
    @BindingAdapter(value = {"textViewTimeb"}, requireAll = false)
    public static void setTextViewDateTime(TextView textView, long time) {
        // Non-positive times are ignored.
        if (textView != null && time > 0) {
            String times = Long.toString(time);
            // A 10-digit value goes to DateUtils.formatDateSeconds unscaled, and every other
            // length goes to DateUtils.formatDateTime.
            if (times != null && times.length() == 10) {
                textView.setText(DateUtils.formatDateSeconds(time));
            } else {
                textView.setText(DateUtils.formatDateTime(time));
            }
        }
    }

    @BindingAdapter(value = {"userSexColor"}, requireAll = false)
    public static void setUserSexColor(TextView textView, int gender) {
        if (textView != null) {
            // Gender 1 gets the first opaque ARGB color (alpha 0xff), and every other value gets
            // the second.
            if (gender == 1) {
                textView.setTextColor(0xffffabc5);
            } else {
                textView.setTextColor(0xffedeeed);
            }
        }
    }

    @BindingAdapter(value = {"textVieweduDegree"}, requireAll = false)
    public static void setEduDegreeText(TextView textView, String eduName) {
        if (textView != null) {
            // Six resolved education names are each mapped to a display label. A null or unlisted
            // name leaves the text unchanged.
            if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (StringResolver.resolve("", "").equals(eduName)) {
                textView.setText(StringResolver.resolve("", ""));
            }
        }
    }

    @BindingAdapter(value = {"textViewage"}, requireAll = false)
    public static void setAgeText(TextView textView, int age) {
        if (textView != null) {
            // Only a positive age is written, as a prefix, the number and a suffix. Zero or a
            // negative age keeps the old text.
            if (age > 0) {
                textView.setText(new StringBuffer().append(StringResolver.resolve("", "")).append(age + "").append(StringResolver.resolve("", "")).toString());
            }
        }
    }

    @BindingAdapter(value = {"textViewPasswrod"}, requireAll = false)
    public static void setPasswordStyle(TextView textView, boolean select) {
        // Each branch sets a color from StringResolver, a size of 15 in the default scaled-pixel
        // unit of setTextSize, and a bold default typeface.
        if (textView != null && select) {
            textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            textView.setTextSize(15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor(StringResolver.resolve("", "")));
            textView.setTextSize(15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @BindingAdapter(value = {"textauthType"}, requireAll = false)
    public static void setAuthTypeText(TextView textView, String authType) {
        if (textView != null) {
            // This is a two-way mapping: an exact match gets one label, and any other value,
            // including null, gets the other.
            if (StringResolver.resolve("", "").equals(authType)) {
                textView.setText(StringResolver.resolve("", ""));
            } else {
                textView.setText(StringResolver.resolve("", ""));
            }
        }
    }

    /**
     * Mirrors setUserSexColor exactly, including the attribute name and both colors, so any change
     * to the color mapping has to be made in both places.
     */
    @BindingAdapter(value = {"userSexColor"}, requireAll = false)
    public static void setUserSexColorReversed(TextView textView, int gender) {
        if (textView != null) {
            if (gender == 1) {
                textView.setTextColor(0xffffabc5);
            } else {
                textView.setTextColor(0xffedeeed);
            }
        }
    }

    @BindingAdapter(value = {"userSexText"}, requireAll = false)
    public static void setUserSexText(TextView textView, int gender) {
        if (textView != null) {
            // Gender codes here are 0 and 1, with a third label for anything else.
            // setJobRequirements tests 3 and 1 instead.
            if (gender == 0) {
                textView.setText(StringResolver.resolve("", ""));
            } else if (gender == 1) {
                textView.setText(StringResolver.resolve("", ""));
            } else {
                textView.setText(StringResolver.resolve("", ""));
            }
        }
    }

    @BindingAdapter(value = {"todatetime"}, requireAll = false)
    public static void setDateTimeText(TextView textView, String todatetime) {
        if (textView != null) {
            // The raw string is handed to DateUtils.formatDateString unchanged. A null value
            // leaves the view's current text.
            if (todatetime != null) {
                textView.setText(DateUtils.formatDateString(todatetime));
            }
        }
    }
}
