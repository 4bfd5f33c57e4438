/*
 * Maps a long list of names to fixed int values, so that other code can refer to each value by
 * name rather than by number. The class has no methods and no mutable state; every member is a
 * static final int. Two ways of initializing are mixed. Most fields carry a literal initializer,
 * which makes them compile-time constants that javac copies into each caller. The rest are blank
 * finals filled in by the static initializer at the bottom, so callers read those at run time, and
 * the first such read triggers class initialization. Taken in declaration order, whether inline or
 * assigned later, the numbers only rise, so no two fields share a value.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance can therefore be created, but it would carry no per-object
 * data, and all access is meant to go through the static fields.
 */
public final class DrawableResources {
    /**
     * This is the first of the inline-initialized fields. A static final primitive with a constant
     * initializer is a constant variable, so javac writes 2131230889 directly into any class that
     * reads it instead of emitting a field read. If this number is changed, every caller must be
     * recompiled, or it keeps the old value.
     */
    public static final int action_item_selector = 2131230889;
    /**
     * Gaps between neighbours are normal here: 2131230889 is followed by 2131230908. Code must not
     * derive one field from another by adding an offset, unless the run in question is shown to be
     * contiguous.
     */
    public static final int background_splash = 2131230908;
    public static final int background_wear_parallax = 2131230909;
    public static final int bar_background = 2131230910;
    /**
     * The value jumps from 2131230910 to 2131230914. This is another example of how the declared
     * set skips numbers, so an id not listed here may still fall between two listed ones.
     */
    public static final int battery_charge_level_rect = 2131230914;
    public static final int bg_carousel = 2131230917;
    public static final int bg_guides_plug = 2131230918;
    public static final int black_cross = 2131230923;
    public static final int blue_checkbox_selector = 2131230924;
    public static final int book_icondriving_journal_large = 2131230925;
    public static final int bottom_bar_top_shadow = 2131230926;
    /**
     * The button_ run is not contiguous. 2131230935 to 2131230937 are consecutive, then 2131230938
     * is skipped before 2131230939. Any lookup that walks this run by stepping the number would
     * land on an undeclared value.
     */
    public static final int button_battery = 2131230935;
    public static final int button_border = 2131230936;
    public static final int button_border_background = 2131230937;
    public static final int button_border_calendar_datetime = 2131230939;
    public static final int button_border_calendar_datetime_selected = 2131230940;
    public static final int button_border_disabled = 2131230941;
    public static final int button_border_gray = 2131230942;
    public static final int button_border_start_view = 2131230943;
    public static final int button_bottom_bar_background_selector = 2131230945;
    public static final int button_charge = 2131230946;
    public static final int button_delete = 2131230947;
    public static final int button_fuel = 2131230948;
    public static final int button_inactive_border = 2131230949;
    /**
     * This is the first blank final. It has no initializer here, and the static block assigns it
     * 2131230950, which fills the gap between button_inactive_border at 2131230949 and button_mail
     * at 2131230951. Because it is not a constant variable, it cannot appear in a switch case
     * label or an annotation element value. Each read goes through the field at run time.
     */
    public static final int button_link;
    public static final int button_mail = 2131230951;
    public static final int button_secondary = 2131230954;
    public static final int button_speed = 2131230955;
    public static final int button_tag = 2131230956;
    /**
     * This blank final is assigned 2131230957 in the static block, which slots it between
     * button_tag at 2131230956 and buttons_image at 2131230958. Its position in the number
     * sequence matches its position in the declarations, even though its value is written far
     * below.
     */
    public static final int button_unlink;
    public static final int buttons_image = 2131230958;
    /**
     * Four blank finals in a row follow. The static block assigns them 2131230961, 2131230963,
     * 2131230964 and 2131230965, and they are followed by car_vin at 2131230967. Both 2131230962
     * and 2131230966 are absent from the set.
     */
    public static final int calendar_permission;
    public static final int car_image;
    public static final int car_software_overlay_close_on_image;
    public static final int car_software_update_header;
    public static final int car_vin = 2131230967;
    public static final int card_border = 2131230968;
    public static final int care_key = 2131230969;
    public static final int category_business_button = 2131230970;
    public static final int category_private_button = 2131230971;
    public static final int category_unassigned_button = 2131230972;
    /**
     * The value jumps from 2131230972 to 2131231003 here, the widest gap so far. It shows again
     * that the declared numbers are sparse.
     */
    public static final int checkbox_selector_frame = 2131231003;
    public static final int checkbox_selector_no_frame = 2131231004;
    /**
     * This blank final is assigned 2131231007 by the static block. That places it between
     * checkbox_selector_no_frame at 2131231004 and color_list_background at 2131231130, whose gap
     * spans 126 numbers.
     */
    public static final int classic_center_display;
    public static final int color_list_background = 2131231130;
    public static final int connection = 2131231154;
    /**
     * This blank final is assigned 2131231155, immediately after connection at 2131231154 and well
     * before edit_text_with_style at 2131231168.
     */
    public static final int contact_permission;
    public static final int edit_text_with_style = 2131231168;
    public static final int edittext_background_selector = 2131231169;
    /**
     * The example_ run is fully contiguous. It runs from 2131231172 for example_aircleaning1 to
     * 2131231225 for example_windowroof, which is 54 consecutive values across these 54
     * declarations. For instance, example_aircleaning1 plus 3 equals example_aircleaning4 at
     * 2131231175, but nothing in the class enforces that contiguity if a field is inserted or
     * removed.
     */
    public static final int example_aircleaning1 = 2131231172;
    public static final int example_aircleaning2 = 2131231173;
    public static final int example_aircleaning3 = 2131231174;
    public static final int example_aircleaning4 = 2131231175;
    public static final int example_alarmindicator = 2131231176;
    public static final int example_basecar = 2131231177;
    public static final int example_bdc = 2131231178;
    public static final int example_bdo = 2131231179;
    public static final int example_cblcharged = 2131231180;
    public static final int example_cblcharging = 2131231181;
    public static final int example_cblerror = 2131231182;
    public static final int example_cblpaused = 2131231183;
    public static final int example_cblplugged = 2131231184;
    public static final int example_cblscheduled = 2131231185;
    /**
     * The numbered suffixes 1 to 4 map to consecutive values here: example_cooling1 is 2131231186
     * and example_cooling4 is 2131231189. The same pattern holds for the heating and unknown
     * groups below.
     */
    public static final int example_cooling1 = 2131231186;
    public static final int example_cooling2 = 2131231187;
    public static final int example_cooling3 = 2131231188;
    public static final int example_cooling4 = 2131231189;
    public static final int example_exteriorlights = 2131231190;
    public static final int example_heating1 = 2131231191;
    public static final int example_heating2 = 2131231192;
    public static final int example_heating3 = 2131231193;
    public static final int example_heating4 = 2131231194;
    public static final int example_interiorlights = 2131231195;
    /**
     * These short suffixed names are used as they stand. Their values continue the same
     * consecutive run, from 2131231196 through 2131231211 for the sixteen entries down to
     * example_rmodo.
     */
    public static final int example_lbdc = 2131231196;
    public static final int example_lbdo = 2131231197;
    public static final int example_lfdc = 2131231198;
    public static final int example_lfdo = 2131231199;
    public static final int example_lmcdc = 2131231200;
    public static final int example_lmcdo = 2131231201;
    public static final int example_lmodc = 2131231202;
    public static final int example_lmodo = 2131231203;
    public static final int example_rbdc = 2131231204;
    public static final int example_rbdo = 2131231205;
    public static final int example_rfdc = 2131231206;
    public static final int example_rfdo = 2131231207;
    public static final int example_rmcdc = 2131231208;
    public static final int example_rmcdo = 2131231209;
    public static final int example_rmodc = 2131231210;
    public static final int example_rmodo = 2131231211;
    public static final int example_roof = 2131231212;
    public static final int example_unknown1 = 2131231213;
    public static final int example_unknown2 = 2131231214;
    public static final int example_unknown3 = 2131231215;
    public static final int example_unknown4 = 2131231216;
    public static final int example_windowlbdc = 2131231217;
    public static final int example_windowlbdo = 2131231218;
    public static final int example_windowlfdc = 2131231219;
    public static final int example_windowlfdo = 2131231220;
    public static final int example_windowrbdc = 2131231221;
    public static final int example_windowrbdo = 2131231222;
    public static final int example_windowrfdc = 2131231223;
    public static final int example_windowrfdo = 2131231224;
    public static final int example_windowroof = 2131231225;
    /**
     * Five blank finals follow. The static block assigns them the consecutive values 2131231309 to
     * 2131231313, ending one below feedback_input_background at 2131231314. A caller could step
     * from step1 to step5 by adding 1 each time, but only while these assignments stay contiguous.
     */
    public static final int factory_reset_step1;
    public static final int factory_reset_step2;
    public static final int factory_reset_step3;
    public static final int factory_reset_step4;
    public static final int factory_reset_step5;
    public static final int feedback_input_background = 2131231314;
    public static final int flic_status_button_connection_completed = 2131231317;
    public static final int flic_status_button_connection_started = 2131231318;
    public static final int flic_status_button_disconnected = 2131231319;
    public static final int google_on_non_white = 2131231351;
    public static final int google_on_white = 2131231352;
    public static final int home_background_gradient = 2131231375;
    public static final int horizontal_gradient = 2131231376;
    /**
     * The double underscore in these names is kept as written. Their values 2131231377 to
     * 2131231379 are consecutive and sit just after horizontal_gradient at 2131231376.
     */
    public static final int ic__list_permission_customer = 2131231377;
    public static final int ic__list_permission_location = 2131231378;
    public static final int ic__list_permission_payment = 2131231379;
    /**
     * The ic_action_ run from 2131231382 to 2131231401 is contiguous among inline fields. It then
     * continues with blank finals, such as ic_action_nav_center at 2131231402, whose values come
     * from the static block.
     */
    public static final int ic_action_add_car = 2131231382;
    public static final int ic_action_autonavi_compass = 2131231383;
    public static final int ic_action_block_delivery = 2131231384;
    public static final int ic_action_cashback = 2131231385;
    public static final int ic_action_charge = 2131231386;
    public static final int ic_action_charging = 2131231387;
    public static final int ic_action_climate_start = 2131231388;
    public static final int ic_action_climate_stop = 2131231389;
    public static final int ic_action_close_drawer = 2131231390;
    public static final int ic_action_dismiss = 2131231391;
    public static final int ic_action_door_lock = 2131231392;
    public static final int ic_action_door_unlock = 2131231393;
    public static final int ic_action_engine_start = 2131231394;
    public static final int ic_action_engine_stop = 2131231395;
    public static final int ic_action_filter = 2131231396;
    public static final int ic_action_filter_active = 2131231397;
    public static final int ic_action_flash = 2131231398;
    public static final int ic_action_flash_honk = 2131231399;
    public static final int ic_action_heater = 2131231400;
    public static final int ic_action_honk = 2131231401;
    /**
     * This blank final is assigned 2131231402, exactly between ic_action_honk at 2131231401 and
     * ic_action_nav_fullscreen at 2131231403. Whether a field is inline or a blank final does not
     * follow its name prefix, since its neighbours in the same group are inline.
     */
    public static final int ic_action_nav_center;
    public static final int ic_action_nav_fullscreen = 2131231403;
    public static final int ic_action_nav_fullscreen_exit = 2131231404;
    public static final int ic_action_nav_layer;
    public static final int ic_action_nav_plate = 2131231406;
    public static final int ic_action_open_drawer = 2131231407;
    /**
     * In the ic_action_pin_ group, inline and blank-final fields alternate. For example,
     * ic_action_pin_fuel is inline at 2131231417, ic_action_pin_fuel_inactive is blank at
     * 2131231418, and ic_action_pin_fuel_map is inline again at 2131231419. Only the inline ones
     * are compile-time constants that callers can use in a switch.
     */
    public static final int ic_action_pin_car;
    public static final int ic_action_pin_car_map;
    public static final int ic_action_pin_charging;
    public static final int ic_action_pin_charging_inactive;
    public static final int ic_action_pin_charging_map;
    public static final int ic_action_pin_cp;
    public static final int ic_action_pin_cp_map;
    public static final int ic_action_pin_finish;
    public static final int ic_action_pin_finish_map;
    public static final int ic_action_pin_fuel = 2131231417;
    public static final int ic_action_pin_fuel_inactive;
    public static final int ic_action_pin_fuel_map = 2131231419;
    public static final int ic_action_pin_fuel_map_inactive = 2131231420;
    public static final int ic_action_pin_parking;
    public static final int ic_action_pin_parking_inactive;
    public static final int ic_action_pin_parking_map;
    public static final int ic_action_pin_poi;
    public static final int ic_action_pin_poi_inactive;
    public static final int ic_action_pin_poi_inactive_map;
    public static final int ic_action_pin_poi_list_inactive;
    public static final int ic_action_pin_poi_map;
    /**
     * This inline value, 2131231429, is the one directly after the blank final
     * ic_action_pin_poi_map, which the static block sets to 2131231428.
     */
    public static final int ic_action_pin_poi_map_inactive = 2131231429;
    public static final int ic_action_pin_star = 2131231430;
    public static final int ic_action_pin_start;
    public static final int ic_action_pin_start_map;
    public static final int ic_action_pin_unknown;
    public static final int ic_action_pin_vehicle_valet_map;
    public static final int ic_action_process_done = 2131231435;
    public static final int ic_action_route = 2131231436;
    public static final int ic_action_route_active = 2131231437;
    public static final int ic_action_send_destination = 2131231438;
    public static final int ic_action_small_flash = 2131231439;
    public static final int ic_action_small_flash_honk = 2131231440;
    public static final int ic_action_small_heater = 2131231441;
    public static final int ic_action_small_honk = 2131231442;
    /**
     * This blank final is assigned 2131231443 and the next one 2131231444. The inline
     * ic_actionbar_deselect_all then takes 2131231445.
     */
    public static final int ic_action_switch_car;
    public static final int ic_actionbar_close;
    public static final int ic_actionbar_deselect_all = 2131231445;
    public static final int ic_actionbar_edit;
    public static final int ic_actionbar_filter;
    public static final int ic_actionbar_filter_active;
    public static final int ic_actionbar_save = 2131231449;
    public static final int ic_actionbar_select_all = 2131231450;
    public static final int ic_add_car_icon = 2131231451;
    public static final int ic_aircleaning_cleaned = 2131231452;
    public static final int ic_aircleaning_not_cleaned = 2131231453;
    public static final int ic_alert_icon = 2131231454;
    public static final int ic_amenity_available = 2131231455;
    public static final int ic_app_air_quality = 2131231456;
    /**
     * The air quality fields are numbered in the textual order of their names, not by the numeric
     * ranges in the names. 0_50 gets 2131231457, then 101_150, 151_200, 201_300 and 300_500
     * follow, and 51_100 comes last at 2131231467. Code that picks an icon from a numeric reading
     * must map ranges explicitly rather than stepping through these values.
     */
    public static final int ic_app_air_quality_0_50;
    public static final int ic_app_air_quality_0_50_leaf;
    public static final int ic_app_air_quality_101_150;
    public static final int ic_app_air_quality_101_150_leaf;
    public static final int ic_app_air_quality_151_200;
    public static final int ic_app_air_quality_151_200_leaf;
    public static final int ic_app_air_quality_201_300;
    public static final int ic_app_air_quality_201_300_leaf;
    public static final int ic_app_air_quality_300_500;
    public static final int ic_app_air_quality_300_500_leaf;
    public static final int ic_app_air_quality_51_100;
    public static final int ic_app_air_quality_51_100_leaf;
    public static final int ic_app_air_quality_cleaning;
    public static final int ic_app_air_quality_cleaning_leaf;
    /**
     * This inline field, 2131231471, sits inside a block of blank finals. It lies between
     * ic_app_air_quality_cleaning_leaf at 2131231470 and ic_app_air_quality_no_value at
     * 2131231472.
     */
    public static final int ic_app_air_quality_leaf = 2131231471;
    public static final int ic_app_air_quality_no_value;
    public static final int ic_app_air_quality_no_value_leaf;
    public static final int ic_app_amazon;
    public static final int ic_app_appsettings = 2131231475;
    public static final int ic_app_battery = 2131231476;
    public static final int ic_app_calendar = 2131231477;
    public static final int ic_app_car_wash = 2131231478;
    public static final int ic_app_car_wash_detailing = 2131231479;
    public static final int ic_app_car_wash_express = 2131231480;
    public static final int ic_app_car_wash_premium = 2131231481;
    public static final int ic_app_car_wash_showroom = 2131231482;
    public static final int ic_app_carlocator = 2131231483;
    public static final int ic_app_carsettings = 2131231484;
    public static final int ic_app_carsharing = 2131231485;
    public static final int ic_app_cbv_subscription;
    public static final int ic_app_climatecalender = 2131231487;
    public static final int ic_app_concierge = 2131231488;
    public static final int ic_app_connected_apps = 2131231489;
    public static final int ic_app_connected_cars = 2131231490;
    public static final int ic_app_dashboard = 2131231491;
    public static final int ic_app_delivery = 2131231492;
    public static final int ic_app_doorslocks = 2131231493;
    /**
     * Numeric order follows declaration order even where the names break alphabetical order. This
     * field, 2131231494, falls between ic_app_doorslocks at 2131231493 and ic_app_ers at
     * 2131231495.
     */
    public static final int ic_app_vallevel = 2131231494;
    public static final int ic_app_ers = 2131231495;
    public static final int ic_app_fuel_up = 2131231496;
    public static final int ic_app_heater = 2131231497;
    public static final int ic_app_manual = 2131231498;
    public static final int ic_app_missing_image = 2131231499;
    public static final int ic_app_notifications = 2131231500;
    public static final int ic_app_onboarding_amazon = 2131231501;
    public static final int ic_app_onboarding_calendar = 2131231502;
    public static final int ic_app_onboarding_car = 2131231503;
    public static final int ic_app_onboarding_contact = 2131231504;
    public static final int ic_app_onboarding_home = 2131231505;
    public static final int ic_app_onboarding_location;
    public static final int ic_app_onboarding_map = 2131231507;
    public static final int ic_app_onboarding_more = 2131231508;
    public static final int ic_app_onboarding_subscription = 2131231509;
    /**
     * The suffix 01 makes this a separate field from the one above it. It has its own value,
     * 2131231510, one higher than ic_app_onboarding_subscription.
     */
    public static final int ic_app_onboarding_subscription01 = 2131231510;
    public static final int ic_app_onboarding_subscription_done = 2131231511;
    public static final int ic_app_onboarding_subscription_error = 2131231512;
    public static final int ic_app_parking_climate = 2131231513;
    public static final int ic_app_payment;
    public static final int ic_app_preconditioning = 2131231515;
    public static final int ic_app_rangebattery = 2131231516;
    public static final int ic_app_rangebattery_charging = 2131231517;
    public static final int ic_app_rangebattery_emptysoon = 2131231518;
    public static final int ic_app_remotestart = 2131231519;
    public static final int ic_app_roadsideassistance = 2131231520;
    public static final int ic_app_sendtocar = 2131231521;
    public static final int ic_app_start = 2131231522;
    public static final int ic_app_statistics = 2131231523;
    public static final int ic_app_stop = 2131231524;
    public static final int ic_app_support = 2131231525;
    public static final int ic_app_vehicle = 2131231526;
    public static final int ic_app_vehicle_position = 2131231527;
    public static final int ic_app_volvo_id = 2131231528;
    public static final int ic_app_volvo_ironmark;
    public static final int ic_app_volvo_on_call;
    public static final int ic_app_volvoid = 2131231531;
    public static final int ic_app_warning_green = 2131231532;
    public static final int ic_app_warning_grey = 2131231533;
    public static final int ic_app_warnings = 2131231534;
    public static final int ic_app_weather = 2131231535;
    public static final int ic_appearance_dark_ui_status_warning = 2131231536;
    /**
     * The value skips from 2131231536 to 2131231545. The next field, ic_back, is a blank final
     * assigned 2131231548, between this one and ic_baseline_filter_alt_24 at 2131231549.
     */
    public static final int ic_arrow_down = 2131231545;
    public static final int ic_back;
    public static final int ic_baseline_filter_alt_24 = 2131231549;
    public static final int ic_baseline_looks_5_24 = 2131231550;
    public static final int ic_battery_frame_outline = 2131231555;
    public static final int ic_battery_outline = 2131231556;
    public static final int ic_battery_outline_with_bolt = 2131231557;
    public static final int ic_block_delivery = 2131231561;
    public static final int ic_bluetooth_connected = 2131231562;
    public static final int ic_calendar = 2131231565;
    /**
     * Three blank finals follow. They are assigned 2131231566, 2131231573 and 2131231574, so they
     * bracket a gap of six unused numbers after ic_calendar at 2131231565.
     */
    public static final int ic_calendar_unavailable;
    public static final int ic_cancelled_from_car;
    public static final int ic_cancelled_from_device;
    public static final int ic_car_addcar = 2131231575;
    public static final int ic_car_carsettings = 2131231576;
    public static final int ic_car_driving_journal = 2131231577;
    public static final int ic_car_driving_journal_large = 2131231578;
    public static final int ic_car_vallevel = 2131231579;
    public static final int ic_car_locator;
    /**
     * The four colour variants are numbered 2131231582 to 2131231585 in the order amber, green,
     * grey and red. Only grey is inline; the other three are blank finals. A switch over these
     * values could therefore name only the grey case directly.
     */
    public static final int ic_car_maintenance_warning_amber;
    public static final int ic_car_maintenance_warning_green;
    public static final int ic_car_maintenance_warning_grey = 2131231584;
    public static final int ic_car_maintenance_warning_red;
    public static final int ic_car_manual = 2131231586;
    public static final int ic_car_roadsideassitance = 2131231587;
    public static final int ic_car_service = 2131231588;
    public static final int ic_car_software = 2131231589;
    public static final int ic_car_software_alert = 2131231590;
    public static final int ic_car_software_update = 2131231591;
    public static final int ic_car_statistics = 2131231592;
    public static final int ic_car_switchcar;
    public static final int ic_car_vehicle = 2131231594;
    public static final int ic_car_vehicle_info = 2131231595;
    public static final int ic_car_warning_grey = 2131231596;
    public static final int ic_card_subscription = 2131231597;
    public static final int ic_charge = 2131231599;
    public static final int ic_charging_error = 2131231605;
    public static final int ic_chat_contact_info = 2131231607;
    /**
     * Three blank finals in a row are assigned 2131231614, 2131231615 and 2131231618 by the static
     * block. They sit before the inline ic_clock_small at 2131231623.
     */
    public static final int ic_checkmark_24;
    public static final int ic_chevron;
    public static final int ic_circle_checkmark;
    public static final int ic_clock_small = 2131231623;
    public static final int ic_close_dls;
    public static final int ic_contact_support = 2131231644;
    public static final int ic_delivery_shortage;
    public static final int ic_dot_line = 2131231653;
    public static final int ic_dropdown = 2131231655;
    public static final int ic_email;
    public static final int ic_email_contact_info = 2131231662;
    public static final int ic_engine_remote_start_error = 2131231663;
    /**
     * This blank final is assigned 2131231665, squeezed between the inline
     * ic_engine_remote_start_error at 2131231663 and ic_exit at 2131231666. The next field,
     * ic_external_link, takes 2131231667.
     */
    public static final int ic_error_24;
    public static final int ic_exit = 2131231666;
    public static final int ic_external_link;
    public static final int ic_fingerprint_error = 2131231695;
    public static final int ic_fingerprint_success = 2131231696;
    public static final int ic_fp_40px = 2131231699;
    public static final int ic_fuel = 2131231700;
    public static final int ic_get_support = 2131231704;
    public static final int ic_google_maps = 2131231705;
    public static final int ic_google_play_voc = 2131231706;
    /**
     * The two blank finals here take 2131231710 and 2131231712 from the static block, skipping
     * 2131231711. The inline ic_home_climate then follows at 2131231713.
     */
    public static final int ic_header_back;
    public static final int ic_home_banner_inuse;
    public static final int ic_home_climate = 2131231713;
    public static final int ic_home_locked_active = 2131231714;
    public static final int ic_hotel = 2131231717;
    public static final int ic_icon_retailer = 2131231720;
    public static final int ic_icon_retailer_big = 2131231721;
    public static final int ic_icup_pairing_bluetooth;
    public static final int ic_icup_pairing_close;
    public static final int ic_icup_pairing_refresh;
    public static final int ic_illustrations_car_alarm_triggered = 2131231725;
    public static final int ic_illustrations_ignition_on = 2131231726;
    public static final int ic_illustrations_nickname_failed = 2131231727;
    public static final int ic_illustrations_oncall_missing = 2131231728;
    public static final int ic_illustrations_oncall_timeout = 2131231729;
    public static final int ic_illustrations_open_id = 2131231730;
    public static final int ic_illustrations_preparepairing = 2131231731;
    public static final int ic_illustrations_test_drive = 2131231732;
    public static final int ic_info_black;
    public static final int ic_info_faq = 2131231735;
    public static final int ic_linking_guide_car;
    public static final int ic_linking_guide_home;
    /**
     * The ic_list_action_ run is largely consecutive. It goes from 2131231749 up to 2131231789,
     * with the category, delete and parking entries supplied as blank finals at 2131231760 to
     * 2131231762, 2131231765, and 2131231776 to 2131231777.
     */
    public static final int ic_list_access_lock = 2131231749;
    public static final int ic_list_action_arrow_down_white = 2131231750;
    public static final int ic_list_action_arrow_up_white = 2131231751;
    /**
     * Most ic_list_action_ entries come in pairs where the _active variant is one higher, such as
     * average at 2131231752 and average_active at 2131231753. Code that derives one from the other
     * by adding 1 only works for pairs that are declared adjacent.
     */
    public static final int ic_list_action_average = 2131231752;
    public static final int ic_list_action_average_active = 2131231753;
    public static final int ic_list_action_battery_con = 2131231754;
    public static final int ic_list_action_battery_con_active = 2131231755;
    public static final int ic_list_action_battery_regen = 2131231756;
    public static final int ic_list_action_battery_regen_active = 2131231757;
    public static final int ic_list_action_cancel = 2131231758;
    public static final int ic_list_action_cancel_dark = 2131231759;
    public static final int ic_list_action_cat_business;
    public static final int ic_list_action_cat_private;
    public static final int ic_list_action_cat_unassigned;
    public static final int ic_list_action_checkbox = 2131231763;
    public static final int ic_list_action_checkbox_active = 2131231764;
    public static final int ic_list_action_delete;
    public static final int ic_list_action_delete_inactive = 2131231766;
    public static final int ic_list_action_email = 2131231767;
    public static final int ic_list_action_email_inactive = 2131231768;
    public static final int ic_list_action_fuel_con = 2131231769;
    public static final int ic_list_action_fuel_con_active = 2131231770;
    public static final int ic_list_action_info = 2131231771;
    public static final int ic_list_action_link = 2131231772;
    public static final int ic_list_action_link_inactive = 2131231773;
    public static final int ic_list_action_menu = 2131231774;
    public static final int ic_list_action_notification = 2131231775;
    public static final int ic_list_action_parking;
    public static final int ic_list_action_parking_active;
    public static final int ic_list_action_phone = 2131231778;
    public static final int ic_list_action_phone_inactive = 2131231779;
    public static final int ic_list_action_select = 2131231780;
    public static final int ic_list_action_select_active = 2131231781;
    public static final int ic_list_action_select_unavailable = 2131231782;
    public static final int ic_list_action_settings = 2131231783;
    public static final int ic_list_action_slide = 2131231784;
    public static final int ic_list_action_slide_horizontal = 2131231785;
    public static final int ic_list_action_tag = 2131231786;
    public static final int ic_list_action_tag_inactive = 2131231787;
    public static final int ic_list_action_unlink = 2131231788;
    public static final int ic_list_action_unlink_inactive = 2131231789;
    public static final int ic_list_addressbook = 2131231790;
    /**
     * This blank final is assigned 2131231791, the value just before the inline ic_list_arrow_add
     * at 2131231792. The two are distinct constants despite the shared prefix.
     */
    public static final int ic_list_arrow;
    public static final int ic_list_arrow_add = 2131231792;
    public static final int ic_list_arrow_down = 2131231793;
    public static final int ic_list_arrow_up = 2131231794;
    public static final int ic_list_average;
    public static final int ic_list_battery_consumption = 2131231796;
    public static final int ic_list_battery_level = 2131231797;
    public static final int ic_list_battery_level_empty = 2131231798;
    public static final int ic_list_battery_regen = 2131231799;
    public static final int ic_list_booking_accepted = 2131231800;
    public static final int ic_list_booking_expired = 2131231801;
    public static final int ic_list_booking_new = 2131231802;
    public static final int ic_list_booking_started = 2131231803;
    public static final int ic_list_brakefluid = 2131231804;
    public static final int ic_list_brakefluid_amber = 2131231805;
    public static final int ic_list_brakefluid_red = 2131231806;
    public static final int ic_list_bulbfailure = 2131231807;
    public static final int ic_list_bulbfailure_amber = 2131231808;
    public static final int ic_list_bulbfailure_red = 2131231809;
    public static final int ic_list_calendar = 2131231810;
    public static final int ic_list_car_wash = 2131231811;
    public static final int ic_list_car_wash_detailing = 2131231812;
    public static final int ic_list_car_wash_express = 2131231813;
    public static final int ic_list_car_wash_premium = 2131231814;
    public static final int ic_list_car_wash_showroom = 2131231815;
    public static final int ic_list_cat_add = 2131231816;
    public static final int ic_list_cat_home = 2131231817;
    public static final int ic_list_cat_work = 2131231818;
    public static final int ic_list_check_large = 2131231819;
    /**
     * The suffix 0 field is inline at 2131231820, while its sibling with suffix 1 is a blank final
     * assigned 2131231821. Only the first can be used as a case label.
     */
    public static final int ic_list_check_small_0 = 2131231820;
    public static final int ic_list_check_small_1;
    public static final int ic_list_climate_error = 2131231822;
    public static final int ic_list_close = 2131231823;
    public static final int ic_list_connection_error = 2131231824;
    public static final int ic_list_consumption;
    public static final int ic_list_contact = 2131231826;
    public static final int ic_list_cued = 2131231827;
    public static final int ic_list_diagnostics = 2131231828;
    public static final int ic_list_distance;
    public static final int ic_list_doors_error = 2131231830;
    public static final int ic_list_dot_blue = 2131231831;
    public static final int ic_list_dot_business = 2131231832;
    public static final int ic_list_dot_duration = 2131231833;
    public static final int ic_list_dot_green = 2131231834;
    public static final int ic_list_dot_private = 2131231835;
    public static final int ic_list_dot_red = 2131231836;
    public static final int ic_list_dot_unassigned = 2131231837;
    public static final int ic_list_dot_unknown = 2131231838;
    public static final int ic_list_dot_yellow = 2131231839;
    public static final int ic_list_driving = 2131231840;
    public static final int ic_list_duration = 2131231841;
    public static final int ic_list_email_csv = 2131231842;
    public static final int ic_list_email_txt = 2131231843;
    public static final int ic_list_email_xls = 2131231844;
    public static final int ic_list_enginecoolant = 2131231845;
    public static final int ic_list_enginecoolant_amber = 2131231846;
    public static final int ic_list_enginecoolant_red = 2131231847;
    public static final int ic_list_error_large = 2131231848;
    public static final int ic_list_error_small = 2131231849;
    /**
     * This blank final is assigned 2131231850. The next inline field is ic_list_favorite at
     * 2131231853, so two numbers are skipped between them.
     */
    public static final int ic_list_exit;
    public static final int ic_list_favorite = 2131231853;
    public static final int ic_list_feedback = 2131231854;
    public static final int ic_list_finish = 2131231855;
    public static final int ic_list_fuel_consumption = 2131231856;
    public static final int ic_list_fuel_level = 2131231857;
    public static final int ic_list_fuel_tank_volume = 2131231858;
    public static final int ic_list_fuel_up = 2131231859;
    public static final int ic_list_gift = 2131231860;
    public static final int ic_list_history = 2131231861;
    public static final int ic_list_hybrid_level = 2131231862;
    public static final int ic_list_manual = 2131231865;
    public static final int ic_list_message = 2131231866;
    public static final int ic_list_missing_image = 2131231867;
    public static final int ic_list_more = 2131231868;
    public static final int ic_list_my_car = 2131231869;
    public static final int ic_list_new_indication = 2131231870;
    public static final int ic_list_odo;
    public static final int ic_list_oil_level = 2131231872;
    public static final int ic_list_oil_pressure = 2131231873;
    public static final int ic_list_oil_pressure_amber = 2131231874;
    public static final int ic_list_oil_pressure_red = 2131231875;
    public static final int ic_list_owners_manual = 2131231876;
    /**
     * Four blank finals follow, assigned the consecutive values 2131231877 to 2131231880. The
     * inline ic_list_pin_ccp continues the run at 2131231881.
     */
    public static final int ic_list_payment_amex;
    public static final int ic_list_payment_master;
    public static final int ic_list_payment_visa;
    public static final int ic_list_pin;
    public static final int ic_list_pin_ccp = 2131231881;
    public static final int ic_list_precleaning_error = 2131231882;
    public static final int ic_list_rate = 2131231883;
    public static final int ic_list_report_bug = 2131231884;
    public static final int ic_list_return_time = 2131231885;
    public static final int ic_list_roadside_assistance = 2131231886;
    public static final int ic_list_search = 2131231887;
    public static final int ic_list_service = 2131231888;
    public static final int ic_list_service_amber = 2131231889;
    public static final int ic_list_service_red = 2131231890;
    public static final int ic_list_start = 2131231891;
    /**
     * The value skips 2131231892: ic_list_start holds 2131231891 and this field holds 2131231893.
     */
    public static final int ic_list_status_error = 2131231893;
    public static final int ic_list_status_warning = 2131231894;
    public static final int ic_list_successful_action = 2131231895;
    public static final int ic_list_support_call = 2131231896;
    public static final int ic_list_support_chat = 2131231897;
    public static final int ic_list_timer = 2131231898;
    public static final int ic_list_tirepressure = 2131231899;
    public static final int ic_list_tirepressure_amber = 2131231900;
    public static final int ic_list_tirepressure_red = 2131231901;
    public static final int ic_list_trip_1 = 2131231902;
    public static final int ic_list_trip_2 = 2131231903;
    public static final int ic_list_trip_ta;
    public static final int ic_list_trip_tm;
    public static final int ic_list_trunk_action = 2131231906;
    public static final int ic_list_vehicle = 2131231907;
    public static final int ic_list_volvo_id = 2131231908;
    public static final int ic_list_volvo_on_call = 2131231909;
    public static final int ic_list_walking = 2131231910;
    public static final int ic_list_warning_action = 2131231911;
    /**
     * In the ic_list_warning_ group, amber at 2131231912, error at 2131231913 and red at
     * 2131231917 are blank finals. Green, grey, large and small are inline, and all seven values
     * fall in 2131231912 to 2131231918.
     */
    public static final int ic_list_warning_amber;
    public static final int ic_list_warning_error;
    public static final int ic_list_warning_green = 2131231914;
    public static final int ic_list_warning_grey = 2131231915;
    public static final int ic_list_warning_large = 2131231916;
    public static final int ic_list_warning_red;
    public static final int ic_list_warning_small = 2131231918;
    public static final int ic_list_washerfluid = 2131231919;
    public static final int ic_list_washerfluid_amber = 2131231920;
    public static final int ic_list_washerfluid_red = 2131231921;
    public static final int ic_list_what_is = 2131231922;
    /**
     * The names ic_lista_arrow and ic_listaction_ differ from the similar ic_list_action_ fields
     * above and carry different values. For example, ic_listaction_arrow_down_white is 2131231924,
     * while ic_list_action_arrow_down_white is 2131231750.
     */
    public static final int ic_lista_arrow = 2131231923;
    public static final int ic_listaction_arrow_down_white = 2131231924;
    public static final int ic_listaction_arrow_up_white = 2131231925;
    public static final int ic_listaction_back;
    public static final int ic_listaction_scan = 2131231927;
    public static final int ic_load_error_default_img;
    public static final int ic_lock_tick = 2131231930;
    public static final int ic_login_car = 2131231931;
    public static final int ic_login_car_v2 = 2131231932;
    public static final int ic_login_guide_email = 2131231934;
    public static final int ic_login_guide_phone_number = 2131231935;
    public static final int ic_login_order = 2131231936;
    public static final int ic_login_order_v2 = 2131231937;
    public static final int ic_logo_volvo_ironmark = 2131231938;
    public static final int ic_logo_volvo_ironmark_xl = 2131231939;
    public static final int ic_logo_volvo_wordmark = 2131231940;
    public static final int ic_maintenance = 2131231944;
    /**
     * Six blank finals follow, assigned 2131231949 through 2131231954 in declaration order. They
     * are followed by the inline ic_map_user_location at 2131231956.
     */
    public static final int ic_map_pin_active_generic;
    public static final int ic_map_pin_active_highlight;
    public static final int ic_map_pin_active_star;
    public static final int ic_map_pin_default_car;
    public static final int ic_map_pin_default_generic;
    public static final int ic_map_star;
    public static final int ic_map_user_location = 2131231956;
    /**
     * The ic_menu_ entries form 17 pairs from 2131231959 to 2131231992, and in every pair the
     * _active field is exactly one above its plain partner. For example, ic_menu_home is
     * 2131231981 and ic_menu_home_active is 2131231982.
     */
    public static final int ic_menu_battery = 2131231959;
    public static final int ic_menu_battery_active = 2131231960;
    public static final int ic_menu_calendar = 2131231961;
    public static final int ic_menu_calendar_active = 2131231962;
    public static final int ic_menu_carlocator = 2131231963;
    public static final int ic_menu_carlocator_active = 2131231964;
    public static final int ic_menu_climatecalender = 2131231965;
    public static final int ic_menu_climatecalender_active = 2131231966;
    public static final int ic_menu_dashboard = 2131231967;
    public static final int ic_menu_dashboard_active = 2131231968;
    public static final int ic_menu_debug = 2131231969;
    public static final int ic_menu_debug_active = 2131231970;
    public static final int ic_menu_delivery = 2131231971;
    public static final int ic_menu_delivery_active = 2131231972;
    public static final int ic_menu_doorslocks = 2131231973;
    public static final int ic_menu_doorslocks_active = 2131231974;
    public static final int ic_menu_vallevel = 2131231975;
    public static final int ic_menu_vallevel_active = 2131231976;
    public static final int ic_menu_feedback = 2131231977;
    public static final int ic_menu_feedback_active = 2131231978;
    public static final int ic_menu_heater = 2131231979;
    public static final int ic_menu_heater_active = 2131231980;
    public static final int ic_menu_home = 2131231981;
    public static final int ic_menu_home_active = 2131231982;
    public static final int ic_menu_preconditioning = 2131231983;
    public static final int ic_menu_preconditioning_active = 2131231984;
    public static final int ic_menu_remotestart = 2131231985;
    public static final int ic_menu_remotestart_active = 2131231986;
    public static final int ic_menu_roadsideassistance = 2131231987;
    public static final int ic_menu_roadsideassistance_active = 2131231988;
    public static final int ic_menu_sendtocar = 2131231989;
    public static final int ic_menu_sendtocar_active = 2131231990;
    public static final int ic_menu_warnings = 2131231991;
    public static final int ic_menu_warnings_active = 2131231992;
    public static final int ic_mktc_error;
    public static final int ic_more_app_settings = 2131231995;
    public static final int ic_more_connected_apps = 2131231996;
    public static final int ic_more_connected_cars = 2131231997;
    public static final int ic_more_delivery = 2131231998;
    public static final int ic_more_feedback = 2131231999;
    public static final int ic_more_notifications;
    public static final int ic_more_payment = 2131232003;
    public static final int ic_more_support = 2131232004;
    public static final int ic_more_volvo_id = 2131232005;
    public static final int ic_more_volvoid = 2131232006;
    public static final int ic_more_volvoironmark;
    /**
     * The value jumps from 2131232007, assigned to the blank final ic_more_volvoironmark, to
     * 2131232020 here. The numbers in between are not declared.
     */
    public static final int ic_notification = 2131232020;
    public static final int ic_notification_bell = 2131232021;
    public static final int ic_notification_voc;
    public static final int ic_notifications = 2131232024;
    public static final int ic_open_external_view = 2131232025;
    public static final int ic_order_status = 2131232029;
    public static final int ic_order_unavailable = 2131232030;
    public static final int ic_ota_complete = 2131232031;
    /**
     * Two blank finals in this group are assigned 2131232037 and 2131232040. The inline
     * ic_overlay_heater at 2131232039 lies between them.
     */
    public static final int ic_overlay_car;
    public static final int ic_overlay_heater = 2131232039;
    public static final int ic_overlay_invite;
    public static final int ic_overlay_invite_v2 = 2131232041;
    public static final int ic_overlay_ordertracking = 2131232042;
    public static final int ic_overlay_progress_done = 2131232043;
    public static final int ic_overlay_progress_warning = 2131232044;
    public static final int ic_overlay_subscription = 2131232045;
    public static final int ic_overlay_terms = 2131232046;
    public static final int ic_overlay_volvo_ironmark = 2131232047;
    public static final int ic_overlay_volvo_ironmark_s = 2131232048;
    public static final int ic_pairing_black_line;
    public static final int ic_pairing_oncall = 2131232050;
    public static final int ic_pairing_red_line;
    public static final int ic_pairing_sensus_mca = 2131232052;
    public static final int ic_pairing_sensus_spa = 2131232053;
    public static final int ic_pairing_settings;
    /**
     * A run of blank finals and inline fields interleaves here: ic_permission_location is
     * 2131232059, ic_phone is 2131232060, ic_phone_public_charging is 2131232061 and ic_pin is
     * 2131232062.
     */
    public static final int ic_permission_location;
    public static final int ic_phone;
    public static final int ic_phone_public_charging = 2131232061;
    public static final int ic_pin;
    public static final int ic_poi;
    public static final int ic_prepare_pairing = 2131232079;
    public static final int ic_profile_terms;
    public static final int ic_public_charging = 2131232082;
    public static final int ic_public_charging_icon = 2131232094;
    /**
     * The unselected and selected variants are assigned 2131232098 and 2131232099, so in this pair
     * the selected form is one higher.
     */
    public static final int ic_radio_button;
    public static final int ic_radio_button_selected;
    public static final int ic_restaurant = 2131232103;
    public static final int ic_roadside_assistance = 2131232104;
    public static final int ic_sales_support_arrow_down;
    public static final int ic_sales_support_internet_error_img;
    public static final int ic_sales_support_system_error_img;
    public static final int ic_search = 2131232112;
    public static final int ic_search_clear = 2131232114;
    public static final int ic_search_thin_black = 2131232115;
    public static final int ic_send_to_car = 2131232118;
    public static final int ic_sms_button_long = 2131232123;
    public static final int ic_spot_carlocator = 2131232124;
    public static final int ic_spot_doorslock = 2131232125;
    public static final int ic_spot_electric = 2131232126;
    public static final int ic_spot_fuel = 2131232127;
    public static final int ic_spot_hybrid = 2131232128;
    public static final int ic_star = 2131232129;
    public static final int ic_stats_battery = 2131232132;
    public static final int ic_stats_fuel = 2131232133;
    public static final int ic_status_icon = 2131232134;
    public static final int ic_status_ongoing = 2131232135;
    public static final int ic_status_pending = 2131232136;
    public static final int ic_subscription = 2131232137;
    public static final int ic_support_chat;
    public static final int ic_support_email = 2131232139;
    public static final int ic_support_phone = 2131232140;
    public static final int ic_support_roadside_assistance = 2131232141;
    /**
     * The tab icons pair a plain and an active form that differ by one, such as ic_tab_car at
     * 2131232142 and ic_tab_car_active at 2131232143. The sendtocar pair uses _selected rather
     * than _active, and only that pair and ic_tab_map_p are inline.
     */
    public static final int ic_tab_car;
    public static final int ic_tab_car_active;
    public static final int ic_tab_home;
    public static final int ic_tab_home_active;
    public static final int ic_tab_map;
    public static final int ic_tab_map_active;
    public static final int ic_tab_map_p = 2131232148;
    public static final int ic_tab_profile;
    public static final int ic_tab_profile_active;
    public static final int ic_tab_sendtocar = 2131232151;
    public static final int ic_tab_sendtocar_selected = 2131232152;
    public static final int ic_tab_support;
    public static final int ic_tab_support_active;
    public static final int ic_tick_confirmation;
    public static final int ic_tool;
    public static final int ic_traffic = 2131232163;
    public static final int ic_unavailable_amenity = 2131232179;
    public static final int ic_user_manual = 2131232183;
    public static final int ic_vector_bluetooth_pairing = 2131232184;
    public static final int ic_vehicle = 2131232185;
    public static final int ic_vehicle_placeholder = 2131232187;
    public static final int ic_visa_logo;
    public static final int ic_volvo_wordmark;
    public static final int ic_warning_error;
    public static final int ic_whatsapp = 2131232194;
    public static final int ic_widget_climate_start = 2131232197;
    public static final int ic_widget_climate_stop = 2131232198;
    public static final int ic_widget_door_lock = 2131232200;
    public static final int ic_widget_door_unlock = 2131232201;
    public static final int ic_widget_engine_start = 2131232202;
    public static final int ic_widget_engine_stop = 2131232203;
    public static final int ic_widget_flash = 2131232204;
    public static final int ic_widget_flash_honk = 2131232205;
    public static final int ic_widget_remotestart = 2131232208;
    public static final int ic_widget_valet_status_checked = 2131232211;
    public static final int ic_widget_valet_status_line_vertical = 2131232212;
    public static final int ic_widget_valet_status_unchecked = 2131232213;
    public static final int ic_wifi = 2131232215;
    /**
     * The feedback icons alternate between colour and _bw variants. They run consecutively from
     * 2131232218 for smiley1 to 2131232225 for smiley4_bw, so the _bw form is always the odd value
     * one above its partner in this run.
     */
    public static final int icon_feedback_smiley1 = 2131232218;
    public static final int icon_feedback_smiley1_bw = 2131232219;
    public static final int icon_feedback_smiley2 = 2131232220;
    public static final int icon_feedback_smiley2_bw = 2131232221;
    public static final int icon_feedback_smiley3 = 2131232222;
    public static final int icon_feedback_smiley3_bw = 2131232223;
    public static final int icon_feedback_smiley4 = 2131232224;
    public static final int icon_feedback_smiley4_bw = 2131232225;
    public static final int icon_gray_circle = 2131232226;
    public static final int icup_factory_reset_initial;
    public static final int icup_factory_reset_second;
    /**
     * The img_car_banner_ run is consecutive from 2131232239 to 2131232263 except at one point.
     * img_car_banner_xc60_2 is 2131232259 and img_car_banner_xc70 is 2131232261, skipping
     * 2131232260. An offset computed across that point would be off by one.
     */
    public static final int img_car_banner_c30 = 2131232239;
    public static final int img_car_banner_c70 = 2131232240;
    public static final int img_car_banner_s40 = 2131232241;
    public static final int img_car_banner_s60 = 2131232242;
    public static final int img_car_banner_s60_2 = 2131232243;
    public static final int img_car_banner_s60cc = 2131232244;
    public static final int img_car_banner_s80 = 2131232245;
    public static final int img_car_banner_s90 = 2131232246;
    public static final int img_car_banner_v40 = 2131232247;
    public static final int img_car_banner_v40_2 = 2131232248;
    public static final int img_car_banner_v40cc = 2131232249;
    public static final int img_car_banner_v50 = 2131232250;
    public static final int img_car_banner_v60 = 2131232251;
    public static final int img_car_banner_v60_2 = 2131232252;
    public static final int img_car_banner_v60cc = 2131232253;
    public static final int img_car_banner_v70 = 2131232254;
    public static final int img_car_banner_v90 = 2131232255;
    public static final int img_car_banner_v90cc = 2131232256;
    public static final int img_car_banner_xc40 = 2131232257;
    public static final int img_car_banner_xc60 = 2131232258;
    public static final int img_car_banner_xc60_2 = 2131232259;
    public static final int img_car_banner_xc70 = 2131232261;
    public static final int img_car_banner_xc90 = 2131232262;
    public static final int img_car_banner_xc90_2 = 2131232263;
    public static final int img_car_pairing_aerial_background = 2131232264;
    public static final int img_car_pairing_placeholder = 2131232265;
    public static final int img_car_pairing_placeholder_aerial = 2131232266;
    public static final int img_car_pairing_rings = 2131232267;
    public static final int img_carsharing_banner_yourterms = 2131232268;
    public static final int img_ex30_app;
    public static final int img_ota_fallback;
    public static final int img_pairing_background = 2131232274;
    public static final int img_pairing_sensus_mca = 2131232275;
    public static final int img_pairing_sensus_spa = 2131232276;
    public static final int img_pairing_vin = 2131232277;
    public static final int img_profile_banner = 2131232279;
    public static final int img_support_banner = 2131232280;
    public static final int indeterminate_progress_animation_list = 2131232283;
    public static final int journal_permission;
    /**
     * Six blank finals follow, assigned consecutively from 2131232298 to 2131232303. The numbered
     * steps 1 to 4 come first, then create_profile, then settings.
     */
    public static final int linking_guide_step_1;
    public static final int linking_guide_step_2;
    public static final int linking_guide_step_3;
    public static final int linking_guide_step_4;
    public static final int linking_guide_step_create_profile;
    public static final int linking_guide_step_settings;
    /**
     * The list_divider_ run and list_row_selector are consecutive, from 2131232304 to 2131232314,
     * with no blank finals in between.
     */
    public static final int list_divider_header = 2131232304;
    public static final int list_divider_no_spacing = 2131232305;
    public static final int list_divider_spacing_large = 2131232306;
    public static final int list_divider_spacing_large_left = 2131232307;
    public static final int list_divider_spacing_large_solid = 2131232308;
    public static final int list_divider_spacing_large_strong = 2131232309;
    public static final int list_divider_spacing_normal = 2131232310;
    public static final int list_divider_spacing_normal_grey = 2131232311;
    public static final int list_divider_spacing_normal_strong = 2131232312;
    public static final int list_divider_spacing_normal_white = 2131232313;
    public static final int list_row_selector = 2131232314;
    public static final int location_permission;
    public static final int marketing_consent_header_image;
    public static final int menu_warnings = 2131232390;
    public static final int more_tab_list_item_large_background_gradiant = 2131232392;
    public static final int my_location_button = 2131232430;
    public static final int notification_permission;
    public static final int ota_complete_fallback;
    public static final int ota_switch_car_image;
    public static final int powered_by_google_on_non_white = 2131232474;
    public static final int powered_by_google_on_white;
    public static final int progress_bar = 2131232478;
    public static final int progress_bar_white = 2131232479;
    public static final int progress_error = 2131232480;
    public static final int progress_home_menu_button = 2131232481;
    public static final int progress_warning = 2131232483;
    public static final int progressbar_rounded;
    public static final int rectangle = 2131232496;
    public static final int recyclerview_ripple_positive = 2131232497;
    public static final int recycleview_ripple;
    public static final int red_key = 2131232499;
    public static final int s90 = 2131232512;
    public static final int select_selector = 2131232532;
    public static final int selector_action_button = 2131232533;
    /**
     * The four selector entries take 2131232534 to 2131232537, so selector_feedback_smiley1
     * through smiley4 can be reached by adding 0 to 3 to the first.
     */
    public static final int selector_feedback_smiley1 = 2131232534;
    public static final int selector_feedback_smiley2 = 2131232535;
    public static final int selector_feedback_smiley3 = 2131232536;
    public static final int selector_feedback_smiley4 = 2131232537;
    public static final int sign_in_background;
    public static final int size24_actionicons_info = 2131232547;
    public static final int size32_listicons_bank = 2131232548;
    public static final int spinner_background_selector = 2131232657;
    /**
     * These thirty frame fields are consecutive, from spinner_large_00000 at 2131232658 to
     * spinner_large_00029 at 2131232687. The zero-padded suffix keeps textual order equal to frame
     * order. Frame n is therefore 2131232658 plus n; for example, frame 10 is 2131232668.
     */
    public static final int spinner_large_00000 = 2131232658;
    public static final int spinner_large_00001 = 2131232659;
    public static final int spinner_large_00002 = 2131232660;
    public static final int spinner_large_00003 = 2131232661;
    public static final int spinner_large_00004 = 2131232662;
    public static final int spinner_large_00005 = 2131232663;
    public static final int spinner_large_00006 = 2131232664;
    public static final int spinner_large_00007 = 2131232665;
    public static final int spinner_large_00008 = 2131232666;
    public static final int spinner_large_00009 = 2131232667;
    public static final int spinner_large_00010 = 2131232668;
    public static final int spinner_large_00011 = 2131232669;
    public static final int spinner_large_00012 = 2131232670;
    public static final int spinner_large_00013 = 2131232671;
    public static final int spinner_large_00014 = 2131232672;
    public static final int spinner_large_00015 = 2131232673;
    public static final int spinner_large_00016 = 2131232674;
    public static final int spinner_large_00017 = 2131232675;
    public static final int spinner_large_00018 = 2131232676;
    public static final int spinner_large_00019 = 2131232677;
    public static final int spinner_large_00020 = 2131232678;
    public static final int spinner_large_00021 = 2131232679;
    public static final int spinner_large_00022 = 2131232680;
    public static final int spinner_large_00023 = 2131232681;
    public static final int spinner_large_00024 = 2131232682;
    public static final int spinner_large_00025 = 2131232683;
    public static final int spinner_large_00026 = 2131232684;
    public static final int spinner_large_00027 = 2131232685;
    public static final int spinner_large_00028 = 2131232686;
    public static final int spinner_large_00029 = 2131232687;
    public static final int start_background = 2131232688;
    /**
     * These two blank finals are assigned 2131232689 and 2131232690. They fit exactly between
     * start_background at 2131232688 and steering_wheel_shield at 2131232691.
     */
    public static final int start_pairing_button;
    public static final int start_pairing_top;
    public static final int steering_wheel_shield = 2131232691;
    public static final int support_guide_placeholder = 2131232866;
    public static final int support_page_header = 2131232867;
    public static final int text_bottom_fade_out_gradient = 2131232875;
    public static final int text_bottom_fade_out_gradient_p = 2131232876;
    public static final int v40 = 2131232885;
    public static final int vehicle_banner_image_default = 2131232887;
    public static final int vertical_divider = 2131232888;
    public static final int vertical_divider_white_inset_bottom = 2131232889;
    public static final int vertical_gradient_white = 2131232890;
    public static final int viewpager_circle_add = 2131232891;
    public static final int viewpager_circle_add_selected = 2131232892;
    /**
     * The normal and selected circle entries are one apart, at 2131232893 and 2131232894,
     * continuing the consecutive viewpager_ run from 2131232891 to 2131232896.
     */
    public static final int viewpager_circle_normal = 2131232893;
    public static final int viewpager_circle_selected = 2131232894;
    public static final int viewpager_icon = 2131232895;
    public static final int viewpager_plus = 2131232896;
    public static final int vin_guide_image_left = 2131232897;
    public static final int vin_guide_image_right = 2131232898;
    public static final int voc_text_input_layout_background = 2131232904;
    public static final int volvo_ironmark;
    public static final int volvo_ironmark_xl;
    public static final int white_checkbox_selector = 2131232916;
    public static final int white_circle = 2131232917;
    public static final int white_rounded_dialog = 2131232918;
    public static final int white_rounded_rectangle = 2131232919;
    public static final int white_rounded_rectangle_for_dialog = 2131232920;
    /**
     * This is the last and largest value, 2131232930. It is 16250717 below Integer.MAX_VALUE
     * (2147483647), so every value in the class fits in a positive int.
     */
    public static final int xc90 = 2131232930;

