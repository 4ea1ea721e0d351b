/*
 * Connects to a known peer on its own thread, sends the pending address book or the pending file
 * batch held in Message, then waits for the byte 111 as confirmation. A file batch goes out as
 * type byte 12, a total-length header, a file-count header and then each file in turn. An address
 * book goes out as type byte 11 and its payload. Every outcome past the port lookup closes the
 * progress bar and the dialog and sets TCPServer.agree.
 */
package com.torsavel.module_file_transfer.Net.TCP;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.ToastUtils;
import com.torsavel.module_file_transfer.Configure.Configure;
import com.torsavel.module_file_transfer.Net.IPLogs;
import com.torsavel.module_file_transfer.Utilities.Message;
import com.torsavel.module_file_transfer.Utilities.NetIO;
import com.torsavel.module_file_transfer.Utilities.ThreadPool;
import com.torsavel.module_file_transfer.event.FEventEntity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送端
 */
public class TCPSend extends Thread {
    private String IP;

    /**
     * @param IP 目标IP
     */
    public TCPSend(String IP) {
        this.IP = IP;
    }

    @Override
    public void run() {
        // The port comes from the connected-IP map; an unknown IP returns before the try, so the
        // finally cleanup does not run.
        String s = IPLogs.get_CONNECTED_IP().get(IP);
        if (s == null) {
            return;
        }
        try (Socket so = new Socket()) {
            so.connect(new InetSocketAddress(IP, Integer.parseInt(s)), 3000);//连接超时（毫秒）
            BufferedOutputStream bo = new BufferedOutputStream(so.getOutputStream(), Configure.getBufferSize());
            BufferedInputStream bi = new BufferedInputStream(so.getInputStream(), Configure.getBufferSize());
            // 先读取一个字节判断对方是否占用
            if (bi.read() == -1) {
                ToastUtils.showShort("对方主机繁忙");
                return;
            }
            // 通讯录发送
            if (Message.addressBook != null) {
                // The address book takes precedence when both it and files are set.
                bo.write(11);
                bo.flush();
                NetIO.send(Message.addressBook, bo);
            } else {
                // 文件发送
                if (Message.files != null) {
                    bo.write(12);
                    bo.flush();
                    long fileLength = 0;
                    for (DocumentFile file : Message.files) {
                        // Lengths are summed so the receiver sizes its progress from one total;
                        // for example, files of 300 and 700 bytes give a 1000-byte header.
                        fileLength += file.length();
                    }
                    bo.write(NetIO.createHead(fileLength));
                    bo.flush();
                    ThreadPool.submitProgress(fileLength);
                    bo.write(NetIO.createHead(Message.files.size()));
                    bo.flush();
                    for (DocumentFile pathname : Message.files) {
                        NetIO.fileSend(pathname, bo);
                    }
                    EventBus.getDefault().post(new FEventEntity(FEventEntity.SEND_COMPLETE, ""));
                }
                TransProgressBar.closeTransProgressBar();
            }
            int read = bi.read();
            if (read != 111) {//若不是预定的结束信号，则视为连接断开
                throw new IOException();
            } else {
                so.close();//关闭连接
                ToastUtils.showShort("发送成功");
            }
        } catch (SocketTimeoutException e) {
            ToastUtils.showShort("连接超时");
        } catch (Exception e) {
            ToastUtils.showShort("连接断开");
        } finally {
            TransProgressBar.closeTransProgressBar();
            EventBus.getDefault().post(new FEventEntity(FEventEntity.CLOSE_DIALOG, ""));
            TCPServer.agree = true;
        }
    }
}
