/* Stand-in for the Xiaomi game center SDK's init listener (not served). */
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
	void onMiSplashEnd();

	void finishInitProcess(List<String> loginMethods, int gameConfig);
}
