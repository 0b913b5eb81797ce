package com.galtaro.jiws.ui.page.cooperate;

import androidx.lifecycle.ViewModel;

/**
 * 合作页面数据模型
 */
public class CooperateViewModel extends ViewModel {
}
