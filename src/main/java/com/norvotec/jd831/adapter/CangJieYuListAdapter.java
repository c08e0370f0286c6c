/*
 * Adapter that shows each HxpGgIntBean as one text line that starts with its getJy() amount. It
 * uses the same layout and format as CangDangQianListAdapter.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

/**
 * 存接余信息
 */
public class CangJieYuListAdapter extends RecyclerView.Adapter<CangJieYuListAdapter.Holder> {
    private Context context;
    private List<HxpGgIntBean> list;

    public CangJieYuListAdapter(Context context, List<HxpGgIntBean> datas) {
        this.context = context;
        this.list = datas;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cang_jieyu_list, parent, false);
        Holder viewHolder = new Holder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        HxpGgIntBean bean = list.get(position);
        // getJy() goes through StrUtils.getDev with "0" as the second argument and is then parsed
        // as a double, so the line shows a decimal form: "3" becomes "3.0". A non-numeric string
        // makes parseDouble throw NumberFormatException during binding.
        double jy = Double.parseDouble(StrUtils.getDev(bean.getJy(),"0"));

        holder.mTvCkName.setText(jy + bean.getDw() + "　　" + bean.getGgSl() + bean.getGgDw() + "/" + bean.getDw());


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTvCkName;

        Holder(View itemView) {
            super(itemView);
            mTvCkName = (TextView) itemView.findViewById(R.id.tv_ck_name);
        }
    }
}
