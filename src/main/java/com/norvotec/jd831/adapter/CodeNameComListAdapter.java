/*
 * Lists CodeNameEntity rows, each showing a name and a code whose colour and tap action depend on
 * sjCode. The adapter reads the list it was given on every count and bind. It inflates
 * item_yu_jing_common_list once per holder, and the Holder keeps the code view's original colours
 * so that each bind can start from them.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CodeNameEntity;
import com.norvotec.jd831.ui.works.yujing.LiShiLoginCodeActivity;
import com.norvotec.jd831.utils.DialogUtils;

import java.util.List;

public class CodeNameComListAdapter extends RecyclerView.Adapter<CodeNameComListAdapter.Holder> {

    private Context context;
    private List<CodeNameEntity> list;

    
    /**
     * The list is held as given, not copied, so the adapter always reflects its current contents.
     */
    public CodeNameComListAdapter(Context context, List<CodeNameEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // that case.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yu_jing_common_list, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CodeNameEntity bean = list.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvCode.setText(bean.getCode());
        // With sjCode "1", the code is blue and a tap offers to call it, or shows a toast when the
        // code is empty. With "2", it is red and no click handler is set here. With "3", it is
        // blue and a tap opens LiShiLoginCodeActivity with sjName passed as "bh". Any other
        // non-empty value keeps the layout's colour and sets no handler. An empty sjCode gives
        // dark grey text.
        holder.itemView.setOnClickListener(null);
        // Each bind starts from the colours captured in Holder. Without this, a recycled row
        // coloured red or blue for an earlier item would keep that colour when the new sjCode
        // matches no branch. Clearing the click handler above does the same for taps.
        holder.mTvCode.setTextColor(holder.mDefaultCodeColors);
        if (!TextUtils.isEmpty(bean.getSjCode())){
            if (bean.getSjCode().equals("1")){
                holder.mTvCode.setTextColor(Color.parseColor("#0053E2"));
                holder.itemView.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(bean.getCode())){
                        // The call is placed only from the dialog's confirm callback, and it uses
                        // the same code string the row shows.
                        DialogUtils.showCallDialog(context, bean.getCode(), (dialog, which) -> {
                            XTelUtils.callPhone(context, bean.getCode());
                        });
                    }else {
                        XToastUtil.showToast(context,"暂无联系电话");
                    }
                });
            }else if (bean.getSjCode().equals("2")){
                holder.mTvCode.setTextColor(Color.parseColor("#DD392F"));
            }else if (bean.getSjCode().equals("3")){
                holder.mTvCode.setTextColor(Color.parseColor("#0053E2"));
                holder.itemView.setOnClickListener(v -> {
                    XIntentUtil.redirectToNextActivity(context, LiShiLoginCodeActivity.class,"bh", bean.getSjName());
                });
            }
        }else {
            holder.mTvCode.setTextColor(Color.parseColor("#262626"));
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvCode;
        ColorStateList mDefaultCodeColors;
        Holder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvCode = (TextView) view.findViewById(R.id.tv_code);
            // Read once right after the views are found and before any bind changes the colour, so
            // it holds the layout's own colour list.
            mDefaultCodeColors = mTvCode.getTextColors();
        }
    }
}
