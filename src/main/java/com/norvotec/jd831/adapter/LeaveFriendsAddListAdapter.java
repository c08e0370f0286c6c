/*
 * Lets the user edit a list of BfqyBean entries in place, one row per bean, each with four
 * EditTexts and a delete icon. The adapter keeps the list reference it is given rather than a copy
 * of its own. Text typed in a row is written straight into that row's bean by TextWatchers, and
 * the delete icon removes elements from the same list, so the caller sees all edits through its
 * own reference. Each holder stores its current watchers so that onBindViewHolder can detach them
 * before rebinding a recycled row.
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

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.BfqyBean;

import java.util.List;

public class LeaveFriendsAddListAdapter extends RecyclerView.Adapter<LeaveFriendsAddListAdapter.Holder> {
    private Context context;
    private List<BfqyBean> list;

    public LeaveFriendsAddListAdapter(Context context, List<BfqyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leave_friends_add, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int i) {
        final BfqyBean groupEntity = list.get(i);
        // Old watchers are removed first because holders are recycled. Otherwise the setText calls
        // below would fire the previous row's watchers and write this row's text into another
        // bean, and watchers would pile up on each bind.
        holder.mEtName.removeTextChangedListener(holder.nameWatcher);
        holder.mEtRelative.removeTextChangedListener(holder.relativeWatcher);
        holder.mEtJtzz.removeTextChangedListener(holder.jtzzWatcher);
        holder.mEtPhone.removeTextChangedListener(holder.phoneWatcher);

        // The fields are written only for beans whose bh is empty; null or empty values are set as
        // "" so a recycled row's old text is cleared.
        if (TextUtils.isEmpty(groupEntity.getBh())) {
            if (!TextUtils.isEmpty(groupEntity.getXm())) {
                holder.mEtName.setText(groupEntity.getXm());
            } else {
                holder.mEtName.setText("");
            }
            if (!TextUtils.isEmpty(groupEntity.getGx())) {
                holder.mEtRelative.setText(groupEntity.getGx());
            } else {
                holder.mEtRelative.setText("");
            }
            if (!TextUtils.isEmpty(groupEntity.getJtzz())) {
                holder.mEtJtzz.setText(groupEntity.getJtzz());
            } else {
                holder.mEtJtzz.setText("");
            }
            if (!TextUtils.isEmpty(groupEntity.getLxdh())) {
                holder.mEtPhone.setText(groupEntity.getLxdh());
            } else {
                holder.mEtPhone.setText("");
            }
        }

        // The new watcher is assigned to the holder field in the same expression, so the next bind
        // can find it and remove it. Only afterTextChanged does any work.
        holder.mEtName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is not written back. If xm is "A" and the user clears the field, xm
                // stays "A".
                if (!TextUtils.isEmpty(editable)) {
                    groupEntity.setXm(editable.toString());
                }
            }
        });
        // Same write-back rule for gx.
        holder.mEtRelative.addTextChangedListener(holder.relativeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    groupEntity.setGx(editable.toString());
                }
            }
        });
        // Same write-back rule for jtzz.
        holder.mEtJtzz.addTextChangedListener(holder.jtzzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    groupEntity.setJtzz(editable.toString());
                }
            }
        });
        // Same write-back rule for lxdh.
        holder.mEtPhone.addTextChangedListener(holder.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    groupEntity.setLxdh(editable.toString());
                }
            }
        });

        // Removes the element at the position captured at bind time, then redraws every row with
        // notifyDataSetChanged.
        holder.mIvCha.setOnClickListener(view -> {
            list.remove(i);
            notifyDataSetChanged();
        });
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return i;
    }

    /**
     * Holds the four editors, the delete icon and the watchers currently attached to the editors.
     */
    class Holder extends RecyclerView.ViewHolder {
        private View view;

        EditText mEtName;
        EditText mEtRelative;
        EditText mEtJtzz;
        EditText mEtPhone;
        ImageView mIvCha;
        TextWatcher nameWatcher;
        TextWatcher relativeWatcher;
        TextWatcher jtzzWatcher;
        TextWatcher phoneWatcher;

        Holder(View itemView) {
            super(itemView);
            view = itemView;
            mEtName = itemView.findViewById(R.id.et_name);
            mEtRelative = itemView.findViewById(R.id.et_relative);
            mEtJtzz = itemView.findViewById(R.id.tv_name);
            mEtPhone = itemView.findViewById(R.id.et_phone);
            mIvCha = itemView.findViewById(R.id.iv_cha);
        }
    }
}
