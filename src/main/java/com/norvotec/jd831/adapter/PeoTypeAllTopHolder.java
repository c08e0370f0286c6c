/*
 * Renders a header row for one person's list of status entries as up to four radio buttons plus a
 * text line, and reports the chosen entry to the rest of the app. IViewHolder supplies the layout
 * and builds the inner ViewHolder. initView looks up the views once, and onBindData refills them
 * from the PeopleInfoEntity on every bind. Each button maps by position to one list entry: rb_xi
 * to index 0, rb_she to 1, rb_fan to 2 and rb_yun to 3. Picking a button shows that entry's name
 * and posts the entry on the default EventBus, so subscribers elsewhere receive a YjztbhListBean.
 */
package com.norvotec.jd831.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.view.XViewUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.YjztbhListBean;

import org.greenrobot.eventbus.EventBus;

/**
 *管理人员状态
 */
public class PeoTypeAllTopHolder extends IViewHolder {


    @Override
    public int getLayout() {
        return R.layout.item_peo_type_top;
    }

    @Override
    protected XViewHolder create(View v, RecyclerView.Adapter adapter) {
        return new ViewHolder(v, adapter);
    }

    /**
     * Holds view references found once in initView, because the recycler reuses this holder for
     * other rows.
     */
    public class ViewHolder extends XViewHolder<PeopleInfoEntity> {

        private RadioGroup mRadioGroup;
        private TextView mTvPeoType;
        /**
         * Container of the radio buttons; each bind resets its width to fit the number of shown
         * buttons.
         */
        private LinearLayout linearLayout;

        /**
         * The four buttons are shown in this order, one per list entry, and buttons past the list
         * size are set to GONE.
         */
        private RadioButton mRbXi;
        private RadioButton mRbShe;
        private RadioButton mRbFan;
        private RadioButton mRbYun;

        public ViewHolder(View v, RecyclerView.Adapter adapter) {
            super(v, adapter);
        }

        @Override
        protected void initView(View view) {
            mRadioGroup = view.findViewById(R.id.radio_group);
            mTvPeoType = view.findViewById(R.id.tv_peo_type);
            mRbXi = view.findViewById(R.id.rb_xi);
            mRbShe = view.findViewById(R.id.rb_she);
            mRbFan = view.findViewById(R.id.rb_fan);
            mRbYun = view.findViewById(R.id.rb_yun);
            linearLayout = view.findViewById(R.id.lin);

        }

