/*
 * Shows one approval entry with its business name, starter and date, and on tap routes to a detail
 * screen chosen by getBusinessType. Every destination gets the same bundle: the process key, the
 * business id and the process instance, plus two fixed strings. A few types add to that bundle or
 * pick between two screens. All the work happens in onBindData, and the click handler builds the
 * bundle from the entity captured at bind time.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskLsSpListEntity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusInfoActivity;
import com.norvotec.jd831.ui.works.jidu.PingGuInfoActivity;
import com.norvotec.jd831.ui.works.leave.LeaveInfoActivity;
import com.norvotec.jd831.ui.works.punish.PunishInfoActivity;
import com.norvotec.jd831.ui.works.punish.ViolationInfoActivity;
import com.norvotec.jd831.ui.works.report.PerWeiReportActivity;
import com.norvotec.jd831.ui.works.report.WeiReportInfoActivity;
import com.norvotec.jd831.ui.works.sign.SignInfoActivity;
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.ui.works.task.PerStatusSpInfoActivity;
import com.norvotec.jd831.ui.works.task.XiaoLeaveActivity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.ui.works.visit.VisitEduInfoActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanXieYiInfoActivity;
import com.norvotec.jd831.ui.works.year.YearKaoInfoActivity;

public class TaskLsSpListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_ls_sp_list;
    }

    public class ViewHolder extends XViewHolder<TaskLsSpListEntity> {

        private ImageView mIvTag;
        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvKsTime;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvTag = view.findViewById(R.id.iv_tag);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvName = view.findViewById(R.id.tv_name);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
        }

        @Override
        protected void onBindData(TaskLsSpListEntity spData) {
            mTvTitle.setText(spData.getBusinessCNName());
            // Full-width spaces pad the labels, three after this one and two after the time label,
            // so the values start at a similar offset.
            mTvName.setText("发起人：" + "　　　" + spData.getStarter());
            // If getDate returns null, string concatenation shows it as the word "null".
            mTvKsTime.setText("开始时间：" + "　　" + spData.getDate());
            // The listener is replaced on each bind, so a recycled row always routes by the entity
            // it now shows.
            itemView.setOnClickListener(v -> {
                // A fresh Bundle is made per tap, so extras added in one case, such as "bh", never
                // carry into a later tap.
                Bundle bundle = new Bundle();
                bundle.putString("key", spData.getProcessdefinitionKey());
                bundle.putString("id", spData.getBusinessId());
                bundle.putString("pro", spData.getProcessIncetance());
                // These two extras are constant strings equal to their own keys and carry nothing
                // from the entity.
                bundle.putString("spls", "spls");
                bundle.putString("tag", "tag");

                // A null type is switched on as "", so like types with no case, such as "2" or
                // "13", it does nothing on tap.
                switch (spData.getBusinessType() == null ? "" : spData.getBusinessType()) {
                    // Several type codes share a screen: "0" and "1" here, "6" and "10", and "8"
                    // and "9" below.
                    case "0":
                    case "1":
                        XIntentUtil.redirectToNextActivity(mContext, UrineInfoActivity.class, bundle);
                        break;
                    case "3":
                        XIntentUtil.redirectToNextActivity(mContext, TalkInfoActivity.class, bundle);
                        break;
                    case "4":
                        XIntentUtil.redirectToNextActivity(mContext, HomeVisitInfoActivity.class, bundle);
                        break;
                    case "5":
                        XIntentUtil.redirectToNextActivity(mContext, LeaveInfoActivity.class, bundle);
                        break;
                    case "6":
                    case "10":
                        XIntentUtil.redirectToNextActivity(mContext, PingGuInfoActivity.class, bundle);
                        break;
                    case "7":
                        XIntentUtil.redirectToNextActivity(mContext, YearKaoInfoActivity.class, bundle);
                        break;
                    case "15":
                        XIntentUtil.redirectToNextActivity(mContext, ViolationInfoActivity.class, bundle);
                        break;
                    case "9":
                    case "8":
                        XIntentUtil.redirectToNextActivity(mContext, WeiFanXieYiInfoActivity.class, bundle);
                        break;
                    case "11":
                        XIntentUtil.redirectToNextActivity(mContext, SignInfoActivity.class, bundle);
                        break;
                    case "12":
                        // Type "12" is the only one split on a second field. TextUtils.isEmpty
                        // treats both null and "" as empty, so an entity with no reject date opens
                        // PerWeiReportActivity and one with any reject date opens
                        // WeiReportInfoActivity.
                        if (TextUtils.isEmpty(spData.getRejectDate())) {
                            XIntentUtil.redirectToNextActivity(mContext, PerWeiReportActivity.class, bundle);
                        } else {
                            XIntentUtil.redirectToNextActivity(mContext, WeiReportInfoActivity.class, bundle);
                        }
                        break;
                    case "16"://销假
                        // The business id is sent a second time under "bh", next to the "id" entry
                        // already in the bundle.
                        bundle.putString("bh", spData.getBusinessId());
                        XIntentUtil.redirectToNextActivity(mContext, XiaoLeaveActivity.class, bundle);
                        break;
                    case "21":
                        XIntentUtil.redirectToNextActivity(mContext, PunishInfoActivity.class, bundle);
                        break;
                    case "22":
                        XIntentUtil.redirectToNextActivity(mContext, VisitEduInfoActivity.class, bundle);
                        break;
                    case "25":
                        XIntentUtil.redirectToNextActivity(mContext, PerStatusSpInfoActivity.class, bundle);
                        break;
                    case "26":
                        XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class, bundle);
                        break;
                }
            });
        }
    }
}
