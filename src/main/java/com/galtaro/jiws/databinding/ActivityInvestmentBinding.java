/*
 * Declares the binding for the investment form, with bindable slots for an InvestmentViewModel and
 * a FormHandler. A subclass implements the setters, and the getters return the stored fields. The
 * static inflate and bind methods pass the activity_investment layout id to ViewDataBinding and
 * use the default binding component when none is given.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.page.investment.InvestmentActivity;
import com.galtaro.jiws.ui.page.investment.InvestmentViewModel;

public abstract class ActivityInvestmentBinding extends ViewDataBinding {
    @Bindable
    public InvestmentViewModel mViewModel;

    /**
     * Receives the back and submit clicks; when it is null, ActivityInvestmentBindingImpl ignores
     * both clicks.
     */
    @Bindable
    public InvestmentActivity.FormHandler mClickProxy;

    /**
     * _localFieldCount is the number of observed slots; ActivityInvestmentBindingImpl passes 3,
     * one for each input LiveData.
     */
    public ActivityInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable InvestmentViewModel viewModel);

    @Nullable
    public InvestmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable InvestmentActivity.FormHandler clickProxy);

    @Nullable
    public InvestmentActivity.FormHandler getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a binding with no parent and no attachment, the same as passing a null root and
        // false to the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvestmentBinding>inflateInternal(inflater, R.layout.activity_investment, null, false, component);
    }

    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInvestmentBinding>inflateInternal(inflater, R.layout.activity_investment, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_investment, or the cast in the overload below fails.
     */
    public static ActivityInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvestmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvestmentBinding) bind(component, view, R.layout.activity_investment);
    }
}
