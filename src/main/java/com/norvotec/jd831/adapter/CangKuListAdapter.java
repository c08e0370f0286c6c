/*
 * Shows a read-only summary for each storehouse: its name, camera yes/no text from StrUtils and
 * the chemical count from getHxpsl. Tapping a row opens ChuShiCkAddActivity with the storehouse
 * bean as "info". The bundle also carries the full chemical choice list as "hxp" and that
 * storehouse's HxpAllBean list as "gList".
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpEntity;
import com.norvotec.jd831.ui.works.qiye.ChuShiCkAddActivity;
import com.norvotec.jd831.utils.StrUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库列表
 */
public class CangKuListAdapter extends RecyclerView.Adapter<CangKuListAdapter.Holder> {
    private Context context;
    private List<CangHxpListEntity.CkxxListBean> list;
    /**
     * The same choice list for every row, forwarded unchanged on each tap.
     */
    private List<HxpEntity> listHxp;

    public CangKuListAdapter(Context contex, List<CangHxpListEntity.CkxxListBean> list,  List<HxpEntity> listHxp) {
        this.context = contex;
        this.list = list;
        this.listHxp = listHxp;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final CangHxpListEntity.CkxxListBean canKuMsgEntity = list.get(position);
        //仓库名称
        holder.mTvCkName.setText(canKuMsgEntity.getMc());
        //是否接入摄像头
        holder.mTvIsSxt.setText("是否接入摄像头："+ StrUtils.getIsYesNoText(canKuMsgEntity.getSfSxt()+""));
        //接入化学品
        holder.mTvHxpNum.setText("化学品种类："+canKuMsgEntity.getHxpsl());
        holder.itemView.setOnClickListener(v->{
            //点击修改进入详情
            Bundle bundle = new Bundle();
            bundle.putSerializable("info",canKuMsgEntity);
            // These casts succeed only when the runtime list types are Serializable, as ArrayList
            // is; otherwise they throw ClassCastException.
            bundle.putSerializable("hxp",(Serializable)listHxp);
            bundle.putSerializable("gList",(Serializable)canKuMsgEntity.getHxpAllBeanList());
            XIntentUtil.redirectToNextActivity(context, ChuShiCkAddActivity.class,bundle);
        });


    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Uses the same item_cang_ku_list layout as CangKuCshListAdapter, but looks up only the three
     * summary text views.
     */
    class Holder extends RecyclerView.ViewHolder {
        //仓库名称
        TextView mTvCkName;
        //是否接入摄像头
        TextView mTvIsSxt;
        //接入化学品
        TextView mTvHxpNum;
        Holder(View view) {
            super(view);
            mTvCkName = (TextView) view.findViewById(R.id.tv_ck_name);
            mTvIsSxt = (TextView) view.findViewById(R.id.tv_is_sxt);
            mTvHxpNum = (TextView) view.findViewById(R.id.tv_hxp_num);
        }
    }

}
