package com.belrarex.xfzmsz.activity

/**
 * Compares two strings in ascending natural order.
 */
internal object SplashActivityHmacsha1MapClosure : (String, String?) -> Int {
    override fun invoke(s1: String, s2: String?): Int {
        // Throws NullPointerException when s2 is null. Otherwise follows String.compareTo.
        return s1.compareTo(s2!!)
    }
}
