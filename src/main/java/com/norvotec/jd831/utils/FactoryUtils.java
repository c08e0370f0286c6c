/*
 * Wraps backend endpoints in static methods that build xUtils RequestParams on
 * ApiHostUtils.getHostUrl() and send them through XHttpUtils, encrypting any query string or JSON
 * body with SM2Utils.encrypt. Most calls use the cached params_token as the encryption key.
 * getBaseDataType1, getUnit and getUnit1 use the cached login_key instead and append the cached
 * randomKey in plain text. Each response is parsed with Gson into XResultData, where status 0
 * means success, and the payload goes to a one-method callback interface, a selection dialog or an
 * activity redirect. Non-zero status or empty data mostly ends in a toast or nothing, so a caller
 * may never hear back. The only state shared between calls is what XShareCacheUtils and
 * UserInfoUtils hold, read fresh on every call.
 */
package com.norvotec.jd831.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData1;
import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.ApiUrlsUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.AppVersionEntity;
import com.norvotec.jd831.bean.AreaEntity;
import com.norvotec.jd831.bean.HxpGgIntBean;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.bean.PlaceTypeEntity;
import com.norvotec.jd831.bean.QiYeInitEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;
import com.norvotec.jd831.bean.UnitEntity;
import com.norvotec.jd831.bean.WorksEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.ui.MainActivity;
import com.norvotec.jd831.ui.works.qiye.CangRegActivity;
import com.norvotec.jd831.ui.works.qiye.ChuShiCkActivity;
import com.norvotec.jd831.ui.works.qiye.MsgRegActivity;
import com.norvotec.jd831.ui.works.qiye.QiYeSpActivity;
import com.norvotec.jd831.widget.BaseStringDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * Static request helpers. Each call issues one request and hands parsed data to its callback only
 * on the paths handled inside onSuccess. onFailed and onFinished are empty, so a transport failure
 * produces no callback (XHttpUtils may still show its own error toast).
 */
public class FactoryUtils {

