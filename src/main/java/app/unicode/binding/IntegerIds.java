/*
 * Publishes named int constants for other classes to read, with no methods or other state. Most
 * fields get their value where declared and are compile-time constants, so javac copies each
 * number into any class that uses it. The three data_ fields are blank finals set in the static
 * block, so they are read from this class at run time, and the first such read triggers its
 * initialization.
 */
package app.unicode.binding;

public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int backoff_milli_seconds = 2131427331;

  public static final int bottom_sheet_slide_duration = 2131427333;

  public static final int cancel_button_image_alpha = 2131427334;

  public static final int config_tooltipAnimTime = 2131427336;

  public static final int cpb_default_max_sweep_angle = 2131427337;

  public static final int cpb_default_min_sweep_angle = 2131427338;

  /**
   * With no initializer here, this field is not a constant expression, so it cannot serve as a
   * switch case label or an annotation value. Changing its number takes effect without recompiling
   * callers, unlike abc_config_activityDefaultDur.
   */
  public static final int data_initial_load_size_hint;

  public static final int data_page_size;

  public static final int data_prefetch_distance;

  public static final int design_snackbar_text_max_lines = 2131427342;

  public static final int design_tab_indicator_anim_duration_ms = 2131427343;

  public static final int firebase_remote_config_cache_expiry = 2131427346;

  public static final int font_default_value = 2131427347;

  public static final int google_play_services_version = 2131427349;

  public static final int hide_password_duration = 2131427350;

  public static final int hl_action_search_order = 2131427351;

  public static final int maximum_attempts = 2131427353;

  public static final int mtrl_btn_anim_delay_ms = 2131427354;

  public static final int mtrl_btn_anim_duration_ms = 2131427355;

  public static final int mtrl_card_anim_delay_ms = 2131427356;

  public static final int mtrl_card_anim_duration_ms = 2131427357;

  public static final int mtrl_chip_anim_duration = 2131427358;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427359;

  public static final int okhttp_cache_size = 2131427360;

  public static final int okhttp_connection_timeout_sec = 2131427361;

  public static final int okhttp_read_timeout_sec = 2131427362;

  public static final int okhttp_write_timeout_sec = 2131427363;

  public static final int show_password_duration = 2131427365;

  public static final int status_bar_notification_info_maxnum = 2131427366;

  static {
    data_initial_load_size_hint = 2131427339;
    data_page_size = 2131427340;
    data_prefetch_distance = 2131427341;
  }
}
