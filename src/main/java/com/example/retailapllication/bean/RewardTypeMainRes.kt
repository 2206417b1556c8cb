package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * One reward type entry, where every field stays null if the key is missing from the response.
 */
class RewardTypeMainRes {
    @YRKXK(value = "ActiveStatus")
    var activeStatus: String? = null

    @YRKXK(value = "AlphaNumFId")
    var alphaNumFId: String? = null

    @YRKXK(value = "ConfigId")
    var configId: Int? = null

    @YRKXK(value = "ConfigName")
    var configName: String? = null

    @YRKXK(value = "NumFId")
    var numFId: Int? = null

    @YRKXK(value = "SmallIcon")
    var smallIcon: String? = null

    @YRKXK(value = "TypeId")
    var typeId: Int? = null

    @YRKXK(value = "TypeName")
    var typeName: String? = null
}
