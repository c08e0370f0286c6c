package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XToastUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;

import java.util.Arrays;

/**
 * Binds risk-level dictionary entries with a title, a level badge coloured by the level and a
 * check mark. When a comma-separated code list is given, each bind sets both the check mark and
 * the entity's choice flag from that list. With no list, the entity's own flag is used. A tap
 * toggles the flag, except for entries whose level equals lvl, which show a toast instead.
 */
public class PunishFxLvlHolder extends IViewHolder {

    /**
     * Comma-separated codes of the entries to show as chosen; null or empty means the entities'
     * own flags decide.
     */
    private String fxdjListString;

    /**
     * Level name whose entries cannot be toggled by a tap.
     */
    private String lvl;

    public PunishFxLvlHolder(String fxdjListString, String lvl) {
        this.fxdjListString = fxdjListString;
        this.lvl = lvl;
    }

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pinggu_lvl;
    }

    public class ViewHolder extends XViewHolder<ZiDianEntity> {
        private TextView tvInfo;
        private ImageView mIvChoice;
        private TextView mTvBz;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            tvInfo = view.findViewById(R.id.tv_title);
            mIvChoice = view.findViewById(R.id.iv_choice);
            mTvBz = view.findViewById(R.id.tv_bz);
        }

        @Override
        protected void onBindData(ZiDianEntity lvlEntity) {
            tvInfo.setText(lvlEntity.getMc());
            mTvBz.setText(lvlEntity.getBz());
            // 高 and 特高 both use the red badge; an empty level leaves the badge background
            // unchanged.
            if(!TextUtils.isEmpty(lvlEntity.getBz())) {
                if(lvlEntity.getBz().equals("高")) {
                    mTvBz.setBackgroundResource(R.drawable.bg_red);
                }else if(lvlEntity.getBz().equals("中")) {
                    mTvBz.setBackgroundResource(R.drawable.bg_orange);
                }else if(lvlEntity.getBz().equals("低")) {
                    mTvBz.setBackgroundResource(R.drawable.bg_green);
                }else if(lvlEntity.getBz().equals("特高")) {
                    mTvBz.setBackgroundResource(R.drawable.bg_red);
                }
            }
            // With a code list present the choice is reset from it on every bind, so a tap's
            // toggle holds only until the row rebinds: with "01", an entry "01" that is tapped off
            // shows as chosen again after it scrolls back.
            if(!TextUtils.isEmpty(fxdjListString)) {
                // Codes are compared whole: with "01,12", an entry whose code is "1" is not
                // chosen.
                if(Arrays.asList(fxdjListString.split(",")).contains(lvlEntity.getDm())) {
                    mIvChoice.setSelected(true);
                    lvlEntity.setChoice(true);
                }else {
                    mIvChoice.setSelected(false);
                    lvlEntity.setChoice(false);
                }
            }else {
                mIvChoice.setSelected(lvlEntity.isChoice());
            }
            itemView.setOnClickListener(v -> {
                // The entry's level is compared with lvl by exact string equality; a match blocks
                // the toggle and shows the toast.
                if(!TextUtils.isEmpty(lvl) && lvl.equals(lvlEntity.getBz())) {
                    XToastUtil.showToast(PunishFxLvlHolder.this.mContext,"只能选择高一级风险内容");
                }else {
                    lvlEntity.setChoice(!lvlEntity.isChoice());
                    mIvChoice.setSelected(lvlEntity.isChoice());
                }
            });
        }
    }
}
