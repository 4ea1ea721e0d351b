/*
 * Room DAO for hc_record_entity, where insert returns the new row id and queryAll loads every
 * stored record in one list.
 */
package com.torsavel.module_wjhc.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface HcRecordDao {
    @Insert
    fun insert(data: HcRecordEntity): Long

    @Query("Select * FROM hc_record_entity")
    fun queryAll(): List<HcRecordEntity>
}
