package com.torsavel.module_file_transfer.Utilities;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;

/**
 * 待发送的内容（二者只有一个不为null）
 */
public class Message {
    // 通讯录（JSON）
    public static String addressBook;
    // 文件列表
    public static ArrayList<DocumentFile> files;
}
