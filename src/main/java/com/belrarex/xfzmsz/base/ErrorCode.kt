/*
 * Server error codes, each paired with its message, with lookup by code string.
 */
package com.belrarex.xfzmsz.base

enum class ErrorCode(val code: String, val message: String) {
    LOGIN_INVALID(code ="200001", message = "绑定已失效!"),
    ACCOUNT_LOGOUT(code ="200002", message = "账号已注销，无法使用"),
    BUY_PERFORMANCE(code="200027",message="需要履约")
    ;

    companion object {
        fun fromCode(code: String): ErrorCode? {
            // Linear search over entries; returns null for any code not listed.
            return entries.find { it.code == code }
        }
    }


}
