/*
 * Room queries on the flashSchedule table. They add lookups by completion flag or id, single and
 * bulk deletes, and an insert that returns the new row id to the inherited update, delete and
 * insert.
 */
package com.belrarex.xfzmsz.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ScheduleDao : BaseDao<ScheduleInfo> {

    @Insert
    fun insertSchedule(bean: ScheduleInfo): Long

    // 获取所有日程
    @Query("select * from flashSchedule")
    fun getAll(): List<ScheduleInfo>?

    // 获取未完成日程
    @Query("select * from flashSchedule where isOver = 0")
    fun getPending(): List<ScheduleInfo>?

    // 获取已完成日程
    @Query("select * from flashSchedule where isOver = 1")
    fun getCompleted(): List<ScheduleInfo>?

    // 根据 ID 获取日程
    @Query("select * from flashSchedule where id = :id")
    fun getById(id: Int): ScheduleInfo?

    // 删除已完成日程
    @Query("delete from flashSchedule where isOver = 1")
    fun deleteOver(): Int

    // 根据 id 删除日程
    @Query("delete from flashSchedule where id = :id")
    fun deleteById(id: Int)

}
