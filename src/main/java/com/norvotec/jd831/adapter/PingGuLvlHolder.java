/*
 * Binds one risk-level group: a title made of the level name plus "风险", a tag image picked by that
 * level, and a nested list of the group's entries. The enclosing IViewHolder supplies the layout
 * and creates the ViewHolder. Its initView gives the nested list a vertical layout manager once,
 * and every bind then installs a fresh PingGuLvlChildListAdapter over the group's entries.
 */
package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PingGuLvlNewEntity;

public class PingGuLvlHolder extends IViewHolder {

    private String fxdjListString;

    public PingGuLvlHolder(String fxdjListString) {
        this.fxdjListString = fxdjListString;
    }

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_pinggu_lvl_top_list;
    }

    public class ViewHolder extends XViewHolder<PingGuLvlNewEntity> {
        private ImageView mIvChoice;
        private TextView mTvBz;
        private RecyclerView mRecycle;

        public ViewHolder(View view, RecyclerView.Adapter adapter) {
            super(view, adapter);
        }

        @Override
        protected void initView(View view) {
            mRecycle = view.findViewById(R.id.mRecycle);
            mIvChoice = view.findViewById(R.id.iv_choice);
            // mTvBz holds the title view, which shows the level text.
            mTvBz = view.findViewById(R.id.tv_title);

            // The context comes from the enclosing holder's mContext. The manager is set once per
            // holder, not per bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PingGuLvlHolder.this.mContext);
            mRecycle.setLayoutManager(linearLayoutManager);// 布局管理器。
        }

        @Override
        protected void onBindData(PingGuLvlNewEntity lvlEntity) {
            mTvBz.setText(lvlEntity.getBz() + "风险");
            // Only the exact strings 高, 中, 低 and 特高 pick a tag image; an empty level skips the
            // image step.
            if(!TextUtils.isEmpty(lvlEntity.getBz())) {
                if(lvlEntity.getBz().equals("高")) {
                    mIvChoice.setImageResource(R.mipmap.ic_tag_gao);
                }else if(lvlEntity.getBz().equals("中")) {
                    mIvChoice.setImageResource(R.mipmap.ic_tag_zhong);
                }else if(lvlEntity.getBz().equals("低")) {
                    mIvChoice.setImageResource(R.mipmap.ic_tag_low);
                }else if(lvlEntity.getBz().equals("特高")) {
                    mIvChoice.setImageResource(R.mipmap.ic_tag_te);
                }
            }
            // A new child adapter is built on every bind over the entity's own entry list, so
            // toggles in the nested rows are written straight into this group's entries.
            PingGuLvlChildListAdapter adapter = new PingGuLvlChildListAdapter(PingGuLvlHolder.this.mContext,lvlEntity.getEntityList());
            mRecycle.setAdapter(adapter);
        }
    }
}
