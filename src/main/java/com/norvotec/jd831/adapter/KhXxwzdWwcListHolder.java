/*
 * Shows one AppUserListEntity per row of a RecyclerView, using the item_kh_jf_wwc layout and the
 * IViewHolder/XViewHolder pair. create supplies the inner ViewHolder. Its initView looks up the
 * child views once per holder, and its onBindData fills them for each item. onBindData also
 * attaches three click handlers: two buttons offer a call dialog for two different phone numbers,
 * and tapping the row opens PeopleInfoActivity. Every handler captures the entity from its own
 * bind call, so re-binding a recycled row replaces the listeners with ones for the new item.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhXxwzdWwcListHolder extends IViewHolder {

    private String type;

    public KhXxwzdWwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        // The inner ViewHolder is non-static, so creating it here ties it to this outer instance.
        return new KhXxwzdWwcListHolder.ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        // KhXxwzlYwcListHolder and KhZxlListHolder inflate this same layout.
        return R.layout.item_kh_jf_wwc;
    }

    /**
     * Renders AppUserListEntity items; the views are cached by initView before onBindData runs.
     */
    public class ViewHolder extends XViewHolder<AppUserListEntity> {

        private TextView mTvName;
        private TextView mTvInfo;
        private TextView mTvKssj;
        private TextView mTvJssj;
        private TextView mBtNo;
        private TextView mBtPost;
        private RoundedImageView mIvHead;
        private TextView mTvGlry;
        private View view1;

        public ViewHolder(View itemView, RecyclerView.Adapter baseAdapter) {
            super(itemView, baseAdapter);
        }

        @Override
        protected void initView(View itemView) {
            // Lookups happen once when the holder is created, not on every bind, so onBindData
            // only writes values.
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvKssj = itemView.findViewById(R.id.tv_kssj);
            mTvJssj = itemView.findViewById(R.id.tv_jssj);
            mBtNo = itemView.findViewById(R.id.bt_no);
            mBtPost = itemView.findViewById(R.id.bt_post);
            mTvGlry = itemView.findViewById(R.id.tv_glry);
            view1 = itemView.findViewById(R.id.view1);
        }

        @Override
        protected void onBindData(AppUserListEntity entity) {
            mTvName.setText(entity.getXm());
            XImageUtils.load(mContext, entity.getXp(), mIvHead, R.mipmap.ic_def_head);
            // The two values are joined by a full-width space; string concatenation prints a null
            // getter result as the text "null".
            mTvInfo.setText(entity.getSex() + "　" + entity.getRylx());

            // The manager name goes through StrUtils.getDev with "无" as the fallback text.
            mTvKssj.setText("管理人员：" + StrUtils.getDev(entity.getFzrxm(), "无"));
            mTvJssj.setText("信息完整度：" + entity.getXxwzdStr());

            mBtPost.setOnClickListener(view -> {
                // TextUtils.isEmpty treats null and "" alike, so both show the toast instead of
                // the dialog. callPhone runs only when the dialog invokes its callback, never
                // directly on the click.
                if (!TextUtils.isEmpty(entity.getGzrydh())) {
                    DialogUtils.showCallDialog(mContext, entity.getGzrydh(), (content, extra) -> XTelUtils.callPhone(mContext, entity.getGzrydh()));
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });
            mBtNo.setOnClickListener(view -> {
                // Same flow as bt_post, but for the xdrydh number on the bt_no button.
                if (!TextUtils.isEmpty(entity.getXdrydh())) {
                    DialogUtils.showCallDialog(mContext, entity.getXdrydh(), (content, extra) -> XTelUtils.callPhone(mContext, entity.getXdrydh()));
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });
            itemView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The "" prefix turns the id into a String for the Bundle; a null xyrbh becomes
                // "null".
                bundle.putString("id", "" + entity.getXyrbh());
                XIntentUtil.redirectToNextActivity(mContext, PeopleInfoActivity.class, bundle);
            });
        }
    }
}
