/*
 * Binds each SjsjNrBean to a row with a title and an editable value field, and writes what the
 * user types back into that same bean, so the caller reads the edited values from the list
 * returned by getList. Each bind creates a text watcher for the row; it is attached when the field
 * gains focus and detached when it loses focus. Input without a dot is cut to 9 characters. Input
 * with a dot keeps at most 4 characters after it, and the character before the cursor is removed
 * when that limit is passed.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.SjsjNrBean;

import java.util.List;

public class TaskMuBiaoAddListAdapter extends RecyclerView.Adapter<TaskMuBiaoAddListAdapter.Holder> {

    private Context context;
    private List<SjsjNrBean> list;

    public TaskMuBiaoAddListAdapter(Context context, List<SjsjNrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_mbrw_lv_input, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // The watcher below captures this bean, so edits are written straight into the element of
        // the caller's list.
        SjsjNrBean bean = list.get(position);
        holder.tvTitle.setText(bean.getZlmc());

        // The field is cleared explicitly because a recycled row still shows the text of the item
        // it held before.
        if (!TextUtils.isEmpty(bean.getSjsjnr())) {
            holder.mEtName.setText(bean.getSjsjnr());
        } else {
            holder.mEtName.setText("");
        }

        // A new watcher is made on every bind and captures this holder and bean, so each one
        // writes only to the item bound here.
        TextWatcher textWatcher = new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                temp = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The cursor positions are read before this method changes anything; only the
                // decimal branch uses them.
                editStart = holder.mEtName.getSelectionStart();
                editEnd = holder.mEtName.getSelectionEnd();
                String str = s.toString();
                if(!TextUtils.isEmpty(str)){
                    if(!str.contains(".")){
                        // Example: typing the 10th digit of "1234567890" sets the text to
                        // "123456789" with the cursor at 9. That setText fires this watcher again,
                        // and the second pass sees 9 characters and only stores the value.
                        if (str.length() > 9) {
                            holder.mEtName.setText(str.substring(0, 9));
                            holder.mEtName.setSelection(9);
                        }
                        // The value is read back from the field rather than from str, so the
                        // stored value is the cut one.
                        bean.setSjsjnr(holder.mEtName.getText().toString());
                    }else{
                        // Example: "3.14159" has its dot at 1 and length 7, so 7 - 1 - 1 = 5
                        // characters follow the dot, which is more than 4.
                        int dot = str.indexOf(".");
                        if (str.length() - dot - 1 > 4) {//小数点后四位
                            // The deleted range starts one character before the selection start
                            // and ends at the selection end. With a plain cursor, this is the
                            // character just typed.
                            s.delete(editStart-1, editEnd);
                            int tempSelection = editStart;
                            holder.mEtName.setText(s);
                            holder.mEtName.setSelection(tempSelection);
                        }
                        bean.setSjsjnr(holder.mEtName.getText().toString());
                    }

                }else{
                    // Empty input is stored as an empty string, not null.
                    bean.setSjsjnr("");
                }
            }

        };

        // The text set during binding above happens before this bind's watcher is attached, so
        // that text is not written back by it.
        holder.mEtName.setOnFocusChangeListener((view, b) -> {

            if (b) {

                holder.mEtName.addTextChangedListener(textWatcher);

            } else {

                holder.mEtName.removeTextChangedListener(textWatcher);

            }

        });

    }

    /**
     * Returns the list given to the constructor, which holds the user's edits made through the
     * watchers.
     */
    public List<SjsjNrBean> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items are inserted or removed.
        return position;
    }

    /**
     * Looks up the title and the input field once for each inflated row, so binding can reuse
     * them.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        EditText mEtName;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            mEtName = itemView.findViewById(R.id.et_xzl);

        }

    }

}
