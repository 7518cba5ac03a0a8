/*
 * Tests the back key and the exit dialog on the hall. exitDialog calls GameHandler.onReturnBack,
 * runs the main looper and takes the newest AlertDialog; Cancel must leave everything open, while
 * Exit must finish the launcher and the hall, remove both ads and end the process with status 0.
 * NoExit is installed only around the Exit press.
 */
package com.galvovio;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class ExitTest
{
	/** Refuses System.exit, so the test JVM lives on, and keeps its status. */
	private static class NoExit extends SecurityManager
	{
		Integer status;

		/**
		 * Every other permission is granted, so installing this manager blocks nothing but
		 * System.exit.
		 */
		@Override
		public void checkPermission(Permission permission)
		{
		}

		@Override
		public void checkExit(int status)
		{
			this.status = status;
			throw new SecurityException("exit " + status);
		}
	}

	private static AlertDialog exitDialog()
	{
		GameHandler.onReturnBack();
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void backKeyIsConsumed() throws Exception
	{
		GameActivity game = Apps.launch();
		// Both the down and the up event are sent; the hall must still not be finishing, so the
		// app takes the key instead of closing the activity.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(game.isFinishing());
	}

	@Test
	public void exitDialogCancelsOrEndsTheGame() throws Exception
	{
		GameActivity game = Apps.launch();
		// A banner and an interstitial are put up first so the exit path can be seen removing
		// them.
		GameAdManager.showBannerAd();
		GameAdManager.showInsertAd();
		ShadowLooper.idleMainLooper();
		ViewGroup content = game.findViewById(android.R.id.content);
		ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();

		exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(Apps.start.isFinishing());
		assertFalse(game.isFinishing());
		assertNotNull(Apps.adIn((ViewGroup) content.getChildAt(1)));

		NoExit noExit = new NoExit();
		System.setSecurityManager(noExit);
		try
		{
			exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			// Reached only if no exit was asked for; the test passes through the catch, which also
			// checks the status given.
			fail("the process was not ended");
		}
		catch (SecurityException e)
		{
			assertEquals(Integer.valueOf(0), noExit.status);
		}
		finally
		{
			// Removed in finally so later tests are not left with System.exit refused.
			System.setSecurityManager(null);
		}
		// These run after the caught exit, so they show what the Exit path did before calling
		// System.exit: both activities finishing and no placeholder left in the banner holder or
		// the decor view.
		assertTrue(Apps.start.isFinishing());
		assertTrue(game.isFinishing());
		assertNull(Apps.adIn((ViewGroup) content.getChildAt(1)));
		assertNull(Apps.adIn(decor));
	}
}
