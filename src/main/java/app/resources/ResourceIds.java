/*
 * Gives fixed int ids as public static final fields of a final class that declares no methods.
 * Each field is a compile-time constant, so Java inlines the number into every class that reads
 * it, and callers must be recompiled to see a change. The fields are grouped by topic, but the
 * values follow the names in character-code order across the whole class, from backgroundColor at
 * 2130968657 up to 2130970418. Uppercase letters sort before '_' and '_' before lowercase, which
 * is why progressColor (2130969847) comes just below progress_text_color (2130969848). All values
 * here lie below those of ColorResourceIds and FontResourceIds.
 */
package app.resources;

/**
 * Ids for attribute resources
 */
public final class ResourceIds {

	public static final int gradientEndColor         = 2130969315;
	public static final int gradientStartColor       = 2130969316;
	/**
	 * voc_progressColor (2130970415) is a different id from progressColor (2130969847). The '_'
	 * after voc puts these two after vocDividerColor and vocTheme, because '_' follows uppercase
	 * letters.
	 */
	public static final int voc_progressColor             = 2130970415;
	public static final int voc_progressSize              = 2130970416;
	public static final int volvo_ironmark_xl        = 2130970418;
	public static final int drawable_text_bottom_fade_out_gradient = 2130969135;

	public static final int secondary_button = 2130969944;
	public static final int secondary_button_border_color = 2130969945;
	public static final int map = 2130969614;

	/**
	 * The uiViews ids run, with gaps, from uiViewsBackgroundColor at 2130970277 to uiViewsRadius
	 * at 2130970307 in character-code order of the names. uiViewsProcessEndDrawable (2130970303)
	 * and uiViewsProcessEndText (2130970304) come before uiViewsProcessEnded (2130970305) because
	 * 'D' and 'T' sort before 'e'.
	 */
	public static final int uiViewsRadius                            = 2130970307;
	public static final int uiViewsBorderWidth                       = 2130970279;
	public static final int uiViewsBorderColor                       = 2130970278;
	public static final int uiViewsBackgroundColor                   = 2130970277;
	/**
	 * uiViewsBusy is 2130970280, and its longer variants follow at 2130970281 to 2130970283, since
	 * a name sorts before every name it is a prefix of.
	 */
	public static final int uiViewsBusy                             = 2130970280;
	public static final int uiViewsBusyText                         = 2130970282;
	public static final int uiViewsBusyProgressColor                 = 2130970281;
	public static final int uiViewsBusyTextColor                     = 2130970283;
	public static final int uiViewsProcessEnded                     = 2130970305;
	public static final int uiViewsProcessEndText                   = 2130970304;
	public static final int uiViewsProcessEndDrawable               = 2130970303;
	public static final int uiViewsFontface                         = 2130970298;

	public static final int vocTheme                               = 2130970414;
	public static final int vocDividerColor                        = 2130970413;
	/**
	 * text (2130970113) is a prefix of textColor, textInBold, textSize and textStyle, so it holds
	 * the lowest of these ids. The others follow at 2130970157, 2130970162, 2130970176 and
	 * 2130970178, in that order.
	 */
	public static final int textSize                               = 2130970176;
	public static final int textStyle                              = 2130970178;
	/**
	 * The three divider ids are not adjacent: color_divider is 2130968958, color_light_divider is
	 * 2130968973 and color_strong_divider is 2130969001, each placed by its full name among the
	 * other color_ ids.
	 */
	public static final int color_divider                       	   = 2130968958;
	public static final int color_strong_divider					   = 2130969001;
	public static final int color_light_divider         		   = 2130968973;

	public static final int toCaps                                 = 2130970230;
	public static final int hint                                   = 2130969334;
	public static final int progressColor						   = 2130969847;
	public static final int borderColor							   = 2130968707;
	public static final int borderWidth							   = 2130968710;
	public static final int cornerRadius							   = 2130969062;
	public static final int backgroundColor							= 2130968657;
	public static final int text                               		= 2130970113;
	public static final int title                               	= 2130970214;
	public static final int styled                                  = 2130970055;
	public static final int textInBold                              = 2130970162;
	public static final int checkbox_selector                       = 2130968791;
	public static final int progress_text_color                     = 2130969848;
	public static final int busy_text                               = 2130968731;
	public static final int rightText							   = 2130969886;
	public static final int rightTextColor							   = 2130969887;
	/**
	 * These are the same three names as in ColorResourceIds but with different values; for
	 * example, battery_charge_level_low is 2130968692 here and 2131099693 there. With both classes
	 * statically imported the simple names become ambiguous, so qualify them.
	 */
	public static final int battery_charge_level_ok					   = 2130968693;
	public static final int battery_charge_level_low				   = 2130968692;
	public static final int battery_charge_level_charging			   = 2130968691;
	/**
	 * ColorResourceIds also declares time_picker_divider_color, at 2131101267; only the class name
	 * tells the two apart.
	 */
	public static final int time_picker_divider_color                  = 2130970210;
	public static final int textColor                                  = 2130970157;

