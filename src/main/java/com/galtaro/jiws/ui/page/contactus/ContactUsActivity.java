/*
 * Static contact-us screen that binds its layout to a view model and a click proxy whose back
 * action finishes the activity; initData loads nothing.
 */
package com.galtaro.jiws.ui.page.contactus;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class ContactUsActivity extends BaseActivity {

    public ContactUsViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_contact_us, BR.viewModel, viewModel)
                .addBindingParam(BR.clickProxy, new ContactUsClickProxy());
    }

    /**
     * Obtained through getActivityViewModel rather than constructed directly.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ContactUsViewModel.class);
    }

    @Override
    public void initData() {

    }

    public class ContactUsClickProxy {
        public void onBackClick() {
            finish();
        }
    }
}
