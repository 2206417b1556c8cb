/*
 * Holds one product line within a combo, decoded by Gson from the @SerializedName keys: the line's
 * own id, the combo id it belongs to, the product id and name, its unit name and its quantity.
 * Accessors pass fields through unchanged.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class ComboDtlDetail {
    @SerializedName("ComboDtlId")
    private String comboDtlId;
    @SerializedName("ComboId")
    private String comboId;
    @SerializedName("ProdId")
    private String prodId;
    /**
     * Integer here, unlike the Double ComboQty in ComboDetail, so this field holds whole counts
     * only.
     */
    @SerializedName("ComboQty")
    private Integer comboQty;
    @SerializedName("ProdName")
    private String prodName;
    @SerializedName("UomName")
    private String uomName;

    public String getComboDtlId() {
        return comboDtlId;
    }

    public String getComboId() {
        return comboId;
    }

    public Integer getComboQty() {
        return comboQty;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getUomName() {
        return uomName;
    }

    public void setComboDtlId(String comboDtlId) {
        this.comboDtlId = comboDtlId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboQty(Integer comboQty) {
        this.comboQty = comboQty;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
}
