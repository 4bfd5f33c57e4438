package app.resources2;

// String resource ID constants.
public final class StringResourceIds {

    /**
     * Each value is an int literal, so these are compile-time constants and javac copies the
     * number into every class that reads them. Changing a value here changes nothing in a caller
     * until that caller is recompiled too.
     */
    public static final int InfoPlist_NSBluetoothAlwaysUsageDescription = 0x7f130000;
    public static final int InfoPlist_NSCalendarsFullAccessUsageDescription = 0x7f130001;
    public static final int InfoPlist_NSCalendarsUsageDescription = 0x7f130002;
    public static final int InfoPlist_NSCameraUsageDescription = 0x7f130003;
    public static final int InfoPlist_NSContactsUsageDescription = 0x7f130004;
    public static final int InfoPlist_NSFaceIDUsageDescription = 0x7f130005;
    public static final int InfoPlist_NSLocationAlwaysAndWhenInUseUsageDescription = 0x7f130006;
    public static final int InfoPlist_NSLocationAlwaysUsageDescription = 0x7f130007;
    public static final int InfoPlist_NSLocationUsageDescription = 0x7f130008;
    public static final int InfoPlist_NSLocationWhenInUseUsageDescription = 0x7f130009;

    /**
     * This group continues directly after the ten InfoPlist entries (0x0000 to 0x0009), so its
     * first value is 0x000a, the eleventh ID overall.
     */
    public static final int Localizable_chat_fullscreen_connecting_error_title = 0x7f13000a;
    public static final int Localizable_chat_fullscreen_queued_text_description = 0x7f13000b;
    public static final int Localizable_chat_minimized_connecting = 0x7f13000c;
    public static final int Localizable_chat_minimized_post_session = 0x7f13000d;
    public static final int Localizable_chat_resume_error_string = 0x7f13000e;
    public static final int Localizable_chat_resume_error_string_subtext = 0x7f13000f;
    public static final int Localizable_pre_chat_button_start = 0x7f130010;
    public static final int Localizable_pre_chat_picklist_select_hint = 0x7f130011;
    public static final int Localizable_pre_chat_toolbar_title = 0x7f130012;
    /**
     * Uppercase letters sort before lowercase, so "ChargingDone" precedes "carSharing". A name
     * also comes before any longer name that extends it, which puts ChargingDone at 0x0013 and
     * ChargingDone_body at 0x0014.
     */
    public static final int Localizable_remoteNotification_ChargingDone = 0x7f130013;
    public static final int Localizable_remoteNotification_ChargingDone_body = 0x7f130014;
    public static final int Localizable_remoteNotification_carSharing_guestAcceptedInvitationWithBooking_body = 0x7f130015;
    public static final int Localizable_remoteNotification_carSharing_guestAcceptedInvitation_body = 0x7f130016;
    public static final int Localizable_remoteNotification_carSharing_guestBookingAboutToEndAutomatically_body = 0x7f130017;
    public static final int Localizable_remoteNotification_carSharing_guestBookingEndedAuto_body = 0x7f130018;
    public static final int Localizable_remoteNotification_carSharing_guestBookingTimeAlmostOver_body = 0x7f130019;
    public static final int Localizable_remoteNotification_carSharing_guestBookingTimeOverAndUpcomingBooking_body = 0x7f13001a;
    public static final int Localizable_remoteNotification_carSharing_guestBookingTimeOver_body = 0x7f13001b;
    public static final int Localizable_remoteNotification_carSharing_guestCanStartBooking_body = 0x7f13001c;
    public static final int Localizable_remoteNotification_carSharing_guestCancelledBooking_body = 0x7f13001d;
    public static final int Localizable_remoteNotification_carSharing_guestCarStandbyIn15Minutes_body = 0x7f13001e;
    public static final int Localizable_remoteNotification_carSharing_guestCarStandbyIn1Day_body = 0x7f13001f;
    public static final int Localizable_remoteNotification_carSharing_guestCompletedBooking_body = 0x7f130020;
    public static final int Localizable_remoteNotification_carSharing_guestConfirmedInvitation_body = 0x7f130021;
    public static final int Localizable_remoteNotification_carSharing_guestCreatedBooking_body = 0x7f130022;
    public static final int Localizable_remoteNotification_carSharing_guestOngoingBookingCarStandbyIn1h_body = 0x7f130023;
    public static final int Localizable_remoteNotification_carSharing_guestOngoingBookingCarStandbyInXhours_body = 0x7f130024;
    public static final int Localizable_remoteNotification_carSharing_guestRevokedInvitation_body = 0x7f130025;
    public static final int Localizable_remoteNotification_carSharing_guestStartedBooking_body = 0x7f130026;
    public static final int Localizable_remoteNotification_carSharing_hertzAcceptedInvitation_body = 0x7f130027;
    public static final int Localizable_remoteNotification_carSharing_hertzBookingCancelled_body = 0x7f130028;
    public static final int Localizable_remoteNotification_carSharing_hertzBookingCheckInOpen_body = 0x7f130029;
    public static final int Localizable_remoteNotification_carSharing_hertzBookingStartingIn2Hours_body = 0x7f13002a;
    public static final int Localizable_remoteNotification_carSharing_hertzBookingSummaryAvailabl_body = 0x7f13002b;
    public static final int Localizable_remoteNotification_carSharing_hertzBookingVehicleReadyForPickUp_body = 0x7f13002c;
    public static final int Localizable_remoteNotification_carSharing_hertzRejectedInvitation_body = 0x7f13002d;
    public static final int Localizable_remoteNotification_carSharing_ownerAcceptedBooking_body = 0x7f13002e;
    public static final int Localizable_remoteNotification_carSharing_ownerBookingTimeOverAndUpcomingBooking_body = 0x7f13002f;
    public static final int Localizable_remoteNotification_carSharing_ownerBookingTimeOver_body = 0x7f130030;
    public static final int Localizable_remoteNotification_carSharing_ownerCancelledBooking_body = 0x7f130031;
    public static final int Localizable_remoteNotification_carSharing_ownerCarStandbyBookingCancelled_body = 0x7f130032;
    public static final int Localizable_remoteNotification_carSharing_ownerCarStandbyInXhours_body = 0x7f130033;
    public static final int Localizable_remoteNotification_carSharing_ownerCompletedBooking_body = 0x7f130034;
    public static final int Localizable_remoteNotification_carSharing_ownerCreateBookingForGuest = 0x7f130035;
    public static final int Localizable_remoteNotification_carSharing_ownerRejectedBooking_body = 0x7f130036;
    public static final int Localizable_remoteNotification_carSharing_ownerRevokedInvitation_body = 0x7f130037;
    public static final int Localizable_remoteNotification_chat_new_message_body = 0x7f130038;
    public static final int Localizable_remoteNotification_chat_new_message_title = 0x7f130039;
    /**
     * "climate_" sorts before "solveza" because 'e' comes before 'i' at the first differing
     * position. The two families are not interleaved even though both cover the same topic.
     */
    public static final int Localizable_remoteNotification_climate_already_good = 0x7f13003a;
    public static final int Localizable_remoteNotification_climate_already_good_title = 0x7f13003b;
    public static final int Localizable_remoteNotification_climate_error_connect_charge_cable = 0x7f13003c;
    public static final int Localizable_remoteNotification_climate_error_connect_charge_cable_title = 0x7f13003d;
    public static final int Localizable_remoteNotification_climate_error_try_later = 0x7f13003e;
    public static final int Localizable_remoteNotification_climate_error_try_later_title = 0x7f13003f;
    public static final int Localizable_remoteNotification_climate_start_fail = 0x7f130040;
    public static final int Localizable_remoteNotification_climate_start_fail_car_in_use = 0x7f130041;
    public static final int Localizable_remoteNotification_climate_start_fail_car_in_use_title = 0x7f130042;
    public static final int Localizable_remoteNotification_climate_start_fail_title = 0x7f130043;
    public static final int Localizable_remoteNotification_climate_terminated_soc_critical_text = 0x7f130044;
    public static final int Localizable_remoteNotification_climate_warning_soc_low_text = 0x7f130045;
    public static final int Localizable_remoteNotification_solvezaCalendarFailedTooManyActivations_body = 0x7f130046;
    public static final int Localizable_remoteNotification_solvezaFailedDueToError_body = 0x7f130047;
    public static final int Localizable_remoteNotification_solvezaFailedHighBatteryTemp_body = 0x7f130048;
    public static final int Localizable_remoteNotification_solvezaFailedLowBattery_body = 0x7f130049;
    public static final int Localizable_remoteNotification_solvezaFailedLowFuelAndBattery_body = 0x7f13004a;
    public static final int Localizable_remoteNotification_solvezaFailedLowFuel_body = 0x7f13004b;
    public static final int Localizable_remoteNotification_solvezaFailedPlugChange_body = 0x7f13004c;
    public static final int Localizable_remoteNotification_solvezaFailedServiceRequired_body = 0x7f13004d;
    public static final int Localizable_remoteNotification_solvezaReducedDueToLowFuel_body = 0x7f13004e;
    public static final int Localizable_remoteNotification_deliveryCancelled_body = 0x7f13004f;
    public static final int Localizable_remoteNotification_deliveryCancelled_title = 0x7f130050;
    public static final int Localizable_remoteNotification_deliveryCompleted_body = 0x7f130051;
    public static final int Localizable_remoteNotification_deliveryCompleted_title = 0x7f130052;
    public static final int Localizable_remoteNotification_disableLockStatusConfirmation = 0x7f130053;
    public static final int Localizable_remoteNotification_disableLockStatusConfirmation_cancel = 0x7f130054;
    public static final int Localizable_remoteNotification_disableLockStatusConfirmation_ok = 0x7f130055;
    public static final int Localizable_remoteNotification_disableLockStatusConfirmation_progress = 0x7f130056;
    public static final int Localizable_remoteNotification_disableLockStatusConfirmation_title = 0x7f130057;
    /**
     * The plain _body variant comes before _body_no_time, since a name precedes its own
     * extensions. Code that picks between them has to use the names, not an offset of one.
     */
    public static final int Localizable_remoteNotification_electrification_idle_fee_body = 0x7f130058;
    public static final int Localizable_remoteNotification_electrification_idle_fee_body_no_time = 0x7f130059;
    public static final int Localizable_remoteNotification_engineShutdownHoodOpen_body = 0x7f13005a;
    public static final int Localizable_remoteNotification_engineShutdownIncorrectGear_body = 0x7f13005b;
    public static final int Localizable_remoteNotification_engineShutdownLowBattery_body = 0x7f13005c;
    public static final int Localizable_remoteNotification_engineShutdownLowFuel_body = 0x7f13005d;
    public static final int Localizable_remoteNotification_engineShutdownMotorCoolant_body = 0x7f13005e;
    public static final int Localizable_remoteNotification_engineShutdownMotorWarning_body = 0x7f13005f;
    public static final int Localizable_remoteNotification_engineShutdownUserInCar_body = 0x7f130060;
    public static final int Localizable_remoteNotification_engineStartFailedCarNotLocked_body = 0x7f130061;
    public static final int Localizable_remoteNotification_engineStartFailedDoorOpen_body = 0x7f130062;
    public static final int Localizable_remoteNotification_engineStartFailedDueToError_body = 0x7f130063;
    public static final int Localizable_remoteNotification_engineStartFailedHighBatteryTemp_body = 0x7f130064;
    public static final int Localizable_remoteNotification_engineStartFailedHoodOpen_body = 0x7f130065;
    public static final int Localizable_remoteNotification_engineStartFailedIncorrectGear_body = 0x7f130066;
    public static final int Localizable_remoteNotification_engineStartFailedKeyLeftInCar_body = 0x7f130067;
    public static final int Localizable_remoteNotification_engineStartFailedLowBattery_body = 0x7f130068;
    public static final int Localizable_remoteNotification_engineStartFailedLowFuelAndBattery_body = 0x7f130069;
    public static final int Localizable_remoteNotification_engineStartFailedLowFuel_body = 0x7f13006a;
    public static final int Localizable_remoteNotification_engineStartFailedMaxAttemptsExceeded_body = 0x7f13006b;
    public static final int Localizable_remoteNotification_engineStartFailedMotorCoolant_body = 0x7f13006c;
    public static final int Localizable_remoteNotification_engineStartFailedMotorWarning_body = 0x7f13006d;
    public static final int Localizable_remoteNotification_engineStartFailedPlugChange_body = 0x7f13006e;
    public static final int Localizable_remoteNotification_engineStartFailedServiceRequired_body = 0x7f13006f;
    public static final int Localizable_remoteNotification_engineStartFailedUserInCar_body = 0x7f130070;
    public static final int Localizable_remoteNotification_hse_booked = 0x7f130071;
    public static final int Localizable_remoteNotification_hse_cancelled = 0x7f130072;
    public static final int Localizable_remoteNotification_hse_completed = 0x7f130073;
    public static final int Localizable_remoteNotification_hse_express_wash_title = 0x7f130074;
    public static final int Localizable_remoteNotification_hse_exterior_detailing = 0x7f130075;
    public static final int Localizable_remoteNotification_hse_fuel_title = 0x7f130076;
    public static final int Localizable_remoteNotification_hse_on_the_way = 0x7f130077;
    public static final int Localizable_remoteNotification_hse_premium_wash_title = 0x7f130078;
    public static final int Localizable_remoteNotification_hse_servicing = 0x7f130079;
    public static final int Localizable_remoteNotification_hse_showroom_detailing = 0x7f13007a;
    public static final int Localizable_remoteNotification_hvBatteryChargeFull_body = 0x7f13007b;
    public static final int Localizable_remoteNotification_hvBatteryChargeWarning_faultyBECM = 0x7f13007c;
    public static final int Localizable_remoteNotification_hvBatteryChargeWarning_faultyOBC = 0x7f13007d;
    public static final int Localizable_remoteNotification_hvBatteryChargeWarning_interrupted = 0x7f13007e;
    public static final int Localizable_remoteNotification_hvBatteryChargeWarning_interrupted_body = 0x7f13007f;
    public static final int Localizable_remoteNotification_hvBatteryChargeWarning_unexpectedPowerLoss = 0x7f130080;
    public static final int Localizable_remoteNotification_inAppTitle = 0x7f130081;
    public static final int Localizable_remoteNotification_keytag_battery_critically_low_text = 0x7f130082;
    public static final int Localizable_remoteNotification_keytag_battery_critically_low_title = 0x7f130083;
    public static final int Localizable_remoteNotification_keytag_battery_low_text = 0x7f130084;
    public static final int Localizable_remoteNotification_keytag_battery_low_title = 0x7f130085;
    public static final int Localizable_remoteNotification_localization_argument_title = 0x7f130086;
    public static final int Localizable_remoteNotification_lockStatus_action = 0x7f130087;
    public static final int Localizable_remoteNotification_lockStatus_body = 0x7f130088;
    /**
     * "ota_V2_download..." sits before "ota_download..." because 'V' is uppercase. A versioned
     * family can therefore appear ahead of its unversioned counterpart in value order.
     */
    public static final int Localizable_remoteNotification_ota_V2_download_complete_text = 0x7f130089;
    public static final int Localizable_remoteNotification_ota_V2_download_complete_title = 0x7f13008a;
    public static final int Localizable_remoteNotification_ota_download_complete_text = 0x7f13008b;
    public static final int Localizable_remoteNotification_ota_download_complete_title = 0x7f13008c;
    public static final int Localizable_remoteNotification_ota_update_completed_text = 0x7f13008d;
    public static final int Localizable_remoteNotification_ota_update_completed_title = 0x7f13008e;
    public static final int Localizable_remoteNotification_ota_update_failed_configuration_mismatch_text = 0x7f13008f;
    public static final int Localizable_remoteNotification_ota_update_failed_critical_text = 0x7f130090;
    public static final int Localizable_remoteNotification_ota_update_failed_critical_title = 0x7f130091;
    public static final int Localizable_remoteNotification_ota_update_failed_text = 0x7f130092;
    public static final int Localizable_remoteNotification_ota_update_failed_title = 0x7f130093;
    /**
     * The BEV, ICE and PHEV texts share one title at 0x0097. Only the text differs per variant, so
     * a lookup needs a text ID for each variant but a single title ID.
     */
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder1_BEV_text = 0x7f130094;
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder1_ICE_text = 0x7f130095;
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder1_PHEV_text = 0x7f130096;
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder1_title = 0x7f130097;
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder2_text = 0x7f130098;
    public static final int Localizable_remoteNotification_ota_update_scheduled_reminder2_title = 0x7f130099;
    public static final int Localizable_remoteNotification_ota_update_started_text = 0x7f13009a;
    /**
     * The _V2 suffix makes each name longer than its unsuffixed form, so the V2 text (0x009b)
     * directly follows the plain text (0x009a). The two titles are ordered the same way.
     */
    public static final int Localizable_remoteNotification_ota_update_started_text_V2 = 0x7f13009b;
    public static final int Localizable_remoteNotification_ota_update_started_title = 0x7f13009c;
    public static final int Localizable_remoteNotification_ota_update_started_title_V2 = 0x7f13009d;
    /**
     * These lowercase bev, ice and phev variants are separate constants from the uppercase BEV,
     * ICE and PHEV reminder texts above. Neither casing can be derived from the other.
     */
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_bev_text = 0x7f13009e;
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_bev_title = 0x7f13009f;
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_ice_text = 0x7f1300a0;
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_ice_title = 0x7f1300a1;
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_phev_text = 0x7f1300a2;
    public static final int Localizable_remoteNotification_ota_update_unsuccessful_phev_title = 0x7f1300a3;
    public static final int Localizable_remoteNotification_ota_update_withdrawn_text = 0x7f1300a4;
    public static final int Localizable_remoteNotification_ota_update_withdrawn_title = 0x7f1300a5;
    public static final int Localizable_remoteNotification_pollutionExcellentNotification_body = 0x7f1300a6;
    public static final int Localizable_remoteNotification_pollutionGoodNotification_body = 0x7f1300a7;
    public static final int Localizable_remoteNotification_pollutionHeavyNotification_body = 0x7f1300a8;
    public static final int Localizable_remoteNotification_pollutionLightNotification_body = 0x7f1300a9;
    public static final int Localizable_remoteNotification_pollutionModerateNotification_body = 0x7f1300aa;
    public static final int Localizable_remoteNotification_pollutionSevereNotification_body = 0x7f1300ab;
    public static final int Localizable_remoteNotification_rbmPluginReminder_notConnectedToLiveSocket = 0x7f1300ac;
    public static final int Localizable_remoteNotification_rbmPluginReminder_notConnectedToLiveSocket_body = 0x7f1300ad;
    public static final int Localizable_remoteNotification_rbmPluginReminder_vehicleUnlocked_body = 0x7f1300ae;
    public static final int Localizable_remoteNotification_remoteHeater_action = 0x7f1300af;
    public static final int Localizable_remoteNotification_remoteHeater_body = 0x7f1300b0;
    public static final int Localizable_remoteNotification_remoteStart_car_start_fail_in_use = 0x7f1300b1;
    public static final int Localizable_remoteNotification_remoteStart_car_start_fail_in_use_title = 0x7f1300b2;
    public static final int Localizable_remoteNotification_remoteStart_car_start_fail_technical_error = 0x7f1300b3;
    public static final int Localizable_remoteNotification_remoteStart_car_start_fail_technical_error_title = 0x7f1300b4;
    public static final int Localizable_remoteNotification_scheduledAccess_body = 0x7f1300b5;
    public static final int Localizable_remoteNotification_scheduledAccess_title = 0x7f1300b6;
    public static final int Localizable_remoteNotification_serviceBooking_appointment_cancelled_body = 0x7f1300b7;
    public static final int Localizable_remoteNotification_serviceBooking_appointment_cancelled_by_body = 0x7f1300b8;
    public static final int Localizable_remoteNotification_serviceBooking_appointment_updated_body = 0x7f1300b9;
    public static final int Localizable_remoteNotification_serviceBooking_maintenance_cancelled_title;
    public static final int Localizable_remoteNotification_serviceBooking_maintenance_scheduled_body = 0x7f1300bb;
    public static final int Localizable_remoteNotification_serviceBooking_maintenance_scheduled_title = 0x7f1300bc;
    public static final int Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_body = 0x7f1300bd;
    public static final int Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title;
    public static final int Localizable_remoteNotification_serviceWarningAlmostTimeForService_body = 0x7f1300bf;
    public static final int Localizable_remoteNotification_serviceWarningTimeExceeded_body = 0x7f1300c0;
    public static final int Localizable_remoteNotification_serviceWarningTimeForService_body = 0x7f1300c1;
    public static final int Localizable_remoteNotification_subscriptionExpirationToday_body = 0x7f1300c2;
    public static final int Localizable_remoteNotification_subscriptionExpirationTomorrow_body = 0x7f1300c3;
    public static final int Localizable_remoteNotification_subscriptionExpiration_body = 0x7f1300c4;
    public static final int Localizable_remoteNotification_theftNotification_action = 0x7f1300c5;
    public static final int Localizable_remoteNotification_theftNotification_body = 0x7f1300c6;
    public static final int Localizable_remoteNotification_unlocked_reminder_text = 0x7f1300c7;

