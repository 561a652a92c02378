/*
 * Shared helpers for moving ad work off the caller's thread and back onto the main thread.
 * submitTask and execute lazily create one single-thread executor with an unbounded queue, so
 * tasks from both run one at a time in submission order. postToMain queues work on the main
 * looper. saveTestValue separately records an adapter name in preferences on a random sample of
 * calls.
 */
package app.ad.kuaishou;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 广告平台线程工具，整合 ThreadPoolExecutor + Handler + 测试值保存。
 */
public abstract class AdThreadUtil {

    public static final Random random = new Random();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by submitTask or execute; volatile so that other threads see the
     * assigned pool.
     */
    public static volatile ThreadPoolExecutor executor;

    /**
     * 提交异步任务，返回 Future（用于 Callable 返回值场景）。
     */
    public static Future submitTask(Callable task) {
        if (executor == null) {
            // With one core and one maximum thread and an unbounded LinkedBlockingQueue, the pool
            // never grows past one thread and extra tasks wait in the queue. The 30-second
            // keep-alive applies only to non-core threads, so that single thread is not timed out.
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        return executor.submit(task);
    }

    /**
     * 执行异步任务（无返回值 Runnable 场景）。
     */
    public static void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(runnable);
    }

    /**
     * 将任务派发到主线程。
     */
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 保存测试值到 SharedPreferences（仅 5% 概率写入）。
     */
    public static void saveTestValue(Context context, String adapterName) {
        if (context == null) {
            return;
        }
        // nextInt(100) yields 0 to 99, so only 0 to 4 pass: about 5 in 100 calls write, and the
        // rest return without touching storage.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences sp = context.getSharedPreferences("cb_test", 0);
                // Each write overwrites the single "ks" key; apply writes asynchronously, and mode
                // 0 is MODE_PRIVATE.
                sp.edit().putString("ks", adapterName).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
