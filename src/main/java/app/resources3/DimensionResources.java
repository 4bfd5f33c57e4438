/*
 * Maps each dimension name to a fixed int identifier and has no methods or instance state, so
 * callers only read its static fields. In declaration order the values strictly increase, from
 * 2131165265 for action_button_height to 2131166922 for zero, with gaps between many neighbours.
 * Most fields are compile-time constants, but four are blank finals filled in by the static block
 * at the end, which changes how callers may use them.
 */
package app.resources3;

/**
 * Final, so it cannot be subclassed. Every member is static, so code reads the values as
 * DimensionResources.name without making an instance.
 */
public final class DimensionResources {
    /**
     * A field like this one, with a constant initializer, is a constant variable. The Java
     * compiler copies its value into each class that reads it, so a changed value reaches callers
     * only after they are recompiled, and the field may serve as a switch case label.
     */
    public static final int action_button_height = 2131165265;
    /**
     * Adjacent values here differ by exactly 1 (2131165265, 2131165266, 2131165267, 2131165268),
     * but that does not hold across the class, so no code should derive one identifier from
     * another by arithmetic.
     */
    public static final int action_button_icon_size = 2131165266;
    public static final int action_button_padding_top = 2131165267;
    public static final int action_button_title_padding_top = 2131165268;
    public static final int activity_horizontal_margin = 2131165269;
    public static final int activity_vertical_margin = 2131165270;
    /**
     * The sequence skips here: activity_vertical_margin is 2131165270 and this field is
     * 2131165275, so the four values in between belong to no field of this class.
     */
    public static final int article_rendering_img_symbol_size = 2131165275;
    public static final int article_rendering_img_web_table_pic_size = 2131165276;
    public static final int attribution_row_height = 2131165277;
    public static final int autosize_step_granularity = 2131165278;
    /**
     * Another gap: autosize_step_granularity is 2131165278 and this field is 2131165282, then
     * big_icon_size jumps to 2131165294.
     */
    public static final int banner_height = 2131165282;
    public static final int big_icon_size = 2131165294;
    public static final int border_width = 2131165295;
    public static final int bordered_button_padding = 2131165296;
    public static final int bottom_button_height = 2131165297;
    public static final int bottom_navigation_bar_icon_height = 2131165298;
    public static final int bottom_navigation_bar_icon_width = 2131165299;
    /**
     * The five button_ fields run without gaps from 2131165308 to 2131165312, nine above
     * bottom_navigation_bar_icon_width at 2131165299.
     */
    public static final int button_height = 2131165308;
    public static final int button_height_normal = 2131165309;
    public static final int button_height_short = 2131165310;
    public static final int button_min_width = 2131165311;
    public static final int button_vertical_margin = 2131165312;
    public static final int car_header_image_padding_bottom = 2131165315;
    public static final int car_locator_popup_height = 2131165316;
    public static final int car_sharing_carousel_close_button_bottom_margin = 2131165317;
    public static final int car_sharing_carousel_close_button_top_margin = 2131165318;
    public static final int car_sharing_header_title_padding_horizontal = 2131165319;
    public static final int car_sharing_header_title_padding_vertical = 2131165320;
    public static final int car_sharing_map_min_height = 2131165321;
    public static final int car_sharing_view_header_image_height = 2131165322;
    public static final int car_sharing_view_header_small_image_height = 2131165323;
    /**
     * This field is 2131165325 and the next one is 2131165330, so related names need not have
     * neighbouring values.
     */
    public static final int car_tab_list_item_height = 2131165325;
    public static final int car_tab_list_small_item_height = 2131165330;
    public static final int card_height = 2131165336;
    public static final int card_height_double = 2131165337;
    public static final int card_height_promotion_one_row = 2131165338;
    public static final int card_icon_padding_top = 2131165339;
    public static final int carousel_car_sharing_image_padding_top = 2131165345;
    public static final int carousel_car_sharing_image_top_margin = 2131165346;
    public static final int carousel_car_sharing_page_indicator_height = 2131165347;
    public static final int carousel_car_sharing_page_indicator_to_bottom = 2131165348;
    public static final int carousel_car_sharing_subtitle_padding_top = 2131165349;
    public static final int carousel_car_sharing_title_padding_top = 2131165350;
    public static final int carousel_image_height = 2131165352;
    public static final int carousel_image_padding_horizontal = 2131165353;
    public static final int carousel_image_padding_top = 2131165354;
    public static final int carousel_page_indicator_to_bottom = 2131165357;
    public static final int carousel_title_padding_top = 2131165358;
    /**
     * A large step: carousel_title_padding_top is 2131165358 and this field is 2131165398, a
     * difference of 40.
     */
    public static final int component_scrollview_bottom_margin = 2131165398;
    public static final int contact_screen_item_icon_size = 2131165399;
    public static final int contact_screen_item_min_height = 2131165400;
    public static final int contact_screen_title_left_margin = 2131165401;
    public static final int content_text_bottom_padding = 2131165402;
    public static final int content_text_horizontal_padding = 2131165403;
    public static final int content_text_top_padding = 2131165404;
    /**
     * From content_text_top_padding at 2131165404 the values jump to 2131165414 here and to
     * 2131165417 on the next line.
     */
    public static final int default_background_stroke_width = 2131165414;
    public static final int default_stroke_width = 2131165417;
    /**
     * At 2131165466 this sits 49 above default_stroke_width at 2131165417.
     */
    public static final int dialog_square_size = 2131165466;
    public static final int disabled_transparent = 2131165469;
    public static final int divider_height = 2131165470;
    public static final int double_widget_margin = 2131165473;
    public static final int drawer_btn_height = 2131165474;
    public static final int ers_margin = 2131165479;
    /**
     * The font_ fields start at 2131165558, 79 above ers_margin at 2131165479, and lead up to
     * footer_fading_bottom at 2131165583. Only 2131165568 and 2131165569 are skipped, between
     * font_size_body and font_size_h1_heading.
     */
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
    /**
     * At 2131165645 this follows footer_fading_bottom at 2131165583, a step of 62.
     */
    public static final int google_logo_padding_bottom = 2131165645;
    public static final int google_logo_padding_right = 2131165646;
    public static final int header_map_location_icon_size = 2131165649;
    public static final int horizontal_icon_padding_top = 2131165670;
    public static final int icon_padding = 2131165671;
    public static final int issues_frame_height = 2131165684;
    public static final int issues_frame_horizontal_padding = 2131165685;
    public static final int journal_list_row_height = 2131165689;
    public static final int journal_trips_indicator_diameter = 2131165690;
    public static final int left_icon_padding_right = 2131165691;
    public static final int level_meter_height = 2131165692;
    public static final int list_divider_height = 2131165693;
    public static final int list_item_row_height = 2131165696;
    public static final int list_sorter_height = 2131165697;
    /**
     * The largest step in the class: list_sorter_height is 2131165697 and this field is
     * 2131166086, a difference of 389. From here on every value lies in the 2131166000s.
     */
    public static final int map_compass_radius = 2131166086;
    public static final int map_compass_right_margin = 2131166087;
    public static final int map_compass_top_margin = 2131166088;
    public static final int map_height_trip = 2131166089;
    public static final int map_pin_height = 2131166091;
    public static final int map_pin_padding_right = 2131166092;
    public static final int map_pin_padding_top = 2131166093;
    public static final int map_walking_distance_height = 2131166094;
    public static final int more_row_height = 2131166133;
    public static final int more_row_item_padding_bottom = 2131166134;
    public static final int more_row_item_padding_top = 2131166135;
    public static final int more_row_title_padding_left = 2131166136;
    /**
     * moveTreshold is the only camelCase name among snake_case ones. Its value 2131166137 still
     * falls in order between more_row_title_padding_left at 2131166136 and
     * navigation_fragment_padding_top at 2131166336.
     */
    public static final int moveTreshold = 2131166137;
    public static final int navigation_fragment_padding_top = 2131166336;
    public static final int new_appointment_header_top_margin = 2131166337;
    public static final int new_appointment_row_side_margin = 2131166338;
    public static final int new_appointment_row_top_margin = 2131166339;
    /**
     * The number_picker_ fields form one unbroken run of sixteen values, 2131166368 through
     * 2131166383.
     */
    public static final int number_picker_divider_line_height = 2131166368;
    public static final int number_picker_divider_line_margin_top = 2131166369;
    public static final int number_picker_divider_margin_start = 2131166370;
    public static final int number_picker_divider_width = 2131166371;
    public static final int number_picker_extra_text_margin_bottom = 2131166372;
    public static final int number_picker_extra_text_margin_end = 2131166373;
    public static final int number_picker_extra_text_margin_start = 2131166374;
    public static final int number_picker_height = 2131166375;
    public static final int number_picker_max_extra_text_size = 2131166376;
    public static final int number_picker_max_text_size = 2131166377;
    public static final int number_picker_row_height = 2131166378;
    public static final int number_picker_text_margin_bottom = 2131166379;
    public static final int number_picker_text_size = 2131166380;
    public static final int number_picker_text_size_large = 2131166381;
    public static final int number_picker_viewpager_top = 2131166382;
    public static final int number_picker_width = 2131166383;
    public static final int one_button_bottom_margin = 2131166385;
    public static final int page_indicator_padding_bottom = 2131166387;
    public static final int page_indicator_padding_top = 2131166388;
    /**
     * At 2131166428 this follows page_indicator_padding_top at 2131166388, a step of 40.
     */
    public static final int primary_button_height = 2131166428;
    public static final int remote_start_time_margin_bottom = 2131166440;
    public static final int result_handle_height = 2131166441;
    public static final int right_progress_bar = 2131166442;
    /**
     * Opens an unbroken run of nine values, from 2131166462 here to search_result_row_height at
     * 2131166470.
     */
    public static final int search_bar_filter_section_marin_left = 2131166462;
    public static final int search_bar_height = 2131166463;
    public static final int search_bar_left_icon_left_margin = 2131166464;
    public static final int search_bar_padding_vertical = 2131166465;
    public static final int search_bar_right_icon_right_margin = 2131166466;
    public static final int search_bar_search_input_left_margin = 2131166467;
    public static final int search_bar_search_input_right_margin = 2131166468;
    public static final int search_bar_text_size = 2131166469;
    public static final int search_result_row_height = 2131166470;
    public static final int second_icon_padding_top = 2131166472;
    public static final int secondary_button_height = 2131166473;
    /**
     * The service_booking_ values span 2131166475 to 2131166522 but skip many numbers, for example
     * 2131166476 to 2131166478 and 2131166487 to 2131166490.
     */
    public static final int service_booking_additional_info_field_min_height = 2131166475;
    public static final int service_booking_button_bottom_margin = 2131166479;
    public static final int service_booking_button_margin = 2131166480;
    public static final int service_booking_button_width_padding = 2131166481;
    public static final int service_booking_calendar_height = 2131166482;
    public static final int service_booking_calendar_height_collapsed = 2131166483;
    public static final int service_booking_cancel_booking_bottom_height = 2131166485;
    public static final int service_booking_cancel_booking_bottom_margin = 2131166486;
    public static final int service_booking_fade_height_large = 2131166491;
    public static final int service_booking_fade_height_medium = 2131166492;
    public static final int service_booking_header_margin = 2131166497;
    public static final int service_booking_icons_size_medium = 2131166498;
    public static final int service_booking_large_text_margin = 2131166499;
    public static final int service_booking_no_incoming_appointment_padding = 2131166503;
    public static final int service_booking_radio_button_size = 2131166509;
    public static final int service_booking_side_margins = 2131166510;
    public static final int service_booking_summary_field_min_height = 2131166511;
    public static final int service_booking_tall_toolbar_height = 2131166514;
    public static final int service_booking_text_description = 2131166515;
    public static final int service_booking_text_title = 2131166518;
    public static final int service_booking_time_button_height = 2131166519;
    public static final int service_booking_time_button_width = 2131166520;
    public static final int service_booking_time_slot_raw_height = 2131166521;
    public static final int service_booking_title_size = 2131166522;
    public static final int service_item_bottom_margin = 2131166530;
    public static final int service_item_top_margin = 2131166531;
    /**
     * The sign_in_ fields run from 2131166532 to 2131166562. They skip 2131166534, 2131166538 to
     * 2131166542, 2131166550 and 2131166556.
     */
    public static final int sign_in_button_height = 2131166532;
    public static final int sign_in_button_margin_top_internal = 2131166533;
    public static final int sign_in_footer_button_max_width = 2131166535;
    public static final int sign_in_footer_margin = 2131166536;
    public static final int sign_in_footer_margin_large = 2131166537;
    public static final int sign_in_margin = 2131166543;
    public static final int sign_in_margin_horizontal = 2131166544;
    public static final int sign_in_region_button_width = 2131166545;
    public static final int sign_in_role_selection_guest_icon_top = 2131166546;
    public static final int sign_in_role_selection_guest_link_top = 2131166547;
    public static final int sign_in_role_selection_icon_bottom = 2131166548;
    public static final int sign_in_role_selection_icon_size = 2131166549;
    public static final int sign_in_role_selection_owner_icon_top = 2131166551;
    public static final int sign_in_role_selection_subtitle_horizontal = 2131166552;
    public static final int sign_in_role_selection_subtitle_top = 2131166553;
    public static final int sign_in_role_selection_title_horizontal = 2131166554;
    public static final int sign_in_role_selection_title_top = 2131166555;
    public static final int sign_in_view_input = 2131166557;
    public static final int sign_in_view_margin_logo_top = 2131166558;
    public static final int sign_in_view_margin_normal = 2131166559;
    public static final int sign_in_view_margin_small = 2131166560;
    public static final int sign_in_view_margin_smallest = 2131166561;
    public static final int sign_in_view_margin_top = 2131166562;
    public static final int sign_out_button_width = 2131166563;
    public static final int single_line_item = 2131166565;
    public static final int small_icon_size = 2131166566;
    /**
     * The spacing_ fields begin at 2131166632, 66 above small_icon_size at 2131166566. Between
     * spacing_smallest and spacing_x_large the value 2131166638 is skipped.
     */
    public static final int spacing_input_dialog = 2131166632;
    public static final int spacing_large = 2131166633;
    public static final int spacing_normal = 2131166634;
    public static final int spacing_small = 2131166635;
    public static final int spacing_smaller = 2131166636;
    public static final int spacing_smallest = 2131166637;
    public static final int spacing_x_large = 2131166639;
    public static final int spacing_x_normal = 2131166640;
    public static final int spacing_xx_large = 2131166641;
    public static final int spacing_xxx_large = 2131166642;
    public static final int spinner_height = 2131166644;
    public static final int spinner_width = 2131166645;
    public static final int square_button_icon_size = 2131166646;
    public static final int square_button_padding = 2131166647;
    public static final int square_button_padding_large = 2131166648;
    public static final int square_button_size = 2131166649;
    public static final int standard_item_header_font_size = 2131166650;
    public static final int standard_item_height = 2131166651;
    public static final int standard_item_horizontal_padding = 2131166652;
    public static final int standard_item_horizontal_padding_edit_text = 2131166653;
    public static final int standard_item_horizontal_padding_half = 2131166654;
    public static final int standard_item_sub_font_size = 2131166655;
    public static final int standard_item_vertical_padding = 2131166656;
    public static final int standard_item_vertical_padding_dubble = 2131166657;
    public static final int standard_list_row_vertical_padding = 2131166658;
    /**
     * A blank final with no initializer: its value 2131166659 is set in the static block, so it is
     * not a constant variable. Callers read it at run time, which first initializes this class.
     * The value is not copied into their class files and cannot be a switch case label. It still
     * keeps the class's increasing order, between 2131166658 and 2131166663.
     */
    public static final int standard_section_header_margin;
    public static final int status_fragment_height = 2131166663;
    /**
     * Jumps to 2131166757 from status_fragment_height at 2131166663, a step of 94.
     */
    public static final int subtitle_height = 2131166757;
    public static final int subtitle_padding_top = 2131166758;
    public static final int suggestion_body_text_size = 2131166759;
    public static final int support_search_item_min_height = 2131166760;
    public static final int survey_card_height = 2131166761;
    public static final int text_content_margin = 2131166764;
    public static final int theft_alarm_icon_bottom_margin = 2131166767;
    public static final int theft_alarm_icon_size = 2131166768;
    public static final int theft_alarm_icon_top_margin = 2131166769;
    public static final int third_icon_padding_top = 2131166770;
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
    public static final int vertical_image_title_height = 2131166804;
    /**
     * From vertical_image_title_height at 2131166804 through view_padding_top at 2131166815 the
     * values run without gaps.
     */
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
    /**
     * This field and voc_button_drawable_padding are blank finals set in the static block to
     * 2131166861 and 2131166862, so neither is a compile-time constant.
     * voc_button_progress_margin_end continues the run at 2131166863 as an ordinary constant.
     */
    public static final int voc_bottom_fading_scroll_view_fading_length;
    public static final int voc_button_drawable_padding;
    /**
     * From here the values run without a single gap up to white_shadow_bottom_margin at
     * 2131166909.
     */
    public static final int voc_button_progress_margin_end = 2131166863;
    public static final int voc_emphasized_text_view_dot_margin_end = 2131166864;
    public static final int voc_emphasized_text_view_dot_size = 2131166865;
    public static final int voc_image_button_padding = 2131166866;
    public static final int voc_image_button_padding_bottom = 2131166867;
    public static final int voc_image_button_text_padding = 2131166868;
    public static final int voc_info_text = 2131166869;
    public static final int voc_linear_progressbar_height = 2131166870;
    public static final int voc_minute_picker_divider_margin_start = 2131166871;
    public static final int voc_minute_picker_extra_text_margin_start = 2131166872;
    public static final int voc_minute_picker_height = 2131166873;
    public static final int voc_minute_picker_margin_bottom = 2131166874;
    public static final int voc_minute_picker_row_height = 2131166875;
    public static final int voc_minute_picker_width = 2131166876;
    public static final int voc_progress_bar_circle_diameter = 2131166877;
    public static final int voc_rating_image_margin = 2131166878;
    public static final int voc_rating_image_text_space = 2131166879;
    public static final int voc_recycler_picker_default_large_text_size = 2131166880;
    public static final int voc_recycler_picker_default_normal_text_size = 2131166881;
    public static final int voc_recycler_picker_half_row_height = 2131166882;
    public static final int voc_recycler_picker_max_text_size = 2131166883;
    public static final int voc_recycler_picker_padding_bottom = 2131166884;
    public static final int voc_recycler_picker_padding_top = 2131166885;
    public static final int voc_recyclerpicker_row_height = 2131166886;
    public static final int voc_time_picker_large_text_size = 2131166887;
    public static final int voc_time_picker_normal_text_size = 2131166888;
    public static final int voc_time_picker_time_height = 2131166889;
    public static final int voc_time_picker_time_width = 2131166890;
    public static final int voc_toggleable_button_margin_top = 2131166891;
    public static final int voc_toggleable_button_max_width = 2131166892;
    public static final int voc_toggleable_button_text_margin_top = 2131166893;
    public static final int voc_toggleable_button_width_percentage = 2131166894;
    public static final int voc_toggleable_edittext_height = 2131166895;
    public static final int voc_toggleable_edittext_margin_horizontal = 2131166896;
    public static final int voc_toggleable_edittext_margin_top = 2131166897;
    public static final int voc_toggleable_input_margin_top = 2131166898;
    public static final int voc_toggleable_input_padding_horizontal = 2131166899;
    public static final int voc_toggleable_input_padding_vertical = 2131166900;
    public static final int voc_week_selector_height = 2131166901;
    public static final int voc_week_selector_horizontal_margin = 2131166902;
    public static final int voc_week_selector_width = 2131166903;
    public static final int voc_week_selector_width_percentage = 2131166904;
    public static final int warning_indicator_diameter = 2131166905;
    public static final int warning_row_explanation_text_padding_bottom = 2131166906;
    public static final int warning_row_explanation_text_padding_top = 2131166907;
    public static final int warning_row_subtitle_padding_top = 2131166908;
    public static final int white_shadow_bottom_margin = 2131166909;
    /**
     * The widget_ values skip 2131166910, 2131166912 to 2131166916, and 2131166919 to 2131166920.
     */
    public static final int widget_margin = 2131166911;
    public static final int widget_rating_icon_margin = 2131166917;
    public static final int widget_rating_icon_size = 2131166918;
    public static final int widget_text_margin = 2131166921;
    /**
     * A blank final set in the static block to 2131166922, the largest value in the class. Despite
     * the name it is not 0, so a check against 0 will not match it.
     */
    public static final int zero;

    static {
        // Runs once, when the class is initialized, and gives each of the four blank finals its
        // only assignment. The Java compiler rejects the class if any of them is left unassigned
        // or assigned twice. The four statements do not read one another, so their order does not
        // matter. Moving a value into its declaration would make that field a constant variable
        // that callers inline.
        standard_section_header_margin = 2131166659;
        voc_bottom_fading_scroll_view_fading_length = 2131166861;
        voc_button_drawable_padding = 2131166862;
        zero = 2131166922;
    }
}
