/*
 * Groups five CreditConfigBean entries, one per fixed property from credit_10 to credit_150.
 */
package com.belrarex.xfzmsz.bean

data class CreditConfig(
    val credit_10: CreditConfigBean,
    val credit_20: CreditConfigBean,
    val credit_50: CreditConfigBean,
    val credit_100: CreditConfigBean,
    val credit_150: CreditConfigBean
)
