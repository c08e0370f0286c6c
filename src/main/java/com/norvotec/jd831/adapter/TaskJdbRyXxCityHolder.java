/*
 * Shows one region's card: a title with the region name and count, and a three-column grid of
 * TaskJdbRyXxGridListAdapter tiles. On every bind the grid starts collapsed to at most three
 * tiles. A toggle label swaps between the short and full lists by installing a new adapter.
 * Tapping the title posts the bound entity on the default EventBus, so any registered subscriber
 * can react to the chosen region.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskDataNewEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskJdbRyXxCityHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        // Shares its layout with the other region card holders, so the ids looked up in initView
        // must exist in item_task_jbd_city.
        return R.layout.item_task_jbd_city;
    }

    public class ViewHolder extends XViewHolder<TaskDataNewEntity> {

        private TextView tvName,mTvBtMore;
        private RecyclerView recycler;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_title);
            recycler = (RecyclerView) view.findViewById(R.id.recycle_grid_city);
            // Three columns, so a collapsed list of three tiles fills one row.
            recycler.setLayoutManager(new GridLayoutManager(mContext,3));

            mTvBtMore = (TextView) view.findViewById(R.id.tv_bt_more);
        }

        @Override
        protected void onBindData(TaskDataNewEntity item) {
            // For a region name A and a count of 12 the title reads A(12条).
            tvName.setText(item.getXzqhmc() + "(" + item.getSl() + "条)");
            if(item.getFldx()!=null && item.getFldx().size()>0){
                List<TaskDataNewEntity.FldxBean> shortList = new ArrayList<>();
                // With four entries one row of three tiles plus the label is shown, and a tap then
                // shows all four over two rows; with three or fewer entries the label is removed
                // from the layout.
                if(item.getFldx().size()>3){
                    shortList.add(item.getFldx().get(0));
                    shortList.add(item.getFldx().get(1));
                    shortList.add(item.getFldx().get(2));
                    mTvBtMore.setVisibility(View.VISIBLE);
                    mTvBtMore.setText("查看更多");
                }else{
                    shortList.addAll(item.getFldx());
                    mTvBtMore.setVisibility(View.GONE);
                }
                recycler.setVisibility(View.VISIBLE);
                recycler.setAdapter(new TaskJdbRyXxGridListAdapter(mContext,shortList,item.getXzqhdm()));
                // The array lets the lambda flip the state, since captured locals must be
                // effectively final; a fresh array per bind makes recycled rows start collapsed.
                final boolean[] zs = {true};
                mTvBtMore.setOnClickListener(v -> {
                    if(zs[0]){
                        // The expanded view uses getFldx itself, while collapsing reuses the
                        // shortList built in this bind.
                        recycler.setAdapter(new TaskJdbRyXxGridListAdapter(mContext,item.getFldx(),item.getXzqhdm()));
                        mTvBtMore.setText("收起");
                    }else{
                        recycler.setAdapter(new TaskJdbRyXxGridListAdapter(mContext,shortList,item.getXzqhdm()));
                        mTvBtMore.setText("查看更多");
                    }
                    zs[0] = !zs[0];
                });
            }else{
                // An empty or null list hides the grid and makes the label INVISIBLE, so the label
                // still takes its space.
                mTvBtMore.setVisibility(View.INVISIBLE);
                recycler.setVisibility(View.GONE);
            }

            tvName.setOnClickListener(v -> {
                // Subscribers get the same object this row was bound with.
                EventBus.getDefault().post(item);
            });
        }
    }
}