	// Fonts
	public static final int font_light                                 = 2130969291;
	/**
	 * font_light, font_medium and font_regular take 2130969291 to 2130969293. fontface comes after
	 * them at 2130969294 because '_' sorts before 'f'. uiViewsFontface is a separate id.
	 */
	public static final int font_medium                                = 2130969292;
	public static final int font_regular                               = 2130969293;
	public static final int fontface                                   = 2130969294;

	// Dimensions
	public static final int dimen_card_subtitle                        = 2130969111;
	public static final int dimen_card_title                           = 2130969112;

	// List headers
	public static final int list_header_background                     = 2130969579;
	/**
	 * The six list_header ids are consecutive, 2130969579 to 2130969584, and each longer text
	 * variant comes right after the name it extends.
	 */
	public static final int list_header_divider                        = 2130969580;
	public static final int list_header_text                           = 2130969581;
	public static final int list_header_text_left                      = 2130969582;
	public static final int list_header_text_right                     = 2130969583;
	public static final int list_header_text_right_clickable           = 2130969584;



	public static final int color_car_tab_action_icons = 2130968935;
	public static final int color_car_tab_car_background = 2130968936;
	public static final int color_car_tab_menu_title = 2130968939;
	public static final int color_car_tab_menu_subtitle = 2130968938;
	public static final int color_car_header_background = 2130968934;
	public static final int color_car_tab_header_title = 2130968937;
	public static final int ic_overlay_volvo_ironmark = 2130969398;
	public static final int ic_overlay_volvo_ironmark_s = 2130969399;
	public static final int ic_overlay_amazon_key = 2130969397;
	public static final int ic_app_volvo_ironmark = 2130969374;
	public static final int ic_app_volvo_on_call = 2130969375;
	public static final int ic_app_support = 2130969373;
	public static final int ic_list_action_close = 2130969378;
	public static final int ic_list_action_parking = 2130969379;
	public static final int ic_list_action_parking_active = 2130969380;
	public static final int ic_list_distance = 2130969381;
	public static final int ic_list_dot_business = 2130969382;
	public static final int ic_list_dot_green = 2130969383;
	public static final int ic_list_dot_private = 2130969384;
	public static final int ic_list_dot_red = 2130969385;
	public static final int ic_list_dot_unassigned = 2130969386;
	public static final int ic_list_dot_unknown = 2130969387;
	public static final int ic_list_dot_yellow = 2130969388;
	public static final int ic_list_new_indication = 2130969389;
	public static final int ic_list_payment_visa = 2130969390;
	public static final int ic_list_pin = 2130969391;
	public static final int ic_list_volvo_on_call = 2130969392;
	public static final int ic_logo_loading = 2130969393;
	public static final int ic_logo_volvo_ironmark = 2130969394;
	public static final int ic_logo_volvo_ironmark_xl = 2130969395;
	public static final int ic_tab_map = 2130969400;
	public static final int ic_tab_map_selected = 2130969401;
	/**
	 * With its double underscore, this name sorts before every other ic_ name, so 2130969344 is
	 * the lowest of the ic_ ids. They run up to ic_tab_map_selected at 2130969401 in name order,
	 * not declaration order.
	 */
	public static final int ic__list_permission_location = 2130969344;
	public static final int ic_action_action_add_car = 2130969345;
	public static final int ic_action_nav_center = 2130969346;
	public static final int ic_action_nav_compass = 2130969347;
	public static final int ic_action_nav_fullscreen = 2130969348;
	public static final int ic_action_nav_fullscreen_exit = 2130969349;
	public static final int ic_action_nav_layer = 2130969350;
	public static final int ic_action_nav_plate = 2130969351;
	public static final int ic_action_pin_car = 2130969352;
	public static final int ic_action_pin_car_map = 2130969353;
	public static final int ic_action_pin_charging = 2130969354;
	public static final int ic_action_pin_charging_inactive = 2130969355;
	public static final int ic_action_pin_charging_map = 2130969356;
	public static final int ic_action_pin_cp_map = 2130969357;
	public static final int ic_action_pin_finish = 2130969358;
	public static final int ic_action_pin_finish_map = 2130969359;
	public static final int ic_action_pin_fuel = 2130969360;
	public static final int ic_action_pin_fuel_map = 2130969361;
	public static final int ic_action_pin_fuel_map_inactive = 2130969362;
	public static final int ic_action_pin_parking = 2130969363;
	public static final int ic_action_pin_parking_inactive = 2130969364;
	public static final int ic_action_pin_parking_map = 2130969365;
	public static final int ic_action_pin_poi = 2130969366;
	public static final int ic_action_pin_poi_inactive_map = 2130969367;
	public static final int ic_action_pin_poi_list_inactive = 2130969368;
	public static final int ic_action_pin_poi_map = 2130969369;
	public static final int ic_action_pin_start = 2130969370;
	public static final int ic_action_pin_start_map = 2130969371;
	public static final int ic_action_pin_unknown = 2130969372;
	public static final int ic_car_addcar = 2130969376;
	public static final int ic_car_switchcar = 2130969377;
	public static final int ic_more_support = 2130969396;

