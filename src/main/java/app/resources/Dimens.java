/*
 * Holds a fixed table of named int constants that other code reads by name. It has no methods, no
 * mutable state and no required call order beyond normal Java class initialization. Most fields
 * are compile-time constants, so javac copies their values into every class that refers to them.
 * Five fields are blank finals that the static block at the end assigns, so reading any of those
 * five makes the JVM initialize this class at run time. The values are opaque numbers: the code
 * gives no arithmetic link between them, so pass and compare them, never compute one from another.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. Every member is static, so callers reach the table
 * through the class name.
 */
public final class Dimens {
    /**
     * A literal initializer on a static final int makes this a compile-time constant. A class
     * compiled while this held 2131165265 keeps 2131165265 in its own bytecode, so changing the
     * number here has no effect on callers until they are recompiled too.
     */
    public static final int action_button_height = 2131165265;
    public static final int action_button_icon_size = 2131165266;
    public static final int action_button_padding_top = 2131165267;
    public static final int action_button_title_padding_top = 2131165268;
    public static final int activity_horizontal_margin = 2131165269;
    public static final int activity_vertical_margin = 2131165270;
    public static final int article_rendering_img_symbol_size = 2131165275;
    public static final int article_rendering_img_web_table_pic_size = 2131165276;
    public static final int attribution_row_height = 2131165277;
    public static final int autosize_step_granularity = 2131165278;
    public static final int background_corner_size = 2131165279;
    public static final int background_small_corner_size = 2131165280;
    public static final int background_tag_corner_size = 2131165281;
    public static final int banner_height = 2131165282;
    public static final int battery_charge_level_font_size = 2131165283;
    public static final int battery_charge_level_icon_margin_top = 2131165284;
    public static final int battery_charge_level_icon_size = 2131165285;
    public static final int battery_charge_level_rectangle_height = 2131165286;
    public static final int battery_charge_level_rectangle_margin_start = 2131165287;
    public static final int battery_charge_level_rectangle_margin_top = 2131165288;
    public static final int battery_charge_level_rectangle_width = 2131165289;
    public static final int battery_icon_margin_right = 2131165290;
    public static final int battery_padding_start = 2131165291;
    public static final int battery_range_meter_margin_start = 2131165292;
    public static final int battery_range_meter_margin_top = 2131165293;
    public static final int big_icon_size = 2131165294;
    public static final int border_width = 2131165295;
    public static final int bordered_button_padding = 2131165296;
    public static final int bottom_button_height = 2131165297;
    public static final int bottom_navigation_bar_icon_height = 2131165298;
    public static final int bottom_navigation_bar_icon_width = 2131165299;
    public static final int bottom_sheet_corner_bottom_radius = 2131165300;
    public static final int bottom_sheet_corner_top_radius = 2131165301;
    /**
     * Values are not packed one apart. This field is 2131165302 and the next one,
     * button_border_width, is 2131165307, a jump of 5, so you cannot get a neighbour's value by
     * adding an offset.
     */
    public static final int bottom_sheet_top_padding = 2131165302;
    public static final int button_border_width = 2131165307;
    public static final int button_height = 2131165308;
    public static final int button_height_normal = 2131165309;
    public static final int button_height_short = 2131165310;
    public static final int button_min_width = 2131165311;
    public static final int button_vertical_margin = 2131165312;
    /**
     * A name that ends in percent or guideline is still just an int identifier like the rest.
     * Nothing in this class stores a fraction or a size.
     */
    public static final int car_guideline_end_percent = 2131165313;
    public static final int car_guideline_start = 2131165314;
    public static final int car_header_image_padding_bottom = 2131165315;
    public static final int car_locator_popup_height = 2131165316;
    public static final int car_sharing_carousel_close_button_bottom_margin = 2131165317;
    public static final int car_sharing_carousel_close_button_top_margin = 2131165318;
    public static final int car_sharing_header_title_padding_horizontal = 2131165319;
    public static final int car_sharing_header_title_padding_vertical = 2131165320;
    public static final int car_sharing_map_min_height = 2131165321;
    public static final int car_sharing_view_header_image_height = 2131165322;
    public static final int car_sharing_view_header_small_image_height = 2131165323;
    public static final int car_tab_list_item_3_padding_left = 2131165324;
    public static final int car_tab_list_item_height = 2131165325;
    public static final int car_tab_list_item_icon_vertical_padding = 2131165326;
    public static final int car_tab_list_item_padding_bottom = 2131165327;
    public static final int car_tab_list_item_title_padding_top = 2131165328;
    public static final int car_tab_list_item_vertical_spacing = 2131165329;
    public static final int car_tab_list_small_item_height = 2131165330;
    public static final int car_tab_list_statistics_height = 2131165331;
    public static final int car_tab_list_statistics_padding_bottom = 2131165332;
    public static final int car_tab_list_statistics_padding_top = 2131165333;
    public static final int car_warning_vertical_padding = 2131165334;
    public static final int card_divider_top_margin = 2131165335;
    public static final int card_height = 2131165336;
    public static final int card_height_double = 2131165337;
    public static final int card_height_promotion_one_row = 2131165338;
    public static final int card_icon_padding_top = 2131165339;
    public static final int card_title_padding_top = 2131165340;
    public static final int carousel_car_sharing_image_padding_top = 2131165345;
    public static final int carousel_car_sharing_image_top_margin = 2131165346;
    public static final int carousel_car_sharing_page_indicator_height = 2131165347;
    public static final int carousel_car_sharing_page_indicator_to_bottom = 2131165348;
    public static final int carousel_car_sharing_subtitle_padding_top = 2131165349;
    public static final int carousel_car_sharing_title_padding_top = 2131165350;
    /**
     * Another gap: carousel_car_sharing_title_padding_top is 2131165350 and this field is
     * 2131165352, so 2131165351 is used by no name here. Any new entry must be checked against
     * every existing value, not just its neighbours.
     */
    public static final int carousel_image_height = 2131165352;
    public static final int carousel_image_padding_horizontal = 2131165353;
    public static final int carousel_image_padding_top = 2131165354;
    public static final int carousel_page_indicator_to_bottom = 2131165357;
    public static final int carousel_title_padding_top = 2131165358;
    public static final int charge_guide_image_height = 2131165359;
    public static final int charging_guides_top_margin = 2131165360;
    /**
     * Here the jump is 19, from 2131165360 to 2131165379. Alphabetical neighbours can be far apart
     * in value.
     */
    public static final int climate_minute_picker_top_guideline_percentage = 2131165379;
    public static final int climate_picker_divider_height = 2131165380;
    public static final int climate_picker_divider_width = 2131165381;
    public static final int climate_picker_height = 2131165382;
    public static final int climate_picker_large_text_size = 2131165383;
    public static final int climate_picker_normal_text_size = 2131165384;
    public static final int climate_picker_row_height = 2131165385;
    public static final int climate_picker_top_margin = 2131165386;
    public static final int climate_picker_width = 2131165387;
    public static final int climate_recycler_item_corner_radius = 2131165388;
    public static final int cluster_text_size = 2131165390;
    public static final int component_scrollview_bottom_margin = 2131165398;
    public static final int contact_screen_item_icon_size = 2131165399;
    public static final int contact_screen_item_min_height = 2131165400;
    public static final int contact_screen_title_left_margin = 2131165401;
    public static final int content_text_bottom_padding = 2131165402;
    public static final int content_text_horizontal_padding = 2131165403;
    public static final int content_text_top_padding = 2131165404;
    public static final int create_booking_time_slider_border_width = 2131165405;
    public static final int create_booking_time_slider_height = 2131165406;
    public static final int create_booking_time_slider_infobox_tail_height = 2131165407;
    public static final int create_booking_time_slider_infobox_tail_width = 2131165408;
    public static final int create_booking_time_slider_line = 2131165409;
    public static final int create_booking_time_slider_width = 2131165410;
    public static final int danaos_cluster_text_size = 2131165411;
    public static final int danaos_single_pin_text_size = 2131165412;
    public static final int default_background_stroke_width = 2131165414;
    public static final int default_stroke_width = 2131165417;
    public static final int dialog_square_size = 2131165466;
    public static final int disabled_transparent = 2131165469;
    /**
     * Blank final: there is no initializer here, and the static block sets it to 2131165470. That
     * value sits between disabled_transparent at 2131165469 and
     * double_button_first_button_font_size at 2131165471. Because it is not a constant expression,
     * it cannot be a switch case label or an annotation element value, and every read fetches the
     * field at run time.
     */
    public static final int divider_height;
    public static final int double_button_first_button_font_size = 2131165471;
    public static final int double_button_second_button_font_size = 2131165472;
    public static final int double_widget_margin = 2131165473;
    public static final int drawer_btn_height = 2131165474;
    public static final int electric_miles_margin = 2131165475;
    public static final int engagement_carousel_button_separation_margin = 2131165476;
    public static final int engagement_carousel_content_horizontal_margin = 2131165477;
    public static final int engagement_carousel_content_vertical_margin = 2131165478;
    public static final int ers_margin = 2131165479;
    public static final int feedback_add_screenshot_margin_bottom = 2131165518;
    public static final int feedback_add_screenshot_margin_top = 2131165519;
    public static final int feedback_bug_margin_top = 2131165520;
    public static final int feedback_close_button_margin_end = 2131165523;
    public static final int feedback_close_button_margin_top = 2131165524;
    public static final int feedback_comment_button_margin_bottom = 2131165525;
    public static final int feedback_comment_button_margin_top = 2131165526;
    public static final int feedback_comment_height = 2131165527;
    public static final int feedback_comment_margin_top = 2131165528;
    public static final int feedback_comment_padding_horizontal = 2131165529;
    public static final int feedback_comment_padding_vertical = 2131165530;
    public static final int feedback_confirmation_margin_horizontal = 2131165531;
    public static final int feedback_confirmation_text_to_image_space = 2131165532;
    public static final int feedback_divider_margin_bottom = 2131165533;
    public static final int feedback_divider_margin_top = 2131165534;
    public static final int feedback_empty_view_height = 2131165535;
    public static final int feedback_extra_margin_horizontal = 2131165536;
    public static final int feedback_feature_margin_top = 2131165537;
    public static final int feedback_max_edit_text_height = 2131165538;
    public static final int feedback_rating_margin_bottom = 2131165539;
    public static final int feedback_rating_margin_horizontal = 2131165540;
    public static final int feedback_rating_margin_top = 2131165541;
    public static final int feedback_rating_text_size = 2131165542;
    public static final int feedback_screenshot_margin_bottom = 2131165543;
    public static final int feedback_screenshot_margin_top = 2131165544;
    public static final int feedback_scroll_view_margin_top = 2131165545;
    public static final int feedback_scrollview_margin_bottom = 2131165546;
    public static final int feedback_scrollview_margin_top = 2131165547;
    public static final int feedback_send_button_width = 2131165548;
    public static final int feedback_send_margin_top = 2131165549;
    public static final int feedback_send_margin_top_large = 2131165550;
    public static final int feedback_text_line_spacing = 2131165551;
    public static final int feedback_thumbnail_margin = 2131165552;
    public static final int feedback_title_margin_top = 2131165553;
    public static final int feedback_view_margin_horizontal = 2131165554;
    public static final int find_charging_layout_height = 2131165555;
    public static final int five_times_widget_margin = 2131165557;
    public static final int font_car_tab_header_subtitle = 2131165558;
    public static final int font_car_tab_header_title = 2131165559;
    public static final int font_large_fixed = 2131165560;
    public static final int font_menu_large_fixed = 2131165561;
    public static final int font_more_row_subtitle = 2131165562;
    public static final int font_more_row_title = 2131165563;
    public static final int font_my_car_row_subtitle = 2131165564;
    public static final int font_my_car_row_title = 2131165565;
    public static final int font_normal_large_fixed = 2131165566;
    public static final int font_size_body = 2131165567;
    public static final int font_size_button = 2131165568;
    public static final int font_size_button_borderless = 2131165569;
    public static final int font_size_h1_heading = 2131165570;
    public static final int font_size_h2_heading = 2131165571;
    public static final int font_size_h3_heading = 2131165572;
    public static final int font_size_h4_heading = 2131165573;
    public static final int font_size_h5_heading = 2131165574;
    public static final int font_size_h6_heading = 2131165575;
    public static final int font_size_h7_heading = 2131165576;
    public static final int font_size_small = 2131165577;
    public static final int font_size_subheader = 2131165578;
    public static final int font_size_tagline = 2131165579;
    public static final int font_size_tiny = 2131165580;
    public static final int font_statistics_row_subtitle = 2131165581;
    public static final int font_statistics_row_title = 2131165582;
    public static final int footer_fading_bottom = 2131165583;
    public static final int four_times_widget_margin = 2131165584;
    public static final int fragment_air_cleaning_close_button_end_margin = 2131165585;
    public static final int fragment_air_cleaning_close_button_top_margin = 2131165586;
    public static final int fragment_air_cleaning_font_size_row = 2131165587;
    public static final int fragment_air_cleaning_heading_margin_top = 2131165588;
    public static final int fragment_air_cleaning_row_margin_horizontal = 2131165589;
    public static final int fragment_air_cleaning_row_margin_vertical = 2131165590;
    public static final int fragment_air_cleaning_title_top_margin = 2131165591;
    public static final int fragment_charge_bottom_margin = 2131165592;
    public static final int fragment_climate_add_timer_button_padding = 2131165593;
    public static final int fragment_climate_add_timer_divider_margin_bottom = 2131165594;
    public static final int fragment_climate_add_timer_divider_margin_top = 2131165595;
    public static final int fragment_climate_add_timer_empty_text_padding = 2131165596;
    public static final int fragment_climate_add_timer_empty_text_top_padding = 2131165597;
    public static final int fragment_climate_add_timer_title_horizontal_margin = 2131165598;
    public static final int fragment_climate_add_timer_week_selector_margin = 2131165599;
    public static final int fragment_climate_bottom_sheet_button_margin_bottom = 2131165600;
    public static final int fragment_climate_bottom_sheet_margin_bottom = 2131165601;
    public static final int fragment_climate_bottom_sheet_margin_horizontal = 2131165602;
    public static final int fragment_climate_bottom_sheet_margin_top = 2131165603;
    public static final int fragment_climate_bottom_sheet_margin_vertical = 2131165604;
    public static final int fragment_climate_bottom_sheet_radio_button_margin = 2131165605;
    public static final int fragment_climate_bottom_sheet_text_view_height = 2131165606;
    public static final int fragment_climate_button_height = 2131165607;
    public static final int fragment_climate_button_margin_to_center = 2131165608;
    public static final int fragment_climate_button_width = 2131165609;
    public static final int fragment_climate_car_margin_bottom = 2131165610;
    public static final int fragment_climate_car_margin_end = 2131165611;
    public static final int fragment_climate_car_margin_start = 2131165612;
    public static final int fragment_climate_car_margin_top = 2131165613;
    public static final int fragment_climate_date_picker_top_margin = 2131165614;
    public static final int fragment_climate_horizontal_margin = 2131165615;
    public static final int fragment_climate_minute_picker_margin_end = 2131165616;
    public static final int fragment_climate_minute_picker_margin_start = 2131165617;
    public static final int fragment_climate_picker_margin_end = 2131165618;
    public static final int fragment_climate_settings_close_button_end_margin = 2131165619;
    public static final int fragment_climate_settings_close_button_top_margin = 2131165620;
    public static final int fragment_climate_settings_font_size_row = 2131165621;
    public static final int fragment_climate_settings_heading_margin_top = 2131165622;
    public static final int fragment_climate_settings_notes_margin_horizontal = 2131165623;
    public static final int fragment_climate_settings_notes_margin_vertical = 2131165624;
    public static final int fragment_climate_settings_row_margin_horizontal = 2131165625;
    public static final int fragment_climate_settings_row_margin_vertical = 2131165626;
    public static final int fragment_climate_settings_title_top_margin = 2131165627;
    public static final int fragment_climate_tab_margin_top = 2131165628;
    public static final int fragment_climate_time_picker_horizontal_margin = 2131165629;
    public static final int fragment_climate_time_picker_top_margin = 2131165630;
    public static final int fragment_climate_timer_item_horizontal_margin = 2131165631;
    public static final int fragment_climate_timer_item_subtitle_size = 2131165632;
    public static final int fragment_climate_timer_item_title_size = 2131165633;
    public static final int fragment_climate_timer_item_vertical_margin = 2131165634;
    public static final int fragment_climate_timer_margin_top = 2131165635;
    public static final int fragment_climate_timer_row_horizontal_margin = 2131165636;
    public static final int fragment_climate_timer_row_vertical_margin = 2131165637;
    public static final int fragment_climate_weekly_switch_top_margin = 2131165638;
    public static final int fragment_feedback_thumbnail_height = 2131165639;
    public static final int fuel_icon_margin_right = 2131165640;
    public static final int fuel_range_meter_margin_top = 2131165641;
    public static final int google_logo_padding_bottom = 2131165645;
    public static final int google_logo_padding_right = 2131165646;
    public static final int guides_card_image_height = 2131165647;
    public static final int guides_secondary_button_horizontal_margin = 2131165648;
    public static final int header_map_location_icon_size = 2131165649;
    public static final int home_car_container_margin_bottom = 2131165657;
    public static final int home_car_container_no_margin = 2131165658;
    public static final int home_toolbox_container_margin_top = 2131165659;
    public static final int home_toolbox_hint_img_margin = 2131165660;
    public static final int home_toolbox_hint_img_size = 2131165661;
    public static final int home_toolbox_icon_size = 2131165662;
    public static final int home_toolbox_item_margin_vertical = 2131165663;
    public static final int home_toolbox_item_size = 2131165664;
    public static final int home_toolbox_list_margin_horizontal = 2131165665;
    public static final int home_toolbox_list_margin_top = 2131165666;
    public static final int home_toolbox_normal_margin = 2131165667;
    public static final int home_toolbox_title_height = 2131165668;
    public static final int home_toolbox_title_margin_top = 2131165669;
    public static final int horizontal_icon_padding_top = 2131165670;
    public static final int icon_padding = 2131165671;
    public static final int inbox_bell_icon_text_size_normal = 2131165672;
    public static final int inbox_bell_icon_text_size_small = 2131165673;
    public static final int inbox_date_text_size = 2131165674;
    public static final int inbox_title_text_size = 2131165675;
    public static final int indicator_height = 2131165676;
    public static final int indicator_margin_bottom = 2131165677;
    public static final int indicator_margin_start = 2131165678;
    public static final int indicator_margin_top = 2131165679;
    public static final int indicator_text_size = 2131165680;
    public static final int indicator_width = 2131165681;
    public static final int input_field_stroke_width = 2131165682;
    /**
     * Blank final that the static block sets to 2131165683, between input_field_stroke_width at
     * 2131165682 and issues_frame_height at 2131165684. It has the same limits as the other blank
     * finals: no use as a case label or annotation value, and reads go through class
     * initialization.
     */
    public static final int intro_image_height;
    public static final int issues_frame_height = 2131165684;
    public static final int issues_frame_horizontal_padding = 2131165685;
    public static final int journal_list_row_height = 2131165689;
    public static final int journal_trips_indicator_diameter = 2131165690;
    public static final int left_icon_padding_right = 2131165691;
    public static final int level_meter_height = 2131165692;
    public static final int list_divider_height = 2131165693;
    public static final int list_item_empty_row_height = 2131165694;
    public static final int list_item_row_height = 2131165696;
    public static final int list_sorter_height = 2131165697;
    /**
     * The value jumps by 389, from list_sorter_height at 2131165697 to 2131166086 here. Ordering
     * by name does not mean the values are close together.
     */
    public static final int map_compass_radius = 2131166086;
    public static final int map_compass_right_margin = 2131166087;
    public static final int map_compass_top_margin = 2131166088;
    public static final int map_height_trip = 2131166089;
    /**
     * Blank final that the static block sets to 2131166090, which fits between map_height_trip at
     * 2131166089 and map_pin_height at 2131166091. If a caller reads this field during a circular
     * class initialization before the static block has run, it sees 0 instead of 2131166090.
     */
    public static final int map_image_height;
    public static final int map_pin_height = 2131166091;
    public static final int map_pin_padding_right = 2131166092;
    public static final int map_pin_padding_top = 2131166093;
    public static final int map_walking_distance_height = 2131166094;
    public static final int menu_panel_margin_start = 2131166132;
    public static final int more_row_height = 2131166133;
    public static final int more_row_item_padding_bottom = 2131166134;
    public static final int more_row_item_padding_top = 2131166135;
    public static final int more_row_title_padding_left = 2131166136;
    /**
     * The name is spelled moveTreshold, and every reference must use exactly that spelling. Like
     * its neighbours it is a compile-time constant, so its value is inlined into callers.
     */
    public static final int moveTreshold = 2131166137;
    /**
     * The value jumps from 2131166137 on the line above to 2131166336 here.
     */
    public static final int navigation_fragment_padding_top = 2131166336;
    public static final int new_appointment_header_top_margin = 2131166337;
    public static final int new_appointment_row_side_margin = 2131166338;
    public static final int new_appointment_row_top_margin = 2131166339;
    /**
     * no_margin is just an identifier like any other field, with a nonzero value of 2131166340.
     * Code that tests for zero to mean "no value" must not treat it as zero.
     */
    public static final int no_margin = 2131166340;
    public static final int notification_item_date_margin_start = 2131166345;
    public static final int notification_item_date_margin_top = 2131166346;
    public static final int notification_item_height = 2131166347;
    public static final int notification_item_margin_end = 2131166348;
    public static final int notification_item_margin_start = 2131166349;
    public static final int notification_item_margin_top = 2131166350;
    public static final int notificator_center_divider_margin_top = 2131166362;
    public static final int notificator_center_error_view_image_size = 2131166363;
    public static final int notificator_center_error_view_margin_top = 2131166364;
    public static final int notificator_center_subtitle_margin_left = 2131166365;
    public static final int notificator_center_subtitle_margin_right = 2131166366;
    public static final int notificator_center_subtitle_margin_top = 2131166367;
    public static final int one_and_half_times_widget_margin = 2131166384;
    public static final int one_button_bottom_margin = 2131166385;
    public static final int order_card_image_height = 2131166386;
    public static final int page_indicator_padding_bottom = 2131166387;
    public static final int page_indicator_padding_top = 2131166388;
    public static final int policy_button_bottom_margin = 2131166407;
    public static final int policy_content_left_margin = 2131166408;
    public static final int policy_content_right_margin = 2131166409;
    public static final int policy_content_top_margin = 2131166410;
    public static final int policy_point_top_margin = 2131166411;
    public static final int policy_title_left_margin = 2131166412;
    public static final int policy_title_right_margin = 2131166413;
    public static final int policy_title_top_margin = 2131166414;
    public static final int popup_list_item_row_height = 2131166415;
    public static final int popup_list_item_row_width = 2131166416;
    public static final int primary_button_height = 2131166428;
    public static final int progress_stroke_width = 2131166429;
    public static final int public_charging_card_vertical_margin = 2131166430;
    public static final int public_charging_card_view_height = 2131166431;
    public static final int public_charging_card_view_width = 2131166432;
    public static final int public_charging_setup_button_text_size = 2131166433;
    public static final int public_charging_setup_button_top_margin = 2131166434;
    public static final int public_charging_setup_header_text_size = 2131166435;
    public static final int public_charging_setup_text_size = 2131166436;
    public static final int range_meter_height = 2131166437;
    public static final int range_meter_margin_start = 2131166438;
    public static final int range_meter_width = 2131166439;
    public static final int remote_start_time_margin_bottom = 2131166440;
    public static final int result_handle_height = 2131166441;
    public static final int right_progress_bar = 2131166442;
    public static final int search_result_row_height = 2131166470;
    public static final int search_view_height = 2131166471;
    public static final int second_icon_padding_top = 2131166472;
    public static final int secondary_button_height = 2131166473;
    /**
     * Blank final that the static block sets to 2131166474. It lies between
     * secondary_button_height at 2131166473 and
     * service_booking_appointment_confirmation_image_bottom_margin at 2131166476, and 2131166475
     * is used by no name here.
     */
    public static final int service_booking_action_icon_size;
    public static final int service_booking_appointment_confirmation_image_bottom_margin = 2131166476;
    public static final int service_booking_big_button_width = 2131166477;
    public static final int service_booking_big_icon_size = 2131166478;
    public static final int service_booking_button_margin = 2131166480;
    public static final int service_booking_button_width_padding = 2131166481;
    public static final int service_booking_calendar_height = 2131166482;
    /**
     * Blank final that the static block sets to 2131166484, between
     * service_booking_calendar_height at 2131166482 and
     * service_booking_cancel_booking_bottom_height at 2131166485. Like the other four blank
     * finals, it is not inlined into callers.
     */
    public static final int service_booking_calendar_not_available_icon;
    public static final int service_booking_cancel_booking_bottom_height = 2131166485;
    public static final int service_booking_check_selector_size = 2131166487;
    public static final int service_booking_consent_icon = 2131166488;
    public static final int service_booking_consent_icon_side_size = 2131166489;
    public static final int service_booking_consent_margin = 2131166490;
    public static final int service_booking_fade_height_large = 2131166491;
    public static final int service_booking_fade_height_medium = 2131166492;
    public static final int service_booking_feedback_confirmation_valet_image_size = 2131166493;
    public static final int service_booking_feedback_confirmation_valet_image_view_margin = 2131166494;
    public static final int service_booking_floating_label = 2131166495;
    public static final int service_booking_header_label = 2131166496;
    public static final int service_booking_icons_size_medium = 2131166498;
    public static final int service_booking_large_text_margin = 2131166499;
    public static final int service_booking_main_button_height = 2131166500;
    public static final int service_booking_main_button_width = 2131166501;
    public static final int service_booking_main_car_image_side_margin = 2131166502;
    public static final int service_booking_overview_list_item_large_spacing = 2131166504;
    public static final int service_booking_overview_list_item_spacing = 2131166505;
    public static final int service_booking_phone_code_bottom_margin_correction = 2131166506;
    public static final int service_booking_phone_code_top_margin_correction = 2131166507;
    public static final int service_booking_progress_bar_diameter = 2131166508;
    public static final int service_booking_radio_button_size = 2131166509;
    public static final int service_booking_summary_field_min_height = 2131166511;
    public static final int service_booking_summary_text_margin = 2131166512;
    public static final int service_booking_table_header_top_margin = 2131166513;
    public static final int service_booking_tall_toolbar_height = 2131166514;
    public static final int service_booking_text_description = 2131166515;
    /**
     * The digits in this name are part of the name as declared. The field holds 2131166516, not
     * the number in its name.
     */
    public static final int service_booking_text_size_14 = 2131166516;
    public static final int service_booking_text_size_15 = 2131166517;
    public static final int service_booking_text_title = 2131166518;
    public static final int service_booking_time_button_height = 2131166519;
    public static final int service_booking_time_slot_raw_height = 2131166521;
    public static final int service_booking_tool_option_raw_height = 2131166523;
    public static final int service_booking_two_lines_text_height = 2131166524;
    public static final int service_booking_valet_map_state_margin = 2131166525;
    public static final int service_booking_valet_map_state_vertical_line_margin = 2131166526;
    public static final int service_booking_valet_rating_slider_margin = 2131166527;
    public static final int service_booking_valet_rating_slider_thumb_size = 2131166528;
    public static final int service_booking_valet_retailer_list_supported_options_icon_size = 2131166529;
    public static final int service_item_bottom_margin = 2131166530;
    public static final int service_item_top_margin = 2131166531;
    public static final int sign_in_button_height = 2131166532;
    public static final int sign_in_button_margin_top_internal = 2131166533;
    public static final int sign_in_country_and_region_dialog_max_height = 2131166534;
    public static final int sign_in_footer_button_max_width = 2131166535;
    public static final int sign_in_footer_margin = 2131166536;
    public static final int sign_in_footer_margin_large = 2131166537;
    public static final int sign_in_guide_description_text_space = 2131166538;
    public static final int sign_in_guide_image_card_horizontal_margin = 2131166539;
    public static final int sign_in_guide_image_card_vertical_margin = 2131166540;
    public static final int sign_in_guide_process_line_width = 2131166541;
    public static final int sign_in_guide_process_point_size = 2131166542;
    public static final int sign_in_margin = 2131166543;
    public static final int sign_in_margin_horizontal = 2131166544;
    public static final int sign_in_region_button_width = 2131166545;
    public static final int sign_in_role_selection_guest_icon_top = 2131166546;
    public static final int sign_in_role_selection_guest_link_top = 2131166547;
    public static final int sign_in_role_selection_icon_bottom = 2131166548;
    public static final int sign_in_role_selection_icon_size = 2131166549;
    public static final int sign_in_role_selection_menu_items_background_opacity = 2131166550;
    public static final int sign_in_role_selection_owner_icon_top = 2131166551;
    public static final int sign_in_role_selection_subtitle_horizontal = 2131166552;
    public static final int sign_in_role_selection_subtitle_top = 2131166553;
    public static final int sign_in_role_selection_title_horizontal = 2131166554;
    public static final int sign_in_role_selection_title_top = 2131166555;
    public static final int sign_in_role_selection_v2_icon_size = 2131166556;
    public static final int sign_in_view_input = 2131166557;
    public static final int sign_in_view_margin_logo_top = 2131166558;
    public static final int sign_in_view_margin_normal = 2131166559;
    public static final int sign_in_view_margin_small = 2131166560;
    public static final int sign_in_view_margin_smallest = 2131166561;
    public static final int sign_in_view_margin_top = 2131166562;
    public static final int sign_out_button_width = 2131166563;
    public static final int sing_in_close_icon_size = 2131166564;
    public static final int single_line_item = 2131166565;
    public static final int small_icon_size = 2131166566;
    public static final int small_widget_margin = 2131166567;
    public static final int smallest_widget_margin = 2131166568;
    /**
     * The value jumps from smallest_widget_margin at 2131166568 to 2131166632 here.
     */
    public static final int spacing_input_dialog = 2131166632;
    public static final int spacing_large = 2131166633;
    public static final int spacing_normal = 2131166634;
    public static final int spacing_small = 2131166635;
    public static final int spacing_smaller = 2131166636;
    public static final int spacing_smallest = 2131166637;
    public static final int spacing_subheader_header = 2131166638;
    public static final int spacing_x_large = 2131166639;
    public static final int spacing_xx_large = 2131166641;
    public static final int spacing_xxx_large = 2131166642;
    public static final int spacing_xxxx_large = 2131166643;
    public static final int spinner_height = 2131166644;
    public static final int spinner_width = 2131166645;
    public static final int standard_item_header_font_size = 2131166650;
    public static final int standard_item_height = 2131166651;
    public static final int standard_item_horizontal_padding = 2131166652;
    public static final int standard_item_horizontal_padding_edit_text = 2131166653;
    public static final int standard_item_horizontal_padding_half = 2131166654;
    public static final int standard_item_sub_font_size = 2131166655;
    public static final int standard_item_vertical_padding = 2131166656;
    public static final int standard_item_vertical_padding_dubble = 2131166657;
    public static final int standard_list_row_vertical_padding = 2131166658;
    public static final int standard_section_header_margin = 2131166659;
    public static final int start_view_create_id_margin_bottom = 2131166661;
    public static final int start_view_margin_bottom = 2131166662;
    public static final int status_fragment_height = 2131166663;
    public static final int subtitle_height = 2131166757;
    public static final int subtitle_padding_top = 2131166758;
    public static final int support_search_item_min_height = 2131166760;
    public static final int survey_card_height = 2131166761;
    public static final int theft_alarm_icon_bottom_margin = 2131166767;
    public static final int theft_alarm_icon_size = 2131166768;
    public static final int theft_alarm_icon_top_margin = 2131166769;
    public static final int third_icon_padding_top = 2131166770;
    public static final int tiny_icon_size = 2131166771;
    public static final int title_padding_right = 2131166772;
    public static final int title_padding_top = 2131166773;
    public static final int title_text_vertical_padding = 2131166774;
    public static final int toc_body_top_margin = 2131166775;
    public static final int toc_horizontal_margin = 2131166776;
    public static final int toc_title_top_margin = 2131166777;
    public static final int toolbar_height = 2131166778;
    public static final int toolbar_top_padding = 2131166779;
    public static final int top_icon_padding_top = 2131166788;
    public static final int top_info_bar_height = 2131166789;
    public static final int top_info_title_padding_left = 2131166790;
    public static final int top_view_height = 2131166791;
    public static final int trip_meter_height = 2131166792;
    public static final int triple_widget_margin = 2131166793;
    public static final int ux5_comment_margin_top = 2131166794;
    public static final int ux5_feedback_comment_button_margin_bottom = 2131166795;
    public static final int ux5_feedback_comment_height = 2131166796;
    public static final int ux5_pilot_welcome_image_height = 2131166797;
    public static final int ux5_pilot_welcome_margin_horizontal = 2131166798;
    public static final int ux5_pilot_welcome_margin_vertical = 2131166799;
    public static final int vehicle_detail_divider_line_height = 2131166800;
    public static final int vehicle_detail_info_item_height = 2131166801;
    public static final int vehicle_detail_name_container_height = 2131166802;
    public static final int vehicle_detail_status_margin_top = 2131166803;
    public static final int vertical_image_title_height = 2131166804;
    public static final int view_header_height = 2131166805;
    public static final int view_header_icon_image_padding_bottom = 2131166806;
    public static final int view_header_icon_image_padding_right = 2131166807;
    public static final int view_header_icon_image_width = 2131166808;
    public static final int view_header_inner_divider_margin_bottom = 2131166809;
    public static final int view_header_inner_divider_margin_top = 2131166810;
    public static final int view_header_margin_left = 2131166811;
    public static final int view_header_min_height = 2131166812;
    public static final int view_padding_bottom = 2131166813;
    public static final int view_padding_horizontal = 2131166814;
    public static final int view_padding_top = 2131166815;
    public static final int voc5_button_border_width = 2131166816;
    public static final int voc5_button_bottom_margin = 2131166817;
    public static final int voc5_button_bottom_margin_large = 2131166818;
    public static final int voc5_button_height = 2131166819;
    public static final int voc5_button_horizontal_margin = 2131166820;
    public static final int voc5_button_horizontal_margin_large = 2131166821;
    public static final int voc5_button_horizontal_padding = 2131166822;
    public static final int voc5_button_radius = 2131166823;
    public static final int voc5_button_width = 2131166824;
    public static final int voc5_container_horizontal_padding = 2131166825;
    public static final int voc5_home_menu_circular_progress_diameter = 2131166826;
    public static final int voc5_home_menu_divider_width = 2131166827;
    public static final int voc5_home_screen_initial_car_width = 2131166828;
    public static final int voc5_home_screen_max_address_width = 2131166829;
    public static final int voc5_home_screen_notification_bar_height = 2131166830;
    public static final int voc5_home_screen_notification_icon_dimension = 2131166831;
    public static final int voc5_home_screen_notification_margin = 2131166832;
    public static final int voc5_home_screen_side_margin = 2131166833;
    public static final int voc5_home_screen_top_margin = 2131166834;
    public static final int voc5_input_vertical_margin = 2131166835;
    public static final int voc5_pairing_beta_imageview_height = 2131166836;
    public static final int voc5_pairing_bluetooth_icon_margin = 2131166837;
    public static final int voc5_pairing_body_top_margin = 2131166838;
    public static final int voc5_pairing_button_bottom_margin = 2131166839;
    public static final int voc5_pairing_card_view_horizontal_padding = 2131166840;
    public static final int voc5_pairing_card_view_vertical_padding = 2131166841;
    public static final int voc5_pairing_fallback_button_bottom_margin = 2131166842;
    public static final int voc5_pairing_fallback_title_horizontal_margin = 2131166843;
    public static final int voc5_pairing_header_top_margin = 2131166844;
    public static final int voc5_pairing_horizontal_margin = 2131166845;
    public static final int voc5_pairing_shared_secret_confirmation_body_top_margin = 2131166846;
    public static final int voc5_pairing_shared_secret_confirmation_title_top_margin = 2131166847;
    public static final int voc5_pairing_shared_secret_key_top_margin = 2131166848;
    public static final int voc5_pairing_toast_bottom_margin = 2131166849;
    public static final int voc5_popup_round_corner_radius = 2131166850;
    public static final int voc5_primary_button_margin_bottom = 2131166851;
    public static final int voc5_primary_button_margin_end = 2131166852;
    public static final int voc5_signin_header_top_margin = 2131166853;
    public static final int voc5_signin_horizontal_margin = 2131166854;
    public static final int voc5_signin_region_margin = 2131166855;
    public static final int voc5_square_button_width = 2131166856;
    public static final int voc5_tab_horizontal_margin = 2131166857;
    public static final int voc5_tab_top_margin = 2131166858;
    public static final int voc5_title_bottom_margin = 2131166859;
    public static final int voc5_title_top_margin = 2131166860;
    public static final int voc_image_button_padding = 2131166866;
    public static final int voc_image_button_padding_bottom = 2131166867;
    public static final int voc_image_button_text_padding = 2131166868;
    public static final int voc_info_text = 2131166869;
    public static final int warning_indicator_diameter = 2131166905;
    public static final int warning_row_explanation_text_padding_bottom = 2131166906;
    public static final int warning_row_explanation_text_padding_top = 2131166907;
    public static final int warning_row_subtitle_padding_top = 2131166908;
    public static final int white_shadow_bottom_margin = 2131166909;
    public static final int widget_margin = 2131166911;
    /**
     * Last field declared, with the largest literal value in the class, 2131166921. The five blank
     * finals assigned below all fall well inside the range of the fields above.
     */
    public static final int widget_text_margin = 2131166921;

    static {
        // The JVM runs this block once, during class initialization. By then the compile-time
        // constants above are already set, because constant variables are initialized first. Each
        // of the five blank finals must be assigned exactly once here: leaving one out, or
        // assigning one twice, is a compile error under Java's definite-assignment rules. None of
        // these assignments reads another field, so their order among themselves does not matter.
        divider_height = 2131165470;
        intro_image_height = 2131165683;
        map_image_height = 2131166090;
        service_booking_action_icon_size = 2131166474;
        service_booking_calendar_not_available_icon = 2131166484;
    }
}
