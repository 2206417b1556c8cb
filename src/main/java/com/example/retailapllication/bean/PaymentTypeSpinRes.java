package com.example.retailapllication.bean;

/**
 * One payment type of the payment type list.
 */
public class PaymentTypeSpinRes {
}
