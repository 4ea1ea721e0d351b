package com.torsavel.module_file_transfer.Utilities;

import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.Utils;
import com.torsavel.module_file_transfer.Configure.Configure;
import com.torsavel.module_file_transfer.Net.TCP.TransProgressBar;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 网络读写：数据前加12字节的头，头中是数据长度（大端序写在后8字节，前4字节为0）
 */
public class NetIO {

    public static byte[] createHead(long length) {
        return ByteBuffer.allocate(12).putInt(0).putLong(length).array();
    }

    public static long unscrambleHead(byte[] head) {
        return ByteBuffer.wrap(head).getLong(4);
    }

    /**
     * 读满n个字节，流提前结束则抛出EOFException
     */
    public static void dataIntegrality(byte[] buffer, int n, InputStream in) throws IOException {
        int off = 0;
        while (off < n) {
            int len = in.read(buffer, off, n - off);
            if (len == -1) {
                throw new EOFException();
            }
            off += len;
        }
    }

    /**
     * 发送字符串（UTF-8）
     */
    public static void send(String s, OutputStream out) throws IOException {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        out.write(createHead(data.length));
        out.write(data);
        out.flush();
    }

    /**
     * 接收字符串（UTF-8）
     */
    public static String receive(InputStream in) throws IOException {
        byte[] head = new byte[12];
        dataIntegrality(head, 12, in);
        byte[] data = new byte[(int) unscrambleHead(head)];
        dataIntegrality(data, data.length, in);
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * 发送一个文件：文件名、文件长度、文件内容
     */
    public static void fileSend(DocumentFile file, OutputStream out) throws IOException {
        send(file.getName(), out);
        long length = file.length();
        out.write(createHead(length));
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(file.getUri())) {
            copy(in, out, length);
        }
        out.flush();
    }

    /**
     * 接收一个文件：先写入缓存目录，完成后移入保存目录
     *
     * @return 保存后的文件
     */
    public static File fileReceive(File savePath, File cachePath, InputStream in) throws IOException {
        String name = new File(receive(in)).getName();
        byte[] head = new byte[12];
        dataIntegrality(head, 12, in);
        long length = unscrambleHead(head);
        File cache = new File(cachePath, name);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(cache), Configure.getBufferSize())) {
            copy(in, out, length);
        }
        File file = new File(savePath, name);
        if (!cache.renameTo(file)) {
            throw new IOException("move failed: " + file);
        }
        return file;
    }

    /**
     * 复制length个字节并累加传输进度，流提前结束则抛出EOFException
     */
    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buffer = new byte[Configure.getBufferSize()];
        while (length > 0) {
            int len = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            if (len == -1) {
                throw new EOFException();
            }
            out.write(buffer, 0, len);
            length -= len;
            TransProgressBar.add(len);
        }
    }
}
