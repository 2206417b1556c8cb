package com.example.retailapllication.KioskSales;

import android.util.Pair;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.io.Serializable;

/**
 * A kiosk cart key: the product card with its order mode. The side sheet's arguments hold these
 * keys, so they are kept with the activity's saved state: a key is written as its card and mode
 * and read back as a key.
 */
public final class CartKey extends Pair<ProductNewCardRes, String> implements Serializable {
    public CartKey(ProductNewCardRes product, String orderMode) {
        super(product, orderMode);
    }

    private Object writeReplace() {
        return new Form(first, second);
    }

    private static final class Form implements Serializable {
        private final ProductNewCardRes product;
        private final String orderMode;

        Form(ProductNewCardRes product, String orderMode) {
            this.product = product;
            this.orderMode = orderMode;
        }

        private Object readResolve() {
            return new CartKey(product, orderMode);
        }
    }
}
