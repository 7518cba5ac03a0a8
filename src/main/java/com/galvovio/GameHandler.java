/*
 * Bridges navigation commands onto the main thread. The static methods post a message code to a
 * Handler created by the constructor, and AppCmdHandler runs the matching instance action on that
 * Handler's thread. The constructor overwrites the static mContext and mHandler, so the last
 * instance built wins; GameActivity builds one in onCreate. The actions are the SDK exit dialog
 * and launching the Tetris or star-block activity by intent action. Returning to the hall goes
 * straight to those activities' static sharedInstance.
 */
package com.galvovio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;

public class GameHandler
{
	private static String TAG = "GameHandler";
	private static Handler mHandler = null;
	private static Context mContext = null;
	private static final int COMMAND_PRESS_BACK = 1;
	private static final int TO_TETRIS_GAME = 2;
	private static final int TO_XINGXING_GAME = 3;
	public GameHandler(Context context)
	{
		mContext = context;
		mHandler = new AppCmdHandler();
	}

	public boolean pressBack(Context context)
	{
		// The dialog reports back asynchronously. On confirmation, the callback recycles the ads,
		// finishes both activities and then ends the process.
		MiCommplatform.getInstance().miAppExit((Activity)context, new OnExitListner() {
			@Override
			public void onExit(int errorCode) {
				Log.e("errorCode===", errorCode + "");
				// 10001：用户确认退出
				if (errorCode == 10001) {
					GameAdManager.getInstance(context).onADDestroy();
					StartActivity.finishActivity();
					GameActivity.sharedInstance.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
			}
		});
		// The result is always false and does not depend on the dialog.
		return false;
	}
	
	public static void onReturnBack()
	{
		Message msg = new Message();
		msg.what = COMMAND_PRESS_BACK;
		mHandler.sendMessage(msg);
	}

	public static int getGameType()
	{
		return GameCommon.GAME_TYPE;
	}

	/**
	 * type is ignored; the result is always GameCommon.GAME_TYPE.
	 */
	public static int getGameJsType(int type){
		return GameCommon.GAME_TYPE;
	}

	public static void toTetrisGame(){
		Log.d(TAG, "toTetrisGame");
		Message msg = new Message();
		msg.what = TO_TETRIS_GAME;
		mHandler.sendMessage(msg);
	}

	public void startTetrisGame()
	{
		Log.d(TAG, "startTetrisGame");
		// This is an implicit intent with a custom action, so an activity must declare that action
		// in an intent filter; otherwise startActivity throws ActivityNotFoundException.
		Intent intent = new Intent("com.galvovio.TetrisBlockActivity");
		mContext.startActivity(intent);
	}


	/**
	 * This method is not posted through the Handler; it runs on the caller's thread and needs
	 * TetrisBlockActivity.sharedInstance to be non-null.
	 */
	public static void onTetrisBackHall()
	{
		Log.d(TAG, "onTetrisBackHall toMainScene");
		TetrisBlockActivity.sharedInstance.toMainHallActivity();
	}

	public static void toXingXingGame(){
		Log.d(TAG, "toXingXingGame");
		Message msg = new Message();
		msg.what = TO_XINGXING_GAME;
		mHandler.sendMessage(msg);
	}

	public void startXingxingGame()
	{
		Log.d(TAG, "startXingxingGame");
			Intent intent = new Intent("com.galvovio.NewStarBlockActivity");
		mContext.startActivity(intent);
	}


	/**
	 * Like onTetrisBackHall, this runs on the caller's thread and needs
	 * NewStarBlockActivity.sharedInstance to be non-null.
	 */
	public static void onStarBackHall()
	{
		Log.d(TAG, "onStarBackHall toMainScene");
		NewStarBlockActivity.sharedInstance.toMainHallActivity();
	}

	private class AppCmdHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Codes without a case are ignored.
			switch (msg.what)
			{
			case COMMAND_PRESS_BACK:
				pressBack(mContext);
				break;
			case TO_TETRIS_GAME:
				startTetrisGame();
				break;
			case TO_XINGXING_GAME:
				startXingxingGame();
				break;
			}
		}
	};	
}
