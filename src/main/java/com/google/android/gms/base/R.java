package com.google.android.gms.base;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int buttonSize = 2130968671;
        public static final int circleCrop = 2130968685;
        public static final int colorScheme = 2130968703;
        public static final int imageAspectRatio = 2130968792;
        public static final int imageAspectRatioAdjust = 2130968793;
        public static final int scopeUris = 2130968989;

        private attr() {
        }
    }

    public static final class color {

        public static final int common_action_bar_splitter = 2131099759;
        public static final int common_google_signin_btn_text_dark = 2131099761;
        public static final int common_google_signin_btn_text_dark_default = 2131099762;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099763;
        public static final int common_google_signin_btn_text_dark_focused = 2131099764;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099765;
        public static final int common_google_signin_btn_text_light = 2131099766;
        public static final int common_google_signin_btn_text_light_default = 2131099767;
        public static final int common_google_signin_btn_text_light_disabled = 2131099768;
        public static final int common_google_signin_btn_text_light_focused = 2131099769;
        public static final int common_google_signin_btn_text_light_pressed = 2131099770;
        public static final int common_plus_signin_btn_text_dark = 2131099771;
        public static final int common_plus_signin_btn_text_dark_default = 2131099772;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099773;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099774;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099775;
        public static final int common_plus_signin_btn_text_light = 2131099776;
        public static final int common_plus_signin_btn_text_light_default = 2131099777;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099778;
        public static final int common_plus_signin_btn_text_light_focused = 2131099779;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099780;

        private color() {
        }
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2131230999;
        public static final int common_google_signin_btn_icon_dark = 2131231000;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131231001;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231002;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231003;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131231004;
        public static final int common_google_signin_btn_icon_light = 2131231005;
        public static final int common_google_signin_btn_icon_light_disabled = 2131231006;
        public static final int common_google_signin_btn_icon_light_focused = 2131231007;
        public static final int common_google_signin_btn_icon_light_normal = 2131231008;
        public static final int common_google_signin_btn_icon_light_pressed = 2131231009;
        public static final int common_google_signin_btn_text_dark = 2131231010;
        public static final int common_google_signin_btn_text_dark_disabled = 2131231011;
        public static final int common_google_signin_btn_text_dark_focused = 2131231012;
        public static final int common_google_signin_btn_text_dark_normal = 2131231013;
        public static final int common_google_signin_btn_text_dark_pressed = 2131231014;
        public static final int common_google_signin_btn_text_light = 2131231015;
        public static final int common_google_signin_btn_text_light_disabled = 2131231016;
        public static final int common_google_signin_btn_text_light_focused = 2131231017;
        public static final int common_google_signin_btn_text_light_normal = 2131231018;
        public static final int common_google_signin_btn_text_light_pressed = 2131231019;
        public static final int common_ic_googleplayservices = 2131231020;
        public static final int common_plus_signin_btn_icon_dark = 2131231021;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2131231022;
        public static final int common_plus_signin_btn_icon_dark_focused = 2131231023;
        public static final int common_plus_signin_btn_icon_dark_normal = 2131231024;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2131231025;
        public static final int common_plus_signin_btn_icon_light = 2131231026;
        public static final int common_plus_signin_btn_icon_light_disabled = 2131231027;
        public static final int common_plus_signin_btn_icon_light_focused = 2131231028;
        public static final int common_plus_signin_btn_icon_light_normal = 2131231029;
        public static final int common_plus_signin_btn_icon_light_pressed = 2131231030;
        public static final int common_plus_signin_btn_text_dark = 2131231031;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131231032;
        public static final int common_plus_signin_btn_text_dark_focused = 2131231033;
        public static final int common_plus_signin_btn_text_dark_normal = 2131231034;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131231035;
        public static final int common_plus_signin_btn_text_light = 2131231036;
        public static final int common_plus_signin_btn_text_light_disabled = 2131231037;
        public static final int common_plus_signin_btn_text_light_focused = 2131231038;
        public static final int common_plus_signin_btn_text_light_normal = 2131231039;
        public static final int common_plus_signin_btn_text_light_pressed = 2131231040;

        private drawable() {
        }
    }

    public static final class id {

        public static final int adjust_height = 2131296421;
        public static final int adjust_width = 2131296422;
        public static final int auto = 2131296466;
        public static final int dark = 2131296735;
        public static final int icon_only = 2131297255;
        public static final int light = 2131297948;
        public static final int none = 2131298324;
        public static final int normal = 2131298325;
        public static final int standard = 2131298790;
        public static final int wide = 2131299972;
        public static final int wrap_content = 2131299981;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361804;

        private integer() {
        }
    }

    public static final class string {
        public static final int accept = 2131689526;
        public static final int auth_google_play_services_client_facebook_display_name = 2131689552;
        public static final int auth_google_play_services_client_google_display_name = 2131689553;
        public static final int common_google_play_services_api_unavailable_text = 2131689621;
        public static final int common_google_play_services_enable_button = 2131689622;
        public static final int common_google_play_services_enable_text = 2131689623;
        public static final int common_google_play_services_enable_title = 2131689624;
        public static final int common_google_play_services_install_button = 2131689625;
        public static final int common_google_play_services_install_text_phone = 2131689626;
        public static final int common_google_play_services_install_text_tablet = 2131689627;
        public static final int common_google_play_services_install_title = 2131689628;
        public static final int common_google_play_services_invalid_account_text = 2131689629;
        public static final int common_google_play_services_invalid_account_title = 2131689630;
        public static final int common_google_play_services_network_error_text = 2131689631;
        public static final int common_google_play_services_network_error_title = 2131689632;
        public static final int common_google_play_services_notification_ticker = 2131689633;
        public static final int common_google_play_services_restricted_profile_text = 2131689634;
        public static final int common_google_play_services_restricted_profile_title = 2131689635;
        public static final int common_google_play_services_sign_in_failed_text = 2131689636;
        public static final int common_google_play_services_sign_in_failed_title = 2131689637;
        public static final int common_google_play_services_unknown_issue = 2131689638;
        public static final int common_google_play_services_unsupported_text = 2131689639;
        public static final int common_google_play_services_unsupported_title = 2131689640;
        public static final int common_google_play_services_update_button = 2131689641;
        public static final int common_google_play_services_update_text = 2131689642;
        public static final int common_google_play_services_update_title = 2131689643;
        public static final int common_google_play_services_updating_text = 2131689644;
        public static final int common_google_play_services_updating_title = 2131689645;
        public static final int common_google_play_services_wear_update_text = 2131689646;
        public static final int common_open_on_phone = 2131689647;
        public static final int common_signin_button_text = 2131689648;
        public static final int common_signin_button_text_long = 2131689649;

        private string() {
        }
    }

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = new int[]{2130968685, 2130968792, 2130968793};
        public static final int[] SignInButton = new int[]{2130968671, 2130968703, 2130968989};

        private styleable() {
        }
    }
}
