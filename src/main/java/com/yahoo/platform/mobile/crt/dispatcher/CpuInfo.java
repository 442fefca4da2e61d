/*
 * Counts CPU cores by running cat on /proc/cpuinfo and counting the lines that contain processor.
 * The result is cached in a static field and clamped to the range 1 to 4, so callers always get a
 * usable positive count.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class CpuInfo {

	private static int cpuCount = 0;

	public static int getCpuCount() {
		// Zero means the count has not been detected yet. Detection always leaves at least 1, so
		// later calls reuse the cached value.
		if (cpuCount == 0) {
			detectCpuCount();
		}

		Log.d("CPUInfo", "getCPUQuantity() : " + cpuCount);

		return cpuCount;
	}

	@SuppressWarnings("resource")
	private static void detectCpuCount() {
		ProcessBuilder cmd;
		Process process = null;
		try {
			String[] strCpuInfoCmd = new String[] { "/system/bin/cat", "/proc/cpuinfo" };
			cmd = new ProcessBuilder(strCpuInfoCmd);

			process = cmd.start();
			InputStream inputStream = process.getInputStream();
			BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 1024);

			String CpuInfoStr;

			while ((CpuInfoStr = in.readLine()) != null) {

				Log.d("CPUInfo", "getCPUInfo() : " + CpuInfoStr);

				if (CpuInfoStr.toLowerCase().indexOf("processor") > -1) {
					cpuCount++;
				}
			}

			in.close();

		} catch (IOException e) {
			Log.e("CPUInfo", "getCPUInfo() : exception : " + e);
		} finally {
			// Destroying the process closes its streams, the reader's included.
			if (process != null) {
				process.destroy();
			}
			// Example: a read failure or no matching lines gives 1, and eight matching lines give
			// 4.
			if (cpuCount == 0) {
				cpuCount = 1;
			} else if (cpuCount > 4) {
				cpuCount = 4;
			}
		}
	}
}
