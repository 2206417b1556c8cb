package com.example.retailapllication.bean

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Every field must be passed, though any may be null; none has a default.
 */
class BuyXFetchProdDetail(
    @YRKXK("UniqueId")
    var uniqueId: Int?,
    @YRKXK("XProdId")
    var xProdId: String?,
    @YRKXK("YProdId")
    var yProdId: String?,
    @YRKXK("MinQty")
    var minQty: Int?,
    @YRKXK("FreeQty")
    var freeQty: Int?,
    @YRKXK("DisFrom")
    var disFrom: String?,
    @YRKXK("DisTo")
    var disTo: String?,
    @YRKXK("XProdName")
    var xProdName: String?,
    @YRKXK("YProdName")
    var yProdName: String?,
    @YRKXK("ActiveStatus")
    var activeStatus: String?,
)
