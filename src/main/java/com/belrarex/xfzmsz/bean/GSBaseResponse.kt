/*
 * Adds a generic payload of type T, read from the JSON key "data", to what BaseModel holds.
 */
package com.belrarex.xfzmsz.bean

import com.google.gson.annotations.SerializedName

class GSBaseResponse<T> : BaseModel() {

    @SerializedName("data")
    var data: T? = null
}
