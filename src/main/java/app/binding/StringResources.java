/*
 * Declares public static final int constants, one per named text entry, which other classes use by
 * name instead of writing the number. The class holds no state and no methods. Every member is a
 * compile-time constant, so javac copies its value into each class that uses it, and a class
 * compiled against an older value keeps that number until it is itself recompiled. No two fields
 * share a value, and apart from one pair noted below the values rise with declaration order. They
 * are not contiguous, though, so no constant can be derived from another by adding an offset.
 */
package app.binding;

public final class StringResources {
  /**
   * The first run is consecutive: abc_action_bar_home_description is 2131820545 and each following
   * field adds one, ending with abc_toolbar_collapse_description at 2131820571, 27 fields in all.
   */
  public static final int abc_action_bar_home_description = 2131820545;

  public static final int abc_action_bar_up_description = 2131820546;

  public static final int abc_action_menu_overflow_description = 2131820547;

  public static final int abc_action_mode_done = 2131820548;

  public static final int abc_activity_chooser_view_see_all = 2131820549;

  public static final int abc_activitychooserview_choose_application = 2131820550;

  public static final int abc_capital_off = 2131820551;

  public static final int abc_capital_on = 2131820552;

  public static final int abc_menu_alt_shortcut_label = 2131820553;

  public static final int abc_menu_ctrl_shortcut_label = 2131820554;

  public static final int abc_menu_delete_shortcut_label = 2131820555;

  public static final int abc_menu_enter_shortcut_label = 2131820556;

  public static final int abc_menu_function_shortcut_label = 2131820557;

  public static final int abc_menu_meta_shortcut_label = 2131820558;

  public static final int abc_menu_shift_shortcut_label = 2131820559;

  public static final int abc_menu_space_shortcut_label = 2131820560;

  public static final int abc_menu_sym_shortcut_label = 2131820561;

  public static final int abc_prepend_shortcut_label = 2131820562;

  public static final int abc_search_hint = 2131820563;

  public static final int abc_searchview_description_clear = 2131820564;

  public static final int abc_searchview_description_query = 2131820565;

  public static final int abc_searchview_description_search = 2131820566;

  public static final int abc_searchview_description_submit = 2131820567;

  public static final int abc_searchview_description_voice = 2131820568;

  public static final int abc_shareactionprovider_share_with = 2131820569;

  public static final int abc_shareactionprovider_share_with_application = 2131820570;

  public static final int abc_toolbar_collapse_description = 2131820571;

  /**
   * The sequence skips ahead here: 2131820571 is followed by 2131820578, a gap of seven, so none
   * of the numbers in between is assigned to a field in this class.
   */
  public static final int app_name = 2131820578;

  public static final int appbar_scrolling_view_behavior = 2131820580;

  /**
   * application_name (2131820582) and app_name (2131820578) are separate constants with different
   * values, so moving a caller from one to the other changes which entry it refers to.
   */
  public static final int application_name = 2131820582;

  public static final int audio = 2131820583;

  public static final int bottom_sheet_behavior = 2131820585;

  public static final int character_counter_content_description = 2131820589;

  public static final int character_counter_overflowed_content_description = 2131820590;

  public static final int character_counter_pattern = 2131820591;

  public static final int chip_text = 2131820592;

  public static final int clear_text_end_icon_content_description = 2131820593;

  /**
   * The common_ fields from here through common_signin_button_text_long take one step each, from
   * 2131820596 to 2131820613, eighteen values with no gap.
   */
  public static final int common_google_play_services_enable_button = 2131820596;

  public static final int common_google_play_services_enable_text = 2131820597;

  public static final int common_google_play_services_enable_title = 2131820598;

  public static final int common_google_play_services_install_button = 2131820599;

  public static final int common_google_play_services_install_text = 2131820600;

  public static final int common_google_play_services_install_title = 2131820601;

  public static final int common_google_play_services_notification_channel_name = 2131820602;

  public static final int common_google_play_services_notification_ticker = 2131820603;

  public static final int common_google_play_services_unknown_issue = 2131820604;

  public static final int common_google_play_services_unsupported_text = 2131820605;

  public static final int common_google_play_services_update_button = 2131820606;

  public static final int common_google_play_services_update_text = 2131820607;

  public static final int common_google_play_services_update_title = 2131820608;

  public static final int common_google_play_services_updating_text = 2131820609;

  public static final int common_google_play_services_wear_update_text = 2131820610;

  public static final int common_open_on_phone = 2131820611;

  public static final int common_signin_button_text = 2131820612;

  public static final int common_signin_button_text_long = 2131820613;

  public static final int contactusTitle = 2131820614;

  public static final int copy = 2131820615;

