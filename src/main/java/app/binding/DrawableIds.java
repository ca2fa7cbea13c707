/*
 * Maps each name to a fixed int through public static final fields, and nothing more: there are no
 * methods, and the fields are only ever read. Most fields are set in their declarations with
 * literal values, so they are compile-time constants that javac copies into each class that reads
 * them. Eight are declared blank and get their values in the static initializer at the end, so
 * reads of those go through this class at runtime. In declaration order, the static ones included,
 * every value is strictly greater than the one before it, so no two names share a value.
 */
package app.binding;

/**
 * Declared final with no constructor written, so Java supplies a public no-argument one. The class
 * can be instantiated even though it has no instance state, but it cannot be subclassed, and its
 * fields are reached through the class name.
 */
public final class DrawableIds {

  /**
   * This is the first run of literal fields. From here to abc_vector_test the values rise by
   * exactly one per line, from 2131230727 to 2131230812, over 86 fields. Each literal is inlined
   * where it is read, so editing a value here does not change class files already compiled against
   * the old one, and they must be rebuilt as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_star_black_16dp = 2131230760;
  public static final int abc_ic_star_black_36dp = 2131230761;
  public static final int abc_ic_star_black_48dp = 2131230762;
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  public static final int abc_ic_voice_search_api_material = 2131230766;
  public static final int abc_item_background_holo_dark = 2131230767;
  public static final int abc_item_background_holo_light = 2131230768;
  public static final int abc_list_divider_material = 2131230769;
  public static final int abc_list_divider_mtrl_alpha = 2131230770;
  public static final int abc_list_focused_holo = 2131230771;
  public static final int abc_list_longpressed_holo = 2131230772;
  public static final int abc_list_pressed_holo_dark = 2131230773;
  public static final int abc_list_pressed_holo_light = 2131230774;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  public static final int abc_list_selector_holo_dark = 2131230779;
  public static final int abc_list_selector_holo_light = 2131230780;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
  public static final int abc_popup_background_mtrl_mult = 2131230782;
  public static final int abc_ratingbar_indicator_material = 2131230783;
  public static final int abc_ratingbar_material = 2131230784;
  public static final int abc_ratingbar_small_material = 2131230785;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  public static final int abc_seekbar_thumb_material = 2131230791;
  public static final int abc_seekbar_tick_mark_material = 2131230792;
  public static final int abc_seekbar_track_material = 2131230793;
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;
  public static final int abc_spinner_textfield_background_material = 2131230795;
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
  public static final int abc_textfield_search_material = 2131230811;
  public static final int abc_vector_test = 2131230812;
  /**
   * This is a blank final, not a constant variable: it has no initializer and takes 2131230814
   * from the static block. Other classes therefore read the field at runtime, and the first such
   * read makes the JVM initialize this class. Unlike the literal fields, it cannot serve as a
   * switch case label or an annotation element value.
   */
  public static final int arrow_collapse;
  /**
   * Uses the same blank-final pattern as arrow_collapse and is set to 2131230815 in the static
   * block, the slot just after it, so the ascending order holds.
   */
  public static final int arrow_expand;
  /**
   * Values resume at 2131230816, one above the value the static block gives arrow_expand.
   */
  public static final int avd_hide_password = 2131230816;
  public static final int avd_show_password = 2131230817;
  /**
   * The sequence skips 2131230818 through 2131230822 and continues in steps of one, from
   * 2131230823 to 2131230830.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230823;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230824;
  public static final int btn_checkbox_unchecked_mtrl = 2131230825;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230826;
  public static final int btn_radio_off_mtrl = 2131230827;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230828;
  public static final int btn_radio_on_mtrl = 2131230829;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230830;
  /**
   * Steps of one again, from 2131230832 to 2131230850, across these nineteen fields.
   */
  public static final int common_full_open_on_phone = 2131230832;
  public static final int common_google_signin_btn_icon_dark = 2131230833;
  public static final int common_google_signin_btn_icon_dark_focused = 2131230834;
  public static final int common_google_signin_btn_icon_dark_normal = 2131230835;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230836;
  public static final int common_google_signin_btn_icon_disabled = 2131230837;
  public static final int common_google_signin_btn_icon_light = 2131230838;
  public static final int common_google_signin_btn_icon_light_focused = 2131230839;
  public static final int common_google_signin_btn_icon_light_normal = 2131230840;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230841;
  public static final int common_google_signin_btn_text_dark = 2131230842;
  public static final int common_google_signin_btn_text_dark_focused = 2131230843;
  public static final int common_google_signin_btn_text_dark_normal = 2131230844;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230845;
  public static final int common_google_signin_btn_text_disabled = 2131230846;
  public static final int common_google_signin_btn_text_light = 2131230847;
  public static final int common_google_signin_btn_text_light_focused = 2131230848;
  public static final int common_google_signin_btn_text_light_normal = 2131230849;
  public static final int common_google_signin_btn_text_light_normal_background = 2131230850;
  /**
   * Six consecutive values, 2131230857 to 2131230862.
   */
  public static final int design_bottom_navigation_item_background = 2131230857;
  public static final int design_fab_background = 2131230858;
  public static final int design_ic_visibility = 2131230859;
  public static final int design_ic_visibility_off = 2131230860;
  public static final int design_password_eye = 2131230861;
  public static final int design_snackbar_background = 2131230862;
  /**
   * Starts a run of 29 consecutive values, 2131230864 through 2131230892, that includes the two
   * blank finals below. Their static values, 2131230865 and 2131230866, are exactly what keeps the
   * run unbroken.
   */
  public static final int exo_controls_fastforward = 2131230864;
  /**
   * A blank final assigned in the static block. Reading it from another class forces this class to
   * initialize first, so that read sees 2131230865 rather than the default 0.
   */
  public static final int exo_controls_fullscreen_enter;
  public static final int exo_controls_fullscreen_exit;
  public static final int exo_controls_next = 2131230867;
  public static final int exo_controls_pause = 2131230868;
  public static final int exo_controls_play = 2131230869;
  public static final int exo_controls_previous = 2131230870;
  public static final int exo_controls_repeat_all = 2131230871;
  public static final int exo_controls_repeat_off = 2131230872;
  public static final int exo_controls_repeat_one = 2131230873;
  public static final int exo_controls_rewind = 2131230874;
  public static final int exo_controls_shuffle = 2131230875;
  public static final int exo_edit_mode_logo = 2131230876;
  public static final int exo_icon_fastforward = 2131230877;
  public static final int exo_icon_next = 2131230878;
  public static final int exo_icon_pause = 2131230879;
  public static final int exo_icon_play = 2131230880;
  public static final int exo_icon_previous = 2131230881;
  public static final int exo_icon_rewind = 2131230882;
  public static final int exo_icon_stop = 2131230883;
  public static final int exo_icon_vr = 2131230884;
  public static final int exo_notification_fastforward = 2131230885;
  public static final int exo_notification_next = 2131230886;
  public static final int exo_notification_pause = 2131230887;
  public static final int exo_notification_play = 2131230888;
  public static final int exo_notification_previous = 2131230889;
  public static final int exo_notification_rewind = 2131230890;
  public static final int exo_notification_small_icon = 2131230891;
  public static final int exo_notification_stop = 2131230892;
  public static final int expandable_video_border_item = 2131230893;
  public static final int googleg_disabled_color_18 = 2131230894;
  public static final int googleg_standard_color_18 = 2131230895;
  public static final int gotopage = 2131230896;
  /**
   * A field's value cannot be worked out from its position: here it jumps by 20 from gotopage's
   * 2131230896.
   */
  public static final int hl_search_mic_icon = 2131230916;
  public static final int horizontal_divider = 2131230917;
  public static final int ic_arrow_back_grey_24dp = 2131230920;
  public static final int ic_arrow_down_24dp = 2131230921;
  public static final int ic_arrow_drop_down_black_24dp = 2131230922;
  public static final int ic_book_black_24dp = 2131230923;
  public static final int ic_bookmark_black_24dp = 2131230924;
  public static final int ic_bookmark_border_black_24dp = 2131230925;
  public static final int ic_cloud_download_white_24dp = 2131230927;
  public static final int ic_delete_black_24dp = 2131230930;
  /**
   * ic_download and ic_download_done are blank finals set to 2131230931 and 2131230932. These fall
   * between ic_delete_black_24dp at 2131230930 and ic_file_download_black_24dp at 2131230934.
   */
  public static final int ic_download;
  public static final int ic_download_done;
  public static final int ic_file_download_black_24dp = 2131230934;
  public static final int ic_flip_white_24dp = 2131230937;
  public static final int ic_format_list_bulleted_black_24dp = 2131230938;
  public static final int ic_fullscreen_exit_white_24dp = 2131230939;
  public static final int ic_fullscreen_white_24dp = 2131230940;
  public static final int ic_media_delete_24dp = 2131230945;
  public static final int ic_media_download_24dp = 2131230946;
  public static final int ic_more_vert_black_24dp = 2131230948;
  public static final int ic_mtrl_checked_circle = 2131230949;
  public static final int ic_mtrl_chip_checked_black = 2131230950;
  public static final int ic_mtrl_chip_checked_circle = 2131230951;
  public static final int ic_mtrl_chip_close_circle = 2131230952;
  public static final int ic_ondemand_video_black_24dp = 2131230954;
  public static final int ic_print_black_24dp = 2131230958;
  public static final int ic_search_commit = 2131230961;
  public static final int ic_search_white_24dp = 2131230962;
  public static final int ic_settings_24dp = 2131230963;
  public static final int ic_share_black_24dp = 2131230966;
  /**
   * Values jump from 2131230966 to 2131230988 here, then climb by one through
   * mtrl_tabs_default_indicator at 2131230992.
   */
  public static final int media_player_icon = 2131230988;
  public static final int mediaplayer_banner_text_shadow = 2131230989;
  public static final int mtrl_clear_text_button = 2131230990;
  public static final int mtrl_popupmenu_background = 2131230991;
  public static final int mtrl_tabs_default_indicator = 2131230992;
  public static final int navigation_drawer_item_background = 2131230996;
  public static final int navigation_empty_icon = 2131230997;
  /**
   * Twelve consecutive values, 2131231001 through 2131231012.
   */
  public static final int notification_action_background = 2131231001;
  public static final int notification_bg = 2131231002;
  public static final int notification_bg_low = 2131231003;
  public static final int notification_bg_low_normal = 2131231004;
  public static final int notification_bg_low_pressed = 2131231005;
  public static final int notification_bg_normal = 2131231006;
  public static final int notification_bg_normal_pressed = 2131231007;
  public static final int notification_icon_background = 2131231008;
  public static final int notification_template_icon_bg = 2131231009;
  public static final int notification_template_icon_low_bg = 2131231010;
  public static final int notification_tile_bg = 2131231011;
  public static final int notify_panel_notification_icon_bg = 2131231012;
  /**
   * After 2131231019 the values jump to 2131231029 for ripple_circular, then go on to 2131231030,
   * 2131231031 and 2131231037.
   */
  public static final int preference_list_divider_material = 2131231019;
  public static final int ripple_circular = 2131231029;
  public static final int search_suggestions_bg = 2131231030;
  public static final int selected_background = 2131231031;
  public static final int tab_selector = 2131231037;
  public static final int tooltip_frame_dark = 2131231046;
  public static final int tooltip_frame_light = 2131231047;
  /**
   * A blank final set to 2131231048. It and video_expand_animated alternate with the literal
   * fields around them, so the last five fields form one consecutive run from 2131231047 to
   * 2131231051.
   */
  public static final int video_collapse_animated;
  public static final int video_duration_background = 2131231049;
  public static final int video_expand_animated;
  public static final int video_gradient_background_top = 2131231051;

  static {
    // These are the only assignments to the eight blank finals. Java's definite-assignment rules
    // refuse to compile the class if any of them is left out or assigned twice. They run once,
    // when the JVM initializes the class, and their order among themselves does not matter because
    // none reads another.
    arrow_collapse = 2131230814;
    arrow_expand = 2131230815;
    exo_controls_fullscreen_enter = 2131230865;
    exo_controls_fullscreen_exit = 2131230866;
    ic_download = 2131230931;
    ic_download_done = 2131230932;
    video_collapse_animated = 2131231048;
    video_expand_animated = 2131231050;
  }
}
