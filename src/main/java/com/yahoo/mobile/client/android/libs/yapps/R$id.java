package com.yahoo.mobile.client.android.libs.yapps;

/**
 * View ids used with findViewById. A mismatched value returns null or the wrong view.
 */
public final class R$id {
    public static final int HeaderRoot = 2131624258;
    public static final int headerImage = 2131624265;
    public static final int headerImageLeft = 2131624261;
    public static final int headerSubTitle = 2131624264;
    public static final int headerTitle = 2131624263;
    public static final int leftCancelButton = 2131624260;
    public static final int leftNavButton = 2131624259;
    public static final int rightCancelButton = 2131624268;
    public static final int rightNavButton = 2131624267;
    public static final int spinner = 2131624266;
    public static final int titleSubtitle = 2131624262;

    public R$id() {
    }
}
