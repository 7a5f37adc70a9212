/*
 * Room entity for one row of the flashSchedule table, also Serializable.
 */
package com.belrarex.xfzmsz.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * isOver is 0 for pending and 1 for completed, the two values ScheduleDao filters on.
 */
@Entity(tableName = "flashSchedule")
data class ScheduleInfo(

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "alertTime")
    val alertTime: Long,

    @ColumnInfo(name = "linkUrl")
    val linkUrl: String,

    @ColumnInfo(name = "notifyBefore")
    val notifyBefore: String,

    @ColumnInfo(name = "repeat")
    val repeat: Int,

    @ColumnInfo(name = "isOver")
    var isOver: Int = 0

) : Serializable {

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString; while it is 0, Room generates a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    //自定义字段
    var position = 0

}
