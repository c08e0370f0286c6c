/*
 * Edits the chemicals of one storehouse. Each HxpAllBean row shows a numbered title, the chosen
 * chemical name and a nested spec list drawn by CangKuCshThreeListAdapter. Tapping the name opens
 * a BaseHxpDialog over hxpChoiceList and writes the pick into the bean. Adding or tapping a spec
 * starts ChuShiCkHxpAddActivity with "po", this row's index, and "poz", the spec's index or -1 for
 * a new spec. Tapping the title removes the row from the shared list.
 */
package com.norvotec.jd831.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpAllBean;
import com.norvotec.jd831.bean.HxpEntity;
import com.norvotec.jd831.ui.works.qiye.ChuShiCkHxpAddActivity;
import com.norvotec.jd831.widget.BaseHxpDialog;

import java.util.ArrayList;
import java.util.List;

public class CangKuCshTwoListAdapter extends RecyclerView.Adapter <CangKuCshTwoListAdapter.Holder> {
    private Context context;

    private List<HxpAllBean> list;
    private List<HxpEntity> hxpChoiceList;
    private CangHxpListEntity.CkxxListBean ckxxListBean;
    public CangKuCshTwoListAdapter(Context contex, CangHxpListEntity.CkxxListBean ckxxListBean, List<HxpAllBean> list, List<HxpEntity> hxpChoiceList) {
        this.context = contex;
        this.list = list;
        this.hxpChoiceList = hxpChoiceList;
        this.ckxxListBean = ckxxListBean;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_two_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final HxpAllBean hxpAllBean = list.get(position);
        //选择化学品
        holder.mTvHcpClass.setText(hxpAllBean.getHxpMc());
        // Titles count from 1; for example, position 0 shows "化学品1".
        holder.mBtTitleDel.setText("化学品"+(position+1));
        //加载化学品
        CangKuCshThreeListAdapter cangKuCshThreeListAdapter =new CangKuCshThreeListAdapter(context, hxpAllBean.getGgBeanList());
        holder.mRecycleHxpGg.setAdapter(cangKuCshThreeListAdapter);
        // Editing an existing spec sends the chemical row index, the spec index and the spec bean
        // itself under "info".
        cangKuCshThreeListAdapter.setOnItemClickListener((hxpGgBean, poz)->{
            //点击数据编辑
            Bundle bundle = new Bundle();
            bundle.putInt("po", position);
            bundle.putInt("poz", poz);
            bundle.putSerializable("info", hxpGgBean);
            XIntentUtil.redirectToNextActivity(context, ChuShiCkHxpAddActivity.class, bundle);
        });

        //添加规格
        holder.mBtAddGg.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putInt("po", position);
            // -1 tells this path apart from the edit path, which always sends a real spec index of
            // 0 or more.
            bundle.putInt("poz", -1);
            // When specs already exist, the first spec's GgDw is sent as "dw"; for an empty or
            // null list no "dw" key is added.
            if(hxpAllBean.getGgBeanList()!=null&&hxpAllBean.getGgBeanList().size()>0){
                bundle.putString("dw", hxpAllBean.getGgBeanList().get(0).getGgDw());
            }
            XIntentUtil.redirectToNextActivity(context,ChuShiCkHxpAddActivity.class,bundle);
        });

        holder.mTvHcpClass.setOnClickListener(v->{
            //弹框显示
            if(hxpChoiceList!=null&&hxpChoiceList.size()>0){
                BaseHxpDialog baseHxpDialog = new BaseHxpDialog((Activity)context,(ArrayList)hxpChoiceList);
                // On a pick, copies the chosen Bh and HxpMc into the bean and updates this row's
                // text directly, with no rebind.
                baseHxpDialog.setOnClickDataListener(()->{
                    hxpAllBean.setHxpBh(baseHxpDialog.getData().getBh());
                    hxpAllBean.setHxpMc(baseHxpDialog.getData().getHxpMc());
                    holder.mTvHcpClass.setText(baseHxpDialog.getData().getHxpMc());
                });
                baseHxpDialog.show();
            }
        });

        // Removes the row, then a full refresh renumbers the titles and rebinds the positions
        // captured by the click handlers.
        holder.mBtTitleDel.setOnClickListener(v->{
            list.remove(position);
            CangKuCshTwoListAdapter.this.notifyDataSetChanged();
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class Holder extends RecyclerView.ViewHolder {
        //化学品种类
        TextView mTvHcpClass;
        //化学品规格列表
        RecyclerView mRecycleHxpGg;
        //添加加载的化学品规格
        TextView mBtAddGg;

        TextView mBtTitleDel;
        Holder(View view) {
            super(view);
            mTvHcpClass = (TextView)view.findViewById(R.id.tv_hcp_class);
            mRecycleHxpGg = (RecyclerView)view.findViewById(R.id.recycle_hxp_gg);
            mBtAddGg = (TextView) view.findViewById(R.id.bt_add_gg);
            // The nested list needs its layout manager before an adapter can show items, so it is
            // set once per holder.
            mRecycleHxpGg.setLayoutManager(new LinearLayoutManager(context));
            mBtTitleDel = (TextView) view.findViewById(R.id.bt_title_del);
        }
    }
}
