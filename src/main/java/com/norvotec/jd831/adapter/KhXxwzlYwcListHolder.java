/*
 * Binds AppUserListEntity rows into the same item_kh_jf_wwc layout as KhXxwzdWwcListHolder, but as
 * a display-only variant. initView hides the lin_bo button row and shows the view element once per
 * holder. onBindData then fills the name, photo, info and two text lines. A row tap is the only
 * interaction, and it opens PeopleInfoActivity.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class KhXxwzlYwcListHolder extends IViewHolder {

    private String type;

    public KhXxwzlYwcListHolder(String type) {
        this.type = type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new KhXxwzlYwcListHolder.ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kh_jf_wwc;
    }

    public class ViewHolder extends XViewHolder<AppUserListEntity> {

        private TextView mTvName;
        private TextView mTvInfo;
        private TextView mTvKssj;
        private TextView mTvJssj;
        private LinearLayout mLinBo;
        private RoundedImageView mIvHead;
        private TextView mTvGlry;
        private View mView;

        public ViewHolder(View itemView, RecyclerView.Adapter baseAdapter) {
            super(itemView, baseAdapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvHead = itemView.findViewById(R.id.iv_head);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvGlry = itemView.findViewById(R.id.tv_glry);
            mTvKssj = itemView.findViewById(R.id.tv_kssj);
            mTvJssj = itemView.findViewById(R.id.tv_jssj);
            mView = itemView.findViewById(R.id.view);
            mLinBo = itemView.findViewById(R.id.lin_bo);
            // Visibility is set here rather than in onBindData because it is the same for every
            // row this holder shows, so the call buttons of the shared layout never appear.
            mView.setVisibility(View.VISIBLE);
            mLinBo.setVisibility(View.GONE);
        }

        @Override
        protected void onBindData(AppUserListEntity model) {
            mTvName.setText(model.getXm());
            XImageUtils.load(mContext, model.getXp(), mIvHead, R.mipmap.ic_def_head);
            // Same full-width-space join as the sibling holder; a null sex or rylx prints as
            // "null".
            mTvInfo.setText(model.getSex() + "　" + model.getRylx());

            // StrUtils.getDev is given "无" as the fallback for the manager name.
            mTvKssj.setText("管理人员：" + StrUtils.getDev(model.getFzrxm(), "无"));
            mTvJssj.setText("信息完整度：" + model.getXxwzdStr());

            // Uses the key/value overload of redirectToNextActivity instead of building a Bundle.
            // The id comes from getYwbbh, while the other two holders in this layout use getXyrbh.
            itemView.setOnClickListener(view -> XIntentUtil.redirectToNextActivity(mContext, PeopleInfoActivity.class,
                            "id",""+model.getYwbbh()));
        }
    }
}
