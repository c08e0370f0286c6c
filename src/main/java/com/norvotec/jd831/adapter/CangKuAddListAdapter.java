/*
 * Binds an editable list of CanKuMsgEntity rows, one per storehouse being added. Each row has a
 * numbered title, a name field and a camera toggle; the toggle shows or hides a block holding
 * serial-number and verification-code fields. Edits are copied back into the entity at that
 * position by TextWatchers. Each watcher is attached only while its field has focus, so the
 * setText calls made during binding never write into the entity. Tapping the title removes the row
 * from the shared list and redraws every row.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CanKuMsgEntity;

import java.util.List;

/**
 * 仓房管理
 */
public class CangKuAddListAdapter extends RecyclerView.Adapter<CangKuAddListAdapter.Holder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    /**
     * The caller's list, shared by reference: the title's delete handler removes items from it in
     * place.
     */
    private List<CanKuMsgEntity> list;

    public CangKuAddListAdapter(Context contex, List<CanKuMsgEntity> list) {
        this.context = contex;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are drawn.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the views of item_cang_ku_add. linXlh wraps the two camera fields and is visible only
     * while mIvTag is selected.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        TextView mBtTitleDel;
        EditText mEtName;
        ImageView mIvTag;
        EditText mEtXxtXlh;
        EditText mEtXxtYzm;
        LinearLayout linXlh;
        Holder(View view) {
            super(view);
            mBtTitleDel = (TextView) view.findViewById(R.id.bt_title_del);
            mEtName = (EditText) view.findViewById(R.id.et_name);
            mIvTag = view.findViewById(R.id.iv_tag);
            mEtXxtXlh = (EditText) view.findViewById(R.id.et_xxt_xlh);
            mEtXxtYzm = (EditText) view.findViewById(R.id.et_xxt_yzm);
            linXlh = (LinearLayout)view.findViewById(R.id.lin_xlh);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cang_ku_add, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final CanKuMsgEntity canKuMsgEntity = list.get(position);
        // The title continues numbering after getOldNum(). For example, position 0 with
        // getOldNum() 3 gives 0 + 1 + 3 = 4, shown as "仓库4".
        int newNumber = position + 1 + canKuMsgEntity.getOldNum();
        holder.mBtTitleDel.setText("仓库" + newNumber);
        // The tag holds the name watcher from this holder's previous binding. Detaching it before
        // setText stops the recycled row's old watcher from copying this row's name into the
        // previous entity.
        if (holder.mEtName.getTag() instanceof TextWatcher) {
            holder.mEtName.removeTextChangedListener((TextWatcher) holder.mEtName.getTag());
        }
        //仓库名称
        if (!TextUtils.isEmpty(canKuMsgEntity.getMc())) {
            // Both branches set the text, so a recycled row never keeps the previous entity's
            // value. The two camera fields below follow the same rule.
            holder.mEtName.setText(canKuMsgEntity.getMc());
        } else {
            holder.mEtName.setText("");
        }
        //摄像头序列号
        if (!TextUtils.isEmpty(canKuMsgEntity.getSxtXlh())) {
            holder.mEtXxtXlh.setText(canKuMsgEntity.getSxtXlh());
        } else {
            holder.mEtXxtXlh.setText("");
        }
        //摄像头验证码
        if (!TextUtils.isEmpty(canKuMsgEntity.getSxtYzm())) {
            holder.mEtXxtYzm.setText(canKuMsgEntity.getSxtYzm());
        } else {
            holder.mEtXxtYzm.setText("");

        }
        //是否接收摄像头
        if(canKuMsgEntity.getSfSxt()==0){
            // When the SfSxt flag is 0, the camera block is hidden and SxtMc is cleared in the
            // entity during binding itself.
            holder.mIvTag.setSelected(false);
            holder.linXlh.setVisibility(View.GONE);
            canKuMsgEntity.setSxtMc("");
        }else{
            holder.mIvTag.setSelected(true);
            holder.linXlh.setVisibility(View.VISIBLE);
        }
        // Copies any non-empty name into both Mc and SxtMc. Input that becomes empty is skipped,
        // so clearing the field leaves the last non-empty name in the entity.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    canKuMsgEntity.setMc(s.toString());
                    canKuMsgEntity.setSxtMc(s.toString());
                }
            }
        };
        // Attaching on focus gain and detaching on loss means only typing in the focused field
        // reaches the entity, never the programmatic setText above.
        holder.mEtName.setOnFocusChangeListener((View v, boolean hasFocus)->{
            if (hasFocus){
                holder.mEtName.addTextChangedListener(watcher);
            } else {
                holder.mEtName.removeTextChangedListener(watcher);
            }
        });
        // Stored so that the next binding of this holder can detach it (see the tag check above).
        holder.mEtName.setTag(watcher);
        // If the field already has focus when bound, no focus-change event will arrive, so the
        // watcher is attached directly.
        if (holder.mEtName.hasFocus()) {
            holder.mEtName.addTextChangedListener(watcher);
        }
        // Same focus-gated pattern for the serial number. This watcher is not kept in a tag, so
        // only a focus loss detaches it.
        TextWatcher watcherXlh = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    canKuMsgEntity.setSxtXlh(s.toString());
                }
            }
        };
        holder.mEtXxtXlh.setOnFocusChangeListener((View v, boolean hasFocus)->{
            if (hasFocus){
                holder.mEtXxtXlh.addTextChangedListener(watcherXlh);
            } else {
                holder.mEtXxtXlh.removeTextChangedListener(watcherXlh);
            }
        });
        TextWatcher watcherYzm = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    canKuMsgEntity.setSxtYzm(s.toString());
                }
            }
        };
        holder.mEtXxtYzm.setOnFocusChangeListener((View v, boolean hasFocus)->{
            if (hasFocus){
                holder.mEtXxtYzm.addTextChangedListener(watcherYzm);
            } else {
               holder.mEtXxtYzm.removeTextChangedListener(watcherYzm);
            }
        });
        // Turning the toggle off sets SfSxt to 0, hides the block and clears serial, code and
        // SxtMc in the entity. Turning it on sets SfSxt to 1 and shows the block, but leaves those
        // values untouched.
        holder.mIvTag.setOnClickListener(v->{
            //是否显示
            if(holder.mIvTag.isSelected()){
                holder.mIvTag.setSelected(false);
                canKuMsgEntity.setSfSxt(0);
                holder.linXlh.setVisibility(View.GONE);
                canKuMsgEntity.setSxtXlh("");
                canKuMsgEntity.setSxtYzm("");
                canKuMsgEntity.setSxtMc("");
            }else{
                holder.mIvTag.setSelected(true);
                canKuMsgEntity.setSfSxt(1);
                holder.linXlh.setVisibility(View.VISIBLE);

            }
        });
        // Removes the index captured at bind time, then does a full refresh. The refresh rebinds
        // every row, which renumbers the titles and refreshes each row's captured position.
        holder.mBtTitleDel.setOnClickListener(v->{
            //删除
            list.remove(position);
            notifyDataSetChanged();
        });
    }


    /**
     * The item id is simply the position, so ids shift whenever a row is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
