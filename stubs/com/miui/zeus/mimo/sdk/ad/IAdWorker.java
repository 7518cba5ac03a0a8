// Stand-in for the Mimo ad SDK's ad worker (the ad service is not rebuilt).
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker
{
	void load(String adId);

	boolean isReady();

	void show();

	void loadAndShow(String adId);

	void recycle();
}
