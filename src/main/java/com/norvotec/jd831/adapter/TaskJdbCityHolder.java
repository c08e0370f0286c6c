/*
 * Binds a TaskDataNewEntity to a row whose title combines getXzqhmc and the getSl count, above a
 * three-column grid of its getFldx items. When there are more than three items, the grid first
 * shows only three, and a button switches between those and the full list. Tapping the title posts
 * the entity on the default EventBus. The grid cells themselves come from TaskJdbGridListAdapter,
 * which receives the entity's getXzqhdm code.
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

public class TaskJdbCityHolder extends IViewHolder {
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
        private TextView mTvBtMore;
        private RecyclerView recycler;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View root) {
            tvName = (TextView) root.findViewById(R.id.tv_title);
            recycler = (RecyclerView) root.findViewById(R.id.recycle_grid_city);
            // With three columns, the collapsed view of three items fills exactly one grid row.
            recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            mTvBtMore = root.findViewById(R.id.tv_bt_more);
        }

        @Override
        protected void onBindData(final TaskDataNewEntity model) {
            // For example, a name X with sl 12 gives the title "X(12条)".
            tvName.setText(model.getXzqhmc()+"("+model.getSl()+"条)");

            // This full-list adapter is replaced below whenever fldx has items. It stays only when
            // fldx is null or empty, and then the grid shows no cells.
            recycler.setAdapter(new TaskJdbGridListAdapter(mContext,model.getFldx(),model.getXzqhdm()));

            if (model.getFldx() != null && model.getFldx().size() > 0){
                final List<TaskDataNewEntity.FldxBean> shan = new ArrayList<>();
                // More than three items shows the first three and the button. For example, 5 items
                // show 3 cells, and the button expands the grid to 5. Three or fewer items are all
                // shown, and the button is hidden.
                if (model.getFldx().size() > 3){
                    shan.add(model.getFldx().get(0));
                    shan.add(model.getFldx().get(1));
                    shan.add(model.getFldx().get(2));
                    mTvBtMore.setVisibility(View.VISIBLE);
                    mTvBtMore.setText("查看更多");
                }else{
                    shan.addAll(model.getFldx());
                    mTvBtMore.setVisibility(View.GONE);
                }
                recycler.setAdapter(new TaskJdbGridListAdapter(mContext,shan,model.getXzqhdm()));
                // The flag lives in a one-element array so the lambda can flip it. It is reset on
                // every bind, so a newly bound item starts collapsed.
                boolean[] collapsed = new boolean[]{true};
                mTvBtMore.setOnClickListener(v -> {
                    if (collapsed[0]){
                        // Expanding installs a new adapter over the full list, which leaves shan
                        // unchanged so collapsing can reuse it.
                        recycler.setAdapter(new TaskJdbGridListAdapter(mContext,model.getFldx(),model.getXzqhdm()));
                        mTvBtMore.setText("收起");
                    }else{
                        recycler.setAdapter(new TaskJdbGridListAdapter(mContext,shan,model.getXzqhdm()));
                        mTvBtMore.setText("查看更多");
                    }

                    // The flag flips after each click, so the button swaps between expanding and
                    // collapsing.
                    collapsed[0] = !collapsed[0];
                });
            }else{
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used when
                // there are three or fewer items.
                mTvBtMore.setVisibility(View.INVISIBLE);
            }

            tvName.setOnClickListener(view -> {
                // Posts the whole entity on the default EventBus. Subscribers to TaskDataNewEntity
                // receive it, and nothing happens if none are registered.
                EventBus.getDefault().post(model);
            });

        }
    }
}
