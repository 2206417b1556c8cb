/*
 * Holds a display name together with an Int image resource id.
 */
package com.example.retailapllication.bean

class StaticDataClassImgName(val name: String, val imageResource: Int
)
