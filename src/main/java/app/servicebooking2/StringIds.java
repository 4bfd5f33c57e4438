/*
 * Int ids for service booking strings: messages, disclaimers, push triggers, debug-tool labels,
 * content descriptions and brand variants. As compile-time constants they are copied into Java
 * callers, which see a new value only once recompiled. Sorted by name in character order, upper
 * case before lower, the values rise in the same order.
 */
package app.servicebooking2;

public final class StringIds {
    /**
     * servicebooking_name is listed apart from its group; its value 2131957971 falls between the
     * tick and navigate-up content descriptions further down.
     */
    public static final int servicebooking_name = 2131957971;
    /**
     * The serviceBooking_ entries, with upper-case B, all hold values below 2131957937, the
     * smallest servicebooking_ value, matching the character order of the two prefixes.
     */
    public static final int serviceBooking_upcoming_services_no_scheduled_service = 2131957870;
    public static final int serviceBooking_restart_app_message = 2131957768;
    public static final int serviceBooking_apply_and_restart = 2131957531;
    public static final int serviceBooking_point = 2131957735;
    public static final int serviceBooking_line_jump = 2131957669;
    public static final int serviceBooking_switch_cars_to_book = 2131957840;
    public static final int serviceBooking_regular_service_coming_tmp = 2131957758;
    public static final int serviceBooking_marker_title_helper = 2131957684;
    /**
     * The four create_appointment ids form title and message pairs, listed title first, though
     * each message value is one lower, e.g. not_possible_message 2131957597 against title
     * 2131957598.
     */
    public static final int serviceBooking_create_appointment_not_possible_title = 2131957598;
    public static final int serviceBooking_create_appointment_not_possible_message = 2131957597;
    public static final int serviceBooking_create_appointment_confirmation_title = 2131957596;
    public static final int serviceBooking_create_appointment_confirmation_message = 2131957595;
    /**
     * The four user_information_disclaimer values run 2131957877 to 2131957880 in first_para,
     * second_para, tmp, url order, so this tmp entry is the third of them despite being listed
     * first.
     */
    public static final int serviceBooking_user_information_disclaimer_tmp = 2131957879;
    public static final int serviceBooking_legal_disclaimer = 2131957666;
    /**
     * The two price_disclaimer entries are consecutive values, 2131957739 and 2131957740, with a
     * legal_mentions entry listed between them.
     */
    public static final int serviceBooking_price_disclaimer_1_tmp = 2131957739;
    public static final int serviceBooking_legal_mentions_price_tmp = 2131957668;
    public static final int serviceBooking_price_disclaimer_2_tmp = 2131957740;
    public static final int serviceBooking_legal_mentions_legales = 2131957667;
    public static final int serviceBooking_user_information_disclaimer_first_para = 2131957877;
    public static final int serviceBooking_user_information_disclaimer_second_para = 2131957878;
    public static final int serviceBooking_user_information_disclaimer_url = 2131957880;
    public static final int serviceBooking_cannot_retrieve_consent_url = 2131957561;
    public static final int serviceBooking_cannot_open_consent_url = 2131957560;
    public static final int serviceBooking_unable_to_accept_consent = 2131957860;
    public static final int serviceBooking_france_service_title_appendix = 2131957654;
    /**
     * Each trigger entry has a _description partner three lines below, and in value order the
     * description directly follows its trigger, e.g. cancellation 2131957851 then 2131957852.
     */
    public static final int serviceBooking_trigger_push = 2131957855;
    public static final int serviceBooking_trigger_creation_push = 2131957853;
    public static final int serviceBooking_trigger_cancellation_push = 2131957851;
    public static final int serviceBooking_trigger_push_description = 2131957856;
    public static final int serviceBooking_trigger_creation_push_description = 2131957854;
    public static final int serviceBooking_trigger_cancellation_push_description = 2131957852;
    public static final int serviceBooking_endpoint = 2131957631;
    /**
     * This debug_tools entry sits away from its siblings; its value 2131957951 fills the gap
     * between fetch_tap_to_update and local_consent_status below.
     */
    public static final int servicebooking_debug_tools_local_consent_cleared = 2131957951;
    public static final int serviceBooking_environment_configuration = 2131957637;
    public static final int serviceBooking_enable_dls_flow = 2131957630;
    public static final int serviceBooking_dls_section = 2131957615;
    public static final int serviceBooking_luxe_region = 2131957680;
    public static final int serviceBooking_luxe_environment = 2131957679;
    public static final int serviceBooking_select_environment = 2131957796;
    public static final int serviceBooking_select_region = 2131957799;
    /**
     * Together with servicebooking_name and the debug_tools entry listed earlier, the
     * servicebooking_ ids from here to the end cover every value from 2131957937 to 2131957985
     * once each, with no gap.
     */
    public static final int servicebooking_users_car_image = 2131957974;
    public static final int servicebooking_overview_list_item_icon_content_desc = 2131957973;
    public static final int servicebooking_image_view_right_chevron_content_desc = 2131957969;
    public static final int servicebooking_image_view_left_chevron_content_desc = 2131957968;
    public static final int servicebooking_image_view_ellipse_content_desc = 2131957967;
    public static final int servicebooking_image_view_tick_content_desc = 2131957970;
    public static final int servicebooking_empty_string = 2131957966;
    /**
     * The _miles and _km formats are separate ids, 2131957965 and 2131957964, so switching units
     * means reading a different constant.
     */
    public static final int servicebooking_distance_format_miles = 2131957965;
    public static final int servicebooking_distance_format_km = 2131957964;
    public static final int servicebooking_consent_logo_content_description = 2131957939;
    public static final int servicebooking_navigate_up_content_desc = 2131957972;
    public static final int servicebooking_cancellation_description = 2131957937;
    public static final int servicebooking_characters_counter = 2131957938;
    /**
     * From here to use_real_vin the values step up by one per line, 2131957940 through 2131957963,
     * except that 2131957951 is the entry placed higher up.
     */
    public static final int servicebooking_debug_is_dls_enabled = 2131957940;
    public static final int servicebooking_debug_tools_choose_vin = 2131957941;
    public static final int servicebooking_debug_tools_consent_option = 2131957942;
    public static final int servicebooking_debug_tools_consent_removal_dialog_all_consent = 2131957943;
    public static final int servicebooking_debug_tools_consent_removal_dialog_description = 2131957944;
    public static final int servicebooking_debug_tools_consent_removal_dialog_local_consent = 2131957945;
    public static final int servicebooking_debug_tools_consent_removal_dialog_remote_consent = 2131957946;
    public static final int servicebooking_debug_tools_consent_removal_dialog_title = 2131957947;
    public static final int servicebooking_debug_tools_consent_title = 2131957948;
    public static final int servicebooking_debug_tools_fetch_remote_consent = 2131957949;
    public static final int servicebooking_debug_tools_fetch_tap_to_update = 2131957950;
    public static final int servicebooking_debug_tools_local_consent_status = 2131957952;
    public static final int servicebooking_debug_tools_mileage = 2131957953;
    public static final int servicebooking_debug_tools_reg_number = 2131957954;
    public static final int servicebooking_debug_tools_remote_consent_cleared = 2131957955;
    public static final int servicebooking_debug_tools_remote_consent_cleared_error = 2131957956;
    public static final int servicebooking_debug_tools_remote_consent_fetch = 2131957957;
    public static final int servicebooking_debug_tools_remote_consent_fetch_error = 2131957958;
    public static final int servicebooking_debug_tools_remote_consent_status = 2131957959;
    public static final int servicebooking_debug_tools_vin_configured = 2131957960;
    public static final int servicebooking_debug_tools_vin_option = 2131957961;
    public static final int servicebooking_debug_tools_you_need_to_create_an_appointment_first = 2131957962;
    public static final int servicebooking_debug_use_real_vin = 2131957963;
    /**
     * Names compare character by character, so valet_rating_10 sorts directly after valet_rating_1
     * and takes the next value, 2131957977, with bullet following at 2131957978.
     */
    public static final int servicebooking_valet_rating_0 = 2131957975;
    public static final int servicebooking_valet_rating_1 = 2131957976;
    public static final int servicebooking_valet_rating_10 = 2131957977;
    public static final int servicebooking_valet_rating_bullet = 2131957978;
    /**
     * The brand variants take consecutive values 2131957979 to 2131957985 in name order, which
     * puts default between be and fr.
     */
    public static final int servicebooking_volvo_brand_be = 2131957979;
    public static final int servicebooking_volvo_brand_default = 2131957980;
    public static final int servicebooking_volvo_brand_fr = 2131957981;
    public static final int servicebooking_volvo_brand_it = 2131957982;
    public static final int servicebooking_volvo_brand_no = 2131957983;
    public static final int servicebooking_volvo_brand_se = 2131957984;
    public static final int servicebooking_volvo_brand_uk = 2131957985;
}
