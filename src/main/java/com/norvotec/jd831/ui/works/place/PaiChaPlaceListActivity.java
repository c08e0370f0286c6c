/*
 * Hosts two list fragments in a ViewPager linked to a TabLayout, one personal list and one full
 * list, titled "个人" and "全部". All setup happens in getData, and initView and initListener do
 * nothing.
 */
package com.norvotec.jd831.ui.works.place;

import androidx.fragment.app.Fragment;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.view.XTabFragmentPagerAdapter;
import com.norvotec.jd831.databinding.ActivityPaiChaPlaceListBinding;

import java.util.ArrayList;
import java.util.List;

public class PaiChaPlaceListActivity extends XBaseActivity<ActivityPaiChaPlaceListBinding> {
    @Override
    protected ActivityPaiChaPlaceListBinding getViewBinding() {
        return ActivityPaiChaPlaceListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getData() {
        List<Fragment> fragments = new ArrayList<>();

        // Fragments and titles are matched by position, so both lists must keep the same order.
        fragments.add(PlacePerListFragment.newInstance());
        fragments.add(PlaceAllListFragment.newInstance());

        List<String> titles = new ArrayList<>();
        titles.add("个人");
        titles.add("全部");

        binding.viewPager.setAdapter(new XTabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
