/*
 * Shows the qualification page with a resolved title and binds QualificationActions as the
 * layout's click proxy. Its actions either close the screen or open AgentWebView with two resolved
 * string extras, in the same way as the about page. It reuses the stateless AboutUsViewModel,
 * which getDataBindingConfig reads, so initViewModel must run first for the binding to get a
 * non-null model.
 */
package com.galtaro.jiws.ui.page.about;

import android.content.Intent;
import android.os.Bundle;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.jiws.view.base.BaseActivity;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class QualificationActivity extends BaseActivity {

    public AboutUsViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // A new QualificationActions is created on each call. It keeps no fields, so separate
        // instances behave alike.
        return new DataBindingConfig(R.layout.activity_qualification, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new QualificationActions());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
    }

    @Override
    public void initViewModel() {
        viewModel = new AboutUsViewModel();
    }


    public class QualificationActions {

        public QualificationActions(){}

        public void openPrivacy() {
            Intent intent = new Intent(QualificationActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            // Each extra's key and value both come from StringResolver. AgentWebView receives them
            // through the intent's extras bundle.
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void close() {
            finish();
        }

        public void openAgreement() {
            Intent intent = new Intent(QualificationActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
