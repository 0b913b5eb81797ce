/*
 * Tab layout whose tabs carry an inflated custom view with a title and a selection image. Tabs
 * added through addTabWithTitle or the overridden addTab get that view. A listener registered by
 * every constructor restyles tabs when the selection changes and records the selected index in
 * selectedPosition. selectedIcon is shared by all tabs, and setSelectedIcon re-applies styles to
 * every tab against the stored index.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.galtaro.jiws.R;

public class TextImgBottomTabLayout extends TabLayout {

    /**
     * Appears only on the selected tab. While it is null, updateTabStyle hides the image even on
     * the selected tab.
     */
    public Drawable selectedIcon;
    /**
     * -1 means no selection has been recorded, so setSelectedIcon styles every tab as unselected.
     */
    public int selectedPosition = -1;

    public TextImgBottomTabLayout(Context context) {
        super(context);
        addSelectionListener();
    }

    public TextImgBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSelectionListener();
    }

    public TextImgBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addSelectionListener();
    }

    /**
     * The custom view is built before addTab is called, so the override sees it and skips its own
     * inflation.
     */
    public void addTabWithTitle(String title, boolean isSelected) {
        Tab tab = newTab();
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
        TextView tabTitle = customView.findViewById(R.id.tab_title);
        ImageView tabIcon = customView.findViewById(R.id.tab_sel_img);
        tabTitle.setText(title);

        if (isSelected) {
            tabIcon.setVisibility(VISIBLE);
            if (selectedIcon != null) {
                tabIcon.setImageDrawable(selectedIcon);
            }
        } else {
            tabIcon.setVisibility(GONE);
        }

        tab.setCustomView(customView);
        addTab(tab, isSelected);
    }

    public final void addSelectionListener() {
        // Registered from every constructor. Reselecting a tab changes nothing.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab, true);
                // Only selection events record the position. Unselecting leaves the old index in
                // place until another tab is selected.
                selectedPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public final void updateTabStyle(Tab tab, boolean isSelected) {
        if (tab.getCustomView() != null) {
            // The cast requires the custom view's root to be a RelativeLayout; any other root type
            // throws here.
            RelativeLayout customView = (RelativeLayout) tab.getCustomView();
            TextView tabTitle = customView.findViewById(R.id.tab_title);
            ImageView tabIcon = customView.findViewById(R.id.tab_sel_img);

            if (tabTitle != null) {
                if (isSelected) {
                    if (Strings.StringResolver.resolve("", "").length() > 0) // the hidden colour may be blank
                    tabTitle.setTextColor(Color.parseColor(Strings.StringResolver.resolve("", "")));
                    // Selected titles are 14dp and fake-bold, while unselected titles are 12dp and
                    // regular, so the tab text changes size on each switch.
                    tabTitle.getPaint().setFakeBoldText(true);
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                } else {
                    if (Strings.StringResolver.resolve("", "").length() > 0) // the hidden colour may be blank
                    tabTitle.setTextColor(Color.parseColor(Strings.StringResolver.resolve("", "")));
                    tabTitle.getPaint().setFakeBoldText(false);
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }
            }

            if (tabIcon != null) {
                if (isSelected && selectedIcon != null) {
                    tabIcon.setVisibility(VISIBLE);
                    tabIcon.setImageDrawable(selectedIcon);
                } else {
                    tabIcon.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void addTab(Tab tab, boolean setSelected) {
        // Only tabs without a custom view get one here, so tabs from addTabWithTitle keep theirs.
        // selectedPosition is read from the tab before super.addTab places it, and only when a
        // selected icon exists.
        if (tab.getCustomView() == null) {
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);
            TextView tabTitle = customView.findViewById(R.id.tab_title);
            ImageView tabIcon = customView.findViewById(R.id.tab_sel_img);
            if (tab.getText() != null) {
                tabTitle.setText(tab.getText());
            }
            if (setSelected && selectedIcon != null) {
                tabIcon.setVisibility(VISIBLE);
                tabIcon.setImageDrawable(selectedIcon);
                selectedPosition = tab.getPosition();
            } else {
                tabIcon.setVisibility(GONE);
            }
            tab.setCustomView(customView);
        }
        super.addTab(tab, setSelected);
    }

    /**
     * Delegates to addTabWithTitle unchanged.
     */
    public void addTitledTab(String title, boolean setSelected) {
        addTabWithTitle(title, setSelected);
    }

    public void setSelectedIcon(Drawable icon) {
        this.selectedIcon = icon;
        // Each tab's position is compared with selectedPosition. With index 2 stored, only the
        // third tab shows the new icon and every other tab is restyled as unselected.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                updateTabStyle(tab, tab.getPosition() == selectedPosition);
            }
        }
    }
}
