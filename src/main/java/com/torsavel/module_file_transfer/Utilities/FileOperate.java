package com.torsavel.module_file_transfer.Utilities;

import java.io.File;

/**
 * 文件操作
 */
public class FileOperate {

    /**
     * 清空文件夹（保留文件夹本身），文件夹不存在时不做处理
     */
    public static void clearedDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteDir(file);
        }
    }

    /**
     * 删除文件或文件夹（连同其内容）
     */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        clearedDir(dir);
        dir.delete();
    }
}
