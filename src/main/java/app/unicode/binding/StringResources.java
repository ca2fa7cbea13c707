/*
 * Fixed integer ids of string resources, so code can pass a name such as title_go_to_page to
 * Android's string lookup instead of a bare number. Every field is a static final int constant,
 * which Java copies into each class that reads it when that class is compiled, so changing a value
 * needs those classes rebuilt as well. An id only means something against the resource table it
 * belongs to, and each must equal its entry there; otherwise the lookup returns another string or
 * throws Resources.NotFoundException.
 */
package app.unicode.binding;

/**
 * Holds constants only and is final, so it cannot be subclassed.
 */
public final class StringResources {

	/**
	 * App-level entries. server_url, key_iv and unicodeviewer_db_class are string resources like
	 * the rest, so their text lives in the resource table, not in this class.
	 */
	public final static int app_name = 2131820578;

	public final static int title_go_to_page = 2131820844;

	public final static int server_url = 2131820807;

	public final static int key_iv = 2131820719;

	public final static int not_set = 2131820755;

	public final static int title_about_app = 2131820841;

	public final static int title_change_language = 2131820843;

	public final static int unicodeviewer_db_class = 2131820858;

	/**
	 * Navigation menu titles. The numbers do not follow declaration order, so each entry is
	 * identified by its field name, not by its place in the list.
	 */
	public final static int title_nav_settings = 2131820852;

	public final static int title_nav_rate_app = 2131820851;

	public final static int title_nav_share_app = 2131820853;

	public final static int title_nav_contact_us = 2131820848;

	public final static int title_nav_visit_website = 2131820854;

	public final static int title_nav_change_language = 2131820847;

	public final static int title_nav_our_apps = 2131820850;

	public final static int title_nav_help = 2131820849;

	/**
	 * Language picker strings: a prompt and one label per choice, from languageDefault through
	 * languageTransliteration. Adding a language needs both a new resource entry and a matching
	 * constant here.
	 */
	public final static int select_langugage = 2131820804;

	public final static int languageDefault = 2131820723;

	public final static int languageEnglish = 2131820724;

	public final static int languageUrdu = 2131820730;

	public final static int languageArabic = 2131820721;

	public final static int languageHindi = 2131820726;

	public final static int languageBengali = 2131820722;

	public final static int languageTamil = 2131820728;

	public final static int languageMalayalam = 2131820727;

	public final static int languageGujarati = 2131820725;

	public final static int languageTransliteration = 2131820729;

	/**
	 * Search strings: the menu title and hint, then the hl_search_ title, hint and label, which
	 * are separate resources from the first pair.
	 */
	public final static int search_menu_title = 2131820803;

	public final static int search_hint = 2131820802;

	public final static int hl_search_title = 2131820713;

	public final static int hl_search_hint = 2131820711;

	public final static int hl_search_label = 2131820712;

	public final static int copy = 2131820615;

	/**
	 * From here on the names follow AppCompat's abc_ string resources for action bars, menus,
	 * shortcuts and search views; these constants let this code reach them by id.
	 */
	public final static int abc_action_bar_home_description = 2131820545;

	public final static int abc_action_bar_up_description = 2131820546;

	public final static int abc_action_menu_overflow_description = 2131820547;

	public final static int abc_action_mode_done = 2131820548;

	public final static int abc_activity_chooser_view_see_all = 2131820549;

	public final static int abc_activitychooserview_choose_application = 2131820550;

	public final static int abc_capital_off = 2131820551;

	public final static int abc_capital_on = 2131820552;

	public final static int abc_menu_alt_shortcut_label = 2131820553;

	public final static int abc_menu_ctrl_shortcut_label = 2131820554;

	public final static int abc_menu_delete_shortcut_label = 2131820555;

	public final static int abc_menu_enter_shortcut_label = 2131820556;

	public final static int abc_menu_function_shortcut_label = 2131820557;

	public final static int abc_menu_meta_shortcut_label = 2131820558;

	public final static int abc_menu_shift_shortcut_label = 2131820559;

