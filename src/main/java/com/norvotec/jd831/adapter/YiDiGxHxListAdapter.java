/*
 * Read-only adapter for relation entries. Each row of item_zxd_gx_add_info shows the entry's
 * getXm, getGx, getJydw and getDh values in four text views. It keeps the caller's list reference,
 * so later changes appear after the caller notifies the adapter.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.YiDiSureInfoEntity;

import java.util.List;

public class YiDiGxHxListAdapter extends RecyclerView.Adapter<YiDiGxHxListAdapter.Holder> {

    private Context context;
    private List<YiDiSureInfoEntity.ZxdRelationListBean> list;

    public YiDiGxHxListAdapter(Context context, List<YiDiSureInfoEntity.ZxdRelationListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zxd_gx_add_info, parent,
                false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every bind writes all four fields, so a recycled row keeps nothing from the entry it
        // showed before.
        YiDiSureInfoEntity.ZxdRelationListBean entity = list.get(position);
        holder.mEtName.setText(entity.getXm());
        holder.mEtRelative.setText(entity.getGx());
        holder.mEtUnit.setText(entity.getJydw());
        holder.mEtPhone.setText(entity.getDh());
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift whenever rows are inserted or removed.
        return position;
    }



    class Holder extends RecyclerView.ViewHolder {
        /**
         * These views are held as TextView, so the layout views may be TextView or any subclass
         * such as EditText. getJydw goes into the tv_address view and getDh into tv_phone.
         */
        TextView mEtName, mEtRelative, mEtUnit, mEtPhone;

        Holder(View itemView) {
            super(itemView);

            mEtName = itemView.findViewById(R.id.et_name);
            mEtRelative = itemView.findViewById(R.id.et_relative);
            mEtUnit = itemView.findViewById(R.id.tv_address);
            mEtPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
