// Stand-in for the Mimo ad SDK's ad kinds (the ad service is not rebuilt).
package com.xiaomi.ad.common.pojo;

public enum AdType
{
	AD_BANNER, AD_INTERSTITIAL
}
