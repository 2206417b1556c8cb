package com.example.retailapllication.bean;

/**
 * The branch address of a kitchen order ticket.
 */
public class KOTGetAddressDetails {
}
