/*
 * Holds integer ids for boolean resources. video_manager_enable_cache gets its value in the static
 * block rather than at its declaration, so it is not a compile-time constant: other classes are
 * not compiled with the number inlined, and it cannot serve as a switch case label.
 */
package app.binding;

public final class BoolResourceIds {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_allow_stacked_button_bar = 0x7f050001;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050003;

  public static final int enable_system_alarm_service_default = 0x7f050004;

  public static final int enable_system_job_service_default = 0x7f050005;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;

  public static final int video_manager_enable_cache;

  public static final int workmanager_test_configuration = 0x7f050008;

  static {
    video_manager_enable_cache = 0x7f050007;
  }
}
