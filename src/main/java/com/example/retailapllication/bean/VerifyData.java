/*
 * Gson fills the user's fields from the reply, and the getters return them as read, with null for
 * any missing key.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user: ids, name, type and token.
 */
public class VerifyData {
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserTypeName")
    private String userTypeName;
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * CompId and BranchId are boxed Integers, so unboxing a missing one to int throws.
     */
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("BranchId")
    private Integer branchId;
    /**
     * Gson matches keys by exact case, so only a lowercase "token" fills this field, unlike the
     * capitalised keys above.
     */
    @SerializedName("token")
    private String token;

    public Integer getUserId(){
        return this.userId;
    }

    public String getUserName(){
        return this.userName;
    }

    public String getUserTypeName(){
        return this.userTypeName;
    }

    public String getMobileNo(){
        return this.mobileNo;
    }

    public Integer getCompId(){
        return this.compId;
    }

    public Integer getBranchId(){
        return this.branchId;
    }

    public String getToken(){
        return this.token;
    }
}
