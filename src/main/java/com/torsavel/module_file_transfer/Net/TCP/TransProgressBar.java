package com.torsavel.module_file_transfer.Net.TCP;

import com.torsavel.module_file_transfer.event.FEventEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 传输进度：fileSend/fileReceive累加已传输字节，ThreadPool.submitProgress定时上报
 */
public class TransProgressBar {
    private static final Object lock = new Object();
    private static final AtomicLong progress = new AtomicLong();
    private static long total;
    private static int session;//当前进度的编号，新的进度开始后旧的上报结束
    private static boolean open;

    /**
     * 开始新的进度
     *
     * @return 进度编号
     */
    public static int start(long total) {
        synchronized (lock) {
            TransProgressBar.total = total;
            progress.set(0);
            open = true;
            return ++session;
        }
    }

    public static void add(long length) {
        progress.addAndGet(length);
    }

    /**
     * 上报一次进度（REAL_TIME_LOAD_INFO）
     *
     * @return 进度已关闭或已被新的进度替换时返回false
     */
    public static boolean report(int id) {
        synchronized (lock) {
            if (!open || id != session) {
                return false;
            }
            long percent = total <= 0 ? 100 : Math.min(100, progress.get() * 100 / total);
            EventBus.getDefault().post(new FEventEntity(FEventEntity.REAL_TIME_LOAD_INFO, "已传输 " + percent + "%"));
            return true;
        }
    }

    /**
     * 结束进度上报（关闭后不再发出REAL_TIME_LOAD_INFO）
     */
    public static void closeTransProgressBar() {
        synchronized (lock) {
            open = false;
        }
    }
}
