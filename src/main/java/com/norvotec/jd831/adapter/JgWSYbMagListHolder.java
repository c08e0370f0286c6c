/*
 * Binds one sampling-record row of a RecyclerView list: the outer IViewHolder supplies the row
 * layout and creates the inner ViewHolder, which looks up its views once in initView and fills
 * them on each onBindData call. Each bind shows the record's numbers and name, turns its upload
 * status into a label, and wires the label so a tap opens JianCeMsgActivity for that record.
 */
package com.norvotec.jd831.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsYbListEntity;
import com.norvotec.jd831.ui.works.sewage.JianCeMsgActivity;

public class JgWSYbMagListHolder extends IViewHolder {


    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_ws_jg_ybgl_list;
    }

    /**
     * Row holder typed to WsYbListEntity; the views cached in initView are reused for every record
     * this row is later bound to.
     */
    public class ViewHolder extends XViewHolder<WsYbListEntity> {

        private TextView mTvTitle, mTvKsTime, mTvInfo, mBtSc;
        private ImageView mIvTag;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIvTag = itemView.findViewById(R.id.iv_tag);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvKsTime = itemView.findViewById(R.id.tv_ks_time);
            mBtSc = itemView.findViewById(R.id.bt_sc);
        }

        @Override
        protected void onBindData(WsYbListEntity itemData) {
            mTvTitle.setText("采样编号："+itemData.getYbBh());
            mTvInfo.setText("采样点名称："+itemData.getCydMc());
            mTvKsTime.setText(itemData.getDz());

            // getScJg chooses the label: 1 gives the pending-upload text in one colour, 2 gives
            // the uploaded text in another, and any other value blanks the text.
            if(itemData.getScJg() == 1){
                mBtSc.setText("待上传检测结果");
                mBtSc.setTextColor(Color.parseColor("#8C8C8C"));
            }else if(itemData.getScJg() == 2){
                mBtSc.setText("已上传检测结果");
                mBtSc.setTextColor(Color.parseColor("#0053e2"));
            }else{
                mBtSc.setText("");
            }

            // The listener is set on every bind, whatever the status, so a tap always uses the
            // record most recently bound to this row rather than the one the row was created for.
            mBtSc.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", itemData.getBh());//样本编号
                bundle.putString("cydBh", itemData.getCydBh());//采样点编号
                bundle.putString("rwzBh", itemData.getRwzBh());//任务编号
                // Three record keys go into the Bundle under the names "bh", "cydBh" and "rwzBh".
                XIntentUtil.redirectToNextActivity(mContext, JianCeMsgActivity.class, bundle);
            });
        }

    }
}
