/*
 * Hosts the Cocos2d-x game view and wires up the Java bridges when the activity is created.
 * onCreate publishes the activity as sharedInstance and builds GameHandler and QuDaoPaySDK, whose
 * constructors store this activity and a main-thread Handler in static fields. It then sets up the
 * ad manager singleton and the analytics agent, loads native plugins, and fetches config on a
 * background thread. The GL view is kept in a field so the immersive full-screen flags can be
 * reapplied on create, start and resume, and the back key is consumed here.
 */
package com.galvovio;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.galvovio.util.JNIHelper;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity
{
    private static String TAG = "GameActivity";
	public static GameActivity sharedInstance = null;
    private Cocos2dxGLSurfaceView  glSurfaceView; // 如果要用 沉浸式，就要用到这个。

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must be set before the config thread starts, because that thread reads sharedInstance
		// rather than capturing this; GameHandler.pressBack also finishes the activity through it.
		sharedInstance = this;

		// The objects are discarded at once. Their constructors replace static context and Handler
		// fields, and because onCreate runs on the main thread, their Handlers post to the main
		// looper.
		new GameHandler(this);
		new QuDaoPaySDK(this);

		// The first getInstance call binds the singleton to this activity. Init adds the banner
		// container to this activity's content, so it has to follow super.onCreate.
		GameAdManager.getInstance(this).initBannerAndInterstitial();

		MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

		JNIHelper.nativeLoadAllPlugins();

		// 在后台线程中加载配置
		new Thread(){
			public void run(){
				try
				{
					// Any exception during loading is only logged, so the game keeps running
					// without the config.
					ConfigUtil.getInstance().getConfig(sharedInstance);
				}
				catch (Exception e)
                {
                    Log.e(TAG, e.toString());
                }
			}
		}.start();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The field is assigned before hideSystemUI, which dereferences it.
		glSurfaceView = new Cocos2dxGLSurfaceView(this);

		hideSystemUI();

		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}


	// This snippet hides the system bars.
	private void hideSystemUI() {
		// Below API 19 nothing is set, because the immersive sticky flag needs KitKat.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// Set the IMMERSIVE flag.
			// Set the content to appear under the system bars so that the content
			// doesn't resize when the system bars hide and show.
			glSurfaceView.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
							| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
	);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		MobclickAgent.onPause(this);

		Log.i(TAG, "onPause");
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// The bar-hiding flags are reapplied every time the activity returns to the foreground.
		hideSystemUI();
		MobclickAgent.onResume(this);

		Log.i(TAG, "onResume");
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		hideSystemUI();
		Log.i(TAG, "onStart");
	}

	/**
	 * Returning true for BACK consumes the key, so Cocos2dxActivity never sees it; every other key
	 * goes to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;

		// 返回键被拦截，不交给父类处理
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			result = true;
			Log.i(TAG, "key back");
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}


}
