/*
 * Holds one item line of a combo as decoded by Gson from the @SerializedName keys, covering
 * prices, quantity, stock and product naming. It can also be built directly from a name, variant,
 * unit, size, MRP and sell price. Every field is boxed, so a decoded object has null for any key
 * the JSON lacks, while a constructed one has every field outside those six null. Accessors pass
 * values through, and no price or stock figure is derived from another here.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ComboDetail {
    @SerializedName("ComboInwardDtlId")
    private String comboInwardDtlId;
    @SerializedName("InwardDtlId")
    private String inwardDtlId;
    @SerializedName("ProdId")
    private String prodId;
    @SerializedName("ComboQty")
    private Double comboQty;
    @SerializedName("InwardPrice")
    private Double inwardPrice;
    @SerializedName("MRP")
    private Double mrp;
    @SerializedName("SellPrice")
    private Double sellPrice;
    @SerializedName("OfferPrice")
    private Double offerPrice;
    /**
     * ManufDate and ExpDate are Object, so Gson stores whatever JSON value comes: null stays null,
     * text becomes a String and a number a Double. Callers must check the type before casting or
     * formatting.
     */
    @SerializedName("ManufDate")
    private Object manufDate;
    @SerializedName("ExpDate")
    private Object expDate;
    /**
     * OnePc and Stock are Strings, not numeric types, so any arithmetic on them needs parsing
     * first and must handle null.
     */
    @SerializedName("OnePc")
    private String onePc;
    @SerializedName("Stock")
    private String stock;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("VariantName")
    private String variantName;
    @SerializedName("UomName")
    private String uomName;
    @SerializedName("Size")
    private Integer size;

    /**
     * Takes primitive int and double and autoboxes them, so constructed objects never have a null
     * size, mrp or sellPrice. For example, ComboDetail("A", "B", "C", 250, 120.0, 99.0) gives size
     * 250, mrp 120.0 and sellPrice 99.0, with the ids, offerPrice and stock all null.
     */
    public ComboDetail(String prodName, String variantName, String uomName, int size, double mrp, double sellPrice) {
        this.prodName = prodName;
        this.variantName = variantName;
        this.uomName = uomName;
        this.size = size;
        this.mrp = mrp;
        this.sellPrice = sellPrice;
    }

    public String getComboInwardDtlId() {
        return comboInwardDtlId;
    }

    public Double getComboQty() {
        return comboQty;
    }

    public Object getExpDate() {
        return expDate;
    }

    public String getInwardDtlId() {
        return inwardDtlId;
    }

    public Double getInwardPrice() {
        return inwardPrice;
    }

    public Object getManufDate() {
        return manufDate;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOnePc() {
        return onePc;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public Double getSellPrice() {
        return sellPrice;
    }

    public Integer getSize() {
        return size;
    }

    public String getStock() {
        return stock;
    }

    public String getUomName() {
        return uomName;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setComboInwardDtlId(String comboInwardDtlId) {
        this.comboInwardDtlId = comboInwardDtlId;
    }

    public void setComboQty(Double comboQty) {
        this.comboQty = comboQty;
    }

    public void setExpDate(Object expDate) {
        this.expDate = expDate;
    }

    public void setInwardDtlId(String inwardDtlId) {
        this.inwardDtlId = inwardDtlId;
    }

    public void setInwardPrice(Double inwardPrice) {
        this.inwardPrice = inwardPrice;
    }

    public void setManufDate(Object manufDate) {
        this.manufDate = manufDate;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOnePc(String onePc) {
        this.onePc = onePc;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }
}
