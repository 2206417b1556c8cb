package com.example.retailapllication.bean;

/**
 * The supplier address of a purchase return.
 */
public class AddressDetail {
}
