/*
 * Built either by Gson from JSON or by hand through the constructor, which fills only the name,
 * id, quantity and stock list and leaves overAllExpStatus and overAllPcs null until a setter runs.
 * With no serialVersionUID declared, Java derives one from the class shape, so changing the fields
 * stops older serialized copies from being read.
 */
package com.example.retailapllication.bean.new_api;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Variant entry holding summary figures and its list of stock rows; fields are bound by their
 * SerializedName keys.
 */
public class ProdVariantDetail implements Serializable {

    @SerializedName("OverAllExpStatus")
    private String overAllExpStatus;
    @SerializedName("OverAllPcs")
    private Integer overAllPcs;
    @SerializedName("ProdVariantName")
    private String prodVariantName;
    @SerializedName("ProdId")
    private String prodId;
    /**
     * A Double rather than an Integer, so fractional totals such as 2.5 parse. The piece count
     * beside it is an Integer, and a fraction there fails the parse.
     */
    @SerializedName("OverAllQty")
    private Double overAllQty;
    /**
     * Stored by reference from the constructor or setter, so later changes to the caller's list
     * show here, and it stays null when the key is absent. Java serialization writes these rows
     * too, so each element must be serializable or writing throws NotSerializableException.
     */
    @SerializedName("StockDetails")
    private List<StockdetailNew> stockDetails;


    /**
     * None of the constructors takes no arguments, and Gson by default then creates instances
     * without running any constructor. Decoded objects therefore depend only on the JSON, and this
     * constructor is the path for objects built by hand.
     */
    public ProdVariantDetail(String prodVariantName, String prodId, Double overAllQty, List<StockdetailNew> stockDetails) {
        this.prodVariantName = prodVariantName;
        this.prodId = prodId;
        this.overAllQty = overAllQty;
        this.stockDetails = stockDetails;
    }

    public String getOverAllExpStatus()
    {
        return overAllExpStatus;
    }

    public Integer getOverAllPcs()
    {
        return overAllPcs;
    }

    public Double getOverAllQty()
    {
        return overAllQty;
    }

    public String getProdId()
    {
        return prodId;
    }

    public String getProdVariantName()
    {
        return prodVariantName;
    }

    public List<StockdetailNew> getStockDetails()
    {
        return stockDetails;
    }



    public void setOverAllExpStatus(String overAllExpStatus)
    {
        this.overAllExpStatus = overAllExpStatus;
    }

    public void setOverAllPcs(Integer overAllPcs)
    {
        this.overAllPcs = overAllPcs;
    }

    public void setOverAllQty(Double overAllQty)
    {
        this.overAllQty = overAllQty;
    }

    public void setProdId(String prodId)
    {
        this.prodId = prodId;
    }

    public void setProdVariantName(String prodVariantName)
    {
        this.prodVariantName = prodVariantName;
    }

    public void setStockDetails(List<StockdetailNew> stockDetails)
    {
        this.stockDetails = stockDetails;
    }
}
