/*
 * Edits a list of WsJcProBean rows in place. Each row shows a chosen item name, two editable
 * values and a delete icon. Typing writes straight into the row's bean through per-row
 * TextWatchers. The name is picked from a BaseStringDialog filled by FactoryUtils.getMbyList, and
 * the delete icon removes the bean from the list. All changes land in the list the caller passed
 * in, so the caller reads that same list to collect the edited rows. Choosing an entry whose bh is
 * "0" sets both values to "0" and disables their inputs.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsJcProBean;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.utils.FactoryUtils;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.List;

public class WsJcProAddListAdapter extends RecyclerView.Adapter<WsJcProAddListAdapter.Holder>  {

    private Context context;
    private List<WsJcProBean> list;

    public WsJcProAddListAdapter(Context context, List<WsJcProBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public WsJcProAddListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_ws_jc_pro_add, parent, false);
        return new WsJcProAddListAdapter.Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull WsJcProAddListAdapter.Holder holder, int position) {
        WsJcProBean groupEntity = list.get(position);
        // The previous bind's watchers must be detached before setText below. Otherwise filling in
        // this row's values would fire watchers that still point at the earlier bean and overwrite
        // it with this row's text.
        holder.mEtNd.removeTextChangedListener(holder.ndWatcher);
        holder.mEtXfl.removeTextChangedListener(holder.xflWatcher);
        // Each field is set on both branches, with an empty string when blank, so a recycled view
        // shows nothing left over from its previous row.
        if (!TextUtils.isEmpty(groupEntity.getMbwMc())) {
            holder.mTvJcPro.setText(groupEntity.getMbwMc());
        } else {
            holder.mTvJcPro.setText("");
        }
        if (!TextUtils.isEmpty(groupEntity.getNdz())) {
            holder.mEtNd.setText(groupEntity.getNdz());
        } else {
            holder.mEtNd.setText("");
        }
        if (!TextUtils.isEmpty(groupEntity.getQrjxfl())) {
            holder.mEtXfl.setText(groupEntity.getQrjxfl());
        } else {
            holder.mEtXfl.setText("");
        }
        // The lock follows the row's own entry (bh "0"), not whichever row the view showed before.
        holder.mEtNd.setEnabled(!"0".equals(groupEntity.getMbwBh()));
        holder.mEtXfl.setEnabled(!"0".equals(groupEntity.getMbwBh()));

        // A new watcher is made on every bind so it closes over this row's bean. It is kept on the
        // holder so the next bind can remove it.
        holder.ndWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                groupEntity.setNdz(s.toString());
            }
        };
        // The watcher is attached only after setText has run, so the initial fill does not write
        // back into the bean.
        holder.mEtNd.addTextChangedListener(holder.ndWatcher);

        holder.xflWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                groupEntity.setQrjxfl(s.toString());
            }
        };
        holder.mEtXfl.addTextChangedListener(holder.xflWatcher);

        // Removes the entry at the position captured at bind time. notifyDataSetChanged then
        // rebinds every row, so each remaining row captures its new position.
        holder.mIvCha.setOnClickListener(v -> {
            list.remove(position);
            notifyDataSetChanged();
        });

        holder.mTvJcPro.setOnClickListener(v -> {
            // Each tap fetches the entries anew, then lists their names in the same order. The
            // dialog's selected index therefore points back to the matching ZiDianEntity in
            // mbyList.
            FactoryUtils.getMbyList(context, mbyList -> {
                ArrayList<String> passTypeList = new ArrayList<>();

                for (int i = 0; i < mbyList.size(); i++) {
                    ZiDianEntity entity = mbyList.get(i);
                    passTypeList.add(entity.getMbwMc());
                }
                BaseStringDialog dialog = new BaseStringDialog(context, passTypeList);
                dialog.setOnClickDataListener(() -> {
                    holder.mTvJcPro.setText(dialog.getWork());

                    // An entry with bh "0" puts "0" in both inputs and in the bean, then disables
                    // the inputs. Any other entry re-enables editing and leaves the current values
                    // as they are.
                    if (mbyList.get(dialog.getIndex()).getBh().equals("0")){
                        holder.mEtNd.setText("0");
                        holder.mEtXfl.setText("0");

                        groupEntity.setNdz("0");
                        groupEntity.setQrjxfl("0");

                        holder.mEtNd.setEnabled(false);
                        holder.mEtXfl.setEnabled(false);
                    }else{
                        holder.mEtNd.setEnabled(true);
                        holder.mEtXfl.setEnabled(true);
                    }

                    // The name and bh are stored on the bean. The stored bh is what the next bind
                    // reads to decide whether the inputs stay locked.
                    groupEntity.setMbwMc(dialog.getWork());
                    groupEntity.setMbwBh(mbyList.get(dialog.getIndex()).getBh());

                });
                dialog.show();
            });
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvJcPro;
        ImageView mIvCha;
        EditText mEtNd;
        EditText mEtXfl;
        /**
         * The watchers currently attached to mEtNd and mEtXfl, kept so the next bind can detach
         * them.
         */
        TextWatcher ndWatcher;
        TextWatcher xflWatcher;

        Holder(View itemView) {
            super(itemView);
            mIvCha = itemView.findViewById(R.id.iv_cha);
            mTvJcPro = itemView.findViewById(R.id.tv_jc_pro);
            mEtNd = itemView.findViewById(R.id.et_nd);
            mEtXfl = itemView.findViewById(R.id.et_xfl);
        }
    }

}
