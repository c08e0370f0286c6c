/*
 * Binds one task-center row from a TaskCenListEntity and routes a tap to the screen that handles
 * that task type. The type code from getRwRwlx drives three separate choices: whether a days-left
 * or overdue count is shown, which icon is drawn, and which activity receives the tap. A separate
 * rwMs value picks an optional text tag. Navigation runs through one click listener that builds a
 * Bundle of keys shared by all types, then adds the keys some codes need before passing it to
 * XIntentUtil.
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
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.works.jidu.PingGuAddActivity;
import com.norvotec.jd831.ui.works.leave.LeaveAddActivity;
import com.norvotec.jd831.ui.works.report.PerWeiReportActivity;
import com.norvotec.jd831.ui.works.sign.SignAddActivity;
import com.norvotec.jd831.ui.works.talk.TalkAddActivity;
import com.norvotec.jd831.ui.works.task.HeChaSureActivity;
import com.norvotec.jd831.ui.works.task.LeaveTrendSureActivity;
import com.norvotec.jd831.ui.works.task.PerGuanKongSureActivity;
import com.norvotec.jd831.ui.works.task.PerTypeYuJingActivity;
import com.norvotec.jd831.ui.works.task.PunishGKActivity;
import com.norvotec.jd831.ui.works.task.TaskCsxjInfoActivity;
import com.norvotec.jd831.ui.works.task.TaskDbdInfoActivity;
import com.norvotec.jd831.ui.works.task.XiaoLeaveActivity;
import com.norvotec.jd831.ui.works.urine.UrineAddActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitAddActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanAddActivity;
import com.norvotec.jd831.ui.works.xieyi.YanWeiFanAddActivity;
import com.norvotec.jd831.ui.works.year.YearKaoAddActivity;

public class TaskCenListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new TaskCenListHolder.ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_list;
    }

    public class ViewHolder extends XViewHolder<TaskCenListEntity> {
        private ImageView mIvTag;
        private TextView mTvTitle;
        private TextView mTvDay;
        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvKsTime;
        private TextView mTvEndTime;
        /**
         * Optional text tag driven by rwMs; it is hidden unless rwMs is 1, 2 or 3.
         */
        private TextView tvTag;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvName = view.findViewById(R.id.tv_name);
            mTvType = view.findViewById(R.id.tv_type);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            tvTag = view.findViewById(R.id.tv_tag);
            mIvTag = view.findViewById(R.id.iv_tag);
        }

        @Override
        protected void onBindData(TaskCenListEntity info) {
            // A null entity skips the whole bind, so no view text and no click listener are set in
            // that case.
            if (info != null) {
                // The title, the day count, the icon and the click target all depend on this type
                // object; without it only the title is blanked here.
                if (info.getRwRwlx() != null) {
                    mTvTitle.setText(info.getRwRwlx().getName());
                    if (!TextUtils.isEmpty(info.getRwRwlx().getCode())) {
                        // Codes 13 and 14 show no day count at all.
                        if (info.getRwRwlx().getCode().equals("13") || info.getRwRwlx().getCode().equals("14")) {
                            mTvDay.setText("");
                        } else {
                            // Zero or more reads as days left; a negative count is shown as
                            // overdue with its minus sign removed from the text, so 5 gives
                            // 距离结束：5天 and -3 gives 逾期：3天.
                            if (info.getSurplusDay() >= 0) {
                                mTvDay.setText("距离结束：" + info.getSurplusDay() + "天");
                            } else {
                                // The number is turned into text so the sign can be stripped with
                                // replace rather than by arithmetic.
                                String s = "" + info.getSurplusDay();
                                mTvDay.setText("逾期：" + s.replace("-", "") + "天");
                            }
                        }
                    }
                } else {
                    mTvTitle.setText("");
                }
                // The name is set on every bind. The type label below is cleared when ryyjzt is
                // absent.
                mTvName.setText(info.getXm());
                if (info.getRyyjzt() != null) {
                    mTvType.setText(info.getRyyjzt().getName());
                } else {
                    mTvType.setText("");
                }
                // Start and end times are appended to fixed labels as returned, with no date
                // formatting.
                mTvKsTime.setText("开始时间：" + info.getKssj());
                mTvEndTime.setText("结束时间：" + info.getJssj());

                if (TextUtils.isEmpty(info.getRwMs())) {
                    tvTag.setVisibility(View.GONE);
                } else {
                    // The default branch is listed first but still matches only values other than
                    // 1, 2 and 3, such as 0 or 4, and those hide the tag.
                    switch (info.getRwMs()) {
                        default:
                            tvTag.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvTag.setVisibility(View.VISIBLE);
                            tvTag.setText("抽检");
                            break;
                        case "2":
                            tvTag.setVisibility(View.VISIBLE);
                            tvTag.setText("安保");
                            break;
                        case "3":
                            tvTag.setVisibility(View.VISIBLE);
                            tvTag.setText("动向确认");
                            break;
                    }
                }
                if (info.getRwRwlx() != null) {
                    // A null code is switched on as an empty string, because switching on a null
                    // String throws a NullPointerException; the empty string then lands in the
                    // default icon.
                    switch (info.getRwRwlx().getCode() == null ? "" : info.getRwRwlx().getCode()) {
                        default:
                            // Codes without a case here, including 15 and 17 which do have click
                            // targets below, get the same ic_ji_du icon as codes 6 and 10.
                            mIvTag.setImageResource(R.mipmap.ic_ji_du);
                            break;
                        case "0":
                            mIvTag.setImageResource(R.mipmap.ic_jiance);
                            break;
                        case "1":
                            mIvTag.setImageResource(R.mipmap.ic_maofa);
                            break;
                        case "10"://季度评估
                        case "6":
                            mIvTag.setImageResource(R.mipmap.ic_ji_du);
                            break;
                        case "9"://严重违法协议
                            mIvTag.setImageResource(R.mipmap.ic_yzwfxiyi);
                            break;
                        case "5"://请假申请
                            mIvTag.setImageResource(R.mipmap.ic_leave);
                            break;
                        case "16"://销假
                            mIvTag.setImageResource(R.mipmap.ic_xiaojia);
                            break;
                        case "7"://年度考察
                            mIvTag.setImageResource(R.mipmap.ic_year_kaocha);
                            break;
                        case "8"://违反协议
                            mIvTag.setImageResource(R.mipmap.ic_wfxyi);
                            break;
                        case "3"://谈话
                            mIvTag.setImageResource(R.mipmap.ic_tanhua);
                            break;
                        case "4"://家访
                            mIvTag.setImageResource(R.mipmap.ic_jiafang);
                            break;
                        case "11"://签到
                            mIvTag.setImageResource(R.mipmap.ic_sign);
                            break;
                        case "12":
                            mIvTag.setImageResource(R.drawable.ic_wei_gbg);
                            break;
                        case "22":
                            mIvTag.setImageResource(R.mipmap.ic_zfjy);
                            break;
                        case "21":
                            mIvTag.setImageResource(R.mipmap.ic_chengjie);
                            break;
                        case "25":
                            mIvTag.setImageResource(R.mipmap.ic_lxzhs);
                            break;
                        case "26"://核查
                            mIvTag.setImageResource(R.mipmap.ic_hcqk);
                            break;
                        case "28"://待办单
                            mIvTag.setImageResource(R.mipmap.ic_dbd);
                            break;
                        case "29"://超期未报到
                            mIvTag.setImageResource(R.mipmap.ic_cqwbd);
                            break;
                        case "30":
                            mIvTag.setImageResource(R.mipmap.ic_csxj);
                            break;
                    }
                }
                // The listener is replaced on each bind and captures this bind's info, so a tap
                // acts on the entity the row currently shows.
                itemView.setOnClickListener(v -> {
                    Bundle mBundle = new Bundle();
                    // Keys put here reach every target; id carries the xyrbh value and tag is
                    // fixed to renwu for all task rows.
                    mBundle.putString("id", info.getXyrbh());
                    mBundle.putString("tag", "renwu");
                    mBundle.putString("rwMs", info.getRwMs());//1 ,2,3
                    mBundle.putString("bh", info.getBh());
                    mBundle.putString("yjztbh", info.getYjztbh());

                    // No screen opens when the type or its code is missing, or when the code has
                    // no case below, for example 22 or 25, which still get their own icons above.
                    if (info.getRwRwlx() != null) {
                        if (!TextUtils.isEmpty(info.getRwRwlx().getCode())) {
                            switch (info.getRwRwlx().getCode()) {
                                // Codes 0 and 1 share one screen, and they are the only codes that
                                // also receive the whole type object under rwlx.
                                case "0"://尿检
                                case "1":
                                    mBundle.putSerializable("rwlx", info.getRwRwlx());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, UrineAddActivity.class, mBundle);
                                    break;
                                case "3":
                                    //谈话
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, TalkAddActivity.class, mBundle);
                                    break;
                                case "4":
                                    //入户走访
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, HomeVisitAddActivity.class, mBundle);
                                    break;
                                case "5"://请假申请
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, LeaveAddActivity.class, mBundle);
                                    break;
                                case "10"://季度考核
                                case "6":
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PingGuAddActivity.class, mBundle);
                                    break;
                                case "7"://年度考察
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, YearKaoAddActivity.class, mBundle);
                                    break;
                                case "8"://违反协议
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, WeiFanAddActivity.class, mBundle);
                                    break;
                                case "9"://严重违法协议
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, YanWeiFanAddActivity.class, mBundle);
                                    break;
                                case "11"://签到
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, SignAddActivity.class, mBundle);
                                    break;
                                case "12":
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PerWeiReportActivity.class, mBundle);
                                    break;
                                // Codes 13 and 14, the ones shown without a day count, open the
                                // same screen with only the shared keys.
                                case "13":
                                case "14":
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PerTypeYuJingActivity.class, mBundle);
                                    break;
                                case "15":
                                    // Code 15 adds several keys; zqbh repeats the bh value already
                                    // stored, and yjzt repeats the value stored as yjztbh.
                                    mBundle.putString("abrwbh", info.getFzcRwBh());
                                    mBundle.putString("zqbh", info.getBh());
                                    mBundle.putString("xyrbh", info.getXyrbh());
                                    mBundle.putString("abq", info.getAbMbXzqhdm());
                                    mBundle.putString("yjzt", info.getYjztbh());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PerGuanKongSureActivity.class, mBundle);
                                    break;
                                case "16": //销假
                                    mBundle.putString("yjzt", info.getYjztbh());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, XiaoLeaveActivity.class, mBundle);
                                    break;
                                case "17":
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, LeaveTrendSureActivity.class, mBundle);
                                    break;
                                case "21":
                                    // Code 21 passes the ryyjzt object itself as a Serializable
                                    // under info rather than passing its code and name.
                                    mBundle.putSerializable("info", info.getRyyjzt());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PunishGKActivity.class, mBundle);
                                    break;

                                case "26": //核查
                                    mBundle.putString("ywbh", info.getYwbbh());
                                    // dqlx and dqlxmc are added only when ryyjzt is present, so
                                    // both keys are absent from the bundle when it is null.
                                    if (info.getRyyjzt() != null) {
                                        mBundle.putString("dqlx", info.getRyyjzt().getCode());
                                        mBundle.putString("dqlxmc", info.getRyyjzt().getName());
                                    }
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, HeChaSureActivity.class, mBundle);
                                    break;
                                case "28"://待办单
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, TaskDbdInfoActivity.class, mBundle);
                                    break;
                                case "29"://超期未报到
                                    // Code 29 sends code 15 with a fixed name and overwrites the
                                    // bh put above with the xyrbh value, so for this case bh and
                                    // id hold the same value.
                                    mBundle.putString("code", "15");
                                    mBundle.putString("name", "超期未报到");
                                    mBundle.putString("bh", info.getXyrbh());
                                    mBundle.putString("yjzt", info.getYjztbh());
                                    mBundle.putString("xyrXm", info.getXm());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, PeopleStatusAddActivity.class, mBundle);
                                    break;
                                case "30":
                                    // Code 30 adds the ywbbh value under ywbh and the person's
                                    // name under xm.
                                    mBundle.putString("ywbh", info.getYwbbh());
                                    mBundle.putString("xm", info.getXm());
                                    XIntentUtil.redirectToNextActivity(TaskCenListHolder.this.mContext, TaskCsxjInfoActivity.class, mBundle);
                                    break;
                            }
                        }
                    }

                });
            }
        }
    }
}
