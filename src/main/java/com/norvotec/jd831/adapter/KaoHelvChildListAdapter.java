/*
 * Lists the child rate entries of one assessment item, each row showing a rate, a second value and
 * a name. The constructor fixes the data list, the date range and a parent type code for the
 * adapter's lifetime. A tap on a row opens KaoHeAreaActivity only when the parent type code allows
 * it and the child's own type code matches a known case, passing the dates and the text shown on
 * that row.
 */
package com.norvotec.jd831.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.KaoHeLvEntity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeAreaActivity;

import java.util.List;

public class KaoHelvChildListAdapter extends RecyclerView.Adapter<KaoHelvChildListAdapter.Holder> {

    private Context context;
    private List<KaoHeLvEntity.ListBean.ZxBean> list;
    /**
     * Start and end dates are only forwarded on click, under "kssj" and "jssj"; they are not
     * displayed.
     */
    private String startDate, endDate;
    /**
     * Parent type code; only "1" or "2" let rows open a detail screen.
     */
    private String khllx;

    public KaoHelvChildListAdapter(Context context, List<KaoHeLvEntity.ListBean.ZxBean> list, String startDate, String endDate, String khllx) {
        this.context = context;
        this.list = list;
        this.startDate = startDate;
        this.endDate = endDate;
        this.khllx = khllx;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kaohelv_child_list, viewGroup, false);
        return new KaoHelvChildListAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        KaoHeLvEntity.ListBean.ZxBean bean = list.get(position);

        // The rate string is split at "%". For "85%12" split gives ["85","12"], shown as "85%" and
        // "12". For "85%" the trailing empty part is dropped, giving ["85"], shown as "85%" and
        // "". For "%" alone split returns an empty array, so the raw "%" is shown. Text with no
        // "%" is shown unchanged, and an empty or null rate shows "0%".
        if (!TextUtils.isEmpty(bean.getKhv())) {
            if (bean.getKhv().contains("%")) {
                String[] ss = bean.getKhv().split("%");
                if (ss != null && ss.length > 0) {
                    if (ss.length > 1) {
                        holder.mTvKhl.setText(ss[0] + "%");
                        holder.mTvKhlEr.setText(ss[1]);
                    }else{
                        holder.mTvKhl.setText(ss[0] + "%");
                        holder.mTvKhlEr.setText("");
                    }
                } else {
                    holder.mTvKhl.setText(bean.getKhv());
                    holder.mTvKhlEr.setText("");
                }
            } else {
                holder.mTvKhl.setText(bean.getKhv());
                holder.mTvKhlEr.setText("");
            }
        } else {
            holder.mTvKhl.setText("0%");
            holder.mTvKhlEr.setText("");
        }

        holder.mTvKhName.setText(bean.getKhx());

        // Hides the divider on every third row (positions 2, 5, 8 …) and shows it on the rest;
        // both branches are needed because rows are recycled.
        if ((position + 1) % 3 == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // The check runs at tap time, using the adapter's khllx, which is the same for every row.
        holder.itemView.setOnClickListener(view -> {
            boolean jump=true;
            if(!TextUtils.isEmpty(khllx) && (khllx.equals("1")||khllx.equals("2"))){            }else{
                jump = false;
            }

            // A null or empty child type code, or a blocked parent code, makes the tap do nothing.
            if(!TextUtils.isEmpty(bean.getKhllx()) && jump) {
                Bundle bundle = new Bundle();
                bundle.putString("kssj", startDate);
                bundle.putString("jssj", endDate);
                // The rate text is read back from the views, so it is the split form produced by
                // the bind above, not the raw rate string.
                bundle.putString("wcl", holder.mTvKhl.getText().toString());
                bundle.putString("sl", holder.mTvKhlEr.getText().toString());
                // Each code from "4" to "13" except "11" maps to a "type" string. "12" and "13"
                // also match their text labels. Any other code, "11" included, opens nothing.
                switch (bean.getKhllx()){
                    case "4":
                        bundle.putString("type", "jf");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "5":
                        bundle.putString("type", "th");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "6":
                        bundle.putString("type", "nj");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "7":
                        bundle.putString("type", "fj");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "8":
                        bundle.putString("type", "xxwzd");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "9":
                        bundle.putString("type", "zxl");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "10":
                        bundle.putString("type", "app");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "周期排查完成率":
                    case "12":
                        bundle.putString("type", "zqpc");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                    case "临时排查完成率":
                    case "13":
                        bundle.putString("type", "zqpcls");
                        XIntentUtil.redirectToNextActivity(context, KaoHeAreaActivity.class,bundle);
                        break;
                }
            }
        });

    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return i;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView mTvKhl, mTvKhName, mTvKhlEr;
        View viewLine;


        Holder(@NonNull View itemView) {
            super(itemView);
            mTvKhl = itemView.findViewById(R.id.tv_khl);
            mTvKhlEr = itemView.findViewById(R.id.tv_khl_er);
            mTvKhName = itemView.findViewById(R.id.tv_kh_name);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
