package com.taltenex.adapter;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 2131099680;
        public static final int purple_200 = 2131099729;
        public static final int purple_500 = 2131099730;
        public static final int purple_700 = 2131099731;
        public static final int teal_200 = 2131099745;
        public static final int teal_700 = 2131099746;
        public static final int white = 2131099749;
    }
    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 2131230823;
        public static final int ic_launcher_foreground = 2131230824;
    }
    public static final class id {
        private id() {}

        public static final int ffff = 2131296358;
    }

    public static final class layout {
        private layout() {}

        public static final int layout = 2131492899;
        public static final int presentation_test = 2131492931;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558402;
        public static final int ic_launcher_round = 2131558403;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 2131689505;
    }
    public static final class style {
        private style() {}

        public static final int NoAnimation = 2131755172;
        public static final int Theme_Invisible = 2131755313;
    }
    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int device_filter = 2131886082;
    }
}
