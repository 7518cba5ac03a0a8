/*
 * Reads the bundled config.properties asset and stores its ad_type and game_type as ints in
 * GameCommon's static fields, through one lazily made shared instance.
 */
package com.galvovio;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads assets/config.properties into GameCommon.
 */
public class ConfigUtil
{
	private static ConfigUtil instance = null;

	public static synchronized ConfigUtil getInstance()
	{
		if (instance == null)
		{
			instance = new ConfigUtil();
		}
		return instance;
	}

	public void getConfig(Context context) throws IOException
	{
		Properties properties = new Properties();
		try (InputStream in = context.getAssets().open("config.properties"))
		{
			properties.load(in);
		}
		// If ad_type is absent, getProperty gives null and trim throws before either field
		// changes; if only game_type is bad, AD_TYPE is already updated when the exception leaves.
		GameCommon.AD_TYPE = Integer.parseInt(properties.getProperty("ad_type").trim());
		GameCommon.GAME_TYPE = Integer.parseInt(properties.getProperty("game_type").trim());
	}
}
