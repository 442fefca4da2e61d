package com.yahoo.mobile.client.share.ymobileminibrowser;

/**
 * Resource ids of the mini browser. Each value must equal the id in the app's resource table.
 */
public final class R {
    public static final class id {
        public static final int back_button = 0x7f0e0176;
        public static final int custom_view_container = 0x7f0e017c;
        public static final int done_button = 0x7f0e0178;
        public static final int progressBar = 0x7f0e0179;
        public static final int share_button = 0x7f0e0177;
        public static final int title = 0x7f0e0072;
        public static final int web_search_results = 0x7f0e017b;
    }

    public static final class integer {
        public static final int progressBarMaxValue = 0x7f0b000a;
    }

    public static final class layout {
        public static final int ymobile_mini_browser_layout = 0x7f03006c;
    }

    public static final class string {
        public static final int ymmb_done = 0x7f0901aa;
    }
}
