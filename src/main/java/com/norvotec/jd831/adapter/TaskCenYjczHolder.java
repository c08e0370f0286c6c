/*
 * Binds a YuJingTaskEntity to a list row showing its getRwmc title, its getRwms text, and its
 * start and end times. The row also shows a day count whose wording and source field depend on a
 * "taskws" value read from the shared cache. Tapping the row opens YuJingCZActivity with the
 * entity's bh value and the whole entity in the Bundle.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YuJingTaskEntity;
import com.norvotec.jd831.ui.works.yujing.YuJingCZActivity;

public class TaskCenYjczHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_yjcz_list;
    }

    /**
     * The views are looked up once in initView, and onBindData then fills them for each item bound
     * to the row.
     */
    public class ViewHolder extends XViewHolder<YuJingTaskEntity> {

        private ImageView mIvTag;
        private TextView mTvTitle,mTvTag,mTvDay,mTvName,mTvType,mTvKsTime,mTvEndTime;
        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View root) {
            mIvTag = root.findViewById(R.id.iv_tag);
            mTvTitle = root.findViewById(R.id.tv_title);
            mTvTag = root.findViewById(R.id.tv_tag);
            mTvDay = root.findViewById(R.id.tv_day);
            mTvName = root.findViewById(R.id.tv_name);
            mTvType = root.findViewById(R.id.tv_type);
            mTvKsTime = root.findViewById(R.id.tv_ks_time);
            mTvEndTime = root.findViewById(R.id.tv_end_time);
        }

        @Override
        protected void onBindData(final YuJingTaskEntity model) {
            mTvTitle.setText(model.getRwmc());
            mTvName.setText(model.getRwms());
            mTvKsTime.setText(model.getKssj());
            mTvEndTime.setText(model.getJssj());

            // The cached "taskws" value is read again on every bind. When it equals "2", the label
            // shows overdue days from getYqsj, so a value of 5 shows 5 days overdue. Any other
            // value shows the days remaining from getSysj.
            if (XShareCacheUtils.getInstance().getString("taskws").equals("2")){
                mTvDay.setText("已逾期:"+model.getYqsj()+"天");
            }else{
                mTvDay.setText("距离结束:"+model.getSysj()+"天");
            }
            itemView.setOnClickListener(view -> {
                Bundle b = new Bundle();
                b.putString("bh",model.getBh());
                // putSerializable needs YuJingTaskEntity to be Serializable, so the handling
                // screen can read the whole entity from the extras under "info".
                b.putSerializable("info", model);
                XIntentUtil.redirectToNextActivity(mContext, YuJingCZActivity.class,b);
            });

        }
    }
}
