/*
 * Holds one bill line with an id, name and price; as a data class, equality compares all three
 * fields.
 */
package com.example.retailapllication.bean

 data class BillItem(
    val id: Int,
    val itemName: String,
    val price: Double
)
