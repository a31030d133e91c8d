package androidx.viewpager;

public final class R {

    public static final class attr {
        public static int alpha = 2130968628;
        public static int font = 2130969179;
        public static int fontProviderAuthority = 2130969181;
        public static int fontProviderCerts = 2130969182;
        public static int fontProviderFetchStrategy = 2130969184;
        public static int fontProviderFetchTimeout = 2130969185;
        public static int fontProviderPackage = 2130969186;
        public static int fontProviderQuery = 2130969187;
        public static int fontStyle = 2130969189;
        public static int fontVariationSettings = 2130969190;
        public static int fontWeight = 2130969191;
        public static int ttcIndex = 2130970061;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100709;
        public static int notification_icon_bg_color = 2131100711;
        public static int ripple_material_light = 2131100741;
        public static int secondary_text_default_material_light = 2131100750;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165289;
        public static int compat_button_inset_vertical_material = 2131165290;
        public static int compat_button_padding_horizontal_material = 2131165291;
        public static int compat_button_padding_vertical_material = 2131165292;
        public static int compat_control_corner_material = 2131165293;
        public static int compat_notification_large_icon_max_height = 2131165294;
        public static int compat_notification_large_icon_max_width = 2131165295;
        public static int notification_action_icon_size = 2131166251;
        public static int notification_action_text_size = 2131166252;
        public static int notification_big_circle_margin = 2131166253;
        public static int notification_content_margin_start = 2131166254;
        public static int notification_large_icon_height = 2131166255;
        public static int notification_large_icon_width = 2131166256;
        public static int notification_main_column_padding_top = 2131166257;
        public static int notification_media_narrow_margin = 2131166258;
        public static int notification_right_icon_size = 2131166259;
        public static int notification_right_side_padding_top = 2131166260;
        public static int notification_small_icon_background_padding = 2131166261;
        public static int notification_small_icon_size_as_large = 2131166262;
        public static int notification_subtext_size = 2131166263;
        public static int notification_top_pad = 2131166264;
        public static int notification_top_pad_large_text = 2131166265;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231172;
        public static int notification_bg = 2131231173;
        public static int notification_bg_low = 2131231174;
        public static int notification_bg_low_normal = 2131231175;
        public static int notification_bg_low_pressed = 2131231176;
        public static int notification_bg_normal = 2131231177;
        public static int notification_bg_normal_pressed = 2131231178;
        public static int notification_icon_background = 2131231179;
        public static int notification_template_icon_bg = 2131231181;
        public static int notification_template_icon_low_bg = 2131231182;
        public static int notification_tile_bg = 2131231183;
        public static int notify_panel_notification_icon_bg = 2131231184;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131361863;
        public static int action_divider = 2131361865;
        public static int action_image = 2131361866;
        public static int action_text = 2131361872;
        public static int actions = 2131361873;
        public static int async = 2131361891;
        public static int blocking = 2131361909;
        public static int chronometer = 2131361938;
        public static int forever = 2131362114;
        public static int icon = 2131362137;
        public static int icon_group = 2131362138;
        public static int info = 2131362147;
        public static int italic = 2131362153;
        public static int line1 = 2131362165;
        public static int line3 = 2131362166;
        public static int normal = 2131362253;
        public static int notification_background = 2131362255;
        public static int notification_main_column = 2131362256;
        public static int notification_main_column_container = 2131362257;
        public static int right_icon = 2131362316;
        public static int right_side = 2131362317;
        public static int tag_transition_group = 2131362410;
        public static int tag_unhandled_key_event_manager = 2131362411;
        public static int tag_unhandled_key_listeners = 2131362412;
        public static int text = 2131362414;
        public static int text2 = 2131362415;
        public static int time = 2131362431;
        public static int title = 2131362432;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427403;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558536;
        public static int notification_action_tombstone = 2131558537;
        public static int notification_template_custom_big = 2131558544;
        public static int notification_template_icon_group = 2131558545;
        public static int notification_template_part_chronometer = 2131558549;
        public static int notification_template_part_time = 2131558550;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131886476;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952176;
        public static int TextAppearance_Compat_Notification_Info = 2131952177;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952179;
        public static int TextAppearance_Compat_Notification_Time = 2131952182;
        public static int TextAppearance_Compat_Notification_Title = 2131952184;
        public static int Widget_Compat_NotificationActionContainer = 2131952610;
        public static int Widget_Compat_NotificationActionText = 2131952611;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968628, 2130969306};
        public static int[] FontFamily = {2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969179, 2130969189, 2130969190, 2130969191, 2130970061};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
