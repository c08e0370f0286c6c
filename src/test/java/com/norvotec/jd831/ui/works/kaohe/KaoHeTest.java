package com.norvotec.jd831.ui.works.kaohe;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.works.task.TaskTest;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

/** Helpers of the assessment statistics tests. */
public abstract class KaoHeTest extends TaskTest {

    /** The text of view id in row n of the screen's index grid (mRecycle). */
    protected String cell(int n, String id) {
        RecyclerView rv = (RecyclerView) screen.find("mRecycle");
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 4000);
        TextView v = rv.findViewHolderForAdapterPosition(n).itemView.findViewById(rv.getResources().getIdentifier(id, "id", rv.getContext().getPackageName()));
        return v.getText().toString();
    }

    /** The row of the index grid with this name. */
    protected int row(String name) {
        RecyclerView rv = (RecyclerView) screen.find("mRecycle");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (cell(i, "tv_kh_name").equals(name)) return i;
        }
        throw new AssertionError("no row " + name + " on " + screen.describe());
    }

    /** The screen's pull to refresh. */
    protected void pull() throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(screen.find("mSwipe"))).onRefresh();
        screen.waitQuiet();
    }

    /** An area ranking of one index (type) for this month, as the index grid opens it. */
    protected void ranking(String type) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        screen.launch(KaoHeAreaActivity.class, new Intent().putExtra("type", type).putExtra("kssj", first.toString())
                .putExtra("jssj", first.plusMonths(1).minusDays(1).toString()));
        screen.waitQuiet();
    }

    /** The list of tab n of the screen's pager, shown. */
    protected XRecyclerView tab(int n) {
        ViewPager vp = (ViewPager) screen.find("view_pager");
        vp.setCurrentItem(n, false);
        screen.waitQuiet();
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(n).getView().findViewById(R.id.recycler);
    }

    /** Taps the row of the list whose item satisfies the test. */
    protected void tap(XRecyclerView x, Predicate<Object> which) {
        List<?> items = x.getAdapter().getData(0);
        int n = 0;
        while (n < items.size() && !which.test(items.get(n))) n++;
        if (n == items.size()) throw new AssertionError("no such row in " + items);
        RecyclerView rv = x.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** The screen's own refresh (pull down on its list). */
    protected void refresh() {
        ((XRefreshLayout.PullLoadMoreListener) screen.top()).onRefresh();
        screen.waitQuiet();
    }
}
