/*
 * Shows one approval-task row per TaskSpListEntity and, on tap, opens the detail screen that
 * matches the entity's business type. create wraps each row view in the inner ViewHolder, initView
 * caches the widgets, and onBindData fills them and installs the tap handler, so initView must run
 * first. Two values steer onBindData. The reject date decides whether the returned-task section is
 * shown and which "tag" extra is sent. The business type string picks both the row icon and the
 * target activity, and both switches have cases for the same twenty type codes.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskSpListEntity;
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
import com.norvotec.jd831.ui.works.task.TaskMuBiaoSpInfoActivity;
import com.norvotec.jd831.ui.works.task.XiaoLeaveActivity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.ui.works.visit.VisitEduInfoActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanXieYiInfoActivity;
import com.norvotec.jd831.ui.works.year.YearKaoInfoActivity;

public class TaskCenSpListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_sp_list;
    }

    /**
     * Holds the header views that are always shown, plus the returned-task views inside lin_th
     * that are shown only for rejected tasks.
     */
    public class ViewHolder extends XViewHolder<TaskSpListEntity> {

        private TextView mTvTitle, mTvName;
        private LinearLayout mLinTh;
        private TextView mTvKsTime, mTvThTime, mTvThCase, mTvThName, mTvThPhone;
        private ImageView mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View convertView) {
            mIvTag = convertView.findViewById(R.id.iv_tag);
            mTvTitle = convertView.findViewById(R.id.tv_title);
            mTvName = convertView.findViewById(R.id.tv_name);
            mTvKsTime = convertView.findViewById(R.id.tv_ks_time);

            mTvThTime = convertView.findViewById(R.id.tv_th_time);
            mTvThCase = convertView.findViewById(R.id.tv_th_case);
            mTvThName = convertView.findViewById(R.id.tv_th_name);
            mTvThPhone = convertView.findViewById(R.id.tv_th_phone);
            mLinTh = convertView.findViewById(R.id.lin_th);
        }

        @Override
        protected void onBindData(TaskSpListEntity objectListEntity) {
            mTvTitle.setText(objectListEntity.getBusinessCNName());
            // Each label is padded with ideographic spaces to seven characters; here that is three
            // characters, a colon and three spaces. The two returned-task labels below follow the
            // same width.
            mTvName.setText("发起人：　　　" + objectListEntity.getStarter());
            mTvKsTime.setText("开始时间：　　" + objectListEntity.getDate());

            // A non-empty reject date marks the task as returned. Both branches set the visibility
            // because rows are recycled: without the GONE branch, a row reused from a returned
            // task would keep showing its old reject details. The remark and phone are shown
            // without a label.
            if (!TextUtils.isEmpty(objectListEntity.getRejectDate())) {
                mLinTh.setVisibility(View.VISIBLE);
                mTvThTime.setText("退回时间：　　" + objectListEntity.getRejectDate());
                mTvThCase.setText(objectListEntity.getRemark());
                mTvThName.setText("退回人：　　　" + objectListEntity.getEndPerson());
                mTvThPhone.setText(objectListEntity.getEndPersonPhone());
            } else {
                mLinTh.setVisibility(View.GONE);
            }

            // An empty or null type skips this switch and clears the icon. Types not listed fall to
            // ic_ji_du. Several types share an icon: "6", "10", "15", "29" and "32" use ic_ji_du,
            // and "25" and "26" use ic_lxzhs.
            if (!TextUtils.isEmpty(objectListEntity.getBusinessType())) {
                switch (objectListEntity.getBusinessType()) {
                    case "0":
                        mIvTag.setImageResource(R.mipmap.ic_jiance);
                        break;
                    case "1":
                        mIvTag.setImageResource(R.mipmap.ic_maofa);
                        break;
                    case "3":
                        mIvTag.setImageResource(R.mipmap.ic_tanhua);
                        break;
                    case "4":
                        mIvTag.setImageResource(R.mipmap.ic_jiafang);
                        break;
                    case "5":
                        mIvTag.setImageResource(R.mipmap.ic_leave);
                        break;
                    case "12":
                        // Type "12" is the only case that takes its image from R.drawable; all the
                        // other cases use R.mipmap.
                        mIvTag.setImageResource(R.drawable.ic_wei_gbg);
                        break;
                    case "6":
                    case "10":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "11":
                        mIvTag.setImageResource(R.mipmap.ic_sign);
                        break;
                    case "16":
                        mIvTag.setImageResource(R.mipmap.ic_xiaojia);
                        break;
                    case "7":
                        mIvTag.setImageResource(R.mipmap.ic_year_kaocha);
                        break;
                    case "21":
                        mIvTag.setImageResource(R.mipmap.ic_chengjie);
                        break;
                    case "8":
                        mIvTag.setImageResource(R.mipmap.ic_wfxyi);
                        break;
                    case "15":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "22":
                        mIvTag.setImageResource(R.mipmap.ic_zfjy);
                        break;
                    case "9":
                        mIvTag.setImageResource(R.mipmap.ic_yzwfxiyi);
                        break;
                    case "25":
                        mIvTag.setImageResource(R.mipmap.ic_lxzhs);
                        break;
                    case "26":
                        mIvTag.setImageResource(R.mipmap.ic_lxzhs);
                        break;
                    case "29":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "32":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    default:
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                }
            } else {
                mIvTag.setImageDrawable(null);
            }

            // Each bind replaces the row's listener, and the lambda reads the captured entity when
            // tapped, so a recycled row opens the entity it currently shows.
            itemView.setOnClickListener(v -> {
                Bundle b = new Bundle();
                // These five identifiers are put for every type before the type is inspected, so
                // each target activity receives the same base set of extras.
                b.putString("tid", objectListEntity.getTaskId());
                b.putString("key", objectListEntity.getProcessdefinitionKey());
                b.putString("id", objectListEntity.getBusinessId());
                b.putString("pro", objectListEntity.getProcessIncetance());
                b.putString("aid", objectListEntity.getAssigned());

                // "tag" mirrors the row's returned state: "1" when there is no reject date,
                // matching the hidden lin_th, and "2" when there is one.
                if (TextUtils.isEmpty(objectListEntity.getRejectDate())) {
                    b.putString("tag", "1");
                } else {
                    b.putString("tag", "2");
                }

                // Unlike the icon check, only null is caught here; an empty type passes on,
                // matches no case, and likewise opens nothing.
                if (objectListEntity.getBusinessType() == null) {
                    return;
                }
                // A code with no case, such as one that fell to the default icon, leaves the tap
                // without effect. Codes that share an icon do not always share a target: "25"
                // opens PerStatusSpInfoActivity while "26" opens PeopleStatusInfoActivity.
                switch (objectListEntity.getBusinessType()) {
                    case "0"://尿检
                    // Codes "0" and "1" fall through to the same UrineInfoActivity and add no
                    // type-specific extra; "6"/"10" and "26"/"29" below are paired the same way.
                    case "1":
                        XIntentUtil.redirectToNextActivity(mContext, UrineInfoActivity.class, b);
                        break;
                    case "5"://请假 申请
                        XIntentUtil.redirectToNextActivity(mContext, LeaveInfoActivity.class, b);
                        break;
                    case "16"://销假申请
                        // "bh" repeats the value already stored under "id"; this is the only case
                        // that adds it.
                        b.putString("bh", objectListEntity.getBusinessId());
                        XIntentUtil.redirectToNextActivity(mContext, XiaoLeaveActivity.class, b);
                        break;
                    case "7"://年度考察
                        XIntentUtil.redirectToNextActivity(mContext, YearKaoInfoActivity.class, b);
                        break;
                    case "12"://周报
                        // For type "12" the reject date picks the screen: PerWeiReportActivity for
                        // a task that was not returned (tag "1"), WeiReportInfoActivity for a
                        // returned one (tag "2").
                        if (TextUtils.isEmpty(objectListEntity.getRejectDate())) {
                            XIntentUtil.redirectToNextActivity(mContext, PerWeiReportActivity.class, b);
                        } else {
                            XIntentUtil.redirectToNextActivity(mContext, WeiReportInfoActivity.class, b);
                        }
                        break;
                    case "6":
                    case "10":
                        XIntentUtil.redirectToNextActivity(mContext, PingGuInfoActivity.class, b);
                        break;
                    case "26":
                    case "29":
                        XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class, b);
                        break;
                    case "25":
                        XIntentUtil.redirectToNextActivity(mContext, PerStatusSpInfoActivity.class, b);
                        break;
                    case "3"://谈话教育
                        XIntentUtil.redirectToNextActivity(mContext, TalkInfoActivity.class, b);
                        break;
                    case "4"://帮扶
                        XIntentUtil.redirectToNextActivity(mContext, HomeVisitInfoActivity.class, b);
                        break;
                    case "32":
                        XIntentUtil.redirectToNextActivity(mContext, TaskMuBiaoSpInfoActivity.class, b);
                        break;
                    case "11":
                        XIntentUtil.redirectToNextActivity(mContext, SignInfoActivity.class, b);
                        break;
                    case "8"://违反协议
                        XIntentUtil.redirectToNextActivity(mContext, WeiFanXieYiInfoActivity.class, b);
                        break;
                    case "9"://严重违反协议
                        // Types "8" and "9" open the same WeiFanXieYiInfoActivity; "9" differs
                        // only by the "title" string it adds to the bundle.
                        b.putString("title", "严重违反协议详情");
                        XIntentUtil.redirectToNextActivity(mContext, WeiFanXieYiInfoActivity.class, b);
                        break;
                    case "21":
                        XIntentUtil.redirectToNextActivity(mContext, PunishInfoActivity.class, b);
                        break;
                    // Type "15" opens ViolationInfoActivity, even though its icon is the same
                    // ic_ji_du used by "6" and "10", which open PingGuInfoActivity.
                    case "15":
                        XIntentUtil.redirectToNextActivity(mContext, ViolationInfoActivity.class, b);
                        break;
                    case "22"://走访家庭
                        XIntentUtil.redirectToNextActivity(mContext, VisitEduInfoActivity.class, b);
                        break;
                }
            });
        }
    }
}
