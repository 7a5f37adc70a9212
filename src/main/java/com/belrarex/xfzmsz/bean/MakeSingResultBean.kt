/*
 * Pairs a task_id string with a result flag that callers may change.
 */
package com.belrarex.xfzmsz.bean

data class MakeSingResultBean(
    val task_id: String,
    var isOk: Boolean
)
