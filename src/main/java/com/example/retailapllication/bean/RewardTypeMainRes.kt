/*
 * Gson fills one reward-type record from a JSON object, matching each PascalCase key given in
 * SerializedName to a nullable property. A key that is absent or JSON null leaves its property
 * null, not zero or empty.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class RewardTypeMainRes {
    @SerializedName(value = "ActiveStatus")
    var activeStatus: String? = null

    @SerializedName(value = "AlphaNumFId")
    var alphaNumFId: String? = null

    @SerializedName(value = "ConfigId")
    var configId: Int? = null

    @SerializedName(value = "ConfigName")
    var configName: String? = null

    @SerializedName(value = "NumFId")
    var numFId: Int? = null

    @SerializedName(value = "SmallIcon")
    var smallIcon: String? = null

    @SerializedName(value = "TypeId")
    var typeId: Int? = null

    @SerializedName(value = "TypeName")
    var typeName: String? = null
}
