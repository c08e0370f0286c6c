/*
 * Hosts three list fragments as tabbed ViewPager pages, in the order CangChuListFragment,
 * CangRuListFragment, CangBaoSuListFragment with the matching titles, and opens on the tab given
 * by the int "from" extra.
 */
package com.norvotec.jd831.ui.works.qiye;

import androidx.fragment.app.Fragment;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.view.XTabFragmentPagerAdapter;
import com.norvotec.jd831.databinding.ActivityPaiChaPlaceListBinding;

import java.util.ArrayList;
import java.util.List;

public class CangKuLsjlListActivity extends XBaseActivity<ActivityPaiChaPlaceListBinding> {

    private int from;

    @Override
    protected ActivityPaiChaPlaceListBinding getViewBinding() {
        return ActivityPaiChaPlaceListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Used as a page index into the three tabs; a missing extra gives 0, the first tab.
        from = getIntent().getIntExtra("from", 0);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CangChuListFragment.newInstance());
        fragments.add(CangRuListFragment.newInstance());
        fragments.add(CangBaoSuListFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("出库");
        titles.add("入库");
        titles.add("报损");

        binding.viewPager.setAdapter(new XTabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Pager and tab are both set so the opening page shows without a smooth-scroll animation.
        binding.viewPager.setCurrentItem(from, false);
        binding.tabLayout.getTabAt(from).select();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void getData() {
    }

}
