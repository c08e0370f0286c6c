/*
 * Shows a title, a number and an image loaded from the URL in ewm, and saves that image when it is
 * tapped. The three values travel as Bundle arguments: newInstance writes them, onCreate copies
 * them into fields, and onViewCreated binds them to the injected views. A tap on the image
 * downloads the URL with xUtils into a file under FileUtil.SD_BASE. A loading dialog stays up
 * until the download succeeds or fails, and on success the file is handed to FileUtil.saveImage.
 */
package com.norvotec.jd831.ui.works.visit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannelix.base.base.XBaseFragment;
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
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_xuan_jiao_sign)
public class XuanJiaoSignFragment extends XBaseFragment {

    @ViewInject(R.id.iv_erm)
    private ImageView ivErm;
    @ViewInject(R.id.tv_num)
    private TextView tvNum;

    private String title;
    private String ewm;
    private String num;
    @ViewInject(R.id.tv_title)
    private TextView tvTitle;

    /**
     * The keys written here must match the keys read back in onCreate, or the fields stay null.
     */
    public static XuanJiaoSignFragment newInstance(String title, String ewm, String num) {
        XuanJiaoSignFragment fragment = new XuanJiaoSignFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("ewm", ewm);
        args.putString("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so all three fields keep their
        // null defaults.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            ewm = getArguments().getString("ewm");
            num = getArguments().getString("num");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(title);
        // ewm is used both as the image source here and as the download URL in onClick, so it must
        // be a fetchable URL.
        XImageUtils.loadFit(getActivity(), ewm, ivErm);
        tvNum.setText(num);
    }

    @Override
    protected void lazyLoad() {

    }

    @Event(type = View.OnClickListener.class,
            value = {R.id.iv_erm})
    private void onClick(View view) {
        if (view.getId() == R.id.iv_erm) {
            // The download starts only when ButtonUtils.isFastClick() returns true, so that helper
            // decides which taps are ignored.
            if (ButtonUtils.isFastClick()) {
                Dialog loadDialog = DialogUtils.showLoadDialog(getActivity(), getString(R.string.saveing));
                loadDialog.show();
                RequestParams requestParams = new RequestParams(ewm);
                // Auto-rename is off and the target path comes from StrUtils.getFileNme(ewm), so
                // downloading the same URL again targets the same file path.
                requestParams.setAutoRename(false);
                requestParams.setSaveFilePath(FileUtil.SD_BASE + StrUtils.getFileNme(ewm));
                x.http().get(requestParams, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onWaiting() {

                    }

                    @Override
                    public void onStarted() {

                    }

                    @Override
                    public void onLoading(long totalSize, long loadSize, boolean isRefresh) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The dialog is dismissed before the toast so the result message is not
                        // hidden behind the loading overlay.
                        loadDialog.dismiss();
                        XToastUtil.showToast(getActivity(), "二维码已保存到相册");
                        // The toast is shown before saveImage is called, so it appears whatever
                        // saveImage then does with the file.
                        FileUtil.saveImage(getActivity(), file);
                    }

                    @Override
                    public void onError(Throwable throwable, boolean isCallbackError) {
                        // On failure no file is passed on, and the user only sees the failure
                        // toast.
                        loadDialog.dismiss();
                        XToastUtil.showToast(getActivity(), "二维码保存失败");
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        }
    }
}
