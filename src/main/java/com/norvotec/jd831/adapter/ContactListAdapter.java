/*
 * Fills contact ListView rows from RyListBean entries. Each row shows a name, an ID text and
 * either a photo or a text avatar. Views are reused through a Holder stored as the view's tag. A
 * tap shows a line dialog with a phone number, and the dialog's confirm callback opens
 * ChatActivity with the contact's id, send type, name and photo.
 */
package com.norvotec.jd831.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.ContactListEntity;
import com.norvotec.jd831.ui.works.chat.ChatActivity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {

    private Context context;
    private List<ContactListEntity.RyListBean> list;

    public ContactListAdapter(Context context, List<ContactListEntity.RyListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ContactListEntity.RyListBean getItem(int i) {
        // Reads the list directly, so callers must pass an index below getCount.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // A new view is inflated and its children cached in a Holder tag only when the ListView
        // offers none to reuse; otherwise the cached Holder is read back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_contacts, viewGroup, false);
            holder = new Holder();
            holder.mIvHead = (RoundedImageView) view.findViewById(R.id.iv_head);
            holder.mTvName = (TextView) view.findViewById(R.id.tv_name);
            holder.mTvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            holder.linHead = (LinearLayout) view.findViewById(R.id.lin_head);
            holder.mTvPicName = (TextView) view.findViewById(R.id.tv_pic_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        ContactListEntity.RyListBean bean = list.get(i);

        // The name comes from StrUtils.getDev over xm and yhXm, the same pair used for the avatar
        // text and the chat name.
        holder.mTvName.setText(StrUtils.getDev(bean.getXm(),bean.getYhXm()));
        holder.mTvIdCard.setText(StrUtils.getDev(StrUtils.hideIdCard(bean.getZjhm()),bean.getRysflxmc()));
        // With a photo URL the image shows and the text avatar hides, and without one the reverse.
        // Each branch sets both visibilities so that a recycled row never shows both.
        if (!TextUtils.isEmpty(bean.getXp())) {
            XImageUtils.load(context, bean.getXp(), holder.mIvHead);
            holder.linHead.setVisibility(View.GONE);
            holder.mIvHead.setVisibility(View.VISIBLE);
        } else {
            holder.linHead.setVisibility(View.VISIBLE);
            holder.mIvHead.setVisibility(View.GONE);
            String personName = StrUtils.getDev(bean.getXm(),bean.getYhXm());
            if (!TextUtils.isEmpty(personName)) {
                // The text avatar takes at most two leading characters: a three-character name
                // shows its first two, and a two-character name shows whole.
                if (personName.length() > 2) {
                    holder.mTvPicName.setText(personName.substring(0, 2));
                } else {
                    holder.mTvPicName.setText(personName);
                }
            } else {
                // Clears text left over from a recycled row.
                holder.mTvPicName.setText("");
            }
        }

        view.setOnClickListener(v -> {
            // The context is cast to Activity, so the adapter must be built with an Activity or
            // the tap throws ClassCastException.
            DialogUtils.showLineDialog((Activity) context, StrUtils.getDev(bean.getLxdh(),bean.getYhBrdhhm()), (dialog, which) -> {
                Bundle bundle = new Bundle();
                bundle.putString("bh", StrUtils.getDev(bean.getBh(),bean.getId()));
                // fsLx is "0" when bh is non-empty and "2" when it is empty, while the "bh" extra
                // itself comes from StrUtils.getDev over bh and id.
                if (!TextUtils.isEmpty(bean.getBh())){
                    bundle.putString("fsLx", "0");
                }else {
                    bundle.putString("fsLx", "2");
                }
                bundle.putString("name", StrUtils.getDev(bean.getXm(),bean.getYhXm()));
                bundle.putString("img", bean.getXp());
                XIntentUtil.redirectToNextActivity(context, ChatActivity.class, bundle);
            });
        });

        return view;
    }

    private class Holder {
        private RoundedImageView mIvHead;
        private TextView mTvName;
        private TextView mTvIdCard;
        private LinearLayout linHead;
        private TextView mTvPicName;
    }

}
