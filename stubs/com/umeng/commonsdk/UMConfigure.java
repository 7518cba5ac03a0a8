// Stand-in for the Umeng SDK's setup (its service is not reached from here): it logs what it is told.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure
{
	public static void init(Context context, int deviceType, String pushSecret)
	{
		Log.i("UMConfigure", "init " + deviceType);
	}
}
