/*
 * Lists storehouses (CkxxListBean) by name, each with an add-chemical button. The button appends a
 * blank HxpAllBean tagged with that storehouse's Bh to the shared hxpGgListAll list. Because the
 * list is shared across all rows, entries from different storehouses sit together and are told
 * apart only by their ckBh. The caller reads the collected entries back through getHxpGgListAll.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CangHxpListEntity;
import com.norvotec.jd831.bean.HxpAllBean;
import com.norvotec.jd831.bean.HxpEntity;

import java.util.ArrayList;
import java.util.List;

public class CangKuCshListAdapter extends RecyclerView.Adapter<CangKuCshListAdapter.Holder> {
    private Context context;

    private List<CangHxpListEntity.CkxxListBean> list;
    /**
     * Chemical entries for all storehouses in one list, each linked to its storehouse by ckBh.
     */
    private List<HxpAllBean> hxpGgListAll;
    private List<HxpEntity> hxpChoiceList;

    public CangKuCshListAdapter(Context contex, List<CangHxpListEntity.CkxxListBean> list,List<HxpEntity> hxpChoiceList,List<HxpAllBean> ggAllBean) {
        this.context = contex;
        this.list = list;
        this.hxpChoiceList = hxpChoiceList;
        this.hxpGgListAll = ggAllBean;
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
        holder.mBtAddHxp.setOnClickListener(v->{
            // Each new entry starts with this row's storehouse Bh, an empty chemical Bh and an
            // empty, non-null spec list. The entry is only appended; nothing in this adapter
            // redraws a view afterwards.
            HxpAllBean ggAllBean = new HxpAllBean();
            ggAllBean.setCkBh(canKuMsgEntity.getBh());
            ggAllBean.setHxpBh("");
            ggAllBean.setGgBeanList(new ArrayList<>());
            hxpGgListAll.add(ggAllBean);
        });



    }

    /**
     * Returns the same list instance given to the constructor, so the caller sees every appended
     * entry.
     */
    public List<HxpAllBean> getHxpGgListAll() {
        return hxpGgListAll;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holder for item_cang_ku_list; binding sets only the storehouse name and the add button's
     * click handler.
     */
    class Holder extends RecyclerView.ViewHolder {
        //添加化学品
        TextView mBtAddHxp;
        //添加化学品的配置，类别
        RecyclerView mRecycleHxp;
        //仓库名称
        TextView mTvCkName;
        Holder(View view) {
            super(view);
            mTvCkName = (TextView) view.findViewById(R.id.tv_ck_name);
            mBtAddHxp = (TextView) view.findViewById(R.id.bt_add_hxp);
            // The row layout is shared with CangKuListAdapter, whose rows keep the button hidden.
            mBtAddHxp.setVisibility(View.VISIBLE);
        }
    }

}
