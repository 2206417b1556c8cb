package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Groups the product rules under app, branch and company ids.
 */
class BuyXFetchApiRes {
    @YRKXK("AppId")
    var appId: Int? = null

    @YRKXK("BranchId")
    var branchId: Int? = null

    @YRKXK("CompId")
    var compId: Int? = null

    @YRKXK("ProdDetails")
    var prodDetails: List<BuyXFetchProdDetail>? = null
}