	public final static int abc_menu_space_shortcut_label = 2131820560;

	public final static int abc_menu_sym_shortcut_label = 2131820561;

	public final static int abc_prepend_shortcut_label = 2131820562;

	public final static int abc_search_hint = 2131820563;

	public final static int abc_searchview_description_clear = 2131820564;

	public final static int abc_searchview_description_query = 2131820565;

	public final static int abc_searchview_description_search = 2131820566;

	public final static int abc_searchview_description_submit = 2131820567;

	public final static int abc_searchview_description_voice = 2131820568;

	public final static int abc_shareactionprovider_share_with = 2131820569;

	public final static int abc_shareactionprovider_share_with_application = 2131820570;

	public final static int abc_toolbar_collapse_description = 2131820571;

	/**
	 * Strings from other libraries in the build, covering the notification overflow, Material
	 * scrolling behaviours and text-field character counters.
	 */
	public final static int status_bar_notification_info_overflow = 2131820810;

	public final static int appbar_scrolling_view_behavior = 2131820580;

	public final static int bottom_sheet_behavior = 2131820585;

	public final static int character_counter_content_description = 2131820589;

	public final static int character_counter_overflowed_content_description = 2131820590;

	public final static int character_counter_pattern = 2131820591;

	public final static int chip_text = 2131820592;

	public final static int clear_text_end_icon_content_description = 2131820593;

	/**
	 * Google Play services messages for enabling, installing and updating the services, plus the
	 * sign-in button text.
	 */
	public final static int common_google_play_services_enable_button = 2131820596;

	public final static int common_google_play_services_enable_text = 2131820597;

	public final static int common_google_play_services_enable_title = 2131820598;

	public final static int common_google_play_services_install_button = 2131820599;

	public final static int common_google_play_services_install_text = 2131820600;

	public final static int common_google_play_services_install_title = 2131820601;

	public final static int common_google_play_services_notification_channel_name = 2131820602;

	public final static int common_google_play_services_notification_ticker = 2131820603;

	public final static int common_google_play_services_unknown_issue = 2131820604;

	public final static int common_google_play_services_unsupported_text = 2131820605;

	public final static int common_google_play_services_update_button = 2131820606;

	public final static int common_google_play_services_update_text = 2131820607;

	public final static int common_google_play_services_update_title = 2131820608;

	public final static int common_google_play_services_updating_text = 2131820609;

	public final static int common_google_play_services_wear_update_text = 2131820610;

	public final static int common_open_on_phone = 2131820611;

	public final static int common_signin_button_text = 2131820612;

	public final static int common_signin_button_text_long = 2131820613;

	/**
	 * Contact screen labels, with the email and telephone labels declared just below.
	 */
	public final static int contactusTitle = 2131820614;

	public final static int cpb_default_rotation_speed = 2131820617;

	public final static int cpb_default_sweep_speed = 2131820618;

	public final static int email_label = 2131820644;

	public final static int tel_label = 2131820834;

	public final static int expand_button_title = 2131820696;

	public final static int fab_transformation_scrim_behavior = 2131820697;

	public final static int fab_transformation_sheet_behavior = 2131820698;

	public final static int icon_content_description = 2131820714;

	/**
	 * Material and preference entries follow, covering chip and password-toggle descriptions, the
	 * font preview and the on and off labels for preferences.
	 */
	public final static int mtrl_chip_close_icon_content_description = 2131820739;

	public final static int font_preview_string = 2131820702;

	public final static int hide_bottom_view_on_scroll_behavior = 2131820709;

	public final static int password_toggle_content_description = 2131820765;

	public final static int path_password_eye = 2131820766;

	public final static int path_password_eye_mask_strike_through = 2131820767;

	public final static int path_password_eye_mask_visible = 2131820768;

	public final static int path_password_strike_through = 2131820769;

	public final static int preference_copied = 2131820779;

	public final static int summary_collapsed_preference_list = 2131820823;

	public final static int v7_preference_off = 2131820859;

	public final static int v7_preference_on = 2131820860;
}
