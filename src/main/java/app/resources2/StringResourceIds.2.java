package app.resources2;

/**
 * Every field is a static final int. A field with a constant initializer is a compile-time
 * constant, so Java copies its number into each class that reads it. After changing a value here,
 * rebuild every user, or that user keeps the old number. Those constants can also serve as switch
 * case labels. Fields are grouped by name prefix. Within and across groups, the numbers rise in
 * the byte order of the full field name, not in the order the fields are declared. For example,
 * accountLink_* (2131951911 and up) comes before action_* (2131951944 and up), then
 * activateDataSharing_* (2131951950 and up), then addCar_*, then airCleaning_* (up to 2131952274).
 */
public final class StringResourceIds {
    public static final int action_dismiss;

    public static final int addCar_codriver_existingProfile_header;
    public static final int addCar_codriver_existingProfile_subheader;
    public static final int addCar_codriver_goTo_car_header;
    public static final int addCar_codriver_goTo_car_subheader;
    public static final int addCar_codriver_header;
    public static final int addCar_codriver_header_tapProfile;
    public static final int addCar_codriver_invite_header;
    public static final int addCar_codriver_invite_scan;
    public static final int addCar_codriver_invite_subheader;
    public static final int addCar_codriver_profile_header;
    public static final int addCar_codriver_profile_subheader;
    public static final int addCar_codriver_settings_header;
    public static final int addCar_codriver_settings_subheader_1;
    /**
     * Worked number for the name-order rule: addCar_codriver_settings_subheader_2 is 2131951985.
     * It sorts before every addCar_continue_later_popup_* name, whose numbers start at 2131951990.
     */
    public static final int addCar_codriver_settings_subheader_2 = 2131951985;
    public static final int addCar_codriver_subheader;
    public static final int addCar_codriver_subheader_tapProfile;
    public static final int addCar_codriver_without_invite;

    public static final int addCar_intro_cta;
    public static final int addCar_intro_header;
    public static final int addCar_intro_item1;
    public static final int addCar_intro_item2;
    public static final int addCar_intro_item3;
    public static final int addCar_intro_subtitle;

