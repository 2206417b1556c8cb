package com.example.retailapllication.bean;

/**
 * Reply of a font save: the same status reply as CommonData, which its callback reads it as.
 */
public class FontPostResponse extends CommonData {
}
