/*
 * Plays one video from the "path" extra in a JzvdStd player, or shows a toast and finishes when
 * the path can't be used. Back presses go to Jzvd first, and onDestroy releases all Jzvd players.
 */
package com.norvotec.jd831.ui.common;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;

public class VideoActivity extends AppCompatActivity {
    private JzvdStd player;
    private String path;
    private ImageView mTitleBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initViews();
        path = getIntent().getStringExtra("path");
        // The literal text "null" is treated the same as a missing or empty path.
        if (path == null || path.equals("") || path.equals("null")) {
            XToastUtil.showToast(this, "当前视频链接无法播放");
            finish();
        } else {
            initVideoPlayer();
        }
    }

    private void initViews() {
        player = findViewById(R.id.videoView);
        mTitleBack = (ImageView) findViewById(R.id.title_back);
        mTitleBack.setOnClickListener(view -> finish());
    }

    private void initVideoPlayer() {
        // The second argument is the title, left empty.
        player.setUp(path, "");
        player.startVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // true means the player handled the back press itself, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
