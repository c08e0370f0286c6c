/*
 * Lists recommended care items for one person, each row showing the recommended item's name and
 * the reason, with two buttons that open CareNoInfoActivity or CareOnePeoCeAddActivity. The person
 * id, care type, type code and id number come in once through the constructor and are copied into
 * every button's Bundle together with the row's bh, so all rows of one adapter share them.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.CareTuiListEntity;
import com.norvotec.jd831.ui.works.care.CareNoInfoActivity;
import com.norvotec.jd831.ui.works.care.CareOnePeoCeAddActivity;

import java.util.List;

/**
 * 平安关爱列表
 */
public class CareInfoListAdapter extends RecyclerView.Adapter<CareInfoListAdapter.Holder> {

    private Context context;
    private List<CareTuiListEntity.BagaTjsBean> list;

    private String peoId; //人员id
    private String bfType; // 帮扶类型
    private String bfTypeCode; // 帮扶类型码
    private String zjhm; // 人员身份证

    public CareInfoListAdapter(Context context, List<CareTuiListEntity.BagaTjsBean> list, String peoId, String bfType,String bfTypeCode,String zjhm) {
        this.context = context;
        this.list = list;
        this.peoId = peoId;
        this.bfType = bfType;
        this.bfTypeCode = bfTypeCode;
        this.zjhm = zjhm;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so list.get in onBindViewHolder is never reached.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_care_info_list, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CareTuiListEntity.BagaTjsBean bagaTjs = list.get(position);
        // The title is set when bfCx is present, and cleared otherwise.
        if (bagaTjs.getBfCx() != null) {
            holder.mTvTitle.setText("推荐的平安关爱：" + bagaTjs.getBfCx().getBfCxMc());
        } else {
            holder.mTvTitle.setText("");
        }
        holder.mTvCase.setText("推荐原因：" + bagaTjs.getTjyy());

        // 点击事件
        holder.mBtNo.setOnClickListener(view -> {
            // 无相关信息
            Bundle bundle = new Bundle();
            bundle.putString("bh", bagaTjs.getBh()); //推荐项目表编号
            // The two screens get the person id under different keys: pid here and id for the add
            // screen. Only this screen also receives zjhm.
            bundle.putString("pid", peoId); //人员id
            bundle.putString("bf", bfType); // 帮扶类型
            bundle.putString("bfCode", bfTypeCode); // 帮扶类型码
            bundle.putString("zjhm", zjhm); // 人员身份证
            XIntentUtil.redirectToNextActivity(context, CareNoInfoActivity.class, bundle);
        });
        // Both button listeners are replaced on every bind, so a recycled row's buttons always act
        // on the current bagaTjs.
        holder.mBtPost.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("bh", bagaTjs.getBh()); // 推荐项目表编号
            bundle.putString("id", peoId); //人员id
            bundle.putString("bf", bfType); // 帮扶类型
            bundle.putString("bfCode", bfTypeCode); // 帮扶类型码
            // bfCx is passed whole as a Serializable, so the add screen gets the full item and not
            // only its name. It is null when the row's title was cleared.
            bundle.putSerializable("bfcx",bagaTjs.getBfCx()); // 关爱的对象
            XIntentUtil.redirectToNextActivity(context, CareOnePeoCeAddActivity.class, bundle);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView mTvTitle, mTvCase, mTvInfo, mBtNo, mBtPost;

        Holder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvCase = itemView.findViewById(R.id.tv_case);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mBtNo = itemView.findViewById(R.id.bt_no);
            mBtPost = itemView.findViewById(R.id.bt_post);
        }
    }
}
