package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * All fields are nullable strings, including custId and custMobile, so numeric-looking values stay
 * as text.
 */
class CustomerDetaimMainRes {
    @YRKXK("CustGSTIN")
    var custGSTIN: String? = null

    @YRKXK("CustId")
    var custId: String? = null

    @YRKXK("CustMobile")
    var custMobile: String? = null

    @YRKXK("CustName")
    var custName: String? = null

   @YRKXK("CustShortName")
    var custShortName: String? = null

}
