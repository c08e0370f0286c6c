/*
 * A RecyclerView adapter that shows WeiFanShiEntity rows with a type title, a label plus a person
 * field, and a time. Tapping a row toggles the entity's choice flag and its check icon. The
 * choices are stored on the entities themselves, so a caller reads the picks back through
 * getEntityList.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WeiFanShiEntity;

import java.util.List;

public class WeiFanShiShiHolder extends RecyclerView.Adapter<WeiFanShiShiHolder.Holder> {
    private List<WeiFanShiEntity> entityList;
    private Context context;

    public WeiFanShiShiHolder(Context context, List<WeiFanShiEntity> entityList) {
        this.entityList = entityList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yan_wf_shishi_list, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WeiFanShiEntity entity = entityList.get(position);

        // When the type is null the title is left as it was.
        if (entity.getWfxylx() != null) {
            // Code "2" appends a day count. For example, a name N with getSzlkzxdts() of 3 gives
            // "N:3天". Any other code shows the name alone.
            if (entity.getWfxylx().getCode().equals("2")) {
                holder.mTvTitle.setText(entity.getWfxylx().getName() + ":" + entity.getSzlkzxdts() + "天");
            } else {
                holder.mTvTitle.setText(entity.getWfxylx().getName());
            }
        }

        // A null name shows as "null" after the label.
        holder.mTvName.setText("确认人：" + entity.getTjrxm());
        holder.mTvTime.setText(entity.getWfxysj());

        holder.mIvChoice.setSelected(entity.isChoice());

        // Toggles the flag and the icon in place without notifying the adapter. The entity keeps
        // the state, so the next bind restores the icon.
        holder.itemView.setOnClickListener(v -> {
            entity.setChoice(!entity.isChoice());
            holder.mIvChoice.setSelected(entity.isChoice());
        });
    }

    @Override
    public int getItemCount() {
        return entityList == null ? 0 : entityList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView mIvChoice;
        TextView mTvTitle, mTvTime,mTvName;

        public Holder(View itemView) {
            super(itemView);
            mIvChoice = itemView.findViewById(R.id.iv_choice);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Returns the adapter's own list reference, including any choice flags that taps have changed.
     */
    public List<WeiFanShiEntity> getEntityList() {
        return entityList;
    }
}
