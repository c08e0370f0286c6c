/*
 * Base activity that fixes the order of setup in onCreate: inflate the subclass's ViewBinding,
 * style the status bar, lock the orientation, register in the app-wide activity list, and wire an
 * optional toolbar as the action bar with a back arrow. It then calls initView, getData and
 * initListener in that order, so listeners can rely on views and data being prepared. The up arrow
 * finishes the activity, and onDestroy hides the soft keyboard and removes the activity from the
 * list.
 */
package com.lannelix.base.base;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lannelix.base.R;
import com.lannelix.base.XBaseApp;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.view.XToolbar;

/**
 * 登录前和设置类页面（登录、注册、找回密码、网页等）的基类：与 XBaseActivity 相同，
 * 但不申请定位权限，也不提示打开 GPS
 *
 * @param <T> ViewBinding
 */
public abstract class XBase2Activity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * ViewBinding
     */
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        // A null binding leaves no content view set here, and then the toolbar lookup below finds
        // nothing.
        if (null != binding) {
            setContentView(binding.getRoot());
        }
        //创建系统状态栏配置
        createStatusBarConfig();
        // 屏幕方向
        setRequestedOrientation(getScreenOrientation());
        // 添加到 Activity 栈
        XBaseApp.getActivities().add(this);
        // 找到 toolbar
        XToolbar toolbar = (XToolbar) findViewById(R.id.toolbar);
        // The toolbar is optional: only layouts that contain R.id.toolbar get an action bar and
        // back arrow.
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            // 修改返回图标
            Drawable upArrow = getResources().getDrawable(R.drawable.ic_black_back);
            // getSupportActionBar is non-null here because setSupportActionBar was just called.
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            // 设置返回图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // 初始化界面
        initView();
        // 准备数据
        getData();
        // 事件监听
        initListener();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow sends the home id, so it closes this page instead of navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置系统状态栏配置
     */
    protected void createStatusBarConfig() {
        ImmersionBar.with(this)
                // 透明状态栏
                .transparentStatusBar()
                .statusBarDarkFont(true)
                // 导航栏颜色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * 屏幕方向，默认竖屏
     */
    protected int getScreenOrientation() {
        // Read once in onCreate; XBase1Activity overrides it to return landscape.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 准备数据
     */
    protected abstract void getData();

    /**
     * 事件监听
     */
    protected abstract void initListener();

    /**
     * ViewBinding
     *
     * @return ViewBinding
     */
    protected abstract T getViewBinding();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭软键盘
        XAppUtil.closeSoftInput(this);
        // Pairs with the add in onCreate, so the list holds only activities that are not yet
        // destroyed.
        XBaseApp.getActivities().remove(this);
    }
}
