package com.torsavel.module_file_transfer.Configure;

import android.os.Environment;

import java.io.File;

/**
 * 全局配置
 */
public class Configure {
    // 接收文件的保存目录和缓存目录（initializeVariable中设置）
    public static File savePath;
    public static File cachePath;
    // 应用私有目录（无存储权限时使用，由HomeAzkcFragment设置）
    public static File fileSaveDir;
    public static File cacheSaveDir;

    // 网络设置（测试或运行在应用启动前设置，之后不再重置）
    public static String searchAddress = "255.255.255.255";//搜索广播地址
    public static String bindAddress = "0.0.0.0";//套接字绑定地址，0.0.0.0为任意地址
    public static int udpPort = 36600;//搜索端口
    public static int tcpPort = 36601;//传输端口

    /**
     * 初始化保存目录
     */
    public static void initializeVariable() {
        savePath = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
        cachePath = new File(savePath, ".cache");
    }

    public static int getBufferSize() {
        return 64 * 1024;
    }
}
