/*
 * Declares the Room database holding the ScheduleInfo table and exposes one shared instance, from
 * which callers get ScheduleDao.
 */
package com.belrarex.xfzmsz.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belrarex.xfzmsz.BaseApplication

@Database(entities = [ScheduleInfo::class], version = 1, exportSchema = false)
abstract class MyDataBase : RoomDatabase() {
    companion object {
        /**
         * Built when the companion is first accessed, so BaseApplication.sInstance must already be
         * set by then.
         */
        val database = Room.databaseBuilder(BaseApplication.sInstance, MyDataBase::class.java, "schedule_db").build()
    }
    abstract fun getScheduleDao(): ScheduleDao
}
