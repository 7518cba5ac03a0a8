// Stand-in for the Mimo ad SDK's setup (the ad service is not rebuilt): it logs what it is given.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk
{
	public static void init(Context context, String appId, String appKey, String appToken)
	{
		Log.i("MimoSdk", "init " + appId);
	}
}
