/*
 * Displays the image at the "path" extra in a zoomable PhotoView and lets the user download it.
 * The file is saved under FileUtil.SD_BASE, named by StrUtils.getFileNme of the URL. The save
 * button triggers a download through xUtils only when that target file does not exist yet. On
 * success the downloaded file is handed to FileUtil.saveImage; on error a failure toast is shown.
 */
package com.norvotec.jd831.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.library.PhotoView;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.utils.DialogUtils;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.StrUtils;
import com.norvotec.jd831.utils.XImageUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PhotoActivity extends AppCompatActivity {

    private ImageView mTitleBack;

    /**
     * Image URL from the "path" extra; it is used both for display and as the download source and
     * file name.
     */
    private String fileUrl;

    private TextView btUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        initViews();
        PhotoView photoView = (PhotoView) findViewById(R.id.photo);
        // enable() switches on the PhotoView's zoom and pan gestures.
        photoView.enable();

        fileUrl = getIntent().getStringExtra("path");
        String isUpload = getIntent().getStringExtra("upload");
        // The same URL is loaded for display here and later downloaded in saveImg.
        XImageUtils.loadFit(this, fileUrl, photoView);
        TextUtils.isEmpty(isUpload);
    }

    private void initViews() {
        mTitleBack = (ImageView) findViewById(R.id.title_back);
        mTitleBack.setOnClickListener(view -> finish());

        btUpload = findViewById(R.id.btUpload);
        btUpload.setOnClickListener(view -> {
            // saveImg runs only when isFastClick() returns true.
            if (ButtonUtils.isFastClick()) {
                saveImg();
            }
        });


    }

    private void saveImg() {

        // The target path is built the same way as on the save line below, so a second tap after a
        // successful save reports "already saved" instead of downloading again.
        if (!FileUtil.isExist(FileUtil.SD_BASE + StrUtils.getFileNme(fileUrl))) {
            Dialog loadDialog = DialogUtils.showLoadDialog(this,getString(R.string.loading));
            loadDialog.show();
            RequestParams entity = new RequestParams(fileUrl);
            // With auto-rename off, xUtils writes to exactly the given save path, which keeps the
            // existence check above in step with the real file.
            entity.setAutoRename(false);
            entity.setSaveFilePath(FileUtil.SD_BASE + StrUtils.getFileNme(fileUrl));

            // GET request that writes the response body to the save path; the progress hooks are
            // left empty.
            x.http().get(entity, new Callback.ProgressCallback<File>() {
                @Override
                public void onWaiting() {

                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {

                }

                @Override
                public void onSuccess(File result) {
                    // The loading dialog is dismissed on success and on error; the toast appears
                    // before saveImage runs.
                    loadDialog.dismiss();
                    XToastUtil.showToast(PhotoActivity.this,"图片已保存到相册");
                    FileUtil.saveImage(PhotoActivity.this,result);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    loadDialog.dismiss();
                    XToastUtil.showToast(PhotoActivity.this,"图片保存失败");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            XToastUtil.showToast(this,"图片已保存");
        }

    }
}
