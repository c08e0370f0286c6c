/*
 * Builds the app's modal dialogs and one dropdown popup as static helpers. Each helper inflates a
 * layout, creates a Dialog with a transparent window background and, in most cases, sizes it
 * against the screen width read from the Activity's display metrics, then shows it and wires its
 * buttons. User choices leave through the three callback interfaces at the bottom, mostly as
 * OnResult.onSuccess with a type and a name, and most button handlers dismiss their own dialog. No
 * state is shared between calls; values that click handlers must change, as in the task assignment
 * dialog, live in one-element arrays local to that call. Apart from showLoadDialog, every method
 * shows its dialog or popup before it returns.
 */
package com.norvotec.jd831.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.lannelix.base.utils.XIntentUtil;
import com.lannelix.base.utils.XTelUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.adapter.TalkMuBanListAdapter;
import com.norvotec.jd831.bean.TalkMuBanListEntity;
import com.norvotec.jd831.bean.WsCyRwListEntity;
import com.norvotec.jd831.ui.common.WebHtmlActivity;
import com.norvotec.jd831.ui.common.maps.MapPickSearchAdapter;
import com.norvotec.jd831.widget.AreaPickerView3Dialog;
import com.norvotec.jd831.widget.BaseZiDianDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and all its methods are static; several of them cast their Context to Activity
 * to read display metrics, so those need an Activity context or they throw ClassCastException.
 */
public class DialogUtils {
    /**
     * Convenience overload that makes the loading dialog cancelable, so a back press can close it.
     */
    public static Dialog showLoadDialog(Context context, String txt) {
        return showLoadDialog(context, txt, true);
    }

    /**
     * Unlike the other helpers, this one does not show the dialog. The caller gets it back, must
     * check for null (returned when context is null), and must call show() and later dismiss()
     * itself.
     */
    public static Dialog showLoadDialog(Context context, String txt, boolean cancleable) {
        if (context == null) {
            return null;
        }
        // Uses a different style from the other helpers and sets no width, so the style and the
        // layout decide the size.
        final Dialog mloadingDialog = new Dialog(context, R.style.dialogStyle_tm);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setCancelable(cancleable);
        mloadingDialog.setContentView(view);
        TextView message = view.findViewById(R.id.message);
        // An empty txt keeps the layout's own message text.
        if (!TextUtils.isEmpty(txt)) {
            message.setText(txt);
        }
        return mloadingDialog;

    }

