/*
 * Holds int id constants and has no behaviour. Most fields copy an R.id value. The rest hold
 * literal ints, which stay fixed whatever ids the resource build assigns.
 */
package app.search;

import com.hl.deeniyat.deeniyatmaktab.R;

public final class ViewIds {

    /**
     * Literal value from the same run as the ALT block below; declaration order here does not
     * affect any value.
     */
    public static final int JAMEEL_NOORI_NASTALEEQ = 2131361802;

    public static final int NOOREHIDAYAT = 2131361806;

    public static final int NOOREHIRA = 2131361807;

    public static final int NOORHUDA = 2131361808;

    /**
     * Copies R.id.hl_action_search. If R.id fields are final, javac inlines the value into this
     * constant; otherwise the value is read when ViewIds initialises.
     */
    public static final int hl_action_search = R.id.hl_action_search;


    public static final int PDMS_SALEEM_QURAN = 2131361812;


    public static final int SHOW_PROGRESS = 2131361818;

    public static final int SCHEHERAZADE_REGULAR = 2131361814;

    public static final int SHOW_ALL = 2131361816;
    /**
     * The upper-case literals fill one run from 2131361792 to 2131361820 with no gaps or repeats.
     * Each value rises by one in the ASCII order of the names; for example, ALT is 2131361792 and
     * AL_QALAM_QURAN is 2131361793, because 'T' sorts before '_'.
     */
    public static final int ALT = 2131361792;
    public static final int AL_QALAM_QURAN = 2131361793;

    public static final int AL_QALAM_QURAN_2 = 2131361794;
    public static final int BISMILLAH = 2131361795;
    public static final int CTRL = 2131361796;
    public static final int DIN_BOLD = 2131361797;
    public static final int DIN_CONDENSED_BOLD = 2131361798;
    public static final int DIN_MEDIUM = 2131361799;
    public static final int DIN_REGULAR = 2131361800;
    public static final int FUNCTION = 2131361801;
    public static final int MANZAR_INDIAN_NASKH = 2131361803;

    public static final int META = 2131361804;
    public static final int MUHAMMADI_QURANIC = 2131361805;

    public static final int NO_DEBUG = 2131361809;

    public static final int OPEN_SANS_BOLD = 2131361810;

    public static final int OPEN_SANS_REGULAR = 2131361811;

    public static final int ROBOTO_LIGHT = 2131361813;

    public static final int SHIFT = 2131361815;

    public static final int SHOW_PATH = 2131361817;
    public static final int SYM = 2131361819;

    public static final int USMAN_TAHA_NASKH = 2131361820;

    /**
     * The lower-case literals also rise with the alphabetical order of their names, from
     * 2131361825 up to 2131362427. Their gaps are left unfilled here.
     */
    public static final int accelerate = 2131361825;

    /**
     * Alias for R.id.accessibility_action_clickable_span, the first of the accessibility group.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * The 32 custom action ids, 0 to 31, are declared in string order, so 10 to 19 come before 2
     * and 20 to 29 come before 3.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * The action* fields alias R.id entries one for one, under the same names.
     */
    public static final int action0 = R.id.action0;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int add = R.id.add;

    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    public static final int alertTitle = R.id.alertTitle;

    public static final int always = R.id.always;

    public static final int anchor_dropdown = R.id.anchor_dropdown;

    /**
     * Literal ids sit among the R.id aliases in alphabetical order; anticipate is 2131361906.
     */
    public static final int anticipate = 2131361906;

    public static final int arabic_fonts = 2131361917;

    public static final int asConfigured = R.id.asConfigured;

    public static final int async = R.id.async;

    public static final int auto = R.id.auto;

    public static final int baseline = R.id.baseline;

    public static final int beginning = R.id.beginning;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;

    public static final int bounce = 2131361955;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int cancel_action = R.id.cancel_action;

    public static final int center = R.id.center;

    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int chip = R.id.chip;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    public static final int clear_text = R.id.clear_text;

    public static final int collapseActionView = R.id.collapseActionView;

    public static final int column = R.id.column;

