/*
 * Calls QuDaoPaySDK.payPlatform after a launch and checks by the logs that the game center got the
 * order with its fee and the app id as user info, and that its -18003 answer was logged as a
 * failed payment.
 */
package com.galvovio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayTest
{
	@Test
	public void payReachesTheGameCenterAndLogsTheUnpaidAnswer() throws Exception
	{
		Apps.launch();
		QuDaoPaySDK.payPlatform("order-1", "gems", "", 650, 1);
		ShadowLooper.idleMainLooper();
		assertEquals(1, Apps.logged("MiCommplatform", "miUniPay order order-1, user " + GameCommon.QUDAO_APP_ID + ", fee 650"));
		assertEquals(1, Apps.logged("pay", "pay fail:-18003"));
	}
}