	/**
	 * color_home_end_gradient (2130968966) is below color_home_start_gradient (2130968967). The
	 * horizontal and vertical sets below likewise rank center, then end, then start; for example,
	 * horizontal runs 2130968945, 2130968960, 2130968996.
	 */
	public static final int color_home_start_gradient = 2130968967;
	public static final int color_home_end_gradient = 2130968966;

	public static final int color_start_horizontal_gradient = 2130968996;
	public static final int color_end_horizontal_gradient = 2130968960;
	public static final int color_center_horizontal_gradient = 2130968945;
	public static final int color_start_vertical_gradient = 2130968997;
	public static final int color_end_vertical_gradient = 2130968961;
	public static final int color_center_vertical_gradient = 2130968946;

	//Trip list colors
	public static final int color_trip_business                     = 2130969021;
	public static final int color_trip_private                      = 2130969022;

	public static final int color_uncategorized_color               = 2130969024;
	public static final int color_business_color                    = 2130968932;
	public static final int color_private_color                     = 2130968986;
	public static final int color_calendar_subtitle                 = 2130968933;

	/**
	 * color_aqi_unknown is declared first, but it holds the highest of the seven ids (2130968928)
	 * because its name sorts last; color_aqi_excellent is the lowest at 2130968922.
	 */
	public static final int color_aqi_unknown                       = 2130968928;
	public static final int color_aqi_excellent                     = 2130968922;
	public static final int color_aqi_good                          = 2130968923;
	public static final int color_aqi_lightly_polluted              = 2130968925;
	public static final int color_aqi_moderately_polluted           = 2130968926;
	public static final int color_aqi_heavily_polluted              = 2130968924;
	public static final int color_aqi_severely_polluted             = 2130968927;

	public static final int color_trip_route_line                   = 2130969023;
	public static final int color_empty_notifications_subtitle      = 2130968959;

	/**
	 * The values follow the names, not the listing: battery is 2130968979, empty 2130968980 and
	 * full 2130968981.
	 */
	public static final int color_meters_background_battery         = 2130968979;
	public static final int color_meters_background_full            = 2130968981;
	public static final int color_meters_background_empty           = 2130968980;

	public static final int color_map_route                   		 = 2130968976;

	public static final int color_menu_title						= 2130968978;
	public static final int color_menu_subtitle						= 2130968977;
	/**
	 * color_new_progress_success (2130968982) and color_progress_success (2130968992, declared
	 * further down) are two distinct ids.
	 */
	public static final int color_new_progress_success 				= 2130968982;
	public static final int color_progress_info						= 2130968989;
	public static final int color_progress_failed					= 2130968988;
	public static final int color_progress_spinner_active			= 2130968990;
	public static final int color_progress_spinner_background  		= 2130968991;
	public static final int color_progress_bar_background  			= 2130968987;

	// Bars
	public static final int color_bar_background 					= 2130968929;
	public static final int color_bar_fuel_fill 					= 2130968931;
	public static final int color_bar_battery_fill 					= 2130968930;

	public static final int color_statistics_title                  = 2130969000;
	public static final int color_statistics_subtitle               = 2130968999;

	public static final int color_list_item_background				= 2130968975;

