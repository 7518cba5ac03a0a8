// Stand-in for the Xiaomi game center SDK's order (the game center is not rebuilt).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo
{
	private String cpOrderId;
	private String cpUserInfo;
	private int feeValue;

	public void setCpOrderId(String cpOrderId)
	{
		this.cpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo)
	{
		this.cpUserInfo = cpUserInfo;
	}

	/** The price in hundredths of a yuan. */
	public void setFeeValue(int feeValue)
	{
		this.feeValue = feeValue;
	}

	@Override
	public String toString()
	{
		return "order " + cpOrderId + ", user " + cpUserInfo + ", fee " + feeValue;
	}
}
