/*
 * Shows in tvAmount the amount string passed in the launching intent's extras; the layout is bound
 * through DataBindingConfig under BR.viewModel.
 */
package com.galtaro.jiws.ui.page.withdraw;

import android.os.Bundle;
import android.widget.TextView;

import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 提现页：显示福利页、领红包页传入的可提现金额
 */
public class WithdrawActivity extends BaseActivity {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_withdraw, BR.viewModel, null);
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initData() {
        // 调用方只传入金额这一项
        Bundle extras = getIntent().getExtras();
        String amount = null;
        if (extras != null) {
            // Every key overwrites amount, so the value of the last key iterated is shown. A value
            // that is not a String reads as null, and no extras at all leave amount null.
            for (String key : extras.keySet()) {
                amount = extras.getString(key);
            }
        }
        TextView amountView = findViewById(R.id.tvAmount);
        amountView.setText(amount);
    }
}
