/*
 * Supplies the item_qx_gkzq row layout and its view holder for GkzqListEntity items in the base
 * library's recycler setup. Each instance belongs to one person id given at construction. Binding
 * sets status icons from getWclx, the title from getRwlx's name, and the content, time and
 * submitter text. A tap does something only when getCkxq is 1 and getRwlx is present. It then
 * opens the detail activity matched to getRwlx's code, passing the record's getYwbbh, the person
 * id and an "ryyxEdit" flag.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.GkzqListEntity;
import com.norvotec.jd831.ui.works.jidu.PingGuInfoActivity;
import com.norvotec.jd831.ui.works.leave.LeaveInfoActivity;
import com.norvotec.jd831.ui.works.report.WeiReportInfoActivity;
import com.norvotec.jd831.ui.works.sign.SignInfoActivity;
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.ui.works.urine.UrineInfoActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitInfoActivity;
import com.norvotec.jd831.ui.works.visit.VisitEduInfoActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanXieYiInfoActivity;
import com.norvotec.jd831.ui.works.year.YearKaoInfoActivity;

public class GuanKongZqListHolder extends IViewHolder {

    /**
     * Forwarded as "pid" to whichever detail activity a tap opens, the same value for every row.
     */
    private String peoId;

    public GuanKongZqListHolder(String id) {
        this.peoId = id;
    }

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        // The base IViewHolder calls this for each new row view, and the inner class reaches peoId
        // and mContext through the outer instance.
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_qx_gkzq;
    }

    public class ViewHolder extends XViewHolder<GkzqListEntity> {

        private ImageView mIvTag, mIvYq;
        private TextView mTvTitle, mTvTime, mTvInfo, mTvTjr;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvTag = (ImageView) itemView.findViewById(R.id.iv_tag);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvTjr = (TextView) itemView.findViewById(R.id.tv_tjr);
            mTvInfo = (TextView) itemView.findViewById(R.id.tv_info);
            mIvYq = (ImageView) itemView.findViewById(R.id.iv_yq);
        }

        @Override
        protected void onBindData(GkzqListEntity entity) {
            // Value 2 shows the green check plus iv_yq, 1 shows the same check without iv_yq, 3
            // shows the red cross, and any other value hides both. Every branch sets both
            // visibilities because a recycled row keeps its previous state otherwise.
            if (entity.getWclx() == 2) {
                mIvTag.setImageResource(R.mipmap.ic_lv_gou);
                mIvYq.setVisibility(View.VISIBLE);
                mIvTag.setVisibility(View.VISIBLE);
            } else if (entity.getWclx() == 1) {
                mIvTag.setImageResource(R.mipmap.ic_lv_gou);
                mIvYq.setVisibility(View.GONE);
                mIvTag.setVisibility(View.VISIBLE);
            } else if (entity.getWclx() == 3) {
                mIvTag.setImageResource(R.mipmap.ic_red_cha);
                mIvYq.setVisibility(View.GONE);
                mIvTag.setVisibility(View.VISIBLE);
            } else {
                mIvTag.setVisibility(View.GONE);
                mIvYq.setVisibility(View.GONE);
            }
            // The title is cleared rather than skipped, so a recycled row never shows the previous
            // item's title.
            if (entity.getRwlx() != null) {
                mTvTitle.setText(entity.getRwlx().getName());
            } else {
                mTvTitle.setText("");
            }
            mTvInfo.setText(entity.getContent());
            mTvTime.setText(entity.getTjsj());
            // The submitter label is prefixed only when a name exists; an empty or null name
            // blanks the field.
            if (!TextUtils.isEmpty(entity.getTjrxm())) {
                mTvTjr.setText("提交人：" + entity.getTjrxm());
            } else {
                mTvTjr.setText("");
            }
            // Attached on every bind, even for rows that cannot open anything; for those, the
            // checks inside make a tap do nothing.
            itemView.setOnClickListener(v -> {
                if (entity.getCkxq() == 1) {
                    if (entity.getRwlx() != null) {
                        String code = entity.getRwlx().getCode();

                        // The same three extras go to every target. The id comes from getYwbbh,
                        // not from the row's position.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getYwbbh());
                        bundle.putString("pid", peoId);
                        bundle.putString("ryyxEdit", "ryyxEdit");

                        // Codes "0" and "1" share one screen and "6" and "10" share another. Code
                        // "2" and any code not listed match no case, so the tap opens nothing.
                        switch (code) {
                            case "0":
                            case "1":
                                // mContext belongs to the outer IViewHolder, which is why it is
                                // qualified with GuanKongZqListHolder.this.
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, UrineInfoActivity.class, bundle);
                                break;
                            case "3":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, TalkInfoActivity.class, bundle);
                                break;
                            case "4":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, HomeVisitInfoActivity.class, bundle);
                                break;
                            case "5":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, LeaveInfoActivity.class, bundle);
                                break;
                            case "6":
                            case "10":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, PingGuInfoActivity.class, bundle);
                                break;
                            case "7":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, YearKaoInfoActivity.class, bundle);
                                break;
                            case "8":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, WeiFanXieYiInfoActivity.class, bundle);
                                break;
                            case "9":
                                // This is the only case that adds a "title" extra, so codes "8"
                                // and "9" reach the same activity and differ only by this extra.
                                bundle.putString("title", "严重违反协议详情");
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, WeiFanXieYiInfoActivity.class, bundle);
                                break;
                            case "11":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, SignInfoActivity.class, bundle);
                                break;
                            case "12":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, WeiReportInfoActivity.class, bundle);
                                break;
                            case "22":
                                XIntentUtil.redirectToNextActivity(GuanKongZqListHolder.this.mContext, VisitEduInfoActivity.class, bundle);
                                break;
                        }

                    }
                }
            });
        }
    }
}
