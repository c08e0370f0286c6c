/*
 * Binds one TaskSpListEntity to a list row that shows its title, its starter, its start date and
 * an icon picked from its business type. A nested list shows only the first executor until a
 * toggle button swaps in the full executor list. Tapping the row packs the task's identifiers into
 * a Bundle and opens a detail screen, which is also chosen by the business type string. The outer
 * class gives the shared recycler framework its layout and holder factory. Each time a row is
 * bound, onBindData resets the views and listeners the row needs, because rows are reused.
 */
package com.norvotec.jd831.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.norvotec.jd831.ui.works.report.WeiReportInfoActivity;
import com.norvotec.jd831.ui.works.sign.SignInfoActivity;
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.ui.works.task.PerStatusSpInfoActivity;
import com.norvotec.jd831.ui.works.task.TaskMuBiaoSpInfoActivity;
import com.norvotec.jd831.ui.works.task.XiaoLeaveActivity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanXieYiInfoActivity;
import com.norvotec.jd831.ui.works.year.YearKaoInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the framework the row layout and a factory for the inner ViewHolder, which does all the
 * binding.
 */
public class TaskCenSpingListHolder extends IViewHolder {
    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_cen_sp_list;
    }

    /**
     * initView finds the views once when the holder is built, and onBindData runs for every item
     * later bound to the same reused row.
     */
    public class ViewHolder extends XViewHolder<TaskSpListEntity> {

        private ImageView mIvTag;
        private TextView mTvTitle;
        private TextView mTvName;
        private TextView mTvKsTime;
        private RecyclerView mRecycle;
        private TextView mBtMore;
        private LinearLayout mLinSpIng;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View root) {
            mIvTag = (ImageView) root.findViewById(R.id.iv_tag);
            mTvTitle = (TextView) root.findViewById(R.id.tv_title);
            mTvName = (TextView) root.findViewById(R.id.tv_name);
            mTvKsTime = (TextView) root.findViewById(R.id.tv_ks_time);
            mRecycle = (RecyclerView) root.findViewById(R.id.recycle);
            mBtMore = (TextView) root.findViewById(R.id.bt_more);
            mLinSpIng = (LinearLayout) root.findViewById(R.id.lin_sp_ing);
            // The layout manager is set once per holder here; later binds only swap adapters on
            // this nested list.
            mRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        protected void onBindData(final TaskSpListEntity model) {

            mTvTitle.setText(model.getBusinessCNName());
            mTvName.setText("发起人：" + model.getStarter());
            mTvKsTime.setText("开始时间：" + model.getDate());
            // Set back to visible on every bind so a reused row always shows this section.
            mLinSpIng.setVisibility(View.VISIBLE);

            // A null executor list and an empty one take the same else branch.
            if (model.getExecutors() != null && model.getExecutors().size() > 0){
                // The toggle is shown only for two or more executors. For example, with 3
                // executors the label ends in "(3)" and carries the down arrow, while 1 executor
                // hides the button because the collapsed list already shows everyone.
                if (model.getExecutors().size() > 1){
                    mBtMore.setText("查看更多执行人("+model.getExecutors().size()+")");
                    Drawable nav_down=mContext.getResources().getDrawable(R.mipmap.ic_top_down);
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds must
                    // be set to its natural size first or the arrow would not show.
                    nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
                    mBtMore.setCompoundDrawables(null, null, nav_down, null);
                    mBtMore.setVisibility(View.VISIBLE);
                }else{
                    mBtMore.setVisibility(View.GONE);
                }
                // The collapsed list holds only the first executor. It is kept in this final local
                // so the click handler can put it back later.
                final List<TaskSpListEntity.ExecutorsBean> zx = new ArrayList<>();
                zx.add(model.getExecutors().get(0));
                mRecycle.setAdapter(new TaskSpingZxrListAdapter(mContext,zx));
                // A one-element array is a flag the lambda is allowed to change. It is created
                // fresh on each bind, so every newly bound item starts collapsed, and the new
                // listener replaces the one left by the row's previous item.
                boolean[] collapsed = new boolean[]{true};
                mBtMore.setOnClickListener(v -> {
                    if (collapsed[0]){
                        // Expanding installs a new adapter over the model's full executor list
                        // instead of changing zx, so zx stays ready for collapsing.
                        mRecycle.setAdapter(new TaskSpingZxrListAdapter(mContext,model.getExecutors()));
                        mBtMore.setText("收起");
                        Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.ic_top_on);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mBtMore.setCompoundDrawables(null, null, nav_up, null);
                    }else{
                        // Collapsing restores the one-executor adapter, the label with the count
                        // and the down arrow, which puts the row back in its state right after
                        // binding.
                        mRecycle.setAdapter(new TaskSpingZxrListAdapter(mContext,zx));
                        mBtMore.setText("查看更多执行人("+model.getExecutors().size()+")");
                        Drawable nav_up=mContext.getResources().getDrawable(R.mipmap.ic_top_down);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        mBtMore.setCompoundDrawables(null, null, nav_up, null);
                    }

                    // The flag flips after the branch runs, so each click takes the path opposite
                    // to the one before.
                    collapsed[0] = !collapsed[0];
                });
            }else{
                mBtMore.setVisibility(View.GONE);
                // Clearing the adapter keeps a reused row from still showing the executors of the
                // item it held before.
                mRecycle.setAdapter(null);
            }

            // With a null or empty type the default icon is shown.
            if (!TextUtils.isEmpty(model.getBusinessType())){
                // Types 6, 10, 15, 26 and 29, any type not listed and an empty type all get the
                // ic_ji_du icon. Type 12 is the only one that uses a drawable resource instead of
                // a mipmap.
                switch (model.getBusinessType()){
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
                    case "6":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "7":
                        mIvTag.setImageResource(R.mipmap.ic_year_kaocha);
                        break;
                    case "8":
                        mIvTag.setImageResource(R.mipmap.ic_wfxyi);
                        break;
                    case "9":
                        mIvTag.setImageResource(R.mipmap.ic_yzwfxiyi);
                        break;
                    case "10":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "11":
                        mIvTag.setImageResource(R.mipmap.ic_sign);
                        break;
                    case "12":
                        mIvTag.setImageResource(R.drawable.ic_wei_gbg);
                        break;
                    case "15":
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                    case "16":
                        mIvTag.setImageResource(R.mipmap.ic_xiaojia);
                        break;
                    case "21":
                        mIvTag.setImageResource(R.mipmap.ic_chengjie);
                        break;
                    case "22":
                        mIvTag.setImageResource(R.mipmap.ic_zfjy);
                        break;
                    case "25":
                        mIvTag.setImageResource(R.mipmap.ic_lxzhs);
                        break;
                    case "26":
                    case "29":
                    default:
                        mIvTag.setImageResource(R.mipmap.ic_ji_du);
                        break;
                }
            }else{
                mIvTag.setImageResource(R.mipmap.ic_ji_du);
            }

            // The row listener is replaced on each bind and captures this model, so a tap always
            // opens the item currently bound.
            itemView.setOnClickListener(view -> {
                Bundle b = new Bundle();
                b.putString("tid",model.getTaskId());
                b.putString("key",model.getProcessdefinitionKey());
                b.putString("id",model.getBusinessId());
                b.putString("pro",model.getProcessIncetance());
                b.putString("aid",model.getAssigned());
                // Every row in this list sends "tag" as "3", whatever its business type.
                b.putString("tag","3");

                // A null type is mapped to "" because a switch on a null String throws
                // NullPointerException. "" matches no case and reaches the default branch.
                switch (model.getBusinessType() == null ? "" : model.getBusinessType()){
                    // Some types share a screen: 0 and 1, 6 and 10, and 8 and 9. Types 26 and 29
                    // reach the same activity through separate cases.
                    case "0":
                    case "1":
                        XIntentUtil.redirectToNextActivity(mContext, UrineInfoActivity.class,b);
                        break;
                    case "3":
                        XIntentUtil.redirectToNextActivity(mContext, TalkInfoActivity.class,b);
                        break;
                    case "4":
                        XIntentUtil.redirectToNextActivity(mContext, HomeVisitInfoActivity.class,b);
                        break;
                    case "5":
                        XIntentUtil.redirectToNextActivity(mContext, LeaveInfoActivity.class,b);
                        break;
                    case "6":
                    case "10":
                        XIntentUtil.redirectToNextActivity(mContext, PingGuInfoActivity.class,b);
                        break;
                    case "7":
                        XIntentUtil.redirectToNextActivity(mContext, YearKaoInfoActivity.class,b);
                        break;
                    case "8":
                    case "9":
                        XIntentUtil.redirectToNextActivity(mContext, WeiFanXieYiInfoActivity.class,b);
                        break;
                    case "11":
                        XIntentUtil.redirectToNextActivity(mContext, SignInfoActivity.class,b);
                        break;
                    case "12":
                        XIntentUtil.redirectToNextActivity(mContext, WeiReportInfoActivity.class,b);
                        break;
                    case "15":
                        XIntentUtil.redirectToNextActivity(mContext, ViolationInfoActivity.class,b);
                        break;
                    case "16":
                        XIntentUtil.redirectToNextActivity(mContext, XiaoLeaveActivity.class,b);
                        break;
                    case "21":
                        XIntentUtil.redirectToNextActivity(mContext, PunishInfoActivity.class,b);
                        break;
                    case "25":
                        XIntentUtil.redirectToNextActivity(mContext, PerStatusSpInfoActivity.class,b);
                        break;
                    case "26":
                        XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class,b);
                        break;
                    case "29":
                        XIntentUtil.redirectToNextActivity(mContext, PeopleStatusInfoActivity.class,b);
                        break;
                    // Type 32 opens a screen here, but it has no icon case above, so it shows the
                    // default icon.
                    case "32":
                        XIntentUtil.redirectToNextActivity(mContext, TaskMuBiaoSpInfoActivity.class,b);
                        break;
                    // Any type not listed, including a null or empty one, starts no activity, so
                    // tapping that row does nothing.
                    default:

                        break;
                }
            });
        }
    }
}
