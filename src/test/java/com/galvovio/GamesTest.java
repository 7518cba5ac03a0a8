/*
 * Checks that GameHandler's static calls open each game's engine activity over the hall and that
 * the matching back-to-hall call finishes that activity while the hall stays. open runs the call,
 * idles the looper, takes the intent the hall fired and builds the target activity from that same
 * intent, as Android would.
 */
package com.galvovio;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamesTest
{
	/** Opens a game from the hall as the engine does, and returns the game's screen. */
	private static <T extends Activity> T open(GameActivity hall, Runnable toGame, Class<T> screen)
	{
		toGame.run();
		ShadowLooper.idleMainLooper();
		Intent intent = Shadows.shadowOf(hall).getNextStartedActivity();
		// Resolving through the package manager checks that the manifest maps this intent to the
		// expected screen, not only the class name inside the intent.
		assertEquals(screen.getName(), hall.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void tetrisOpensAndReturnsToTheHall() throws Exception
	{
		GameActivity hall = Apps.launch();
		TetrisBlockActivity tetris = open(hall, GameHandler::toTetrisGame, TetrisBlockActivity.class);
		GameHandler.onTetrisBackHall();
		assertTrue(tetris.isFinishing());
		assertFalse(hall.isFinishing());
	}

	@Test
	public void starGameOpensAndReturnsToTheHall() throws Exception
	{
		GameActivity hall = Apps.launch();
		NewStarBlockActivity star = open(hall, GameHandler::toXingXingGame, NewStarBlockActivity.class);
		GameHandler.onStarBackHall();
		assertTrue(star.isFinishing());
		assertFalse(hall.isFinishing());
	}
}
