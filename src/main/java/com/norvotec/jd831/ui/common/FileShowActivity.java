/*
 * Shows the file named by the "url" extra, choosing by its ending. Video endings go to the player,
 * ".pdf" is downloaded first and rendered in the PDF view, and anything else is handed to another
 * app through ACTION_VIEW before this screen closes. In the player and PDF branches, getData then
 * hides every one of the four display views except the chosen one. Back presses go to the player
 * first, and all videos are released on destroy.
 */
package com.norvotec.jd831.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannelix.base.base.XBaseActivity;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.databinding.ActivityFileShowBinding;
import com.norvotec.jd831.utils.FileUtil;
import com.norvotec.jd831.utils.StrUtils;

import java.io.File;
import java.io.IOException;

import cn.jzvd.Jzvd;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Opens a non-image attachment from its "url" extra under the "title" extra: videos in the
 * player, PDFs (downloaded first) in the PDF view; any other file is handed to an app that opens it.
 */
public class FileShowActivity extends XBaseActivity<ActivityFileShowBinding> {

    @Override
    protected ActivityFileShowBinding getViewBinding() {
        return ActivityFileShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void getData() {
        // url must be present, since a null extra makes the endsWith calls throw. Endings are
        // matched case-sensitively, so "clip.MP4" falls through to the ACTION_VIEW branch.
        String url = getIntent().getStringExtra("url");
        View shown;
        if (url.endsWith(".mp4") || url.endsWith(".wmv") || url.endsWith(".avi") || url.endsWith(".rm") || url.endsWith(".ram")) {
            shown = binding.player;
            binding.player.setUp(url, getIntent().getStringExtra("title"));
        } else if (url.endsWith(".pdf")) {
            shown = binding.pdfViewNetNew;
            showPdf(url);
        } else {
            // If no installed app handles this URI, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
            return;
        }
        // Only the chosen view stays visible; this method always hides mWebView and videoView.
        for (View view : new View[]{binding.player, binding.pdfViewNetNew, binding.mWebView, binding.videoView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Downloads the PDF into FileUtil.SD_BASE, then shows its pages.
     */
    private void showPdf(String url) {
        RequestParams params = new RequestParams(url);
        // Keeps the exact path set below. The file name comes from the URL, so two URLs with the
        // same file name share one local file.
        params.setAutoRename(false);
        params.setSaveFilePath(FileUtil.SD_BASE + StrUtils.getFileNme(url));
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                try {
                    binding.pdfViewNetNew.fromFile(result);
                } catch (IOException e) {
                    XToastUtil.showToast(FileShowActivity.this, "文件打开失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                XToastUtil.showToast(FileShowActivity.this, "文件下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onBackPressed() {
        // Lets the player handle back first. When it returns true, the press was used by the
        // player and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
