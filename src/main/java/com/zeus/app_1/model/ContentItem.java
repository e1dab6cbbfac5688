package com.zeus.app_1.model;

/**
 * 说明:宫格项,getContent 为网址,getType 为背景颜色资源,getCount 为图标资源
 */
public class ContentItem {
    private String name;
    private String content;
    private int type;
    private int count;

    public ContentItem(String name, String content, int type, int count) {
        this.name = name;
        this.content = content;
        this.type = type;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
