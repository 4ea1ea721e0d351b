@file:JvmName("FileTypeKt")

package com.torsavel.module_wjhc.entity

import androidx.documentfile.provider.DocumentFile

/**
 * Same result as FileType.fromDocumentFile; null for unknown or missing extensions.
 */
fun DocumentFile.getFileType(): FileType? {
    return FileType.fromDocumentFile(this)
}
