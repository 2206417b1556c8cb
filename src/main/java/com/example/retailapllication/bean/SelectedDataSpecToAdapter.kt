/*
 * Immutable pair of display text and its Int id, passed to an adapter.
 */
package com.example.retailapllication.bean

class SelectedDataSpecToAdapter(
    val selectedItemData: String,
    val selectedIdData: Int
)
