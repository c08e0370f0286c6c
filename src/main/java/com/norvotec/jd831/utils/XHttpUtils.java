package com.norvotec.jd831.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XDialogUtils;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XNetworkUtil;

import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ui.user.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Holds only static methods and one static field, so every screen that sends requests shares the
 * login-failure dialog state.
 */
public class XHttpUtils {
    // login-failure dialog, shown at most once at a time
    private static Dialog dialog;

    /**
     * Shows the dialog if one is given and leaves it cancelable: isShowDialog is true and iscancel
     * is false.
     */
    public static void get(Context context, RequestParams params, Dialog dialog, XHttpResponseCallBack callBack) {
        get(context, params, dialog, true, false, callBack);
    }

    /**
     * Despite its name, iscancel set to true makes the dialog non-cancelable through
     * setCancelable(false) in the full get overload.
     */
    public static void get(Context context, RequestParams params, Dialog dialog, boolean iscancel, XHttpResponseCallBack callBack) {
        get(context, params, dialog, true, iscancel, callBack);
    }

    public static void getNoToken(final Context context, final RequestParams params, final Dialog dialog,final XHttpResponseCallBack callBack) {
        // When the device is offline and context is non-null, the method toasts and returns
        // without calling any callback method, not even onFinished. With a null context the
        // request goes ahead.
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }if (dialog!=null) {dialog.show();
        }
        // Sends no Authorization header and does not switch to multipart, unlike get.
        setDefHeaderNoToken(context, params);
        x.http().get(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                // The dialog is dismissed here and again in onFinished, which checks isShowing
                // first, so a second dismiss does nothing.
                if (dialog!=null) dialog.dismiss();
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFailed(-1, ex.getMessage());
                // Passes params so the crash note also records the request parameters.
                httpExceptionHandler(context, params.getUri(), ex, true, params);
            }

