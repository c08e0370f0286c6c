/*
 * Lists the package sizes of one item with an editable quantity per row and reports each accepted
 * entry through EventBus. The caller hands in the list with setData and can read the same edited
 * objects back with getList. Each row shows the size and stock. A TextWatcher built per bind, and
 * attached only while the field has focus, checks the typed number against getSl. It writes the
 * entry to the bean with a remainder from StrUtils.subtract, then posts the bean.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.utils.DecimalInputTextWatcher;
import com.norvotec.jd831.utils.StrUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows edit the HxpGgIntBean objects in list in place, so the caller's list holds whatever was
 * typed.
 */
public class HxpAddNumListAdapter extends RecyclerView.Adapter<HxpAddNumListAdapter.Holder> {
    private Context context;
    private List<HxpGgIntBean> list;

    public HxpAddNumListAdapter(Context context) {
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

        // The title is a plain string join, e.g. getGgSl 500, getGgDw "ml" and getDw "box" give
        // "500ml/box".
        holder.mTvTitle.setText(mBwEntity.getGgSl() + mBwEntity.getGgDw() + "/" + mBwEntity.getDw());
        holder.mTvResult.setText(mBwEntity.getSl() + mBwEntity.getDw());
        // Shows the stored entry so a rebound row keeps what was typed before; a blank entry
        // empties the field.
        if (!TextUtils.isEmpty(mBwEntity.getHxpMc())) {
            holder.mEtMole.setText(mBwEntity.getHxpMc() + "");
        } else {
            holder.mEtMole.setText("");
        }

        // A new watcher is built on each bind and captures this row's bean, so edits go to the
        // item at this position.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    // Compares the typed number with getSl, e.g. with getSl 10, "12" is rejected
                    // while "4" is stored and the bean is posted.
                    if (Double.parseDouble(editable.toString()) > mBwEntity.getSl()) {
                        XToastUtil.showToast(context, "已超过库存数量，请重新输入");
                        // Clearing the field runs this watcher again with empty text, which takes
                        // the else branch below and posts the bean with "0" as its entry.
                        holder.mEtMole.setText("");
                    } else {
                        mBwEntity.setHxpMc(editable.toString());
                        // The remainder is StrUtils.subtract called with the stock figure and the
                        // entry as strings, e.g. "10" and "4".
                        mBwEntity.setJy(StrUtils.subtract(mBwEntity.getSl() + "", editable.toString()));
                        EventBus.getDefault().post(mBwEntity);
                    }
                } else {
                    // An empty field is stored as "0", so the bean still carries an entry and a
                    // remainder from subtract with "0".
                    mBwEntity.setHxpMc("0");
                    mBwEntity.setJy(StrUtils.subtract(mBwEntity.getSl() + "", "0"));
                    EventBus.getDefault().post(mBwEntity);
                }
            }
        };
        // The text set during binding comes before focus, so only what the user types while the
        // field is focused reaches the watcher.
        holder.mEtMole.setOnFocusChangeListener((view, b) -> {
            if (b) {
                //获得焦点
                holder.mEtMole.addTextChangedListener(watcher);
            } else {
                //失去焦点
                holder.mEtMole.removeTextChangedListener(watcher);
            }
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

        Holder(View itemView) {
            super(itemView);
            view = itemView;
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mEtMole = itemView.findViewById(R.id.et_mole);
            mTvResult = itemView.findViewById(R.id.tv_result);
            // The decimal watcher is added once per holder and stays through every bind, unlike
            // the per-bind watcher above.
            mEtMole.addTextChangedListener(new DecimalInputTextWatcher(mEtMole, 6, 1));
        }
    }

}
