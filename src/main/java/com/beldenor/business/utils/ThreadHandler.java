/*
 * Runs Runnables on one shared background-priority HandlerThread or on the main looper, with an
 * optional delay. The static block starts the thread before reading its looper. Every public post
 * method goes through postRunnable, which first removes any pending copy of the same Runnable
 * instance.
 */
package com.beldenor.business.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public class ThreadHandler {

    private static final String TAG = ThreadHandler.class.getName();

    private final static HandlerThread HANDLER_THREAD;
    private final static Handler UI_WORKER_HANDLER;
    private final static Handler WORKER_HANDLER;

    static {
        HANDLER_THREAD = new HandlerThread(ThreadHandler.class.getName(), Process.THREAD_PRIORITY_BACKGROUND);
        UI_WORKER_HANDLER = new Handler(Looper.getMainLooper());
        // Must start before the next line, because HandlerThread.getLooper returns null for a
        // thread that is not yet alive.
        HANDLER_THREAD.start();
        WORKER_HANDLER = new Handler(HANDLER_THREAD.getLooper());
    }

    private ThreadHandler() {

    }

    /**
     * 在私有的工作线程中进行异步请求.
     *
     * @param runnable
     */
    public static void post(Runnable runnable) {
        postRunnable(WORKER_HANDLER, runnable, 0);
    }
    public static void post(Runnable runnable, long delay) {
        postRunnable(WORKER_HANDLER, runnable, delay);
    }

    public static void postMainThread(Runnable runnable) {
        postRunnable(UI_WORKER_HANDLER, runnable, 0);
    }

    /**
     * 在UI线程处理Runnable.
     *
     * @param runnable
     * @param delay
     */
    public static void postMainThread(Runnable runnable, long delay) {
        postRunnable(UI_WORKER_HANDLER, runnable, delay);
    }

    /**
     * 处理Runnable.
     *
     * @param threadHandler
     * @param runnable
     * @param delay
     */
    private static void postRunnable(final Handler threadHandler, final Runnable runnable, final long delay) {
        // Drops earlier pending posts of this exact Runnable instance, so posting it twice inside
        // the delay window runs it once, at the latest scheduled time.
        threadHandler.removeCallbacks(runnable);
        // A zero or negative delay posts at once, with no delay.
        if (delay > 0) {
            threadHandler.postDelayed(runnable, delay);
        } else {
            threadHandler.post(runnable);
        }
    }
}
