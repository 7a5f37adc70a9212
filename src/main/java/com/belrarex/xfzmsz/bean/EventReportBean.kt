package com.belrarex.xfzmsz.bean

/**
 * 事件上报
 * @param event_key String 事件值，事件类型为 view 时，传路径信息，其他类型无限制。
 * @param event_name String 事件名称：启动类应用
 * @param event_result String 事件结果：成功、失败
 * @param event_time String 事件产生时间：如 2000-01-01 00:00:00
 * @param event_type String 事件类型：launch首次开启、configure进入功能设置、
 *  upload进入人脸上传、generate进入图片生成、preview进入预览列表、share进入点击分享、retry点击重新生成、 view进入查看生成图片
 */
data class EventReportBean(
    val event_key: String,
    val event_type: String,
    val event_name: String,
    val event_result:String? = null,

    ){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; copy()
     * leaves it null.
     */
    var event_time:String? = null
}
