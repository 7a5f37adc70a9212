/*
 * Holds one money amount as a string; because this is a plain class, instances compare by
 * identity.
 */
package com.belrarex.xfzmsz.bean

class SignPay(
    val money: String
)
