package com.zeus.app_1.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zeus.app_1.util.NetworkUtil;

/**
 * 说明:网络状态监听,isConnected 在每次网络变化时更新
 */
public class NetWorkStatusReceiver extends BroadcastReceiver {
    public static boolean isConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        isConnected = NetworkUtil.getNetworkType(context) > 0;
    }
}
