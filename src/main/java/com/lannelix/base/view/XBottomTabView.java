/*
 * Vertical layout that builds, top to bottom, an XViewPager filling the spare height, a 2 dp
 * indicator bar and a row of equal-width tabs inflated from xtabitem. addItemViews feeds the pager
 * and creates one tab per text. Tab clicks switch pages, page scrolls slide the indicator, and
 * page selection and every style setter call updateTabs, which repaints text color, size,
 * background and icon for every tab. Style setters can run before or after addItemViews, but
 * setTabPadding affects only tabs that already exist.
 */
package com.lannelix.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannelix.base.databinding.XtabitemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部标签：上面是各 Fragment 的页面，下面一排标签（xtabitem），标签上方有随页滑动的指示条。
 * 每个标签两张图，未选中、选中依次排列。
 */
public class XBottomTabView extends LinearLayout {

    private final XViewPager viewPager;
    private final View slidingView;
    private final LinearLayout tabLayout;
    private final List<TabItem> tabItems = new ArrayList<>();
    /**
     * Flat list with two entries per tab: index 2i is the unselected icon and 2i + 1 the selected
     * one.
     */
    private List<Drawable> drawables;
    private int textColor;
    private int selectColor;
    /**
     * 0 means keep the text size from the xtabitem layout.
     */
    private int textSize;
    /**
     * Stays 0 unless set, and setBackgroundResource(0) clears any tab background.
     */
    private int tabBackgroundResource;
    /**
     * Null means each icon uses its intrinsic size.
     */
    private int[] drawableBounds;

    public XBottomTabView(@NonNull Context context) {
        this(context, null);
    }

    public XBottomTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new XViewPager(context);
        // A generated id is needed because the fragment adapter adds its fragments into this
        // container by id.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager take whatever height the indicator and tab row
        // leave.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        slidingView = new View(context);
        // Width starts at 0 and is set to one tab's width in onSizeChanged.
        addView(slidingView, new LayoutParams(0, XViewUtil.dp2px(context, 2)));
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position plus offset is the fractional page, and multiplying by the indicator's
                // width (one tab wide) gives its x. Example: halfway from page 1 to page 2 with
                // 270 px tabs gives 1.5 × 270 = 405 px.
                slidingView.setTranslationX((position + positionOffset) * slidingView.getWidth());
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
    }

    /**
     * 加入标签和页面
     *
     * @param texts     标签文字
     * @param fragments 页面
     * @param drawables 每个标签两张图：未选中、选中
     */
    public void addItemViews(ArrayList<String> texts, ArrayList<Fragment> fragments, ArrayList<Drawable> drawables) {
        this.drawables = drawables;
        viewPager.setAdapter(new XTabFragmentPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(), fragments, texts));
        // Keeps every page alive, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        // One tab per text: drawables must hold at least two entries per text, and fragments one
        // per text, or updateTabs and tab clicks go out of range.
        for (int i = 0; i < texts.size(); i++) {
            XtabitemBinding item = XtabitemBinding.inflate(LayoutInflater.from(getContext()), tabLayout, false);
            item.icon.setText(texts.get(i));
            item.textnum.setVisibility(GONE);
            final int index = i;
            // false skips the scroll animation; when the page actually changes, onPageSelected
            // still fires and repaints the tabs.
            item.getRoot().setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabLayout.addView(item.getRoot(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabItems.add(new TabItem(item));
        }
        // Needed here because onPageSelected does not fire for the initial page 0.
        updateTabs();
    }

    /**
     * 第 index 个标签，用于设置角标
     */
    public TabItem getTabItem(int index) {
        // Throws IndexOutOfBoundsException before addItemViews or for an index past the last tab.
        return tabItems.get(index);
    }

    /**
     * 页面能否左右滑动切换
     */
    public void setSlidingEnabled(boolean enabled) {
        viewPager.setSlidingEnabled(enabled);
    }

    public void setTabTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setTabSelectColor(int color) {
        selectColor = color;
        updateTabs();
    }

    /**
     * 文字大小（px）
     */
    public void setTabTextSize(int size) {
        textSize = size;
        updateTabs();
    }

    /**
     * 每个标签的背景，0 为无
     */
    public void setTabBackgroundResource(int resId) {
        tabBackgroundResource = resId;
        updateTabs();
    }

    /**
     * 标签栏的背景
     */
    public void setTabLayoutBackgroundResource(int resId) {
        tabLayout.setBackgroundResource(resId);
    }

    /**
     * 指示条颜色，0 为透明
     */
    public void setTabSlidingColor(int color) {
        slidingView.setBackgroundColor(color);
    }

    /**
     * 图标的范围（px），同 Drawable.setBounds
     */
    public void setTabCompoundDrawablesBounds(int left, int top, int right, int bottom) {
        drawableBounds = new int[]{left, top, right, bottom};
        updateTabs();
    }

    /**
     * 每个标签的内边距（px）
     */
    public void setTabPadding(int left, int top, int right, int bottom) {
        for (TabItem item : tabItems) {
            // Tabs created later by addItemViews are not padded, so call this after it.
            item.binding.getRoot().setPadding(left, top, right, bottom);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!tabItems.isEmpty()) {
            // 指示条与一个标签同宽
            slidingView.getLayoutParams().width = w / tabItems.size();
            // Re-places the indicator under the current page, because the previous translation was
            // computed from the old width.
            slidingView.setTranslationX(viewPager.getCurrentItem() * w / tabItems.size());
            slidingView.requestLayout();
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabItems.size(); i++) {
            // A tab is selected when its index equals the pager's current item; all others get
            // textColor.
            boolean selected = i == viewPager.getCurrentItem();
            XtabitemBinding item = tabItems.get(i).binding;
            item.icon.setTextColor(selected ? selectColor : textColor);
            // Only positive sizes are applied, so the default 0 leaves the layout's size alone.
            if (textSize > 0) {
                item.icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            item.getRoot().setBackgroundResource(tabBackgroundResource);
            // Example: tab 2 takes drawables[5] when selected and drawables[4] otherwise.
            Drawable drawable = drawables.get(i * 2 + (selected ? 1 : 0));
            if (null != drawableBounds) {
                drawable.setBounds(drawableBounds[0], drawableBounds[1], drawableBounds[2], drawableBounds[3]);
            } else {
                // setCompoundDrawables draws nothing for a drawable without bounds, so one of the
                // two bounds is always set first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // The icon goes above the text, and the other three sides are cleared.
            item.icon.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * 一个标签
     */
    public static class TabItem {

        /**
         * Lets callers set a tab's badge without reaching the inflated layout directly.
         */
        private final XtabitemBinding binding;

        TabItem(XtabitemBinding binding) {
            this.binding = binding;
        }

        /**
         * 角标数字，空或 "0" 时隐藏
         */
        public void setNum(String num) {
            binding.textnum.setText(num);
            // Any other text, including "00" or a space, shows the badge.
            binding.textnum.setVisibility(TextUtils.isEmpty(num) || "0".equals(num) ? GONE : VISIBLE);
        }
    }
}
