package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceUserEntity;

import java.util.List;

/**
 * Read-only counterpart of the editable person list: each row shows an entity's name, id card and
 * phone number as plain text. There are no listeners, so changes made to the entities appear only
 * after the adapter is notified.
 */
public class PlaceUserMsgShowListAdapter  extends RecyclerView.Adapter<PlaceUserMsgShowListAdapter.Holder> {
    private Context context;
    private List<PlaceUserEntity> list;

    public PlaceUserMsgShowListAdapter(Context context, List<PlaceUserEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public long getItemId(int position){
        // The id is the row position, as in the editable list.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        private View view;
        TextView mTvName,mTvIdCard,mTvPhone;

        Holder(View view) {
            super(view);
            this.view = view;
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            mTvPhone = (TextView) view.findViewById(R.id.tv_mobile);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate( R.layout.item_place_user_msg_info, parent, false);
        Holder holder = new Holder(view);
        return holder ;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlaceUserEntity userEntity = list.get(position);
        holder.mTvName.setText(userEntity.getSyrXm());
        holder.mTvIdCard.setText(userEntity.getSyrSfhm());
        holder.mTvPhone.setText(userEntity.getSyrLxdh());
    }
}