    /**
     * 拍照/选择照片弹框
     *
     * @param activity
     * @param onResult
     */
    public static void showPhotoDialog(final Activity activity, final OnResult onResult) {
        // Bottom sheet for choosing a photo source; copying the display width into the window
        // attributes makes it span the screen, e.g. 1080 px on a 1080 px wide display.
        final Dialog mloadingDialog = new Dialog(activity, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.getWindow().setGravity(Gravity.BOTTOM);
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        // The attributes are read, changed and written back, because the new width only takes
        // effect through setAttributes.
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = d.widthPixels;
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        Button photo_btn = (Button) view.findViewById(R.id.photograph_btn);
        Button select_photo_btn = (Button) view.findViewById(R.id.select_photo_btn);
        Button cancelbtn = (Button) view.findViewById(R.id.cancel_btn);
        // The camera button reports type and name "1" and the gallery button "2", and the caller
        // branches on these codes. Cancel reports nothing, so in that case the caller gets no
        // callback at all.
        photo_btn.setOnClickListener(v -> {
            onResult.onSuccess("1", "1");
            mloadingDialog.dismiss();
        });
        select_photo_btn.setOnClickListener(v -> {
            onResult.onSuccess("2", "2");
            mloadingDialog.dismiss();
        });
        cancelbtn.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });

    }


    /**
     *  确认弹框
      * @param context
     * @param title
     * @param info
     * @param onResult
     */
    public static void showSureOptions(Context context, String title, String info, final OnResult onResult) {

        // Centred confirmation dialog. The context is cast to Activity to read display metrics, so
        // an application or service context throws ClassCastException here.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_optios, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        // 80% of screen width, truncated by the int cast: a 1080 px display gives 864, and a 1081
        // px display gives 864.8, stored as 864.
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        // An empty title or info leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(info)) {
            tv_info.setText(info);
        }
        // Only the confirm button reports back, with two empty strings. Cancel, tapping the title
        // and tapping outside just close the dialog without a callback.
        bt_sure.setOnClickListener(v -> {
            onResult.onSuccess("", "");
            mloadingDialog.dismiss();
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * 确认弹框2
     * @param context
     * @param title
     * @param info
     * @param onResult
     */
    public static void showSureOptions2(Context context, String title, String info, final OnResult onResult) {
        // Passes an empty button label, which the five-argument version treats as keeping the
        // layout's own label.
        showSureOptions2(context, title, info, "", onResult);
    }
    public static void showSureOptions2(Context context, String title, String info, String sureBtnName, final OnResult onResult) {

        // Same flow as showSureOptions, but with its own layout and an optional confirm-button
        // label; it also needs an Activity context.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_optios2, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(info)) {
            tv_info.setText(info);
        }
        if (!TextUtils.isEmpty(sureBtnName)) {
            bt_sure.setText(sureBtnName);
        }
        bt_sure.setOnClickListener(v -> {
            onResult.onSuccess("", "");
            mloadingDialog.dismiss();
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * 录像机异常
     * @param context
     * @param title
     * @param info
     * @param onResult
     */
    public static void showVideoError(Context context, String title, String info, final OnResult onResult) {

        // Error notice built like showSureOptions on its own layout, and also needing an Activity
        // context.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_error, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        // Title and info are set without an emptiness check here, so an empty string replaces the
        // layout text instead of keeping it.
        tv_title.setText(title);
        tv_info.setText(info);
        // Confirm reports empty strings; the title, cancel and outside taps close the dialog
        // without calling back.
        bt_sure.setOnClickListener(v -> {
            onResult.onSuccess("", "");
            mloadingDialog.dismiss();
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * 保存模板名称
     *
     * @param context
     * @param onResult
     */
    @SuppressLint("SetTextI18n")
    public static void saveMuBanDialog(Context context, final OnResult onResult) {

        // Asks for a template name in an EditText inside an 80%-wide centred dialog; needs an
        // Activity context for the width calculation.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_muban, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        EditText et_mb_name = view.findViewById(R.id.et_mb_name);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_sure.setOnClickListener(v -> {
            // An empty name shows a toast and returns early, leaving the dialog open for another
            // try. Whitespace-only names pass, because only emptiness is checked.
            if (TextUtils.isEmpty(et_mb_name.getText().toString())) {
                XToastUtil.showToast(context, "请输入模板的名字");
                return;
            }
            // The entered text is passed as both type and name.
            onResult.onSuccess(et_mb_name.getText().toString(), et_mb_name.getText().toString());
            mloadingDialog.dismiss();
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * 模板列表
     * @param context
     * @param onResult
     */
    public static void showMuBanListDialog(Context context, List<TalkMuBanListEntity> talkMuBanListEntityList, final OnMuBanDataResult onResult) {

        // Lists the given entities through TalkMuBanListAdapter in a vertical RecyclerView inside
        // an 80%-wide centred dialog; an Activity context is required.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_muban_list, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        TalkMuBanListAdapter talkMuBanListAdapter = new TalkMuBanListAdapter(context, talkMuBanListEntityList);
        recycle.setAdapter(talkMuBanListAdapter);
        // Picking an item returns its entity through OnMuBanDataResult and closes the dialog; the
        // adapter's onClose hook closes it without reporting.
        talkMuBanListAdapter.setOnItemClickListener(new TalkMuBanListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TalkMuBanListEntity data, int posiion) {
                onResult.onSuccess(data);
                mloadingDialog.dismiss();
            }

            @Override
            public void onClose() {
                mloadingDialog.dismiss();
            }
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }


    /**
     * 地点搜索结果选择
     * @param activity
     * @param mapPickSearchEntityList
     * @param mapPickEt
     */
    public static void showPopupCity(Activity activity, List<Tip> mapPickSearchEntityList,
                                     View mapPickEt, OnResultTipCallback onResultTipCallback) {
        // Dropdown of search tips anchored under mapPickEt, as wide as its parent allows and as
        // tall as its content; it returns the tapped Tip and closes.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_map_guankou, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so that taps outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mapPickEt);
        ListView mapPickerSearchListView = view.findViewById(R.id.list_pick);
        MapPickSearchAdapter mapPickSearchAdapter = new MapPickSearchAdapter(activity, mapPickSearchEntityList);
        mapPickerSearchListView.setAdapter(mapPickSearchAdapter);
        // The click position indexes the same list that was given to the adapter, so the returned
        // Tip matches the tapped row only while that list is unchanged.
        mapPickerSearchListView.setOnItemClickListener((parent, view12, position, id) -> {
            onResultTipCallback.onSuccess(mapPickSearchEntityList.get(position));
            popupWindow.dismiss();
        });
    }

    /**
     * 地图选择弹框
     */
    public static void mapDialog(Context context, OnResult onResult){
        // Map-app chooser. The dialog is shown first and its window content is set afterwards,
        // with no width or background changes. The first button reports "1" and the second "2". A
        // null onResult is tolerated, in which case both buttons only close the dialog.
        final Dialog dialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_map);
        TextView btnGaode = window.findViewById(R.id.btn_gaode);
        TextView btnBaidu = window.findViewById(R.id.btn_baidu);
        btnGaode.setOnClickListener(v -> {
            if (onResult != null) {
                onResult.onSuccess("1", "1");
            }
            dialog.dismiss();
        });
        btnBaidu.setOnClickListener(v -> {
            if (onResult != null) {
                onResult.onSuccess("2", "2");
            }
            dialog.dismiss();
        });
        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * 隐私协议
     *
     * @param activity
     * @param onResult
     */
    @SuppressLint({"ResourceType", "SetTextI18n"})
    public static void showYinSiXieYi(final Activity activity, final OnResult onResult) {

        // Agreement dialog at 90% width (972 px on a 1080 px display). setCancelable(false) blocks
        // both back-press and outside-tap dismissal, so the user must pick one of the two buttons.
        final Dialog mloadingDialog = new Dialog(activity, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ys_xy, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCancelable(false);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.9);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView tv_xy = view.findViewById(R.id.tv_xy);
        TextView tv_yinsi = view.findViewById(R.id.tv_yinsi);

        // Both links open WebHtmlActivity without closing the dialog. The first passes a "title"
        // extra taken from the user_xy string, and the second passes no extras.
        tv_xy.setOnClickListener(v -> XIntentUtil.redirectToNextActivity(activity, WebHtmlActivity.class, "title",activity.getResources().getString(R.string.user_xy)));
        tv_yinsi.setOnClickListener(v -> XIntentUtil.redirectToNextActivity(activity, WebHtmlActivity.class));
        // Declining closes the dialog and finishes the host activity. Accepting closes it first
        // and then calls onSuccess with empty strings.
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();
            activity.finish();
        });
        bt_sure.setOnClickListener(v -> {
            mloadingDialog.dismiss();
            onResult.onSuccess("", "");
        });
    }


    /**
     * 污水采样任务分配弹框
     *
     * @param activity
     * @param wsCyRwListEntity
     */
    public static void showWuShuiFenPeiDialog(final Activity activity, WsCyRwListEntity wsCyRwListEntity) {
        // Assignment dialog for one task entity. The user picks an area code and then an executor
        // from that area, and confirm submits both through FactoryUtils.
        final Dialog mloadingDialog = new Dialog(activity, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_wushui_fp, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        // 85% of the width: 918 px on a 1080 px display.
        attributes.width = (int) (d.widthPixels * 0.85);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        TextView tv_xz_xq = view.findViewById(R.id.tv_xz_xq);
        TextView tv_zxr = view.findViewById(R.id.tv_zxr);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // One-element arrays act as mutable holders that the lambdas below can write to, since
        // captured locals must be effectively final. zxrbh holds the chosen executor id, and codes
        // holds the area code that filters the executor list.
        String[] zxrbh = {""};
        String[] codes = {""};
        // Prefill runs only when the entity already has both an executor id and a name; otherwise
        // both holders stay empty and the user must pick an area first.
        if (!TextUtils.isEmpty(wsCyRwListEntity.getZxrbh()) && !TextUtils.isEmpty(wsCyRwListEntity.getZxrxm())) {
            tv_zxr.setText(wsCyRwListEntity.getZxrxm());
            zxrbh[0] = wsCyRwListEntity.getZxrbh();
            // The first non-empty code in this order wins. If all five are empty, codes stays
            // empty, but the name lookup below still runs with it.
            if (!TextUtils.isEmpty(wsCyRwListEntity.getSqXzqhdm())) {
                codes[0] = wsCyRwListEntity.getSqXzqhdm();
            } else if (!TextUtils.isEmpty(wsCyRwListEntity.getXzXzqhdm())) {
                codes[0] = wsCyRwListEntity.getXzXzqhdm();
            } else if (!TextUtils.isEmpty(wsCyRwListEntity.getQxXzqhdm())) {
                codes[0] = wsCyRwListEntity.getQxXzqhdm();
            } else if (!TextUtils.isEmpty(wsCyRwListEntity.getShiXzqhdm())) {
                codes[0] = wsCyRwListEntity.getShiXzqhdm();
            } else if (!TextUtils.isEmpty(wsCyRwListEntity.getShenXzqhdm())) {
                codes[0] = wsCyRwListEntity.getShenXzqhdm();
            }
            // Resolves the code to area names through a callback and fills the area field when it
            // arrives.
            FactoryUtils.getCodeAreaName(activity, codes[0], areaList -> tv_xz_xq.setText(StrUtils.getShowAreaListText(areaList)));

        }

        // The executor list is fetched for the current area code, so an empty code stops here with
        // a toast. The returned list is shown in a BaseZiDianDialog, and its selection overwrites
        // both the shown name and zxrbh.
        tv_zxr.setOnClickListener(v -> {
            if (TextUtils.isEmpty(codes[0])) {
                XToastUtil.showToast(activity, "请选择采样执行辖区");
                return;
            }
            FactoryUtils.getWsWorkList(activity, codes[0], workList -> {
                BaseZiDianDialog baseZiDianDialog = new BaseZiDianDialog(activity, (ArrayList) workList);
                baseZiDianDialog.setOnClickDataListener(() -> {
                    tv_zxr.setText(baseZiDianDialog.getData().getYhXm());
                    zxrbh[0] = baseZiDianDialog.getData().getId();
                });
                baseZiDianDialog.show();
            });

        });

        tv_xz_xq.setOnClickListener(v -> {
            // The picker opens only when ButtonUtils.isFastClick() returns true, and it is rooted
            // at the logged-in user's area code.
            if (ButtonUtils.isFastClick()) {
                AreaPickerView3Dialog areaPickerViewDialog = new AreaPickerView3Dialog(activity, UserInfoUtils.getUserInfo().getYhXzqhdm(),"1");
                areaPickerViewDialog.show();

                // 重新选择辖区后清空已选执行人
                areaPickerViewDialog.setAreaPickerViewCallback((area, areaCode) -> {
                    // Keeps the last code of the picked path; for codes [A, B, C] it stores C. An
                    // empty list would make the index -1, so the callback needs at least one code.
                    codes[0] = areaCode.get(areaCode.size() - 1);
                    tv_xz_xq.setText(StrUtils.listToStringText(area));
                    tv_zxr.setText("");
                    zxrbh[0] = "";
                });
            }
        });

        // Confirm checks the area first and then the executor, and each failure shows a toast and
        // leaves the dialog open. Only when both are set does it close and submit the task's bh,
        // turned into a string by concatenation, together with the executor id.
        bt_sure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(codes[0])) {
                XToastUtil.showToast(activity, "请选择采样执行辖区");
                return;
            }
            if (TextUtils.isEmpty(zxrbh[0])) {
                XToastUtil.showToast(activity, "请选择执行人");
                return;
            }
            mloadingDialog.dismiss();
            FactoryUtils.wsFpSUbmit(activity, wsCyRwListEntity.getBh()+"", zxrbh[0]);
        });
        tv_title.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> mloadingDialog.dismiss());

    }

    /**
     * 企业注销弹框
     * @param context
     */
    @SuppressLint("SetTextI18n")
    public static void showQiYeZhuXiao(Context context,String info,final OnResult onResult) {

        // Confirmation dialog on its own 80%-wide layout that needs an Activity context; bt_del is
        // a LinearLayout that works as a close control.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhu_xiao_qy, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = (int) (d.widthPixels * 0.8);
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        LinearLayout bt_del = view.findViewById(R.id.bt_del);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView bt_sure = view.findViewById(R.id.bt_sure);
        TextView bt_cancel = view.findViewById(R.id.bt_cancel);
        // When info is empty, the layout's default info text is kept.
        if (!TextUtils.isEmpty(info)) {
            tv_info.setText(info);
        }
        // Only the confirm button calls back, with empty strings; the other controls and outside
        // taps close the dialog silently.
        bt_sure.setOnClickListener(v -> {
            onResult.onSuccess("", "");
            mloadingDialog.dismiss();
        });
        bt_del.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        bt_cancel.setOnClickListener(v -> {
            mloadingDialog.dismiss();

        });
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * 拨打电话弹框
     * @param context
     * @param txt
     * @param onResult
     */
    public static void showCallDialog(Context context, String txt, final OnResult onResult) {

        // Bottom sheet showing txt on its call button; multiplying by 1 keeps the full display
        // width, and an Activity context is needed for the metrics.
        final Dialog mloadingDialog = new Dialog(context, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.setCanceledOnTouchOutside(true);
        mloadingDialog.getWindow().setGravity(Gravity.BOTTOM);
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = 1*d.widthPixels;
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView bt_call = view.findViewById(R.id.bt_call);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        bt_call.setText(txt);
        // Tapping the button only reports empty strings, which leaves the actual call to the
        // caller.
        bt_call.setOnClickListener(v -> {
            onResult.onSuccess("", "");
            mloadingDialog.dismiss();
        });
        cancel_btn.setOnClickListener(v -> mloadingDialog.dismiss());
        mloadingDialog.setOnDismissListener(dialog -> mloadingDialog.dismiss());

    }

    /**
     * Bottom sheet that reuses the photo-button ids. The first button shows the phone number and
     * dials it directly through XTelUtils, the second reports ("2", "2") to the caller, and cancel
     * closes silently. Because it takes an Activity, no cast is needed.
     */
    public static void showLineDialog(final Activity activity, String phone,final OnResult onResult) {

        final Dialog mloadingDialog = new Dialog(activity, com.norvotec.cl831.R.style.dialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_line, null);

        mloadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mloadingDialog.setContentView(view);
        mloadingDialog.getWindow().setGravity(Gravity.BOTTOM);
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams attributes = mloadingDialog.getWindow().getAttributes();
        attributes.width = d.widthPixels;
        mloadingDialog.getWindow().setAttributes(attributes);
        mloadingDialog.show();
        TextView photo_btn = view.findViewById(R.id.photograph_btn);
        TextView select_photo_btn = view.findViewById(R.id.select_photo_btn);
        TextView cancelbtn = view.findViewById(R.id.cancel_btn);
        photo_btn.setText("电话："+phone);
        photo_btn.setOnClickListener(v -> {
            // An empty phone shows a toast and keeps the sheet open instead of dialing.
            if (TextUtils.isEmpty(phone)) {
                XToastUtil.showToast(activity, "当前暂无联系电话");
                return;
            }
            XTelUtils.callPhone(activity, phone);
            mloadingDialog.dismiss();
        });
        select_photo_btn.setOnClickListener(v -> {
            onResult.onSuccess("2", "2");
            mloadingDialog.dismiss();
        });
        cancelbtn.setOnClickListener(v -> mloadingDialog.dismiss());

    }

    /**
     * 业务回调
     */
    public interface OnResult {
        /**
         * What the arguments carry depends on the dialog: "1" or "2" for the choosers, empty
         * strings for plain confirmations, and the entered text twice for the template-name
         * dialog.
         */
        void onSuccess(String type, String name);
    }

    /**
     * Receives the template entity picked in showMuBanListDialog.
     */
    public interface OnMuBanDataResult {
        void onSuccess(TalkMuBanListEntity talkMuBanListEntity);
    }

    /**
     * Receives the Tip tapped in the showPopupCity dropdown.
     */
    public interface OnResultTipCallback {
        void onSuccess(Tip tip);
    }
}
