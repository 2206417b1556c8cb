package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

 /**
  * Top-level wrapper. data stays null when the key is absent.
  */
 class UAMFeatureAddomMainGet {
    @YRKXK("response")
    var response: String? = null
    @YRKXK("statusCode")
    var statusCode: Int? = null
    @YRKXK("data")
    var data: List<UAMFeatureAddomMainRes>? = null
}
