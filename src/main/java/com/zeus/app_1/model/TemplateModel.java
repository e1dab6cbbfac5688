package com.zeus.app_1.model;

/**
 * 说明:assets/template.json,模板类型和配置文件地址
 */
public class TemplateModel {
    private int template_type;
    private String configurl;

    public int getTemplate_type() {
        return template_type;
    }

    public String getConfigurl() {
        return configurl;
    }
}