    public static final int column_reverse = R.id.column_reverse;

    public static final int container = R.id.container;

    public static final int content = R.id.content;

    public static final int contentPanel = R.id.contentPanel;

    public static final int coordinator = R.id.coordinator;

    public static final int cos = R.id.cos;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int cut = R.id.cut;

    public static final int dark = R.id.dark;

    public static final int dataBinding = R.id.dataBinding;

    public static final int decelerate = 2131362008;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int deltaRelative = 2131362012;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int dialog_button = R.id.dialog_button;

    public static final int disableHome = R.id.disableHome;

    /**
     * The four drag literals are consecutive, 2131362028 to 2131362031, in alphabetical order
     * Down, Left, Right, Up.
     */
    public static final int dragDown = 2131362028;

    public static final int dragLeft = 2131362029;

    public static final int dragRight = 2131362030;

    public static final int dragUp = 2131362031;

    public static final int drawer_layout = R.id.drawer_layout;

    /**
     * easeIn, easeInOut and easeOut are consecutive literals, 2131362033 to 2131362035.
     */
    public static final int easeIn = 2131362033;

    public static final int easeInOut = 2131362034;

    public static final int easeOut = 2131362035;

    public static final int edit_query = R.id.edit_query;

    public static final int end = R.id.end;

    public static final int end_padder = R.id.end_padder;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int fade = 2131362072;

    public static final int fill = R.id.fill;

    public static final int fill_parent = R.id.fill_parent;

    public static final int filled = R.id.filled;

    public static final int filter_chip = R.id.filter_chip;

    public static final int fixed = R.id.fixed;

    public static final int flex_end = R.id.flex_end;

    public static final int flex_start = R.id.flex_start;

    public static final int flip = 2131362089;

    public static final int forever = 2131362090;

    public static final int ghost_view = R.id.ghost_view;

    public static final int gone = R.id.gone;

    public static final int group_divider = R.id.group_divider;

    public static final int home = R.id.home;

    public static final int homeAsUp = R.id.homeAsUp;

    public static final int horizontal = R.id.horizontal;

    public static final int icon = R.id.icon;

    public static final int icon_frame = R.id.icon_frame;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int ifRoom = R.id.ifRoom;

    public static final int image = R.id.image;

    public static final int info = R.id.info;

    public static final int invisible = R.id.invisible;

    public static final int italic = R.id.italic;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    /**
     * jumpToEnd and jumpToStart are consecutive literals, 2131362138 and 2131362139.
     */
    public static final int jumpToEnd = 2131362138;

    public static final int jumpToStart = 2131362139;

    public static final int labeled = R.id.labeled;

    /**
     * Nine lang_ aliases follow, from lang_arabic to lang_urdu, each copying the R.id field of the
     * same name.
     */
    public static final int lang_arabic = R.id.lang_arabic;

    public static final int lang_bengali = R.id.lang_bengali;

    public static final int lang_english = R.id.lang_english;

    public static final int lang_gujarati = R.id.lang_gujarati;

    public static final int lang_hindi = R.id.lang_hindi;

    public static final int lang_malayalam = R.id.lang_malayalam;

    public static final int lang_tamil = R.id.lang_tamil;

    public static final int lang_transliteration = R.id.lang_transliteration;

    public static final int lang_urdu = R.id.lang_urdu;

    public static final int largeLabel = R.id.largeLabel;

    public static final int left = R.id.left;

    public static final int light = R.id.light;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int linear = R.id.linear;

    public static final int listMode = R.id.listMode;

    public static final int list_item = R.id.list_item;

    public static final int masked = R.id.masked;

    public static final int media_actions = R.id.media_actions;

    public static final int message = R.id.message;

    public static final int middle = R.id.middle;

    public static final int mini = R.id.mini;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int multiply = R.id.multiply;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int never = R.id.never;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int nowrap = R.id.nowrap;

    public static final int off = R.id.off;

    public static final int on = R.id.on;

    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static final int onDateChanged = R.id.onDateChanged;

    public static final int outline = R.id.outline;

