package com.yahoo.android.sharing;

/**
 * String ids used by the share dialog and its targets: the copy target's label and toast, and the
 * package names and labels of the apps the list ranks or offers when missing.
 */
public final class ShareStringIds {
	public static final int sharing_copy = 0x7f0901a0;
	public static final int sharing_copy_toast = 0x7f0901a1;
	public static final int sharing_facebook_package = 0x7f0901a2;
	public static final int sharing_facebook_app_name = 0x7f0901a3;
	public static final int sharing_tumblr_package = 0x7f0901a4;
	public static final int sharing_twitter_package = 0x7f0901a5;
	public static final int sharing_flickr_package = 0x7f0901a6;
	public static final int sharing_yahoo_mail_package = 0x7f0901a7;
	public static final int sharing_yahoo_mail_app_name = 0x7f0901a8;
	public static final int sharing_yahoo_mail_tracking_name = 0x7f0901a9;
}
