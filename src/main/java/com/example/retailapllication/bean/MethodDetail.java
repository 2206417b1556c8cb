package com.example.retailapllication.bean;

public class MethodDetail {
}
