/*
 * Shows the forget-password layout with nothing bound to the viewModel variable and no view-model
 * setup; behaviour comes from BaseActivity and the layout.
 */
package com.galtaro.jiws.ui.page.password;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 忘记密码页：从密码登录页打开，返回按钮关闭页面
 */
public class ForgetPasswrodActivity extends BaseActivity {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_forget_password, BR.viewModel, null);
    }

    @Override
    public void initViewModel() {
    }
}
