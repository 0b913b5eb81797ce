/*
 * Shows a single notice passed in through Intent extras. initData rebuilds a Notice from the five
 * bundle values and stores it in viewModel.selectedMessage, which the layout reads through the
 * bound viewModel. ContentBackHandler closes the screen.
 */
package com.galtaro.jiws.ui.page.system;

import android.os.Bundle;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import Strings.StringResolver;

import app.model2.Notice;

// MARK: - SystemMessageContent
//
// 消息内容展示
//
public class SystemMessageContent extends BaseActivity {

    public SystemMessageViewModel viewModel;

    // MARK: - ContentBackHandler
    public class ContentBackHandler {
        public void onBackClicked() {
            finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_system_content, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ContentBackHandler());
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras selectedMessage is never set, so the layout gets no notice.
        if (bundle != null) {
            Notice systemMessage = new Notice();
            systemMessage.content = bundle.getString(StringResolver.decode("", ""));
            systemMessage.title = bundle.getString(StringResolver.decode("", ""));
            systemMessage.createTime = bundle.getString(StringResolver.decode("", ""));
            // getInt yields 0 when a key is absent, so a missing status or type reads as 0.
            systemMessage.status = bundle.getInt(StringResolver.decode("", ""));
            systemMessage.type = bundle.getInt(StringResolver.decode("", ""));
            viewModel.selectedMessage.setValue(systemMessage);
        }
    }

    @Override
    public void initViewModel() {
        // Must run before getDataBindingConfig, which passes viewModel to the layout.
        viewModel = getActivityViewModel(SystemMessageViewModel.class);
    }
}
