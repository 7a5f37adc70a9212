/*
 * Generic Room DAO base that gives any entity single-row update, delete and insert, which
 * ScheduleDao inherits for ScheduleInfo.
 */
package com.belrarex.xfzmsz.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

@Dao
interface BaseDao<T> {

    //修改
    @Update
    fun update(bean: T)
    //删除
    @Delete
    fun delete(bean: T)
    //插入
    @Insert
    fun insert(bean: T)

}
