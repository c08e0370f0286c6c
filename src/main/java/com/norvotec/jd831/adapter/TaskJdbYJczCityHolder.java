/*
 * Renders one card per entity: a tappable title with a count, and a three-column grid that shows
 * up to three getFldx entries, with a text button that toggles between those three and the full
 * list. initView finds the views once and fixes the grid layout. onBindData fills them and hands
 * the entries, getXzqhdm and getDqdj to a new TaskJdbYJczGridListAdapter on every bind and on
 * every toggle. Tapping the title posts the whole entity on the default EventBus.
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

public class TaskJdbYJczCityHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_jbd_city;
    }

    public class ViewHolder extends XViewHolder<TaskDataNewEntity> {

        private TextView tvName;
        private RecyclerView recycler;
        private TextView mTvBtMore;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            tvName = view.findViewById(R.id.tv_title);
            recycler = view.findViewById(R.id.recycle_grid_city);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            mTvBtMore = view.findViewById(R.id.tv_bt_more);
        }

        @Override
        protected void onBindData(TaskDataNewEntity entity) {
            // For example, getXzqhmc "A" and getSl 12 give the title "A(12条)".
            tvName.setText(entity.getXzqhmc() + "(" + entity.getSl() + "条)");
            if (entity.getFldx() != null && entity.getFldx().size() > 0) {
                List<TaskDataNewEntity.FldxBean> list = new ArrayList<>();
                // With five entries, the first three are shown and the button is made visible.
                // With exactly three, the else branch shows all three and hides the button.
                if (entity.getFldx().size() > 3) {
                    list.add(entity.getFldx().get(0));
                    list.add(entity.getFldx().get(1));
                    list.add(entity.getFldx().get(2));
                    mTvBtMore.setVisibility(View.VISIBLE);
                    mTvBtMore.setText("查看更多");
                } else {
                    list.addAll(entity.getFldx());
                    mTvBtMore.setVisibility(View.GONE);
                }
                recycler.setVisibility(View.VISIBLE);
                recycler.setAdapter(new TaskJdbYJczGridListAdapter(mContext, list, entity.getXzqhdm(), entity.getDqdj()));

                // A one-element array lets the lambda flip the flag. It is recreated on each bind,
                // so a rebound card always starts collapsed and its first tap expands.
                final boolean[] zs = {true};
                mTvBtMore.setOnClickListener(v ->{
                    if (zs[0]){
                        recycler.setAdapter(new TaskJdbYJczGridListAdapter(mContext, entity.getFldx(), entity.getXzqhdm(), entity.getDqdj()));
                        mTvBtMore.setText("收起");
                    }else{
                        recycler.setAdapter(new TaskJdbYJczGridListAdapter(mContext, list, entity.getXzqhdm(), entity.getDqdj()));
                        mTvBtMore.setText("查看更多");
                    }
                    zs[0] = !zs[0];
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout while the
                // empty grid is removed.
                mTvBtMore.setVisibility(View.INVISIBLE);
                recycler.setVisibility(View.GONE);
            }

            tvName.setOnClickListener(v -> {
                EventBus.getDefault().post(entity);
            });
        }
    }
}
