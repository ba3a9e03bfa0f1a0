package com.priveto.xr.sdk;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int reply_entries = 2130903040;
        public static final int reply_values = 2130903041;

        private array() {
        }
    }

    public static final class drawable {
        public static final int notification_icon = 2131230832;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int silence = 2131623936;

        private raw() {
        }
    }

    public static final class string {
        public static final int attachment_summary_off = 2131689506;
        public static final int attachment_summary_on = 2131689507;
        public static final int attachment_title = 2131689508;
        public static final int channel_description = 2131689516;
        public static final int channel_name = 2131689517;
        public static final int messages_header = 2131689533;
        public static final int notification_content = 2131689535;
        public static final int notification_title = 2131689536;
        public static final int reply_title = 2131689538;
        public static final int signature_title = 2131689540;
        public static final int sync_header = 2131689543;
        public static final int sync_title = 2131689544;
        public static final int title_activity_settings_ui = 2131689545;

        private string() {
        }
    }

    public static final class xml {
        public static final int device_filter = 2131886082;

        private xml() {
        }
    }
}
