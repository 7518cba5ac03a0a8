/*
 * Shows and hides banner and interstitial ads inside one activity. The static entry points only
 * post a message code to a Handler built in the constructor, and AdHandler then runs the matching
 * instance method on that Handler's thread, so every view change happens on the thread that
 * created the manager. Each static entry point does nothing unless GameCommon.AD_TYPE is 1. Init
 * creates a bottom-centred banner container and an interstitial worker that is loaded up front and
 * reloaded after each dismissal. showBanner and showInsert run init lazily when it has not
 * happened yet.
 */
package com.galvovio;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class GameAdManager
{
	public static final String TAG = "GAMEADManager";
	private FrameLayout bannerContainer;
	private IAdWorker insertAdWorker;
	private Context ctx;
	/**
	 * This field is static but is set only when an instance is constructed, so getInstance must
	 * run before any static show or close call. Each new construction replaces it.
	 */
	private static Handler handler = null;
	private boolean adInit = false;
	/**
	 * The context from the first getInstance call is kept for good; contexts passed in later calls
	 * are ignored.
	 */
	private static GameAdManager instance;

	private static final int SHOW_BANNER = 1;
	private static final int SHOW_INTERSTITIAL = 2;
	private static final int CLOSE_BANNER = 3;

	private IAdWorker insertNativeTwoAdWorker;
	private IAdWorker insertNativeAdWorker;
	private IAdWorker mBannerAd;

	public GameAdManager(Context context)
	{
		ctx = context;
		handler = new AdHandler();
	}

	public static GameAdManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new GameAdManager(context);
		}
		return instance;
	}

	public static void showBannerAd()
	{
		if (GameCommon.AD_TYPE == 1)
		{
			Message msg = new Message();
			msg.what = SHOW_BANNER;
			handler.sendMessage(msg);
		}
	}

	public static void showInsertAd()
	{
		if (GameCommon.AD_TYPE == 1)
		{
			Message msg = new Message();
			msg.what = SHOW_INTERSTITIAL;
			handler.sendMessage(msg);
		}
	}
	/**
	 * Native ads and hall native ads both map to SHOW_INTERSTITIAL, so they show the same
	 * interstitial as showInsertAd.
	 */
	public static void showNativeAd()
	{
		if (GameCommon.AD_TYPE == 1)
		{
			Message msg = new Message();
			msg.what = SHOW_INTERSTITIAL;
			handler.sendMessage(msg);
		}
	}
	public static void showHallNativeAd()
	{
		if (GameCommon.AD_TYPE == 1)
		{
			Message msg = new Message();
			msg.what = SHOW_INTERSTITIAL;
			handler.sendMessage(msg);
		}
	}

	public static void closeBannerAd()
	{
		if (GameCommon.AD_TYPE == 1)
		{
			Message msg = new Message();
			msg.what = CLOSE_BANNER;
			handler.sendMessage(msg);
		}
	}

	/**
	 * adInit becomes true once both calls return, even when the ad SDK threw inside them, because
	 * those exceptions are caught there. As a result the lazy init in showBanner and showInsert
	 * runs at most once.
	 */
	public void initBannerAndInterstitial()
	{
		initBanner(ctx);
		initInsert(ctx);
		adInit = true;
	}

	public void initBanner(Context context)
	{
		// The container is full width and as tall as its content, pinned to the bottom centre over
		// the game view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		bannerContainer = new FrameLayout(context);

		((Activity)context).addContentView(bannerContainer, params);

		try
		{
			mBannerAd = AdWorkerFactory.getAdWorker(context, bannerContainer, new MimoAdListener() {

										@Override
										public void onStimulateSuccess() {

										}
										@Override
										public void onAdPresent() {
											Log.i(TAG,"onAdPresent");
										}
										@Override
										public void onAdClick() {
											Log.i(TAG,"onAdClick");
										}
										@Override
										public void onAdDismissed() {

										}
										@Override
										public void onAdFailed(String s) {
											Log.e(TAG,"onAdFailed " + s);
										}
										@Override
										public void onAdLoaded(int i) {
											Log.i(TAG,"onAdLoaded " + i);
										}
									},AdType.AD_BANNER);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void initInsert(Context context)
	{
		try
		{
			// The interstitial attaches to the window's decor view instead of a container, so it
			// overlays the whole window.
			insertAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup)((Activity)context).getWindow().getDecorView(), new MimoAdListener() {

						@Override
						public void onStimulateSuccess() {

						}

						@Override
						public void onAdPresent() {
							Log.i(TAG, "onAdPresent");
						}

						@Override
						public void onAdClick() {
							Log.i(TAG, "onAdClick");
						}

						@Override
						public void onAdDismissed() {
							Log.i(TAG, "onAdDismissed");
							try{
								// Reloading on dismissal lets the next showInsert find isReady
								// true.
								insertAdWorker.load(GameCommon.INTERSTITIAL_ID);
							}catch (Exception e)
							{
								Log.e(TAG, "onAdDismissed load Ad Exception:" + e.toString());
							}
						}

						@Override
						public void onAdFailed(String s) {
							Log.e(TAG, "onAdFailed " + s);
						}

						@Override
						public void onAdLoaded(int i) {
							Log.e(TAG, "nad_bg loaded " + i);
						}
					},AdType.AD_INTERSTITIAL);

			// The first load starts at init so the first showInsert can find an ad ready.
			insertAdWorker.load(GameCommon.INTERSTITIAL_ID);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * INVISIBLE keeps the container's layout space. showBanner makes it visible again.
	 */
	public void closeBanner()
	{
		Log.d(TAG, "ongzxm nad_close banner");
		if(bannerContainer != null)
		{
			bannerContainer.setVisibility(View.INVISIBLE);
		}
	}

	public void showBanner(Context context)
	{
		if (!adInit)
		{
			initBannerAndInterstitial();
		}
		Log.d(TAG, "ongzxm show banner");

		// If worker creation threw during init, mBannerAd is null. The container is still made
		// visible, and the exception from loadAndShow is caught and logged below.
		if(bannerContainer == null)
		{
			Log.d(TAG, "on show banner bannerContainer is null");
		}
		else
		{
			bannerContainer.setVisibility(View.VISIBLE);

			try
			{
				mBannerAd.loadAndShow(GameCommon.BANNER_ID);
			}
			catch (Exception e)
			{
				Log.e(TAG, "showBanner Exception:" + e.toString());
			}

			Log.d(TAG, "ongzxm show banner end");
		}
	}

	public void showInsert(Context context)
	{
		if (!adInit)
		{
			initBannerAndInterstitial();
		}
		try
		{
			// When no ad is ready, this call starts a load and shows nothing; a later call shows
			// the loaded ad.
			if(insertAdWorker.isReady())
			{
				insertAdWorker.show();
			}
			else
			{
				insertAdWorker.load(GameCommon.INTERSTITIAL_ID);
			}
		}catch (Exception e)
		{
			Log.e(TAG, "showInsert Exception:" + e.toString());
		}
		Log.d(TAG, "ongzxm show insert");
	}

	public void onADDestroy()
	{
		try
		{
			// If the interstitial recycle throws, the banner recycle is skipped, because both
			// calls share one try.
			insertAdWorker.recycle();
			mBannerAd.recycle();
		}
		catch (Exception e)
		{
			Log.e(TAG, "onADDestroy Exception:" + e.toString());
		}
	}

	private class AdHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Codes other than the three constants are ignored.
			switch (msg.what)
			{
			case SHOW_BANNER:
				showBanner(ctx);
				break;
			case SHOW_INTERSTITIAL:
				showInsert(ctx);
				break;
			case CLOSE_BANNER:
				closeBanner();
				break;
			}
		}
	};

}
