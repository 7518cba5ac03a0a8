/*
 * Launcher activity that records itself in a static field and at once starts the hall, so static
 * code can close it later through finishActivity.
 */
package com.galvovio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. It opens the hall (GameActivity) and stays beneath it until the game exits.
 */
public class StartActivity extends Activity
{
	private static StartActivity instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		startActivity(new Intent(this, GameActivity.class));
	}

	/**
	 * Valid only after onCreate has run; before that instance is null.
	 */
	public static void finishActivity()
	{
		instance.finish();
	}
}
