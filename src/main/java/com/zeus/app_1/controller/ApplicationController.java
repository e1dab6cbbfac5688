/*
 * Process-wide holder of the app's startup state, and the step that spreads a config list across
 * the per-screen singleton controllers. init calls TbsDownloader.needDownload and then parses
 * template.json from assets into templateModel. applyConfigs walks each ConfigModel and uses its
 * type code to rebuild the matching controller's data: 1 home page, 2 left menu, 3 right menu, 4
 * tabs, 5 path items, 6 grid, 7 banners. Entries with any other type code are skipped.
 */
package com.zeus.app_1.controller;

import android.content.Context;

import com.happyda_ho_213.R;
import com.tencent.smtt.sdk.TbsDownloader;
import com.zeus.app_1.model.ConfigModel;
import com.zeus.app_1.model.ContentItem;
import com.zeus.app_1.model.ExtraInfo;
import com.zeus.app_1.model.ItemInfo;
import com.zeus.app_1.model.LinkItem;
import com.zeus.app_1.model.MenuItem;
import com.zeus.app_1.model.TemplateModel;
import com.zeus.app_1.util.AssetUtil;
import com.zeus.app_1.util.JsonUtil;
import com.zeus.app_1.util.LogUtil;

import java.util.List;

public class ApplicationController {
    private static ApplicationController instance;
    private String logTag = "ApplicationController";
    private TemplateModel templateModel;

    /**
     * Lazily creates the single instance on first call. The null check is repeated inside the
     * class lock, so a thread that waited on the lock does not create a second instance.
     */
    public static ApplicationController getInstance() {
        if (ApplicationController.instance == null) {
            synchronized (ApplicationController.class) {
                if (ApplicationController.instance == null) {
                    ApplicationController.instance = new ApplicationController();
                }
            }
        }
        return ApplicationController.instance;
    }

    public void init(Context context) {
        TbsDownloader.needDownload(context, false);
        this.loadTemplate(context);
    }

    public TemplateModel getTemplateModel() {
        return this.templateModel;
    }

    private void loadTemplate(Context context) {
        try {
            // If reading or parsing throws, the catch prints the trace and templateModel keeps its
            // previous value.
            String templateStr = AssetUtil.readAsset(context, "template.json");
            templateModel = JsonUtil.fromJson(templateStr, TemplateModel.class);
            if (templateModel != null) {
                LogUtil.log(this.logTag, "mTemplateModel TYPE:" + templateModel.getTemplate_type());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyConfigs(List<ConfigModel> configList) {
        try {
            // Null or empty input only logs and returns, leaving every controller as it was.
            if (configList == null || configList.size() == 0) {
                LogUtil.log(this.logTag, "获取不到配置");
                return;
            }
            // Each type section clears its target before refilling, so when two entries share a
            // type the later one wins. For example, a type 4 entry with tabs [a, b] followed by a
            // type 4 entry with [c] leaves tabs as [c]. An exception stops the loop, but sections
            // already applied stay in place.
            for (ConfigModel item : configList) {
                if (item.getType() == 1) {
                    // Type 1 resets the home page: links, data items and intercept rules are
                    // emptied first, so no entries from a previous config survive.
                    OneController.getInstance().getLinks().clear();
                    OneController.getInstance().getDataItems().clear();
                    OneController.getInstance().getInterceptRules().clear();
                    OneController.getInstance().setUrl(item.getUrl());
                    OneController.getInstance().setNavState(item.getIsnav());
                    if (item.getExtra() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getExtra()) {
                            // ExtraInfo takes (name, icon, url), while MenuItem takes (name, url,
                            // icon), LinkItem takes (url, icon, name) and ItemInfo takes (name,
                            // url, icon), so check each constructor's argument order when editing.
                            OneController.getInstance().getLinks().add(new ExtraInfo(config.getName(), config.getIcon(), config.getUrl()));
                        }
                    }
                    if (item.getData() != null) {
                        OneController.getInstance().getDataItems().addAll(item.getData());
                    }
                    if (item.getIntercept() != null) {
                        // The config's own intercept list object is stored rather than copied, so
                        // a later type 1 entry's clear() empties that list. When the entry has no
                        // intercept list, the rules stay empty after the clear above.
                        OneController.getInstance().setInterceptRules(item.getIntercept());
                    }
                }
                if (item.getType() == 2) {
                    SlidingMenuController.getInstance().getLeftItems().clear();
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            SlidingMenuController.getInstance().getLeftItems().add(new MenuItem(config.getName(), config.getUrl(), config.getIcon()));
                        }
                    }
                }
                if (item.getType() == 3) {
                    SlidingMenuController.getInstance().getRightItems().clear();
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            SlidingMenuController.getInstance().getRightItems().add(new MenuItem(config.getName(), config.getUrl(), config.getIcon()));
                        }
                    }
                }
                if (item.getType() == 4) {
                    TabController.getInstance().getTabs().clear();
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            TabController.getInstance().getTabs().add(new ExtraInfo(config.getName(), config.getIcon(), config.getUrl()));
                        }
                    }
                }
                if (item.getType() == 5) {
                    PathController.getInstance().getPaths().clear();
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            PathController.getInstance().getPaths().add(new LinkItem(config.getUrl(), config.getIcon(), config.getName()));
                        }
                    }
                }
                if (item.getType() == 6) {
                    GridController.getInstance().getItems().clear();
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            // Only the name and url come from the config; every grid cell gets the
                            // same color and drawable resources.
                            GridController.getInstance().getItems().add(new ContentItem(config.getName(), config.getUrl(), R.color.colour_b, R.drawable.composer_camera));
                        }
                    }
                }
                if (item.getType() == 7) {
                    BannerController.getInstance().getBanners().clear();
                    // The banner url is set even when the entry has no data, and it becomes null
                    // if the entry has no url.
                    BannerController.getInstance().setUrl(item.getUrl());
                    if (item.getData() != null) {
                        for (ConfigModel.ConfigSubModel config : item.getData()) {
                            BannerController.getInstance().getBanners().add(new ItemInfo(config.getName(), config.getUrl(), config.getIcon()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