    public static final int packed = R.id.packed;

    public static final int pageno = R.id.pageno;

    public static final int parallax = 2131362242;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = 2131362245;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = 2131362249;

    public static final int percent = R.id.percent;

    public static final int pin = R.id.pin;

    public static final int position = R.id.position;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_dialog_message = R.id.progress_dialog_message;

    public static final int progress_dialog_title = R.id.progress_dialog_title;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int radio = R.id.radio;

    /**
     * Alias for R.id.radioLanguage; its value comes from R.id, not from the lang_ fields above.
     */
    public static final int radioLanguage = R.id.radioLanguage;

    public static final int rectangles = 2131362280;

    public static final int recycler_view = R.id.recycler_view;

    public static final int reverseSawtooth = 2131362284;

    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    public static final int rounded = R.id.rounded;

    public static final int row = R.id.row;

    public static final int row_reverse = R.id.row_reverse;

    public static final int save_image_matrix = R.id.save_image_matrix;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_scale_type = R.id.save_scale_type;

    public static final int sawtooth = 2131362299;

    public static final int scale = R.id.scale;

    public static final int screen = R.id.screen;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public static final int scrollView = R.id.scrollView;

    public static final int scrollable = R.id.scrollable;

    /**
     * The eleven search_ aliases, from search_badge to search_voice_btn, copy R.id fields of the
     * same names. hl_action_search is declared separately near the top.
     */
    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_view = R.id.search_view;

    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int seekbar = R.id.seekbar;

    public static final int seekbar_value = R.id.seekbar_value;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int selected = R.id.selected;

    public static final int separator = R.id.separator;

    public static final int shortcut = R.id.shortcut;

    public static final int showCustom = R.id.showCustom;

    public static final int showHome = R.id.showHome;

    public static final int showTitle = R.id.showTitle;

    public static final int sin = R.id.sin;

    public static final int slide = 2131362334;

    public static final int smallLabel = R.id.smallLabel;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int space_around = R.id.space_around;

    public static final int space_between = R.id.space_between;

    public static final int space_evenly = R.id.space_evenly;

    public static final int spacer = R.id.spacer;

    public static final int spinner = R.id.spinner;

    public static final int spline = 2131362346;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int startHorizontal = 2131362356;

    public static final int startVertical = 2131362357;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int stretch = R.id.stretch;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int suggestion_divider = R.id.suggestion_divider;

    public static final int switchWidget = R.id.switchWidget;

    public static final int tabMode = R.id.tabMode;

    /**
     * The eight tag_ aliases, from tag_accessibility_actions to tag_unhandled_key_listeners, copy
     * R.id fields of the same names.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    /**
     * The name is kept exactly as it is in R.id; renaming it here would break lookups by the
     * matching R.id name.
     */
    public static final int taoolbar_circular_progressbar = R.id.taoolbar_circular_progressbar;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textWatcher = R.id.textWatcher;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int time = R.id.time;

    public static final int title = R.id.title;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int title_template = R.id.title_template;

    public static final int toggle = R.id.toggle;

    public static final int top = R.id.top;

    public static final int topPanel = R.id.topPanel;

    public static final int touch_outside = R.id.touch_outside;

    /**
     * transitionToEnd and transitionToStart are consecutive literals, 2131362426 and 2131362427,
     * the highest literal values in the class.
     */
    public static final int transitionToEnd = 2131362426;

    public static final int transitionToStart = 2131362427;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int triangle = R.id.triangle;

    public static final int unchecked = R.id.unchecked;

    public static final int uniform = R.id.uniform;

    public static final int unlabeled = R.id.unlabeled;

    public static final int up = R.id.up;

    public static final int useLogo = R.id.useLogo;

    public static final int vertical = R.id.vertical;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int visible = R.id.visible;

    public static final int wide = R.id.wide;

    public static final int withText = R.id.withText;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    /**
     * Last alias; as with every R.id alias here, changing the resource id changes this value when
     * the project is rebuilt.
     */
    public static final int wrap_reverse = R.id.wrap_reverse;

}
