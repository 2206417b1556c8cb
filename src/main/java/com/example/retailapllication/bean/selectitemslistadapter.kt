/*
 * Holds a single variant name string, with no other state or behaviour.
 */
package com.example.retailapllication.bean

class selectitemslistadapter(val varientname: String)
