// Stand-in for the Xiaomi game center SDK's order (the game center is not rebuilt).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo
{
	private String cpOrderId;
	private String cpUserInfo;
	private int amount;

	public void setCpOrderId(String cpOrderId)
	{
		this.cpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo)
	{
		this.cpUserInfo = cpUserInfo;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}

	@Override
	public String toString()
	{
		return "order " + cpOrderId + ", user " + cpUserInfo + ", amount " + amount;
	}
}