        @Override
        protected void onBindData(PeopleInfoEntity info) {
            // A null or empty list changes nothing, so the views and the checked-change listener
            // from any earlier bind stay as they were. A list of more than four entries matches no
            // branch below, which leaves text, visibility and width unchanged, but the listener is
            // still replaced.
            if (info.getYjztbhList() != null && info.getYjztbhList().size() > 0) {
                if (info.getYjztbhList().size() == 1) {
                    // Button labels take the first two characters of SjName, so each SjName needs
                    // at least two characters or substring throws StringIndexOutOfBoundsException.
                    mRbXi.setText(info.getYjztbhList().get(0).getRyyjzt().getSjName().substring(0, 2));
                    // The text line starts with the first entry's name, whichever button is still
                    // checked from an earlier bind.
                    mTvPeoType.setText(info.getYjztbhList().get(0).getRyyjzt().getName());
                    mRbXi.setVisibility(View.VISIBLE);
                    mRbShe.setVisibility(View.GONE);
                    mRbFan.setVisibility(View.GONE);
                    mRbYun.setVisibility(View.GONE);
                    // Available width is the screen width less 24dp, and one entry gets a third of
                    // it. On a 1080px screen at density 3 that is 1080 - 72 = 1008, and 1008 / 3 *
                    // 1 = 336px.
                    int width1 = mContext.getResources().getDisplayMetrics().widthPixels - XViewUtil.dp2px(mContext, 24);
                    int mradioWidth1 = width1 / 3 * info.getYjztbhList().size();
                    LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(mradioWidth1, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(linearParams1);
                } else if (info.getYjztbhList().size() == 2) {
                    mTvPeoType.setText(info.getYjztbhList().get(0).getRyyjzt().getName());
                    mRbXi.setText(info.getYjztbhList().get(0).getRyyjzt().getSjName().substring(0, 2));
                    mRbShe.setText(info.getYjztbhList().get(1).getRyyjzt().getSjName().substring(0, 2));
                    mRbXi.setVisibility(View.VISIBLE);
                    mRbShe.setVisibility(View.VISIBLE);
                    mRbFan.setVisibility(View.GONE);
                    mRbYun.setVisibility(View.GONE);
                    int width2 = mContext.getResources().getDisplayMetrics().widthPixels - XViewUtil.dp2px(mContext, 24);
                    // Two entries use the full width: 1008 / 2 * 2 = 1008. Integer division runs
                    // first, so an odd width loses one pixel, e.g. 1009 gives 504 * 2 = 1008.
                    int mradioWidth2 = width2 / 2 * info.getYjztbhList().size();
                    LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(mradioWidth2, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(linearParams2);
                } else if (info.getYjztbhList().size() == 3) {
                    mTvPeoType.setText(info.getYjztbhList().get(0).getRyyjzt().getName());
                    mRbXi.setText(info.getYjztbhList().get(0).getRyyjzt().getSjName().substring(0, 2));
                    mRbShe.setText(info.getYjztbhList().get(1).getRyyjzt().getSjName().substring(0, 2));
                    mRbFan.setText(info.getYjztbhList().get(2).getRyyjzt().getSjName().substring(0, 2));
                    mRbXi.setVisibility(View.VISIBLE);
                    mRbShe.setVisibility(View.VISIBLE);
                    mRbFan.setVisibility(View.VISIBLE);
                    mRbYun.setVisibility(View.GONE);
                    int width3 = mContext.getResources().getDisplayMetrics().widthPixels - XViewUtil.dp2px(mContext, 24);
                    // Three entries also span the whole width in thirds, e.g. 1008 / 3 * 3 = 1008.
                    int mradioWidth3 = width3 / 3 * info.getYjztbhList().size();
                    LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams(mradioWidth3, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(linearParams3);
                } else if (info.getYjztbhList().size() == 4) {
                    mTvPeoType.setText(info.getYjztbhList().get(0).getRyyjzt().getName());
                    mRbXi.setText(info.getYjztbhList().get(0).getRyyjzt().getSjName().substring(0, 2));
                    mRbShe.setText(info.getYjztbhList().get(1).getRyyjzt().getSjName().substring(0, 2));
                    mRbFan.setText(info.getYjztbhList().get(2).getRyyjzt().getSjName().substring(0, 2));
                    mRbYun.setText(info.getYjztbhList().get(3).getRyyjzt().getSjName().substring(0, 2));
                    mRbXi.setVisibility(View.VISIBLE);
                    mRbShe.setVisibility(View.VISIBLE);
                    mRbFan.setVisibility(View.VISIBLE);
                    mRbYun.setVisibility(View.VISIBLE);
                    int width4 = mContext.getResources().getDisplayMetrics().widthPixels - XViewUtil.dp2px(mContext, 24);
                    // Four entries give 1008 / 4 * 4 = 1008 on the example screen; the division
                    // only trims a remainder of up to three pixels.
                    int mradioWidth4 = width4 / 4 * info.getYjztbhList().size();
                    LinearLayout.LayoutParams linearParams4 = new LinearLayout.LayoutParams(mradioWidth4, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(linearParams4);
                }

                // setOnCheckedChangeListener replaces the earlier listener, so the lambda reads
                // the list of the entity bound last. It fires only when the checked button
                // changes, so tapping the button that is already checked posts nothing, and
                // binding does not reset the checked state.
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_xi:
                            mTvPeoType.setText(info.getYjztbhList().get(0).getRyyjzt().getName());
                            // Posts the list element itself, so a subscriber that changes it
                            // changes what this row reads on the next pick.
                            EventBus.getDefault().post(info.getYjztbhList().get(0));
                            break;
                        case R.id.rb_she:
                            mTvPeoType.setText(info.getYjztbhList().get(1).getRyyjzt().getName());
                            EventBus.getDefault().post(info.getYjztbhList().get(1));
                            break;
                        case R.id.rb_fan:
                            mTvPeoType.setText(info.getYjztbhList().get(2).getRyyjzt().getName());
                            EventBus.getDefault().post(info.getYjztbhList().get(2));
                            break;
                        // Reads index 3, and the shown branches make rb_yun visible only for a
                        // four-entry list.
                        case R.id.rb_yun:
                            mTvPeoType.setText(info.getYjztbhList().get(3).getRyyjzt().getName());
                            EventBus.getDefault().post(info.getYjztbhList().get(3));
                            break;
                    }
                });
            }
        }

    }

}
