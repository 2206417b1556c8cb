/*
 * Immutable pair of display text and its String id, passed to an adapter.
 */
package com.example.retailapllication.bean

class SelectedDataToProdsAdapter(
    val selectedItemData: String,
    val selectedIdData: String
)
