package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One login of a user: company, branch and credentials.
 */
public class MutliLoginData {
    @SerializedName("UserId")
    private Integer userId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("UserTypeName")
    private String userTypeName;
    @SerializedName("Password")
    private String password;
    @SerializedName("Pin")
    private Integer pin;
    @SerializedName("CompId")
    private Integer compId;
    @SerializedName("CompName")
    private String compName;
    @SerializedName("BranchId")
    private Integer branchId;
    @SerializedName("BrName")
    private String brName;
    @SerializedName("ActiveStatus")
    private String activeStatus;
    @SerializedName("SessionId")
    private String sessionId;

    public Integer getUserId(){
        return this.userId;
    }

    public String getUserName(){
        return this.userName;
    }

    public String getUserTypeName(){
        return this.userTypeName;
    }

    public String getPassword(){
        return this.password;
    }

    public Integer getPin(){
        return this.pin;
    }

    public Integer getCompId(){
        return this.compId;
    }

    public String getCompName(){
        return this.compName;
    }

    public Integer getBranchId(){
        return this.branchId;
    }

    public String getBrName(){
        return this.brName;
    }

    public String getActiveStatus(){
        return this.activeStatus;
    }

    public String getSessionId(){
        return this.sessionId;
    }
}
