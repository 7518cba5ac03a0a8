/*
 * Holds the channel and ad-unit identifiers plus runtime switches that are read by the
 * application, ad, handler and payment classes.
 */
package com.galvovio;

public class GameCommon
{
	//=======================渠道相关===========================

	public static final String QUDAO_APP_ID = "YOUR_XIAOMI_APP_ID"; //小米appID
	public static final String QUDAO_APP_KEY = "YOUR_XIAOMI_APP_KEY"; //小米对应的appKey

	public static final String SPLASH_ID = "YOUR_SPLASH_ID"; //开机广告ID
	public static final String BANNER_ID = "YOUR_BANNER_ID"; //banner广告ID
	public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID"; // 插屏广告ID

	public static int QUDAO_ID = 2;//渠道ID
	/**
	 * The value is read on every ad call. Any value other than 1 turns every GameAdManager static
	 * show or close call into a no-op.
	 */
	public static int AD_TYPE = 1;//1表示显示Banner和插屏广告
	public static int GAME_TYPE = 1;//游戏类型

}
