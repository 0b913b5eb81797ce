/*
 * Hosts four tabbed pages of job progress, each a JobProgressFragment told its tab index through
 * its arguments. initData fills tabTitles and creates the adapter first, and only then calls
 * setupViewPager, because the fragment loop counts tabTitles and setAdapter uses pagerAdapter. The
 * adapter reads the shared fragments and tabTitles lists by position, so both must stay the same
 * length. The starting tab comes from an intent extra when one is present.
 */
package com.galtaro.jiws.ui.page.progress;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.view.base.BaseActivity;

import java.util.ArrayList;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class JobProgressActivity extends BaseActivity {

    public JobProgressViewModel viewModel;
    public JobPagerAdapter pagerAdapter;
    public ArrayList<String> tabTitles;
    /**
     * Filled once in setupViewPager; the adapter's page count is its size.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager = null;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_job_progress, BR.viewModel, viewModel).addBindingParam(BR.clickProxy, new JobProgressBackListener());
    }

    public class JobProgressBackListener {
        public void onBack(){finish();}
    };

    @Override
    public void initData() {
        setTitleText(StringResolver.decode("", ""));

        // 添加标签标题
        tabTitles = new ArrayList<>();
        tabTitles.add(StringResolver.decode("", ""));
        tabTitles.add(StringResolver.decode("", ""));
        tabTitles.add(StringResolver.decode("", ""));
        tabTitles.add(StringResolver.decode("", ""));

        // 设置适配器
        pagerAdapter = new JobPagerAdapter(getSupportFragmentManager());

        // 设置ViewPager
        setupViewPager();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(JobProgressViewModel.class);
    }

    /**
     * 设置ViewPager并创建Fragment
     */
    public final void setupViewPager() {
        for (int i = 0; i < tabTitles.size(); i++) {
            Fragment fragment = new JobProgressFragment();
            Bundle args = new Bundle();
            // Each fragment gets its position as an int argument, which it sends with every
            // request.
            args.putInt(StringResolver.decode("", ""), i);
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        // 设置到ViewPager
        viewPager = getBinding().getRoot().findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        SlidingTabLayout stlTab = getBinding().getRoot().findViewById(R.id.stlTab);
        stlTab.setViewPager(viewPager);

        // 检查是否有传递的页位置
        Bundle b = getIntent().getExtras();
        // Opens the tab named in the intent extras, for example 2 for the third tab; without that
        // extra the first tab is shown.
        if (b != null && b.containsKey(StringResolver.decode("", ""))) {
            viewPager.setCurrentItem(b.getInt(StringResolver.decode("", "")));
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * ViewPager适配器
     */
    public class JobPagerAdapter extends FragmentPagerAdapter {

        public JobPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are matched to fragments by index, so position 0 gets the first title added
            // in initData.
            return tabTitles.get(position);
        }
    }
}
