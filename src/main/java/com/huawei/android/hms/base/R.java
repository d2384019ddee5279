package com.huawei.android.hms.base;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2130903048;
        public static final int emui_color_gray_10 = 2130903049;
        public static final int emui_color_gray_7 = 2130903050;
    }

    public static final class id {
        private id() {
        }

        public static final int enable_service_text = 2131099674;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131165184;
    }

    public static final class string {
        private string() {
        }

        public static final int hms_apk_not_installed_hints = 2131296297;
        public static final int hms_bindfaildlg_message = 2131296298;
        public static final int hms_bindfaildlg_title = 2131296299;
        public static final int hms_confirm = 2131296305;
        public static final int hms_is_spoof = 2131296323;
        public static final int hms_spoof_hints = 2131296325;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_Translucent = 2131361793;
    }
}
