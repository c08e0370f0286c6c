/*
 * Fetches a process instance's approval progress from the server and turns a caller-supplied set
 * of views into an approval panel for it, then sends the user's decision back. getSpData sends an
 * encrypted query, and only a successful, non-empty list reaches showSpPopupDialog, which fills
 * the RecyclerView and sets visibility and click handlers from tag, xieYi and sjdf. The reject and
 * approve buttons call sendTiJiao, the give-up button calls sendGiveUp, and the edit button only
 * reports "edit"; every outcome reaches the caller through OnTaskShenPiCallback. Both posts
 * encrypt their JSON body with the cached "params_token" and, on status 0, post a TaskSpListEntity
 * on the default EventBus.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.ApprovalNameListAdapter;
import com.norvotec.jd831.adapter.ApprovingListAdapter;
import com.norvotec.jd831.bean.TaskLiuListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class TaskApprovalFactory {
    /**
     * True while the list shows the horizontal name strip, so the next tap switches it to the
     * vertical list. This flag is static, so every panel shares it, and it is set back to true
     * each time a panel is built.
     */
    private static boolean isOPen = true;


    /**
     * Receives a result label from the panel; within this class the labels passed are "pass",
     * "fin" and "edit".
     */
    public interface OnTaskShenPiCallback {
        /**
         * @param name 选择的处置结果
         */
        void onSuccess(String name);
    }

    /**
     * Binds the fetched list and the buttons; it runs only from getSpData after a non-empty
     * result, and because setOnClickListener replaces any earlier listener, a second call for
     * another task rebinds every button to the new taskId, process and callback.
     */
    private static void showSpPopupDialog(Context context, ImageView mTvOnDown, RecyclerView mRecycleSp,
                                          EditText mEtSpRemark, TextView btNo, TextView btTg, LinearLayout mLinDspShow, LinearLayout mLinSpth, TextView btFangQi, TextView btEDit
            , List<TaskLiuListEntity> DEntity, String assigned, String taskId, String process, String tag, String xieYi, String sjdf, OnTaskShenPiCallback shenPiCallback) {

        // Always starts in the horizontal name strip and resets the shared flag and icon to match,
        // so the first tap on the toggle switches to the vertical list.
        mRecycleSp.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mRecycleSp.setAdapter(new ApprovalNameListAdapter(context, DEntity));
        isOPen = true;
        mTvOnDown.setImageResource(R.mipmap.ic_top_on);

        Log.i("mmm", "showSpPopupDialog: " + xieYi);
        // Visibility by tag: "1" shows mLinDspShow unless xieYi is "spls" and hides mLinSpth; "2"
        // hides mLinDspShow and shows mLinSpth unless xieYi is "spls"; "3" hides both; any other
        // tag leaves them as they were. tag must not be null, since equals is called on it.
        if (tag.equals("1")) {
            if (TextUtils.isEmpty(xieYi) || !xieYi.equals("spls")) {
                mLinDspShow.setVisibility(View.VISIBLE);
            } else {
                mLinDspShow.setVisibility(View.GONE);
            }
            mLinSpth.setVisibility(View.GONE);
        } else if (tag.equals("2")) {
            // Any non-empty xieYi makes the edit button INVISIBLE, so it keeps its space in the
            // row, and "spls" then hides the whole mLinSpth row.
            if (TextUtils.isEmpty(xieYi)) {
                mLinSpth.setVisibility(View.VISIBLE);
            } else {
                mLinSpth.setVisibility(View.VISIBLE);
                btEDit.setVisibility(View.INVISIBLE);

                if (xieYi.equals("spls")) {
                    mLinSpth.setVisibility(View.GONE);
                }
            }
            // A non-empty sjdf hides the give-up button, keeping its space.
            if (!TextUtils.isEmpty(sjdf)) {
                btFangQi.setVisibility(View.INVISIBLE);
            }
            mLinDspShow.setVisibility(View.GONE);
        } else if (tag.equals("3")) {
            mLinDspShow.setVisibility(View.GONE);
            mLinSpth.setVisibility(View.GONE);
        }

        // Each tap swaps both the layout manager and the adapter over the same list: vertical
        // ApprovingListAdapter while isOPen is true, horizontal ApprovalNameListAdapter otherwise,
        // with the icon following; the flag flips only after the swap.
        mTvOnDown.setOnClickListener(v -> {
            if (isOPen) {
                mRecycleSp.setLayoutManager(new LinearLayoutManager(context));
                mRecycleSp.setAdapter(new ApprovingListAdapter(context, DEntity));
                mTvOnDown.setImageResource(R.mipmap.ic_top_down);
            } else {
                mRecycleSp.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                mRecycleSp.setAdapter(new ApprovalNameListAdapter(context, DEntity));
                mTvOnDown.setImageResource(R.mipmap.ic_top_on);
            }
            isOPen = !isOPen;
        });


        // Rejection sends result "1" and needs a non-empty remark; with an empty remark it shows a
        // toast and sends nothing.
        btNo.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEtSpRemark.getText().toString())) {
                XToastUtil.showToast(context, "请先输入备注");
                return;
            }
            sendTiJiao(context, taskId, process, assigned, "1", mEtSpRemark.getText().toString(), sjdf, shenPiCallback);
        });

        // Approval sends result "0" with whatever remark is typed, including an empty one.
        btTg.setOnClickListener(v -> sendTiJiao(context, taskId, process, assigned, "0", mEtSpRemark.getText().toString(), sjdf, shenPiCallback));

        // The label sendGiveUp reports is dropped and the caller always receives "fin" instead.
        btFangQi.setOnClickListener(v -> sendGiveUp(context, process, name -> shenPiCallback.onSuccess("fin")));


        btEDit.setOnClickListener(v -> {
            shenPiCallback.onSuccess("edit");
        });


    }

    /**
     * Overload without sjdf; it passes an empty sjdf, so the give-up button is not hidden and no
     * score fields are added to the submission.
     */
    public static void getSpData(Context context, ImageView mTvOnDown, RecyclerView mRecycleSp, EditText mEtSpRemark,
                                 TextView btNo, TextView btTg, LinearLayout mLinDspShow, LinearLayout mLinSpth, TextView btFangQi, TextView btEDit,
                                 String key, String process, String assigned, String taskId, String tag, String xieYi, OnTaskShenPiCallback shenPiCallback) {
        getSpData(context, mTvOnDown, mRecycleSp, mEtSpRemark, btNo, btTg, mLinDspShow, mLinSpth, btFangQi, btEDit,
                key, process, assigned, taskId, tag, xieYi, "", shenPiCallback);
    }

    public static void getSpData(Context context, ImageView mTvOnDown, RecyclerView mRecycleSp, EditText mEtSpRemark,
                                 TextView btNo, TextView btTg, LinearLayout mLinDspShow, LinearLayout mLinSpth, TextView btFangQi, TextView btEDit,
                                 String key, String process, String assigned, String taskId, String tag, String xieYi, String sjdf, OnTaskShenPiCallback shenPiCallback) {

        // The query is built as a plain form string, SM2-encrypted with the cached "params_token",
        // and sent as the single "query" parameter of a GET.
        String mWord = "processdefinitionKey=" + key + "&processIncetance=" + process;

        String enc_query = SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), mWord);

        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/getProcessProgress?query=" +
                enc_query);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.addHeader("Origin-Content-Type", "application/json");
        // No loading dialog is passed, and onFailed and onFinished are empty, so a failed request
        // leaves the panel untouched with no message.
        XHttpUtils.get(context, params, null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String t) {
                XResultData<List<TaskLiuListEntity>> resultData = new Gson().fromJson(t, new TypeToken<XResultData<List<TaskLiuListEntity>>>() {
                }.getType());
                // Status 0 with an empty list does nothing at all, neither binding the panel nor
                // showing a toast; a non-zero status or null data shows the server's errorInfo.
                if (resultData.getStatus() == 0 && resultData.getData() != null) {
                    if (resultData.getData().size() > 0) {
                        showSpPopupDialog(context, mTvOnDown, mRecycleSp, mEtSpRemark, btNo, btTg, mLinDspShow, mLinSpth, btFangQi, btEDit, resultData.getData(),
                                assigned, taskId, process, tag, xieYi, sjdf, shenPiCallback);
                    }
                } else {
                    XToastUtil.showToast(context, resultData.getErrorInfo());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 调用接口提交下一任务，或者办结
     */
    private static void sendTiJiao(Context context, String taskId, String processIncetance, String assigned, String result, String remark, String sjdf, OnTaskShenPiCallback shenPiCallback) {
        // Posts to completeTask with a body of processIncetance, taskId, assigned, result and a
        // nested "parameters" object that always holds the remark.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/completeTask");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        //taskId,processIncetance,assigned ! result ! parameters:{remark}
        try {

            JSONObject json = new JSONObject();
            json.put("processIncetance", processIncetance);
            json.put("taskId", taskId);
            json.put("assigned", assigned);
            json.put("result", result);
            JSONObject jsonC = new JSONObject();
            jsonC.put("remark", remark);
            // When sjdf is non-empty, an approval ("0") needs a score cached under "mbrwdf" and
            // stops with a toast before any request if it is empty; a rejection ("1") passes this
            // check and sends whatever is cached.
            if (!TextUtils.isEmpty(sjdf)) {
                String noDf = XShareCacheUtils.getInstance().getString("mbrwdf");
                if (TextUtils.isEmpty(noDf) && result.equals("0")) {
                    XToastUtil.showToast(context, "请输入评估得分");
                    return;
                }
            }
            if (!TextUtils.isEmpty(sjdf)) {
                jsonC.put("sjdf", XShareCacheUtils.getInstance().getString("mbrwdf"));
                // getUserInfo returns an empty LoginEntity when no user is stored, so without a
                // saved user these evaluator fields come from that empty object.
                if (UserInfoUtils.getUserInfo() != null) {
                    jsonC.put("pgrbh", UserInfoUtils.getUserInfo().getUserId());
                    jsonC.put("pgrxm", UserInfoUtils.getUserInfo().getUserName());
                    //获取手机号码
                    jsonC.put("pgrdh", UserInfoUtils.getUserInfo().getPhone());
                }
            }
            json.put("parameters", jsonC);
            // The JSON body is encrypted with the cached "params_token" before posting, and a
            // loading dialog is created for this request.
            XHttpUtils.postJson(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json.toString()),
                    DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            XResultData resultData = new Gson().fromJson(t, new TypeToken<XResultData>() {
                            }.getType());
                            // On status 0 the panel gets "pass" before the event is posted; any
                            // other status only shows errorInfo, and transport failures show
                            // nothing.
                            if (resultData.getStatus() == 0) {
                                XToastUtil.showToast(context, "提交成功");
                                shenPiCallback.onSuccess("pass");
                                EventBus.getDefault().post(new TaskSpListEntity());

                            } else {
                                XToastUtil.showToast(context, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException e) {
        }
    }

    /**
     * 调用接口将流程变量giveUp设为1，放弃该流程
     */
    public static void sendGiveUp(Context context, String processInstanceId, OnTaskShenPiCallback shenPiCallback) {
        // Uses the same encrypted JSON post as sendTiJiao, but targets processInstanceVariable and
        // sends only the instance id, the variable name and its value.
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/work/processInstance/processInstanceVariable");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        //processInstanceId ,variableName ,variableValue
        try {

            JSONObject json = new JSONObject();
            json.put("processInstanceId", processInstanceId);
            json.put("variableName", "giveUp");
            json.put("variableValue", "1");
            XHttpUtils.postJson(context, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), json.toString()),
                    DialogUtils.showLoadDialog(context, ""), new XHttpResponseCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            XResultData resultData = new Gson().fromJson(t, new TypeToken<XResultData>() {
                            }.getType());
                            // Reports "pass" on status 0; the panel's give-up button replaces this
                            // with "fin" before the caller sees it.
                            if (resultData.getStatus() == 0) {
                                XToastUtil.showToast(context, "提交成功");
                                shenPiCallback.onSuccess("pass");
                                EventBus.getDefault().post(new TaskSpListEntity());
                            } else {
                                XToastUtil.showToast(context, resultData.getErrorInfo());
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
        } catch (JSONException e) {
        }
    }


}
