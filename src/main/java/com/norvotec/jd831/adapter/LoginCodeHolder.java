/*
 * Supplies the row layout and a holder that shows one ZiDianEntity per list row. The inner
 * ViewHolder finds the two text views once, then each bind writes getDlsj into tv_name and getSjLx
 * into tv_code.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;

public class LoginCodeHolder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_login_code;
    }

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView,adapter);
    }
    public class ViewHolder extends XViewHolder<ZiDianEntity> {
        private TextView mTvName;
        private TextView mTvCode;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }
        @Override
        protected void initView(View itemView) {
            // Lookups happen once per inflated row, so rebinding a reused holder only replaces the
            // two texts.
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvCode = itemView.findViewById(R.id.tv_code);
        }

        @Override
        protected void onBindData(ZiDianEntity object) {
            mTvName.setText(object.getDlsj());
            mTvCode.setText(object.getSjLx());

        }

    }
}
