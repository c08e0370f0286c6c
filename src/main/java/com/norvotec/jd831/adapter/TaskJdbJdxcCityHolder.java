/*
 * Shows one region's card: a title with the region name and count, and a three-column grid of
 * task-type tiles filled by TaskJdbJdxjGridListAdapter. IViewHolder supplies the layout and
 * creates ViewHolder, whose initView finds the views before onBindData fills them. On every bind
 * the grid starts collapsed to at most three tiles. A toggle label then swaps between the short
 * and full lists by installing a new adapter each time.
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

public class TaskJdbJdxcCityHolder extends IViewHolder {
    private String sfyq = "1";

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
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
            // Three columns, so the collapsed list of up to three tiles fills exactly one row.
            recycler.setLayoutManager(new GridLayoutManager(mContext,3));

            mTvBtMore = (TextView) view.findViewById(R.id.tv_bt_more);
        }

        @Override
        protected void onBindData(TaskDataNewEntity item) {
            // For a region name A and a count of 12 the title reads A(12条).
            tvName.setText(item.getXzqhmc() + "(" + item.getSl() + "条)");
            if(item.getFldx()!=null && item.getFldx().size()>0){
                List<TaskDataNewEntity.FldxBean> shortList = new ArrayList<>();
                // With five entries the short list holds entries 0, 1 and 2 and the toggle label
                // is shown; with two or three entries all of them are shown and the label is
                // removed from the layout.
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
                recycler.setAdapter(new TaskJdbJdxjGridListAdapter(mContext,shortList,item.getXzqhdm()));
                // A one-element array lets the click lambda flip the state, because lambdas may
                // only capture effectively final locals; it is recreated on every bind, so a
                // recycled row always starts collapsed.
                final boolean[] zs = {true};
                mTvBtMore.setOnClickListener(v -> {
                    if(zs[0]){
                        // Tapping while collapsed shows every entry of getFldx; the next tap
                        // restores the same shortList built above.
                        recycler.setAdapter(new TaskJdbJdxjGridListAdapter(mContext,item.getFldx(),item.getXzqhdm()));
                        mTvBtMore.setText("收起");
                    }else{
                        recycler.setAdapter(new TaskJdbJdxjGridListAdapter(mContext,shortList,item.getXzqhdm()));
                        mTvBtMore.setText("查看更多");
                    }
                    zs[0] = !zs[0];
                });
            }else{
                // With no entries the label becomes INVISIBLE and keeps its space, unlike the GONE
                // used for short lists.
                mTvBtMore.setVisibility(View.INVISIBLE);
                recycler.setVisibility(View.GONE);
            }

            tvName.setOnClickListener(v -> {

            });
        }
    }
}
