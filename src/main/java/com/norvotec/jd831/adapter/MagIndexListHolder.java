/*
 * Shows one CangLsjlListEntity as a row with a title, a time, a coloured status badge and a nested
 * list of its items, and sends taps to a detail or confirmation screen. create builds the inner
 * ViewHolder. initView caches views and the badge's layout colours once, and onBindData resets and
 * then rebinds the whole row for each entity, because holders are reused. Taps on the row and on
 * nested items both send the record's bh in a bundle. They add the getFsEnum value under "type"
 * when it exists, and for status "2" they pick the screen from the stored user's getRysflxdm code.
 */
package com.norvotec.jd831.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CangLsjlListEntity;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.LoginEntity;
import com.norvotec.jd831.ui.works.qiye.CangKuInfoActivity;
import com.norvotec.jd831.ui.works.qiye.OutRuKuSureActivity;
import com.norvotec.jd831.utils.UserInfoUtils;

public class MagIndexListHolder extends IViewHolder {

    @Override
    public int getLayout() {
        return R.layout.item_qiye_index_list;
    }

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new MagIndexListHolder.ViewHolder(itemView,adapter);
    }
    /**
     * Each holder stays tied to one row view. ztColors keeps the badge colours defined in the
     * layout, so a reused row can be put back to them before it is rebound.
     */
    public class ViewHolder extends XViewHolder<CangLsjlListEntity> {
        TextView mTvTitle;
        TextView mTvTime;
        TextView mTvZt;
        RecyclerView mRecycle;
        LinearLayout linZt;
        ColorStateList ztColors;


        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }
        @Override
        protected void initView(View itemView) {
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvZt = itemView.findViewById(R.id.tv_zt);
            // This is read before any bind changes the colour, so it holds the layout's colours
            // and not those of an earlier record.
            ztColors = mTvZt.getTextColors();
            mRecycle = itemView.findViewById(R.id.mRecycle);
            // The nested list gets its layout manager once here, and each bind only swaps in a new
            // adapter.
            mRecycle.setLayoutManager(new LinearLayoutManager(MagIndexListHolder.this.mContext));
            linZt=itemView.findViewById(R.id.lin_zt);

        }

        @Override
        protected void onBindData(CangLsjlListEntity bean) {
            // Badge text, colours and the row click listener are set only when the status is
            // non-null. With a null status, or an empty or unknown value, they stay cleared.
            itemView.setOnClickListener(null);
            mTvZt.setText("");
            mTvZt.setTextColor(ztColors);
            linZt.setBackgroundResource(0);
            if (bean.getZtEnum() != null) {
                mTvZt.setText(bean.getZtEnum().getName());
                if (!TextUtils.isEmpty(bean.getZtEnum().getValue())) {
                    switch (bean.getZtEnum().getValue()) {
                        // Status "0" gets a green badge, and a row tap opens CangKuInfoActivity.
                        case "0":
                            linZt.setBackgroundResource(R.drawable.bg_green_gen);
                            mTvZt.setTextColor(Color.parseColor("#1CBA49"));

                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener captures this bind's bean, so it sends the bh
                                    // of the record shown when it was set. "type" is left out of
                                    // the bundle when getFsEnum is null.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bh", bean.getBh());
                                    if (bean.getFsEnum() != null) {
                                        bundle.putString("type", bean.getFsEnum().getValue());
                                    }
                                    XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext, CangKuInfoActivity.class, bundle);//详情
                                }
                            });
                            break;
                        // Status "1" differs from "0" only in the red drawable and colour; the tap
                        // target is the same.
                        case "1":
                            linZt.setBackgroundResource(R.drawable.bg_red_gen);
                            mTvZt.setTextColor(Color.parseColor("#DD392F"));

                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bh", bean.getBh());
                                    if (bean.getFsEnum() != null) {
                                        bundle.putString("type", bean.getFsEnum().getValue());
                                    }
                                    XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext, CangKuInfoActivity.class, bundle);//详情
                                }
                            });
                            break;
                        // Status "2" gets a blue badge, and the tap target depends on the stored
                        // user's role code.
                        case "2":
                            linZt.setBackgroundResource(R.drawable.bg_blue_gen);
                            mTvZt.setTextColor(Color.parseColor("#0053E2"));

                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bh", bean.getBh());
                                    if (bean.getFsEnum() != null) {
                                        bundle.putString("type", bean.getFsEnum().getValue());
                                    }
                                    // Nothing opens when no user info is stored or when the code
                                    // matches neither value. A code of "yzdqyxxy" opens
                                    // OutRuKuSureActivity, and "yzdqycgy" opens
                                    // CangKuInfoActivity.
                                    LoginEntity loginEntity=UserInfoUtils.getUserInfo();
                                    if (loginEntity!=null) {
                                        if (loginEntity.getRysflxdm().equals("yzdqyxxy")) {
                                            XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext,OutRuKuSureActivity.class,bundle);
                                        } else if (loginEntity.getRysflxdm().equals("yzdqycgy")) {
                                            XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext,CangKuInfoActivity.class,bundle);
                                        }

                                    }
                                }
                            });
                            break;

                    }

                }
            }
            // Title and time are set for every record, whatever its status.
            mTvTitle.setText(bean.getCkMc());
            mTvTime.setText(bean.getOperateTime());

            // A fresh nested adapter is built on each bind from this record's getNumList. It is
            // also given the parent's getFsEnum, whose name every nested row shows, so nested rows
            // never keep data from a previously bound record.
            MagIndexLsjlListAdapter adapter = new MagIndexLsjlListAdapter(MagIndexListHolder.this.mContext, bean.getNumList(),bean.getFsEnum());
            mRecycle.setAdapter(adapter);

            adapter.setOnItemClickListener(new MagIndexLsjlListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HxpGgIntBean worksBean, int position) {
                        // Nested item taps ignore which item was tapped and route by the parent
                        // record's status, which is checked again here because it may be null or
                        // empty; in that case nothing happens. "0" and "1" both open
                        // CangKuInfoActivity, and "2" uses the same role check as the row tap.
                        if (bean.getZtEnum() != null && !TextUtils.isEmpty(bean.getZtEnum().getValue())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bh", bean.getBh());
                            if(bean.getFsEnum()!=null){
                                bundle.putString("type", bean.getFsEnum().getValue());
                            }
                            // Any status other than "0", "1" or "2" matches no case, so the tap
                            // opens nothing.
                            switch (bean.getZtEnum().getValue()) {
                                case "0":
                                case "1":
                                    XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext, CangKuInfoActivity.class, bundle);
                                    break;
                                case "2":
                                    LoginEntity loginEntity=UserInfoUtils.getUserInfo();
                                    if (loginEntity!=null) {
                                        if (loginEntity.getRysflxdm().equals("yzdqyxxy")) {
                                            XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext,OutRuKuSureActivity.class,bundle);
                                        } else if (loginEntity.getRysflxdm().equals("yzdqycgy")) {
                                            XIntentUtil.redirectToNextActivity(MagIndexListHolder.this.mContext,CangKuInfoActivity.class,bundle);
                                        }

                                    }
                                    break;
                            }



                        }

                }
            });
        }

    }
}
