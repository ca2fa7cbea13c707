/*
 * Holds named int constants in a final class with no other members. Each is a public static final
 * int set from a literal, so Java treats it as a compile-time constant and copies its value into
 * every class that uses it. A changed value here therefore reaches only code that is recompiled
 * with it. Names run in alphabetical order, and the values rise with them, though not always by
 * one.
 */
package app.pdf.binding;

/**
 * All members are static, so code refers to entries as StringResources.name and never needs an
 * instance.
 */
public final class StringResources {

  /**
   * The abc_ entries, from abc_action_bar_home_description through
   * abc_toolbar_collapse_description, take 27 consecutive values, 2131820545 to 2131820571.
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
   * After the abc_ group the values skip ahead: app_name is 2131820578, seven above
   * abc_toolbar_collapse_description.
   */
  public static final int app_name = 2131820578;

  public static final int appbar_scrolling_view_behavior = 2131820580;

  public static final int bottom_sheet_behavior = 2131820585;

  public static final int character_counter_content_description = 2131820589;

  public static final int character_counter_overflowed_content_description = 2131820590;

  public static final int character_counter_pattern = 2131820591;

  public static final int chip_text = 2131820592;

  public static final int clear_text_end_icon_content_description = 2131820593;

  /**
   * The fifteen common_google_play_services_ entries run consecutively from 2131820596 to
   * 2131820610, and the three common_ entries after them continue the run up to 2131820613.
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

  /**
   * contactusTitle sorts between common_signin_button_text_long and copy, and its value 2131820614
   * sits between theirs.
   */
  public static final int contactusTitle = 2131820614;

  public static final int copy = 2131820615;

  public static final int cpb_default_rotation_speed = 2131820617;

  public static final int cpb_default_sweep_speed = 2131820618;

  public static final int delete_pdf_file = 2131820630;

  public static final int dialog_title_go_to_page = 2131820633;

  public static final int email_label = 2131820644;

  public static final int expand_button_title = 2131820696;

  public static final int fab_transformation_scrim_behavior = 2131820697;

  public static final int fab_transformation_sheet_behavior = 2131820698;

  public static final int font_preview_string = 2131820702;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820709;

  public static final int icon_content_description = 2131820714;

  public static final int key_iv = 2131820719;

  /**
   * The ten language entries, Arabic to Urdu in alphabetical order, take the consecutive values
   * 2131820721 to 2131820730.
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

  /**
   * password_toggle_content_description and the four path_ entries after it take the consecutive
   * values 2131820765 to 2131820769.
   */
  public static final int password_toggle_content_description = 2131820765;

  public static final int path_password_eye = 2131820766;

  public static final int path_password_eye_mask_strike_through = 2131820767;

  public static final int path_password_eye_mask_visible = 2131820768;

  public static final int path_password_strike_through = 2131820769;

  /**
   * The six pdf_viewer_ entries run consecutively from 2131820771 to 2131820776.
   */
  public static final int pdf_viewer_bookmarks = 2131820771;

  public static final int pdf_viewer_contents = 2131820772;

  public static final int pdf_viewer_delete_pdf = 2131820773;

  public static final int pdf_viewer_goto_page_title = 2131820774;

  public static final int pdf_viewer_print = 2131820775;

  public static final int pdf_viewer_share = 2131820776;

  public static final int preference_copied = 2131820779;

  public static final int search_menu_title = 2131820803;

  public static final int select_langugage = 2131820804;

  public static final int status_bar_notification_info_overflow = 2131820810;

  public static final int summary_collapsed_preference_list = 2131820823;

  public static final int tel_label = 2131820834;

  /**
   * title_about_app is 2131820841 and title_change_language is 2131820843, so the title entries do
   * not form one unbroken run.
   */
  public static final int title_about_app = 2131820841;

  public static final int title_change_language = 2131820843;

  /**
   * The eight title_nav_ entries run consecutively from 2131820847 to 2131820854.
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
   * v7_preference_off and v7_preference_on, at 2131820859 and 2131820860, are the last pair and
   * hold the highest values in the class.
   */
  public static final int v7_preference_off = 2131820859;

  public static final int v7_preference_on = 2131820860;
}
