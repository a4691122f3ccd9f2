package com.zallerio.recyclerlibrary;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int action_divider = 2131296402;
        public static final int follow = 2131297110;
        public static final int forever = 2131297112;
        public static final int tv_error_try = 2131299092;
        public static final int info = 2131297371;
        public static final int line1 = 2131297950;
        public static final int line3 = 2131297952;
        public static final int refresh_bottom = 2131298500;
        public static final int refresh_none = 2131298508;
        public static final int refresh_top = 2131298511;
        public static final int refresh_time = 2131298510;
        public static final int refresh_loading_layout = 2131298507;
        public static final int indicator = 2131297370;
        public static final int refresh_hint_info = 2131298505;
        public static final int refresh_error_text = 2131298504;
        public static final int iv_indicator = 2131297667;
        public static final int refresh_both = 2131298499;
        public static final int chronometer = 2131296688;
        public static final int click = 2131296693;
        public static final int refresh_error_layout = 2131298503;
        public static final int refresh_text = 2131298509;
        public static final int flip = 2131297085;

        public static final int progress = 2131298389;
        public static final int refresh_click_view = 2131298501;

        public static final int refresh_complete_layout = 2131298502;

        public static final int footer_progressbar = 2131297111;
        public static final int item_touch_helper_previous_elevation = 2131297568;

        public static final int single_choice = 2131298759;
        public static final int multi_choice = 2131298308;
        public static final int overlap = 2131298355;
        public static final int normal = 2131298325;

        public static final int rectangle_choice = 2131298497;

        public static final int scroll = 2131298698;
        public static final int action_image = 2131296403;

        public static final int action_text = 2131296409;
        public static final int actions = 2131296410;
        public static final int async = 2131296454;
        public static final int blocking = 2131296477;

        public static final int time = 2131298862;
        public static final int icon = 2131297253;
        public static final int icon_group = 2131297254;

        public static final int italic = 2131297465;
        public static final int right_icon = 2131298552;
        public static final int right_side = 2131298555;
        public static final int action_container = 2131296400;
        public static final int text = 2131298826;

        public static final int title = 2131298866;
        public static final int text2 = 2131298827;
        public static final int notification_main_column_container = 2131298328;
        public static final int notification_background = 2131298326;
        public static final int front = 2131297176;
        public static final int material = 2131298276;
        public static final int display = 2131296837;
        public static final int notification_main_column = 2131298327;

        private id() {
        }
    }


    public static final class attr {
        public static final int pv_divideHorizontalPadding = 2130772354;

        public static final int pv_divideVerticalPadding = 2130772355;
        public static final int pv_listDivideHeight = 2130772357;
        public static final int pv_choiceMode = 2130772353;

        public static final int font = 2130772158;
        public static final int fontProviderAuthority = 2130772160;
        public static final int fontProviderCerts = 2130772161;
        public static final int fontProviderFetchStrategy = 2130772162;
        public static final int fontProviderFetchTimeout = 2130772163;
        public static final int fontProviderPackage = 2130772164;
        public static final int fontProviderQuery = 2130772165;
        public static final int fontStyle = 2130772166;
        public static final int fontWeight = 2130772167;
        public static final int pv_listDivide = 2130772356;
        public static final int pull_resistance = 2130772351;
        public static final int pull_refreshMode = 2130772350;
        public static final int pull_containerResourceId = 2130772344;
        public static final int pull_displayResourceId = 2130772345;
        public static final int pull_duration = 2130772346;
        public static final int pull_headerStrategy = 2130772347;
        public static final int pull_headerType = 2130772348;
        public static final int layoutManager = 2130772200;
        public static final int pull_pullMaxSize = 2130772349;
        public static final int refresh_errorHint = 2130772367;
        public static final int pv_choiceBackground = 2130772352;
        public static final int refresh_textSize = 2130772372;
        public static final int refresh_footerHeight = 2130772368;
        public static final int refresh_retry = 2130772369;
        public static final int refresh_retryItemSelector = 2130772370;
        public static final int refresh_textColor = 2130772371;
        public static final int reverseLayout = 2130772375;

        public static final int refresh_clickTextHint = 2130772366;

        public static final int fastScrollEnabled = 2130772153;
        public static final int fastScrollHorizontalThumbDrawable = 2130772154;
        public static final int fastScrollHorizontalTrackDrawable = 2130772155;
        public static final int fastScrollVerticalThumbDrawable = 2130772156;
        public static final int fastScrollVerticalTrackDrawable = 2130772157;
        public static final int stackFromEnd = 2130772407;
        public static final int spanCount = 2130772401;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {

        public static final int white = 2131099970;
        public static final int black = 2131099690;

        public static final int blue = 2131099695;
        public static final int notification_icon_bg_color = 2131099903;
        public static final int secondary_text_default_material_light = 2131099933;
        public static final int notification_action_color_filter = 2131099902;
        public static final int dark_blue = 2131099786;

        public static final int red = 2131099928;
        public static final int transparent = 2131099958;

        public static final int ripple_material_light = 2131099931;

        public static final int orange = 2131099905;
        public static final int app_bg = 2131099674;
        public static final int brown = 2131099704;
        public static final int dark_gray = 2131099787;
        public static final int dark_red = 2131099791;
        public static final int divide = 2131099809;
        public static final int gray = 2131099818;
        public static final int green = 2131099849;
        public static final int light_black = 2131099864;
        public static final int light_green = 2131099867;
        public static final int light_yellow = 2131099871;
        public static final int line_border = 2131099874;
        public static final int lt_gray = 2131099876;
        public static final int yellow = 2131099976;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689549;

        public static final int listview_header_hint_release = 2131689851;

        public static final int listview_header_last_time = 2131689852;

        public static final int loading = 2131689860;

        public static final int pull_to_refresh_complete = 2131690011;

        public static final int pull_to_refresh_pull = 2131690016;
        public static final int pull_to_refresh_retry = 2131690022;
        public static final int refreshing = 2131690044;
        public static final int load_complete = 2131689858;
        public static final int pull_to_refresh_refreshing = 2131690018;

        public static final int listview_loading = 2131689853;
        public static final int pull_to_refresh_loading = 2131690015;
        public static final int pull_to_refresh_time_first = 2131690024;
        public static final int check_net_info = 2131689604;

        public static final int pull_to_refresh_check_network = 2131690010;
        public static final int look = 2131689871;
        public static final int load_error = 2131689859;
        public static final int nomore_loading = 2131689912;
        public static final int click_load_more = 2131689617;
        public static final int listview_header_hint_normal = 2131689850;
        public static final int pull_to_refresh_release = 2131690020;
        public static final int pull_to_refresh_time = 2131690023;
        public static final int re_try = 2131690039;
        public static final int refresh_done = 2131690043;
        public static final int status_bar_notification_info_overflow = 2131690120;

        private string() {
        }
    }


    public static final class dimen {
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166951;
        public static final int notification_subtext_size = 2131166967;
        public static final int notification_top_pad_large_text = 2131166969;
        public static final int notification_small_icon_size_as_large = 2131166966;
        public static final int notification_large_icon_width = 2131166960;

        public static final int notification_action_icon_size = 2131166955;
        public static final int notification_main_column_padding_top = 2131166961;
        public static final int notification_big_circle_margin = 2131166957;
        public static final int notification_right_side_padding_top = 2131166964;
        public static final int notification_large_icon_height = 2131166959;
        public static final int fastscroll_default_thickness = 2131166932;
        public static final int notification_content_margin_start = 2131166958;

        public static final int fastscroll_margin = 2131166933;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166950;
        public static final int notification_action_text_size = 2131166956;
        public static final int notification_right_icon_size = 2131166963;

        public static final int compat_button_inset_vertical_material = 2131166887;
        public static final int compat_button_padding_horizontal_material = 2131166888;
        public static final int compat_button_padding_vertical_material = 2131166889;
        public static final int fastscroll_minimum_range = 2131166934;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166952;
        public static final int compat_button_inset_horizontal_material = 2131166886;
        public static final int notification_small_icon_background_padding = 2131166965;
        public static final int notification_top_pad = 2131166968;
        public static final int compat_control_corner_material = 2131166890;
        public static final int notification_media_narrow_margin = 2131166962;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int notification_template_part_chronometer = 2131428249;
        public static final int notification_template_icon_group = 2131428245;

        public static final int header_indicator_layout = 2131427890;
        public static final int header_flip_layout = 2131427889;

        public static final int notification_template_part_time = 2131428250;

        public static final int notification_template_custom_big = 2131428244;
        public static final int list_footer = 2131428230;
        public static final int notification_action = 2131428236;
        public static final int notification_action_tombstone = 2131428237;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int notification_bg = 2131231130;
        public static final int notification_bg_low_normal = 2131231132;
        public static final int notification_bg_low = 2131231131;
        public static final int notification_action_background = 2131231129;
        public static final int notification_icon_background = 2131231136;
        public static final int notification_bg_normal_pressed = 2131231135;

        public static final int notification_template_icon_bg = 2131231137;

        public static final int notification_template_icon_low_bg = 2131231138;

        public static final int notification_tile_bg = 2131231139;

        public static final int notification_bg_low_pressed = 2131231133;
        public static final int notification_bg_normal = 2131231134;
        public static final int notify_panel_notification_icon_bg = 2131231140;
        public static final int btn_retry_selector = 2131230941;
        public static final int refresh_flip = 2131231142;
        public static final int refresh_indicator = 2131231143;

        private drawable() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755014;

        public static final int Widget_Compat_NotificationActionContainer = 2131755436;

        public static final int Widget_Compat_NotificationActionText = 2131755437;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755309;

        public static final int TextAppearance_Compat_Notification_Info = 2131755307;

        public static final int TextAppearance_Compat_Notification_Title = 2131755314;

        public static final int TextAppearance_Compat_Notification_Time = 2131755312;

        public static final int TextAppearance_Compat_Notification = 2131755306;

        private style() {
        }
    }


    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131361825;

        private integer() {
        }
    }

    public static final class styleable {

        public static final int[] FontFamily = {
            2130772160, 2130772161, 2130772162, 2130772163,
                2130772164, 2130772165
        };
        public static final int[] FontFamilyFont = {
            2130772158, 2130772166, 2130772167
        };
        public static final int[] PullToRefreshLayout = {
            2130772344, 2130772345, 2130772346, 2130772347, 2130772348, 2130772349,
                2130772350, 2130772351
        };
        public static final int[] PullToRefreshRecyclerView = {
            2130772352, 2130772353, 2130772354, 2130772355, 2130772356, 2130772357
        };
        public static final int[] RecyclerView = {
            16842948, 16842993, 2130772153, 2130772154, 2130772155, 2130772156,
            2130772157, 2130772200, 2130772375, 2130772401, 2130772407
        };
        public static final int PullToRefreshRecyclerView_pv_choiceBackground = 0x00000000;
        public static final int PullToRefreshRecyclerView_pv_choiceMode = 0x00000001;
        public static final int PullToRefreshRecyclerView_pv_divideHorizontalPadding = 0x00000002;
        public static final int PullToRefreshRecyclerView_pv_divideVerticalPadding = 0x00000003;
        public static final int PullToRefreshRecyclerView_pv_listDivide = 0x00000004;
        public static final int PullToRefreshRecyclerView_pv_listDivideHeight = 0x00000005;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_fastScrollEnabled = 0x00000002;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
        public static final int RecyclerView_layoutManager = 0x00000007;
        public static final int RecyclerView_reverseLayout = 0x00000008;
        public static final int RecyclerView_spanCount = 0x00000009;
        public static final int RecyclerView_stackFromEnd = 0x0000000a;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int PullToRefreshLayout_pull_containerResourceId = 0x00000000;
        public static final int PullToRefreshLayout_pull_displayResourceId = 0x00000001;
        public static final int PullToRefreshLayout_pull_duration = 0x00000002;
        public static final int PullToRefreshLayout_pull_headerStrategy = 0x00000003;
        public static final int PullToRefreshLayout_pull_headerType = 0x00000004;
        public static final int PullToRefreshLayout_pull_pullMaxSize = 0x00000005;
        public static final int PullToRefreshLayout_pull_refreshMode = 0x00000006;
        public static final int PullToRefreshLayout_pull_resistance = 0x00000007;

        private styleable() {
        }
    }

}