    /**
     * "SMI_" sorts before "ServicePlan" because 'M' has a lower code than 'e'. This short group
     * therefore sits between Localizable and ServicePlan, at 0x00c8 and 0x00c9.
     */
    public static final int SMI_Chat_Start_Conversation = 0x7f1300c8;
    public static final int SMI_Delivery_Status_Error_Additional_Information_Required = 0x7f1300c9;

    /**
     * The three campaign series each hold eight entries numbered 1 to 8, laid out one series after
     * another. Pushbody n is 8 above Inbox n and Pushtitle n is 16 above it; for example, Inbox1
     * is 0x00ca, Pushbody1 is 0x00d2 and Pushtitle1 is 0x00da. A new entry in any series breaks
     * that spacing, so map n to an ID through the named constants, not by arithmetic.
     */
    public static final int ServicePlanAppCampaignInbox1 = 0x7f1300ca;
    public static final int ServicePlanAppCampaignInbox2 = 0x7f1300cb;
    public static final int ServicePlanAppCampaignInbox3 = 0x7f1300cc;
    public static final int ServicePlanAppCampaignInbox4 = 0x7f1300cd;
    public static final int ServicePlanAppCampaignInbox5 = 0x7f1300ce;
    public static final int ServicePlanAppCampaignInbox6 = 0x7f1300cf;
    public static final int ServicePlanAppCampaignInbox7 = 0x7f1300d0;
    public static final int ServicePlanAppCampaignInbox8 = 0x7f1300d1;
    public static final int ServicePlanAppCampaignPushbody1 = 0x7f1300d2;
    public static final int ServicePlanAppCampaignPushbody2 = 0x7f1300d3;
    public static final int ServicePlanAppCampaignPushbody3 = 0x7f1300d4;
    public static final int ServicePlanAppCampaignPushbody4 = 0x7f1300d5;
    public static final int ServicePlanAppCampaignPushbody5 = 0x7f1300d6;
    public static final int ServicePlanAppCampaignPushbody6 = 0x7f1300d7;
    public static final int ServicePlanAppCampaignPushbody7 = 0x7f1300d8;
    public static final int ServicePlanAppCampaignPushbody8 = 0x7f1300d9;
    public static final int ServicePlanAppCampaignPushtitle1 = 0x7f1300da;
    public static final int ServicePlanAppCampaignPushtitle2 = 0x7f1300db;
    public static final int ServicePlanAppCampaignPushtitle3 = 0x7f1300dc;
    public static final int ServicePlanAppCampaignPushtitle4 = 0x7f1300dd;
    public static final int ServicePlanAppCampaignPushtitle5 = 0x7f1300de;
    public static final int ServicePlanAppCampaignPushtitle6 = 0x7f1300df;
    public static final int ServicePlanAppCampaignPushtitle7 = 0x7f1300e0;
    public static final int ServicePlanAppCampaignPushtitle8 = 0x7f1300e1;
    /**
     * This series repeats the pattern with three entries per kind. Pushbody n is 3 above inboxbody
     * n; for example, inboxbody1 is 0x00e2 and pushbody1 is 0x00e5.
     */
    public static final int ServicePlanNewCustomer_inboxbody1 = 0x7f1300e2;
    public static final int ServicePlanNewCustomer_inboxbody2 = 0x7f1300e3;
    public static final int ServicePlanNewCustomer_inboxbody3 = 0x7f1300e4;
    public static final int ServicePlanNewCustomer_pushbody1 = 0x7f1300e5;
    public static final int ServicePlanNewCustomer_pushbody2 = 0x7f1300e6;
    public static final int ServicePlanNewCustomer_pushbody3 = 0x7f1300e7;
    public static final int ServicePlanNewCustomer_pushtitle1 = 0x7f1300e8;
    public static final int ServicePlanNewCustomer_pushtitle2 = 0x7f1300e9;
    public static final int ServicePlanNewCustomer_pushtitle3 = 0x7f1300ea;

