/*
 * Shows a read-only list of BfqyBean entries, one row each, using the item_leave_friends_info
 * layout. onCreateViewHolder inflates the row and BaseHolder looks up its four TextViews once.
 * onBindViewHolder copies the four values from the bean at that position into those views.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.BfqyBean;

import java.util.List;

public class LeaveFriendsInfoAdapter extends RecyclerView.Adapter<LeaveFriendsInfoAdapter.BaseHolder> {

    private Context mContext;
    private List<BfqyBean> data;

    public LeaveFriendsInfoAdapter(Context context, List<BfqyBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_leave_friends_info, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Each value is set directly with no fallback; TextView shows a null value as empty text.
        BfqyBean bfqyBean = data.get(position);
        holder.mEtName.setText(bfqyBean.getXm());
        holder.mEtRelative.setText(bfqyBean.getGx());
        holder.mTvAddress.setText(bfqyBean.getJtzz());
        holder.mTvPhone.setText(bfqyBean.getLxdh());
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the four TextViews so binding does not repeat findViewById.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        TextView mEtName;
        TextView mEtRelative;
        TextView mTvAddress;
        TextView mTvPhone;

        public BaseHolder(View itemView) {
            super(itemView);
            mEtName = itemView.findViewById(R.id.et_name);
            mEtRelative = itemView.findViewById(R.id.et_relative);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
