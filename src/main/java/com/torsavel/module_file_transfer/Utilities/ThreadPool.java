/*
 * Runs the file-transfer module's background work on one shared cached pool of daemon threads: LAN
 * device search over UDP, outgoing TCP sends and periodic progress reports. submitSearch stores
 * each answering peer's reply text, keyed by its address, in IPLogs' connected-IP map, and posts
 * ADD_DEVICE once per new address. submitSend hands an address to TCPSend on the same pool.
 * submitProgress starts a progress id, reports once on the caller's thread, then reports every
 * half second from the pool until report returns false.
 */
package com.torsavel.module_file_transfer.Utilities;

import com.torsavel.module_file_transfer.Configure.Configure;
import com.torsavel.module_file_transfer.Net.IPLogs;
import com.torsavel.module_file_transfer.Net.TCP.TCPSend;
import com.torsavel.module_file_transfer.Net.TCP.TransProgressBar;
import com.torsavel.module_file_transfer.event.FEventEntity;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadPool {
    // 守护线程：UDPReceive、TCPServer、IPLogs随应用一直运行，不阻止进程退出
    public static final ExecutorService THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    /**
     * 搜索局域网设备：向searchAddress:udpPort发送搜索包（共3次，间隔1秒），
     * 应答内容为对方的TCP端口；每个新设备（本机除外）发送一次ADD_DEVICE
     */
    public static void submitSearch() {
        THREAD_POOL_EXECUTOR.execute(() -> {
            // found belongs to one search only. An address that answers in all three rounds is
            // announced once, but its IPLogs entry is rewritten each time.
            HashSet<String> found = new HashSet<>();
            try (DatagramSocket ds = new DatagramSocket(new InetSocketAddress(Configure.bindAddress, 0))) {
                ds.setBroadcast(true);
                // A round does not last a fixed second: the receive loop keeps going while answers
                // arrive, and only a full second of silence throws SocketTimeoutException and
                // moves on to the next search packet.
                ds.setSoTimeout(1000);
                byte[] search = "search".getBytes(StandardCharsets.UTF_8);
                DatagramPacket packet = new DatagramPacket(search, search.length, new InetSocketAddress(Configure.searchAddress, Configure.udpPort));
                // Answers longer than 64 bytes are cut to the buffer, and getLength then reports
                // at most 64.
                byte[] buffer = new byte[64];
                for (int i = 0; i < 3; i++) {
                    ds.send(packet);
                    try {
                        while (true) {
                            // A fresh packet each time restores the full buffer length. A reused
                            // packet would keep the previous answer's shorter length and cut the
                            // next answer to it.
                            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                            ds.receive(answer);
                            String ip = answer.getAddress().getHostAddress();
                            // 本机自己的应答不是设备：本机地址为绑定地址，未设置时为本机任一网卡的地址
                            if ("0.0.0.0".equals(Configure.bindAddress) ? NetworkInterface.getByInetAddress(answer.getAddress()) != null : ip.equals(Configure.bindAddress)) {
                                continue;
                            }
                            // This is stored before the duplicate check, so a repeat answer
                            // updates the port of an address that was already announced.
                            IPLogs.get_CONNECTED_IP().put(ip, new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
                            if (found.add(ip)) {
                                EventBus.getDefault().post(new FEventEntity(FEventEntity.ADD_DEVICE, ip));
                            }
                        }
                    } catch (SocketTimeoutException e) {
                        // 本轮应答结束
                    }
                }
            } catch (IOException e) {
                // 网络不可用，结束搜索
            }
        });
    }

    public static void submitSend(String ip) {
        THREAD_POOL_EXECUTOR.execute(new TCPSend(ip));
    }

    /**
     * 定时上报传输进度，直到TransProgressBar.closeTransProgressBar()
     */
    public static void submitProgress(long total) {
        // The first report happens here, before the task is queued, so progress shows at once
        // instead of after the first 500 ms sleep.
        int id = TransProgressBar.start(total);
        TransProgressBar.report(id);
        THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                // The do-while sleeps before each further report and ends once report returns
                // false. An interrupt during the sleep also ends the task quietly.
                do {
                    Thread.sleep(500);
                } while (TransProgressBar.report(id));
            } catch (InterruptedException ignored) {
            }
        });
    }
}
