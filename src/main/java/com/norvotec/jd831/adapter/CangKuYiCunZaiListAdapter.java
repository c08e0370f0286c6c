/*
 * Lists existing warehouses with one row per CanKuMsgEntity, numbered from one. Each row fills
 * editable boxes with mc, sxtXlh and sxtYzm, and sets a toggle image and the visibility of the
 * lin_xlh section from the sfSxt flag. The adapter only writes into these views; it never reads
 * edits back from the EditTexts and attaches no listeners.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CanKuMsgEntity;

import java.util.List;

/**
 * 仓库已存在列表
 */
public class CangKuYiCunZaiListAdapter extends RecyclerView.Adapter<CangKuYiCunZaiListAdapter.Holder> {

    private Context context;
    private List<CanKuMsgEntity> list;

    public CangKuYiCunZaiListAdapter(Context context, List<CanKuMsgEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so list.get in onBindViewHolder is never reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_old_list, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CanKuMsgEntity canKuMsgEntity = list.get(position);
        // Titles count from one, so the third row reads 仓库3. The number comes from the bind
        // position, so titles follow the rows when they are rebound after a change.
        holder.mBtTitleDel.setText("仓库" + (position+1));
        holder.mEtName.setText(canKuMsgEntity.getMc());
        holder.mEtXxtXlh.setText(canKuMsgEntity.getSxtXlh());
        holder.mEtXxtYzm.setText(canKuMsgEntity.getSxtYzm());
        // Only sfSxt 0 shows the off image and hides lin_xlh; any other value, e.g. 1, shows the
        // on image and the section. Both branches set both views, so a recycled row never keeps
        // the previous row's state.
        if(canKuMsgEntity.getSfSxt()==0){
            holder.mIvTag.setImageResource(R.mipmap.ic_swibut_gb);
            holder.linXlh.setVisibility(View.GONE);
        }else{
            holder.mIvTag.setImageResource(R.mipmap.ic_swibut_on);
            holder.linXlh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so holders keep no reference to the adapter; the views are looked up once per
     * inflated row.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        TextView mBtTitleDel;
        EditText mEtName, mEtXxtXlh, mEtXxtYzm;
        ImageView mIvTag;
        LinearLayout linXlh;

        Holder(View itemView) {
            super(itemView);
            mBtTitleDel = itemView.findViewById(R.id.bt_title_del);
            mEtName = itemView.findViewById(R.id.et_name);
            mIvTag = itemView.findViewById(R.id.iv_tag);
            mEtXxtXlh = itemView.findViewById(R.id.et_xxt_xlh);
            mEtXxtYzm = itemView.findViewById(R.id.et_xxt_yzm);
            linXlh = itemView.findViewById(R.id.lin_xlh);
        }
    }
}
