/*
 * Holds one rebate record as mutable, nullable, Serializable fields.
 */
package com.belrarex.xfzmsz.bean

import java.io.Serializable

class FanliRecordItemBean :Serializable{
    var y_order_type:String?= null
    var y_platform:String?=null
    /**
     * Nullable but starts at 0, so it reads 0 until set.
     */
    var fl_type:Int?=0
    var fl_amount:String?=null
    var y_goods_name:String?=null
    var remark:String?=null
    var y_order_no:String?=null
    var y_create_time:String?=null
}
