// Stand-in for the Mimo ad SDK (the ad service is not rebuilt): its workers show a plain placeholder,
// one solid colour with the word "AD", in their container; nothing is fetched.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory
{
	public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type)
	{
		return new PlaceholderWorker(context, container, listener, type);
	}

	private static class PlaceholderWorker implements IAdWorker
	{
		private final ViewGroup container;
		private final MimoAdListener listener;
		private final TextView placeholder;
		private boolean ready = false;

		PlaceholderWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type)
		{
			this.container = container;
			this.listener = listener;
			placeholder = new TextView(context);
			placeholder.setText("AD");
			placeholder.setTextColor(Color.WHITE);
			placeholder.setGravity(Gravity.CENTER);
			placeholder.setPadding(0, 24, 0, 24);
			// An interstitial covers its container; a banner is as tall as its text.
			placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					type == AdType.AD_INTERSTITIAL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
			if (type == AdType.AD_INTERSTITIAL)
			{
				placeholder.setBackgroundColor(Color.rgb(140, 20, 20));
				// A tap closes the interstitial.
				placeholder.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						recycle();
						PlaceholderWorker.this.listener.onAdDismissed();
					}
				});
			}
			else
			{
				placeholder.setBackgroundColor(Color.rgb(20, 60, 140));
			}
		}

		@Override
		public void load(String adId)
		{
			// Readiness comes at once and onAdLoaded is called inside load itself, while the real
			// SDK answers later, after fetching the ad.
			ready = true;
			listener.onAdLoaded(1);
		}

		@Override
		public boolean isReady()
		{
			return ready;
		}

		@Override
		public void show()
		{
			ready = false;
			recycle();
			container.addView(placeholder);
			listener.onAdPresent();
		}

		@Override
		public void loadAndShow(String adId)
		{
			load(adId);
			show();
		}

		@Override
		public void recycle()
		{
			container.removeView(placeholder);
		}
	}
}
