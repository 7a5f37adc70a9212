/*
 * Holds a task's file URL, info strings, status, and numeric type with its name.
 */
package com.belrarex.xfzmsz.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName maps each snake_case JSON key onto its camelCase property.
 */
data class OwnAiInfoBean(
    @SerializedName("file_url")
    val fileUrl: String,
    @SerializedName("img_info")
    val imgInfo: String,
    @SerializedName("pmt_info")
    val pmtInfo: String,
    @SerializedName("task_status")
    val taskStatus: String,
    @SerializedName("task_type")
    val taskType: Int,
    @SerializedName("task_type_name")
    val taskTypeName: String
)
