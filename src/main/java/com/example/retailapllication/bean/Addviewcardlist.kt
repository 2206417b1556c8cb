/*
 * Holds a selected product's name, quantity and variant, all kept as plain strings.
 */
package com.example.retailapllication.bean

class Addviewcardlist(
val selectproductname:String="",
val selectqty:String="",
val selectvarient:String=""
)
