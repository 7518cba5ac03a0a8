/*
 * Saves the given channel id as qudao_id in the private GameData preferences; apply writes to disk
 * later, but reads in the same process see the value at once.
 */
package com.galvovio.util;

import android.content.Context;

/**
 * Keeps the channel id in the app's preferences.
 */
public class GameData
{
	private static GameData instance = null;

	public static synchronized GameData getInstance()
	{
		if (instance == null)
		{
			instance = new GameData();
		}
		return instance;
	}

	public void initData(int qudaoId, Context context)
	{
		context.getSharedPreferences("GameData", Context.MODE_PRIVATE).edit().putInt("qudao_id", qudaoId).apply();
	}
}
