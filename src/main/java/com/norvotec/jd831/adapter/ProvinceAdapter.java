package com.norvotec.jd831.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AreaEntity;

import java.util.List;

/**
 * 地区adapter
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.Holder> {

    private Context context;
    private List<AreaEntity> list;
    /**
     * Index of the highlighted row; -1 means no row tapped yet, so the rows keep their flags.
     */
    private int last = -1;

    public ProvinceAdapter(Context ctx,List<AreaEntity> list){
        context=ctx;
        this.list = list;
    }

    class Holder extends RecyclerView.ViewHolder{
        TextView textView;

        Holder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.textview);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.textView.setText(list.get(position).getXzqhmc());
        // Once a row is tapped, each bound row has its status rewritten, so only the row at last
        // stays true. Until then the flags stay as the caller or an earlier adapter left them.
        if(last == position){
            list.get(position).setStatus(true);
        }else if(last != -1) {
            list.get(position).setStatus(false);
        }
        // The colour is read after the status is synced to last above.
        if(list.get(position).getStatus()) {
            holder.textView.setTextColor(Color.parseColor("#0053E2"));
        }else {
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(v -> {
            // Clicking does not change the highlight. The listener gets the entity and position,
            // and must call setLast to move it.
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(list.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AreaEntity entity,int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every row so statuses are recomputed against the new index.
     */
    public void setLast(int last) {
        this.last = last;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, including the status flags set during binding.
     */
    public List<AreaEntity> getList(){
        return list;
    }
}
