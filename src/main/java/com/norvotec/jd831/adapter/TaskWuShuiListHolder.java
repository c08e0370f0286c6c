/*
 * Fills one list row for a sampling task from a WsCyRwListEntity and decides where a tap on the
 * row leads. IViewHolder supplies the row layout and builds the inner ViewHolder; initView looks
 * up the views once, and onBindData runs on every bind to set the texts and replace both click
 * listeners. The countdown wording depends on the "taskws" string read from XShareCacheUtils, so
 * it must be stored before rows are bound. A tap checks the sampling type, the current sampling
 * window and, when getWzXz is 1, the device location, then opens one of three entry activities
 * with a Bundle keyed by the task's bh.
 */
package com.norvotec.jd831.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.ui.works.sewage.TaskWsAddActivity;
import com.norvotec.jd831.ui.works.sewage.TaskWsDdAddActivity;
import com.norvotec.jd831.ui.works.sewage.TaskWsHhAddActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.MapUtils;
import com.norvotec.jd831.utils.StrUtils;

public class TaskWuShuiListHolder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_wsjc_list;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Every text view set in onBindData is written in each of its branches, so a recycled row
     * shows no text left over from the item it held before.
     */
    public class ViewHolder extends XViewHolder<WsCyRwListEntity> {

        private LinearLayout mBtDaoHang;
        /**
         * tvSfDd shows the fixed-point flag from getWsCyFs, mTvCyDate the time-of-day windows and
         * mTvKsTime the date range.
         */
        private TextView mTvInfo, mTvTitle, mTvDay, mTvKsTime, mTvCyDate, mTvTag, tvSfDd;
        private ImageView mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvTag = view.findViewById(R.id.iv_tag);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvTag = view.findViewById(R.id.tv_tag);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvInfo = view.findViewById(R.id.tv_info);
            mTvKsTime = view.findViewById(R.id.tv_ks_time);
            mTvCyDate = view.findViewById(R.id.tv_cy_date);
            mBtDaoHang = view.findViewById(R.id.bt_dao_hang);
            tvSfDd = view.findViewById(R.id.tv_sf_dd);
        }

        @Override
        protected void onBindData(WsCyRwListEntity entity) {
            String name = StrUtils.getDev(entity.getCsMc(), entity.getCydMc());
            // Titles longer than 13 characters get width 0 with weight 1.0, so the title takes
            // only the row's spare space and wraps instead of pushing its neighbours out; 13
            // characters or fewer keep their natural width. The params are set on every bind
            // because a recycled row may still carry the other kind.
            if (name.length() > 13) {
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            } else {
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            mTvTitle.setText(StrUtils.getDev(entity.getCsMc(), entity.getCydMc()));
            mTvInfo.setText(StrUtils.getDev(entity.getCsDz(), entity.getCydDz()));

            // With no end date only the start date is shown; with an end date, type codes "2" and
            // "3" still show only the start, while any other code, or no type at all, shows "start
            // 至 end".
            if (TextUtils.isEmpty(entity.getCyRqJssj())) {
                mTvKsTime.setText("取样日期：" + entity.getCyRqKssj());
            } else {
                if (entity.getWsCyLx() != null) {
                    if (entity.getWsCyLx().getCode().equals("2") || entity.getWsCyLx().getCode().equals("3")) {
                        mTvKsTime.setText("取样日期：" + entity.getCyRqKssj());
                    } else {
                        mTvKsTime.setText("取样日期：" + entity.getCyRqKssj() + " 至 " + entity.getCyRqJssj());
                    }
                } else {
                    mTvKsTime.setText("取样日期：" + entity.getCyRqKssj() + " 至 " + entity.getCyRqJssj());
                }
            }

            // A "taskws" value of "1" selects the countdown wording and anything else the overdue
            // wording: getJlzxts 3 gives "距离结束：3天" in the first mode and "逾期：3天" in the second,
            // while 0 gives "今日执行" or an empty text.
            String taskws = XShareCacheUtils.getInstance().getString("taskws");
            if (taskws.equals("1")) {
                if (entity.getJlzxts() != 0) {
                    mTvDay.setText("距离结束：" + entity.getJlzxts() + "天");
                } else {
                    mTvDay.setText("今日执行");
                }
            } else {
                if (entity.getJlzxts() == 0) {
                    mTvDay.setText("");
                } else {
                    mTvDay.setText("逾期：" + entity.getJlzxts() + "天");
                }
            }
            String zqType = "";
            if (entity.getWsCyLx() != null) {
                mTvTag.setVisibility(View.VISIBLE);
                // The tag shows the first two characters of the type name, or nothing when the
                // name is empty.
                zqType = TextUtils.isEmpty(entity.getWsCyLx().getName()) ? "" : entity.getWsCyLx().getName().substring(0, 2);
                mTvTag.setText(zqType);

                // Code "1" shows only the first sampling window. Each start and end time is split
                // on a space and element 1 is kept, so a value like "yyyy-MM-dd 08:00:00" must
                // contain that space; it yields "08:00:00", giving for example "08:00:00 至
                // 10:00:00".
                if (entity.getWsCyLx().getCode().equals("1")) {
                    String cyDate = "";
                    if (entity.getQysjd() != null && entity.getQysjd().size() > 0) {
                        String[] qyOne = entity.getQysjd().get(0).getKsSj().split(" ");
                        String[] qyTwo = entity.getQysjd().get(0).getJsSj().split(" ");
                        cyDate = qyOne[1] + " 至 " + qyTwo[1];
                        mTvCyDate.setText(cyDate);
                    } else {
                        mTvCyDate.setText("-");
                    }
                } else if (entity.getWsCyLx().getCode().equals("2")) {
                    String cyDate = "";
                    if (entity.getQysjd() != null && entity.getQysjd().size() > 0) {
                        // Code "2" lists every window on its own line: each entry ends with "\n"
                        // and the last character is cut after the loop, so two windows give
                        // "08:00:00 至 10:00:00\n14:00:00 至 16:00:00" with no trailing newline.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < entity.getQysjd().size(); i++) {
                            String[] qyOne = entity.getQysjd().get(i).getKsSj().split(" ");
                            String[] qyTwo = entity.getQysjd().get(i).getJsSj().split(" ");
                            cyDate = qyOne[1] + " 至 " + qyTwo[1] + "\n";
                            buffer.append(cyDate);
                        }
                        if (buffer.length() > 0) {
                            mTvCyDate.setText(buffer.substring(0, buffer.length() - 1) + "");
                        } else {
                            mTvCyDate.setText("-");
                        }
                    } else {
                        mTvCyDate.setText("-");
                    }
                } else if (entity.getWsCyLx().getCode().equals("3")) {
                    mTvCyDate.setText("-");
                } else {
                    mTvCyDate.setText("-");
                }
            } else {
                mTvCyDate.setText("-");
                mTvTag.setText("");
                mTvTag.setVisibility(View.GONE);
            }
            // Only getWsCyFs code "1" reads as not fixed-point ("否"); any other code reads "是",
            // and a missing value reads "否".
            if (entity.getWsCyFs() != null) {
                if (entity.getWsCyFs().getCode().equals("1")) {
                    tvSfDd.setText("是否定点：否");
                } else {
                    tvSfDd.setText("是否定点：是");
                }
            } else {
                tvSfDd.setText("是否定点：否");
            }

            // With no sampling type the tap does nothing. Each branch below runs the same three
            // location checks in the same order before navigating, and they apply only when
            // getWzXz is 1.
            itemView.setOnClickListener(v -> {
                if (entity.getWsCyLx() != null) {
                    if (entity.getWsCyLx().getCode().equals("1")) {
                        long newTime = System.currentTimeMillis();
                        String qybh = "";
                        String qyKssj = "";
                        String qyJssj = "";
                        // Find the sampling period that contains the current time
                        for (int i = 0; entity.getQysjd() != null && i < entity.getQysjd().size(); i++) {
                            // Bounds are parsed with "yyyy-MM-dd HH:mm:ss" and compared
                            // inclusively with the current time in milliseconds; the first window
                            // that matches is taken.
                            long startItime = XDateUtil.getDateByFormat(entity.getQysjd().get(i).getKsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                            long endItime = XDateUtil.getDateByFormat(entity.getQysjd().get(i).getJsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                            if (newTime >= startItime && newTime <= endItime) {
                                qybh = entity.getQysjd().get(i).getBh();
                                qyKssj = entity.getQysjd().get(i).getKsSj();
                                qyJssj = entity.getQysjd().get(i).getJsSj();
                                break;
                            }
                        }
                        // An empty qybh means no window holds the current moment, or the list is
                        // null or empty, so a toast asks the user to sample within the set time
                        // and nothing opens.
                        if (TextUtils.isEmpty(qybh)) {
                            XToastUtil.showToast(mContext, "请在指定时间段内进行采样");
                            return;
                        }
                        // Only type "1" passes the matched window's bh and its start and end
                        // times; the other branches pass just bh and cylx.
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", entity.getBh());
                        bundle.putString("qybh", qybh);
                        bundle.putString("qyKssj", qyKssj);
                        bundle.putString("qyJssj", qyJssj);
                        bundle.putString("cylx", entity.getWsCyLx().getCode());

                        // The location service must be on first, then the fine-location permission
                        // granted; the distance check comes last, so it is reached only after both
                        // have passed.
                        if (entity.getWzXz() == 1 && !XPermissionUtil.isLocServiceEnable(mContext)) {
                            XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                            return;
                        }

                        if (entity.getWzXz() == 1 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                            return;
                        }
                        // The distance limit applies only when getWsCyFs is "1":
                        // StrUtils.jumpMapJL is given the entity's getWd and getJd, and a result
                        // above 1000 stops the tap with an out-of-range toast.
                        if (entity.getWzXz() == 1 && entity.getWsCyFs() != null && entity.getWsCyFs().getCode().equals("1") && StrUtils.jumpMapJL(entity.getWd(), entity.getJd()) > 1000) {
                            XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                            return;
                        }
                        // getWsCyFs "1" opens TaskWsAddActivity and any other code
                        // TaskWsDdAddActivity; a null getWsCyFs opens nothing even after every
                        // check has passed.
                        if (entity.getWsCyFs() != null) {
                            if (entity.getWsCyFs().getCode().equals("1")) {
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                            } else {
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    } else if (entity.getWsCyLx().getCode().equals("3")) {
                        // Type "3" skips the time-window lookup, so it can be opened at any time,
                        // but otherwise runs the same checks and reaches the same targets as type
                        // "1".
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", entity.getBh());
                        bundle.putString("cylx", entity.getWsCyLx().getCode());
                        if (entity.getWzXz() == 1 && !XPermissionUtil.isLocServiceEnable(mContext)) {
                            XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                            return;
                        }

                        if (entity.getWzXz() == 1 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                            return;
                        }
                        if (entity.getWzXz() == 1 && entity.getWsCyFs() != null && entity.getWsCyFs().getCode().equals("1") && StrUtils.jumpMapJL(entity.getWd(), entity.getJd()) > 1000) {
                            XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                            return;
                        }
                        if (entity.getWsCyFs() != null) {
                            if (entity.getWsCyFs().getCode().equals("1")) {
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsAddActivity.class, bundle);
                            } else {
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    } else {
                        // Any other type code runs the same checks but opens TaskWsHhAddActivity
                        // when getWsCyFs is "1".
                        Bundle bundle = new Bundle();
                        bundle.putString("bh", entity.getBh());
                        bundle.putString("cylx", entity.getWsCyLx().getCode());
                        if (entity.getWzXz() == 1 && !XPermissionUtil.isLocServiceEnable(mContext)) {
                            XToastUtil.showToast(mContext, "您尚未开启手机中的《位置信息》功能，请打开位置服务功能");
                            return;
                        }

                        if (entity.getWzXz() == 1 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            XToastUtil.showToast(mContext, "系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限");
                            return;
                        }
                        if (entity.getWzXz() == 1 && entity.getWsCyFs() != null && entity.getWsCyFs().getCode().equals("1") && StrUtils.jumpMapJL(entity.getWd(), entity.getJd()) > 1000) {
                            XToastUtil.showToast(mContext, "您当前位置超出采样范围，请前往指定采样点进行采样");
                            return;
                        }
                        if (entity.getWsCyFs() != null) {
                            if (entity.getWsCyFs().getCode().equals("1")) {
                                XIntentUtil.redirectToNextActivity(mContext, TaskWsHhAddActivity.class, bundle);
                            } else {
                                // For a getWsCyFs other than "1", a non-empty getCydBh still leads
                                // to TaskWsHhAddActivity; only an empty one leads to
                                // TaskWsDdAddActivity.
                                if (!TextUtils.isEmpty(entity.getCydBh()))
                                    XIntentUtil.redirectToNextActivity(mContext, TaskWsHhAddActivity.class, bundle);
                                else
                                    XIntentUtil.redirectToNextActivity(mContext, TaskWsDdAddActivity.class, bundle);
                            }
                        }
                    }
                }
            });

            // The navigation button lets the user pick a map app through DialogUtils.mapDialog;
            // choice "1" goes to the first MapUtils helper and any other to the second, both given
            // the address StrUtils.getDev picks from getCsDz and getCydDz.
            mBtDaoHang.setOnClickListener(v -> {
                DialogUtils.mapDialog(mContext, (s, s1) -> {
                    if (s.equals("1")) {
                        MapUtils.openGaoDe(mContext, StrUtils.getDev(entity.getCsDz(), entity.getCydDz()));
                    } else {
                        MapUtils.goToBaiduMap(mContext, StrUtils.getDev(entity.getCsDz(), entity.getCydDz()));
                    }
                });

            });
        }
    }

}
