/*
 * Lists sampling time slots (QysjdBean). A slot can only be opened if it is not yet sampled and
 * the current time falls inside it. Each row shows the slot's start and end clock times. The sfcy
 * flag chooses between a numbered, plain-styled row and a tagged, highlighted row. On tap, the
 * same flag and the slot's start and end times decide whether to show a toast or pass the bean and
 * position to the listener.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XDateUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.QysjdBean;

import java.util.List;

public class WuShuiTimeListAdapter extends RecyclerView.Adapter<WuShuiTimeListAdapter.Holder>{

    private Context context;
    private List<QysjdBean> list;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WuShuiTimeListAdapter(Context contexts, List<QysjdBean> qysjdList){
        context=contexts;
        list=qysjdList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_wsjc_time_list,parent,false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        QysjdBean bean=list.get(position);
        // Only the end time is checked for emptiness, so the start time is expected to be set
        // whenever the end time is. Index 1 after splitting on a space is the clock part of a
        // "yyyy-MM-dd HH:mm:ss" value. A slot from 08:00:00 to 10:00:00 therefore shows as
        // "08:00:00 至 10:00:00".
        if(!TextUtils.isEmpty(bean.getJsSj())){
            String[] c = bean.getJsSj().split(" ");
            String[] s = bean.getKsSj().split(" ");
            holder.mTvCkName.setText(s[1]+" 至 "+c[1]);
        }else{
            holder.mTvCkName.setText("");
        }

        // When sfcy is 0, the row shows its 1-based number (position 0 shows "1"), the plain arrow
        // and dark text. Any other value shows the tag icon, the blue arrow and blue text. Each
        // branch sets both views' visibility, so recycled rows are reset.
        if(bean.getSfcy()==0){
            holder.mTvNum.setText((position+1)+"");
            holder.mTvNum.setVisibility(View.VISIBLE);
            holder.mIvTag.setVisibility(View.GONE);
            holder.mIvRight.setImageResource(R.mipmap.ic_rights);
            holder.mTvCkName.setTextColor(Color.parseColor("#262626"));
        }else{
            holder.mIvTag.setVisibility(View.VISIBLE);
            holder.mTvNum.setVisibility(View.GONE);
            holder.mIvRight.setImageResource(R.mipmap.ic_blue_right);
            holder.mTvCkName.setTextColor(Color.parseColor("#0053E2"));
        }

        holder.itemView.setOnClickListener(v -> {
            // Only sfcy 0 slots are checked against the clock. Any other value gets a toast saying
            // this slot's sampling was already submitted.
            if(bean.getSfcy()==0) {
                long nowDate = System.currentTimeMillis();
                // Both bounds are parsed with the same pattern used for display. The check is
                // inclusive: a tap at exactly start or end passes. With a window of 08:00 to
                // 10:00, a tap at 10:00:01 gets the out-of-window toast.
                long start = XDateUtil.getDateByFormat(bean.getKsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                long end = XDateUtil.getDateByFormat(bean.getJsSj(), "yyyy-MM-dd HH:mm:ss").getTime();
                //判断当前日期是否在限制时间范围内
                if (nowDate < start || nowDate > end) {
                    XToastUtil.showToast(context, "请在指定时间段内进行采样");
                } else {
                    // The listener is optional here: without one, an in-window tap does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean,position);
                    }
                }
            }else{
                XToastUtil.showToast(context, "当前时段已提交采样信息");
            }
        });

    }


    @Override
    public int getItemCount() {
        return list==null? 0:list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder{
        ImageView mIvTag;
        TextView mTvNum;
        TextView mTvCkName;
        ImageView mIvRight;
        LinearLayout linBg;
        Holder(View itemView) {
            super(itemView);
            mIvTag=itemView.findViewById(R.id.iv_tag);
            mTvNum=itemView.findViewById(R.id.tv_num);
            mTvCkName=itemView.findViewById(R.id.tv_ck_name);
            mIvRight=itemView.findViewById(R.id.iv_right);
            linBg=itemView.findViewById(R.id.lin_bg);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(QysjdBean item , int position);
    }

}
