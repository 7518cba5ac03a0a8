/*
 * Test helper shared by every test class. launch resets static state, starts StartActivity,
 * follows the intent it fires to build the hall GameActivity and waits for the config to be read;
 * start and hall keep those activities for tests that need them. adIn and logged then inspect
 * views and Robolectric's captured log.
 */
package com.galvovio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Starts the app from its launcher, as Android would, in a fresh process's state. */
class Apps
{
	static StartActivity start;
	static ActivityController<GameActivity> hall;

	static GameActivity launch() throws Exception
	{
		// A new process would not have the ad manager of an earlier test's activity.
		Field manager = GameAdManager.class.getDeclaredField("instance");
		manager.setAccessible(true);
		// The field is static, so the target object passed to set is null.
		manager.set(null, null);
		// Values the shipped config does not hold, so reading it shows.
		GameCommon.AD_TYPE = -1;
		GameCommon.GAME_TYPE = -1;
		// Clearing here makes every count from logged start at zero for this launch.
		ShadowLog.clear();

		start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// setup has run the launcher through create, start and resume, so the intent it fired is
		// waiting here and is checked to target GameActivity before the hall is built from it.
		Intent next = Shadows.shadowOf(start).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		hall = Robolectric.buildActivity(GameActivity.class, next).setup();
		// Polls every 10 ms for at most 500 rounds, about five seconds, until reading the config
		// sets GAME_TYPE; on timeout it goes on without failing here.
		for (int i = 0; i < 500 && GameCommon.GAME_TYPE == -1; i++)
		{
			Thread.sleep(10);
		}
		// Runs work posted to the main looper meanwhile, so the hall's set-up is complete before
		// it is returned.
		ShadowLooper.idleMainLooper();
		return hall.get();
	}

	/** The ad placeholder that is a direct child of the group, or null. */
	static View adIn(ViewGroup group)
	{
		for (int i = 0; i < group.getChildCount(); i++)
		{
			View child = group.getChildAt(i);
			// contentEquals compares the characters whatever CharSequence type getText returns.
			if (child instanceof TextView && "AD".contentEquals(((TextView) child).getText()))
			{
				return child;
			}
		}
		return null;
	}

	static int logged(String tag, String text)
	{
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			// A substring match, so a line holding the text twice still counts once.
			if (item.msg.contains(text))
			{
				count++;
			}
		}
		return count;
	}
}
