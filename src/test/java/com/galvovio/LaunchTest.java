/*
 * One check of a cold start: the channel id saved to preferences, the hall's views with the GL
 * surface first and in immersive mode and the banner FrameLayout second, the config values read
 * from assets, and the resume and pause lines the analytics library logs.
 */
package com.galvovio;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void launcherOpensTheHallWithItsConfig() throws Exception
	{
		GameActivity game = Apps.launch();

		// The default 0 makes a missing entry fail rather than pass.
		assertEquals(2, game.getSharedPreferences("GameData", Context.MODE_PRIVATE).getInt("qudao_id", 0));
		ViewGroup content = game.findViewById(android.R.id.content);
		View surface = content.getChildAt(0);
		assertTrue(surface instanceof Cocos2dxGLSurfaceView);
		int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		// Masking with the three flags checks that all are set without requiring other bits to be
		// clear.
		assertEquals(immersive, surface.getSystemUiVisibility() & immersive);
		assertTrue(content.getChildAt(1) instanceof FrameLayout);

		assertEquals(1, GameCommon.AD_TYPE);
		assertEquals(1, GameCommon.GAME_TYPE);
		assertEquals(1, GameHandler.getGameType());
		assertEquals(1, GameHandler.getGameJsType(7));

		// Exactly one resume line shows setup resumed the hall once; pausing must then add exactly
		// one pause line.
		assertEquals(1, Apps.logged("MobclickAgent", "onResume GameActivity"));
		Apps.hall.pause();
		assertEquals(1, Apps.logged("MobclickAgent", "onPause GameActivity"));
	}
}
