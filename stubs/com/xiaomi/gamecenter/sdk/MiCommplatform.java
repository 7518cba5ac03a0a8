// Stand-in for the Xiaomi game center SDK (the game center is not rebuilt): the exit dialog is a plain
// AlertDialog, and payment always answers unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform
{
	private static final String TAG = "MiCommplatform";
	private static MiCommplatform instance = null;

	public static void Init(Context context, MiAppInfo appInfo)
	{
		Log.i(TAG, "Init " + appInfo.getAppId());
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance()
	{
		return instance;
	}

	public void miAppExit(Activity activity, final OnExitListner listener)
	{
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(10001);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit(10003);
					}
				})
				.show();
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener)
	{
		Log.i(TAG, "miUniPay " + buyInfo);
		// The answer comes inside this call on the caller's thread; the real game center answers
		// later, after its payment screen closes.
		listener.finishPayProcess(-18003);
	}
}
