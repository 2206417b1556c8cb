/*
 * Holds an image resource id plus header, description and time text for one entry.
 */
package com.example.retailapllication.bean

class StaticDataClassImgName4(
    val imageResource: Int,
    val headertext: String,
    val description: String,
    val messageTime: String
)