    public static final int addCar_linking_app_header;
    public static final int addCar_linking_app_subheader;
    public static final int addCar_linking_claim_goTo_car_header;
    public static final int addCar_linking_claim_goTo_car_subheader;
    public static final int addCar_linking_claim_keycard_header;
    public static final int addCar_linking_claim_keycard_subheader;
    public static final int addCar_linking_dk_header;
    public static final int addCar_linking_dk_subheader;
    public static final int addCar_linking_goTo_car_header;
    public static final int addCar_linking_goTo_car_subheader;
    public static final int addCar_linking_google_header;
    public static final int addCar_linking_google_subheader;
    public static final int addCar_linking_guide_header;
    public static final int addCar_linking_guide_step1_header;
    public static final int addCar_linking_guide_step1_subtext;
    public static final int addCar_linking_guide_step2_header;
    public static final int addCar_linking_guide_step2_subtext1;
    public static final int addCar_linking_guide_step2_subtext2;
    public static final int addCar_linking_guide_step3_header;
    public static final int addCar_linking_guide_step3_subtext;
    public static final int addCar_linking_guide_step4_header;
    public static final int addCar_linking_guide_step4_subtext;
    public static final int addCar_linking_guide_subtext;
    public static final int addCar_linking_header;
    public static final int addCar_linking_order_card_header;
    public static final int addCar_linking_order_card_subheader;
    public static final int addCar_linking_personalise_header;
    public static final int addCar_linking_personalise_subheader;
    public static final int addCar_linking_subheader;
    /**
     * These are declared as title, text, button but numbered 2131951992, 2131951991, 2131951990.
     * In name order button < text < title, so the numbers run the other way from the declarations.
     * Do not renumber a field to match its position in this file.
     */
    public static final int addCar_continue_later_popup_title = 2131951992;
    public static final int addCar_continue_later_popup_text = 2131951991;
    public static final int addCar_continue_later_popup_button = 2131951990;
    /**
     * The nickname numbers follow name order with one gap. default is 2131952080, error_text
     * 2131952081, error_title 2131952082, input_error_too_long 2131952083, text 2131952085 and
     * title 2131952086.
     */
    public static final int addCar_nickname_title = 2131952086;
    public static final int addCar_nickname_text = 2131952085;
    public static final int addCar_nickname_default = 2131952080;
    public static final int addCar_nickname_error_text = 2131952081;
    public static final int addCar_nickname_error_title = 2131952082;
    public static final int addCar_nickname_input_error_too_long = 2131952083;
    /**
     * no_values (2131952087/2131952088) sits between nickname (…086) and non_connected (…089)
     * because '_' (0x5F) sorts before 'n' (0x6E). Ordering is by raw character code, not by word.
     */
    public static final int addCar_no_values_title = 2131952088;
    public static final int addCar_no_values_text = 2131952087;
    public static final int addCar_disable_incar_modem_title = 2131951996;
    public static final int addCar_disable_incar_modem_text_spa = 2131951995;
    public static final int addCar_disable_incar_modem_text_mca = 2131951994;
    public static final int addCar_other_accounts_title = 2131952128;
    public static final int addCar_other_accounts_text = 2131952127;
    public static final int addCar_other_accounts_error_text = 2131952122;
    public static final int addCar_other_accounts_remove_title = 2131952126;
    public static final int addCar_other_accounts_remove_text = 2131952125;
    public static final int addCar_other_accounts_popup_title = 2131952124;
    public static final int addCar_other_accounts_popup_text = 2131952123;
    public static final int addCar_new_software_update_title = 2131952079;
    public static final int addCar_new_software_update_text = 2131952078;
    public static final int addCar_software_update_required = 2131952192;
    public static final int addCar_vin_permission = 2131952227;
    public static final int addCar_vin_permission1 = 2131952228;
    public static final int addCar_vin_permission_cta1 = 2131952229;
    public static final int addCar_vin_permission_cta2 = 2131952230;
    /**
     * enter_vin_title2 is 2131952023, one above enter_vin_title at 2131952022. A name that extends
     * another name sorts right after it.
     */
    public static final int addCar_enter_vin_title2 = 2131952023;
    public static final int addCar_enter_vin_no_voc_title = 2131952021;
    public static final int addCar_enter_vin_no_voc_text = 2131952020;
    public static final int addCar_other_account_text = 2131952121;
    public static final int addCar_other_account_popup_title = 2131952120;
    public static final int addCar_other_account_popup_text = 2131952119;
    public static final int addCar_vin_already_added_finish_pairing = 2131952210;
    public static final int addCar_vin_already_added_view_car = 2131952211;
    public static final int addCar_pre_enter_vin_title = 2131952154;
    public static final int addCar_pre_enter_vin_description = 2131952153;
    public static final int addCar_pre_enter_vin_button_text = 2131952151;
    public static final int addCar_pre_enter_vin_cant_find_vin_link = 2131952152;
    public static final int addCar_enable_bluetooth_header = 2131951997;
    public static final int addCar_enable_bluetooth_instruction_1 = 2131951998;
    public static final int addCar_enable_bluetooth_instruction_2 = 2131951999;
    public static final int addCar_enable_bluetooth_instruction_3_1 = 2131952000;
    public static final int addCar_enable_bluetooth_instruction_3_2 = 2131952001;
    public static final int addCar_enable_bluetooth_text = 2131952002;
    public static final int addCar_enable_bluetooth_title = 2131952003;
    public static final int addCar_welcome_header = 2131952232;
    public static final int addCar_welcome_subheader = 2131952233;
    public static final int addCar_welcome_cta = 2131952231;
    public static final int addCar_vin_help_title = 2131952225;
    public static final int addCar_vin_help_text = 2131952224;
    public static final int addCar_invalid_vin = 2131952043;
    public static final int addCar_interrupt_tryAgain = 2131952036;
    public static final int addCar_instructions_title_text = 2131952035;
    public static final int addCar_instruction1_profiles_text = 2131952032;
    public static final int addCar_instruction2_pair_device_text = 2131952033;
    public static final int addCar_instruction3_car_screen_text = 2131952034;
    public static final int addCar_user_profile_instructions_title_text = 2131952208;
    public static final int addCar_user_profile_instruction1_text = 2131952205;
    public static final int addCar_user_profile_instruction2_text = 2131952206;
    public static final int addCar_user_profile_instruction3_text = 2131952207;
    public static final int addCar_open_settings = 2131952118;
    /**
     * scanVIN (2131952175) and scanVIN_error (2131952176) come before scanVin_error1 (2131952177).
     * Uppercase 'I' (0x49) sorts before lowercase 'i' (0x69), so names that differ only in case
     * are still ordered and numbered separately.
     */
    public static final int addCar_scanVIN = 2131952175;
    public static final int addCar_scanVIN_error = 2131952176;

