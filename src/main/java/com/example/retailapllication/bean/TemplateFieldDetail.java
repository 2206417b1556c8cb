/*
 * One option entry from a component's FieldDetails array, which Gson fills from the OptionId,
 * OptionName and TemplateOptionsId keys. The getters and setters only store and return the values,
 * and an absent key leaves its field null.
 */
package com.example.retailapllication.bean;

import com.google.gson.annotations.SerializedName;

public class TemplateFieldDetail {

    @SerializedName("OptionId")
    private Integer optionId;

    @SerializedName("OptionName")
    private String optionName;

    @SerializedName("TemplateOptionsId")
    private Integer templateOptionsId;

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public Integer getTemplateOptionsId() {
        return templateOptionsId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setTemplateOptionsId(Integer templateOptionsId) {
        this.templateOptionsId = templateOptionsId;
    }
}
