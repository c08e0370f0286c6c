/*
 * Supplies the row layout and view holder that the IViewHolder-based recycler code uses to show
 * one PlaceTaskListEntity per row. create wraps each inflated view in the inner ViewHolder; its
 * initView looks up the text views, and its onBindData fills them with the place name, address,
 * place type, task time range and tag. Tapping a row opens PaiChaPlaceCodeAddActivity with the
 * entity, unless a cached flag blocks it.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceCodeAddActivity;
import com.norvotec.jd831.utils.StrUtils;

public class TaskPlaceListHolder extends IViewHolder {


    @Override
    public int getLayout() {
        return R.layout.item_task_plcae_list;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view,adapter);
    }

    /**
     * Inner and non-static, so that the click handler can reach the outer instance's mContext.
     */
    public class ViewHolder extends XViewHolder<PlaceTaskListEntity> {

        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvKsTime;
        private TextView mTvEndTime;
        private TextView tvTag;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            tvTag = view.findViewById(R.id.tv_tag);
        }

        @Override
        protected void onBindData(PlaceTaskListEntity entity) {
            mTvTitle.setText(entity.getCsmc());
            mTvName.setText(StrUtils.getDev(entity.getCsdz(),"无"));
            mTvKsTime.setText("场所类型：　"+entity.getCslxLxmc());
            // Only the end time is checked. When it is empty, the row shows a single dash instead
            // of "start-end".
            if(!TextUtils.isEmpty(entity.getRwjssj())){
                mTvEndTime.setText(entity.getRwkssj()+"-"+entity.getRwjssj());
            }else{
                mTvEndTime.setText("-");
            }

            // The tag is hidden only when the value is 0 and shown for any other value. Both
            // branches set the visibility because rows are recycled.
            if(entity.getSflhpc()==0){
                tvTag.setVisibility(View.GONE);
            }else{
                tvTag.setVisibility(View.VISIBLE);
            }
            itemView.setOnClickListener(v -> {
                // The cached "taskyq" value is read at click time, not at bind time. Navigation
                // happens unless it is exactly "1", so a missing or empty value still navigates.
                String str=XShareCacheUtils.getInstance().getString("taskyq");
                if(TextUtils.isEmpty(str)||!str.equals("1")){
                    Bundle bundle = new Bundle();
                    // The whole entity is passed as a Serializable under the key "task" for the
                    // next activity to read.
                    bundle.putSerializable("task", entity);
                    // Uses the outer holder's mContext as the context for starting the activity.
                    XIntentUtil.redirectToNextActivity(TaskPlaceListHolder.this.mContext, PaiChaPlaceCodeAddActivity.class, bundle);
                }
            });
        }
    }

}
