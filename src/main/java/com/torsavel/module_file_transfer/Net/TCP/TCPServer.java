package com.torsavel.module_file_transfer.Net.TCP;

import com.torsavel.module_file_transfer.Configure.Configure;
import com.torsavel.module_file_transfer.Utilities.ThreadPool;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * TCP服务：等待发送端连接
 */
public class TCPServer implements Runnable {
    // 为true时接受连接，否则视为繁忙
    public static volatile boolean agree = true;

    @Override
    public void run() {
        try (ServerSocket server = new ServerSocket()) {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(Configure.bindAddress, Configure.tcpPort));
            while (true) {
                Socket so = server.accept();
                if (agree) {
                    agree = false;
                    try {
                        // 回复一个字节，表示空闲
                        so.getOutputStream().write(1);
                        so.getOutputStream().flush();
                        ThreadPool.THREAD_POOL_EXECUTOR.execute(new TCPReceive(so));
                    } catch (IOException e) {
                        so.close();
                        agree = true;
                    }
                } else {
                    // 繁忙：直接关闭，发送端读到-1
                    so.close();
                }
            }
        } catch (IOException e) {
            // 端口被占用（如已有服务在运行）等：结束本任务
        }
    }
}
