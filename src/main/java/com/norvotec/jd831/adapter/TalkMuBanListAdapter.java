/*
 * Lists talk templates by mbmc and lets some of them be deleted on the server. A row's delete
 * button is shown only for lx code "1". Tapping it sends the mbbh through delMb, and only after a
 * status-0 reply is the row removed from the list and the whole list rebound. The
 * OnItemClickListener gets the entity and position on a row tap, and gets onClose just before the
 * last remaining row is removed. The list passed in is changed in place by these removals.
 */
package com.norvotec.jd831.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TalkMuBanListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;

import java.util.List;

import org.xutils.http.RequestParams;

//模版列表适配器
public class TalkMuBanListAdapter extends RecyclerView.Adapter<TalkMuBanListAdapter.Holder> {

    private List<TalkMuBanListEntity> list;
    private Context context;


    /**
     * The list is kept as given, so deletions remove entries from the caller's own list.
     */
    public TalkMuBanListAdapter(Context context, List<TalkMuBanListEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_talk_muban_list, parent, false);
        return new Holder(v);
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        TextView btDel;

        Holder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_mc);
            btDel = itemView.findViewById(R.id.bt_del);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TalkMuBanListEntity resultBean = list.get(position);
        holder.tvInfo.setText(resultBean.getMbmc());
        // The delete button is shown only when the lx code is "1". When lx is null, the button
        // is hidden.
        if (resultBean.getLx() != null) {
            if (resultBean.getLx().getCode().equals("1")) {
                holder.btDel.setVisibility(View.VISIBLE);
            } else {
                holder.btDel.setVisibility(View.GONE);
            }
        } else {
            holder.btDel.setVisibility(View.GONE);
        }
        // The callback runs only after a status-0 reply, so a rejected delete leaves the row in
        // place.
        holder.btDel.setOnClickListener(v -> {
            delMb(resultBean.getMbbh(), (objectData, jsonString) -> {
                // The size is checked before removal: a size of 1 means this delete empties the
                // list, so onClose fires first.
                if (onItemClickListener != null && list.size() == 1) {
                    onItemClickListener.onClose();
                }
                // After the removal, notifyDataSetChanged rebinds all rows, so every button is
                // bound again with its new position.
                list.remove(position);
                notifyDataSetChanged();
            });
        });

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(resultBean, position);
            }
        });
    }

    /**
     * Callbacks for the owner of the list: onItemClick for a row tap, and onClose when the last
     * template has been deleted.
     */
    public interface OnItemClickListener {
        void onItemClick(TalkMuBanListEntity resultBean, int position);

        void onClose();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Builds a POST to "/talk/app/th/mb/deleteByMbBh" on the host from ApiHostUtils. The form body
     * "mbBh=<code>" is passed with the cached "params_token" to SM2Utils.encrypt, and the result
     * is sent as text/plain with an Origin-Content-Type header naming the form encoding. A loading
     * dialog is handed to XHttpUtils.postJson along with the request. The reply is parsed as
     * XResultData: status 0 calls callBack.onSuccess with empty strings and shows a success toast,
     * and any other status shows the server's errorInfo.
     */
    private void delMb(String mbBh, DialogUtils.OnResult callBack) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/talk/app/th/mb/deleteByMbBh");
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/x-www-form-urlencoded");
        String token = XShareCacheUtils.getInstance().getString("params_token");
        String params1 = "mbBh=" + mbBh;
        String result = SM2Utils.encrypt(token, params1);
        Dialog dialog = DialogUtils.showLoadDialog(context, "");
        XHttpUtils.postJson(context, params, result, dialog, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can build an
                // XResultData<Object>.
                XResultData<Object> data1 = new Gson().fromJson(data, new TypeToken<XResultData<Object>>() {
                }.getType());
                if (data1.getStatus() == 0) {
                    callBack.onSuccess("", "");
                    XToastUtil.showToast(context, "删除成功");
                } else {
                    XToastUtil.showToast(context, data1.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int code, String ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
