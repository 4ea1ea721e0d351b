/*
 * Serves one accepted socket on its own thread. It reads a leading type byte, then receives either
 * an address-book payload or a file batch, and finally answers with the byte 111. The address-book
 * data and the received file paths, as a JSON list, are passed on through EventBus posts. The
 * finally block always closes the progress bar and clears the cache directories. When no
 * completion toast was shown, it also resets TCPServer.agree and asks for the dialog to close.
 */
package com.torsavel.module_file_transfer.Net.TCP;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.torsavel.module_file_transfer.Configure.Configure;
import com.torsavel.module_file_transfer.Utilities.FileOperate;
import com.torsavel.module_file_transfer.Utilities.NetIO;
import com.torsavel.module_file_transfer.Utilities.ThreadPool;
import com.torsavel.module_file_transfer.event.FEventEntity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.net.Socket;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收端
 */
public class TCPReceive extends Thread {
    private final Socket so;
    private File savePath = Configure.savePath;
    private File cachePath = Configure.cachePath;
    /**
     * Set only after a file receive finishes; it stays false for address books and for failures,
     * which makes finally reset TCPServer.agree.
     */
    private boolean isMessageShown = false;

    public TCPReceive(Socket so) {
        this.so = so;
    }

    @Override
    public void run() {
        // 结束时若未提示接收完成，则将TCPServer.agree置为true
        try (BufferedInputStream bi = new BufferedInputStream(so.getInputStream());
             BufferedOutputStream bo = new BufferedOutputStream(so.getOutputStream());) {
            // 11 marks an address book and 12 a file batch; any other value, including -1 at end
            // of stream, skips reception but still posts completion with an empty path list.
            int flag = bi.read();
            ArrayList<String> pathList = new ArrayList<>();
            // 联系人信息接收
            if (flag == 11) {
                String ab = NetIO.receive(bi);
                EventBus.getDefault().post(new FEventEntity(FEventEntity.ADDRESS_BOOK_OVER, ab));
            } else {
                // Below Android 11 without read permission, files go to the alternate save and
                // cache directories from Configure.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    savePath = Configure.fileSaveDir;
                    cachePath = Configure.cacheSaveDir;
                }

                if (!savePath.exists()) {
                    savePath.mkdirs();
                }

                if (!cachePath.exists()) {
                    cachePath.mkdirs();
                }

                // 文件接收
                if (flag == 12) {
                    // 回复发送端，表示接收方已准备好
                    bo.write(111);
                    bo.flush();
                    // The first 12-byte header carries the batch's total byte count, which sizes
                    // the progress display.
                    byte[] buffer = new byte[12];
                    NetIO.dataIntegrality(buffer, 12, bi);
                    long fileLength = NetIO.unscrambleHead(buffer);

                    ThreadPool.submitProgress(fileLength);

                    byte[] buffer1 = new byte[12];
                    NetIO.dataIntegrality(buffer1, 12, bi);
                    // A second header gives the file count; each loop pass reads one file into
                    // savePath, using cachePath, and records its path.
                    long quantity = NetIO.unscrambleHead(buffer1);

                    pathList.clear();
                    for (long i = 0; i < quantity; i++) {
                        String path = NetIO.fileReceive(savePath, cachePath, bi).getPath();
                        pathList.add(path);
                    }
                }
                TransProgressBar.closeTransProgressBar();
                EventBus.getDefault().post(new FEventEntity(FEventEntity.FILE_RECEIVE_COMPLETE, GsonUtils.toJson(pathList)));
                isMessageShown = true;
                ToastUtils.showShort("接收完成");
            }
            // Final acknowledgement; TCPSend treats any other byte as a broken connection.
            bo.write(111);//发送数据已全部接收完成的信号
            bo.flush();
            so.close();
        } catch (Exception e) {
            ToastUtils.showShort("连接断开");
        } finally {
            TransProgressBar.closeTransProgressBar();
            if (!isMessageShown) {
                TCPServer.agree = true;
                EventBus.getDefault().post(new FEventEntity(FEventEntity.CLOSE_DIALOG, ""));
            }
            // 清理缓存目录
            FileOperate.clearedDir(Configure.cacheSaveDir);
            FileOperate.deleteDir(Configure.cachePath);
        }
    }
}
