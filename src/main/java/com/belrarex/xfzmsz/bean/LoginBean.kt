/*
 * Holds the user record that Gson reads from a login response. Each @SerializedName fixes the JSON
 * key, so a Kotlin property can be renamed without changing what is parsed, but editing an
 * annotation string changes which key is read. Keys are kept as they stand, such as "androdid".
 */
package com.belrarex.xfzmsz.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves its String null
 * and its Int 0 despite the non-null types. Being a data class, equals, hashCode and copy cover
 * every constructor property.
 */
data class LoginBean(
    @SerializedName("all_city_id")
    val allCityId: Int,
    @SerializedName("androdid")
    val androdid: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("bd_did")
    val bdDid: String,
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("cancel_date")
    val cancelDate: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("id_card")
    val idCard: String,
    @SerializedName("is_attribute")
    val isAttribute: Int,
    @SerializedName("is_free_user")
    val isFreeUser: Int,
    @SerializedName("islock")
    val islock: Int,
    @SerializedName("isvisitor")
    val isvisitor: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("lock_date")
    val lockDate: String,
    @SerializedName("login_date")
    val loginDate: String,
    @SerializedName("login_ip")
    val loginIp: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("oaid")
    val oaid: String,
    @SerializedName("packagename")
    val packagename: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("project")
    val project: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("real_name")
    val realName: String,
    @SerializedName("reg_channel")
    val regChannel: String,
    @SerializedName("register_date")
    val registerDate: String,
    @SerializedName("register_ip")
    val registerIp: String,
    @SerializedName("rights_count")
    val rightsCount: Int,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("vip_date")
    val vipDate: String
)