    public static final int addCar_scanVin_error1 = 2131952177;
    public static final int addCar_scanVin_error2;
    public static final int addCar_scanVin_error3 = 2131952179;
    public static final int addCar_scanVin_error4_cta = 2131952180;
    public static final int addCar_scanVin_error4_h1 = 2131952181;
    public static final int addCar_scanVin_error4_s2 = 2131952182;
    public static final int addCar_scanVin_error5_s1;
    public static final int addCar_scanVin_error6_cta = 2131952184;
    public static final int addCar_scanVin_error6_h1 = 2131952185;
    public static final int addCar_scanVin_error6_s1 = 2131952186;
    public static final int addCar_scanVin_flashlight;
    public static final int addCar_scanVin_flashlight_off;
    public static final int addCar_scanVin_header;
    public static final int addCar_scanVin_subheader;
    /**
     * The enter_vin_input_* numbers run error_invalid_vin 2131952014, error_not_supported
     * 2131952015, error_special_characters 2131952016, hint 2131952017, label 2131952018 and link
     * 2131952019. This is name order, while the declarations are in a different order.
     */
    public static final int addCar_enter_vin_title = 2131952022;
    public static final int addCar_enter_vin_input_label = 2131952018;
    public static final int addCar_enter_vin_input_hint = 2131952017;
    public static final int addCar_enter_vin_input_link = 2131952019;
    public static final int addCar_enter_vin_input_error_invalid_vin = 2131952014;
    public static final int addCar_enter_vin_input_error_special_characters = 2131952016;
    public static final int addCar_enter_vin_input_error_not_supported = 2131952015;
    public static final int addCar_vin_guide_page_title = 2131952213;
    public static final int addCar_vin_guide_title_1 = 2131952219;
    public static final int addCar_vin_guide_text_1 = 2131952214;
    public static final int addCar_vin_guide_title_2 = 2131952220;
    public static final int addCar_vin_guide_text_2 = 2131952215;
    /**
     * The _US_CA_ARA variants sit between the plain _3 entry and _4. title_3 is 2131952221,
     * title_3_US_CA_ARA is 2131952222 and title_4 is 2131952223. The same holds for the text_*
     * numbers 2131952216, 2131952217 and 2131952218.
     */
    public static final int addCar_vin_guide_title_3_US_CA_ARA = 2131952222;
    public static final int addCar_vin_guide_text_3_US_CA_ARA = 2131952217;
    public static final int addCar_vin_guide_title_3 = 2131952221;
    public static final int addCar_vin_guide_text_3 = 2131952216;
    public static final int addCar_vin_guide_title_4 = 2131952223;
    public static final int addCar_vin_guide_text_4 = 2131952218;
    public static final int addCar_vin_guide_button = 2131952212;
    public static final int addCar_connection_error_text = 2131951989;
    public static final int addCar_allow_location_title = 2131951965;
    public static final int addCar_allow_location_text = 2131951964;
    public static final int addCar_allow_bluetooth_text = 2131951963;
    public static final int addCar_enable_location_title = 2131952007;
    public static final int addCar_enable_location_text = 2131952006;
    public static final int addCar_enable_data_sharing_title = 2131952005;
    public static final int addCar_enable_data_sharing_text = 2131952004;
    public static final int addCar_bluetooth_error_title = 2131951967;
    public static final int addCar_bluetooth_error_text = 2131951966;
    public static final int addCar_bluetooth_not_supported = 2131951968;
    public static final int addCar_wrong_brand_title = 2131952237;
    public static final int addCar_wrong_brand_text_1 = 2131952236;
    public static final int addCar_pairing_not_possible_title = 2131952137;
    public static final int addCar_pairing_not_possible_text = 2131952136;
    public static final int addCar_model_not_supported_title = 2131952075;
    public static final int addCar_model_not_supported_text = 2131952074;
    public static final int addCar_enter_pin_title = 2131952013;
    public static final int addCar_enter_pin_text = 2131952012;
    public static final int addCar_incomplete_pairing_failed_to_start_error;
    public static final int addCar_incomplete_pairing_vin_does_not_match_error;
    public static final int addCar_incomplete_pairing_unexpected_error;
    /**
     * pairing_cancelled (2131952129) is declared after its four longer variants but numbered below
     * them (2131952130 to 2131952133). The shorter prefix sorts first.
     */
    public static final int addCar_pairing_cancelled_from_car = 2131952130;
    public static final int addCar_pairing_cancelled_from_device = 2131952131;
    public static final int addCar_pairing_cancelled_inactivity = 2131952132;
    public static final int addCar_pairing_cancelled_interal_error = 2131952133;
    public static final int addCar_pairing_cancelled = 2131952129;
    public static final int addCar_new_pin_title = 2131952077;
    public static final int addCar_new_pin_text = 2131952076;
    public static final int addCar_enter_pin_help = 2131952008;
    public static final int addCar_enter_pin_incorrect_pin = 2131952009;
    public static final int addCar_enter_pin_popup_title = 2131952011;
    public static final int addCar_enter_pin_popup_text = 2131952010;
    public static final int addCar_cancel_pairing = 2131951971;
    public static final int addCar_pairing_confirm_title = 2131952135;
    public static final int addCar_pairing_confirm_text = 2131952134;
    public static final int addCar_continue_without_pin = 2131951993;
    public static final int addCar_unknown_error_title = 2131952201;
    public static final int addCar_start_pairing = 2131952193;
    public static final int addCar_unknown_error_text = 2131952200;
    public static final int addCar_unknown_error_action1 = 2131952198;
    public static final int addCar_unknown_error_action2 = 2131952199;
    public static final int addCar_finish_pairing_title = 2131952026;
    public static final int addCar_finish_pairing_text = 2131952025;
    public static final int addCar_remove_pairing = 2131952172;
    public static final int addCar_ignition_title = 2131952028;
    public static final int addCar_ignition_text = 2131952027;
    public static final int addCar_unlock_remote_controls = 2131952202;
    public static final int addCar_on_call_button_title = 2131952117;
    public static final int addCar_on_call_button_text = 2131952116;
    public static final int addCar_on_call_button_error_title = 2131952115;
    public static final int addCar_on_call_button_error_text = 2131952114;
    public static final int addCar_not_now = 2131952113;
    public static final int addCar_relationship_not_found_title;
    public static final int addCar_relationship_not_found_subtitle;
    public static final int addCar_relationship_not_found_option1;
    public static final int addCar_relationship_not_found_option2;
    public static final int addCar_relationship_not_found_option3;
    public static final int addCar_relationship_not_found_option4;
    public static final int addCar_relationship_not_found_instructions1_title = 2131952160;
    public static final int addCar_relationship_not_found_instructions1_point1 = 2131952157;
    public static final int addCar_relationship_not_found_instructions1_point2 = 2131952158;
    public static final int addCar_relationship_not_found_instructions1_point3 = 2131952159;
    public static final int addCar_relationship_not_found_instructions2_point1 = 2131952161;
    public static final int addCar_relationship_not_found_instructions2_title = 2131952162;
    public static final int addCar_relationship_not_found_contact_us_text;
    public static final int addCar_relationship_not_found_contact_us_button;
    public static final int addCar_call_customer_care = 2131951969;
    public static final int addCar_non_connected_intro_title = 2131952091;
    public static final int addCar_non_connected_intro_text = 2131952090;
    public static final int addCar_non_connected_intro_button = 2131952089;
    public static final int addCar_non_connected_spa2_subheader = 2131952093;
    public static final int addCar_non_connected_spa2_instructions = 2131952092;
    public static final int addCar_wholesale_spa2_guide = 2131952234;
    public static final int addCar_wholesale_spa2_subheader;
    public static final int addCar_pin_label = 2131952150;
    public static final int addCar_call_retailer = 2131951970;
    public static final int addCar_pairing_successful_admin = 2131952138;
    public static final int addCar_pairing_successful_user = 2131952140;
    public static final int addCar_pairing_successful_text = 2131952139;
    public static final int addCar_start_pairing_instruction1 = 2131952194;
    public static final int addCar_start_pairing_instruction2 = 2131952195;
    public static final int addCar_start_pairing_instruction3 = 2131952196;
    public static final int addCar_start_pairing_loading_text1 = 2131952197;
    public static final int addCar_vin_label = 2131952226;
    public static final int addCar_upgrade_subscription = 2131952203;
    public static final int addCar_upgrade_subscription_sweden = 2131952204;
    public static final int addCar_feature_flag_off_button = 2131952024;
    public static final int addCar_pairing_unsuccessful_s1 = 2131952148;
    public static final int addCar_pairing_unsuccessful_cta = 2131952141;
    public static final int addCar_remove_pairing_popup_title = 2131952174;
    public static final int addCar_remove_pairing_popup_text = 2131952173;
    public static final int addCar_signout_popup_text = 2131952191;
    public static final int addCar_pairing_unsuccessful_title = 2131952149;
    public static final int addCar_pairing_unsuccessful_h1 = 2131952142;
    public static final int addCar_pairing_unsuccessful_item1 = 2131952143;
    public static final int addCar_pairing_unsuccessful_item2 = 2131952144;
    public static final int addCar_vin_already_added = 2131952209;
    public static final int addCar_loading = 2131952073;
    public static final int addCar_nickname_input_label;
    /**
     * The non_voc_verification_* block spans 2131952094 to 2131952112. guide_answer (…094) is
     * lowest and loading_verifying (…112) is highest, whatever the declaration order.
     */
    public static final int addCar_non_voc_verification_guide_title = 2131952107;
    public static final int addCar_non_voc_verification_guide_question = 2131952106;
    public static final int addCar_non_voc_verification_guide_answer = 2131952094;
    public static final int addCar_non_voc_verification_guide_instruction = 2131952096;
    public static final int addCar_non_voc_verification_guide_button_completed = 2131952095;
    public static final int addCar_non_voc_verification_guide_link_self_verification = 2131952097;
    public static final int addCar_non_voc_verification_loading_verifying = 2131952112;
    public static final int addCar_non_voc_verification_loading_successful = 2131952111;
    public static final int addCar_non_voc_verification_loading_fail_title = 2131952110;
    public static final int addCar_non_voc_verification_loading_fail_subtext = 2131952109;
    public static final int addCar_non_voc_verification_loading_fail_button_skip = 2131952108;
    public static final int addCar_non_voc_verification_guide_overlay_header1 = 2131952098;
    public static final int addCar_non_voc_verification_guide_overlay_subtext1 = 2131952103;
    public static final int addCar_non_voc_verification_guide_overlay_header2 = 2131952099;
    public static final int addCar_non_voc_verification_guide_overlay_subtext2 = 2131952104;
    public static final int addCar_non_voc_verification_guide_overlay_header3 = 2131952100;
    public static final int addCar_non_voc_verification_guide_overlay_subtext3 = 2131952105;
    public static final int addCar_non_voc_verification_guide_overlay_header4 = 2131952101;
    public static final int addCar_non_voc_verification_guide_overlay_instruction = 2131952102;
    public static final int addCar_pairing_unsuccessful_item3 = 2131952145;
    public static final int addCar_pairing_unsuccessful_item4 = 2131952146;
    public static final int addCar_pairing_unsuccessful_item5 = 2131952147;
    /**
     * The accountLink_* values shown here start at 2131951911. accountLink_step1_h (2131951926)
     * and accountLink_step1_s (2131951928) are one apart from accountLink_step1_cta2 (2131951925)
     * because the names sort as cta2, h, s.
     */
    public static final int accountLink_codriver_without_invite = 2131951911;
    public static final int accountLink_codriver_without_qr = 2131951912;
    public static final int accountLink_ex30_claim_step2_h1 = 2131951913;
    public static final int accountLink_ex30_claim_step2_s1 = 2131951914;
    public static final int accountLink_step1_h = 2131951926;
    public static final int accountLink_orderTracking_connectApp_h = 2131951916;
    public static final int accountLink_orderTracking_connectApp_s = 2131951917;
    public static final int accountLink_step1_s = 2131951928;
    public static final int accountLink_step1_cta1;
    public static final int accountLink_step1_cta2 = 2131951925;
    public static final int accountSettings_title_old = 2131951941;
    public static final int accountSettings_volvoID = 2131951942;
    public static final int accountSettings_subtitle = 2131951940;
    public static final int accountSettings_sectionTitle_account = 2131951938;
    /**
     * action_back 2131951944, action_collapse 2131951945 and action_expand 2131951947 come before
     * actions_available 2131951948. "action_" sorts before "actions" because '_' (0x5F) is below
     * 's' (0x73).
     */
    public static final int action_back = 2131951944;
    public static final int action_collapse = 2131951945;
    public static final int action_expand = 2131951947;
    public static final int actions_available = 2131951948;
    public static final int actions_more = 2131951949;
    public static final int accountSettings_manageAccount = 2131951935;
    public static final int accountSettings_manageAccount_description = 2131951936;
    public static final int activateDataSharing_skip_button = 2131951960;
    public static final int activateDataSharing_header = 2131951955;
    public static final int activateDataSharing_info1 = 2131951956;
    public static final int activateDataSharing_info2 = 2131951957;
    public static final int activateDataSharing_activate_button = 2131951950;
    public static final int activateDataSharing_loading = 2131951958;
    public static final int activateDataSharing_confirm_text = 2131951951;
    public static final int activateDataSharing_done_button = 2131951952;
    public static final int activateDataSharing_error_title = 2131951954;
    public static final int activateDataSharing_error_message = 2131951953;
    public static final int activateDataSharing_retry_button = 2131951959;
    public static final int activationDialog_dialog_title = 2131951962;
    public static final int activationDialog_close_label = 2131951961;
    public static final int accountSettings_signOut;
    public static final int accountLink_step1_h1;
    public static final int accountLink_step1_s1;
    public static final int accountLink_step2_h1;
    public static final int accountLink_step2_s1;
    public static final int accountLink_step2_cta2;
    public static final int accountLink_ownerSetup_incomplete_cta;
    public static final int accountLink_codriver_noInvite_item1;
    public static final int accountLink_codriver_noInvite_item2;
    public static final int accountLink_codriver_noInvite_item3;
    public static final int accountLink_codriver_noInvite_ex30_item5;
    public static final int accountLink_codriver_profileExists_h;
    public static final int accountLink_codriver_profileExists_item1;
    public static final int accountLink_codriver_profileExists_item2;
    public static final int accountLink_codriver_profileExists_item3;
    public static final int accountLink_codriver_profileExists_item4;
    public static final int accountLink_codriver_profileExists_ex30_item5;
    public static final int accountLink_codriver_noInvite_h;
    public static final int accountLink_codriver_profileExists_ex30_item1;
    public static final int accountLink_codriver_profileExists_ex30_item2;
    public static final int accountLink_codriver_profileExists_ex30_item3;
    public static final int accountLink_codriver_profileExists_ex30_item4 = 2131951904;
    public static final int accountLink_wizard_h;
    public static final int accountLink_volvoid;
    public static final int accountLink_codriver_noInvite_ex30_item4;
    public static final int accountLink_home_cta;
    public static final int accountSettings_manageVolvoID_title;
    public static final int accountLink_ownerSetup_incomplete_s;
    public static final int accountLink_ownerSetup_incomplete;
    public static final int accountLink_scanQr_s;
    public static final int accountLink_scanQr_h;
    public static final int accountLink_scanQr;

