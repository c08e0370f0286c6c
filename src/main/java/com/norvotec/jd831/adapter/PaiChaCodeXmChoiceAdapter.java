/*
 * Shows the options of one check item and records the answer on the option beans themselves.
 * answerType 0 runs single choice through posSelect, a chosen position that is redrawn with
 * notifyDataSetChanged. Any other value runs multi-choice, where each bean's selected flag decides
 * the check icon. Options with sftx "1" also carry an input field, and a per-holder TextWatcher
 * writes its text into the bean. That watcher is swapped on each bind.
 */
package com.norvotec.jd831.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PlaceTypeXmEntity;

import java.util.List;

/**
 * 排查码 列表
 **/
public class PaiChaCodeXmChoiceAdapter extends RecyclerView.Adapter<PaiChaCodeXmChoiceAdapter.Holder> {
    private List<PlaceTypeXmEntity.PcnrVOSBean> list;
    private Context context;
    /**
     * -1 means no option is chosen yet in single-choice mode, so until the first click every bind
     * clears choice and selected on its bean.
     */
    private int posSelect = -1;
    private int answerType;

    public PaiChaCodeXmChoiceAdapter(List<PlaceTypeXmEntity.PcnrVOSBean> list,int answerType) {
        this.list = list;
        this.answerType=answerType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is taken from the parent here, since the constructor receives none.
        View view = LayoutInflater.from(context = parent.getContext()).inflate(R.layout.item_place_code_xm_choice_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlaceTypeXmEntity.PcnrVOSBean item = list.get(position);
        // The old watcher is tied to the bean this view showed before. Removing it first keeps the
        // setText calls below from writing into that bean, and the new watcher is added only after
        // them.
        if (holder.watcher != null) {
            holder.mEdit.removeTextChangedListener(holder.watcher);
        }
        // Options with sftx "1" show a title plus an input field instead of plain text. The field
        // and the bean's text are cleared while the option is not chosen; a chosen option's field
        // shows the bean's text, as the view may have shown another option before.
        if(!TextUtils.isEmpty(item.getSftx()) && item.getSftx().equals("1")){
            holder.layout.setVisibility(View.VISIBLE);
            holder.mText.setVisibility(View.GONE);
            holder.tv_title.setText(item.getPcnr());
            if(!item.isChoice()){
                holder.mEdit.setText("");
                item.setEditString("");
            }else{
                holder.mEdit.setText(item.getEditString());
            }
        }else{
            holder.mText.setText(item.getPcnr());
            holder.layout.setVisibility(View.GONE);
            holder.mText.setVisibility(View.VISIBLE);
        }

        holder.watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed text is saved as is, so clearing the field also clears it in the bean.
                item.setEditString(holder.mEdit.getText().toString());
            }
        };
        holder.mEdit.addTextChangedListener(holder.watcher);

        // In single choice, every bind writes selected and choice from posSelect, so the beans
        // match the one highlighted row. The sftx block above reads isChoice before this block
        // updates it, so it sees the value left by the previous bind.
        if (answerType==0) {
            Log.i("ppp", "onBindViewHolder: "+answerType);
            if (position == posSelect) {
                holder.mImgCheck.setImageResource(R.mipmap.ic_choice_t);
                item.setSelected(true);
                item.setChoice(true);
                Log.i("ppp", "true: ");
            } else {
                holder.mImgCheck.setImageResource(R.mipmap.ic_choice_f);
                item.setSelected(false);
                item.setChoice(false);
                Log.i("ppp", "false: ");

            }
            // Storing the position and redrawing every row also turns off the previously chosen
            // row. For example, with option 1 chosen, clicking option 3 sets posSelect to 3, and
            // the rebind turns 1 off and 3 on.
            holder.itemView.setOnClickListener(view -> {
                posSelect = position;
                notifyDataSetChanged();
            });
        } else {
            Log.i("ppp", "onBindViewHolder:多选 "+answerType);
            // In multi-choice, selected is the stored answer and choice is copied from it on every
            // bind.
            if(item.isSelected()){
                holder.mImgCheck.setImageResource(R.mipmap.ic_choice_t);
                item.setChoice(true);
            }else{
                holder.mImgCheck.setImageResource(R.mipmap.ic_choice_f);
                item.setChoice(false);
            }

            // The click updates the icon and both flags in place without a redraw, since no other
            // row depends on this one.
            holder.itemView.setOnClickListener(view -> {

                if(item.isChoice()){
                    holder.mImgCheck.setImageResource(R.mipmap.ic_choice_f);
                    item.setChoice(false);
                    item.setSelected(false);
                } else {
                    holder.mImgCheck.setImageResource(R.mipmap.ic_choice_t);
                    item.setChoice(true);
                    item.setSelected(true);
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        protected  ImageView mImgCheck;
        protected TextView mText;
        protected  EditText mEdit;
        private LinearLayout layout;
        protected TextView tv_title;
        private TextWatcher watcher;

        Holder(View view) {
            super(view);
            mImgCheck = view.findViewById(R.id.mCheck);
            mText = view.findViewById(R.id.mText);
            mEdit = view.findViewById(R.id.mEdit);
            layout = view.findViewById(R.id.lin);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

}