  /**
   * The cpb_ fields skip 2131820616 and hold 2131820617 and 2131820618. The next field,
   * delete_media, jumps by eleven to 2131820629.
   */
  public static final int cpb_default_rotation_speed = 2131820617;

  public static final int cpb_default_sweep_speed = 2131820618;

  public static final int delete_media = 2131820629;

  /**
   * This is the only place where declaration order and numeric order disagree: delete_video_file
   * is 2131820631 and the next field, delete_pdf_file, is 2131820630. Code that needs these in
   * ascending order must sort by value rather than rely on field order.
   */
  public static final int delete_video_file = 2131820631;

  public static final int delete_pdf_file = 2131820630;

  /**
   * dialog_title_go_to_page (2131820633), pdf_viewer_goto_page_title (2131820774) and
   * title_go_to_page (2131820844) are three distinct constants, so each caller refers only to the
   * one it names.
   */
  public static final int dialog_title_go_to_page = 2131820633;

  public static final int download_ads_unsupported = 2131820635;

  public static final int download_drm_unsupported = 2131820636;

  public static final int download_media = 2131820637;

  public static final int download_playlist_unsupported = 2131820638;

  public static final int download_scheme_unsupported = 2131820639;

  public static final int download_start_error = 2131820640;

  public static final int download_video = 2131820641;

  public static final int email_label = 2131820644;

  public static final int enable_random_adaptation = 2131820645;

  /**
   * The error_ fields form one consecutive run, from 2131820646 for error_cleartext_not_permitted
   * to 2131820658 for error_unsupported_video, thirteen values.
   */
  public static final int error_cleartext_not_permitted = 2131820646;

  public static final int error_drm_not_supported = 2131820647;

  public static final int error_drm_unknown = 2131820648;

  public static final int error_drm_unsupported_scheme = 2131820649;

  public static final int error_generic = 2131820650;

  public static final int error_instantiating_decoder = 2131820651;

  public static final int error_no_decoder = 2131820652;

  public static final int error_no_secure_decoder = 2131820653;

  public static final int error_querying_decoders = 2131820654;

  public static final int error_unrecognized_abr_algorithm = 2131820655;

  public static final int error_unrecognized_stereo_mode = 2131820656;

  public static final int error_unsupported_audio = 2131820657;

  public static final int error_unsupported_video = 2131820658;

  /**
   * From exo_controls_fastforward_description at 2131820659, the exo_ fields continue without a
   * gap up to exo_track_unknown at 2131820695, 37 values. expand_button_title then follows at
   * 2131820696.
   */
  public static final int exo_controls_fastforward_description = 2131820659;

  public static final int exo_controls_fullscreen_description = 2131820660;

  public static final int exo_controls_next_description = 2131820661;

  public static final int exo_controls_pause_description = 2131820662;

  public static final int exo_controls_play_description = 2131820663;

  public static final int exo_controls_previous_description = 2131820664;

  public static final int exo_controls_repeat_all_description = 2131820665;

  public static final int exo_controls_repeat_off_description = 2131820666;

  public static final int exo_controls_repeat_one_description = 2131820667;

  public static final int exo_controls_rewind_description = 2131820668;

  public static final int exo_controls_shuffle_description = 2131820669;

  public static final int exo_controls_stop_description = 2131820670;

  public static final int exo_controls_vr_description = 2131820671;

  public static final int exo_download_completed = 2131820672;

  public static final int exo_download_description = 2131820673;

  public static final int exo_download_downloading = 2131820674;

  public static final int exo_download_failed = 2131820675;

  public static final int exo_download_notification_channel_name = 2131820676;

  public static final int exo_download_removing = 2131820677;

  public static final int exo_item_list = 2131820678;

  public static final int exo_track_bitrate = 2131820679;

  public static final int exo_track_mono = 2131820680;

  public static final int exo_track_resolution = 2131820681;

  public static final int exo_track_role_alternate = 2131820682;

  public static final int exo_track_role_closed_captions = 2131820683;

  public static final int exo_track_role_commentary = 2131820684;

  public static final int exo_track_role_supplementary = 2131820685;

  public static final int exo_track_selection_auto = 2131820686;

  public static final int exo_track_selection_none = 2131820687;

  public static final int exo_track_selection_title_audio = 2131820688;

  public static final int exo_track_selection_title_text = 2131820689;

  public static final int exo_track_selection_title_video = 2131820690;

  public static final int exo_track_stereo = 2131820691;

  public static final int exo_track_surround = 2131820692;

  public static final int exo_track_surround_5_point_1 = 2131820693;

  public static final int exo_track_surround_7_point_1 = 2131820694;

  public static final int exo_track_unknown = 2131820695;

