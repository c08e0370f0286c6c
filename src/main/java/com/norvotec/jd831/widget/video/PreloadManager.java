/*
 * Shared instance that keeps a Task per video URL and runs them on one worker thread, so reads
 * happen one at a time in submission order. Callers register URLs with their list positions.
 * resumePreload submits the tasks lying ahead of the current position in the scroll direction,
 * pausePreload sets each task's cancel flag, and removePreloadTask drops one task and cancels it.
 * Every public method synchronizes on the instance. The bytes read are not kept here.
 */
package com.norvotec.jd831.widget.video;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reads the start of the videos next to the playing one, in the scroll direction, so they start
 * sooner when paged to. Paused while the pager scrolls, resumed when it settles.
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;
    /**
     * 每个视频预读的字节数
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Insertion order, so resumePreload submits tasks in the order they were added.
     */
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager();
        }
        return sPreloadManager;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (!TextUtils.isEmpty(url)) {
            // Re-adding a URL replaces its task with a new one, whose position is updated and
            // whose done flag starts over.
            tasks.put(url, new Task(url, position));
        }
    }

    public synchronized void removePreloadTask(String url) {
        Task task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 滑动中：停止所有预读，把带宽留给正在播放的视频
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (Task task : tasks.values()) {
            task.cancel();
        }
    }

    /**
     * 停止滑动：预读滑动方向上还没读完的视频
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (Task task : tasks.values()) {
            // Example: at position 5 a forward scroll starts tasks at 6 and later, and a reverse
            // scroll starts tasks below 5.
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * Per-URL read job. start and cancel run on the calling thread and run on the executor thread,
     * so the flags they share are volatile.
     */
    private class Task implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean cancelled;
        private volatile boolean done;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // Not resubmitted once done or while a previous submission is queued or running. The
            // cancel flag is cleared only just before a new submission.
            if (!done && (future == null || future.isDone())) {
                cancelled = false;
                future = executor.submit(this);
            }
        }

        void cancel() {
            // Only sets the flag; a queued submission still runs, opens the stream, and stops
            // before its first read.
            cancelled = true;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[8192];
            int total = 0;
            try (InputStream in = new URL(url).openStream()) {
                int read;
                while (!cancelled && total < PRELOAD_LENGTH && (read = in.read(buffer)) != -1) {
                    total += read;
                }
                // Set only when the loop ends uncancelled, at the byte limit or end of stream. A
                // cancelled read stays not done and restarts from the first byte on the next
                // resume.
                done = !cancelled;
            } catch (Exception e) {
                // A failed read is tried again at the next resume.
                e.printStackTrace();
            }
        }
    }
}
