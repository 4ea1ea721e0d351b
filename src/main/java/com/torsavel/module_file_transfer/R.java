package com.torsavel.module_file_transfer;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int white = 2131100421;

        private color() {
        }
    }

    public static final class drawable {
        public static int button_no_radius = 2131231171;
        public static int ic_launcher_background = 2131231199;
        public static int ic_launcher_foreground = 2131231200;
        public static int linearlayout_set = 2131231533;
        public static int localtransfersliteicon = 2131231536;
        public static int localtransfersliteicon_background = 2131231537;

        private drawable() {
        }
    }

    public static final class id {
        public static int cancel = 2131296403;
        public static int devicesList = 2131296467;
        public static int flushed = 2131296520;
        public static int promptText = 2131296745;
        public static int setDir = 2131296830;
        public static int setFile = 2131296831;
        public static int setImg = 2131296832;
        public static int setMess = 2131296833;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_file_transfer_main_layout = 2131492893;


        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689490;
        public static int ic_launcher_round = 2131689491;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }
}
