package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968839;
        public static final int fontProviderAuthority = 2130968841;
        public static final int fontProviderCerts = 2130968842;
        public static final int fontProviderFetchStrategy = 2130968843;
        public static final int fontProviderFetchTimeout = 2130968844;
        public static final int fontProviderPackage = 2130968845;
        public static final int fontProviderQuery = 2130968846;
        public static final int fontStyle = 2130968847;
        public static final int fontWeight = 2130968849;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099904;
        public static final int notification_icon_bg_color = 2131099905;
        public static final int ripple_material_light = 2131099944;
        public static final int secondary_text_default_material_light = 2131099955;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int notification_action_icon_size = 2131165454;
        public static final int notification_action_text_size = 2131165455;
        public static final int notification_big_circle_margin = 2131165456;
        public static final int notification_content_margin_start = 2131165457;
        public static final int notification_large_icon_height = 2131165458;
        public static final int notification_large_icon_width = 2131165459;
        public static final int notification_main_column_padding_top = 2131165460;
        public static final int notification_media_narrow_margin = 2131165461;
        public static final int notification_right_icon_size = 2131165462;
        public static final int notification_right_side_padding_top = 2131165463;
        public static final int notification_small_icon_background_padding = 2131165464;
        public static final int notification_small_icon_size_as_large = 2131165465;
        public static final int notification_subtext_size = 2131165466;
        public static final int notification_top_pad = 2131165467;
        public static final int notification_top_pad_large_text = 2131165468;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230964;
        public static final int notification_bg = 2131230965;
        public static final int notification_bg_low = 2131230966;
        public static final int notification_bg_low_normal = 2131230967;
        public static final int notification_bg_low_pressed = 2131230968;
        public static final int notification_bg_normal = 2131230969;
        public static final int notification_bg_normal_pressed = 2131230970;
        public static final int notification_icon_background = 2131230971;
        public static final int notification_template_icon_bg = 2131230972;
        public static final int notification_template_icon_low_bg = 2131230973;
        public static final int notification_tile_bg = 2131230974;
        public static final int notify_panel_notification_icon_bg = 2131230975;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296384;
        public static final int action_divider = 2131296386;
        public static final int action_image = 2131296387;
        public static final int action_text = 2131296393;
        public static final int actions = 2131296394;
        public static final int async = 2131296402;
        public static final int blocking = 2131296407;
        public static final int chronometer = 2131296451;
        public static final int dataBinding = 2131296469;
        public static final int forever = 2131296526;
        public static final int icon = 2131296544;
        public static final int icon_group = 2131296545;
        public static final int info = 2131296567;
        public static final int italic = 2131296569;
        public static final int line1 = 2131296601;
        public static final int line3 = 2131296602;
        public static final int normal = 2131296682;
        public static final int notification_background = 2131296683;
        public static final int notification_main_column = 2131296684;
        public static final int notification_main_column_container = 2131296685;
        public static final int right_icon = 2131296731;
        public static final int right_side = 2131296732;
        public static final int text = 2131296808;
        public static final int text2 = 2131296809;
        public static final int time = 2131296833;
        public static final int title = 2131296835;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361808;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131493031;
        public static final int notification_action_tombstone = 2131493032;
        public static final int notification_template_custom_big = 2131493039;
        public static final int notification_template_icon_group = 2131493040;
        public static final int notification_template_part_chronometer = 2131493044;
        public static final int notification_template_part_time = 2131493045;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131755185;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131820855;
        public static final int TextAppearance_Compat_Notification_Info = 2131820856;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820858;
        public static final int TextAppearance_Compat_Notification_Time = 2131820861;
        public static final int TextAppearance_Compat_Notification_Title = 2131820863;
        public static final int Widget_Compat_NotificationActionContainer = 2131821032;
        public static final int Widget_Compat_NotificationActionText = 2131821033;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
            2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968839, 2130968847, 2130968848,
            2130968849, 2130969379
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
