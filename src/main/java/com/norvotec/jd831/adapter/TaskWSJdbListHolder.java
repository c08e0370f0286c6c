/*
 * Binds task items of type WsCyRwListEntity into rows of a RecyclerView list. The outer holder
 * supplies the row layout and creates the inner ViewHolder. The rwzt and city values given to the
 * constructor are shared by every row, and they decide the day label, the button text and whether
 * a button click opens the assignment dialog. initView looks up the child views once per row, and
 * onBindData refills them for each item it binds.
 */
package com.norvotec.jd831.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.StrUtils;

/**
 * 任务列表
 */
public class TaskWSJdbListHolder extends IViewHolder {
    private String rwzt; //任务状态
    private String city; //城市

    /**
     * onBindData calls rwzt.equals on every bind, so rwzt must not be null; city may be null or
     * empty.
     */
    public TaskWSJdbListHolder(String rwzt, String city) {
        this.rwzt = rwzt;
        this.city = city;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_task_wsjc_jdb_list;
    }

    public class ViewHolder extends XViewHolder<WsCyRwListEntity> {

        private TextView mTvDay;
        private TextView mTvTitle;
        private TextView mBtFp;
        private TextView mTvKsTime;
        private TextView mTvInfo;
        private TextView mTvDate;
        private TextView mTvTag;
        private ImageView mIvTag;
        private TextView tvSfDd;
        private View view1;


        public ViewHolder(View convertView, RecyclerView.Adapter adapter) {
            super(convertView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            mIvTag = itemView.findViewById(R.id.iv_tag);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTag = itemView.findViewById(R.id.tv_tag);
            mTvDay = itemView.findViewById(R.id.tv_day);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mTvKsTime = itemView.findViewById(R.id.tv_ks_time);
            mBtFp = itemView.findViewById(R.id.bt_fp);
            mTvDate = itemView.findViewById(R.id.tv_cy_date);
            tvSfDd = itemView.findViewById(R.id.tv_sf_dd);
            view1 = itemView.findViewById(R.id.view1);

            // These two views are made visible once, when the row is created, and onBindData never
            // hides them again.
            view1.setVisibility(View.VISIBLE);
            mBtFp.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBindData(WsCyRwListEntity data) {

            // The same name string is measured and then shown. Over 13 characters, the title gets
            // width 0 with weight 1 in its LinearLayout parent, so it takes only the space left
            // beside the tag and does not push it off screen. Otherwise the title wraps its
            // content.
            if (StrUtils.getDev(data.getCsMc(), data.getCydMc()).length() > 13) {
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            } else {
                mTvTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.
                        LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mTvTitle.setText(StrUtils.getDev(data.getCsMc(), data.getCydMc()));
            mTvInfo.setText("" + StrUtils.getDev(data.getCsDz(), data.getCydDz()));

            // With no end time, only the start time is shown. With an end time, type codes "2" and
            // "3" still show only the start time. Any other code, or a missing type, shows a
            // "start 至 end" range.
            if (!TextUtils.isEmpty(data.getCyRqJssj())) {

                if (data.getWsCyLx() != null) {
                    if (data.getWsCyLx().getCode().equals("2") || data.getWsCyLx().getCode().equals("3")) {
                        mTvKsTime.setText("取样日期：" + data.getCyRqKssj());
                    } else {
                        mTvKsTime.setText("取样日期：" + data.getCyRqKssj() + " 至 " + data.getCyRqJssj());
                    }
                } else {
                    mTvKsTime.setText("取样日期：" + data.getCyRqKssj() + " 至 " + data.getCyRqJssj());
                }
            } else {
                mTvKsTime.setText("取样日期：" + data.getCyRqKssj());
            }

            // For rwzt "1", the day label and the button text depend on the item. A Jlzxts of 0
            // shows the today label, and 3 shows the remaining-days text with 3. A non-empty city
            // picks the reassign text over the assign text. Any other rwzt clears the day label
            // and marks the button overdue.
            if (rwzt.equals("1")) {

                if (data.getJlzxts() == 0) {
                    mTvDay.setText("今日执行");
                } else {
                    mTvDay.setText("距离结束：" + data.getJlzxts() + "天");
                }

                if (!TextUtils.isEmpty(city)) {
                    mBtFp.setText("重新分配");
                } else {
                    mBtFp.setText("去分配" );
                }


            } else {
                mTvDay.setText("");
                mBtFp.setText("已逾期" );
            }

            // The fixed-point label reads 否 when WsCyFs is missing or its code is "1", and reads 是
            // for any other code.
            if (data.getWsCyFs() != null) {
                if (data.getWsCyFs().getCode().equals("1")) {
                    tvSfDd.setText("是否定点：否");
                } else {
                    tvSfDd.setText("是否定点：是");
                }
            } else {
                tvSfDd.setText("是否定点：否");
            }

            if (data.getWsCyLx()!=null){
                // The tag shows the first two characters of the type name, or blank when the name
                // is empty.
                mTvTag.setText(TextUtils.isEmpty(data.getWsCyLx().getName())?"":data.getWsCyLx().getName().substring(0,2));
                mTvTag.setVisibility(View.VISIBLE);

                if (data.getWsCyLx().getCode().equals("1")) {
                    // Only the first period is shown, as the part after the first space of each
                    // time, so "X 08:00" and "X 10:00" give "08:00 至 10:00".
                    if (data.getQysjd() != null && data.getQysjd().size() > 0) {
                        String[] split = data.getQysjd().get(0).getKsSj().split(" ");
                        String[] split1 = data.getQysjd().get(0).getJsSj().split(" ");
                        mTvDate.setText(split[1] + " 至 " + split1[1]);
                    } else {
                        mTvDate.setText("-");
                    }

                } else if (data.getWsCyLx().getCode().equals("2")) {
                    if (data.getQysjd() != null && data.getQysjd().size() > 0) {
                        StringBuffer sbTime = new StringBuffer();
                        for (int i = 0; i < data.getQysjd().size(); i++) {
                            String[] split = data.getQysjd().get(i).getKsSj().split(" ");
                            String[] split1 = data.getQysjd().get(i).getJsSj().split(" ");
                            // Each period goes on its own line. The trailing newline added after
                            // the last period is cut off before the text is set.
                            sbTime.append(split[1] + " 至 " + split1[1] + "\n");
                        }
                        if (sbTime.length() > 0) {
                            mTvDate.setText("" + (sbTime.substring(0, sbTime.length() - 1)));
                        } else {
                            mTvDate.setText("-");
                        }
                    } else {
                        mTvDate.setText("-");
                    }
                } else if (data.getWsCyLx().getCode().equals("3")) {
                    mTvDate.setText("-");
                } else {
                    mTvDate.setText("-");
                }
            }else {
                mTvDate.setText("-");
                mTvTag.setText( "");
                mTvTag.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so a recycled row acts on its current item.
            // Clicks do nothing unless rwzt is "1", and the holder's context must be an Activity
            // for the cast to succeed.
            mBtFp.setOnClickListener(view -> {
                if (rwzt.equals("1")) {

                    DialogUtils.showWuShuiFenPeiDialog((Activity) TaskWSJdbListHolder.this.mContext,data);
                }
            });
        }
    }


}
