/*
 * Shows one region's assessment figures in a RecyclerView row and routes taps either to a detail
 * screen or to EventBus subscribers. The constructor fixes a date range and a type string that
 * every row built by this holder shares. onBindData fills the region name, the rate text and a
 * count fraction, then sets three click handlers. A tap on the count always opens the screen
 * mapped from type. Taps on the region or the rate do so only when the region code has 12 or more
 * characters; otherwise they post the entity on the default EventBus.
 */
package com.norvotec.jd831.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.view.recycle.IViewHolder;
import com.lannelix.base.view.recycle.XViewHolder;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.KaoHeUrineEntity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeAppUserActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeJFThActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHePlaceActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeUrineActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeXinXiAllActivity;
import com.norvotec.jd831.ui.works.kaohe.KaoHeZhiXingActivity;

import org.greenrobot.eventbus.EventBus;

public class kaoHeAreaHolder extends IViewHolder {

    /**
     * startDate and endDate go unchanged into every Bundle this holder builds, under kssj and
     * jssj.
     */
    private String startDate;
    private String endDate;
    /**
     * type picks the target activity in each navigating click. It is compared with case-sensitive
     * equals against nine fixed values, and any other value makes such a click do nothing.
     */
    private String type;

    public kaoHeAreaHolder(String startDate, String endDate,String type) {
        this.startDate=startDate;
        this.endDate=endDate;
        this.type=type;
    }

    @Override
    protected XViewHolder create(View view, RecyclerView.Adapter adapter) {

        return new ViewHolder(view,adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.item_kao_he_area;
    }

    public class ViewHolder extends XViewHolder<KaoHeUrineEntity> {
        private TextView tvArea;
        private TextView tvWcl;
        private TextView tvSl;

        public ViewHolder(View itemView, RecyclerView.Adapter adapter) {
            super(itemView, adapter);
        }

        @Override
        protected void initView(View itemView) {
            // The three views are found once per row view and reused across binds.
            tvArea = itemView.findViewById(R.id.tv_area);
            tvWcl = itemView.findViewById(R.id.tv_wcl);
            tvSl = itemView.findViewById(R.id.tv_sl);
        }

        /**
         * Runs on every bind. The listeners set here replace earlier ones on the recycled views
         * and capture this entity, so a tap always acts on the row's current data.
         */
        @Override
        protected void onBindData(KaoHeUrineEntity entity) {
            tvArea.setText(entity.getXzqhmc());
            tvWcl.setText(entity.getKhlStr());
            // fz and fm are Strings, since they are later stored with putString. This line shows
            // them as a fraction, for example "3" and "10" give "3/10".
            tvSl.setText(entity.getFz()+"/"+entity.getFm());

            // Unlike the region and rate handlers, this one has no code-length check, so tapping
            // the count navigates for a region code of any length.
            tvSl.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // These eight keys are shared by all three click handlers, and the screens read
                // them by these names.
                bundle.putString("kssj", startDate);
                bundle.putString("jssj", endDate);
                bundle.putString("xzqhdm", entity.getXzqhdm());
                bundle.putString("xzqhmc", entity.getXzqhmc());
                bundle.putString("wcl", entity.getKhlStr());
                bundle.putString("type", type);
                bundle.putString("fz", entity.getFz());
                bundle.putString("fm", entity.getFm());
                // The nine type values map onto six screens. nj and fj share KaoHeUrineActivity,
                // jf and th share KaoHeJFThActivity, and zqpc and zqpcls share KaoHePlaceActivity,
                // while app, xxwzd and zxl each have their own.
                if(type.equals("app"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeAppUserActivity.class,bundle);
                else if(type.equals("nj"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                else if(type.equals("fj"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                else if(type.equals("jf"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                else if(type.equals("th"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                else if(type.equals("xxwzd"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeXinXiAllActivity.class,bundle);
                else if(type.equals("zxl"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHeZhiXingActivity.class,bundle);
                else if(type.equals("zqpc"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
                else if(type.equals("zqpcls"))
                    XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
            });

            tvArea.setOnClickListener(v -> {
                // A code of at least 12 characters leads to the detail screen. A shorter code,
                // such as a 6-character one, posts the entity instead.
                if (entity.getXzqhdm().length() >= 12) {
                    Bundle bundle = new Bundle();
                    bundle.putString("kssj", startDate);
                    bundle.putString("jssj", endDate);
                    bundle.putString("xzqhdm", entity.getXzqhdm());
                    bundle.putString("xzqhmc", entity.getXzqhmc());
                    bundle.putString("wcl", entity.getKhlStr());
                    bundle.putString("type", type);
                    bundle.putString("fz", entity.getFz());
                    bundle.putString("fm", entity.getFm());
                    // This is the same type-to-screen mapping and the same Bundle as in the count
                    // handler, so a change to one chain needs the same change in the other two.
                    if(type.equals("app"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeAppUserActivity.class,bundle);
                    else if(type.equals("nj"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                    else if(type.equals("fj"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                    else if(type.equals("jf"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                    else if(type.equals("th"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                    else if(type.equals("xxwzd"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeXinXiAllActivity.class,bundle);
                    else if(type.equals("zxl"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeZhiXingActivity.class,bundle);
                    else if(type.equals("zqpc"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
                    else if(type.equals("zqpcls"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
                }else {
                    // Nothing in this holder subscribes. The whole KaoHeUrineEntity goes to
                    // whatever subscribers are registered on the default EventBus for that type.
                    EventBus.getDefault().post(entity);
                }
            });

            tvWcl.setOnClickListener(v -> {
                // The rate click behaves exactly like the region click: the same 12-character
                // threshold, the same Bundle and the same fallback to an EventBus post.
                if (entity.getXzqhdm().length() >= 12) {
                    Bundle bundle = new Bundle();
                    bundle.putString("kssj", startDate);
                    bundle.putString("jssj", endDate);
                    bundle.putString("xzqhdm", entity.getXzqhdm());
                    bundle.putString("xzqhmc", entity.getXzqhmc());
                    bundle.putString("wcl", entity.getKhlStr());
                    bundle.putString("type", type);
                    bundle.putString("fz", entity.getFz());
                    bundle.putString("fm", entity.getFm());
                    if(type.equals("app"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeAppUserActivity.class,bundle);
                    else if(type.equals("nj"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                    else if(type.equals("fj"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeUrineActivity.class,bundle);
                    else if(type.equals("jf"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                    else if(type.equals("th"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeJFThActivity.class,bundle);
                    else if(type.equals("xxwzd"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeXinXiAllActivity.class,bundle);
                    else if(type.equals("zxl"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHeZhiXingActivity.class,bundle);
                    else if(type.equals("zqpc"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
                    else if(type.equals("zqpcls"))
                        XIntentUtil.redirectToNextActivity(mContext, KaoHePlaceActivity.class,bundle);
                }else {
                    // As in the region handler, no screen opens on this path; the post is the only
                    // effect of the tap.
                    EventBus.getDefault().post(entity);
                }
            });
        }
    }
}
