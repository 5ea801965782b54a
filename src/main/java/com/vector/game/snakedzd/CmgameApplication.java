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

	/**
	 * Returns the name of the running process whose pid matches this one, or null when no entry
	 * matches.
	 */
	private String getCurrentProgress(Context context) {
		int pid = android.os.Process.myPid();
		String process = null;
		ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> mlist = am.getRunningAppProcesses();
		for (RunningAppProcessInfo mapinfo : mlist) {
			if (mapinfo.pid == pid) {
				process = mapinfo.processName;
				break;
			}
		}

		return process;
	}
}
