package com.zeus.app_1.model;

import java.util.List;

/**
 * 说明:webconfig.json 中的一项配置;type 1..7 对应一种模板
 */
public class ConfigModel {
    private int type;
    private String url;
    private int isnav;
    private List<ConfigSubModel> extra;
    private List<ConfigSubModel> data;
    private List<ConfigSubModel> intercept;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getIsnav() {
        return isnav;
    }

    public List<ConfigSubModel> getExtra() {
        return extra;
    }

    public List<ConfigSubModel> getData() {
        return data;
    }

    public List<ConfigSubModel> getIntercept() {
        return intercept;
    }

    /**
     * 说明:配置的子项,菜单/选项卡/跳转规则/拦截规则共用
     */
    public static class ConfigSubModel {
        private String name;
        private String icon;
        private String url;
        private int jumptype;
        private String jump;
        private String intercept;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getJumptype() {
            return jumptype;
        }

        public String getJump() {
            return jump;
        }

        public String getIntercept() {
            return intercept;
        }
    }
}
