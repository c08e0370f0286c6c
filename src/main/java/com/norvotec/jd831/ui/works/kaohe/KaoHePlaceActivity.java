/*
 * Shows one area's temporary periodic check completion as two tabs, pending and completed, each a
 * list fragment given the same date range, area code and type. initView reads all values from the
 * launching Intent and registers with EventBus, and getData builds the pager from those fields.
 * Unlike its sibling screens, the tabs open with counts taken from the Intent. A KhNumBean
 * delivered on the main thread later replaces those counts, and onDestroy unregisters.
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

public class KaoHePlaceActivity extends XBaseActivity<ActivityKaoHeRyxxListBinding> {
    private String startDate;
    private String endDate;
    private String xzqhdm;
    private String xzqhmc;
    private String wcl;
    private String type;
    /**
     * Completed count as text from the Intent; it is used only for the opening tab labels.
     */
    private String fz;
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
        EventBus.getDefault().register(this);
        // Only "zqpcls" sets a title here; any other type leaves the title as it was.
        if (type.equals("zqpcls")){
            setTitle("临时周期排查率");
        }
    }

    @Override
    protected void getData() {
        //内容 viewpager
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(KhPlaceWwcListFragment.newInstance(startDate, endDate, xzqhdm, type));
        fragments.add(KhPlaceYwcListFragment.newInstance(startDate, endDate, xzqhdm, type));
        //标题
        List<String> titles = new ArrayList<>();
        // Opening labels come from the Intent: pending is StrUtils.subtract(fm, fz) and completed
        // is fz as given, e.g. fz "7" shows "已完成(7)".
        titles.add("未完成(" + StrUtils.subtract(fm, fz) + ")");
        titles.add("已完成(" + fz + ")");
        //viewPager页面适配器
        binding.viewPager.setAdapter(new XTabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Once an event arrives, the completed label is derived from fm and the event's pending count
     * rather than from fz, so both labels follow the latest count.
     */
    private void getAppUserLv(int num) {
        binding.tabLayout.getTabAt(0).setText("未完成(" + num + ")");
        binding.tabLayout.getTabAt(1).setText("已完成(" + StrUtils.subtract(fm, num + "") + ")");
    }

    /**
     * Runs on the UI thread so the tab text can be changed directly; a null event is ignored.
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
        // Balances the register in initView so the bus stops calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
