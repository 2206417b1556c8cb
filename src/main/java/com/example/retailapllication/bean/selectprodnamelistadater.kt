/*
 * Mutable holder for one product row: unit, price fields, received, rejected and accepted
 * quantities, piece count, ids and a list of string maps named imeiListGbl.
 */
package com.example.retailapllication.bean

/**
 * Only prodname, produom and prodreceivedqty are read-only; every other property can be
 * reassigned, and quantity, prodId and inwardDtlId are strings while the retail and inward prices
 * are Int.
 */
class selectprodnamelistadater(val prodname: String,
                               val produom:String,
                               var prodmrp : Double,
                               var prodwhSalePrice : Double,
                               var prodofferprice : Double,
                               var prodspecialprice : Double,
                               val prodreceivedqty : Double,
                               var prodrejectedqty : Double,
                               var prodacceptqty : Double,
                               var prodnoofpie : Int,
                               var prodamtperpic : Double,
                               var prodretailprice : Int,
                               var prodinwardPrice : Int,var quantity : String, var prodId : String,var imeiListGbl : List<Map<String, String>>,var inwardDtlId:String)
{
}
