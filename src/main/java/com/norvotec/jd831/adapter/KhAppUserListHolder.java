/*
 * Binds one app-user row: name, avatar, sex and status, managing person and last login time. The
 * outer IViewHolder supplies the layout and creates the inner ViewHolder, which caches its views
 * in initView and refills them in onBindData. Two buttons each confirm through a dialog and then
 * dial a phone number. A tap on the row opens PeopleInfoActivity.
 */
package com.norvotec.jd831.adapter;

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

public class KhAppUserListHolder extends IViewHolder {

    @Override
    protected XViewHolder create(View itemView, RecyclerView.Adapter adapter) {
        return new ViewHolder(itemView, adapter);
    }

    @Override
    public int getLayout() {
        // This layout is also used by KhJfWwcListHolder; the two holders fill the same view ids
        // from different getters.
        return R.layout.item_kh_jf_wwc;
    }

    /**
     * initView must run before onBindData, because binding writes straight into the cached view
     * fields.
     */
    public class ViewHolder extends XViewHolder<AppUserListEntity> {

        private RoundedImageView mIvHead;
        private TextView mTvName, mTvInfo, mTvKssj, mTvJssj;
        private TextView mBtNo,mBtPost;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvKssj = itemView.findViewById(R.id.tv_kssj);
            mTvJssj = itemView.findViewById(R.id.tv_jssj);
            mBtNo = itemView.findViewById(R.id.bt_no);
            mBtPost = itemView.findViewById(R.id.bt_post);
        }

        @Override
        protected void onBindData(AppUserListEntity itemData) {
            mTvName.setText(itemData.getXm());
            XImageUtils.load(mContext, itemData.getImg(), mIvHead, R.mipmap.ic_def_head);
            // Either enum may be null, and its name is then replaced by an empty string, so the
            // info line never calls getName on null.
            String status="";
            if(itemData.getRyyjztEnum()!=null){
                status=itemData.getRyyjztEnum().getName();
            }
            String sex="";
            if(itemData.getSexEnum()!=null){
                sex=itemData.getSexEnum().getName();
            }

            // The two parts are joined with a full-width space; if both are empty, only that space
            // is shown.
            mTvInfo.setText(sex+"　"+status);
            mTvKssj.setText("管理人员："+itemData.getFzrxm());
            // The login time goes through StrUtils.getDev together with the fallback text "无".
            mTvJssj.setText("最近登录时间："+StrUtils.getDev(itemData.getLastloginTime(),"无"));

            // This button dials getFzrdh, the number paired with the managing person shown above.
            // The call is made only after the user confirms in the dialog, and an empty number
            // shows a toast instead.
            mBtPost.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(itemData.getFzrdh())) {
                    DialogUtils.showCallDialog(mContext, itemData.getFzrdh(), (dialog, which) -> {
                        XTelUtils.callPhone(mContext, itemData.getFzrdh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            // This button dials the row's own person through getXyrdh and is guarded the same way.
            mBtNo.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(itemData.getXyrdh())) {
                    DialogUtils.showCallDialog(mContext, itemData.getXyrdh(), (dialog, which) -> {
                        XTelUtils.callPhone(mContext, itemData.getXyrdh());
                    });
                } else {
                    XToastUtil.showToast(mContext, "暂无联系电话");
                }
            });

            itemView.setOnClickListener(view -> {
                // The id is turned into a string by concatenation before it is passed under the
                // key "id".
                XIntentUtil.redirectToNextActivity(mContext, PeopleInfoActivity.class,"id",""+itemData.getXyrbh());

            });
        }

    }
}
