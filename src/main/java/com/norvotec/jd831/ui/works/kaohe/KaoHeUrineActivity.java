/*
 * Shows one area's urine or hair test completion as two tabs, pending and completed, with each tab
 * a list fragment given the same date range, area code and type. initView reads every value from
 * the launching Intent and registers with EventBus, and getData builds the pager from those
 * fields, so it relies on them being set. A KhNumBean delivered on the main thread rewrites both
 * tab labels from its count, and onDestroy unregisters.
 */
package com.norvotec.jd831.ui.works.kaohe;

import androidx.fragment.app.Fragment;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.view.XTabFragmentPagerAdapter;
import com.norvotec.jd831.bean.KhNumBean;
import com.norvotec.jd831.databinding.ActivityKaoHeRyxxListBinding;
import com.norvotec.jd831.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaoHeUrineActivity extends XBaseActivity<ActivityKaoHeRyxxListBinding> {
    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String xzqhmc;
    private String wcl;
    private String type;
    private String fz;
    /**
     * Total taken from the Intent; the completed label is whatever StrUtils.subtract returns for
     * it and the pending count.
     */
    private String fm;

    @Override
    protected ActivityKaoHeRyxxListBinding getViewBinding() {
        return ActivityKaoHeRyxxListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        startDate = getIntent().getStringExtra("kssj");
        endDate = getIntent().getStringExtra("jssj");
        xzqhdm = getIntent().getStringExtra("xzqhdm");
        xzqhmc = getIntent().getStringExtra("xzqhmc");
        wcl = getIntent().getStringExtra("wcl");
        type = getIntent().getStringExtra("type");
        fz = getIntent().getStringExtra("fz");
        fm = getIntent().getStringExtra("fm");
        binding.tvArea.setText("当前辖区：" + xzqhmc);
        binding.tvWcl.setText("完成率：" + wcl);
        // type must be present because equals is called on it; "nj" gives the first title and any
        // other value the second.
        if (type.equals("nj")){
            setTitle("尿检率");
        }else {
            setTitle("发检率");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void getData() {
        //内容 viewpager
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(KhUrineWwcListFragment.newInstance(startDate,endDate,xzqhdm,type));
        fragments.add(KhUrineYwcListFragment.newInstance(startDate,endDate,xzqhdm,type));
        //标题
        List<String> titles = new ArrayList<>();
        // Titles stay without counts until the first KhNumBean reaches getAppUserLv.
        titles.add("未完成");
        titles.add("已完成");
        //viewPager页面适配器
        binding.viewPager.setAdapter(new XTabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Tab indexes follow the fragment order in getData, pending first; e.g. num 5 shows "未完成(5)"
     * and tab 1 shows StrUtils.subtract(fm, "5").
     */
    private void getAppUserLv(int num) {
        binding.tabLayout.getTabAt(0).setText("未完成("+num+")");
        binding.tabLayout.getTabAt(1).setText("已完成("+StrUtils.subtract(fm,num+"")+")");
    }

    /**
     * MAIN mode puts delivery on the UI thread for the tab updates; a null event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KhNumBean event) {
        if (event != null) {
            getAppUserLv(event.getNum());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the bus no longer calls this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
