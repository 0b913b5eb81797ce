/*
 * Swaps an EditText's transformation method so that its contents are either masked or shown in the
 * clear, driven by a bound boolean.
 */
package app.binding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

/**
 * 密码相关的数据绑定适配器类,提供密码显示/隐藏功能
 */
public class PasswordBindings {

    /**
     * 设置密码输入框的可见性
     * @param editText 密码输入框
     * @param select 是否以密码形式隐藏输入内容
     */
    @BindingAdapter(value = {"editViewPasswrod"}, requireAll = false)
    public static void setPasswordVisibility(EditText editText, boolean select) {
        // True masks each character. False, which is the default when the attribute is unset,
        // switches to HideReturnsTransformationMethod and shows the typed text.
        if (editText != null && select) {
            // 选中状态：隐藏密码（使用密码输入方式）
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // 未选中状态：显示密码（使用普通文本方式）
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }
}