    static {
        // The static initializer runs once, when the class is first initialized. It gives every
        // blank final declared above its only value. Java requires each blank final to be
        // definitely assigned exactly once here: removing a line, or assigning a field twice, is a
        // compile error. Any new blank-final field needs a matching line in this block.
        button_link = 2131230950;
        button_unlink = 2131230957;
        calendar_permission = 2131230961;
        car_image = 2131230963;
        car_software_overlay_close_on_image = 2131230964;
        car_software_update_header = 2131230965;
        classic_center_display = 2131231007;
        contact_permission = 2131231155;
        // A reader that somehow saw these fields before this block finished would get 0, the
        // default for int. Nothing in this class reads them during initialization. Outside code
        // only reaches them after the block has run.
        factory_reset_step1 = 2131231309;
        factory_reset_step2 = 2131231310;
        factory_reset_step3 = 2131231311;
        factory_reset_step4 = 2131231312;
        factory_reset_step5 = 2131231313;
        // Because these assignments are read at run time rather than copied into callers, editing
        // a value here changes what existing callers see without recompiling them. Editing an
        // inline field does not have that effect.
        ic_action_nav_center = 2131231402;
        ic_action_nav_layer = 2131231405;
        ic_action_pin_car = 2131231408;
        ic_action_pin_car_map = 2131231409;
        ic_action_pin_charging = 2131231410;
        ic_action_pin_charging_inactive = 2131231411;
        ic_action_pin_charging_map = 2131231412;
        ic_action_pin_cp = 2131231413;
        ic_action_pin_cp_map = 2131231414;
        ic_action_pin_finish = 2131231415;
        ic_action_pin_finish_map = 2131231416;
        ic_action_pin_fuel_inactive = 2131231418;
        ic_action_pin_parking = 2131231421;
        ic_action_pin_parking_inactive = 2131231422;
        ic_action_pin_parking_map = 2131231423;
        ic_action_pin_poi = 2131231424;
        ic_action_pin_poi_inactive = 2131231425;
        ic_action_pin_poi_inactive_map = 2131231426;
        ic_action_pin_poi_list_inactive = 2131231427;
        ic_action_pin_poi_map = 2131231428;
        ic_action_pin_start = 2131231431;
        ic_action_pin_start_map = 2131231432;
        ic_action_pin_unknown = 2131231433;
        ic_action_pin_vehicle_valet_map = 2131231434;
        ic_action_switch_car = 2131231443;
        ic_actionbar_close = 2131231444;
        ic_actionbar_edit = 2131231446;
        ic_actionbar_filter = 2131231447;
        ic_actionbar_filter_active = 2131231448;
        // This block assigns the air quality values in the same order as their declarations. The
        // _leaf variant in each pair is always one above its base, such as 2131231457 and
        // 2131231458 for 0_50.
        ic_app_air_quality_0_50 = 2131231457;
        ic_app_air_quality_0_50_leaf = 2131231458;
        ic_app_air_quality_101_150 = 2131231459;
        ic_app_air_quality_101_150_leaf = 2131231460;
        ic_app_air_quality_151_200 = 2131231461;
        ic_app_air_quality_151_200_leaf = 2131231462;
        ic_app_air_quality_201_300 = 2131231463;
        ic_app_air_quality_201_300_leaf = 2131231464;
        ic_app_air_quality_300_500 = 2131231465;
        ic_app_air_quality_300_500_leaf = 2131231466;
        ic_app_air_quality_51_100 = 2131231467;
        ic_app_air_quality_51_100_leaf = 2131231468;
        ic_app_air_quality_cleaning = 2131231469;
        ic_app_air_quality_cleaning_leaf = 2131231470;
        ic_app_air_quality_no_value = 2131231472;
        ic_app_air_quality_no_value_leaf = 2131231473;
        ic_app_amazon = 2131231474;
        ic_app_cbv_subscription = 2131231486;
        ic_app_onboarding_location = 2131231506;
        ic_app_payment = 2131231514;
        ic_app_volvo_ironmark = 2131231529;
        ic_app_volvo_on_call = 2131231530;
        ic_back = 2131231548;
        ic_calendar_unavailable = 2131231566;
        ic_cancelled_from_car = 2131231573;
        ic_cancelled_from_device = 2131231574;
        ic_car_locator = 2131231580;
        ic_car_maintenance_warning_amber = 2131231582;
        ic_car_maintenance_warning_green = 2131231583;
        ic_car_maintenance_warning_red = 2131231585;
        ic_car_switchcar = 2131231593;
        ic_checkmark_24 = 2131231614;
        ic_chevron = 2131231615;
        ic_circle_checkmark = 2131231618;
        ic_close_dls = 2131231626;
        ic_delivery_shortage = 2131231651;
        ic_email = 2131231661;
        ic_error_24 = 2131231665;
        ic_external_link = 2131231667;
        ic_header_back = 2131231710;
        ic_home_banner_inuse = 2131231712;
        ic_icup_pairing_bluetooth = 2131231722;
        ic_icup_pairing_close = 2131231723;
        ic_icup_pairing_refresh = 2131231724;
        ic_info_black = 2131231734;
        ic_linking_guide_car = 2131231747;
        ic_linking_guide_home = 2131231748;
        // The three category fields get 2131231760 to 2131231762. These values continue directly
        // from the inline ic_list_action_cancel_dark at 2131231759 declared above.
        ic_list_action_cat_business = 2131231760;
        ic_list_action_cat_private = 2131231761;
        ic_list_action_cat_unassigned = 2131231762;
        ic_list_action_delete = 2131231765;
        ic_list_action_parking = 2131231776;
        ic_list_action_parking_active = 2131231777;
        ic_list_arrow = 2131231791;
        ic_list_average = 2131231795;
        ic_list_check_small_1 = 2131231821;
        ic_list_consumption = 2131231825;
        ic_list_distance = 2131231829;
        ic_list_exit = 2131231850;
        ic_list_odo = 2131231871;
        ic_list_payment_amex = 2131231877;
        ic_list_payment_master = 2131231878;
        ic_list_payment_visa = 2131231879;
        ic_list_pin = 2131231880;
        ic_list_trip_ta = 2131231904;
        ic_list_trip_tm = 2131231905;
        ic_list_warning_amber = 2131231912;
        ic_list_warning_error = 2131231913;
        ic_list_warning_red = 2131231917;
        ic_listaction_back = 2131231926;
        ic_load_error_default_img = 2131231928;
        ic_map_pin_active_generic = 2131231949;
        ic_map_pin_active_highlight = 2131231950;
        ic_map_pin_active_star = 2131231951;
        ic_map_pin_default_car = 2131231952;
        ic_map_pin_default_generic = 2131231953;
        ic_map_star = 2131231954;
        ic_mktc_error = 2131231993;
        ic_more_notifications = 2131232002;
        ic_more_volvoironmark = 2131232007;
        ic_notification_voc = 2131232023;
        ic_overlay_car = 2131232037;
        ic_overlay_invite = 2131232040;
        ic_pairing_black_line = 2131232049;
        ic_pairing_red_line = 2131232051;
        ic_pairing_settings = 2131232054;
        ic_permission_location = 2131232059;
        ic_phone = 2131232060;
        ic_pin = 2131232062;
        ic_poi = 2131232077;
        ic_profile_terms = 2131232081;
        ic_radio_button = 2131232098;
        ic_radio_button_selected = 2131232099;
        ic_sales_support_arrow_down = 2131232108;
        ic_sales_support_internet_error_img = 2131232109;
        ic_sales_support_system_error_img = 2131232110;
        ic_support_chat = 2131232138;
        // The tab assignments run from 2131232142 to 2131232154. They skip 2131232148, which the
        // inline ic_tab_map_p holds, and 2131232151 to 2131232152, which the inline sendtocar pair
        // holds.
        ic_tab_car = 2131232142;
        ic_tab_car_active = 2131232143;
        ic_tab_home = 2131232144;
        ic_tab_home_active = 2131232145;
        ic_tab_map = 2131232146;
        ic_tab_map_active = 2131232147;
        ic_tab_profile = 2131232149;
        ic_tab_profile_active = 2131232150;
        ic_tab_support = 2131232153;
        ic_tab_support_active = 2131232154;
        ic_tick_confirmation = 2131232161;
        ic_tool = 2131232162;
        ic_visa_logo = 2131232188;
        ic_volvo_wordmark = 2131232191;
        ic_warning_error = 2131232193;
        icup_factory_reset_initial = 2131232227;
        icup_factory_reset_second = 2131232228;
        img_ex30_app = 2131232272;
        img_ota_fallback = 2131232273;
        journal_permission = 2131232290;
        // The linking guide steps are assigned here in consecutive order. Any change must keep
        // them unique against the inline list_divider_header at 2131232304, which follows the last
        // step at 2131232303.
        linking_guide_step_1 = 2131232298;
        linking_guide_step_2 = 2131232299;
        linking_guide_step_3 = 2131232300;
        linking_guide_step_4 = 2131232301;
        linking_guide_step_create_profile = 2131232302;
        linking_guide_step_settings = 2131232303;
        location_permission = 2131232321;
        marketing_consent_header_image = 2131232335;
        notification_permission = 2131232449;
        ota_complete_fallback = 2131232456;
        ota_switch_car_image = 2131232457;
        powered_by_google_on_white = 2131232475;
        progressbar_rounded = 2131232484;
        recycleview_ripple = 2131232498;
        sign_in_background = 2131232545;
        // These two values sit between inline fields declared far above. A value changed here must
        // still differ from every inline constant, because nothing in the class checks for
        // duplicates.
        start_pairing_button = 2131232689;
        start_pairing_top = 2131232690;
        volvo_ironmark = 2131232906;
        volvo_ironmark_xl = 2131232907;
    }
}
