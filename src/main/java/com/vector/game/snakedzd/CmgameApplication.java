/*
 * Application subclass whose onCreate only runs the wrapper's onCreate. It also holds a helper
 * that finds this process's name by matching its pid against the running processes that
 * ActivityManager reports.
 */
package com.vector.game.snakedzd;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.unicom.shield.UnicomApplicationWrapper;

import java.util.List;

public class CmgameApplication extends UnicomApplicationWrapper {
	@Override
	public void onCreate() {
		super.onCreate();

	}

	private String getCurrentProcessName(Context context) {
		int pid = android.os.Process.myPid();
		String process = null;
		ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// The first entry whose pid matches wins; if none matches, the method returns null.
		for (RunningAppProcessInfo processInfo : processes) {
			if (processInfo.pid == pid) {
				process = processInfo.processName;
				break;
			}
		}

		return process;
	}
}
