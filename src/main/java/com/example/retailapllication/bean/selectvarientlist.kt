/*
 * Holds a single variant name string; same shape as selectitemslistadapter.
 */
package com.example.retailapllication.bean

class selectvarientlist(val varientname: String)
