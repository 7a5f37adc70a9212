/*
 * Wraps a single integer status, with equality, hashing and copy generated by the data class.
 */
package com.belrarex.xfzmsz.bean

data class SignStateBean(
    val status: Int
)
