/*
 * Shows an editable list of NrBean entries, one row per bean, with two text fields and a delete
 * icon. Edits go straight back into the beans of the caller's list through per-row TextWatchers,
 * so the caller reads the typed values from the same list it passed in. Each bind first detaches
 * the row's old watchers, then fills the fields from the bean, then attaches new watchers tied to
 * that bean. Tapping the icon removes the bean from the list and redraws every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.NrBean;

import java.util.List;

public class TalkNeiRongAddListAdapter extends RecyclerView.Adapter<TalkNeiRongAddListAdapter.Holder> {
    private Context context;
    /**
     * Held by reference and never copied, so rows edit and remove its entries in place; a null
     * list shows zero rows.
     */
    private List<NrBean> list;

    public TalkNeiRongAddListAdapter(Context context, List<NrBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        Holder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.item_talk_neirong_add, viewGroup, false);
        holder = new TalkNeiRongAddListAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        final NrBean nrBean = list.get(i);
        // Drop the watchers of a previous bind so they do not write into another item's bean
        if (holder.nameWatcher != null) {
            holder.mEtName.removeTextChangedListener(holder.nameWatcher);
        }
        if (holder.relativeWatcher != null) {
            holder.mEtRelative.removeTextChangedListener(holder.relativeWatcher);
        }
        // A blank value still calls setText with an empty string, so a recycled row does not keep
        // the text of the item it showed before.
        if (!TextUtils.isEmpty(nrBean.getThrnr())) {
            holder.mEtName.setText(nrBean.getThrnr());
        } else {
            holder.mEtName.setText("");
        }
        if (!TextUtils.isEmpty(nrBean.getBthrnr())) {
            holder.mEtRelative.setText(nrBean.getBthrnr());
        } else {
            holder.mEtRelative.setText("");
        }
        // Watchers are attached only after both fields are filled, so the setText calls above do
        // not write back into the bean.
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence source, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence source, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is written too, so clearing the field clears the bean.
                nrBean.setThrnr(editable.toString());
            }
        };
        holder.mEtName.addTextChangedListener(holder.nameWatcher);
        holder.relativeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence source, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence source, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                nrBean.setBthrnr(editable.toString());
            }
        };
        holder.mEtRelative.addTextChangedListener(holder.relativeWatcher);
        // Removes by the position this row was bound with, then rebinds all rows, which re-reads
        // each position and replaces each watcher.
        holder.mIvCha.setOnClickListener(v -> {
            list.remove(i);
            notifyDataSetChanged();
        });
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id shifts when an earlier item is removed.
        return i;
    }

    class Holder extends RecyclerView.ViewHolder {
        private View view;
        EditText mEtName;
        EditText mEtRelative;
        ImageView mIvCha;
        /**
         * Kept on the holder so the next bind can remove exactly the watcher it added.
         */
        TextWatcher nameWatcher;
        TextWatcher relativeWatcher;

        Holder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            mEtName = itemView.findViewById(R.id.et_name);
            mEtRelative = itemView.findViewById(R.id.et_relative);
            mIvCha = itemView.findViewById(R.id.iv_cha);

        }
    }
}
