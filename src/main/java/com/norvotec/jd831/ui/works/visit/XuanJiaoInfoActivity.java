/*
 * Shows one record in two tabs, sign-in and detail, in a ViewPager linked to a TabLayout. The
 * sign-in tab is built from the zt, ewm and num extras, and the detail tab is built from bh. The
 * detail fragment is kept in a field so results returned to the activity can be passed on to it.
 */
package com.norvotec.jd831.ui.works.visit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.view.XTabFragmentPagerAdapter;
import com.norvotec.jd831.databinding.ActivityXuanJiaoInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  宣教活动详情
 */
public class XuanJiaoInfoActivity extends XBaseActivity<ActivityXuanJiaoInfoBinding> {


    private String bh,ewm,num,title;
    private XuanJiaoInfoFragment xuanJiaoInfoFragment;

    @Override
    protected ActivityXuanJiaoInfoBinding getViewBinding() {
        return ActivityXuanJiaoInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bh = getIntent().getStringExtra("bh");
        title = getIntent().getStringExtra("zt");
        ewm = getIntent().getStringExtra("ewm");
        num = getIntent().getStringExtra("num");
        List<Fragment> mListFragment = new ArrayList<>();
        mListFragment.add(XuanJiaoSignFragment.newInstance(title,ewm,num));
        // The reference is kept for onActivityResult, which forwards results to this fragment.
        mListFragment.add(xuanJiaoInfoFragment=XuanJiaoInfoFragment.newInstance(bh));
        List<String>  listTitle = new ArrayList<>();
        listTitle.add("签到");
        listTitle.add("详情");
        // Fragments and titles are matched by position, so both lists must stay in the same order.
        binding.viewPager.setAdapter(new XTabFragmentPagerAdapter(getSupportFragmentManager(), mListFragment,listTitle));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail fragment receives forwarded results; the sign-in fragment does not.
        xuanJiaoInfoFragment.onActivityResult(requestCode, resultCode, data);

    }
}
