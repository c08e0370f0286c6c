/*
 * Shows one ContactListEntity as a section: a title taken from xzqhmc above an
 * XListViewForScrollView holding that entity's people. initView finds both views and onBindData
 * fills them, so each outer row nests its own ContactListAdapter.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ContactListEntity;
import com.norvotec.jd831.widget.XListViewForScrollView;

public class ContactsHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_contacts_one;
    }

    public class ViewHolder extends XViewHolder<ContactListEntity> {

        private XListViewForScrollView recycler;
        private TextView mTvJdName;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View view) {
            recycler = (XListViewForScrollView) view.findViewById(R.id.mRecycle);
            mTvJdName = (TextView) view.findViewById(R.id.tv_jd_name);
        }

        @Override
        protected void onBindData(ContactListEntity bean) {
            mTvJdName.setText(bean.getXzqhmc());
            // A fresh ContactListAdapter is set on every bind, so a recycled section drops the
            // previous entity's people. mContext becomes that adapter's context, and its row taps
            // cast it to Activity.
            recycler.setAdapter(new ContactListAdapter(mContext,bean.getRyList()));
        }

    }


}
