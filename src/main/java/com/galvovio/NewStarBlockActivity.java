/*
 * Engine activity for the star game that publishes itself in a static field when created, so code
 * holding no activity reference can call toMainHallActivity on it.
 */
package com.galvovio;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The star game's engine screen, opened by GameHandler over the hall.
 */
public class NewStarBlockActivity extends Cocos2dxActivity
{
	public static NewStarBlockActivity sharedInstance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sharedInstance = this;
	}

	// The hall (GameActivity) lies beneath, so finishing brings it back on top.
	public void toMainHallActivity()
	{
		finish();
	}
}
