/*
 * Declares an empty class with no fields, constructor arguments or behavior.
 */
package com.belrarex.xfzmsz.bean

class CommonBean
