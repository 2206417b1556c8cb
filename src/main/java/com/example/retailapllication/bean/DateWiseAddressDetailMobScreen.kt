/*
 * Gson-mapped address and branch record. Only the branch mobile number, branch name and company
 * logo are typed as strings; the other fields are Any? and take whatever JSON type arrives.
 */
package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName

class DateWiseAddressDetailMobScreen {
    /**
     * Because this is typed Any?, Gson fills it with a Double for a JSON number, a String for text
     * or a map for an object, so callers must check the type.
     */
    @SerializedName("ActiveStatus")
    var activeStatus: Any? = null

    @SerializedName("AddId")
    var addId: Any? = null

    @SerializedName("Address1")
    var address1: Any? = null

    @SerializedName("Address2")
    var address2: Any? = null

    @SerializedName("BrAppSpecificName")
    var brAppSpecificName: Any? = null

    @SerializedName("BrMobileNo")
    var brMobileNo: String? = null

    @SerializedName("BranchName")
    var branchName: String? = null

    @SerializedName("City")
    var city: Any? = null

    @SerializedName("CompLogo")
    var compLogo: String? = null

    @SerializedName("CreatedBy")
    var createdBy: Any? = null

    @SerializedName("CreatedDate")
    var createdDate: Any? = null

    @SerializedName("Dist")
    var dist: Any? = null

    /**
     * A numeric coordinate becomes a Double, while a quoted one stays a String.
     */
    @SerializedName("Latitude")
    var latitude: Any? = null

    @SerializedName("Longitude")
    var longitude: Any? = null

    @SerializedName("State")
    var state: Any? = null

    @SerializedName("Zip")
    var zip: Any? = null
}
