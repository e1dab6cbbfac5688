/*
 * Entry screen that loads the template configuration and opens the matching template activity.
 * initData initialises ApplicationController and stops with a toast when there is no template
 * model. Otherwise it checks the storage permission: if already granted, it downloads the remote
 * config into webconfig.json under FileUtil's root path. If the permission has to be asked for, a
 * grant leads to the same download and a refusal to parsing the bundled asset of the same name.
 * parseConfig applies the parsed models, routes by template type in handleSwitch and then finishes
 * this screen. Back presses are ignored.
 */
package com.zeus.app_1.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.WindowManager;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.ApplicationController;
import com.zeus.app_1.controller.ConfigDownloader;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.ConfigModel;
import com.zeus.app_1.util.ActivityUtil;
import com.zeus.app_1.util.AssetUtil;
import com.zeus.app_1.util.FileUtil;
import com.zeus.app_1.util.JsonUtil;
import com.zeus.app_1.util.LogUtil;
import com.zeus.app_1.util.ToastUtil;

import java.io.File;
import java.util.List;

public class WelcomeActivity extends ZeusActivity{
    /**
     * Request code matched in onRequestPermissionsResult to resume after the permission dialog.
     */
    private static final int REQUEST_STORAGE = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set when the base onCreate runs.
        animationDisabled=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initViews();
        initData();
    }

    private void initViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐藏状态栏
        overridePendingTransition(R.anim.activity_animation_alpha_in,R.anim.activity_animation_alpha_out);
        getTitleBar().applyStyle(-1);
    }


    /**
     * 加载模板配置并申请存储权限
     */
    private void initData() {
        ApplicationController.getInstance().init(getApplicationContext());
        // Without a template model nothing is downloaded and no template opens, so the user stays
        // on this screen.
        if(ApplicationController.getInstance().getTemplateModel()==null) {
            ToastUtil.show(getApplicationContext(), "获取模板配置文件出错");
            return;
        }
        if (ContextCompat.checkSelfPermission(WelcomeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial the reason is shown, then permission is asked for again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(WelcomeActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ToastUtil.show(getApplicationContext(), "需要存储权限来保存下载的配置文件");
            // The dialog's outcome arrives asynchronously in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE); // 先弹出对话框请求用户授权
        }else {
            downloadConfig();

        }
    }
    /**
    * 下载配置文件
    */
    private void downloadConfig(){
        String url = ApplicationController.getInstance().getTemplateModel().getConfigurl();
        String path = FileUtil.getRootPath()+"webconfig.json";
        File file = new File(path);
        // The target file is created if missing; a null result from createFile means it could not
        // be created, and no download is started.
        if (!file.exists())
            file = FileUtil.createFile(path);
        if (file == null)
            ToastUtil.show(getApplicationContext(), "创建配置文件失败");
        else {
            // The callback is given this activity so that downloaded content can reach
            // parseConfig.
            ConfigDownloader.getInstance().download(url, path, new WelcomeDownloadCallback(this));
        }
    }

    /**
    * 解析下载配置文件
    */
    final boolean parseConfig(String result){
        try {
            Log.w("ZeusActivity",result);
            List<ConfigModel> models = JsonUtil.parseArray(result, ConfigModel.class);
            if (models == null || models.size() == 0) {
                LogUtil.log("ZeusActivity", "解析文件出错");
                return false;
            }
            // Configs are applied before handleSwitch because handleSwitch reads the template
            // model.
            ApplicationController.getInstance().applyConfigs(models);
            handleSwitch();
            // Finishing removes the welcome screen, so back from the template does not return
            // here.
            finish();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Template types 1 to 7 each start one activity; any other value starts nothing, yet
     * parseConfig still finishes this screen.
     */
    public void handleSwitch() {
        if (ApplicationController.getInstance().getTemplateModel() == null) {
            ToastUtil.show(getApplicationContext(), "模板配置异常,请检查配置文件或者配置内容是否正确");
            return;
        }
        switch (ApplicationController.getInstance().getTemplateModel().getTemplate_type()) {
            case 1:
                ActivityUtil.startActivity(getApplicationContext(), OneActivity.class);
                break;
            case 2:
                ActivityUtil.startActivity(getApplicationContext(), LeftSlideActivity.class);
                break;
            case 3:
                ActivityUtil.startActivity(getApplicationContext(), RightSlideActivity.class);
                break;
            case 4:
                ActivityUtil.startActivity(getApplicationContext(), TabActivity.class);
                break;
            case 5:
                ActivityUtil.startActivity(getApplicationContext(), PathActivity.class);
                break;
            case 6:
                ActivityUtil.startActivity(getApplicationContext(), GridViewActivity.class);
                break;
            case 7:
                ActivityUtil.startActivity(getApplicationContext(), BannerActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        // The closing transition is set after super.finish, on every API level above DONUT.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.DONUT)
            overridePendingTransition(R.anim.activity_animation_old_in, R.anim.activity_animation_new_out);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case REQUEST_STORAGE:
                // Download only when a result exists, the first entry is a grant and it is for
                // write storage; a cancelled request with empty results takes the asset path.
                if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED
                        &&permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    downloadConfig();
                } else {
                    // Without storage nothing can be downloaded, so the bundled webconfig.json is used.
                    parseConfig(AssetUtil.readAsset(getApplicationContext(), "webconfig.json"));
                }
                break;
        }
    }
}
