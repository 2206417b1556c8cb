package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * data stays null unless it is set, so callers must handle null as well as an empty list.
 */
class CustomerMasterMainGetMobScreen {
    @YRKXK("data")
    var data: MutableList<CustomerMasterResponseGetMobScreen>?= null

    @YRKXK("response")
    var response: String? = null

    @YRKXK("statusCode")
    var statusCode: Int? = null
}
