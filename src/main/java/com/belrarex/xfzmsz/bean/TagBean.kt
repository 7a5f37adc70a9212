/*
 * Holds a tag name that can be reassigned; because this is a plain class, equality is by identity.
 */
package com.belrarex.xfzmsz.bean

class TagBean(
    var tagName: String
)
