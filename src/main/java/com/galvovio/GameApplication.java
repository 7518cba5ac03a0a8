/*
 * Initialises the game-center SDK, the ad SDK, analytics and GameData once at startup, and only in
 * the app's main process.
 */
package com.galvovio;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovio.util.GameData;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class GameApplication extends Application
{
	/**
	 * The main process is the running process whose pid matches this one and whose name equals the
	 * package name, ignoring case. If this pid is not in the list, the result is false.
	 */
	private boolean isMainProcess(Context context)
	{
		boolean ret = false;
		String processName = context.getPackageName();
		int pid = android.os.Process.myPid();

		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses())
		{
			if (appProcess.pid == pid)
			{
				if (appProcess.processName.equalsIgnoreCase(processName))
				{
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Secondary processes of the app skip SDK setup, so the SDKs are initialised once per
		// launch rather than once per process.
		if (isMainProcess(this))
		{
			MiAppInfo appInfo = new MiAppInfo();
			appInfo.setAppId(GameCommon.QUDAO_APP_ID);
			appInfo.setAppKey(GameCommon.QUDAO_APP_KEY);
			MiCommplatform.Init(this, appInfo);

			//初始化 小米SDK    调用Application的onCreate
			MimoSdk.init(this, GameCommon.QUDAO_APP_ID, "fake_app_key",
					"fake_app_token");

			UMConfigure.init(this, 1,  "");

			// GameData is initialised with the channel ID from GameCommon.QUDAO_ID.
			GameData.getInstance().initData(GameCommon.QUDAO_ID, this);

			Log.e("GameApplication", "GameApplication onCreate");
		}
	}

}