            public void onCancelled(Callback.CancelledException cex) {
            }

            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null&&dialog.isShowing()) dialog.dismiss();
            }
        });
    }

    /**
     * Main authorized GET. Headers come from setDefaultHeader with an empty JSON string, so no
     * body is set and the request is logged under the "get" tag.
     */
    public static void get(final Context context,final RequestParams params,final Dialog dialog,final boolean isShowDialog, final boolean iscancel,final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        // iscancel only matters when the dialog is actually shown.
        if (dialog!=null&&isShowDialog)  {dialog.show();if (iscancel) dialog.setCancelable(false);}
        // Multipart is switched on before the headers are applied.
        params.setMultipart(true);
        setDefaultHeader(context, params,"");
        x.http().get(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                if (dialog!=null) dialog.dismiss();
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFailed(-1, ex.getMessage());
                // Passes null params, so the crash note records only the URL, device brand and
                // error text.
                httpExceptionHandler(context, params.getUri(), ex, true, null);
            }

            public void onCancelled(Callback.CancelledException cex) {
            }

            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null&&dialog.isShowing()) dialog.dismiss();
            }
        });
    }  public static void getN(final Context context, final RequestParams params, final Dialog dialog, final boolean isShowDialog,final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        // Shows the dialog without changing whether it can be cancelled.
        if (dialog!=null&&isShowDialog) dialog.show();
        setDefaultHeader(context, params,"");
        x.http().get(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                if (dialog!=null) dialog.dismiss();
            }

            // Errors are only forwarded to the callback: there is no toast, no crash note and no
            // 401 handling. The dialog stays open until onFinished.
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFailed(-1, ex.getMessage());
            }
            public void onCancelled(Callback.CancelledException cex) {
            }
            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null&&dialog.isShowing()) dialog.dismiss();
            }
        });
    }
    /**
     * Plain GET by URL through OkHttp, with a 30 s connect timeout and a 40 s read timeout on a
     * client built for this call alone. No Authorization header is added.
     */
    public static void get(final Context context, String url,  Dialog dialog,   boolean isShowDialog, XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        // Shows the dialog only when context is non-null, a dialog is given, it is not already
        // showing and isShowDialog is true.
        if (context!=null&&dialog != null && !dialog.isShowing()&&isShowDialog) dialog.show();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(url).build();
        Log.i("post", "params: "+url);
        // OkHttp delivers these callbacks on its own worker thread, so the callBack methods and
        // the dialog dismiss run there.
        client.newCall(request).enqueue(new okhttp3.Callback() {

            // Only I/O failures such as DNS errors, timeouts or refused connections arrive here.
            // Order: dismiss, onFailed, toast and report, then onFinished.
            public void onFailure(Call call, IOException e) {
                if (dialog != null)  dialog.dismiss();
                callBack.onFailed(-1, e.getMessage());
                httpExceptionHandler(context, url, e, true, null);
                callBack.onFinished();
            }

            public void onResponse(Call call,
                                   Response response)
                    throws IOException {
                if (dialog != null)  dialog.dismiss();
                // Every HTTP status reaches onSuccess: the whole body is read as a string whether
                // the code is 200 or, say, 500.
                String result = response.body().string();
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                callBack.onFinished();
            }
        });
    }

    /**
     * Delegates with an empty JSON string, so the body is sent as form parameters. isShowError is
     * true and iscancel is false.
     */
    public static void post(Context context, RequestParams params, Dialog dialog, XHttpResponseCallBack callBack) {
        post(context, params, "", dialog, true, true,false, callBack);
    }
    /**
     * Same as the previous overload, except the caller decides whether the dialog is shown.
     */
    public static void post(Context context, RequestParams params, Dialog dialog, boolean isShowDialog,XHttpResponseCallBack callBack) {
        post(context, params, "", dialog, isShowDialog, true,false, callBack);
    }

    /**
     * A non-empty jsonString makes setDefaultHeader send it as the JSON request body.
     */
    public static void postJson(Context context, RequestParams params, String jsonString, Dialog dialog, XHttpResponseCallBack callBack) {
        post(context, params, jsonString, dialog, true,true, false, callBack);
    }
    public static void postJson(Context context, RequestParams params, String jsonString, Dialog dialog, boolean isShowDialog, XHttpResponseCallBack callBack) {
        post(context, params, jsonString, dialog, isShowDialog,true, false, callBack);
    }
    /**
     * iscancel set to true makes a shown dialog non-cancelable.
     */
    public static void postJson(Context context, RequestParams params, String jsonString, Dialog dialog, boolean isShowDialog, boolean iscancel,XHttpResponseCallBack callBack) {
        post(context, params, jsonString, dialog, isShowDialog,true, iscancel, callBack);
    }
    /**
     * Authorized JSON POST with no dialog. Errors only reach onFailed: no toast, crash note or 401
     * handling.
     */
    public static void postJsonN(final Context context, final RequestParams params, String jsonString, final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        setDefaultHeader(context, params,jsonString);
        x.http().post(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
            }
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFailed(-1, ex.getMessage());
            }
            public void onCancelled(Callback.CancelledException cex) {
            }
            public void onFinished() { callBack.onFinished();
            }
        });
    }
    /**
     * POST without the Authorization header. setDefaultHeaderNoToken always marks the request as
     * JSON, even when jsonString is empty.
     */
    public static void postJsonNoToken(final Context context, final RequestParams params, String jsonString,final Dialog dialog, boolean isShowDialog,   final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        // The dialog is dismissed in success, error, cancel and finish, so it closes on every
        // outcome.
        if (dialog != null && !dialog.isShowing()&&isShowDialog) dialog.show();
        setDefaultHeaderNoToken(context, params,jsonString);
        x.http().post(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                if (dialog!=null)dialog.dismiss();
            }
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFailed(-1, ex.getMessage());
                if (dialog!=null)dialog.dismiss();
                // isTuig is always true here, so a non-zero status in an error body shows its
                // errorInfo toast.
                httpExceptionHandler(context, params.getUri(), ex, true, params);
            }
            public void onCancelled(Callback.CancelledException cex) {
                if (dialog!=null)dialog.dismiss();
            }
            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null)dialog.dismiss();
            }
        });
    }

    /**
     * Raw-URL JSON POST through OkHttp with 40 s connect and read timeouts and no Authorization
     * header.
     */
    public static void postJson(final Context context, String  url, String jsonString,final Dialog dialog,final boolean isShowDialog,   final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
            if (context!=null&&dialog != null && !dialog.isShowing()&&isShowDialog) dialog.show();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();

        // Sent as text/plain in UTF-8. The separate Origin-Content-Type header declares the
        // payload as application/json.
        RequestBody body= RequestBody.create(MediaType.parse("text/plain; charset=utf-8"),jsonString)  ;
        Request request = new Request.Builder().url(url)
                .addHeader("Content-Type","text/plain")
                .addHeader("Origin-Content-Type","application/json")
                .post(body).build();

        // Logs the full JSON body together with the URL.
        Log.i("post", "params: "+url+"--"+jsonString);
        client.newCall(request).enqueue(new okhttp3.Callback() {

            public void onFailure(Call call, IOException e) {
                callBack.onFailed(-1, e.getMessage());
                if (dialog != null)  dialog.dismiss();
                httpExceptionHandler(context, url, e, true, null);
                callBack.onFinished();
            }
            public void onResponse(Call call,
                                   Response response)
                    throws IOException {
                // As in the OkHttp GET, any HTTP status is handed to onSuccess once the body has
                // been read.
                if (dialog != null)  dialog.dismiss();
                String result = response.body().string();
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                callBack.onFinished();
            }
        });
    }

    /**
     * Shared core of post and all three postJson overloads that take RequestParams. Every caller
     * shown passes isShowError true, and the handler uses it only to decide the toast for a
     * non-zero body status.
     */
    private static void post(final Context context, final RequestParams params, String jsonString, final Dialog dialog, final boolean isShowDialog, final boolean isShowError,final boolean iscancel,final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }
        // iscancel true makes the dialog non-cancelable, matching the get overload.
        if (dialog != null&&isShowDialog){ dialog.show();if (iscancel) dialog.setCancelable(false); }
        setDefaultHeader(context, params,jsonString);
        x.http().post(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                if (dialog!=null)dialog.dismiss();
            }
            public void onError(Throwable ex, boolean isOnCallback) {
                // Dismisses before the callback, so a caller's failure UI is not covered by the
                // dialog.
                if (dialog!=null)dialog.dismiss();
                callBack.onFailed(-1, ex.getMessage());
                // Receives params, so the crash note records the request fields.
                httpExceptionHandler(context, params.getUri(), ex, isShowError, params);
            }

            public void onCancelled(Callback.CancelledException cex) {
                if (dialog!=null)dialog.dismiss();
            }
            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null)dialog.dismiss();
            }
        });
    }

    //上传文件
    public static void uploadFile(final Context context, final RequestParams params, final Dialog dialog,final XHttpResponseCallBack callBack) {
        if (!XNetworkUtil.isNetworkAvailable(context)&&context!=null) {
            XToastUtil.showToast(context, "当前网络不上网,请检查网络是否打开或者设置了省流模式");
            return;
        }if (dialog!=null) {
            // Neither back nor an outside touch can close the dialog, so it stays up until one of
            // the callbacks dismisses it.
            dialog.setCancelable(false); dialog.setCanceledOnTouchOutside(false); dialog.show();
        }
        // Applies the two-minute timeouts and the token before the request is made multipart.
        setDefaultHeaderFile(context, params);
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            public void onSuccess(String result) {
                StrUtils.logAll("post", result);
                callBack.onSuccess(result);
                if (dialog!=null){ dialog.dismiss();}
            }

            public void onError(Throwable ex, boolean isOnCallback) {
                // Unlike the other xUtils paths, the error is handled and toasted before onFailed
                // runs.
                httpExceptionHandler(context, params.getUri(), ex, true, params);
                callBack.onFailed(-1, ex.getMessage());
                if (dialog!=null){ dialog.dismiss();}
            }

            public void onCancelled(Callback.CancelledException cex) {
                if (dialog!=null){ dialog.dismiss();}
            }
            public void onFinished() {
                callBack.onFinished();
                if (dialog!=null){ dialog.dismiss();}
            }
        });
    }

    /**
     * Reads the token from the "auto_token" cache key and adds it as Authorization only when it is
     * non-empty, so a signed-out user's requests carry no auth header.
     */
    private static void setDefaultHeader(Context context, RequestParams params, String jsonString) {
        String token = XShareCacheUtils.getInstance().getString("auto_token");
         if (!TextUtils.isEmpty(token)) {
            params.addHeader("Authorization", XShareCacheUtils.getInstance().getString("auto_token"));
         }

        // 60000 ms is 60 s for both connecting and reading.
        params.setConnectTimeout(60000);
        params.setReadTimeout(60000);
        params.setCharset("utf-8");

        // An empty or null jsonString leaves the params as they are and logs them under "get".
        // Otherwise the string becomes the JSON body and is logged with the URI.
        if (!TextUtils.isEmpty(jsonString)) {
            params.setAsJsonContent(true);
            params.setBodyContent(jsonString);
            Log.i("post", "params: "+params.getUri()+"--"+jsonString);
        }else
            Log.i("get", "params: "+ params.toString()) ;
    }

    private static void setDefaultHeaderFile(Context context, RequestParams params) {
        String token = XShareCacheUtils.getInstance().getString("auto_token");
        if (!TextUtils.isEmpty(token)) {
            params.addHeader("Authorization", XShareCacheUtils.getInstance().getString("auto_token"));
        }

        // 120000 ms, i.e. two minutes, for large uploads.
        params.setConnectTimeout(120000);
        params.setReadTimeout(120000);
        params.setCharset("utf-8");

        Log.i("post", "params: "+params.toString()) ;
    }

    private static void setDefaultHeaderNoToken(Context context, RequestParams params, String jsonString) {
        params.setConnectTimeout(60000);
        params.setReadTimeout(60000);
        params.setCharset("utf-8");
        // Marks the request as JSON and sets the body whatever jsonString contains.
        params.setAsJsonContent(true);
        params.setBodyContent(jsonString);
        Log.i("post", "params: "+params.getUri()+"--"+jsonString);
    }
    /**
     * GET variant: sets the timeouts and charset only, with no token and no body.
     */
    private static void setDefHeaderNoToken(Context context, RequestParams params) {
        params.setConnectTimeout(60000);
        params.setReadTimeout(60000);
        params.setCharset("utf-8");
        Log.i("get", "params: "+params.getUri());
    }
    /**
     * 错误网络请求
     */
    private static void httpExceptionHandler(final Context context, final String url, final Throwable ex, boolean isTuig, RequestParams params) {
        // Order matters: ConnectException is a subclass of SocketException, so it must be tested
        // before the SocketException branch. SocketTimeoutException and UnknownHostException are
        // not SocketExceptions.
        if (ex instanceof UnknownHostException) {
            XToastUtil.showToast(context, "当前网络不可用,请检查网络");
            crashNote(url, "UnknownHostException:链接服务器失败", ex.getMessage(), params);
        } else if (ex instanceof SocketTimeoutException) {
            XToastUtil.showToast(context, "连接服务超时,请检查网络");
            crashNote(url, "SocketTimeoutException:链接超时", ex.getMessage(), params);
        } else if (ex instanceof ConnectException) {
            XToastUtil.showToast(context, "连接服务超时,请检查网络");
            crashNote(url, "java.net.SocketException: Connection reset", ex.getMessage(), params);
        } else if (ex instanceof SocketException) {
            // For URLs containing "certificat/upload", a socket error is shown as a server error
            // rather than a network timeout.
            if (url.contains("certificat/upload")) {
                XToastUtil.showToast(context, "服务错误") ;
            } else {
                XToastUtil.showToast(context, "连接服务超时,请检查网络");
            }
            crashNote(url, "SocketException:SocketException", ex.getMessage(), params);
        } else if (ex instanceof HttpException) {
            HttpException he = (HttpException) ex;
            int code = he.getCode();
            Log.i("post", "httpError: " + he.getResult() + "--" + code + "---" + url);
            crashNote(url, he.getResult(), he.getMessage(), params);
            // These server-side or access codes get a generic toast. 413 gets the file-too-large
            // toast. Any other code, for example 400 or 401, has its body parsed as XResultData.
            if (code == 404 || code == 403 || code == 502 || code == 503 || code == 501 || code == 504 || code==505||code == 500) {
                XToastUtil.showToast(context, "服务错误");
            } else {
                if (code==413){
                    XToastUtil.showToast(context, "文件过大上传失败，请重新上传");
                }else {
                    // Gson returns null for a null or empty body, which leads to the generic
                    // server-error toast below.
                    XResultData newEntity = new Gson().fromJson(he.getResult(), XResultData.class);
                    if (newEntity != null) {
                        // The login check uses the status field inside the JSON body, not the HTTP
                        // code. For example, HTTP 400 with a body status of 401 still opens the
                        // login-failure dialog.
                        if (newEntity.getStatus() == 401) {
                            if (dialog == null) {
                                dialog = XDialogUtils.showLoginFailureDialog(context, (action, data) -> {
                                            // Resets the field first, so a later 401 can show the
                                            // dialog again. A non-empty action clears the push
                                            // token and user info and opens LoginActivity.
                                            dialog = null;
                                            if (!TextUtils.isEmpty(action)) {
                                                PushUtil.cleanToken(context);
                                                UserInfoUtils.clearUserInfo();
                                                XIntentUtil.redirectToNextActivity(context, LoginActivity.class, "back", "back");

                                            }
                                        }

                                );
                                dialog.show();
                            }
                        } else if (newEntity.getStatus() != 0) {
                            if (isTuig)
                                XToastUtil.showToast(context, newEntity.getErrorInfo());
                        }
                    } else {
                        XToastUtil.showToast(context, "服务错误");
                    }
                }
            }
        }
    }

    private static void crashNote(String url, String result, String message, RequestParams params) {
       // Reports a non-fatal exception to Bugly. The message joins the URL, the params if given,
       // the device brand, the result and the error message with "^" separators.
       if( params!=null){
           CrashReport.postCatchedException(new IllegalArgumentException("接口请求异常：" + url + "^^" + params.toString() + "^^^" + Build.BRAND.trim() + "^^" + result + "^^" + message));
       }else {
           CrashReport.postCatchedException(new IllegalArgumentException("接口请求异常：" + url +"^^^" + Build.BRAND.trim() + "^^" + result + "^^" + message));
       }
    }
}
