/*
 * Captures a handwritten signature from the signQz pad, saves it as a PNG file and uploads it,
 * then hands the uploaded file's entity back to whoever opened this screen. The "from" extra read
 * in initView is copied into the posted SignQzBean so the receiver can tell which caller the
 * signature belongs to. On confirm, onClick checks that something was drawn, then calls saveFile
 * and then uploadFile. The screen finishes only after an upload returns status 0 and at least one
 * file. Cancel clears the pad and calls rest().
 */
package com.norvotec.jd831.ui.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.base.XBase1Activity;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.bean.SignQzBean;
import com.norvotec.jd831.databinding.ActivitySignZiBinding;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.PhotoUtil;
import com.norvotec.jd831.utils.XHttpUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

public class SignatureActivity extends XBase1Activity<ActivitySignZiBinding> implements View.OnClickListener{

    /**
     * Value of the "from" intent extra, passed unchanged into the posted event; it is null when
     * the caller sets no such extra.
     */
    private String from;

    @Override
    protected void getData() {

    }

    @Override
    protected ActivitySignZiBinding getViewBinding() {
        return ActivitySignZiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        from= getIntent().getStringExtra("from");

        binding.signQz.requestFocus();
    }

    @Override
    protected void initListener() {
      binding.btCancel.setOnClickListener(this::onClick);
      binding.btSure.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_cancel) {
            binding.signQz.clear();
            // clear() alone leaves the pad as it is; rest() then applies a white background, a
            // black pen and a pen width of 15.
            rest();
        }else if (v.getId() == R.id.bt_sure) {
            // With no stroke on the pad, nothing is saved or uploaded and the user is only asked
            // to sign.
            if (binding.signQz.getTouched()) {  //判断是否有绘制操作
                Bitmap bitmapSave= binding.signQz.getSignBitMap();
                if(bitmapSave!=null){
                    // saveFile returns null when writing fails, and then the click ends silently.
                    File file= saveFile(bitmapSave);
                    if(file!=null){
                        //上传签名
                        uploadFile(file);
                    }
                }
            }else {
                XToastUtil.showToast(this, "请签名");
            }
        }
    }

    /**
     * 释义:上传签名
     */
    private void uploadFile(File it){
        // Multipart upload with the PNG sent under the body field name "file".
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/certificat/upload");
        params.addBodyParameter("file", it);
        XHttpUtils.uploadFile(this, params, DialogUtils.showLoadDialog(this,getString(R.string.uploading)), new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<List<OssFileEntity>>>() {
                }.getType();
                XResultData<List<OssFileEntity>> mDatas = gson.fromJson(result, type);
                // Status 0 is success, and only the first returned entity is used. With a null or
                // empty data list nothing is posted, no message is shown and the screen stays
                // open.
                if (mDatas.getStatus() == 0) {
                    if(mDatas.getData()!=null && mDatas.getData().size()>0){
                        SignQzBean  signQzBean=new SignQzBean();
                        signQzBean.setFrom(from);
                        signQzBean.setOssFileEntity(mDatas.getData().get(0));
                        // Subscribers on the default EventBus get the bean before this activity
                        // finishes.
                        EventBus.getDefault().post(signQzBean);
                        finish();
                    }
                } else {
                    XToastUtil.showToast(SignatureActivity.this, mDatas.getErrorInfo());
                }
            }

            // Upload failures get no handling in this callback, so no message is shown from here.
            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * 释义:保存图片
     */
    private File saveFile(Bitmap bm) {
        // PhotoUtil.createPath decides where the PNG is written.
        File file= new File(PhotoUtil.createPath(this));
        // Try-with-resources closes the stream even when compress or flush throws. PNG is
        // lossless, so the quality value 100 has no effect.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // 压缩位图并保存至输出流
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            // 刷新
            bos.flush();
            // 关闭
            bos.close();
        } catch (FileNotFoundException e) {
            // Both failure paths return null, which onClick treats as a signal to stop.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
    /**
     * 释义:页面重置
     */
    private void rest() {
        binding.signQz.setBackColor(Color.WHITE);    //设置背景
        binding.signQz.setPaintWidth(15);    //设置画笔宽度
        binding.signQz.setPenColor(Color.BLACK);    //设置画笔颜色
        binding.signQz.setBackgroundColor(Color.WHITE); //设置画板背景颜色
    }
}
