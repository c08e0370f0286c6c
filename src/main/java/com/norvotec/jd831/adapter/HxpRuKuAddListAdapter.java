/*
 * Lists the package sizes of an item with an editable amount per row, lets rows with a getZjtj
 * value be removed, and posts each changed or removed bean through EventBus. Rows write into the
 * HxpGgIntBean objects the caller passed to setData, which getList returns. Each holder keeps the
 * TextWatcher from its last bind so it can be detached before the field is refilled. A new watcher
 * is attached only while the field has focus.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.utils.DecimalInputTextWatcher;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HxpRuKuAddListAdapter extends RecyclerView.Adapter<HxpRuKuAddListAdapter.Holder> {
    private Context context;
    private List<HxpGgIntBean> list;

    public HxpRuKuAddListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_hxp_num, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        HxpGgIntBean mBwEntity = list.get(position);

        holder.mTvTitle.setText(mBwEntity.getGgSl() + mBwEntity.getGgDw() + "/" + mBwEntity.getDw());
        holder.mTvResult.setText(mBwEntity.getSl() + mBwEntity.getDw());
        // The old watcher still points at the bean this recycled holder showed before; leaving it
        // on would make the setText below write this row's text into that earlier bean and post
        // it.
        if (holder.watcher != null) {
            holder.mEtMole.removeTextChangedListener(holder.watcher);
        }
        // Refills the field from getHxpMc, with an empty fallback through StrUtils.getDev, so a
        // rebound row shows its own entry.
        holder.mEtMole.setText(StrUtils.getDev(mBwEntity.getHxpMc(), ""));
        // The delete icon appears only for rows whose getZjtj has text.
        if (!TextUtils.isEmpty(mBwEntity.getZjtj())) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text, empty included, is stored as entered with no stock check, and the bean
                // is posted so listeners see the new amount.
                mBwEntity.setHxpMc(editable.toString());
                EventBus.getDefault().post(mBwEntity);
            }
        };
        holder.mEtMole.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //获得焦点
                holder.mEtMole.addTextChangedListener(watcher);
            } else {
                //失去焦点
                holder.mEtMole.removeTextChangedListener(watcher);
            }
        });
        // Kept on the holder so the next bind can remove it before calling setText.
        holder.watcher = watcher;
        // If the field already has focus when the row is rebound, the focus listener does not fire
        // again, so the watcher is attached here.
        if (holder.mEtMole.hasFocus()) {
            holder.mEtMole.addTextChangedListener(watcher);
        }

        holder.ivDel.setOnClickListener(view -> {
            // Removes the item at the position captured at bind time, refreshes every row, and
            // posts the removed bean.
            list.remove(position);
            notifyDataSetChanged();
            EventBus.getDefault().post(mBwEntity);
        });
    }

    public void setData(List<HxpGgIntBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<HxpGgIntBean> getList() {
        return list;
    }

    class Holder extends RecyclerView.ViewHolder {
        private View view;
        TextView mTvTitle;
        EditText mEtMole;
        TextView mTvResult;
        ImageView ivDel;
        TextWatcher watcher;

        Holder(View itemView) {
            super(itemView);
            view = itemView;
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mEtMole = itemView.findViewById(R.id.et_mole);
            mTvResult = itemView.findViewById(R.id.tv_result);
            ivDel = itemView.findViewById(R.id.iv_del);
            // Added once per holder, so it stays through every bind and is not touched by the
            // watcher swap above.
            mEtMole.addTextChangedListener(new DecimalInputTextWatcher(mEtMole, 6, 1));
        }
    }

}
