/*
 * Room row for the hc_record_entity table; dbId defaults to 0 so Room assigns a new key on insert,
 * and filePath and jsonStr may be null.
 */
package com.torsavel.module_wjhc.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hc_record_entity")
data class HcRecordEntity(
    @JvmField
    @PrimaryKey(autoGenerate = true)
    val dbId: Int = 0,
    val handlerType: Int,

    val type: Int,
    /**
     * 文件路径
     */
    val filePath: String?,
    val jsonStr: String?
)
