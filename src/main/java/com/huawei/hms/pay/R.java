package com.huawei.hms.pay;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int emui_color_gray_1 = 2130903048;
        public static final int emui_color_gray_10 = 2130903049;
        public static final int emui_color_gray_7 = 2130903050;
        public static final int upsdk_color_gray_1 = 2130903074;
        public static final int upsdk_color_gray_10 = 2130903075;
        public static final int upsdk_color_gray_7 = 2130903076;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_margin_l = 2130968612;
        public static final int upsdk_margin_m = 2130968613;
        public static final int upsdk_margin_xs = 2130968614;
        public static final int upsdk_master_body_2 = 2130968615;
        public static final int upsdk_master_subtitle = 2130968616;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 2131034144;
        public static final int upsdk_cancel_bg = 2131034149;
        public static final int upsdk_cancel_normal = 2131034150;
        public static final int upsdk_cancel_pressed_bg = 2131034151;
        public static final int upsdk_third_download_bg = 2131034152;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_endisable_service = 2131165184;
        public static final int upsdk_app_dl_progress_dialog = 2131165206;
        public static final int upsdk_ota_update_view = 2131165207;
    }

    public static final class string {
        private string() {
        }

        public static final int ag_sdk_cbg_root = 2131296258;
        public static final int hms_apk_not_installed_hints = 2131296297;
        public static final int hms_bindfaildlg_message = 2131296298;
        public static final int hms_bindfaildlg_title = 2131296299;
        public static final int hms_confirm = 2131296305;
        public static final int hms_is_spoof = 2131296323;
        public static final int hms_spoof_hints = 2131296325;
        public static final int upsdk_app_download_info_new = 2131296357;
        public static final int upsdk_app_download_installing = 2131296358;
        public static final int upsdk_app_size = 2131296359;
        public static final int upsdk_app_version = 2131296360;
        public static final int upsdk_appstore_install = 2131296361;
        public static final int upsdk_cancel = 2131296362;
        public static final int upsdk_checking_update_prompt = 2131296363;
        public static final int upsdk_choice_update = 2131296364;
        public static final int upsdk_detail = 2131296365;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131296366;
        public static final int upsdk_mobile_dld_warn = 2131296367;
        public static final int upsdk_no_available_network_prompt_toast = 2131296368;
        public static final int upsdk_ota_app_name = 2131296369;
        public static final int upsdk_ota_cancel = 2131296370;
        public static final int upsdk_ota_force_cancel_new = 2131296371;
        public static final int upsdk_ota_notify_updatebtn = 2131296372;
        public static final int upsdk_ota_title = 2131296373;
        public static final int upsdk_storage_utils = 2131296374;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131296375;
        public static final int upsdk_third_app_dl_install_failed = 2131296376;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131296377;
        public static final int upsdk_update_check_no_new_version = 2131296378;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_Translucent = 2131361793;
    }

    public static final class attr {
        private attr() {
        }

        public static final int allowStacking = 2130837505;
        public static final int buttonIconDimen = 2130837508;
        public static final int buttonPanelSideLayout = 2130837509;
        public static final int layout = 2130837518;
        public static final int listItemLayout = 2130837569;
        public static final int listLayout = 2130837570;
        public static final int multiChoiceItemLayout = 2130837571;
        public static final int paddingBottomNoButtons = 2130837572;
        public static final int paddingTopNoTitle = 2130837573;
        public static final int showTitle = 2130837574;
        public static final int singleChoiceItemLayout = 2130837575;
    }

    public static final class id {
        private id() {
        }

        public static final int action = 2131099650;
        public static final int alertTitle = 2131099651;
        public static final int allsize_textview = 2131099652;
        public static final int appsize_textview = 2131099653;
        public static final int buttonPanel = 2131099659;
        public static final int cancel_bg = 2131099662;
        public static final int cancel_imageview = 2131099663;
        public static final int contentPanel = 2131099665;
        public static final int content_layout = 2131099666;
        public static final int content_textview = 2131099667;
        public static final int custom = 2131099668;
        public static final int customPanel = 2131099669;
        public static final int divider = 2131099672;
        public static final int enable_service_text = 2131099674;
        public static final int message = 2131099706;
        public static final int name_layout = 2131099707;
        public static final int name_textview = 2131099708;
        public static final int none = 2131099709;
        public static final int parentPanel = 2131099714;
        public static final int scrollIndicatorDown = 2131099720;
        public static final int scrollIndicatorUp = 2131099721;
        public static final int scrollView = 2131099722;
        public static final int scroll_layout = 2131099723;
        public static final int select_dialog_listview = 2131099724;
        public static final int size_layout = 2131099725;
        public static final int spacer = 2131099728;
        public static final int textSpacerNoButtons = 2131099734;
        public static final int textSpacerNoTitle = 2131099735;
        public static final int third_app_dl_progress_text = 2131099737;
        public static final int third_app_dl_progressbar = 2131099738;
        public static final int third_app_warn_text = 2131099739;
        public static final int title = 2131099740;
        public static final int titleDividerNoCustom = 2131099741;
        public static final int title_template = 2131099742;
        public static final int topPanel = 2131099744;
        public static final int version_layout = 2131099750;
        public static final int version_textview = 2131099751;
    }
}
