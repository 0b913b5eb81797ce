package com.galtaro.jiws.ui.page.customer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.CustomerImRequest;
import com.galtaro.jiws.domain.request.CustomerRequest;

import java.util.ArrayList;

import app.entity.UserEntity;

import app.model2.ArticlePage;

/**
 * 客服页面功能模块数据模型类
 */
public class CustomerViewModel extends ViewModel {
    
    //客服列表数据
    public final MutableLiveData<ArrayList<ArticlePage.Article>> customerList = new MutableLiveData<>();
    // 关键字
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    // 当前登录用户
    public final MutableLiveData<UserEntity> currentUser = new MutableLiveData<>();
    // 客服列表数据请求对象
    public final CustomerRequest customerRequest = new CustomerRequest();
    // 开启客服IM请求对象
    public final CustomerImRequest customerImRequest  = new CustomerImRequest();
}
