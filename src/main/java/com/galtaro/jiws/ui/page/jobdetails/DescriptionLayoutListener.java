/*
 * Hides the description's show-more row until the description text has been laid out, then shows
 * it when the text runs past five lines. The listener acts once and removes itself.
 */
package com.galtaro.jiws.ui.page.jobdetails;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听岗位描述文本的布局完成事件，以判断是否显示“展开/收起”按钮。
 */
public class DescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final JobDetailsActivity activity;

    public DescriptionLayoutListener(JobDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so it runs once per registration. onDetailLoaded adds a
        // new one each time the description text is set.
        activity.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 如果总行数超过折叠行数（5行），则显示展开按钮
        if (activity.descriptionView.getLineCount() > 5) {
            activity.showMoreLayout.setVisibility(View.VISIBLE);
        }
    }
}