    public static final int accountLink_allKeys_h;
    public static final int accountLink_allKeys_s;
    /**
     * The low half jumps here from 0x00ea, the last ServicePlan value, to 0x0106, and the next
     * explicit value is 0x0111. From this point, neighbouring declarations are not neighbouring
     * values, so no ID here can be worked out from another by counting lines.
     */
    public static final int accountLink_allKeys_cta = 0x7f130106;
    public static final int accountLink_cannotFind_qr_h;
    public static final int accountLink_cannotFind_qr_s1;
    public static final int accountLink_cannotFind_qr_s2;
    public static final int accountLink_cannotFind_qr_s3;
    public static final int accountLink_cannotFind_qr_s4;
    public static final int accountLink_cannotFind_cta;
    public static final int accountLink_claim_step1_h1;
    public static final int accountLink_claim_step1_s1;
    /**
     * The header and subheader form a consecutive pair at 0x0111 and 0x0112, ordered by name:
     * "header" precedes "subheader".
     */
    public static final int accountLink_codriver_invite_header = 0x7f130111;
    public static final int accountLink_codriver_invite_subheader = 0x7f130112;
    public static final int accountLink_codriver_noInvite_cta2;
    public static final int accountLink_codriver_noInvite_ex30_item1;
    public static final int accountLink_codriver_noInvite_ex30_item2;
    public static final int accountLink_codriver_noInvite_ex30_item3;
}