	public static final int color_recyclerview_background           = 2130968994;

	public static final int color_card_action_text					= 2130968941;
	public static final int color_card_action_background			= 2130968940;
	public static final int color_card_inner_divider				= 2130968942;
	public static final int color_card_subtitle						= 2130968943;
	public static final int color_card_title						= 2130968944;

	public static final int color_climate_timer_item_title           = 2130968956;
	public static final int color_climate_timer_item_subtitle        = 2130968955;

	// Info box styles
	public static final int color_info_demo 							= 2130968969;
	/**
	 * These are declared demo, standby, offline, inuse, but the values run demo 2130968969, inuse
	 * 2130968970, offline 2130968971 and standby 2130968972.
	 */
	public static final int color_info_standby 							= 2130968972;
	public static final int color_info_offline 							= 2130968971;
	public static final int color_info_inuse 							= 2130968970;

	public static final int color_clickable                              = 2130968947;
	public static final int color_floating_clickable                     = 2130968963;
	public static final int color_clickable_destructive                  = 2130968949;
	public static final int color_clickable_destructive_disabled         = 2130968950;

	/**
	 * The full name, not the declaration group, sets the order here:
	 * color_clickable_destructive_disabled (2130968950) comes just before color_clickable_disabled
	 * (2130968951).
	 */
	public static final int color_clickable_disabled                     = 2130968951;
	public static final int color_floating_clickable_disabled            = 2130968964;

	/**
	 * 2130968948 falls between color_clickable (2130968947) and color_clickable_destructive
	 * (2130968949), since "button" sorts before "destructive".
	 */
	public static final int color_clickable_button_disabled 			= 2130968948;

	public static final int color_progress_success = 2130968992;

	public static final int color_primary_background                     = 2130968984;
	public static final int color_primary_background_dialog              = 2130968985;
	public static final int color_secondary_background                   = 2130968995;
	public static final int color_promotion_background                   = 2130968993;

	// Divider
	public static final int color_feedback_divider					= 2130968962;


	// Text colors

	public static final int color_terms_and_conditions_text    	          = 2130969008;
	public static final int color_list_explanation_text         		  = 2130968974;
	public static final int color_start_view_clickable_text      		  = 2130968998;
	public static final int color_normal_text                             = 2130968983;
	public static final int color_hint_text                               = 2130968965;
	/**
	 * color_text_light, color_text_lighter, color_text_link, color_text_strong and
	 * color_text_stronger are consecutive from 2130969009 to 2130969013. The other text colors
	 * here are spread out by their full names; for example, color_hint_text is 2130968965.
	 */
	public static final int color_text_light                              = 2130969009;
	public static final int color_text_lighter                            = 2130969010;
	public static final int color_text_link                               = 2130969011;
	public static final int color_text_strong                             = 2130969012;
	public static final int color_text_stronger                           = 2130969013;
	public static final int color_active_icon                     		  = 2130968921;
	public static final int color_inactive_icon                           = 2130968968;

	// Tab bar colors
	public static final int color_tabbar_active_text         = 2130969003;
	/**
	 * The six tab bar ids fill 2130969002 to 2130969007 in the order active_icon, active_text,
	 * background, divider, inactive_icon, inactive_text, not in declaration order.
	 */
	public static final int color_tabbar_inactive_text        = 2130969007;
	public static final int color_tabbar_background        = 2130969004;
	public static final int color_tabbar_divider           = 2130969005;
	public static final int color_tabbar_active_icon           = 2130969002;
	public static final int color_tabbar_inactive_icon         = 2130969006;

	public static final int color_cta_button = 2130968957;

	public static final int color_warning = 2130969025;

	public static final int color_climate_settings_divider = 2130968952;
	public static final int color_climate_settings_note = 2130968953;

	// Climate
	public static final int color_climate_settings_row = 2130968954;

	// Transparency
	public static final int color_transparent_10 = 2130969014;
	/**
	 * These are ordered by suffix read as text: _10 is 2130969014, _100 is 2130969015, then _20 up
	 * to _80 at 2130969020. None of them equals a dark_transparent or light_transparent id of
	 * ColorResourceIds.
	 */
	public static final int color_transparent_100 = 2130969015;
	public static final int color_transparent_20 = 2130969016;
	public static final int color_transparent_25 = 2130969017;
	public static final int color_transparent_50 = 2130969018;
	public static final int color_transparent_75 = 2130969019;
	public static final int color_transparent_80 = 2130969020;

}
