package com.example.retailapllication.bean;

import v6.JsonName;

/**
 * A single selectable option within a template component's field list.
 */
public class TemplateFieldDetail {

    @JsonName("OptionId")
    private Integer optionId;

    @JsonName("OptionName")
    private String optionName;

    @JsonName("TemplateOptionsId")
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