  public static final int expand_button_title = 2131820696;

  public static final int fab_transformation_scrim_behavior = 2131820697;

  public static final int fab_transformation_sheet_behavior = 2131820698;

  /**
   * font_preview_string jumps from 2131820698 to 2131820702, and
   * hide_bottom_view_on_scroll_behavior jumps again to 2131820709, so the gaps between
   * neighbouring fields vary in size.
   */
  public static final int font_preview_string = 2131820702;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820709;

  public static final int hl_search_hint = 2131820711;

  public static final int hl_search_label = 2131820712;

  public static final int hl_search_title = 2131820713;

  public static final int icon_content_description = 2131820714;

  public static final int ima_not_loaded = 2131820715;

  public static final int key_iv = 2131820719;

  /**
   * The ten language fields are consecutive, from 2131820721 for languageArabic to 2131820730 for
   * languageUrdu, and are declared in alphabetical order of their names.
   */
  public static final int languageArabic = 2131820721;

  public static final int languageBengali = 2131820722;

  public static final int languageDefault = 2131820723;

  public static final int languageEnglish = 2131820724;

  public static final int languageGujarati = 2131820725;

  public static final int languageHindi = 2131820726;

  public static final int languageMalayalam = 2131820727;

  public static final int languageTamil = 2131820728;

  public static final int languageTransliteration = 2131820729;

  public static final int languageUrdu = 2131820730;

  public static final int mtrl_chip_close_icon_content_description = 2131820739;

  public static final int not_set = 2131820755;

  public static final int password_toggle_content_description = 2131820765;

  /**
   * The four path_password fields, 2131820766 to 2131820769, sit directly after
   * password_toggle_content_description at 2131820765.
   */
  public static final int path_password_eye = 2131820766;

  public static final int path_password_eye_mask_strike_through = 2131820767;

  public static final int path_password_eye_mask_visible = 2131820768;

  public static final int path_password_strike_through = 2131820769;

  /**
   * The six pdf_viewer fields run from 2131820771 to 2131820776, leaving a one-number gap after
   * path_password_strike_through at 2131820769.
   */
  public static final int pdf_viewer_bookmarks = 2131820771;

  public static final int pdf_viewer_contents = 2131820772;

  public static final int pdf_viewer_delete_pdf = 2131820773;

  public static final int pdf_viewer_goto_page_title = 2131820774;

  public static final int pdf_viewer_print = 2131820775;

  public static final int pdf_viewer_share = 2131820776;

  public static final int prefer_extension_decoders = 2131820778;

  public static final int preference_copied = 2131820779;

  /**
   * random_abr is eighteen above preference_copied (2131820779 to 2131820797), and retry follows
   * at 2131820800.
   */
  public static final int random_abr = 2131820797;

  public static final int retry = 2131820800;

  /**
   * sample_list_load_error through server_url take one step each, from 2131820801 to 2131820807.
   */
  public static final int sample_list_load_error = 2131820801;

  public static final int search_hint = 2131820802;

  public static final int search_menu_title = 2131820803;

  public static final int select_langugage = 2131820804;

  public static final int selection_default = 2131820805;

  public static final int selection_disabled = 2131820806;

  public static final int server_url = 2131820807;

  public static final int status_bar_notification_info_overflow = 2131820810;

  public static final int storage_permission_denied = 2131820821;

  public static final int summary_collapsed_preference_list = 2131820823;

  public static final int tel_label = 2131820834;

  public static final int text = 2131820835;

  public static final int title_about_app = 2131820841;

  public static final int title_change_language = 2131820843;

  public static final int title_go_to_page = 2131820844;

  /**
   * The eight title_nav_ fields are consecutive, from 2131820847 to 2131820854, and follow
   * title_go_to_page at 2131820844 with two numbers skipped.
   */
  public static final int title_nav_change_language = 2131820847;

  public static final int title_nav_contact_us = 2131820848;

  public static final int title_nav_help = 2131820849;

  public static final int title_nav_our_apps = 2131820850;

  public static final int title_nav_rate_app = 2131820851;

  public static final int title_nav_settings = 2131820852;

  public static final int title_nav_share_app = 2131820853;

  public static final int title_nav_visit_website = 2131820854;

  /**
   * track_selection_title through video run from 2131820856 to 2131820861 with no gap, and video
   * holds the largest value in the class.
   */
  public static final int track_selection_title = 2131820856;

  public static final int unexpected_intent_action = 2131820857;

  public static final int unicodeviewer_db_class = 2131820858;

  public static final int v7_preference_off = 2131820859;

  public static final int v7_preference_on = 2131820860;

  public static final int video = 2131820861;
}
