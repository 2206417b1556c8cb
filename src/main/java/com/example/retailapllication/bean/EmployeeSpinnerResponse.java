/*
 * Gson builds one of these per employee entry and the getters return the fields unchanged, so a
 * display name that joins first and last name must handle either being null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An employee of the employee list.
 */
public class EmployeeSpinnerResponse {
    @SerializedName("UniqueId")
    private Integer uniqueId;
    @SerializedName("EmpFirstName")
    private String empFirstName;
    @SerializedName("EmpLastName")
    private String empLastName;

    public Integer getUniqueId(){
        return this.uniqueId;
    }

    public String getEmpFirstName(){
        return this.empFirstName;
    }

    public String getEmpLastName(){
        return this.empLastName;
    }
}
