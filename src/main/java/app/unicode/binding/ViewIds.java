/*
 * Maps names to fixed int identifiers as public static final fields, with no methods. Most values
 * are literals in their declarations. The rest are declared blank, and each of those is assigned
 * in the static block at the end. Values run from 2131361792 to 2131362479, below every value in
 * IntegerIds (from 2131427328) and MenuIds (from 2131623937), so an id from this class never
 * equals one from those two.
 */
package app.unicode.binding;

/**
 * Being final, the class cannot be extended; callers reach the ids only as static fields, for
 * example ViewIds.toolbar, and need no instance.
 */
public final class ViewIds {
    /**
     * Fields with literal initializers are constant variables. The JVM sets them before any
     * initializer code runs, and javac copies their numbers straight into referencing classes. A
     * caller compiled against an older value keeps that old number until it is recompiled.
     */
    public static final int ALT = 2131361792;
    /**
     * AL_QALAM_QURAN and AL_QALAM_QURAN_2 differ only by the suffix and hold adjacent values,
     * 2131361793 and 2131361794. The shorter name sorts first because it is a prefix of the longer
     * one.
     */
    public static final int AL_QALAM_QURAN = 2131361793;
    public static final int AL_QALAM_QURAN_2 = 2131361794;
    public static final int BISMILLAH = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int DIN_BOLD = 2131361797;
    public static final int DIN_CONDENSED_BOLD = 2131361798;
    public static final int DIN_MEDIUM = 2131361799;
    public static final int DIN_REGULAR = 2131361800;
    public static final int FUNCTION = 2131361801;
    public static final int JAMEEL_NOORI_NASTALEEQ = 2131361802;
    public static final int MANZAR_INDIAN_NASKH = 2131361803;
    public static final int META = 2131361804;
    public static final int MUHAMMADI_QURANIC = 2131361805;
    public static final int NOOREHIDAYAT = 2131361806;
    public static final int NOOREHIRA = 2131361807;
    public static final int NOORHUDA = 2131361808;
    public static final int NO_DEBUG = 2131361809;
    public static final int OPEN_SANS_BOLD = 2131361810;
    public static final int OPEN_SANS_REGULAR = 2131361811;
    public static final int PDMS_SALEEM_QURAN = 2131361812;
    public static final int ROBOTO_LIGHT = 2131361813;
    public static final int SCHEHERAZADE_REGULAR = 2131361814;
    /**
     * Declarations follow character-code order, with upper-case names first, so SHIFT and SYM sit
     * here rather than among the lower-case s names further down. Values rise with that order:
     * SHIFT at 2131361815 through SHOW_ALL, SHOW_PATH and SHOW_PROGRESS to SYM at 2131361819.
     */
    public static final int SHIFT = 2131361815;
    public static final int SHOW_ALL = 2131361816;
    public static final int SHOW_PATH = 2131361817;
    public static final int SHOW_PROGRESS = 2131361818;
    public static final int SYM = 2131361819;
    public static final int USMAN_TAHA_NASKH = 2131361820;
    /**
     * The numbers jump from 2131361820 on USMAN_TAHA_NASKH to 2131361825 here, so 2131361821
     * through 2131361824 belong to no field in this class. Code that walks a numeric range must
     * not assume every value maps to a name.
     */
    public static final int accelerate = 2131361825;
    public static final int accessibility_action_clickable_span = 2131361827;
    /**
     * The thirty-two custom action ids take consecutive values from 2131361828 through 2131361859,
     * but in the text order of their names, so action n is not the base plus n. For example, the
     * base 2131361828 plus 2 gives 2131361830, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 holds 2131361840.
     */
    public static final int accessibility_custom_action_0 = 2131361828;
    public static final int accessibility_custom_action_1 = 2131361829;
    public static final int accessibility_custom_action_10 = 2131361830;
    public static final int accessibility_custom_action_11 = 2131361831;
    public static final int accessibility_custom_action_12 = 2131361832;
    public static final int accessibility_custom_action_13 = 2131361833;
    public static final int accessibility_custom_action_14 = 2131361834;
    public static final int accessibility_custom_action_15 = 2131361835;
    public static final int accessibility_custom_action_16 = 2131361836;
    public static final int accessibility_custom_action_17 = 2131361837;
    public static final int accessibility_custom_action_18 = 2131361838;
    public static final int accessibility_custom_action_19 = 2131361839;
    public static final int accessibility_custom_action_2 = 2131361840;
    public static final int accessibility_custom_action_20 = 2131361841;
    public static final int accessibility_custom_action_21 = 2131361842;
    public static final int accessibility_custom_action_22 = 2131361843;
    public static final int accessibility_custom_action_23 = 2131361844;
    public static final int accessibility_custom_action_24 = 2131361845;
    public static final int accessibility_custom_action_25 = 2131361846;
    public static final int accessibility_custom_action_26 = 2131361847;
    public static final int accessibility_custom_action_27 = 2131361848;
    public static final int accessibility_custom_action_28 = 2131361849;
    public static final int accessibility_custom_action_29 = 2131361850;
    public static final int accessibility_custom_action_3 = 2131361851;
    public static final int accessibility_custom_action_30 = 2131361852;
    public static final int accessibility_custom_action_31 = 2131361853;
    public static final int accessibility_custom_action_4 = 2131361854;
    public static final int accessibility_custom_action_5 = 2131361855;
    public static final int accessibility_custom_action_6 = 2131361856;
    public static final int accessibility_custom_action_7 = 2131361857;
    public static final int accessibility_custom_action_8 = 2131361858;
    public static final int accessibility_custom_action_9 = 2131361859;
    public static final int action0 = 2131361860;
    /**
     * This field and action_audio_download have no initializer here. The static block gives them
     * 2131361862 and 2131361863, between action0 at 2131361860 and action_bar at 2131361864;
     * 2131361861 is held by no field. Because they are not constant variables, a switch over a
     * view id cannot use them as case labels, and each read goes through the field at run time.
     */
    public static final int action_audio_delete;
    public static final int action_audio_download;
    public static final int action_bar = 2131361864;
    public static final int action_bar_activity_content = 2131361865;
    public static final int action_bar_container = 2131361866;
    public static final int action_bar_root = 2131361867;
    public static final int action_bar_spinner = 2131361868;
    public static final int action_bar_subtitle = 2131361869;
    public static final int action_bar_title = 2131361870;
    public static final int action_container = 2131361874;
    public static final int action_context_bar = 2131361875;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_menu_divider = 2131361879;
    public static final int action_menu_presenter = 2131361880;
    public static final int action_mode_bar = 2131361881;
    public static final int action_mode_bar_stub = 2131361882;
    public static final int action_mode_close_button = 2131361883;
    public static final int action_text = 2131361891;
    public static final int actions = 2131361893;
    public static final int activity_chooser_view_content = 2131361894;
    public static final int add = 2131361895;
    public static final int adjust_height = 2131361897;
    public static final int adjust_width = 2131361898;
    public static final int alertTitle = 2131361900;
    public static final int alphabet_capital = 2131361902;
    public static final int alphabet_samll = 2131361903;
    public static final int always = 2131361904;
    public static final int anchor_dropdown = 2131361905;
    public static final int anticipate = 2131361906;
    public static final int arabic_fonts = 2131361917;
    public static final int arc_progress = 2131361918;
    public static final int arc_progress_description = 2131361919;
    public static final int asConfigured = 2131361920;
    public static final int async = 2131361921;
    public static final int auto = 2131361928;
    public static final int baseline = 2131361937;
    public static final int beginning = 2131361938;
    public static final int blocking = 2131361939;
    public static final int bottom = 2131361952;
    public static final int bounce = 2131361955;
    /**
     * The three bullet ids are blank here and get 2131361959, 2131361960 and 2131361961 in the
     * static block, directly ahead of buttonPanel at 2131361962. Their places in the number
     * sequence therefore match their places in the name order, even though their values are set
     * later.
     */
    public static final int bullet_image;
    public static final int bullet_row_text;
    public static final int bullet_text;
    public static final int buttonPanel = 2131361962;
    public static final int cancel_action = 2131361964;
    public static final int center = 2131361966;
    public static final int checkbox = 2131361972;
    public static final int checked = 2131361973;
    public static final int chip = 2131361974;
    public static final int chip_group = 2131361975;
    public static final int chronometer = 2131361976;
    public static final int circular_progressbar = 2131361977;
    public static final int clear_text = 2131361978;
    public static final int collapseActionView = 2131361982;
    public static final int column = 2131361983;
    public static final int column_reverse = 2131361984;
    public static final int container = 2131361985;
    public static final int content = 2131361986;
    public static final int contentPanel = 2131361987;
    public static final int content_unicode_viewer = 2131361993;
    public static final int coordinator = 2131361997;
    public static final int cos = 2131362000;
    public static final int custom = 2131362002;
    public static final int customPanel = 2131362003;
    public static final int cut = 2131362004;
    public static final int dark = 2131362005;
    public static final int dataBinding = 2131362006;
    public static final int decelerate = 2131362008;
    public static final int decor_content_parent = 2131362009;
    public static final int default_activity_button = 2131362011;
    public static final int deltaRelative = 2131362012;
    public static final int design_bottom_sheet = 2131362013;
    public static final int design_menu_item_action_area = 2131362014;
    public static final int design_menu_item_action_area_stub = 2131362015;
    public static final int design_menu_item_text = 2131362016;
    public static final int design_navigation_view = 2131362017;
    public static final int dialog_button = 2131362019;
    public static final int disableHome = 2131362022;
    public static final int download_progress_popup_heading = 2131362027;
    public static final int dragDown = 2131362028;
    public static final int dragLeft = 2131362029;
    public static final int dragRight = 2131362030;
    public static final int dragUp = 2131362031;
    public static final int drawer_layout = 2131362032;
    public static final int easeIn = 2131362033;
    public static final int easeInOut = 2131362034;
    public static final int easeOut = 2131362035;
    public static final int edit_query = 2131362036;
    public static final int end = 2131362041;
    public static final int end_padder = 2131362042;
    public static final int expand_activities_button = 2131362069;
    public static final int expanded_menu = 2131362071;
    public static final int fade = 2131362072;
    public static final int fill = 2131362075;
    public static final int fill_parent = 2131362077;
    public static final int filled = 2131362079;
    public static final int filter_chip = 2131362080;
    public static final int fixed = 2131362083;
    public static final int flex_box = 2131362086;
    public static final int flex_end = 2131362087;
    public static final int flex_start = 2131362088;
    public static final int flip = 2131362089;
    public static final int forever = 2131362090;
    public static final int ghost_view = 2131362093;
    public static final int glide_custom_view_target_tag = 2131362094;
    public static final int gone = 2131362096;
    public static final int group_divider = 2131362097;
    /**
     * hl_action_search here (2131362107) and hl_action_search_order in IntegerIds (2131427351) are
     * separate values in different classes; similar names across these classes do not mean equal
     * numbers.
     */
    public static final int hl_action_search = 2131362107;
    public static final int home = 2131362108;
    public static final int homeAsUp = 2131362109;
    public static final int horizontal = 2131362110;
    public static final int icon = 2131362112;
    public static final int icon_frame = 2131362113;
    public static final int icon_group = 2131362114;
    public static final int icon_only = 2131362115;
    public static final int ifRoom = 2131362116;
    public static final int image = 2131362117;
    public static final int info = 2131362130;
    public static final int invisible = 2131362132;
    public static final int italic = 2131362135;
    public static final int item_touch_helper_previous_elevation = 2131362137;
    public static final int jumpToEnd = 2131362138;
    public static final int jumpToStart = 2131362139;
    public static final int labeled = 2131362140;
    /**
     * The nine lang_ ids are consecutive, 2131362141 through 2131362149, in name order.
     * Subtracting lang_arabic gives an offset inside the run: lang_hindi is 2131362145 −
     * 2131362141 = 4. This holds only inside the run, because lang_urdu + 1 is 2131362150, which
     * no field here holds.
     */
    public static final int lang_arabic = 2131362141;
    public static final int lang_bengali = 2131362142;
    public static final int lang_english = 2131362143;
    public static final int lang_gujarati = 2131362144;
    public static final int lang_hindi = 2131362145;
    public static final int lang_malayalam = 2131362146;
    public static final int lang_tamil = 2131362147;
    public static final int lang_transliteration = 2131362148;
    public static final int lang_urdu = 2131362149;
    public static final int largeLabel = 2131362151;
    public static final int left = 2131362168;
    public static final int light = 2131362169;
    public static final int line1 = 2131362170;
    public static final int line3 = 2131362171;
    public static final int linear = 2131362172;
    public static final int listMode = 2131362174;
    public static final int list_item = 2131362175;
    public static final int masked = 2131362192;
    public static final int media_actions = 2131362193;
    public static final int message = 2131362199;
    public static final int middle = 2131362200;
    public static final int mini = 2131362201;
    public static final int mtrl_card_checked_layer_id = 2131362202;
    public static final int mtrl_child_content_container = 2131362203;
    public static final int mtrl_internal_children_alpha_tag = 2131362204;
    public static final int multiply = 2131362205;
    public static final int navigation_header_container = 2131362207;
    public static final int never = 2131362208;
    public static final int none = 2131362222;
    public static final int normal = 2131362223;
    public static final int notification_background = 2131362224;
    public static final int notification_main_column = 2131362225;
    public static final int notification_main_column_container = 2131362226;
    public static final int nowrap = 2131362227;
    public static final int number = 2131362228;
    public static final int off = 2131362230;
    public static final int on = 2131362231;
    public static final int onAttachStateChangeListener = 2131362232;
    public static final int onDateChanged = 2131362233;
    public static final int outline = 2131362236;
    public static final int packed = 2131362238;
    public static final int page_num = 2131362239;
    /**
     * page_num (2131362239) and pageno (2131362241) are separate fields with different values, and
     * toolbar_page_num is a third. A lookup must compare against the one it means, since the names
     * are not aliases.
     */
    public static final int pageno = 2131362241;
    public static final int parallax = 2131362242;
    public static final int parent = 2131362243;
    public static final int parentPanel = 2131362244;
    public static final int parentRelative = 2131362245;
    public static final int parent_matrix = 2131362246;
    public static final int password_toggle = 2131362247;
    public static final int path = 2131362248;
    public static final int pathRelative = 2131362249;
    public static final int percent = 2131362260;
    public static final int pin = 2131362263;
    public static final int position = 2131362266;
    public static final int progress_circular = 2131362268;
    public static final int progress_dialog_message = 2131362269;
    public static final int progress_dialog_title = 2131362270;
    public static final int progress_horizontal = 2131362271;
    public static final int radio = 2131362272;
    public static final int radioLanguage = 2131362273;
    public static final int rectangles = 2131362280;
    public static final int recycler_view = 2131362281;
    public static final int reverseSawtooth = 2131362284;
    public static final int right = 2131362285;
    public static final int right_icon = 2131362286;
    public static final int right_side = 2131362287;
    public static final int roman_capital = 2131362288;
    public static final int roman_small = 2131362289;
    public static final int rounded = 2131362291;
    public static final int row = 2131362292;
    public static final int row_reverse = 2131362293;
    public static final int save_image_matrix = 2131362296;
    public static final int save_non_transition_alpha = 2131362297;
    public static final int save_scale_type = 2131362298;
    public static final int sawtooth = 2131362299;
    public static final int scale = 2131362300;
    public static final int screen = 2131362301;
    public static final int scrollIndicatorDown = 2131362303;
    public static final int scrollIndicatorUp = 2131362304;
    public static final int scrollView = 2131362305;
    public static final int scrollable = 2131362307;
    public static final int search_badge = 2131362308;
    public static final int search_bar = 2131362309;
    public static final int search_button = 2131362310;
    public static final int search_close_btn = 2131362311;
    public static final int search_edit_frame = 2131362312;
    public static final int search_go_btn = 2131362313;
    public static final int search_mag_icon = 2131362314;
    public static final int search_plate = 2131362315;
    /**
     * The static block sets this field to 2131362316 and search_result_row to 2131362317, between
     * search_plate at 2131362315 and search_src_text at 2131362318. Since both are read from the
     * field at run time, a class that uses them loads ViewIds on first access instead of carrying
     * the number in its own code.
     */
    public static final int search_result_recycler_view;
    public static final int search_result_row;
    public static final int search_src_text = 2131362318;
    public static final int search_view = 2131362319;
    public static final int search_voice_btn = 2131362320;
    public static final int seekbar = 2131362321;
    public static final int seekbar_value = 2131362322;
    public static final int select_dialog_listview = 2131362323;
    public static final int selected = 2131362325;
    public static final int separator = 2131362327;
    public static final int shortcut = 2131362328;
    public static final int showCustom = 2131362329;
    public static final int showHome = 2131362330;
    public static final int showTitle = 2131362331;
    public static final int sin = 2131362332;
    public static final int slide = 2131362334;
    public static final int smallLabel = 2131362335;
    public static final int snackbar_action = 2131362336;
    public static final int snackbar_text = 2131362337;
    public static final int space_around = 2131362340;
    public static final int space_between = 2131362341;
    public static final int space_evenly = 2131362342;
    public static final int spacer = 2131362343;
    public static final int spinner = 2131362345;
    public static final int spline = 2131362346;
    public static final int split_action_bar = 2131362347;
    public static final int spread = 2131362348;
    public static final int spread_inside = 2131362349;
    public static final int square = 2131362350;
    public static final int src_atop = 2131362351;
    public static final int src_in = 2131362352;
    public static final int src_over = 2131362353;
    public static final int standard = 2131362354;
    public static final int start = 2131362355;
    public static final int startHorizontal = 2131362356;
    public static final int startVertical = 2131362357;
    public static final int status_bar_latest_event_content = 2131362358;
    public static final int stretch = 2131362369;
    public static final int submenuarrow = 2131362373;
    public static final int submit_area = 2131362374;
    public static final int suggestion_divider = 2131362377;
    public static final int switchWidget = 2131362379;
    public static final int tabMode = 2131362382;
    public static final int tag_accessibility_actions = 2131362383;
    public static final int tag_accessibility_clickable_spans = 2131362384;
    public static final int tag_accessibility_heading = 2131362385;
    public static final int tag_accessibility_pane_title = 2131362386;
    /**
     * The three tag_original_view ids are blank here and set to 2131362387 through 2131362389 in
     * the static block. Together with the literal tag_ fields around them, they form an unbroken
     * run from 2131362383 to 2131362393 across both kinds of declaration.
     */
    public static final int tag_original_view_font_size;
    public static final int tag_original_view_height;
    public static final int tag_original_view_width;
    public static final int tag_screen_reader_focusable = 2131362390;
    public static final int tag_transition_group = 2131362391;
    public static final int tag_unhandled_key_event_manager = 2131362392;
    public static final int tag_unhandled_key_listeners = 2131362393;
    public static final int taoolbar_circular_progressbar = 2131362394;
    public static final int text = 2131362396;
    public static final int text2 = 2131362397;
    public static final int textSpacerNoButtons = 2131362398;
    public static final int textSpacerNoTitle = 2131362399;
    public static final int textWatcher = 2131362401;
    public static final int text_input_end_icon = 2131362402;
    public static final int textinput_counter = 2131362403;
    public static final int textinput_error = 2131362404;
    public static final int textinput_helper_text = 2131362405;
    public static final int time = 2131362407;
    public static final int title = 2131362408;
    public static final int titleDividerNoCustom = 2131362409;
    public static final int title_template = 2131362411;
    public static final int toggle = 2131362412;
    /**
     * These three get 2131362413 to 2131362415 from the static block. top, just below, keeps
     * 2131362416 even during a cyclic read, because constant variables are set before any
     * initializer code runs.
     */
    public static final int toolbar;
    public static final int toolbar_page_num;
    public static final int toolbar_title;
    public static final int top = 2131362416;
    public static final int topPanel = 2131362417;
    public static final int touch_outside = 2131362420;
    public static final int transitionToEnd = 2131362426;
    public static final int transitionToStart = 2131362427;
    public static final int transition_current_scene = 2131362428;
    public static final int transition_layout_save = 2131362429;
    public static final int transition_position = 2131362430;
    public static final int transition_scene_layoutid_cache = 2131362431;
    public static final int transition_transform = 2131362432;
    public static final int triangle = 2131362433;
    public static final int unchecked = 2131362434;
    /**
     * The value 2131362435 from the static block falls between unchecked at 2131362434 and
     * unicode_viewer_page at 2131362436, so the numbers from triangle at 2131362433 through
     * useLogo at 2131362440 are unbroken.
     */
    public static final int unicode_rows;
    public static final int unicode_viewer_page = 2131362436;
    public static final int uniform = 2131362437;
    public static final int unlabeled = 2131362438;
    public static final int up = 2131362439;
    public static final int useLogo = 2131362440;
    /**
     * Takes 2131362441 from the static block and sorts after useLogo, since 'u' follows 's' at the
     * second character. vertical at 2131362443 leaves 2131362442 held by no field.
     */
    public static final int uunicode_viewer_view_pager;
    public static final int vertical = 2131362443;
    /**
     * vertical at 2131362443 is followed by 2131362471 here, so 27 values, 2131362444 through
     * 2131362470, belong to no field in this class.
     */
    public static final int view_offset_helper = 2131362471;
    public static final int visible = 2131362472;
    public static final int wide = 2131362475;
    public static final int withText = 2131362476;
    public static final int wrap = 2131362477;
    public static final int wrap_content = 2131362478;
    /**
     * This is the largest value among the fields of this class; no field here holds anything above
     * 2131362479.
     */
    public static final int wrap_reverse = 2131362479;

    static {
        // Runs once when the class is initialised. A blank final field must be assigned exactly
        // once in this block, or the class fails to compile. A read made while the class is still
        // initialising, such as from another class's static initializer in a cycle, can still see
        // 0.
        action_audio_delete = 2131361862;
        action_audio_download = 2131361863;
        bullet_image = 2131361959;
        bullet_row_text = 2131361960;
        bullet_text = 2131361961;
        search_result_recycler_view = 2131362316;
        search_result_row = 2131362317;
        // The assignments are independent literal stores, so their order within the block does not
        // change any result. They follow the declaration order, which keeps a missing or doubled
        // name easy to spot.
        tag_original_view_font_size = 2131362387;
        tag_original_view_height = 2131362388;
        tag_original_view_width = 2131362389;
        toolbar = 2131362413;
        toolbar_page_num = 2131362414;
        toolbar_title = 2131362415;
        unicode_rows = 2131362435;
        // After this last store every field of the class holds its final number, and later reads
        // always see the same value.
        uunicode_viewer_view_pager = 2131362441;
    }
}
