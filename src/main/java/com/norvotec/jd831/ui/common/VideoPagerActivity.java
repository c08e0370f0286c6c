/*
 * Vertical, paged video feed. It fetches the video list from the server and fills a
 * VerticalViewPager through Tiktok2Adapter. A single shared VideoView is moved into whichever page
 * is selected. The "pos" extra sets the first page shown. Selecting a page calls startPlay.
 * Scroll-state changes pause or resume preloading around mCurPos, in the direction held by
 * mIsReverseScroll. onPause, onResume and onDestroy pass straight to the shared VideoView.
 */
package com.norvotec.jd831.ui.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannelix.base.net.XHttpResponseCallBack;
import com.lannelix.base.net.XResultData;
import com.lannelix.base.net.XResultPageData;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.WxDyListEntity;
import com.norvotec.jd831.utils.SM2Utils;
import com.norvotec.jd831.utils.XHttpUtils;
import com.norvotec.jd831.widget.video.PreloadManager;
import com.norvotec.jd831.widget.video.Tiktok2Adapter;
import com.norvotec.jd831.widget.video.VerticalViewPager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class VideoPagerActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView mTitleBack;

    private VerticalViewPager mViewPager;    //显示视频的ViewPager
    /**
     * Only one player instance, reused for every page: startPlay detaches it from the old page's
     * container and attaches it to the new one.
     */
    private VideoView mIjkVideoView;

    private PreloadManager mPreloadManager;
    /**
     * Starts at 0. onPageSelected compares against it to skip the page already playing, and
     * preloading is anchored on it.
     */
    private int mCurPos;    //记录当前播放的位置

    /**
     * true while the pager reports a position below mCurPos, which means scrolling back toward
     * earlier items. Passed to PreloadManager as the direction.
     */
    private boolean mIsReverseScroll;
    private int indexPos;
    private List<WxDyListEntity> videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_pager);
        initViews();
        allData();
    }

    private void initViews() {
        mViewPager = findViewById(R.id.rvVideo);
        mTitleBack = (ImageView) findViewById(R.id.title_back);
        mTitleBack.setOnClickListener(this);
        indexPos=getIntent().getIntExtra("pos",0);

        //创建VideoView并配置
        mPreloadManager = PreloadManager.getInstance(this);
        mIjkVideoView = new VideoView<>(this);
        // Global player config that selects the Ijk player factory, set before any video starts.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
    }

    private void allData() {
        RequestParams params = new RequestParams(ApiHostUtils.getHostUrl() + "/wsdatas/app/article/wxDyListApp.do");
        params.addHeader("Content-Type", "application/json");
        params.addHeader("Origin-Content-Type", "application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("rows", 0);
        // The body is the JSON {"page":1,"rows":0}, encrypted by SM2Utils with the cached
        // "params_token" string.
        XHttpUtils.postJson(this, params, SM2Utils.encrypt(XShareCacheUtils.getInstance().getString("params_token"), new Gson().toJson(map)), null, new XHttpResponseCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<XResultData<XResultPageData<WxDyListEntity>>>() {
                }.getType();
                XResultData<XResultPageData<WxDyListEntity>> xResultData = gson.fromJson(result, type);
                // Only status 0 with non-empty records fills the pager. Any other result, and
                // network failure, leaves the screen empty with no message.
                if (xResultData.getStatus() == 0) {
                    if (xResultData.getData() != null && xResultData.getData().getRecords() != null && xResultData.getData().getRecords().size() > 0) {
                        videoList=xResultData.getData().getRecords();
                        setDataList();
                        // Plays the page from the intent explicitly, because setDataList jumps
                        // there before its listener exists.
                        startPlay(indexPos);
                    }
                }

            }

            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void  setDataList() {
        // A limit equal to the list size keeps every created page attached as a child, so
        // startPlay can find a holder for any position among the pager's children.
        mViewPager.setOffscreenPageLimit(videoList.size());
        Tiktok2Adapter mAdapter = new Tiktok2Adapter(videoList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Runs before the page-change listener is attached, so this jump does not trigger
        // onPageSelected.
        mViewPager.setCurrentItem(indexPos);


        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that is already playing does not restart it.
                if (position == mCurPos) return;
                startPlay(position);
            }

            //滑动时暂停预加载，停止滑动后恢复预加载
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {  //恢复预加载
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

    }

    private void startPlay(int position) {
        // Looks for the child whose holder position matches. If none matches, the loop ends and
        // nothing starts playing.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // The player is released, then removed from its old FrameLayout. A view can have
                // only one parent, so addView would throw if it were still attached.
                mIjkVideoView.release();   //释放资源
                ViewParent parent = mIjkVideoView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);   //移除VideoView
                }
                //播放当前VideoView
                String playUrl = videoList.get(position).getVideoStorageAddress();
                //设置视频地址
                mIjkVideoView.setUrl(playUrl);
                //将VideoView添加到当前的Container中
                viewHolder.container.addView(mIjkVideoView, 0);

                // Each video loops until another page is selected or the activity pauses.
                mIjkVideoView.setLooping(true);
                mIjkVideoView.start();  //开始播放
                // Updated only after playback starts, so later scroll-direction checks and
                // preloading use the new page.
                mCurPos = position;   //mCurPos记录当前位置

                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title back button uses this listener, so any click here closes the screen.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIjkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIjkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIjkVideoView.release();
    }


}