    /**
     * airCleaning_pm25 is declared first but carries the highest number in the class, 2131952274.
     * 'p' sorts after the 'n' of airCleaning_not_cleaning (2131952273). The values here sit close
     * to Integer.MAX_VALUE (2147483647). About 15.5 million (2147483647 - 2131952274 = 15531373)
     * remain above the largest one, so adding offsets to these numbers in int arithmetic can
     * overflow.
     */
    public static final int airCleaning_pm25 = 2131952274;
    public static final int airCleaning_aqi;
    public static final int airCleaning_info_air_quality = 2131952268;
    public static final int airCleaning_info_cleaning = 2131952270;
    public static final int airCleaning_info_cleaning_description = 2131952271;
    public static final int airCleaning_info_aqi = 2131952269;
    /**
     * The aqi_* level numbers follow name order: good 2131952245, hazardous 2131952246, moderate
     * 2131952247, unhealthy 2131952248, unhealthy_sensitive 2131952249, very_unhealthy 2131952250.
     * They do not follow severity, so code must not compare these numbers to rank air quality.
     */
    public static final int airCleaning_aqi_good = 2131952245;
    public static final int airCleaning_aqi_moderate = 2131952247;
    public static final int airCleaning_aqi_unhealthy_sensitive = 2131952249;
    public static final int airCleaning_aqi_unhealthy = 2131952248;
    public static final int airCleaning_aqi_very_unhealthy = 2131952250;
    public static final int airCleaning_aqi_hazardous = 2131952246;
    public static final int airCleaning_aqi_description_good = 2131952244;
    public static final int airCleaning_description_good;
    public static final int airCleaning_description_moderate;
    public static final int airCleaning_description_poor;
    public static final int airCleaning_description_not_cleaned = 2131952266;
    public static final int airCleaning_description_excellent = 2131952263;
    /**
     * The cabin_* numbers, clean 2131952251 through unhealthy 2131952259, are also in name order
     * and not in quality order. Map each state to its field by name rather than by numeric
     * distance.
     */
    public static final int airCleaning_cabin_clean = 2131952251;
    public static final int airCleaning_cabin_poor = 2131952258;
    public static final int airCleaning_cabin_moderate = 2131952255;
    public static final int airCleaning_cabin_good = 2131952253;
    public static final int airCleaning_cabin_excellent = 2131952252;
    public static final int airCleaning_cabin_moderate_pm25 = 2131952256;
    public static final int airCleaning_cabin_unhealthy = 2131952259;
    public static final int airCleaning_cabin_hazardous = 2131952254;
    public static final int airCleaning_cabin_not_cleaned = 2131952257;
    public static final int airCleaning_cleaning_finished = 2131952260;
    public static final int airCleaning_definition_clean = 2131952261;
    public static final int airCleaning_definition_excellent = 2131952262;
    public static final int airCleaning_not_cleaned = 2131952272;
    public static final int airCleaning_not_cleaning = 2131952273;
}
