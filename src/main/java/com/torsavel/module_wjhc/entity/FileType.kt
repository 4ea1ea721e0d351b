/*
 * Sorts files into image, video, audio, APK or document by lowercased extension. fromDocumentFile
 * takes the text after the last dot of a DocumentFile's name and hands it to fromExtension.
 * fromExtension checks the extension sets in a fixed order and returns the first match. The
 * getFileType extension function simply delegates to fromDocumentFile. A missing, empty or
 * unlisted extension gives null.
 */
package com.torsavel.module_wjhc.entity

import androidx.documentfile.provider.DocumentFile

// 定义文件类型枚举
enum class FileType {
    IMAGE, // 图片
    VIDEO, // 视频
    AUDIO, // 音频
    APK, // 安装包
    DOCUMENT; // 文档

    companion object {
        // 每种类型对应的扩展名集合
        private val imageExtensions =
            setOf(
                "jpg",
                "jpeg",
                "png",
                "gif",
                "webp",
                "bmp",
                "tif",
                "tiff",
                "svg",
                "ico",
                "psd",
                "ai",
                "raw",
                "cr2",
                "nef",
                "eps",
                "heic",
                "exr",
                "indd",
            )

        private val videoExtensions =
            setOf(
                "mp4",
                "mov",
                "avi",
                "mkv",
                "webm",
                "flv",
                "mpeg",
                "mpg",
                "m4v",
                "ts",
                "vob",
                "swf",
                "3gp",
            )

        private val audioExtensions =
            setOf(
                "mp3",
                "wav",
                "flac",
                "aac",
                "ogg",
                "m4a",
                "wma",
                "aiff",
                "mid",
                "midi",
                "opus",
                "amr",
                "dsd",
            )

        private val apkExtensions =
            setOf(
                "apk",
            )

        private val documentExtensions =
            setOf(
                "pdf",
                "doc",
                "docx",
                "xls",
                "xlsx",
                "ppt",
                "pptx",
                "txt",
                "rtf",
                "odt",
                "ods",
                "odp",
                "epub",
                "mobi",
                "csv",
                "xml",
                "json",
                "tex",
                "pages",
                "numbers",
                "key",
                "djvu",
                "chm",
                "xps",
            )

        // 根据 DocumentFile 获取文件类型
        fun fromDocumentFile(file: DocumentFile): FileType? {
            // A name with no dot yields an empty string, and a null name yields null;
            // fromExtension turns both into null. Example: "Photo.JPG" gives "jpg".
            val extension = file.name?.substringAfterLast('.', "")?.lowercase()
            return fromExtension(extension)
        }

        // 根据扩展名获取文件类型
        fun fromExtension(extension: String?): FileType? =
            when {
                // Catches both null and empty before lowercase is called on the value.
                extension.isNullOrEmpty() -> null
                // Each branch lowercases again because fromExtension can be called directly with
                // mixed case, for example "MP4" returns VIDEO. No extension sits in two sets, so
                // the order of checks does not change the result.
                extension.lowercase() in imageExtensions -> IMAGE
                extension.lowercase() in videoExtensions -> VIDEO
                extension.lowercase() in audioExtensions -> AUDIO
                extension.lowercase() in apkExtensions -> APK
                extension.lowercase() in documentExtensions -> DOCUMENT
                else -> null
            }
    }
}

fun DocumentFile.getFileType(): FileType? {
    return FileType.fromDocumentFile(this)
}
