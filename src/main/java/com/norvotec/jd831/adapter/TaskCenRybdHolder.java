/*
 * Shows one list row per RybdListEntity and sends a tap to a screen chosen by the entity's getZt()
 * status code. create wraps each row view in the inner ViewHolder, initView caches the widgets,
 * and onBindData writes the texts and installs the tap handler, so initView must run before
 * onBindData. The same status code decides both the wording of the day count and where a tap
 * leads.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.works.task.TaskDaiBaoDaoActivity;

public class TaskCenRybdHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_rybd_list;
    }

    public class ViewHolder extends XViewHolder<RybdListEntity> {

        private TextView mTvDay, mTvTitle, mTvName, mTvTag;

        private ImageView mIvTag;

        private TextView mTvKsTime, mTvEndTime, mTvType;
        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View convertView) {
            mIvTag = convertView.findViewById(R.id.iv_tag);
            mTvTitle = convertView.findViewById(R.id.tv_title);
            mTvTag = convertView.findViewById(R.id.tv_tag);
            mTvDay = convertView.findViewById(R.id.tv_day);
            mTvName = convertView.findViewById(R.id.tv_name);
            mTvType = convertView.findViewById(R.id.tv_type);
            mTvKsTime = convertView.findViewById(R.id.tv_ks_time);
            mTvEndTime = convertView.findViewById(R.id.tv_end_time);
        }

        @Override
        protected void onBindData(RybdListEntity objectListEntity) {
            mTvTitle.setText(objectListEntity.getDqdt());
            mTvType.setText(objectListEntity.getRylx());
            mTvName.setText(objectListEntity.getXm());
            mTvKsTime.setText(objectListEntity.getQssj());
            mTvEndTime.setText(objectListEntity.getJzsj());
            // A null status clears the day text so a recycled row shows nothing stale. Code "2"
            // uses the overdue wording and every other code uses the remaining wording, with
            // getCqts() as the number in both. For code "2" and a count of 3 the row shows "已经超期
            // ：3天".
            if (objectListEntity.getZt() != null) {
                if(objectListEntity.getZt().getCode().equals("2")){
                    mTvDay.setText("已经超期 ："+objectListEntity.getCqts()+"天");
                }else{
                    mTvDay.setText("距离超期 ："+objectListEntity.getCqts()+"天");
                }
            } else {
                mTvDay.setText("");
            }

            itemView.setOnClickListener(v->{
                Bundle b=new Bundle();

                // The whole entity travels under "info" to either target, which compiles only
                // because RybdListEntity is Serializable.
                b.putSerializable("info",objectListEntity);

                if (objectListEntity.getZt() != null) {
                    // Code "2" adds four string extras, including the fixed code "15" and a name,
                    // before opening PeopleStatusAddActivity. Code "1" opens TaskDaiBaoDaoActivity
                    // with only "info". A null status or any other code opens nothing.
                    if(objectListEntity.getZt().getCode().equals("2")){
                        b.putString("code","15");
                        b.putString("name","超期未报到");
                        b.putString("bh",objectListEntity.getXyrbh());
                        b.putString("yjzt",objectListEntity.getRyyjzt());

                        XIntentUtil.redirectToNextActivity(mContext, PeopleStatusAddActivity.class,b);
                    } else if(objectListEntity.getZt().getCode().equals("1")){
                        XIntentUtil.redirectToNextActivity(mContext, TaskDaiBaoDaoActivity.class,b);
                    }
                }
            });

        }
    }
}
