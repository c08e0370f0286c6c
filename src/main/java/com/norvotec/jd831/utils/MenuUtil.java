/*
 * Maps short menu codes to icons and to screens. getIcon turns a code into a mipmap or drawable
 * resource for the menu grid. workJumpActivity turns the same code into an activity launch,
 * passing a Bundle built from the optional person, id and yjztbh values. The two switches share
 * their code strings but do not match exactly: "xdryqd", "xdryqj", "xdryxqfk", "xddbsx" and
 * "xdryjc" have icons but no launch case, so tapping them shows the in-development toast. Adding a
 * menu item therefore means adding a case with the identical string to both switches.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.user.PeoClaimActivity;
import com.norvotec.jd831.ui.user.PeopleChoiceTypeActivity;
import com.norvotec.jd831.ui.user.hologram.DrugInfoQxActivity;
import com.norvotec.jd831.ui.works.care.CareOnePeoPolicyListActivity;
import com.norvotec.jd831.ui.works.hecha.HeChaListActivity;
import com.norvotec.jd831.ui.works.jidu.PingGuListActivity;
import com.norvotec.jd831.ui.works.leave.LeaveListActivity;
import com.norvotec.jd831.ui.works.place.PaiChaPlaceListActivity;
import com.norvotec.jd831.ui.works.punish.PunishListActivity;
import com.norvotec.jd831.ui.works.punish.ViolationListActivity;
import com.norvotec.jd831.ui.works.report.ChaHuoListActivity;
import com.norvotec.jd831.ui.works.report.WeiReportListActivity;
import com.norvotec.jd831.ui.works.sewage.WsDwMagListActivity;
import com.norvotec.jd831.ui.works.sewage.WsYbMagListActivity;
import com.norvotec.jd831.ui.works.sign.SignListActivity;
import com.norvotec.jd831.ui.works.talk.TalkListActivity;
import com.norvotec.jd831.ui.works.task.TaskLiShiSpListActivity;
import com.norvotec.jd831.ui.works.urine.UrineListActivity;
import com.norvotec.jd831.ui.works.visit.HomeVisitListActivity;
import com.norvotec.jd831.ui.works.visit.VisitEduListActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoListActivity;
import com.norvotec.jd831.ui.works.xieyi.WeiFanListActivity;
import com.norvotec.jd831.ui.works.xieyi.YanWeiFanListActivity;
import com.norvotec.jd831.ui.works.year.YearKaoListActivity;
import com.norvotec.jd831.ui.works.yidi.YiDiSerSureListActivity;

public class MenuUtil {

    /**
     * A String switch throws NullPointerException when icon is null, and any unlisted code falls
     * back to ic_home_more.
     */
    public static int getIcon(String icon) {
        switch (icon) {
            // Codes match exactly and case-sensitively, so "WFXY" gets the default icon.
            case "wfxy":
                return R.mipmap.ic_wfxyi;
            case "jc":
                return R.mipmap.ic_jiance;
            case "cjjl":
                return R.mipmap.ic_chengjie;
            case "gkcs":
                return R.mipmap.ic_gkcs;
            case "xjhd":
                return R.mipmap.ic_xjhd;
            case "zfjy":
                return R.mipmap.ic_zfjy;
            case "lssp":
                return R.mipmap.ic_lishisp;
            case "th":
                return R.mipmap.ic_tanhua;
            case "ryxz":
                return R.mipmap.ic_home_add_peo;
            case "qd":
                return R.mipmap.ic_sign;
            case "qxyx":
                return R.mipmap.ic_qxyx;
            case "chxx":
                return R.mipmap.ic_chxxs;
            case "qj":
                return R.mipmap.ic_leave;
            case "ryrl":
                return R.mipmap.ic_renyrl;
            case "jf":
                return R.mipmap.ic_jiafang;
            case "jdpg":
                return R.mipmap.ic_jdpg;
            // This is the only code that resolves to a drawable rather than a mipmap resource.
            case "wgbg":
                return R.drawable.ic_wei_gbg;
            case "ydfwqr":
                return R.mipmap.ic_ydgkfw;
            case "sdpc":
                return R.mipmap.ic_place;
            case "ndkc":
                return R.mipmap.ic_ndkc;
            case "hcqq":
                return R.mipmap.ic_hcqk;
            case "wscygl":
                return R.mipmap.ic_wscj;
            case "yzwfxy":
                return R.mipmap.ic_yzwfxiyi;
            case "yryc":
                return R.mipmap.ic_xuqiu_feed;
            case "wscyd":
                return R.mipmap.ic_wsdwgl;
           // The "xdry..." codes reuse icons from other entries: this one shares ic_sign with
           // "qd", "xdryqj" shares ic_leave with "qj", "xdryxqfk" shares ic_xuqiu_feed with
           // "yryc", and "xdryjc" shares ic_jiance with "jc".
           case "xdryqd":
                return R.mipmap.ic_sign;
            case "xdryqj":
                return R.mipmap.ic_leave;
            case "xdryxqfk":
                return R.mipmap.ic_xuqiu_feed;
            case "xddbsx":
                return R.mipmap.ic_daiban;
            case "xdryjc":
                return R.mipmap.ic_jiance;

            // Reached for any unlisted code, including an empty string.
            default:
                return R.mipmap.ic_home_more;
        }
    }

    //跳转各个功能的列表界面
    public static void workJumpActivity(Context context, String type, PeopleInfoEntity peopleInfoEntity,String peo_id,String yjztbh) {

        // The bundle is built once before the switch, so every launch that passes it gets the same
        // extras. The keys "id", "info" and "yjztbh" are what the target activities read.
        Bundle bundle = new Bundle();
        // A null or empty id leaves the "id" key absent instead of setting it to an empty string.
        if (!TextUtils.isEmpty(peo_id))
            bundle.putString("id", peo_id);
        if (peopleInfoEntity != null) {
            // putSerializable requires PeopleInfoEntity to be Serializable, and the entry is
            // written only when a person is given.
            bundle.putSerializable("info", peopleInfoEntity);
        }

        // Like id, yjztbh is added only when it is non-empty.
        if (!TextUtils.isEmpty(yjztbh)){
            bundle.putString("yjztbh",yjztbh);
        }

        // A null type throws NullPointerException here, and unknown types fall through to the
        // toast.
        switch (type) {
            case "qj":
                XIntentUtil.redirectToNextActivity(context, LeaveListActivity.class, bundle);
                break;
            case "yryc":
                XIntentUtil.redirectToNextActivity(context, CareOnePeoPolicyListActivity.class, bundle);
                break;
            case "ndkc":
                XIntentUtil.redirectToNextActivity(context, YearKaoListActivity.class, bundle);
                break;
            case "chxx":
                XIntentUtil.redirectToNextActivity(context, ChaHuoListActivity.class, bundle);
                break;
            case "sdpc":
                XIntentUtil.redirectToNextActivity(context, PaiChaPlaceListActivity.class, bundle);
                break;
            case "ryrl":
                XIntentUtil.redirectToNextActivity(context, PeoClaimActivity.class, bundle);
                break;
            case "th":
                XIntentUtil.redirectToNextActivity(context, TalkListActivity.class, bundle);
                break;
            case "jf":
                XIntentUtil.redirectToNextActivity(context, HomeVisitListActivity.class, bundle);
                break;
            case "jdpg":
                XIntentUtil.redirectToNextActivity(context, PingGuListActivity.class, bundle);
                break;
            case "zfjy":
                XIntentUtil.redirectToNextActivity(context, VisitEduListActivity.class, bundle);
                break;
            case "hcqq":
                XIntentUtil.redirectToNextActivity(context, HeChaListActivity.class, bundle);
                break;
            case "wfxy":
                XIntentUtil.redirectToNextActivity(context, WeiFanListActivity.class, bundle);
                break;
            case "qd":
                XIntentUtil.redirectToNextActivity(context, SignListActivity.class, bundle);
                break;
            case "qxyx":
                XIntentUtil.redirectToNextActivity(context, DrugInfoQxActivity.class, bundle);
                break;
            case "ryxz":
                // This launch passes no bundle, so the person, id and yjztbh gathered above do not
                // reach PeopleChoiceTypeActivity.
                XIntentUtil.redirectToNextActivity(context, PeopleChoiceTypeActivity.class);
                break;
            case "wgbg":
                XIntentUtil.redirectToNextActivity(context, WeiReportListActivity.class, bundle);
                break;
            case "xjhd":
                XIntentUtil.redirectToNextActivity(context, XuanJiaoListActivity.class, bundle);
                break;
            case "jc":
                XIntentUtil.redirectToNextActivity(context, UrineListActivity.class, bundle);
                break;
            case "cjjl":
                XIntentUtil.redirectToNextActivity(context, PunishListActivity.class, bundle);
                break;
            case "gkcs":
                XIntentUtil.redirectToNextActivity(context, ViolationListActivity.class, bundle);
                break;
            case "yzwfxy":
                XIntentUtil.redirectToNextActivity(context, YanWeiFanListActivity.class, bundle);
                break;
            case "ydfwqr":
                XIntentUtil.redirectToNextActivity(context, YiDiSerSureListActivity.class, bundle);
                break;
            case "wscygl":
                XIntentUtil.redirectToNextActivity(context, WsYbMagListActivity.class, bundle);
                break;
            case "wscyd":
                XIntentUtil.redirectToNextActivity(context, WsDwMagListActivity.class, bundle);
                break;
           case "lssp":
                // Also launched without the bundle, so the target sees none of the extras.
                XIntentUtil.redirectToNextActivity(context, TaskLiShiSpListActivity.class);
                break;
            default:
                // The toast tells the user the feature is still being built and to look forward to
                // it.
                XToastUtil.showToast(context, "功能开发中，敬请期待...");
                break;
        }
    }
}
