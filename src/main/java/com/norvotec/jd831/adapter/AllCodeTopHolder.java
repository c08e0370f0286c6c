/*
 * Person-card row over the same layout and grid as AllCodeTop1Holder. It differs in two ways. Its
 * info line joins the getXbdm() name and the getRyyjzt() name with a full-width space. It also
 * leaves the status grid untouched when the person has no statuses.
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

public class AllCodeTopHolder extends IViewHolder {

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
            // Three columns, so the at most two status chips bound below share one grid row.
            recycler.setLayoutManager(new GridLayoutManager(AllCodeTopHolder.this.mContext, 3));
        }

        @Override
        protected void onBindData(PeopleInfoEntity bean) {
            tvName.setText(bean.getXm());
            if(bean.getRyyjzt() != null){
                tvInfo.setText((bean.getXbdm() != null ? bean.getXbdm().getName() : "")+"　"+bean.getRyyjzt().getName());
            }
            XImageUtils.load(AllCodeTopHolder.this.mContext, bean.getXp(), ivHead);
            // There is no else branch, so a person without statuses keeps whatever adapter the
            // recycled row last held. More than two statuses are cut to the first two through
            // subList.
            if(bean.getRyejzt() != null && bean.getRyejzt().size() > 0 && bean.getRyejzt().get(0) != null){
                if (bean.getRyejzt().size() > 2) {
                    recycler.setAdapter(new PeoStatusInfoListAdapter(AllCodeTopHolder.this.mContext, bean.getRyejzt().subList(0,2)));
                } else {
                    recycler.setAdapter(new PeoStatusInfoListAdapter(AllCodeTopHolder.this.mContext, bean.getRyejzt()));
                }
            }
        }
    }

}
