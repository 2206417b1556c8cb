package com.example.retailapllication.bean;

/**
 * An image of a paid app in the payment history.
 */
public class PaymentStatusImageLink {
}
