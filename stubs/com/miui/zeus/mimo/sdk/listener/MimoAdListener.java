// Stand-in for the Mimo ad SDK's listener (the ad service is not rebuilt).
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener
{
	void onStimulateSuccess();

	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String s);

	void onAdLoaded(int i);
}
