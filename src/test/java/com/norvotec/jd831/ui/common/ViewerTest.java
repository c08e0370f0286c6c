package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.utils.XShareCacheUtils;
import com.norvotec.jd831.ui.works.sign.SignInfoActivity;
import com.norvotec.jd831.ui.works.task.TaskMuBiaoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** View a photo, play a video, open a file attached to a record. */
@Config(shadows = {Device.Pdfium.class, Device.PdfPage.class})
public class ViewerTest extends CommonTest {

    /** The seeded sign-in of 郑强 with a photo and a video, both files of the seed that the server serves. */
    @Test
    public void aSignInsPhotoAndVideoOpenAndThePhotoGoesToTheGallery() throws Exception {
        Device.gallery();
        signIn("sq01");
        screen.launch(SignInfoActivity.class, new Intent().putExtra("id", "7411"));
        screen.waitQuiet();

        tap("grid_img");
        assertTrue(screen.top() instanceof PhotoActivity);
        assertNotNull(((ImageView) screen.find("photo")).getDrawable());
        screen.click("btUpload");
        screen.waitQuiet();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Device.Gallery.files.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.click("btUpload");
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        screen.back();

        tap("grid_video");
        assertTrue(screen.top() instanceof VideoActivity);
        JzvdStd player = (JzvdStd) screen.find("videoView");
        String video = player.jzDataSource.getCurrentUrl().toString();
        try (InputStream in = new URL(video).openStream()) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/files/qd-video.mp4")), in.readAllBytes());
        }
        // the display gives the player its surface; a moment later its first frame shows: it plays
        Device.surfacesReady(screen.top());
        screen.waitQuiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.waitFor(() -> player.state == Jzvd.STATE_PLAYING);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }

    /** The seeded target task of jd01 with its plan (a PDF of the seed); a document added to it opens in another app. */
    @Test
    public void aTasksFilesOpenAsPdfPagesOrInAnotherApp() throws Exception {
        signIn("jd01");
        String doc = upload("说明.docx", "PK".getBytes(StandardCharsets.ISO_8859_1));
        server().store.find("/organize/app/mbwcrw", "bh", "4003").getAsJsonArray("xgwj")
                .add(JsonParser.parseString("{\"lj\":\"" + doc + "\",\"mc\":\"说明.docx\"}"));
        screen.launch(TaskMuBiaoActivity.class, new Intent().putExtra("bh", "4003"));
        screen.waitQuiet();

        screen.click("禁毒宣传周活动方案.pdf");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof FileShowActivity);
        assertEquals(1, ((ViewGroup) ((ViewGroup) screen.find("pdfView_net_new")).getChildAt(0)).getChildCount());
        screen.back();
        screen.click("说明.docx");
        Intent open = shadowOf(screen.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(doc, open.getDataString());
    }

    @Test
    public void propagandaVideosPlayInThePagerOneAfterAnother() throws Exception {
        signIn("sq01");
        String first = upload("a.mp4", new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        String second = upload("b.mp4", new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        server().add("/wsdatas/app/article", JsonParser.parseString("[{\"articleTitle\":\"拒绝毒品第一课\",\"pcAccountType\":\"2\",\"videoStorageAddress\":\"" + first
                + "\"},{\"articleTitle\":\"毒品危害知多少\",\"pcAccountType\":\"2\",\"videoStorageAddress\":\"" + second + "\"}]"));
        screen.click("禁毒宣教");
        screen.click("iv_dy");
        screen.waitQuiet();
        screen.click("毒品危害知多少");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof VideoPagerActivity);
        ViewPager pager = (ViewPager) screen.find("rvVideo");
        // newest first: the tapped video is page 0, the other one page 1
        assertEquals(0, pager.getCurrentItem());
        // paging plays each page's video (whether the opening page starts at once races the pager's first layout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pager.setCurrentItem(1);
        screen.settle();
        assertEquals(first, playing());
        pager.setCurrentItem(0);
        screen.settle();
        assertEquals(second, playing());
    }

    /** The address of the video playing in the pager (its one player moves to the page shown). */
    private String playing() {
        return shadowOf(player(screen.find("rvVideo"))).getVideoURIString();
    }

    private static VideoView player(View v) {
        if (v instanceof VideoView) {
            return (VideoView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView p = player(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** Taps the first cell of an attachment grid. */
    private void tap(String grid) {
        ((AdapterView<?>) screen.find(grid)).getChildAt(0).performClick();
        screen.waitQuiet();
    }

    /** A file already on the server (uploaded by whoever made the record). */
    private static String upload(String name, byte[] bytes) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/certificat/upload").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", XShareCacheUtils.getInstance().getString("auto_token"));
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            o.write(bytes);
            o.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.getAsJsonArray("data").get(0).getAsJsonObject().get("savePath").getAsString();
    }
}
