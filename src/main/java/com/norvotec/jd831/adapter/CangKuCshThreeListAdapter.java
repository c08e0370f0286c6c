/*
 * Renders HxpGgBean specs as read-only text rows showing quantity, spec amount, "spec unit/unit"
 * and unit, each with a delete icon. A tap on a row is forwarded to an optional
 * OnItemClickListener, together with the bean and its bind-time position. The delete icon removes
 * the item from the caller's list in place and redraws the whole list.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgBean;

import java.util.List;

public class CangKuCshThreeListAdapter extends RecyclerView.Adapter<CangKuCshThreeListAdapter.Holder> {
    private Context context;
    private List<HxpGgBean> list;
    /**
     * Null until setOnItemClickListener is called; while null, row taps do nothing.
     */
    private OnItemClickListener itemClickListener;
    public CangKuCshThreeListAdapter(Context contex, List<HxpGgBean> list) {
        this.context = contex;
        this.list = list;
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_three_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
            final HxpGgBean hxpGgBean = list.get(position);
            holder.mEtNum.setText("数量："+hxpGgBean.getSl());
            holder.mEtGgSl.setText("规格："+hxpGgBean.getGgSl());
            // Joins the two unit strings with a slash; for example, getGgDw() "ml" and getDw() "瓶"
            // show "ml/瓶".
            holder.mTvMl.setText(hxpGgBean.getGgDw()+"/"+hxpGgBean.getDw());
            holder.mTvPing.setText("单位："+hxpGgBean.getDw());
            holder.itemView.setOnClickListener(v->{
                //点击
                if(CangKuCshThreeListAdapter.this.itemClickListener!=null)
                    CangKuCshThreeListAdapter.this.itemClickListener.onItemClick(hxpGgBean,position);
            });
            // Mutates the list passed to the constructor. CangKuCshTwoListAdapter passes
            // HxpAllBean.getGgBeanList(), so a deletion here changes that bean directly.
            holder.mIvDel.setOnClickListener(v->{
                //删除
                list.remove(position);
                CangKuCshThreeListAdapter.this.notifyDataSetChanged();
            });
    }


    /**
     * May be set after the adapter is attached, because the click lambdas read the field only when
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }


    class Holder extends RecyclerView.ViewHolder {
        TextView mEtNum;
        TextView mEtGgSl;
        TextView mTvMl;
        TextView mTvPing;
        ImageView mIvDel;

        Holder(View view) {
            super(view);
            mEtNum = (TextView) view.findViewById(R.id.et_num);
            mEtGgSl = (TextView) view.findViewById(R.id.et_gg_sl);
            mTvMl = (TextView) view.findViewById(R.id.tv_ml);
            mTvPing = (TextView) view.findViewById(R.id.tv_ping);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }
    /**
     * Callback for row taps; position is the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener{
        public void onItemClick(HxpGgBean hxpGgBean,int position);
    }
}
