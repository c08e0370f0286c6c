/*
 * Row type for a person card in a RecyclerView. getLayout supplies the layout, and create wraps
 * the inflated view in the inner ViewHolder. initView looks up the avatar, name, info and status
 * grid once. onBindData refills them from a PeopleInfoEntity on each bind, building a fresh
 * PeoStatusInfoListAdapter for the statuses every time.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllCodeTop1Holder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_home_visit_top;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends XViewHolder<PeopleInfoEntity> {

        private RoundedImageView ivHead;
        private TextView tvName;
        private TextView tvInfo;
        private RecyclerView recycler;


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View mItemView) {
            ivHead = (RoundedImageView) mItemView.findViewById(R.id.iv_head);
            tvName = (TextView) mItemView.findViewById(R.id.tv_name);
            tvInfo = (TextView) mItemView.findViewById(R.id.tv_info);
            recycler = (RecyclerView) mItemView.findViewById(R.id.recycler);
            // With three columns, the at most two status chips always fit on a single grid row.
            recycler.setLayoutManager(new GridLayoutManager(AllCodeTop1Holder.this.mContext, 3));
        }

        @Override
        protected void onBindData(PeopleInfoEntity bean) {
            tvName.setText(bean.getXm());
            // tvInfo is written only when getXbdm() is non-null. With a null value, the text from
            // the person previously bound to this recycled row stays visible.
            if(bean.getXbdm() != null){
                tvInfo.setText(bean.getXbdm().getName());
            }
            // The context comes from the outer AllCodeTop1Holder instance through
            // AllCodeTop1Holder.this, because ViewHolder is an inner class.
            XImageUtils.load(AllCodeTop1Holder.this.mContext, bean.getXp(), ivHead);

            // Statuses show only when the list is non-empty and its first item is non-null, and at
            // most two are shown: five statuses show the first two. Otherwise the adapter is
            // cleared, so a recycled row shows no chips.
            if(bean.getRyejzt() != null && bean.getRyejzt().size() > 0 && bean.getRyejzt().get(0) != null){
                if (bean.getRyejzt().size() > 2) {
                    // subList returns a view of the first two entries, so the adapter reads the
                    // bean's own list rather than a copy. A list of five shows indices 0 and 1.
                    recycler.setAdapter(new PeoStatusInfoListAdapter(AllCodeTop1Holder.this.mContext, bean.getRyejzt().subList(0,2)));
                } else {
                    recycler.setAdapter(new PeoStatusInfoListAdapter(AllCodeTop1Holder.this.mContext, bean.getRyejzt()));
                }
            } else {
                recycler.setAdapter(null);
            }
        }
    }

}
