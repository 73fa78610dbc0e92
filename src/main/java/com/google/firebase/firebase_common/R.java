package com.google.firebase.firebase_common;

public final class R {
  private R() {}
  public static final class attr {
    private attr() {
      // Private constructor.
    }
    public static final int font = 2130968824;
    public static final int fontProviderAuthority = 2130968826;
    public static final int fontProviderCerts = 2130968827;
    public static final int fontProviderFetchStrategy = 2130968828;
    public static final int fontProviderFetchTimeout = 2130968829;
    public static final int fontProviderPackage = 2130968830;
    public static final int fontProviderQuery = 2130968831;
    public static final int fontStyle = 2130968832;
    public static final int fontWeight = 2130968834;
  }
  public static final class bool {
    private bool() {
      // Private constructor.
    }
    public static final int abc_action_bar_embed_tabs = 2131034112;
  }
  public static final class color {
    private color() {
      // Private constructor.
    }
    public static final int notification_action_color_filter = 2131099786;
    public static final int notification_icon_bg_color = 2131099787;
    public static final int notification_material_background_media_default_color = 2131099788;
    public static final int primary_text_default_material_dark = 2131099794;
    public static final int ripple_material_light = 2131099801;
    public static final int secondary_text_default_material_dark = 2131099802;
    public static final int secondary_text_default_material_light = 2131099803;
  }
  public static final class dimen {
    private dimen() {
      // Private constructor.
    }
    public static final int compat_button_inset_horizontal_material = 2131165266;
    public static final int compat_button_inset_vertical_material = 2131165267;
    public static final int compat_button_padding_horizontal_material = 2131165268;
    public static final int compat_button_padding_vertical_material = 2131165269;
    public static final int compat_control_corner_material = 2131165270;
    public static final int notification_action_icon_size = 2131165388;
    public static final int notification_action_text_size = 2131165389;
    public static final int notification_big_circle_margin = 2131165390;
    public static final int notification_content_margin_start = 2131165391;
    public static final int notification_large_icon_height = 2131165392;
    public static final int notification_large_icon_width = 2131165393;
    public static final int notification_main_column_padding_top = 2131165394;
    public static final int notification_media_narrow_margin = 2131165395;
    public static final int notification_right_icon_size = 2131165396;
    public static final int notification_right_side_padding_top = 2131165397;
    public static final int notification_small_icon_background_padding = 2131165398;
    public static final int notification_small_icon_size_as_large = 2131165399;
    public static final int notification_subtext_size = 2131165400;
    public static final int notification_top_pad = 2131165401;
    public static final int notification_top_pad_large_text = 2131165402;
  }
  public static final class drawable {
    private drawable() {
      // Private constructor.
    }
    public static final int notification_action_background = 2131230854;
    public static final int notification_bg = 2131230855;
    public static final int notification_bg_low = 2131230856;
    public static final int notification_bg_low_normal = 2131230857;
    public static final int notification_bg_low_pressed = 2131230858;
    public static final int notification_bg_normal = 2131230859;
    public static final int notification_bg_normal_pressed = 2131230860;
    public static final int notification_icon_background = 2131230861;
    public static final int notification_template_icon_bg = 2131230862;
    public static final int notification_template_icon_low_bg = 2131230863;
    public static final int notification_tile_bg = 2131230864;
    public static final int notify_panel_notification_icon_bg = 2131230865;
  }
  public static final class id {
    private id() {
      // Private constructor.
    }
    public static final int action0 = 2131296266;
    public static final int action_container = 2131296275;
    public static final int action_divider = 2131296277;
    public static final int action_image = 2131296278;
    public static final int action_text = 2131296285;
    public static final int actions = 2131296286;
    public static final int async = 2131296301;
    public static final int blocking = 2131296305;
    public static final int cancel_action = 2131296311;
    public static final int chronometer = 2131296317;
    public static final int end_padder = 2131296354;
    public static final int forever = 2131296368;
    public static final int icon = 2131296379;
    public static final int icon_group = 2131296381;
    public static final int info = 2131296385;
    public static final int italic = 2131296387;
    public static final int line1 = 2131296398;
    public static final int line3 = 2131296399;
    public static final int media_actions = 2131296410;
    public static final int normal = 2131296422;
    public static final int notification_background = 2131296423;
    public static final int notification_main_column = 2131296424;
    public static final int notification_main_column_container = 2131296425;
    public static final int right_icon = 2131296446;
    public static final int right_side = 2131296447;
    public static final int status_bar_latest_event_content = 2131296493;
    public static final int text = 2131296508;
    public static final int text2 = 2131296509;
    public static final int time = 2131296518;
    public static final int title = 2131296519;
  }
  public static final class integer {
    private integer() {
      // Private constructor.
    }
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int google_play_services_version = 2131361800;
    public static final int status_bar_notification_info_maxnum = 2131361807;
  }
  public static final class layout {
    private layout() {
      // Private constructor.
    }
    public static final int notification_action = 2131492921;
    public static final int notification_action_tombstone = 2131492922;
    public static final int notification_media_action = 2131492923;
    public static final int notification_media_cancel_action = 2131492924;
    public static final int notification_template_big_media = 2131492925;
    public static final int notification_template_big_media_custom = 2131492926;
    public static final int notification_template_big_media_narrow = 2131492927;
    public static final int notification_template_big_media_narrow_custom = 2131492928;
    public static final int notification_template_custom_big = 2131492929;
    public static final int notification_template_icon_group = 2131492930;
    public static final int notification_template_lines_media = 2131492931;
    public static final int notification_template_media = 2131492932;
    public static final int notification_template_media_custom = 2131492933;
    public static final int notification_template_part_chronometer = 2131492934;
    public static final int notification_template_part_time = 2131492935;
  }
  public static final class string {
    private string() {
      // Private constructor.
    }
    public static final int common_google_play_services_unknown_issue = 2131689535;
    public static final int status_bar_notification_info_overflow = 2131689602;
  }
  public static final class style {
    private style() {
      // Private constructor.
    }
    public static final int TextAppearance_Compat_Notification = 2131755319;
    public static final int TextAppearance_Compat_Notification_Info = 2131755320;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131755321;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755322;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755323;
    public static final int TextAppearance_Compat_Notification_Media = 2131755324;
    public static final int TextAppearance_Compat_Notification_Time = 2131755325;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131755326;
    public static final int TextAppearance_Compat_Notification_Title = 2131755327;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131755328;
    public static final int Widget_Compat_NotificationActionContainer = 2131755494;
    public static final int Widget_Compat_NotificationActionText = 2131755495;
  }
  public static final class styleable {
    private styleable() {
      // Private constructor.
    }
    public static final int[] FontFamily = { 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968824, 2130968832, 2130968833, 2130968834, 2130969187 };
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