    //获取基础数据类型
    public static void getBaseDataType(Context mContext, String zddm, OnZiDianDataCallback onZiDianDataCallback) {
        // The whole plain query "zddm=<code>&page=1&rows=0" is encrypted in one piece with the
        // cached params_token, so only the ciphertext travels in the query parameter.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "zddm=" + zddm + "&page=1&rows=0");
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/dictionary/web/jdzd/listZdInfo" + "?query=" + tokenRes);
        // Nearly every method sets this same header pair. getQueryCkhxpData and getRwxtLx change
        // Content-Type to application/json for their POST bodies, and delPushToken uses
        // text/plain.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // A loading dialog is created here and handed to XHttpUtils. Methods that pass null
        // instead, such as getUserData, getCodeAreaName and checkAppVersion, run without one.
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken keeps the full generic type, so Gson builds ZiDianEntity
                // records inside XResultPageData1. The result is then held as a raw XResultData,
                // which is why the casts below are needed.
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData1<ZiDianEntity>>>() {
                }.getType());
                // Status 0 is the only success value this class checks. Any other status here
                // shows the server's errorInfo text.
                if (xResultData.getStatus() == 0) {
                    // Records are read from the page wrapper, not from data directly. A null or
                    // empty record list gives a "no data" toast and no callback, so the callback
                    // only ever receives at least one entry.
                    if (((XResultPageData1) xResultData.getData()).getRecords() != null && ((XResultPageData1) xResultData.getData()).getRecords().size() > 0) {
                        onZiDianDataCallback.onSuccess(((XResultPageData1) xResultData.getData()).getRecords());
                    } else {
                        XToastUtil.showToast(mContext, "当前无数据");
                    }
                } else {
                    XToastUtil.showToast(mContext, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //获取基础数据类型（登录前，使用登录密钥）
    public static void getBaseDataType1(Context mContext, String zddm, OnZiDianDataCallback onZiDianDataCallback) {
        // Both cached values are read at call time. login_key takes the place of params_token as
        // the encryption key, and randomKey is carried beside the ciphertext.
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String loginKey =XShareCacheUtils.getInstance().getString("login_key");
        String publicRes = SM2Utils.encrypt(loginKey, "zddm="+zddm+"&page=1&rows=0");
        // randomKey is appended after the ciphertext without encryption, giving a URL of the form
        // .../listZdInfo?query=<cipher>&randomKey=<value>.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/dictionary/web/jdzd/listZdInfo" + "?query=" + publicRes+"&randomKey="+randomKey);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // Sent through getNoToken rather than the get used by the params_token based methods.
        XHttpUtils.getNoToken(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<XResultPageData1<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    // Unlike getBaseDataType, an empty record list here produces neither a
                    // callback nor a toast.
                    if (((XResultPageData1) xResultData.getData()).getRecords() != null && ((XResultPageData1) xResultData.getData()).getRecords().size() > 0) {
                        onZiDianDataCallback.onSuccess(((XResultPageData1) xResultData.getData()).getRecords());
                    }
                } else {
                    XToastUtil.showToast(mContext, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Shared by many methods with different guarantees. The list is non-empty from most of them,
     * may be empty from getCangKuList, and is null from getUnit1 when the server returns nothing.
     */
    public interface OnZiDianDataCallback {
        void onSuccess(List<ZiDianEntity> entityList);
    }

    //获取所有岗位类型
    public static void getWorkList(Context mContext, OnWorksDataCallback onWorksDataCallback) {
        // The region code comes from the logged-in user through UserInfoUtils. The overload below
        // takes it as an argument, then hits the same endpoint and parses the same way.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=" + UserInfoUtils.getUserInfo().getYhXzqhdm());
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/user/listNoPage" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<WorksEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    // Data is a bare list here, not a paged wrapper. A null or empty list shows
                    // the R.string.dqqy_no message instead of calling back.
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        // The cast is unchecked, but the TypeToken above already built WorksEntity
                        // elements.
                        onWorksDataCallback.onSuccess((List<WorksEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(mContext, mContext.getResources().getString(R.string.dqqy_no));
                    }
                } else {
                    XToastUtil.showToast(mContext, xResultData.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Same parsing and messages as getWorkList, but a different endpoint, queried by unit code
     * under "dwdm=" instead of by region code.
     */
    public static void getWorkList1(Context mContext,String dwdm, OnWorksDataCallback onWorksDataCallback) {
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "dwdm=" + dwdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() +"/personinfo/app/yj/zrrxx" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<WorksEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onWorksDataCallback.onSuccess((List<WorksEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(mContext, mContext.getResources().getString(R.string.dqqy_no));
                    }
                } else {
                    XToastUtil.showToast(mContext, xResultData.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Every caller receives a non-empty list, because the three work-list methods toast instead of
     * calling back on empty data.
     */
    public interface OnWorksDataCallback {
        void onSuccess(List<WorksEntity> worksList);
    }

    //获取所有岗位类型
    public static void getWorkList(Context mContext, String xzqhdm, OnWorksDataCallback onWorksDataCallback) {
        // Identical to the first getWorkList except that the caller chooses the region code.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=" + xzqhdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/user/listNoPage" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<WorksEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onWorksDataCallback.onSuccess((List<WorksEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(mContext, mContext.getResources().getString(R.string.dqqy_no));
                    }
                } else {
                    XToastUtil.showToast(mContext, xResultData.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    //通过用户编号获取人员信息
    public static void getUserData(Context context, String userId, OnPeoInfoDataCallback peoInfoDataCallback) {
        // The userId argument is sent under the key "xyrbh".
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xyrbh=" + userId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/personinfo/app/xdryJbxx/querySimple" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No dialog and no toast on any path: a failing status or null data simply produces no
        // callback.
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<PeopleInfoEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
                        peoInfoDataCallback.onSuccess((PeopleInfoEntity) xResultData.getData());
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Called only with non-null data.
     */
    public interface OnPeoInfoDataCallback {
        void onSuccess(PeopleInfoEntity peopleInfoEntity);
    }

    //通过xzqh获取返回地址汉字内容
    public static void getCodeAreaName(Context context, String xzqh, OnAreaListDataCallback onAreaListDataCallback) {
        // The xzqh argument is sent under the key "xzqhdm". Like getUserData, this method stays
        // silent on every non-success path.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=" + xzqh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/xzqh/getWholeAreaName" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<AreaEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onAreaListDataCallback.onSuccess((List<AreaEntity>) xResultData.getData());
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Called only with a non-empty list.
     */
    public interface OnAreaListDataCallback {
        void onSuccess(List<AreaEntity> areaEntityList);
    }

    //获取帮扶类型
    public static void getCareHelpType(Context context, String bftype, OnZiDianDataCallback onZiDianDataCallback) {
        // The bftype argument is sent under the key "bfLx".
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bfLx=" + bftype);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/care/app/yryc/getBfcx" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                // A non-zero status shows nothing, while a successful empty list shows a "no data
                // yet" toast.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onZiDianDataCallback.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(context, "当前暂无数据");
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //   检查app版本更新
    public static void checkAppVersion(Activity activity) {
        // The installed versionName and the lowercased Build.BRAND are both encrypted into the
        // query as "version=...&sjpp=...".
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "version=" + XAppUtil.getPackageInfo(activity).versionName + "&sjpp=" + Build.BRAND.toLowerCase());
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/app/function/getAppBb" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(activity, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<AppVersionEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    // The update prompt appears only when the server version is greater than
                    // the installed versionName, compared part by part with numeric parts taken
                    // as numbers: "2.0.10" against "2.0.9" gives a positive result, and equal
                    // versions give 0 and no prompt.
                    if (xResultData.getData() != null && compareVersion(((AppVersionEntity) xResultData.getData()).getAppBbh(), XAppUtil.getPackageInfo(activity).versionName) > 0) {
                        // The download URL, the server version string and the getBbms text go to
                        // UpdateAppUtils.showUpdateApp, which handles the prompt from here.
                        UpdateAppUtils.showUpdateApp(activity, ((AppVersionEntity) xResultData.getData()).getUrl(), ((AppVersionEntity) xResultData.getData()).getAppBbh(), ((AppVersionEntity) xResultData.getData()).getBbms());
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Returns a negative, zero or positive int in the manner of compareTo. It walks the
     * dot-separated parts and pads the shorter version with "0", so "2.1" against "2.1.0" returns
     * 0.
     */
    private static int compareVersion(String a, String b) {
        // split takes a regex, hence the escaped dot. Trailing empty parts are dropped, so "2.0."
        // splits into just "2" and "0".
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // The loop runs to the longer part count so that extra parts on either side are still
        // compared against the "0" padding.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            // When both parts are all digits they compare as BigInteger, so long digit runs cannot
            // overflow and leading zeros do not count ("010" equals "10"). Otherwise
            // String.compareTo applies: "0-beta" against "0" gives 5, the length difference, so
            // "1.0-beta" ranks above "1.0".
            int c = x.matches("\\d+") && y.matches("\\d+") ? new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y)) : x.compareTo(y);
            // The first part that differs decides the result; later parts are not examined.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    //获取禁毒岗位权限
    public static void getMenuAll(Context context, OnMenuAllCallback onMenuAllCallback) {
        // No parameters are sent, so the result depends only on what XHttpUtils.get attaches to
        // the request.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/app/function/getMyFunction");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<MenuEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        // The list passes through StrUtils.removeDuplicateWithOrder before it
                        // reaches the callback. Empty data or a failing status delivers nothing
                        // and shows no toast.
                        onMenuAllCallback.onSuccess(StrUtils.removeDuplicateWithOrder((List<MenuEntity>) xResultData.getData()));
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public interface OnMenuAllCallback {
        void onSuccess(List<MenuEntity> menuEntities);
    }


    //   按统一社会信用代码获取企业仓库列表
    public static void getCangKuList(Context context, String tyshxydm, OnZiDianDataCallback onZiDianDataCallback) {
        // The tyshxydm argument is encrypted as the only query field.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "tyshxydm=" + tyshxydm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/listYzdCkXx" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onZiDianDataCallback.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        // Null or empty data becomes a fresh empty ArrayList, so callers can clear
                        // their views. This callback never receives null.
                        onZiDianDataCallback.onSuccess(new ArrayList<>());
                    }
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }

            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //监督管理获取易制毒化学品仓库列表
    public static void getCGYCangKuList(Context context, OnStringDataResult onStringDataResult) {
        // No parameters. The extra boolean passed to XHttpUtils.get here and in getCGYHxpList
        // appears in no other call in this class.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/listCk");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        // Display names are taken from getMc in server order, so a dialog index
                        // maps straight back to the same position in the data list.
                        ArrayList<String> ymList = new ArrayList<>();
                        for (int i = 0; i < ((List) xResultData.getData()).size(); i++) {
                            ymList.add(((ZiDianEntity) ((List) xResultData.getData()).get(i)).getMc());
                        }
                        BaseStringDialog baseStringDialog = new BaseStringDialog(context, ymList);
                        // The listener reads getIndex when the user clicks and looks up that
                        // position in the captured data list. It returns the entry's getCkBh as
                        // the id and getMc as the label through OnStringDataResult.
                        baseStringDialog.setOnClickDataListener(() ->
                                onStringDataResult.onSuccess(((ZiDianEntity) ((List) xResultData.getData()).get(baseStringDialog.getIndex())).getCkBh(), ((ZiDianEntity) ((List) xResultData.getData()).get(baseStringDialog.getIndex())).getMc()));
                        baseStringDialog.show();
                    } else {
                        XToastUtil.showToast(context, "当前暂无仓库");
                    }
                } else {
                    // A non-zero status shows the same "no warehouse" toast as an empty list, and
                    // the server's errorInfo is not shown.
                    XToastUtil.showToast(context, "当前暂无仓库");
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //监督管理获取易制毒化学品仓库里的化学品列表
    public static void getCGYHxpList(Context context, String ckBh, OnStringDataResult onStringDataResult) {
        // The warehouse number is sent under "ckBh". The picker flow matches getCGYCangKuList,
        // except that entries are filtered.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "ckBh=" + ckBh);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/listHxp?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), true, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        ArrayList<String> ymList = new ArrayList<>();
                        ArrayList<ZiDianEntity> hxpList = new ArrayList<>();
                        for (int i = 0; i < ((List) xResultData.getData()).size(); i++) {
                            // Entries with a null or empty getHxpMc are skipped, and each kept
                            // entry goes into hxpList together with its name in ymList, keeping
                            // the two lists parallel. For example, data [A "x", B "", C "y"] gives
                            // names ["x","y"] and hxpList [A, C], so picking index 1 returns C's
                            // getBh with "y".
                            if (!TextUtils.isEmpty(((ZiDianEntity) ((List) xResultData.getData()).get(i)).getHxpMc())) {
                                ymList.add(((ZiDianEntity) ((List) xResultData.getData()).get(i)).getHxpMc());
                                hxpList.add((ZiDianEntity) ((List) xResultData.getData()).get(i));
                            }
                        }
                        // If every entry was skipped, the outcome matches an empty response: a "no
                        // chemicals" toast and no dialog.
                        if (ymList.size() > 0) {
                            BaseStringDialog baseStringDialog = new BaseStringDialog(context, ymList);
                            // The lookup goes to hxpList rather than the raw data, because after
                            // filtering a dialog index would point at the wrong raw entry.
                            baseStringDialog.setOnClickDataListener(() ->
                                    onStringDataResult.onSuccess(hxpList.get(baseStringDialog.getIndex()).getBh(), hxpList.get(baseStringDialog.getIndex()).getHxpMc()));
                            baseStringDialog.show();
                        } else {
                            XToastUtil.showToast(context, "当前暂无化学品");
                        }

                    } else {
                        XToastUtil.showToast(context, "当前暂无化学品");
                    }
                } else {
                    // Any failing status falls back to the same "no chemicals" toast and ignores
                    // errorInfo.
                    XToastUtil.showToast(context, "当前暂无化学品");
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //监督管理查看某易制毒仓库个别化学品库存
    public static void getQueryCkhxpData(Context context, String ckBh, String hxpBh, String fdj, OnHxpDataResult onHxpDataResult) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzd/getKcGgInfo");
        // Content-Type becomes application/json here because this call posts a body rather than a
        // query string.
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        // The fdj argument is stored under the JSON key "fs", not "fdj". The map is serialised by
        // Gson, and the JSON text is encrypted with params_token to form the POST body.
        Map map = new HashMap();
        map.put("ckBh", ckBh);
        map.put("hxpBh", hxpBh);
        map.put("fs", fdj);
        XHttpUtils.postJson(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<HxpGgIntBean>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onHxpDataResult.onSuccess((List<HxpGgIntBean>) xResultData.getData());
                    } else {
                        // Null or empty data reaches the callback as a new empty list, so "no
                        // stock rows" stays distinct from a failing status, which only toasts.
                        onHxpDataResult.onSuccess(new ArrayList<>());
                    }
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Never called with null; the list is empty when the server returned no rows.
     */
    public interface OnHxpDataResult {
        void onSuccess(List<HxpGgIntBean> hxpAndGgList);
    }

    //   获取企业初始化
    public static void getQiYeCangKuInit(Activity activity) {
        // Passing "" means a registered and initialised enterprise is redirected to MainActivity.
        // A caller passing a non-empty from stays on its screen in that case.
        getQiYeCangKuInit(activity, "");
    }

    //   获取企业初始化
    public static void getQiYeCangKuInit(Activity activity, String from) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/getSfZcCsh");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No parameters and no dialog; the registration and initialisation flags come back in one
        // QiYeInitEntity.
        XHttpUtils.get(activity, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<QiYeInitEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
//                        zc 0-未注册 1-已注册 2-待审核 csh 0-未初始化 1-已初始化
                        if (((QiYeInitEntity) xResultData.getData()).getZc().equals("0")) {
                            // Each branch starts the next screen and finishes the current
                            // activity, so the user does not come back here with Back.
                            XIntentUtil.redirectToNextActivity(activity, MsgRegActivity.class);
                            activity.finish();
                        }
                        // The checks are separate ifs, but zc holds a single value and csh splits
                        // the zc "1" case, so at most one redirect happens per response. Any other
                        // code combination leaves the activity open.
                        if (((QiYeInitEntity) xResultData.getData()).getZc().equals("2")) {
                            XIntentUtil.redirectToNextActivity(activity, QiYeSpActivity.class);
                            activity.finish();
                        }
                        if (((QiYeInitEntity) xResultData.getData()).getZc().equals("1") && ((QiYeInitEntity) xResultData.getData()).getCsh().equals("0")) {
                            XIntentUtil.redirectToNextActivity(activity, ChuShiCkActivity.class);
                            activity.finish();
                        }
                        if (((QiYeInitEntity) xResultData.getData()).getZc().equals("1") && ((QiYeInitEntity) xResultData.getData()).getCsh().equals("1") && TextUtils.isEmpty(from)) {
                            // MainActivity is started with an extra whose key "from" has the value
                            // "from".
                            XIntentUtil.redirectToNextActivity(activity, MainActivity.class, "from", "from");
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //   获取企业是否注册仓库
    public static void getQiYeCangKuMsg(Activity activity) {
        // Passing "" lets an approved warehouse registration redirect to MainActivity.
        getQiYeCangKuMsg(activity, "");
    }

    //   获取企业是否注册仓库
    public static void getQiYeCangKuMsg(Activity activity, String from) {
        // Parses the same QiYeInitEntity as getQiYeCangKuInit but reads only getCk.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/precursor/app/yzdqy/getSfZcCk");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(activity, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<QiYeInitEntity>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null) {
//                        ck 0-未注册 1-审核通过 2-待审核
                        if (((QiYeInitEntity) xResultData.getData()).getCk().equals("0")) {
                            // Like the init flow, each redirect finishes the calling activity.
                            XIntentUtil.redirectToNextActivity(activity, CangRegActivity.class);
                            activity.finish();
                        }
                        if (((QiYeInitEntity) xResultData.getData()).getCk().equals("2")) {
                            XIntentUtil.redirectToNextActivity(activity, QiYeSpActivity.class);
                            activity.finish();
                        }
                        // Only an approved ck together with an empty from reaches MainActivity.
                        // With ck "1" and a non-empty from, nothing happens.
                        if (((QiYeInitEntity) xResultData.getData()).getCk().equals("1") && TextUtils.isEmpty(from)) {
                            XIntentUtil.redirectToNextActivity(activity, MainActivity.class, "from", "from");
                            activity.finish();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //    获取场所类型
    public static void getPlaceAreaType(Context mContext, OnPlaceAreaypeDataCallback onPlaceAreaTypeDataCallback) {
        // No parameters. A failing status is silent; only a successful empty list toasts "no place
        // types".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/rule/sdpc/cszq/cxcslx");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<PlaceTypeEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onPlaceAreaTypeDataCallback.onSuccess((List<PlaceTypeEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(mContext, "当前暂无场所类型");
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Called only with a non-empty list.
     */
    public interface OnPlaceAreaypeDataCallback {
        void onSuccess(List<PlaceTypeEntity> placeTypeEntityList);
    }

    //    获取单位数据
    public static void getUnit(Context mContext, String xzqhdm, OnUnitDataResult onResult) {
        // Encrypts with login_key and appends randomKey like getBaseDataType1, but sends through
        // XHttpUtils.get rather than getNoToken.
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String loginKey =XShareCacheUtils.getInstance().getString("login_key");
        String publicRes = SM2Utils.encrypt(loginKey, "xzqhdm="+xzqhdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/dwxx/getDwByxzqh" + "?query=" +publicRes+"&randomKey="+randomKey);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<UnitEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onResult.onSuccess((List<UnitEntity>) xResultData.getData());
                    } else {
                        // A failing status produces neither a toast nor a callback.
                        XToastUtil.showToast(mContext, "当前暂无所属单位");
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //    按上级单位代码获取下级单位
    public static void getUnit1(Context mContext,String dwdm, OnZiDianDataCallback onResult) {
        String randomKey = XShareCacheUtils.getInstance().getString("randomKey");
        String loginKey =XShareCacheUtils.getInstance().getString("login_key");
        // xzqhdm is sent empty and sjdwdm carries dwdm, so for dwdm "D" the plain text is
        // "xzqhdm=&sjdwdm=D". It uses the same endpoint as getUnit but parses ZiDianEntity instead
        // of UnitEntity.
        String publicRes = SM2Utils.encrypt(loginKey, "xzqhdm="+""+"&sjdwdm="+dwdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/organize/dwxx/getDwByxzqh" + "?query=" +publicRes+"&randomKey="+randomKey);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(mContext, params, DialogUtils.showLoadDialog(mContext, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onResult.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        // Null or empty data is passed on as null rather than an empty list, so
                        // this callback must check for null. A failing status calls nothing.
                        onResult.onSuccess(null);
                    }
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Called only with a non-empty list.
     */
    public interface OnUnitDataResult {
        void onSuccess(List<UnitEntity> unitEntityList);
    }

    //    禁毒网安社工任务类型
    public static void getWsJgBgTaskList(Activity context, OnZiDianDataCallback onZiDianDataCallback) {
        // No parameters. The outcomes are an errorInfo toast on failure, the callback on a
        // non-empty list, or a "no data" toast.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/listJgRwz");
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onZiDianDataCallback.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(context, "当前无数据");
                    }
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //   禁毒网安任务指派
    public static void wsFpSUbmit(Activity context, String id, String wsId) {
        // The id argument goes under "bh" and wsId under "ryBh" in the encrypted query.
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "bh=" + id + "&ryBh=" + wsId);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/sewage/rwxf/wsrwFp" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                // Raw TypeToken: only the status and errorInfo are read, so the payload type is
                // irrelevant here.
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    XToastUtil.showToast(context, "分配成功");
                    // A freshly constructed TaskSpListEntity is posted on the default EventBus
                    // before this activity is finished, and only on status 0. Subscribers can
                    // react to the assignment from there.
                    EventBus.getDefault().post(new TaskSpListEntity());
                    // This is why the parameter is an Activity: a successful assignment closes the
                    // calling screen.
                    context.finish();
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //  禁毒网安勤务分配获取网安社工(xzqhdm 行政区划代码)
    public static void getWsWorkList(Context context, String xzqhdm, OnZiDianDataCallback onZiDianDataCallback) {
        // Logs the region code at info level under the tag "ppp" before every request.
        Log.i("ppp", "getWsWorkList: " + xzqhdm);
        String tokenRes = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), "xzqhdm=" + xzqhdm);
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/listWsSg" + "?query=" + tokenRes);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onZiDianDataCallback.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        // An empty result shows a "no social worker available to assign" toast
                        // instead of calling back.
                        XToastUtil.showToast(context, "当前无可分配社工");
                    }
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //  禁毒社工获取任务类型
    public static void getRwxtLx(Activity context, String appRwZt, String dwdm, OnZiDianDataCallback onZiDianDataCallback) {
        // Posts an encrypted JSON body holding appRwZt and dwdm, so Content-Type is
        // application/json as in getQueryCkhxpData.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/propaganda/app/rwgl/rwzxLxLb");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map map = new HashMap();
        map.put("appRwZt", appRwZt);
        map.put("dwdm", dwdm);
        XHttpUtils.postJson(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && ((List) xResultData.getData()).size() > 0) {
                        onZiDianDataCallback.onSuccess((List<ZiDianEntity>) xResultData.getData());
                    } else {
                        XToastUtil.showToast(context, "当前无数据");
                    }
                } else {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int status, String msg) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //核查关押情况
    public static void getGyqkType(Activity context, OnZiDianDataCallback onZiDianDataCallback) {
        // The two wrappers differ only in the endpoint path. getGyqkType takes an Activity but
        // passes it on as a plain Context.
        getZiDianList(context, "/dictionary/web/jdzd/listGyqk", onZiDianDataCallback);
    }

    //污水检测目标物
    public static void getMbyList(Context context, OnZiDianDataCallback onZiDianDataCallback) {
        getZiDianList(context, "/sewage/mbw/lb/xl", onZiDianDataCallback);
    }

    /**
     * Typing xResultData as XResultData<List<ZiDianEntity>> lets getData be used without casts. It
     * checks status first, then non-empty data, and ends in an errorInfo toast, the callback, or a
     * "no data" toast.
     */
    private static void getZiDianList(Context context, String url, OnZiDianDataCallback onZiDianDataCallback) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + url);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        XHttpUtils.get(context, params, DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                XResultData<List<ZiDianEntity>> xResultData = new Gson().fromJson(result, new TypeToken<XResultData<List<ZiDianEntity>>>() {
                }.getType());
                if (xResultData.getStatus() != 0) {
                    XToastUtil.showToast(context, xResultData.getErrorInfo());
                } else if (xResultData.getData() != null && xResultData.getData().size() > 0) {
                    onZiDianDataCallback.onSuccess(xResultData.getData());
                } else {
                    XToastUtil.showToast(context, "当前无数据");
                }
            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Sends userId from UserInfoUtils, a fixed userType of "0" and the given phoneType as
     * encrypted JSON, with no dialog. Every callback body is empty, so the response is never read.
     */
    public static void delPushToken(Context context, String phoneType) {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + ApiUrlsUtils.DEL_PUSH_TOKEN);
        // Content-Type is text/plain here, unlike the application/json used by the other POST
        // calls in this class.
        params.addHeader("Content-Type", "text/plain");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoUtils.getUserInfo().getUserId());
        map.put("userType", "0");
        map.put("phoneType", phoneType);
        XHttpUtils.postJsonN(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(int status, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
