package org.quamerex.level;

/**
 * Wrapper class for all generated resource classes
 */
public final class R {
  private R() {}

  public static final class id {
    public static int menu_about = 0x7f090180;

    public static int menu_calibrate = 0x7f090181;

    public static int menu_ruler = 0x7f090182;

    public static int menu_settings = 0x7f090183;

    public static int main_layout = 0x7f090165;

    public static int main_levelView = 0x7f090166;

    private id() {}
  }

  public static final class string {
    public static int angle = 0x7f120022;

    public static int angle_summary = 0x7f120023;

    public static int calibrate = 0x7f120031;

    public static int calibrate_failed = 0x7f120032;

    public static int calibrate_info = 0x7f120033;

    public static int calibrate_message = 0x7f120034;

    public static int calibrate_restored = 0x7f120035;

    public static int calibrate_saved = 0x7f120036;

    public static int calibrate_title = 0x7f120037;

    public static int inclination = 0x7f12005d;

    public static int inclination_summary = 0x7f12005e;

    public static int lock_info = 0x7f120198;

    public static int name = 0x7f1201f9;

    public static int not_supported = 0x7f120201;

    public static int prefKey_displayType = 0x7f12021a;

    public static int prefKey_displayType_angle = 0x7f12021b;

    public static int prefKey_displayType_inclination = 0x7f12021c;

    public static int prefKey_enableSound = 0x7f12021d;

    public static int prefKey_lockOrientation = 0x7f12021e;

    public static int prefKey_showAngle = 0x7f12021f;

    public static int prefKey_viscosity = 0x7f120220;

    public static int prefKey_viscosity_high = 0x7f120221;

    public static int prefKey_viscosity_low = 0x7f120222;

    public static int prefKey_viscosity_medium = 0x7f120223;

    public static int preference_display_type = 0x7f120225;

    public static int preference_lock = 0x7f120226;

    public static int preference_lock_summary = 0x7f120227;

    public static int preference_show_angle = 0x7f120228;

    public static int preference_show_angle_summary = 0x7f120229;

    public static int preference_sound = 0x7f12022a;

    public static int preference_sound_summary = 0x7f12022b;

    public static int preference_viscosity = 0x7f12022c;

    public static int preferences = 0x7f12022d;

    public static int reset = 0x7f12027d;

    public static int toggle_mode = 0x7f12028e;

    public static int viscosity_high = 0x7f1202d8;

    public static int viscosity_high_summary = 0x7f1202d9;

    public static int viscosity_low = 0x7f1202da;

    public static int viscosity_low_summary = 0x7f1202db;

    public static int viscosity_medium = 0x7f1202dc;

    public static int viscosity_medium_summary = 0x7f1202dd;

    private string() {}
  }

  public static final class style {
    public static int LevelTheme = 0x7f130138;

    private style() {}
  }

  public static final class array {
    public static int pref_displayTypes_options = 0x7f030000;

    public static int pref_displayTypes_values = 0x7f030001;

    public static int pref_viscosity_options = 0x7f030002;

    public static int pref_viscosity_values = 0x7f030003;

    private array() {}
  }

  public static final class xml {
    public static int preferences = 0x7f150007;

    private xml() {}
  }

  public static final class dimen {
    public static int arrow_padding = 0x7f070052;

    public static int bubble_border = 0x7f070053;

    public static int display_border = 0x7f070092;

    public static int display_gap = 0x7f070093;

    public static int display_padding = 0x7f070094;

    public static int info_text = 0x7f07009f;

    public static int lcd_text = 0x7f0700a3;

    public static int level_border_height = 0x7f0700a4;

    public static int level_border_width = 0x7f0700a5;

    public static int lock_text = 0x7f0700a6;

    public static int marker_thickness = 0x7f0701cd;

    public static int sensor_gap = 0x7f0702d2;

    private dimen() {}
  }

  public static final class raw {
    public static int bip = 0x7f110001;

    private raw() {}
  }

  public static final class integer {
    public static int bip_rate = 0x7f0a0003;

    public static int frame_rate = 0x7f0a0009;

    private integer() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int bubble_center = 0x7f060035;

    public static int display_border = 0x7f060084;

    public static int display_dark = 0x7f060085;

    public static int display_reflect = 0x7f060086;

    public static int green = 0x7f060090;

    public static int ic_launcher_background = 0x7f060098;

    public static int lcd_back = 0x7f060099;

    public static int lcd_front = 0x7f06009a;

    public static int level_border = 0x7f06009b;

    public static int level_border_reflect = 0x7f06009c;

    public static int level_liquid_dark = 0x7f06009d;

    public static int level_liquid_reflect = 0x7f06009e;

    public static int lock_back = 0x7f06009f;

    public static int lock_front = 0x7f0600a0;

    public static int marker_dark = 0x7f0601f0;

    public static int marker_reflect = 0x7f0601f1;

    public static int marker_stroke = 0x7f0601f2;

    public static int semitranslucent = 0x7f0602f0;

    public static int silver = 0x7f0602f1;

    public static int translucent = 0x7f0602fa;

    public static int violet = 0x7f060304;

    public static int white = 0x7f060305;

    private color() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0012;

    public static int return_page = 0x7f0f0038;

    private mipmap() {}
  }

  public static final class drawable {
    public static int baseline_height_black_24dp = 0x7f0801b2;

    public static int bubble = 0x7f0801c0;

    public static int display = 0x7f0801cc;

    public static int ic_bubble = 0x7f0801d7;

    public static int ic_calibrate = 0x7f0801d8;

    public static int ic_coarse = 0x7f0801db;

    public static int ic_fine = 0x7f0801dc;

    public static int ic_info = 0x7f0801dd;

    public static int ic_launcher_foreground = 0x7f0801e0;

    public static int ic_launcher_monochrome = 0x7f0801e1;

    public static int ic_reset = 0x7f0801f0;

    public static int ic_ruler = 0x7f0801f1;

    public static int ic_settings = 0x7f0801f3;

    public static int level_1d = 0x7f08032a;

    public static int level_2d = 0x7f08032b;

    public static int marker_1d = 0x7f08033d;

    public static int marker_2d = 0x7f08033e;

    private drawable() {}
  }

  public static final class menu {
    public static int main = 0x7f0e0000;

    private menu() {}
  }

  public static final class layout {
    public static int activity_level_layout = 0x7f0c001f;

    private layout() {}
  }
}
