package com.bravalix.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130903327;

    public static final int fontProviderAuthority = 2130903330;

    public static final int fontProviderCerts = 2130903331;

    public static final int fontProviderFetchStrategy = 2130903332;

    public static final int fontProviderFetchTimeout = 2130903333;

    public static final int fontProviderPackage = 2130903334;

    public static final int fontProviderQuery = 2130903335;

    public static final int fontStyle = 2130903336;

    public static final int fontWeight = 2130903338;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131034254;

    public static final int notification_icon_bg_color = 2131034255;

    public static final int ripple_material_light = 2131034267;

    public static final int secondary_text_default_material_light = 2131034269;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131100394;

    public static final int compat_button_inset_vertical_material = 2131100395;

    public static final int compat_button_padding_horizontal_material = 2131100396;

    public static final int compat_button_padding_vertical_material = 2131100397;

    public static final int compat_control_corner_material = 2131100398;

    public static final int notification_action_icon_size = 2131100519;

    public static final int notification_action_text_size = 2131100520;

    public static final int notification_big_circle_margin = 2131100521;

    public static final int notification_content_margin_start = 2131100522;

    public static final int notification_large_icon_height = 2131100523;

    public static final int notification_large_icon_width = 2131100524;

    public static final int notification_main_column_padding_top = 2131100525;

    public static final int notification_media_narrow_margin = 2131100526;

    public static final int notification_right_icon_size = 2131100527;

    public static final int notification_right_side_padding_top = 2131100528;

    public static final int notification_small_icon_background_padding = 2131100529;

    public static final int notification_small_icon_size_as_large = 2131100530;

    public static final int notification_subtext_size = 2131100531;

    public static final int notification_top_pad = 2131100532;

    public static final int notification_top_pad_large_text = 2131100533;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131165366;

    public static final int notification_bg = 2131165367;

    public static final int notification_bg_low = 2131165368;

    public static final int notification_bg_low_normal = 2131165369;

    public static final int notification_bg_low_pressed = 2131165370;

    public static final int notification_bg_normal = 2131165371;

    public static final int notification_bg_normal_pressed = 2131165372;

    public static final int notification_icon_background = 2131165373;

    public static final int notification_template_icon_bg = 2131165374;

    public static final int notification_template_icon_low_bg = 2131165375;

    public static final int notification_tile_bg = 2131165376;

    public static final int notify_panel_notification_icon_bg = 2131165377;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131230751;

    public static final int action_divider = 2131230753;

    public static final int action_image = 2131230754;

    public static final int action_text = 2131230761;

    public static final int actions = 2131230762;

    public static final int async = 2131230774;

    public static final int blocking = 2131230780;

    public static final int chronometer = 2131230810;

    public static final int forever = 2131230859;

    public static final int icon = 2131230876;

    public static final int icon_group = 2131230877;

    public static final int info = 2131230890;

    public static final int italic = 2131230894;

    public static final int line1 = 2131230904;

    public static final int line3 = 2131230905;

    public static final int normal = 2131230943;

    public static final int notification_background = 2131230944;

    public static final int notification_main_column = 2131230945;

    public static final int notification_main_column_container = 2131230946;

    public static final int right_icon = 2131230975;

    public static final int right_side = 2131230976;

    public static final int text = 2131231047;

    public static final int text2 = 2131231048;

    public static final int time = 2131231059;

    public static final int title = 2131231063;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131296272;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131427410;

    public static final int notification_action_tombstone = 2131427411;

    public static final int notification_template_custom_big = 2131427418;

    public static final int notification_template_icon_group = 2131427419;

    public static final int notification_template_part_chronometer = 2131427423;

    public static final int notification_template_part_time = 2131427424;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131623979;

    public static final int status_bar_notification_info_overflow = 2131624048;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131689803;

    public static final int TextAppearance_Compat_Notification_Info = 2131689804;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131689806;

    public static final int TextAppearance_Compat_Notification_Time = 2131689809;

    public static final int TextAppearance_Compat_Notification_Title = 2131689811;

    public static final int Widget_Compat_NotificationActionContainer = 2131689995;

    public static final int Widget_Compat_NotificationActionText = 2131689996;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335 };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903327, 2130903336, 2130903337, 2130903338, 2130903749 };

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
