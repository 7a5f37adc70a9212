/*
 * Immutable holder pairing an is_attribution flag with a UserInfo value.
 */
package com.belrarex.xfzmsz.bean

data class UserVisitorBean(
    val is_attribution: Boolean,
    val user_info: UserInfo
)
