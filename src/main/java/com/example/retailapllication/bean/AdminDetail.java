package com.example.retailapllication.bean;

/**
 * An admin user of the reports filter.
 */
public class AdminDetail {
}
