// Stand-in for the Xiaomi game center SDK's exit callback (the game center is not rebuilt).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner
{
	void onExit(int errorCode);
}
