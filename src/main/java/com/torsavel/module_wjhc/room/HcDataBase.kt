/*
 * Provides one Room database per process, built on first use and holding the hc_record_entity
 * table, with dao() as the way in for callers.
 */
package com.torsavel.module_wjhc.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [HcRecordEntity::class], version = 1)
abstract class HcDataBase : RoomDatabase() {
    abstract fun dao(): HcRecordDao

    companion object {
        @Volatile
        private var instance: HcDataBase? = null
        fun getInstance(context: Context): HcDataBase {
            if (instance == null) {
                synchronized(this) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a database; the file name is the package name
                    // followed directly by hc_record.
                    if (instance == null) instance = Room.databaseBuilder(context, HcDataBase::class.java, context.packageName + "hc_record"
                    ).build()
                }
            }
            return instance!!
        }
    }
}
