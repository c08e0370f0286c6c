/*
 * Editable list of persons, each row with name, id card and phone fields and a remove icon.
 * Binding fills the fields from the entity, then attaches text watchers that write typed text back
 * into that entity in the shared list. The holder keeps the watchers it last attached so the next
 * bind can detach them before it changes the field text. The remove icon deletes the entry from
 * the list and refreshes every row.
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
import com.norvotec.jd831.bean.PlaceUserEntity;

import java.util.List;

public class PlaceUserMsgAddListAdapter  extends RecyclerView.Adapter<PlaceUserMsgAddListAdapter.Holder> {
    private Context context;
    private List<PlaceUserEntity> list;

    public PlaceUserMsgAddListAdapter(Context context, List<PlaceUserEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public long getItemId(int position){
        // The id is the position, so ids shift when an earlier row is removed.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        private View view;
        EditText mEtName,mEtIdCard,mEtPhone;
        ImageView mIvCha;
        /**
         * Watchers from the latest bind, kept so the next bind can detach them; they are null
         * before the first bind.
         */
        TextWatcher mNameWatcher,mIdCardWatcher,mPhoneWatcher;

        Holder(View view) {
            super(view);
            this.view = view;
            mEtName = (EditText)view.findViewById(R.id.et_name);
            mEtIdCard = (EditText)view.findViewById(R.id.et_id_card);
            mEtPhone = (EditText)view.findViewById(R.id.et_phone);
            mIvCha = (ImageView)view.findViewById(R.id.iv_cha);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate( R.layout.item_place_user_msg_add, parent, false);
        Holder holder = new Holder(view);
        return holder ;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlaceUserEntity userEntity = list.get(position);
        // Detaching has to come before the setText calls below: otherwise setText would fire the
        // previous item's watcher and write this item's text into the previous item's entity.
        holder.mEtName.removeTextChangedListener(holder.mNameWatcher);
        holder.mEtIdCard.removeTextChangedListener(holder.mIdCardWatcher);
        holder.mEtPhone.removeTextChangedListener(holder.mPhoneWatcher);

        // Name, id card and phone are filled from the entity, or cleared where it has no value.
            if(!TextUtils.isEmpty(userEntity.getSyrXm())) {
                holder.mEtName.setText(userEntity.getSyrXm());
            }else {
                holder.mEtName.setText("");
            }
            if(!TextUtils.isEmpty(userEntity.getSyrSfhm())) {
                holder.mEtIdCard.setText(userEntity.getSyrSfhm());
            }else {
                holder.mEtIdCard.setText("");
            }
            if(!TextUtils.isEmpty(userEntity.getSyrLxdh())) {
                holder.mEtPhone.setText(userEntity.getSyrLxdh());
            }else {
                holder.mEtPhone.setText("");
            }

        // Each bind adds a watcher that writes typed text into this position's entity, replacing
        // the watcher of the previous bind.
        holder.mEtName.addTextChangedListener(holder.mNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is never written, so a field cleared by hand keeps its last non-empty
                // value: deleting "Li" one letter at a time leaves the entity holding "L".
                if(!TextUtils.isEmpty(s)) {
                    userEntity.setSyrXm(s.toString());
                }
            }
        });

        holder.mEtIdCard.addTextChangedListener(holder.mIdCardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)) {
                    // Same rule as the name watcher: only non-empty id card text reaches the
                    // entity.
                    userEntity.setSyrSfhm(s.toString());
                }
            }
        });


        holder.mEtPhone.addTextChangedListener(holder.mPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)) {
                    // Same rule for the phone: an emptied field leaves the stored number
                    // unchanged.
                    userEntity.setSyrLxdh(s.toString());
                }
            }
        });

        holder.mIvCha.setOnClickListener(v -> {
            // Removes the entry at the position captured when this row was bound.
            list.remove(position);
            // A full refresh rebinds every row, so the watchers and captured positions move to the
            // shifted entities.
            notifyDataSetChanged();
        });
    }
}
