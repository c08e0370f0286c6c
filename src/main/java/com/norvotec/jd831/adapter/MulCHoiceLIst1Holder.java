/*
 * Binds rows of a multi-choice list of ZiDianEntity nodes, with a preset list given at
 * construction that decides each node's first shown choice. The constructor keeps that list and
 * the StrUtils.listToZiDianText1 text made from it; a non-empty text turns preset mode on. In that
 * mode presetApplied lets only the first bind of each node instance set its choice from isPreset.
 * After that, clicks toggle the node's own flag, which later binds show.
 */
package com.norvotec.jd831.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.utils.StrUtils;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class MulCHoiceLIst1Holder extends IViewHolder {

    private String dwdmArr;
    private List<ZiDianEntity> zfDwmcList;
    /**
     * Keyed by object identity, so membership means this exact node instance was already bound
     * once, whatever equals ZiDianEntity defines.
     */
    private final Set<ZiDianEntity> presetApplied =
            Collections.newSetFromMap(new IdentityHashMap<ZiDianEntity, Boolean>());

    public MulCHoiceLIst1Holder(List<ZiDianEntity> zfDwmcList) {
        this.zfDwmcList = zfDwmcList;
        this.dwdmArr = StrUtils.listToZiDianText1(zfDwmcList);
    }

    @Override
    protected XViewHolder create(View convertView, RecyclerView.Adapter adapter) {
        return new ViewHolder(convertView, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_nul_choice_list;
    }

    /**
     * Linear scan of the preset list by dwdm. TextUtils.equals counts two nulls as equal, so a
     * node without dwdm matches a preset entry without dwdm.
     */
    private boolean isPreset(String dwdm) {
        for (ZiDianEntity item : zfDwmcList) {
            if (TextUtils.equals(item.getDwdm(), dwdm)) {
                return true;
            }
        }
        return false;
    }


    class ViewHolder extends XViewHolder<ZiDianEntity> {

        ImageView mIvChoice;
        TextView mTvTitle;

        public ViewHolder(View convertView, RecyclerView.Adapter adapter) {
            super(convertView, adapter);
        }

        @Override
        protected void initView(View view) {
            mIvChoice = (ImageView) itemView.findViewById(R.id.iv_choice);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        protected void onBindData(ZiDianEntity node) {
            // The title is dwmc when present, otherwise the StrUtils.getDev result over mc and
            // bfCxMc.
            if (!TextUtils.isEmpty(node.getDwmc())) {
                mTvTitle.setText(node.getDwmc());
            } else {
                mTvTitle.setText(StrUtils.getDev(node.getMc(), node.getBfCxMc()));
            }

            // When a preset exists, the first bind of a node sets its choice from whether its dwdm
            // equals one of the preset codes; later binds show the node's own flag. With no
            // preset, the node's own flag is shown.
            if (!TextUtils.isEmpty(dwdmArr)) {
                if (!presetApplied.add(node)) {
                    mIvChoice.setSelected(node.isChoice());
                } else if (isPreset(node.getDwdm())) {
                    node.setChoice(true);
                    mIvChoice.setSelected(true);
                } else {
                    node.setChoice(false);
                    mIvChoice.setSelected(false);
                }
            } else {
                mIvChoice.setSelected(node.isChoice());
            }

            // The toggle writes the flag back into the node. Because presetApplied already holds
            // the node, the next bind shows the user's choice instead of reapplying the preset.
            itemView.setOnClickListener(view -> {
                node.setChoice(!node.isChoice());
                mIvChoice.setSelected(node.isChoice());
            });

        }
    }
}
