/*
 * Tests GameAdManager's static show and close calls by where the placeholder ad lands: the banner
 * inside the content view's second child, the interstitial directly in the window's decor view.
 * Each test launches the app afresh through Apps.launch and idles the main looper after the calls,
 * so work posted there has run before asserting. Presentations are counted from onAdPresent log
 * lines.
 */
package com.galvovio;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	private static ViewGroup banner(GameActivity game)
	{
		// The first child is the engine's GL surface view, so the banner holder is the second, as
		// LaunchTest checks.
		return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
	}

	private static int presented()
	{
		// Apps.launch clears the captured log, so this count starts at zero in every test.
		return Apps.logged(GameAdManager.TAG, "onAdPresent");
	}

	@Test
	public void bannerShowsAndCloses() throws Exception
	{
		GameActivity game = Apps.launch();
		GameAdManager.showBannerAd();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner(game).getVisibility());
		assertNotNull(Apps.adIn(banner(game)));

		GameAdManager.closeBannerAd();
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, banner(game).getVisibility());
	}

	@Test
	public void interstitialShowsAndReloadsWhenDismissed() throws Exception
	{
		GameActivity game = Apps.launch();
		ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();

		GameAdManager.showInsertAd();
		ShadowLooper.idleMainLooper();
		assertEquals(1, presented());
		// Nothing is loaded now, so this show only loads.
		GameAdManager.showNativeAd();
		ShadowLooper.idleMainLooper();
		assertEquals(1, presented());
		// The tap removes the interstitial and reports it dismissed through its click listener.
		Apps.adIn(decor).performClick();
		assertNull(Apps.adIn(decor));

		GameAdManager.showHallNativeAd();
		ShadowLooper.idleMainLooper();
		// An ad is ready again by now, so this show presents it at once, raising the count from
		// one to two.
		assertEquals(2, presented());
		assertNotNull(Apps.adIn(decor));
	}

	@Test
	public void otherAdTypesShowAndCloseNothing() throws Exception
	{
		GameActivity game = Apps.launch();
		GameCommon.AD_TYPE = 0;
		GameAdManager.showBannerAd();
		GameAdManager.showInsertAd();
		GameAdManager.showNativeAd();
		GameAdManager.showHallNativeAd();
		ShadowLooper.idleMainLooper();
		assertEquals(0, presented());
		assertNull(Apps.adIn(banner(game)));

		// The banner is shown under type 1 and the type switched to 0 before closing, so the close
		// must be ignored and the banner stay visible.
		GameCommon.AD_TYPE = 1;
		GameAdManager.showBannerAd();
		ShadowLooper.idleMainLooper();
		GameCommon.AD_TYPE = 0;
		GameAdManager.closeBannerAd();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner(game).getVisibility());
	}
}
