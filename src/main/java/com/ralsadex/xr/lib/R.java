package com.ralsadex.xr.lib;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int reply_entries = 0x7f030000;
        public static final int reply_values = 0x7f030001;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_icon = 0x7f080070;
    }

    public static final class raw {
        private raw() {}

        public static final int silence = 0x7f0e0000;
    }

    public static final class string {
        private string() {}

        public static final int attachment_summary_off = 0x7f0f0022;
        public static final int attachment_summary_on = 0x7f0f0023;
        public static final int attachment_title = 0x7f0f0024;
        public static final int channel_description = 0x7f0f002c;
        public static final int channel_name = 0x7f0f002d;
        public static final int messages_header = 0x7f0f003d;
        public static final int notification_content = 0x7f0f003f;
        public static final int notification_title = 0x7f0f0040;
        public static final int reply_title = 0x7f0f0042;
        public static final int signature_title = 0x7f0f0044;
        public static final int sync_header = 0x7f0f0047;
        public static final int sync_title = 0x7f0f0048;
        public static final int title_activity_settings_ui = 0x7f0f0049;
    }

    public static final class xml {
        private xml() {}

        public static final int device_filter = 0x7f120002;
        public static final int file_paths = 0x7f120003;
    }
}
