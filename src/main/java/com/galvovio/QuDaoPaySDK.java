/*
 * Starts in-app payments through the game-center SDK. The static payPlatform packs the order into
 * a Bundle and posts COMMAND_PAY to the Handler created by the constructor. SDKHandler unpacks the
 * Bundle and calls pay, which builds the buy info and opens the SDK payment flow on mContext, so
 * mContext must be an Activity. The payment result is only logged; nothing here reports it back to
 * the caller.
 */
package com.galvovio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class QuDaoPaySDK {
	/**
	 * Both fields are static and replaced by each construction, so a QuDaoPaySDK must be built
	 * before payPlatform is called.
	 */
	private static Handler mHandler = null;
	private static Context mContext = null;
	private static final int COMMAND_PAY = 1001;
	public QuDaoPaySDK(Context context){
		mContext = context;
		mHandler = new SDKHandler();
	}

	public static void payPlatform(String orderID, String pName, String param, int money, int flag)
	{
		Log.e("pay", "goodsParams = " + param);
		Log.e("pay", "orderID = " + orderID);
		Log.e("pay", "money = " + money);
		Log.e("pay", "flag = " + flag);
		Log.e("pay", "pName = " + pName);
		Message msg = new Message();
		Bundle data = new Bundle();
		// The callback is always empty and the description repeats the product name.
		data.putString("callback", "");
		data.putString("goodsName", pName);
		data.putString("goodsDes", pName);
		data.putInt("goodsPrice", money);//0.01 RMB
		data.putString("orderID", orderID);
		data.putInt("flag",flag);
		msg.setData(data);
		msg.what = COMMAND_PAY;
		mHandler.sendMessage(msg);
	}

	private void pay(String orderID, String goodsName, String goodsDes, int money, int nPayFlag, String callbackUrl)
	{
		MiBuyInfo online = new MiBuyInfo();
		online.setCpOrderId(orderID);
		// The app ID is sent as the per-order user info.
		online.setCpUserInfo(GameCommon.QUDAO_APP_ID); //根据自己需求设置

		// The fee is in hundredths of a yuan, as money is, so the price is passed whole.
		online.setFeeValue(money);
		Log.d("pay", "orderId:" + orderID + ",money:" + money);
		MiCommplatform.getInstance().miUniPay((Activity)mContext, online, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				// Every code is only logged, including unknown codes that fall to the default
				// case.
				switch (code){
					case 0:
						Log.d("pay", "pay success:"+code);
						break;
					case -18003:
						Log.d("pay", "pay fail:"+code);
						break;
					case -18004:
						Log.d("pay", "pay cancel:"+code);
						break;
					case -18006:
						Log.d("pay", "pay excuted:"+code);
						break;
					default:
						Log.d("pay", "pay fail default:"+code);
						break;
				}
			}
		});
	}

	@SuppressLint("HandlerLeak")
	private class SDKHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what)
			{
				case COMMAND_PAY:
					Bundle payData = msg.getData();
					// The keys read here must match the ones written in payPlatform; a missing
					// string key yields null and a missing int yields 0.
					pay(payData.getString("orderID"),
							payData.getString("goodsName"),
							payData.getString("goodsDes"),
							payData.getInt("goodsPrice"),
							payData.getInt("flag"),
							payData.getString("callback"));
					break;				
			}
		}
	}
}
