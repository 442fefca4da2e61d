package com.yahoo.mobile.client.android.snoopy;

import android.app.Application;

public class YSNSnoopy$SnoopyOptions {
	
	protected String appId;
	protected String appSecret;
	protected YSNSnoopy$YSNEnvironment environment;
	protected Application application;
	
	public YSNSnoopy$SnoopyOptions(String appId,String appSecret,YSNSnoopy$YSNEnvironment environment,Application application) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.environment = environment;
		this.application = application;
	}

	private YSNSnoopy$SnoopyOptions() {
	}

	public YSNSnoopy$SnoopyOptions setFlurryKey(String flurryKey){
		// This writes the key on the singleton, not on this options object. It must run before
		// start to take effect.
		YSNSnoopy.getInstance().flurryKey = flurryKey;
		return this;
	}

}
