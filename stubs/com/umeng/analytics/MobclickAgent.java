// Stand-in for the Umeng analytics SDK (its service is not reached from here): it logs what it is told.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent
{
	private static final String TAG = "MobclickAgent";

	public enum EScenarioType
	{
		E_UM_NORMAL
	}

	public static void setScenarioType(Context context, EScenarioType type)
	{
		Log.i(TAG, "setScenarioType " + type);
	}

	public static void onResume(Context context)
	{
		// Umeng records a session here; this stub only logs.
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context)
	{
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}
}
