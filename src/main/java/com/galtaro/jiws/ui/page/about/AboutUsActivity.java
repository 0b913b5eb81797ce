/*
 * Shows the about page: it sets a resolved title, loads the app logo with rounded corners into the
 * header image, and binds an AboutUsActions instance as the layout's click proxy. Each action
 * either closes the screen or opens another one: QualificationActivity directly, or AgentWebView
 * with two string extras resolved through StringResolver. The view model is created only in
 * initViewModel and is read by getDataBindingConfig, so the binding gets a non-null model only if
 * initViewModel runs first.
 */
package com.galtaro.jiws.ui.page.about;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.web.AgentWebView;
import com.galtaro.jiws.view.base.BaseActivity;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AboutUsActivity extends BaseActivity {

    public AboutUsViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout reaches the actions through the clickProxy variable. A fresh AboutUsActions
        // is made on each call, and it keeps no fields of its own.
        return new DataBindingConfig(R.layout.activity_about_us, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new AboutUsActions());
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.resolve("", ""));
        // The image is looked up on the binding root, so getBinding must already hold the inflated
        // layout when initData runs.
        View rootView = getBinding().getRoot();
        ImageView civLeft = rootView.findViewById(R.id.civLeft);
        // Glide loads asynchronously and ties the request to this activity's lifecycle;
        // RoundedCorners(50) rounds the bitmap with a 50-pixel radius.
        Glide.with(AboutUsActivity.this)
                .load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                .into(civLeft);
    }

    @Override
    public void initViewModel() {
        viewModel = new AboutUsViewModel();
    }


    /**
     * It is an inner class rather than a static one, so each action can start activities and call
     * finish on the enclosing AboutUsActivity.
     */
    public class AboutUsActions {

        public AboutUsActions(){}

        public void openPrivacy() {
            // The other web actions below build their intent the same way and differ only in the
            // resolved extras they hand to AgentWebView.
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void close() {
            finish();
        }

        public void openAgreement() {
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openQualification(){
            Intent intent = new Intent(AboutUsActivity.this, QualificationActivity.class);
            startActivity(intent);
        }

        public void openServiceTerms(){
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openOfficialSite(){
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            bundle.putString(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
