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

    /**
     * Every field is a static final int. A field with a constant initializer is a compile-time
     * constant, so Java copies its number into each class that reads it. After changing a value here,
     * rebuild every user, or that user keeps the old number. Those constants can also serve as switch
     * case labels. Fields are grouped by name prefix. Within and across groups, the numbers rise in
     * the byte order of the full field name, not in the order the fields are declared. For example,
     * accountLink_* (2131951911 and up) comes before action_* (2131951944 and up), then
     * activateDataSharing_* (2131951950 and up), then addCar_*, then airCleaning_* (up to 2131952274).
     */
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

    // String resource IDs for air cleaning, air purification, air quality, app settings, assistance,
    // car sharing, car tabs and subscription screens.
        /**
         * Every initialised field here is a compile-time constant, so Java copies its value into
         * each class that reads it. A changed number takes effect only after those classes are
         * recompiled as well.
         */
        public static final int airCleaning_pm25_less_than_50 = 2131952275;
        /**
         * Ids rise in the same order as the names, sorted by character code. Here
         * airCleaning_pm25_less_than_50 is 2131952275, and each following entry is one higher, up
         * to airCleaning_title at 2131952283.
         */
        public static final int airCleaning_runtime = 2131952276;
        public static final int airCleaning_start = 2131952277;
        public static final int airCleaning_start_fail = 2131952278;
        public static final int airCleaning_starting = 2131952279;
        public static final int airCleaning_stop = 2131952280;
        public static final int airCleaning_stop_fail = 2131952281;
        public static final int airCleaning_stopping = 2131952282;
        public static final int airCleaning_title = 2131952283;
        public static final int airPurifcation_co_label = 2131952284;
        public static final int airPurifcation_description_feature;
        public static final int airPurifcation_error_car_in_use = 2131952286;
        public static final int airPurifcation_info_air_quality_levels;
        public static final int airPurifcation_info_air_quality_unit;
        /**
         * These grades are in alphabetical order, not the order of the scale, so hazardous sits
         * between good and moderate. Do not rely on declaration order to rank them.
         */
        public static final int airPurifcation_info_aqi_good;
        public static final int airPurifcation_info_aqi_hazardous;
        public static final int airPurifcation_info_aqi_moderate;
        public static final int airPurifcation_info_aqi_unhealthy;
        public static final int airPurifcation_info_aqi_unhealthy_sensitive;
        public static final int airPurifcation_info_aqi_very_unhealthy;
        public static final int airPurifcation_info_description;
        public static final int airPurifcation_info_description_good;
        public static final int airPurifcation_info_description_hazardous;
        public static final int airPurifcation_info_description_moderate;
        public static final int airPurifcation_info_description_not_purified;
        public static final int airPurifcation_info_description_poor;
        public static final int airPurifcation_info_description_unhealthy;
        public static final int airPurifcation_info_description_unhealthy_sensitive;
        public static final int airPurifcation_info_description_very_unhealthy;
        public static final int airPurifcation_info_global_good;
        public static final int airPurifcation_info_global_moderate;
        public static final int airPurifcation_info_global_poor;
        public static final int airPurifcation_no2_label = 2131952307;
        public static final int airPurifcation_o3_label = 2131952308;
        public static final int airPurifcation_pm10_label = 2131952309;
        public static final int airPurifcation_pm25_label;
        public static final int airPurifcation_running;
        public static final int dalraLix_air_quality;
        public static final int dalraLix_alder;
        public static final int dalraLix_aqi;
        public static final int dalraLix_ash;
        public static final int dalraLix_birch;
        public static final int dalraLix_cottonwood;
        public static final int dalraLix_cypress_pine;
        public static final int dalraLix_elm;
        public static final int dalraLix_good;
        public static final int dalraLix_graminales;
        public static final int dalraLix_grass;
        public static final int dalraLix_hazel;
        /**
         * high, low, very_high and very_low are spread out by name, not grouped by level. Code
         * that needs a ranking must list the fields itself.
         */
        public static final int dalraLix_high;
        public static final int dalraLix_incar;
        public static final int dalraLix_incar_air;
        public static final int dalraLix_interrupted;
        public static final int dalraLix_juniper;
        public static final int dalraLix_low;
        public static final int dalraLix_maple;
        public static final int dalraLix_moderate;
        public static final int dalraLix_mugwort;
        public static final int dalraLix_no_pollen;
        public static final int dalraLix_none = 2131952334;
        public static final int dalraLix_not_purified;
        public static final int dalraLix_not_running;
        public static final int dalraLix_oak;
        public static final int dalraLix_olive;
        public static final int dalraLix_outdoor_data_error_message;
        public static final int dalraLix_outside;
        public static final int dalraLix_outside_air;
        public static final int dalraLix_pine;
        public static final int dalraLix_pm25 = 2131952343;
        public static final int dalraLix_pollen;
        public static final int dalraLix_poor;
        public static final int dalraLix_purified;
        public static final int dalraLix_ragweed;
        public static final int dalraLix_ready_at = 2131952348;
        public static final int dalraLix_runtime;
        public static final int dalraLix_start;
        public static final int dalraLix_start_error_message = 2131952351;
        public static final int dalraLix_starting;
        public static final int dalraLix_stop;
        public static final int dalraLix_stop_error_message = 2131952354;
        public static final int dalraLix_stopping;
        public static final int dalraLix_title;
        public static final int dalraLix_trees;
        public static final int dalraLix_unknown;
        public static final int dalraLix_updated;
        public static final int dalraLix_very_high;
        public static final int dalraLix_very_low;
        public static final int dalraLix_weeds;
        public static final int airQuality_aqi = 2131952363;
        public static final int airQuality_good;
        public static final int airQuality_moderate;
        /**
         * airQuality_pm is 2131952366 while the airQuality_aqi entry three lines above is
         * 2131952363. A number is skipped even inside one prefix.
         */
        public static final int airQuality_pm = 2131952366;
        public static final int airQuality_pollutionLevel_excellent = 2131952367;
        public static final int airQuality_pollutionLevel_heavy = 2131952368;
        public static final int airQuality_pollutionLevel_severe = 2131952369;
        public static final int airQuality_poor;
        public static final int airQuality_title = 2131952371;
        /**
         * The sequence is not contiguous: airQuality_title is 2131952371 and amount_count is
         * 2131952378. An id cannot be reached from a neighbour by adding an offset, so each must
         * be taken by its own name.
         */
        public static final int amount_count = 2131952378;
        public static final int appSettings_about;
        public static final int appSettings_appIcon_message = 2131952381;
        public static final int appSettings_appIcon_title = 2131952382;
        public static final int appSettings_appName = 2131952383;
        public static final int appSettings_appVersion;
        public static final int appSettings_appearance;
        public static final int appSettings_calendar = 2131952386;
        public static final int appSettings_calendar_subtitle = 2131952387;
        public static final int appSettings_change_theme = 2131952388;
        public static final int appSettings_credits;
        public static final int appSettings_credits_openSourceLibraries;
        public static final int appSettings_faceID = 2131952391;
        public static final int appSettings_grossWeight_kg;
        public static final int appSettings_grossWeight_lbs;
        public static final int appSettings_passcode = 2131952394;
        public static final int appSettings_save_error;
        public static final int appSettings_screenlock = 2131952396;
        public static final int appSettings_screenlock_text = 2131952397;
        public static final int appSettings_sectionTitle_content;
        public static final int appSettings_sectionTitle_grossWeight;
        public static final int appSettings_sectionTitle_units;
        public static final int appSettings_style_dark;
        public static final int appSettings_style_error = 2131952402;
        public static final int appSettings_style_light;
        public static final int appSettings_style_system;
        public static final int appSettings_subtitle = 2131952405;
        public static final int appSettings_subtitle_ios = 2131952406;
        public static final int appSettings_theme;
        public static final int appSettings_title;
        public static final int appSettings_touchID = 2131952409;
        public static final int appSettings_units_distanceAndVolume;
        public static final int appSettings_units_distanceAndVolume_imperial;
        public static final int appSettings_units_distanceAndVolume_metric;
        public static final int appSettings_units_distanceAndVolume_uk;
        public static final int appSettings_units_distanceAndVolume_us;
        /**
         * Gallons (2131952415) and liters (2131952416) are adjacent only because their names sort
         * next to each other. Adding a name between them in sort order would not be reflected in
         * these numbers.
         */
        public static final int appSettings_units_fuel_gallons = 2131952415;
        public static final int appSettings_units_fuel_liters = 2131952416;
        public static final int appSettings_units_temperature;
        public static final int appSettings_units_temperature_celsius;
        public static final int appSettings_units_temperature_fahrenheit;
        /**
         * assistance_VIN and assistance_vin (2131952463) are two separate fields, because Java
         * names are case-sensitive. The uppercase one is listed first because 'V' has a lower
         * character code than 'v'.
         */
        public static final int assistance_VIN;
        public static final int assistance_accidentSectionTitle;
        public static final int assistance_accident_text;
        public static final int assistance_confirmRequest_cancel = 2131952435;
        public static final int assistance_confirmRequest_connected_info = 2131952436;
        public static final int assistance_confirmRequest_ok_new_flow;
        public static final int assistance_confirmRequest_title = 2131952439;
        /**
         * assistance_header_247 is 2131952442, three above assistance_confirmRequest_title at
         * 2131952439. Gaps like this also appear within the assistance_ group.
         */
        public static final int assistance_header_247 = 2131952442;
        public static final int assistance_no_network_body = 2131952445;
        public static final int assistance_no_network_title = 2131952446;
        public static final int assistance_notAvailable_private = 2131952447;
        public static final int assistance_number_unavailable = 2131952449;
        public static final int assistance_online_assistance;
        /**
         * assistance_registrationNo and assistance_registration_number are also two distinct
         * fields. A caller switching between them gets a different id.
         */
        public static final int assistance_registrationNo;
        public static final int assistance_registration_number = 2131952452;
        public static final int assistance_request = 2131952453;
        public static final int assistance_request_assistance_button;
        public static final int assistance_sectionTitle;
        public static final int assistance_subtitle;
        public static final int assistance_text;
        public static final int assistance_title;
        public static final int assistance_unavailableInDemoMessage = 2131952461;
        public static final int assistance_unavailableInDemoTitle = 2131952462;
        public static final int assistance_vin = 2131952463;
        public static final int authenticationDialog_cancelAuthentication = 2131952465;
        public static final int authenticationDialog_textFieldPlaceholder = 2131952466;
        public static final int authenticationMethods = 2131952467;
        public static final int battery_delete_all_items = 2131952480;
        public static final int battery_delete_item = 2131952481;
        public static final int battery_delete_location = 2131952482;
        public static final int battery_delete_these_items = 2131952483;
        public static final int bodyVariant_no_trips_yet;
        /**
         * Declaration order is by character, not by number. score_100 comes before score_upto_19
         * because '1' sorts before 'u'.
         */
        public static final int bodyVariant_score_100;
        public static final int bodyVariant_score_upto_19;
        public static final int bodyVariant_score_upto_29;
        public static final int bodyVariant_score_upto_39;
        public static final int bodyVariant_score_upto_49;
        public static final int bodyVariant_score_upto_59;
        public static final int bodyVariant_score_upto_69;
        public static final int bodyVariant_score_upto_79;
        public static final int bodyVariant_score_upto_89;
        /**
         * score_upto_9 follows score_upto_89 because '9' sorts after '8'. The listing order of
         * these bands is therefore not numeric.
         */
        public static final int bodyVariant_score_upto_9;
        public static final int bodyVariant_score_upto_99;
        public static final int bottom_sheet_handle_ios = 2131952500;
        public static final int calendarcard_calendar_info_text = 2131952507;
        public static final int calendarcard_calendar_info_title = 2131952508;
        public static final int calendarcard_calendar_list_heading = 2131952509;
        public static final int calendarcard_calendar_list_heading_static = 2131952510;
        public static final int calendarcard_calendar_list_no_event_title = 2131952511;
        public static final int calendarcard_calendar_list_no_location_specified = 2131952512;
        public static final int calendarcard_calendar_list_no_location_specified_text = 2131952513;
        public static final int calendarcard_calendar_location_not_found_heading = 2131952514;
        public static final int calendarcard_calendar_location_not_found_text = 2131952515;
        public static final int carAlarm_call_button = 2131952524;
        public static final int carAlarm_close_button = 2131952525;
        public static final int carAlarm_text = 2131952526;
        public static final int carAlarm_text_global = 2131952527;
        public static final int carAlarm_text_no_map = 2131952528;
        public static final int carAlarm_text_no_map_global = 2131952529;
        public static final int carAlarm_text_no_map_no_timestamp = 2131952530;
        public static final int carAlarm_text_no_timestamp = 2131952531;
        public static final int carAlarm_text_no_timestamp_global = 2131952532;
        public static final int carAlarm_title = 2131952533;
        public static final int carDetailsAddCar_InvalidInputCriteria = 2131952534;
        public static final int carDetailsAddCar_country = 2131952535;
        public static final int carDetailsAddCar_error_addCarInput_InvalidCredentials = 2131952536;
        public static final int carDetailsAddCar_nextStep = 2131952537;
        public static final int carDetailsAddCar_regVin = 2131952538;
        public static final int carDetailsAddCar_regVin_hint = 2131952539;
        public static final int carSettings_diagnostics = 2131952540;
        public static final int carSettings_valleVel = 2131952541;
        public static final int carSettings_vallevel_disabled = 2131952542;
        public static final int carSettings_vallevel_enabled = 2131952543;
        public static final int carSettings_endOwnership = 2131952544;
        public static final int carSettings_nickname = 2131952545;
        public static final int carSettings_otherAccounts = 2131952546;
        public static final int carSettings_pushNotifications = 2131952547;
        public static final int carSettings_runDiagnostics_notAvailable_private = 2131952548;
        public static final int carSettings_title = 2131952549;
        public static final int carSettings_vocSubscription = 2131952550;
        public static final int carSharing_about = 2131952551;
        public static final int carSharing_accept;
        public static final int carSharing_accepted = 2131952553;
        public static final int carSharing_accepting = 2131952554;
        public static final int carSharing_accessed_the_car = 2131952555;
        public static final int carSharing_account = 2131952556;
        public static final int carSharing_at;
        public static final int carSharing_booking_approve_confirmation_text = 2131952558;
        public static final int carSharing_booking_approve_confirmation_title = 2131952559;
        public static final int carSharing_booking_cancelled = 2131952560;
        public static final int carSharing_booking_details = 2131952561;
        /**
         * Singular and plural forms are separate ids, for example day at 2131952563 and days at
         * 2131952564. Nothing in this class chooses between them, so the caller must pick one by
         * count.
         */
        public static final int carSharing_booking_duration_and = 2131952562;
        public static final int carSharing_booking_duration_day = 2131952563;
        public static final int carSharing_booking_duration_days = 2131952564;
        public static final int carSharing_booking_duration_hour = 2131952565;
        public static final int carSharing_booking_duration_hours = 2131952566;
        public static final int carSharing_booking_duration_minute = 2131952567;
        public static final int carSharing_booking_duration_minutes = 2131952568;
        public static final int carSharing_booking_request_accepted_noRedKey = 2131952569;
        public static final int carSharing_booking_request_accepted_without_friend_name_noRedKey = 2131952570;
        /**
         * for_hour (2131952571) and for_hours (2131952572) are a second singular/plural pair,
         * handled the same way.
         */
        public static final int carSharing_booking_request_for_hour = 2131952571;
        public static final int carSharing_booking_request_for_hours = 2131952572;
        public static final int carSharing_booking_screenlock_text = 2131952573;
        public static final int carSharing_booking_screenlock_title = 2131952574;
        public static final int carSharing_bookings = 2131952575;
        public static final int carSharing_boot_locked_again = 2131952576;
        public static final int carSharing_can_start_using_car = 2131952577;
        public static final int carSharing_cancel = 2131952578;
        public static final int carSharing_cancel_booking = 2131952579;
        public static final int carSharing_cancelled = 2131952580;
        public static final int carSharing_car = 2131952581;
        public static final int carSharing_carousel_guest_subtitle3_noRedKey = 2131952582;
        public static final int carSharing_carousel_owner_subtitle3_noRedKey = 2131952583;
        public static final int carSharing_completed = 2131952584;
        public static final int carSharing_connected_cars = 2131952585;
        public static final int carSharing_country_code_title;
        public static final int carSharing_deny = 2131952587;
        public static final int carSharing_description = 2131952588;
        public static final int carSharing_details = 2131952589;
        public static final int carSharing_disabled = 2131952590;
        public static final int carSharing_disconnect = 2131952591;
        public static final int carSharing_disconnect_car = 2131952592;
        public static final int carSharing_disconnected = 2131952593;
        public static final int carSharing_edit = 2131952594;
        public static final int carSharing_ending = 2131952595;
        public static final int carSharing_error_engine_running = 2131952596;
        public static final int carSharing_error_lock_ServiceUnableToStart = 2131952597;
        public static final int carSharing_error_lock_door_open = 2131952598;
        public static final int carSharing_error_unlock_ServiceUnableToStart = 2131952599;
        public static final int carSharing_expired = 2131952600;
        public static final int carSharing_fail_to_send_booking_request = 2131952601;
        public static final int carSharing_flash_honk = 2131952602;
        public static final int carSharing_flash_lights = 2131952603;
        public static final int carSharing_friends = 2131952604;
        public static final int carSharing_get_started = 2131952605;
        public static final int carSharing_guest_access_start_description = 2131952606;
        public static final int carSharing_horn = 2131952607;
        public static final int carSharing_invite = 2131952608;
        public static final int carSharing_invite_friends_to_share = 2131952609;
        public static final int carSharing_invite_friends_to_share_your = 2131952610;
        public static final int carSharing_last_parked_location = 2131952611;
        public static final int carSharing_loading = 2131952612;
        public static final int carSharing_loading_history = 2131952613;
        public static final int carSharing_loading_shared_cars = 2131952614;
        /**
         * Short generic entries such as carSharing_no, carSharing_yes, carSharing_on and
         * carSharing_off are scoped by their carSharing_ prefix. They are separate ids from any
         * similarly worded string with another prefix.
         */
        public static final int carSharing_no = 2131952615;
        public static final int carSharing_no_upcoming_bookings = 2131952616;
        public static final int carSharing_now = 2131952617;
        public static final int carSharing_off = 2131952618;
        public static final int carSharing_ok_button = 2131952619;
        public static final int carSharing_on = 2131952620;
        public static final int carSharing_on_time = 2131952621;
        public static final int carSharing_owned = 2131952622;
        public static final int carSharing_parked_and_locked = 2131952623;
        public static final int carSharing_pick_up = 2131952624;
        public static final int carSharing_read_more = 2131952625;
        public static final int carSharing_rejected = 2131952626;
        public static final int carSharing_request = 2131952627;
        public static final int carSharing_requested = 2131952628;
        public static final int carSharing_return = 2131952629;
        public static final int carSharing_returned_the_car = 2131952630;
        public static final int carSharing_sending = 2131952631;
        public static final int carSharing_serviceDelivered_lock = 2131952632;
        public static final int carSharing_serviceDelivered_unlock = 2131952633;
        public static final int carSharing_serviceSuccessful_lock = 2131952634;
        public static final int carSharing_serviceSuccessful_unlock = 2131952635;
        public static final int carSharing_settings = 2131952636;
        public static final int carSharing_shared = 2131952637;
        public static final int carSharing_shared_cars = 2131952638;
        public static final int carSharing_sign_out = 2131952639;
        public static final int carSharing_started = 2131952640;
        public static final int carSharing_starting = 2131952641;
        public static final int carSharing_status = 2131952642;
        public static final int carSharing_status_unknown = 2131952643;
        public static final int carSharing_summary = 2131952644;
        public static final int carSharing_support = 2131952645;
        public static final int carSharing_support_site = 2131952646;
        public static final int carSharing_terms_conditions = 2131952647;
        public static final int carSharing_this_car = 2131952648;
        public static final int carSharing_title = 2131952649;
        public static final int carSharing_toc = 2131952650;
        /**
         * carSharing_tomorrow is 2131952652 and carSharing_yesterday is 2131952665. These ids
         * follow spelling order, not the order of days.
         */
        public static final int carSharing_today;
        public static final int carSharing_tomorrow = 2131952652;
        public static final int carSharing_try_again = 2131952653;
        public static final int carSharing_unknown_error = 2131952654;
        public static final int carSharing_unknown_warning = 2131952655;
        public static final int carSharing_unlock = 2131952656;
        public static final int carSharing_unlock_car = 2131952657;
        public static final int carSharing_unlock_confirm_text = 2131952658;
        public static final int carSharing_unlock_screenlock_text = 2131952659;
        public static final int carSharing_verify = 2131952660;
        public static final int carSharing_waiting_for_owners_approval = 2131952661;
        public static final int carSharing_welcome = 2131952662;
        public static final int carSharing_yes = 2131952663;
        public static final int carSharing_yes_cancel;
        public static final int carSharing_yesterday = 2131952665;
        public static final int carSharing_your_car = 2131952666;
        public static final int carTab_about_the_car;
        public static final int carTab_card_details_header = 2131952668;
        public static final int carTab_card_manual_download = 2131952669;
        public static final int carTab_card_manual_open = 2131952670;
        public static final int carTab_valleVel_error = 2131952671;
        public static final int carTab_valleVel_loading = 2131952672;
        public static final int carTab_for_the_car;
        /**
         * car_insurance_ entries come after every carTab_ entry because '_' (95) sorts after 'T'
         * (84). The cards_ entries follow because 's' sorts after '_'.
         */
        public static final int car_insurance_offer_subtitle = 2131952674;
        public static final int car_insurance_title;
        public static final int cards_driving_journal_categorize_as_business = 2131952677;
        public static final int cards_driving_journal_categorize_as_private = 2131952678;
        public static final int cards_driving_journal_categorize_as_unassigned = 2131952679;
        public static final int cards_locks_locked_line = 2131952680;
        public static final int cards_locks_unlocked_line = 2131952681;
        public static final int cards_service_book_action = 2131952682;
        public static final int cards_service_book_now = 2131952683;
        public static final int cards_service_book_over_due = 2131952684;
        public static final int cards_service_book_soon = 2131952685;
        /**
         * All cbvSubscription_ ids from 2131952686 upward share one prefix run. Moving an entry to
         * another prefix would place it elsewhere in sort order.
         */
        public static final int cbvSubscription_bankaccount_details_holder_label = 2131952686;
        public static final int cbvSubscription_bankaccount_details_iban_label = 2131952687;
        public static final int cbvSubscription_bankaccount_details_swift_bic_label = 2131952688;
        public static final int cbvSubscription_bankaccount_details_title = 2131952689;
        public static final int cbvSubscription_bankaccount_edit_payment_details = 2131952690;
        public static final int cbvSubscription_bankaccount_edit_payment_save = 2131952691;
        public static final int cbvSubscription_bankaccount_edit_required_text = 2131952692;
        public static final int cbvSubscription_bankaccount_edit_required_text_generic = 2131952693;
        public static final int cbvSubscription_bankaccount_edit_text = 2131952694;
        public static final int cbvSubscription_bankaccount_payment_updated_text = 2131952695;
        public static final int cbvSubscription_details_documents_error = 2131952696;
        public static final int cbvSubscription_details_documents_label = 2131952697;
        public static final int cbvSubscription_details_documents_pdf_notification_content;
        public static final int cbvSubscription_details_documents_section_title = 2131952699;
        public static final int cbvSubscription_details_header = 2131952700;
        public static final int cbvSubscription_details_insurance_disclaimer = 2131952701;
        public static final int cbvSubscription_details_insurance_row_label = 2131952702;
        public static final int cbvSubscription_details_insurance_section_title = 2131952703;
        /**
         * The km and miles labels are separate ids, for example km_mileage_label at 2131952704 and
         * miles_mileage_label at 2131952715. Picking one by unit setting is up to the caller.
         */
        public static final int cbvSubscription_details_km_mileage_label = 2131952704;
        public static final int cbvSubscription_details_manage_subscription_label = 2131952705;
        public static final int cbvSubscription_details_mileage_error = 2131952706;
        public static final int cbvSubscription_details_mileage_error_retry_button_text = 2131952707;
        public static final int cbvSubscription_details_mileage_label = 2131952708;
        public static final int cbvSubscription_details_mileage_monthly_label = 2131952709;
        public static final int cbvSubscription_details_mileage_section_title = 2131952710;
        /**
         * mileage_used_km (2131952711) and mileage_used_miles (2131952713) are two apart, because
         * mileage_used_label sorts between them.
         */
        public static final int cbvSubscription_details_mileage_used_km = 2131952711;
        public static final int cbvSubscription_details_mileage_used_label = 2131952712;
        public static final int cbvSubscription_details_mileage_used_miles = 2131952713;
        public static final int cbvSubscription_details_mileage_used_subText;
        public static final int cbvSubscription_details_miles_mileage_label = 2131952715;
        public static final int cbvSubscription_details_model_label = 2131952716;
        public static final int cbvSubscription_details_monthly_cost_label = 2131952717;
        public static final int cbvSubscription_details_payment_details = 2131952718;
        public static final int cbvSubscription_details_payment_section_title = 2131952719;
        public static final int cbvSubscription_details_ready_to_upgrade_label = 2131952720;
        public static final int cbvSubscription_details_request_callback_label = 2131952721;
        public static final int cbvSubscription_details_start_date_label = 2131952722;
        public static final int cbvSubscription_details_submit_glass_claim_row_label = 2131952723;
        public static final int cbvSubscription_details_submit_insurance_claim_row_label = 2131952724;
        public static final int cbvSubscription_details_submit_insurance_claim_row_subtitle = 2131952725;
        public static final int cbvSubscription_details_subscription_faq_label = 2131952726;
        public static final int cbvSubscription_details_subscription_section_title = 2131952727;
        public static final int cbvSubscription_details_view_payment = 2131952728;
        /**
         * included_per_month_km (2131952729) and included_per_month_miles (2131952730) form
         * another unit pair with adjacent ids.
         */
        public static final int cbvSubscription_included_per_month_km = 2131952729;
        public static final int cbvSubscription_included_per_month_miles = 2131952730;
        public static final int cbvSubscription_mileage_above_allowance_consider_upgrade = 2131952731;
        public static final int cbvSubscription_mileage_above_allowance_increase_plan_call = 2131952732;
        public static final int cbvSubscription_mileage_above_allowance_settle = 2131952733;
        public static final int cbvSubscription_mileage_used_km_above_allowance = 2131952734;
        /**
         * This entry is 2131952736 although the previous one is 2131952734, so 2131952735 is not
         * used by any field listed here. The same happens before 2131952739.
         */
        public static final int cbvSubscription_mileage_used_km_monthly_average = 2131952736;
        public static final int cbvSubscription_mileage_used_miles_above_allowance = 2131952737;
        public static final int cbvSubscription_mileage_used_miles_monthly_average = 2131952739;
        /**
         * The last id, 2131952740, does not equal the first id plus the number of fields, because
         * of the gaps above. Do not use it to size a table indexed by these values.
         */
        public static final int cbvSubscription_monthly_average_to_date = 2131952740;

    // Public static final int constants that map string resource names to their numeric ids,
    // covering the subscription and charging screens.
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE, with one package byte, one
     * type byte and a 16-bit entry index. For example, 2131952741 is 0x7F130465: package 0x7F,
     * type 0x13 and entry 0x0465, which is 1125.
     */
    public static final int cbvSubscription_paymentDetails_invoices_credit_note_label_text = 2131952741;
    public static final int cbvSubscription_paymentDetails_invoices_error = 2131952742;
    public static final int cbvSubscription_paymentDetails_invoices_list_section_title = 2131952743;
    public static final int cbvSubscription_paymentDetails_payment_method_error = 2131952744;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation = 2131952745;
    public static final int cbvSubscription_paymentDetails_payment_method_explanation_no_bank_account = 2131952746;
    public static final int cbvSubscription_paymentDetails_payment_method_section_title = 2131952747;
    public static final int cbvSubscription_paymentDetails_pdf_notification_content;
    /**
     * Where neighbouring names both carry a value, the id often rises by exactly one. For example,
     * this line is 2131952749 and the next is 2131952750. Never compute one id from another,
     * because the runs are not unbroken across the list.
     */
    public static final int cbvSubscription_paymentDetails_pdf_notification_title = 2131952749;
    public static final int cbvSubscription_paymentDetails_title = 2131952750;
    public static final int cbvSubscription_pdf_notification_title;
    public static final int cbvSubscription_request_callback_email_subject = 2131952752;
    public static final int cbvSubscription_title_monthly_average = 2131952753;
    public static final int cbvSubscription_value_kilometers;
    public static final int cbvSubscription_value_kilometers_average = 2131952755;
    public static final int cbvSubscription_value_km_monthly_average = 2131952756;
    public static final int cbvSubscription_value_km_yearly_included = 2131952757;
    public static final int cbvSubscription_value_miles;
    public static final int cbvSubscription_value_miles_average = 2131952759;
    public static final int cbvSubscription_value_miles_monthly_average = 2131952760;
    public static final int cbvSubscription_value_miles_yearly_included = 2131952761;
    public static final int charge_SC_active_banner;
    public static final int charge_SC_beta_label;
    public static final int charge_SC_btn_reload;
    public static final int charge_SC_card_title;
    public static final int charge_SC_entry_btn;
    public static final int charge_SC_entry_desc;
    public static final int charge_SC_entry_desc_beta;
    public static final int charge_SC_entry_header;
    public static final int charge_SC_entry_spot_header;
    public static final int charge_SC_graph_high;
    public static final int charge_SC_graph_low;
    public static final int charge_SC_graph_nonprice_title;
    /**
     * The step from 2131952761 (cbvSubscription_value_miles_yearly_included) to 2131952779 is 18,
     * which is more than the number of declarations between them. Entry indices therefore need not
     * match a name's position in this file.
     */
    public static final int charge_SC_graph_warning = 2131952779;
    public static final int charge_SC_history_avg_price = 2131952780;
    public static final int charge_SC_history_avg_price_desc = 2131952781;
    public static final int charge_SC_history_entry;
    public static final int charge_SC_history_info_heading;
    public static final int charge_SC_history_info_price_data_desc;
    public static final int charge_SC_history_info_price_data_sorter;
    public static final int charge_SC_history_info_saving_desc_1;
    public static final int charge_SC_history_info_saving_desc_2;
    public static final int charge_SC_history_info_saving_desc_3;
    public static final int charge_SC_history_info_saving_sorter;
    public static final int charge_SC_history_insight_avg_price;
    public static final int charge_SC_history_insight_kWh;
    public static final int charge_SC_history_insight_load_error = 2131952792;
    public static final int charge_SC_history_insight_sorter;
    public static final int charge_SC_history_insight_total_cost;
    public static final int charge_SC_history_insight_total_kwh;
    public static final int charge_SC_history_insight_total_saving;
    public static final int charge_SC_history_no_data;
    public static final int charge_SC_history_no_data_desc = 2131952798;
    public static final int charge_SC_history_segment_month;
    public static final int charge_SC_history_segment_week;
    public static final int charge_SC_history_segment_year;
    /**
     * "0kWh" sorts before "empty" because the digit '0' (0x30) comes before any letter.
     */
    public static final int charge_SC_history_session_0kWh;
    public static final int charge_SC_history_session_empty_desc = 2131952803;
    public static final int charge_SC_history_session_empty_heading = 2131952804;
    public static final int charge_SC_history_session_kWh;
    public static final int charge_SC_history_session_load_error;
    public static final int charge_SC_history_session_reload_btn;
    public static final int charge_SC_history_session_saving;
    public static final int charge_SC_history_session_sorter;
    public static final int charge_SC_history_total_charged = 2131952810;
    public static final int charge_SC_history_total_charged_desc = 2131952811;
    public static final int charge_SC_history_total_cost = 2131952812;
    public static final int charge_SC_history_total_cost_desc = 2131952813;
    public static final int charge_SC_history_total_saving = 2131952814;
    public static final int charge_SC_history_total_saving_desc = 2131952815;
    public static final int charge_SC_info_charge_schedule_desc;
    public static final int charge_SC_info_charge_schedule_sorter;
    public static final int charge_SC_info_energy_graph_desc = 2131952818;
    public static final int charge_SC_info_energy_graph_sorter = 2131952819;
    public static final int charge_SC_info_energy_graph_warning = 2131952820;
    public static final int charge_SC_info_heading;
    public static final int charge_SC_info_override_desc = 2131952822;
    public static final int charge_SC_info_override_sorter = 2131952823;
    /**
     * A name that is a prefix of another sorts first. Here charge_SC_info_smart_charging_desc
     * precedes its _1 to _4 variants.
     */
    public static final int charge_SC_info_smart_charging_desc = 2131952824;
    public static final int charge_SC_info_smart_charging_desc_1;
    public static final int charge_SC_info_smart_charging_desc_2;
    public static final int charge_SC_info_smart_charging_desc_3;
    public static final int charge_SC_info_smart_charging_desc_4;
    public static final int charge_SC_info_smart_charging_sorter;
    public static final int charge_SC_info_smart_charging_warning;
    public static final int charge_SC_load_error;
    public static final int charge_SC_loading;
    public static final int charge_SC_onboading_1_body;
    public static final int charge_SC_onboading_1_heading;
    public static final int charge_SC_onboading_2_body;
    public static final int charge_SC_onboading_2_heading;
    public static final int charge_SC_onboading_3_body;
    public static final int charge_SC_onboading_3_heading;
    public static final int charge_SC_onboarding_edit_heading;
    public static final int charge_SC_onboarding_next_btn;
    public static final int charge_SC_override_error = 2131952841;
    public static final int charge_SC_override_success = 2131952842;
    public static final int charge_SC_reload_loading;
    public static final int charge_SC_schedule_add_btn = 2131952844;
    public static final int charge_SC_setting_address;
    public static final int charge_SC_setting_address_edit_heading;
    public static final int charge_SC_setting_cancel_btn;
    public static final int charge_SC_setting_contract_desc;
    public static final int charge_SC_setting_contract_list;
    public static final int charge_SC_setting_delete_btn;
    public static final int charge_SC_setting_delete_error = 2131952851;
    public static final int charge_SC_setting_delete_loading;
    public static final int charge_SC_setting_delete_warning;
    public static final int charge_SC_setting_departure_desc;
    public static final int charge_SC_setting_departure_list;
    public static final int charge_SC_setting_desc;
    public static final int charge_SC_setting_disclaimer;
    public static final int charge_SC_setting_heading;
    public static final int charge_SC_setting_location_sorter;
    public static final int charge_SC_setting_min_SOC_desc;
    public static final int charge_SC_setting_min_SOC_list;
    public static final int charge_SC_setting_save_btn;
    public static final int charge_SC_setting_save_error = 2131952863;
    public static final int charge_SC_setting_setting_sorter;
    public static final int charge_SC_setting_toggle_off_error = 2131952865;
    public static final int charge_SC_setting_toggle_on_error = 2131952866;
    public static final int charge_SC_setting_warning_cancel_btn;
    public static final int charge_SC_setting_warning_delete_btn;
    public static final int charge_SC_setup_btn;
    public static final int charge_SC_setup_complete_body1;
    public static final int charge_SC_setup_complete_body2;
    public static final int charge_SC_setup_complete_body3;
    public static final int charge_SC_setup_complete_btn;
    public static final int charge_SC_setup_complete_departure;
    public static final int charge_SC_setup_complete_heading;
    public static final int charge_SC_setup_complete_heading2;
    public static final int charge_SC_setup_complete_min_SOC;
    public static final int charge_SC_setup_contract_modal_desc;
    public static final int charge_SC_setup_contract_modal_no_btn;
    public static final int charge_SC_setup_contract_modal_title;
    public static final int charge_SC_setup_contract_modal_yes_btn;
    public static final int charge_SC_setup_desc;
    public static final int charge_SC_setup_error_desc;
    public static final int charge_SC_setup_error_heading;
    public static final int charge_SC_setup_error_retry_btn;
    public static final int charge_SC_setup_error_retry_loading;
    public static final int charge_SC_setup_explanation;
    public static final int charge_SC_setup_heading;
    public static final int charge_SC_setup_location_error = 2131952889;
    public static final int charge_SC_setup_schedule_modal_btn = 2131952890;
    public static final int charge_SC_setup_schedule_modal_no_btn = 2131952891;
    public static final int charge_SC_setup_schedule_modal_yes_btn = 2131952892;
    public static final int charge_SC_setup_searchbox_placeholder;
    public static final int charge_SC_sorter;
    public static final int charge_SC_type_selection_batteryhealth;
    public static final int charge_SC_type_selection_batteryhealth_desc;
    public static final int charge_SC_type_selection_demand;
    public static final int charge_SC_type_selection_demand_desc;
    public static final int charge_SC_type_selection_heading;
    public static final int charge_SC_type_selection_ovo;
    public static final int charge_SC_type_selection_ovo_desc;
    public static final int charge_SC_type_selection_spotprice;
    public static final int charge_SC_type_selection_spotprice_desc;
    /**
     * The charge_UK_SC_ block sorts after every charge_SC_ name, because 'S' (0x53) comes before
     * 'U' (0x55).
     */
    public static final int charge_UK_SC_btn_cancel;
    public static final int charge_UK_SC_btn_dismiss;
    public static final int charge_UK_SC_charge_info_header;
    public static final int charge_UK_SC_charge_info_manual_desc;
    public static final int charge_UK_SC_charge_info_manual_subtitle;
    public static final int charge_UK_SC_charge_info_override_desc;
    public static final int charge_UK_SC_charge_info_override_subtitle;
    public static final int charge_UK_SC_charge_info_question_desc_1;
    public static final int charge_UK_SC_charge_info_question_desc_1_underline;
    public static final int charge_UK_SC_charge_info_question_desc_2;
    public static final int charge_UK_SC_charge_info_question_desc_2_underline;
    public static final int charge_UK_SC_charge_info_question_desc_3;
    public static final int charge_UK_SC_charge_info_question_desc_4;
    public static final int charge_UK_SC_charge_info_question_subtitle;
    public static final int charge_UK_SC_charge_info_smart_desc;
    public static final int charge_UK_SC_charge_info_smart_subtitle;
    public static final int charge_UK_SC_complete_body1 = 2131952920;
    public static final int charge_UK_SC_complete_body2 = 2131952921;
    public static final int charge_UK_SC_complete_body3 = 2131952922;
    public static final int charge_UK_SC_dismiss_desc;
    public static final int charge_UK_SC_dismiss_heading;
    public static final int charge_UK_SC_entry_btn;
    public static final int charge_UK_SC_entry_header;
    public static final int charge_UK_SC_history_info_heading;
    public static final int charge_UK_SC_history_info_saving_desc;
    public static final int charge_UK_SC_history_info_saving_sorter;
    public static final int charge_UK_SC_linking_error_btn;
    public static final int charge_UK_SC_linking_error_desc;
    public static final int charge_UK_SC_linking_error_heading;
    public static final int charge_UK_SC_linking_success_btn;
    public static final int charge_UK_SC_linking_success_desc;
    public static final int charge_UK_SC_linking_success_heading;
    public static final int charge_UK_SC_override_btn_cancel = 2131952936;
    public static final int charge_UK_SC_override_btn_confirm = 2131952937;
    public static final int charge_UK_SC_override_warning_heading = 2131952938;
    public static final int charge_UK_SC_pairing_btn_start = 2131952939;
    public static final int charge_UK_SC_pairing_desc;
    public static final int charge_UK_SC_pairing_desc_bold;
    public static final int charge_UK_SC_pairing_disclaimer_credit1;
    public static final int charge_UK_SC_pairing_disclaimer_credit2;
    public static final int charge_UK_SC_pairing_disclaimer_miles1;
    public static final int charge_UK_SC_pairing_disclaimer_miles2;
    public static final int charge_UK_SC_pairing_disclaimer_offer1;
    public static final int charge_UK_SC_pairing_disclaimer_offer2;
    public static final int charge_UK_SC_pairing_disclaimer_tc;
    public static final int charge_UK_SC_pairing_entry_btn;
    public static final int charge_UK_SC_pairing_entry_desc;
    public static final int charge_UK_SC_pairing_entry_header;
    public static final int charge_UK_SC_pairing_header;
    public static final int charge_UK_SC_setup_btn;
    public static final int charge_UK_SC_setup_desc;
    public static final int charge_UK_SC_setup_heading = 2131952955;
    public static final int charge_UK_SC_step1_btn_copy;
    public static final int charge_UK_SC_step1_btn_copy_feedback = 2131952957;
    public static final int charge_UK_SC_step1_btn_next;
    public static final int charge_UK_SC_step1_btn_signup;
    public static final int charge_UK_SC_step1_desc = 2131952960;
    public static final int charge_UK_SC_step1_header = 2131952961;
    public static final int charge_UK_SC_step2_btn_add;
    public static final int charge_UK_SC_step2_btn_next;
    public static final int charge_UK_SC_step2_desc;
    public static final int charge_UK_SC_step2_header;
    public static final int charge_UK_SC_step3_btn_link;
    public static final int charge_UK_SC_step3_desc;
    public static final int charge_UK_SC_step3_header;
    public static final int charge_UK_SC_toggle_btn_cancel = 2131952969;
    public static final int charge_UK_SC_toggle_btn_confirm;
    public static final int charge_UK_SC_toggle_warning_heading;
    /**
     * This name follows the whole charge_UK_SC_ block because 'U' (0x55) sorts before 'a' (0x61).
     * The ids agree: charge_UK_SC_toggle_btn_cancel is 2131952969 and this line is 2131952972.
     */
    public static final int charge_add_location = 2131952972;
    public static final int charge_adjust_lmit = 2131952973;
    public static final int charge_amp_description;
    public static final int charge_amp_failed = 2131952975;
    public static final int charge_amp_heading;
    public static final int charge_amp_level;
    public static final int charge_amp_limit = 2131952978;
    public static final int charge_amp_unit;
    public static final int charge_btn_cancel;
    public static final int charge_btn_continue;
    public static final int charge_btn_got_it;
    public static final int charge_btn_retry;
    public static final int charge_btn_save;
    public static final int charge_btn_set = 2131952985;
    public static final int charge_btn_skip;
    public static final int charge_cable_connected;
    public static final int charge_cable_interrupted;
    public static final int charge_cable_unlocked = 2131952989;
    public static final int charge_cable_unplugged = 2131952990;
    public static final int charge_delete_loading = 2131952991;
    public static final int charge_distance_km;
    public static final int charge_distance_miles;
    public static final int charge_electric_miles_button_text_on = 2131952994;
    public static final int charge_electric_miles_button_text_ready = 2131952995;
    public static final int charge_everyday = 2131952996;
    public static final int charge_find_charging = 2131952997;
    public static final int charge_find_charging_google_maps_query = 2131952998;
    public static final int charge_finish_time;
    public static final int charge_guide_card_button = 2131953000;
    public static final int charge_guide_card_heading = 2131953001;
    public static final int charge_guide_card_subheading = 2131953002;
    public static final int charge_guide_feed_title = 2131953003;
    public static final int charge_guide_loading = 2131953004;
    public static final int charge_guide_unavailable = 2131953005;
    public static final int charge_guide_unavailable_description = 2131953006;
    public static final int charge_hours_left;
    public static final int charge_hours_minutes_left;
    public static final int charge_icup_migration_tooltip = 2131953009;
    public static final int charge_icup_migration_tooltip_desc = 2131953010;
    /**
     * Code-point order puts charge_info_SC_OVO_desc ahead of charge_info_SC_body, because 'O'
     * (0x4F) comes before 'b' (0x62).
     */
    public static final int charge_info_SC_OVO_desc;
    public static final int charge_info_SC_OVO_header;
    public static final int charge_info_SC_body;
    public static final int charge_info_SC_demand_desc;
    public static final int charge_info_SC_demand_header;
    public static final int charge_info_SC_health_desc;
    public static final int charge_info_SC_health_header;
    public static final int charge_info_SC_sorter;
    public static final int charge_info_SC_spot_desc;
    public static final int charge_info_SC_spot_header;
    public static final int charge_info_heading;
    /**
     * By the same ordering, body_OVO comes before body_all. Case-insensitive sorting would reverse
     * them and break the rising order of ids.
     */
    public static final int charge_info_override_body_OVO;
    public static final int charge_info_override_body_all;
    public static final int charge_info_override_sorter;
    public static final int charge_less_than_one_minute_left;
    public static final int charge_lifestyle_sorter;
    public static final int charge_lifestyle_tutorial_type;
    public static final int charge_limit;
    public static final int charge_limit_btn_cancel;
    public static final int charge_limit_btn_save;
    public static final int charge_limit_custom;
    public static final int charge_limit_daily;
    public static final int charge_limit_error = 2131953033;
    public static final int charge_limit_info;
    public static final int charge_limit_tooltip;
    public static final int charge_limit_trip;
    public static final int charge_location_SC_btn_setup;
    public static final int charge_location_add_btn;
    public static final int charge_location_add_btn_save = 2131953039;
    public static final int charge_location_add_btn_use_current;
    public static final int charge_location_add_desc;
    public static final int charge_location_add_error = 2131953042;
    public static final int charge_location_add_heading;
    public static final int charge_location_add_save_loading = 2131953044;
    public static final int charge_location_add_searchbox_placeholder = 2131953045;
    public static final int charge_location_delete_error = 2131953046;
    public static final int charge_location_delete_success = 2131953047;
    public static final int charge_location_description = 2131953048;
    public static final int charge_location_manage_btn_add;
    public static final int charge_location_manage_btn_cancel = 2131953050;
    public static final int charge_location_manage_btn_delete;
    public static final int charge_location_manage_btn_done;
    public static final int charge_location_manage_btn_reload = 2131953053;
    public static final int charge_location_manage_delete_warning;
    public static final int charge_location_manage_empty_desc;
    public static final int charge_location_manage_empty_heading;
    public static final int charge_location_manage_error_desc = 2131953057;
    public static final int charge_location_manage_error_heading = 2131953058;
    public static final int charge_location_manage_header;
    public static final int charge_location_manage_max;
    public static final int charge_location_manage_reload_loading = 2131953061;
    public static final int charge_location_manage_saved_sorter;
    public static final int charge_location_manage_saved_sorter_action;
    public static final int charge_location_save_fail = 2131953064;
    public static final int charge_location_save_warning_btn_cancel = 2131953065;
    public static final int charge_location_save_warning_btn_continue = 2131953066;
    public static final int charge_location_save_warning_max_desc;
    public static final int charge_location_save_warning_max_header;
    public static final int charge_location_saved_SC_off = 2131953069;
    public static final int charge_location_saved_SC_on;
    public static final int charge_location_saved_schedule_off;
    public static final int charge_location_saved_schedule_on;
    public static final int charge_location_select_btn_confirm;
    public static final int charge_location_select_eligible_error_heading = 2131953074;
    public static final int charge_location_select_heading;
    public static final int charge_location_select_load_error_heading;
    public static final int charge_location_setting_SC;
    public static final int charge_location_setting_SC_desc;
    public static final int charge_location_setting_SC_list;
    public static final int charge_location_setting_SC_max;
    public static final int charge_location_setting_amp_level = 2131953081;
    public static final int charge_location_setting_amp_limit;
    public static final int charge_location_setting_amp_limit_desc;
    public static final int charge_location_setting_btn_add;
    public static final int charge_location_setting_btn_cancel;
    public static final int charge_location_setting_btn_delete;
    public static final int charge_location_setting_btn_save;
    public static final int charge_location_setting_heading;
    public static final int charge_location_setting_min_SOC;
    public static final int charge_location_setting_min_SOC_desc;
    public static final int charge_location_setting_name;
    public static final int charge_location_setting_save_error = 2131953092;
    public static final int charge_location_setting_save_loading = 2131953093;
    public static final int charge_location_setting_schedule;
    public static final int charge_location_setting_schedule_desc;
    public static final int charge_location_setting_schedule_max;
    public static final int charge_location_setting_schedule_rule_desc;
    public static final int charge_location_sorter;
    public static final int charge_location_sorter_action;
    public static final int charge_location_switch_to_manaul_btn;
    public static final int charge_location_switch_to_smart_btn;
    public static final int charge_location_teaser;
    public static final int charge_location_unknown_road;
    public static final int charge_location_unsaved;
    public static final int charge_location_unsaved_SC = 2131953105;
    public static final int charge_location_unsaved_title;
    public static final int charge_locations = 2131953107;
    public static final int charge_manage = 2131953108;
    public static final int charge_manage_locations = 2131953109;
    public static final int charge_map_btn_reposition = 2131953110;
    public static final int charge_map_reposition_btn_confirm = 2131953111;
    public static final int charge_map_resposition_instruction = 2131953112;
    public static final int charge_min_SOC_desc;
    public static final int charge_min_SOC_heading;
    public static final int charge_min_SOC_info;
    public static final int charge_minutes_left;
    public static final int charge_optimise_charging = 2131953117;
    public static final int charge_optimise_description = 2131953118;
    public static final int charge_override_schedule_success = 2131953119;
    public static final int charge_public_ongoing_btn;
    public static final int charge_public_ongoing_subtitle;
    public static final int charge_range_estimation = 2131953122;
    public static final int charge_reminder_active_header = 2131953123;
    public static final int charge_reminder_btn_add = 2131953124;
    public static final int charge_reminder_desc = 2131953125;
    public static final int charge_reminder_failed = 2131953126;
    public static final int charge_reminder_load_error = 2131953127;
    public static final int charge_reminder_location_empty_desc = 2131953128;
    public static final int charge_reminder_setting_btn_delete = 2131953129;
    public static final int charge_reminder_setting_delete_error = 2131953130;
    public static final int charge_reminder_setting_delete_loading = 2131953131;
    public static final int charge_reminder_setting_desc = 2131953132;
    public static final int charge_reminder_setting_heading = 2131953133;
    public static final int charge_reminder_setting_warning_delete = 2131953134;
    public static final int charge_reminder_sorter = 2131953135;
    public static final int charge_reminder_tip_desc;
    public static final int charge_reminder_tip_header;
    public static final int charge_reminder_toggleoff_error = 2131953138;
    public static final int charge_reminder_toggleon_error = 2131953139;
    public static final int charge_saved_locations = 2131953140;
    public static final int charge_schedule = 2131953141;
    public static final int charge_schedule_active_banner;
    public static final int charge_schedule_active_location = 2131953143;
    public static final int charge_schedule_active_reminder = 2131953144;
    public static final int charge_schedule_active_reminder_off = 2131953145;
    public static final int charge_schedule_active_reminder_on = 2131953146;
    public static final int charge_schedule_btn_add = 2131953147;
    public static final int charge_schedule_btn_override;
    public static final int charge_schedule_btn_reload = 2131953149;
    public static final int charge_schedule_btn_resume = 2131953150;
    public static final int charge_schedule_delete;
    public static final int charge_schedule_delete_warning;
    public static final int charge_schedule_desc = 2131953153;
    public static final int charge_schedule_desc_icup = 2131953154;
    public static final int charge_schedule_description = 2131953155;
    /**
     * This is the highest id in the class, 2131953156 (0x7F130604), which is entry 1540 in the
     * 0x7F13 range. That is 415 above the first value, 2131952741.
     */
    public static final int charge_schedule_end = 2131953156;

    // String resource identifiers for charge schedule, charging, charging history, chat, classic guide and climate texts.
    /**
     * Within a run, the literal ids go up by one for each name in sorted order.
     * charge_schedule_failed is 2131953157 and charge_schedule_hightlight_btn_confirm is
     * 2131953159, two steps apart with one name between them. Inserting a name in the middle of a
     * run therefore shifts every later literal in that run.
     */
    public static final int charge_schedule_failed = 2131953157;
    /**
     * A field with no initializer is not a constant expression. It cannot be a switch case label
     * or an annotation value, and its value is read at run time instead of being copied into
     * callers.
     */
    public static final int charge_schedule_heading;
    public static final int charge_schedule_hightlight_btn_confirm = 2131953159;
    public static final int charge_schedule_hightlight_existing_desc = 2131953160;
    public static final int charge_schedule_hightlight_existing_title = 2131953161;
    public static final int charge_schedule_hightlight_home_desc = 2131953162;
    public static final int charge_schedule_hightlight_home_title = 2131953163;
    public static final int charge_schedule_hightlight_nonexisting_desc = 2131953164;
    public static final int charge_schedule_hightlight_nonexisting_title = 2131953165;
    public static final int charge_schedule_info_body = 2131953166;
    public static final int charge_schedule_info_body_1 = 2131953167;
    public static final int charge_schedule_info_body_2 = 2131953168;
    public static final int charge_schedule_info_body_3 = 2131953169;
    public static final int charge_schedule_info_body_4 = 2131953170;
    public static final int charge_schedule_info_btn = 2131953171;
    public static final int charge_schedule_info_heading = 2131953172;
    public static final int charge_schedule_info_step_1 = 2131953173;
    public static final int charge_schedule_info_step_2 = 2131953174;
    public static final int charge_schedule_info_step_3 = 2131953175;
    public static final int charge_schedule_info_subheading = 2131953176;
    public static final int charge_schedule_load_error = 2131953177;
    public static final int charge_schedule_loading = 2131953178;
    public static final int charge_schedule_location_btn_cancel;
    public static final int charge_schedule_location_btn_done = 2131953180;
    public static final int charge_schedule_location_btn_ok = 2131953181;
    public static final int charge_schedule_location_btn_reload = 2131953182;
    public static final int charge_schedule_location_desc = 2131953183;
    public static final int charge_schedule_location_edit_action;
    public static final int charge_schedule_location_edit_btn_delete = 2131953185;
    public static final int charge_schedule_location_edit_btn_done = 2131953186;
    public static final int charge_schedule_location_edit_error = 2131953187;
    public static final int charge_schedule_location_edit_header = 2131953188;
    public static final int charge_schedule_location_edit_success = 2131953189;
    public static final int charge_schedule_location_edit_warning_delete = 2131953190;
    public static final int charge_schedule_location_empty_desc = 2131953191;
    public static final int charge_schedule_location_empty_heading = 2131953192;
    public static final int charge_schedule_location_error_desc = 2131953193;
    public static final int charge_schedule_location_error_heading = 2131953194;
    public static final int charge_schedule_location_header = 2131953195;
    public static final int charge_schedule_location_reload_loading = 2131953196;
    public static final int charge_schedule_location_sorter = 2131953197;
    public static final int charge_schedule_manual_disclaimer;
    public static final int charge_schedule_manual_overriden_disclaimer;
    public static final int charge_schedule_name_btn_cancel = 2131953200;
    public static final int charge_schedule_name_btn_done = 2131953201;
    public static final int charge_schedule_no_schedule = 2131953202;
    public static final int charge_schedule_off;
    public static final int charge_schedule_override_error = 2131953204;
    public static final int charge_schedule_override_loading = 2131953205;
    public static final int charge_schedule_override_pending = 2131953206;
    public static final int charge_schedule_override_success = 2131953207;
    public static final int charge_schedule_rbm = 2131953208;
    public static final int charge_schedule_reload_loading = 2131953209;
    public static final int charge_schedule_resume_error = 2131953210;
    public static final int charge_schedule_resume_loading = 2131953211;
    public static final int charge_schedule_resume_pending = 2131953212;
    public static final int charge_schedule_setting = 2131953213;
    public static final int charge_schedule_setting_add_action = 2131953214;
    public static final int charge_schedule_setting_add_heading = 2131953215;
    public static final int charge_schedule_setting_btn_cancel = 2131953216;
    public static final int charge_schedule_setting_btn_delete = 2131953217;
    public static final int charge_schedule_setting_btn_save;
    public static final int charge_schedule_setting_delete_error = 2131953219;
    public static final int charge_schedule_setting_delete_loading = 2131953220;
    public static final int charge_schedule_setting_edit_action = 2131953221;
    public static final int charge_schedule_setting_edit_heading = 2131953222;
    public static final int charge_schedule_setting_end = 2131953223;
    public static final int charge_schedule_setting_location_desc = 2131953224;
    public static final int charge_schedule_setting_location_list = 2131953225;
    public static final int charge_schedule_setting_location_sorter = 2131953226;
    public static final int charge_schedule_setting_name_list = 2131953227;
    public static final int charge_schedule_setting_name_suggestion = 2131953228;
    public static final int charge_schedule_setting_reminder_desc = 2131953229;
    public static final int charge_schedule_setting_reminder_list = 2131953230;
    public static final int charge_schedule_setting_save_error = 2131953231;
    public static final int charge_schedule_setting_save_loading;
    public static final int charge_schedule_setting_schedule_sorter = 2131953233;
    public static final int charge_schedule_setting_select_action = 2131953234;
    public static final int charge_schedule_setting_start = 2131953235;
    public static final int charge_schedule_setting_warning_btn_cancel = 2131953236;
    public static final int charge_schedule_setting_warning_btn_delete;
    public static final int charge_schedule_setting_warning_delete = 2131953238;
    public static final int charge_schedule_sorter;
    public static final int charge_schedule_start;
    public static final int charge_schedule_status = 2131953241;
    public static final int charge_schedule_stop;
    public static final int charge_schedule_subheading = 2131953243;
    public static final int charge_schedule_toggleoff_error = 2131953244;
    public static final int charge_schedule_toggleon_error = 2131953245;
    public static final int charge_schedule_value_error = 2131953246;
    public static final int charge_schedule_weekday_warning_btn_cancel;
    public static final int charge_schedule_weekday_warning_btn_override;
    public static final int charge_schedule_weekday_warning_desc;
    public static final int charge_schedule_weekday_warning_heading;
    /**
     * charge_scheduled_ sorts after all the charge_schedule_ names because '_' (0x5F) comes before
     * 'd' (0x64). That is why this name follows the weekday warning entries and not
     * charge_schedule_value_error.
     */
    public static final int charge_scheduled_between = 2131953251;
    public static final int charge_scheduled_charge = 2131953252;
    public static final int charge_scheduled_time;
    public static final int charge_smart_schedule;
    /**
     * charge_smart_schedule_delete (2131953255) comes right after charge_smart_schedule in name
     * order. Code that looks up strings by prefix would match both names.
     */
    public static final int charge_smart_schedule_delete = 2131953255;
    public static final int charge_status_charging = 2131953256;
    public static final int charge_status_done;
    public static final int charge_status_fully_charged = 2131953258;
    public static final int charge_status_initialising = 2131953259;
    public static final int charge_status_interrupted;
    public static final int charge_status_not_charging;
    public static final int charge_status_paused = 2131953262;
    public static final int charge_status_plugged_in;
    public static final int charge_status_scheduled;
    public static final int charge_status_unknown;
    public static final int charge_status_unplugged;
    /**
     * The step names end in digits, and digits sort by character code. A charge_step10 would
     * therefore land between charge_step1 and charge_step2.
     */
    public static final int charge_step1 = 2131953267;
    public static final int charge_step2 = 2131953268;
    public static final int charge_step3 = 2131953269;
    public static final int charge_stopping_time;
    public static final int charge_switch_schedule_error = 2131953271;
    public static final int charge_time_left = 2131953272;
    public static final int charge_timezone_message = 2131953273;
    public static final int charge_title;
    public static final int charge_to_min_hours_left = 2131953275;
    public static final int charge_to_min_hours_minutes_left = 2131953276;
    public static final int charge_to_min_minutes_left = 2131953277;
    public static final int charge_weekdays = 2131953278;
    public static final int charge_weekends = 2131953279;
    /**
     * chargingDetails_ comes before chargingHistory_, chargingPower and charging_ because 'D'
     * (0x44) < 'H' (0x48) < 'P' (0x50) < '_' (0x5F). The ids keep rising across that boundary:
     * charge_weekends is 2131953279 and chargingDetails_add is 2131953280.
     */
    public static final int chargingDetails_add = 2131953280;
    public static final int chargingDetails_addLocation = 2131953281;
    public static final int chargingDetails_addSubtitle = 2131953282;
    public static final int chargingDetails_addTip = 2131953283;
    public static final int chargingDetails_button_delete_all = 2131953284;
    public static final int chargingDetails_cancel = 2131953285;
    public static final int chargingDetails_city = 2131953286;
    public static final int chargingDetails_delayedCharging = 2131953287;
    public static final int chargingDetails_deleteLocation = 2131953288;
    public static final int chargingDetails_deleteTip = 2131953289;
    public static final int chargingDetails_deleteTip_visited = 2131953290;
    public static final int chargingDetails_delete_all_question = 2131953291;
    public static final int chargingDetails_delete_selected_question = 2131953292;
    public static final int chargingDetails_editLocation = 2131953293;
    public static final int chargingDetails_endTime = 2131953294;
    public static final int chargingDetails_enterLocationName = 2131953295;
    public static final int chargingDetails_infoText = 2131953296;
    public static final int chargingDetails_infoTitle = 2131953297;
    public static final int chargingDetails_location = 2131953298;
    public static final int chargingDetails_name = 2131953299;
    public static final int chargingDetails_noLocationName = 2131953300;
    public static final int chargingDetails_postalCode = 2131953301;
    public static final int chargingDetails_region = 2131953302;
    public static final int chargingDetails_reminder = 2131953303;
    public static final int chargingDetails_reminderTip = 2131953304;
    public static final int chargingDetails_saveLocation = 2131953305;
    public static final int chargingDetails_sendToCar = 2131953306;
    public static final int chargingDetails_sendToCarInfo = 2131953307;
    public static final int chargingDetails_startTime = 2131953308;
    public static final int chargingDetails_tip_maximum_charging_stations = 2131953309;
    public static final int chargingDetails_tip_no_charging_locations = 2131953310;
    public static final int chargingDetails_updating_charging_locations = 2131953311;
    public static final int chargingDetails_updating_charging_stations = 2131953312;
    public static final int chargingDetails_visited_locations_header = 2131953313;
    /**
     * chargingHistory_ picks up directly where chargingDetails_ ends.
     * chargingDetails_visited_locations_header is 2131953313, so this run starts at 2131953314.
     */
    public static final int chargingHistory_account_entry = 2131953314;
    public static final int chargingHistory_account_sorter = 2131953315;
    public static final int chargingHistory_cost_label = 2131953316;
    public static final int chargingHistory_date_time_label = 2131953317;
    public static final int chargingHistory_debt_add_payment_cta = 2131953318;
    public static final int chargingHistory_debt_entrypoint_cta;
    public static final int chargingHistory_debt_entrypoint_desc;
    public static final int chargingHistory_debt_retry_cta;
    public static final int chargingHistory_debt_retry_desc = 2131953322;
    public static final int chargingHistory_debt_retry_error_add_payment_cta;
    public static final int chargingHistory_debt_retry_error_desc;
    public static final int chargingHistory_debt_retry_error_no_payment_method_desc = 2131953325;
    public static final int chargingHistory_debt_retry_error_retry_cta;
    public static final int chargingHistory_debt_retry_error_title;
    public static final int chargingHistory_debt_retry_loading_desc;
    public static final int chargingHistory_debt_retry_success_continue_cta;
    public static final int chargingHistory_debt_retry_success_desc;
    public static final int chargingHistory_debt_retry_success_title;
    public static final int chargingHistory_download_receipt_cta;
    public static final int chargingHistory_duration_label = 2131953333;
    public static final int chargingHistory_empty_desc = 2131953334;
    public static final int chargingHistory_empty_title = 2131953335;
    public static final int chargingHistory_energy_delivered_label = 2131953336;
    public static final int chargingHistory_header;
    public static final int chargingHistory_info_header = 2131953338;
    public static final int chargingHistory_info_missing_session_desc = 2131953339;
    public static final int chargingHistory_info_missing_session_sorter = 2131953340;
    public static final int chargingHistory_loading_desc = 2131953341;
    public static final int chargingHistory_map_entry = 2131953342;
    public static final int chargingHistory_receipts_tab = 2131953343;
    public static final int chargingHistory_select_all_receipts_cta = 2131953344;
    public static final int chargingHistory_select_receipts_cta = 2131953345;
    public static final int chargingHistory_status_label = 2131953346;
    public static final int chargingHistory_status_unpaid = 2131953347;
    public static final int chargingHistory_summary_tab = 2131953348;
    /**
     * This single name sits between the chargingHistory_ and charging_ runs. Its id 2131953349 is
     * one above chargingHistory_summary_tab (2131953348) and one below charging_acceptInProgress
     * (2131953350).
     */
    public static final int chargingPower = 2131953349;
    public static final int charging_acceptInProgress = 2131953350;
    public static final int charging_acceptedLocations = 2131953351;
    public static final int charging_accepting = 2131953352;
    public static final int charging_addLocation = 2131953353;
    public static final int charging_addLocationInfo = 2131953354;
    /**
     * The Plural and Single variants are separate ids. Each is looked up on its own, and neither
     * is derived from the other at run time.
     */
    public static final int charging_addLocationInfoPluralArgument = 2131953355;
    public static final int charging_addLocationInfoSingleArgument = 2131953356;
    public static final int charging_carAtLocation = 2131953357;
    public static final int charging_deleting = 2131953358;
    public static final int charging_fetchingTip = 2131953359;
    public static final int charging_findLocation = 2131953360;
    public static final int charging_interactionTip = 2131953361;
    public static final int charging_latestLocations = 2131953362;
    public static final int charging_locationNone = 2131953363;
    /**
     * charging_locationNone, charging_locationPlural and charging_locationSingle are three
     * separate ids. Choosing among them by count happens outside this class.
     */
    public static final int charging_locationPlural = 2131953364;
    public static final int charging_locationPluralArgument = 2131953365;
    public static final int charging_locationSingle = 2131953366;
    public static final int charging_locationSingleArgument = 2131953367;
    public static final int charging_nameRequiredInfo = 2131953368;
    public static final int charging_newLocations = 2131953369;
    public static final int charging_noChargingLocationsTip = 2131953370;
    public static final int charging_noChargingLocationsTip2 = 2131953371;
    public static final int charging_noFreeTip = 2131953372;
    public static final int charging_overrideButton = 2131953373;
    public static final int charging_title;
    public static final int charging_unnamed = 2131953375;
    public static final int charging_updating = 2131953376;
    /**
     * The literal ids jump from 2131953376 (charging_updating) to 2131953395 here. The ids are not
     * one unbroken block, so code must not compute one id from another by adding an offset.
     */
    public static final int chat_file_transfer_requested = 2131953395;
    /**
     * This run starts at 2131953427, 32 above chat_file_transfer_requested. Neighbouring names in
     * this class need not have neighbouring ids.
     */
    public static final int chat_preChatIssueCategoryMaintenance = 2131953427;
    public static final int chat_preChatIssueCategoryMaps = 2131953428;
    public static final int chat_preChatIssueCategoryOther = 2131953429;
    public static final int chat_preChatIssueCategoryVolvoOnCall = 2131953430;
    public static final int chat_preChatIssueDescription = 2131953431;
    public static final int chat_preChatIssueType = 2131953432;
    /**
     * Another jump, from 2131953432 to 2131953442. Sorting the fields by value gives the same
     * order as sorting them by name, but the distance between two ids says nothing about how many
     * names lie between them.
     */
    public static final int chat_test = 2131953442;
    /**
     * classicV2_ starts at 2131953447, five above chat_test. The numeric suffixes here
     * (permission1, cta1, cta2, error1 to error5) sort by character code, as the charge_step names
     * do.
     */
    public static final int classicV2_camera_permission = 2131953447;
    public static final int classicV2_camera_permission1 = 2131953448;
    public static final int classicV2_camera_permission_cta1 = 2131953449;
    public static final int classicV2_camera_permission_cta2 = 2131953450;
    public static final int classicV2_error1;
    public static final int classicV2_error2 = 2131953452;
    public static final int classicV2_error3_cta = 2131953453;
    public static final int classicV2_error3_h1;
    public static final int classicV2_error3_s2;
    public static final int classicV2_error4_cta;
    public static final int classicV2_error4_h1;
    public static final int classicV2_error4_s1;
    public static final int classicV2_error5_cta;
    public static final int classicV2_error5_h1;
    public static final int classicV2_error5_s1;
    public static final int classicV2_guide_desc_page0;
    /**
     * The guide description names skip page1 and go from page0 to page2, and the literal
     * 2131953463 fits that order. Adding a page1 entry would fall between these names in sorted
     * order.
     */
    public static final int classicV2_guide_desc_page2 = 2131953463;
    public static final int classicV2_guide_desc_page3;
    public static final int classicV2_guide_header;
    public static final int classicV2_guide_link_android;
    public static final int classicV2_guide_link_ios = 2131953467;
    public static final int classicV2_guide_loading = 2131953468;
    /**
     * The _p1 and _p2 pairs (header, item1 to item3) are separate ids for two parts of one text. A
     * caller that shows both needs both ids.
     */
    public static final int classicV2_guide_mca_header_p1;
    public static final int classicV2_guide_mca_header_p2;
    public static final int classicV2_guide_mca_item1_p1;
    public static final int classicV2_guide_mca_item1_p2;
    public static final int classicV2_guide_mca_item2_p1;
    public static final int classicV2_guide_mca_item2_p2;
    public static final int classicV2_guide_mca_item3_p1;
    public static final int classicV2_guide_mca_item3_p2 = 2131953476;
    public static final int classicV2_guide_mca_item4_p1;
    public static final int classicV2_guide_mca_item5_p1;
    public static final int classicV2_guide_mca_item6_p1;
    public static final int classicV2_guide_page1_s1;
    public static final int classicV2_guide_page1_s2;
    public static final int classicV2_guide_page1_s3;
    public static final int classicV2_guide_page1_s4;
    public static final int classicV2_guide_page1_s5;
    public static final int classicV2_guide_page1_s6;
    public static final int classicV2_guide_page2_item1;
    public static final int classicV2_guide_page2_item2;
    public static final int classicV2_guide_page2_item3;
    /**
     * classicV2_guide_qr_subtitle (2131953489) comes before classicV2_guide_qr_title because "s"
     * sorts before "t". Ordering by field position is not ordering by meaning.
     */
    public static final int classicV2_guide_qr_subtitle = 2131953489;
    public static final int classicV2_guide_qr_title;
    public static final int classicV2_guide_title_page0;
    public static final int classicV2_guide_title_page0_cta;
    public static final int classicV2_guide_title_page1;
    public static final int classicV2_guide_title_page1_cta;
    public static final int classicV2_guide_title_page2;
    public static final int classicV2_guide_title_page2_cta;
    public static final int classicV2_guide_title_page2_cta2;
    public static final int classicV2_guide_title_page3;
    public static final int classicV2_guide_title_page3_cta;
    public static final int classicV2_guide_title_page3_cta2;
    public static final int classicV2_guide_title_page4;
    public static final int classicV2_guide_title_page4_cta;
    public static final int classicV2_guide_title_page4_item1;
    public static final int classicV2_guide_title_page4_item2;
    public static final int classicV2_guide_title_page4_item3;
    public static final int classicV2_intro_additionalDriver_cta;
    public static final int classicV2_intro_additionalDriver_subtitle = 2131953507;
    public static final int classicV2_intro_additionalDriver_title;
    public static final int classicV2_intro_cta;
    public static final int classicV2_intro_header;
    public static final int classicV2_intro_ownerExists_cta1;
    public static final int classicV2_intro_ownerExists_cta2;
    public static final int classicV2_intro_ownerExists_subtitle;
    public static final int classicV2_intro_ownerExists_title;
    public static final int classicV2_intro_subheader;
    public static final int classicV2_mca_cta;
    public static final int classicV2_mca_header;
    public static final int classicV2_mca_subheader;
    public static final int classicV2_scanqr_header = 2131953519;
    public static final int classicV2_scanqr_subheader;
    public static final int classicV2_scanqr_subheader_owner = 2131953521;
    /**
     * The climate_ run follows classicV2_ because "cli" sorts after "cla".
     * classicV2_scanqr_subheader_owner is 2131953521, and the first literal in this run, on
     * climate_car_start_fail, is 2131953525.
     */
    public static final int climate_add_timer;
    public static final int climate_already_good;
    public static final int climate_car_start_fail = 2131953525;
    public static final int climate_car_start_fail_in_use;
    public static final int climate_car_start_fail_technical_error;
    public static final int climate_car_started = 2131953528;
    public static final int climate_car_stop_fail = 2131953529;
    public static final int climate_could_not_start = 2131953530;
    public static final int climate_date;
    public static final int climate_days;
    public static final int climate_delete_timer;
    public static final int climate_driver;
    public static final int climate_error_batt_low_icup;
    public static final int climate_error_battery_fuel_low = 2131953536;
    public static final int climate_error_battery_low;
    public static final int climate_error_car_in_use = 2131953538;
    public static final int climate_error_car_unlocked;
    public static final int climate_error_connect_charge_cable;
    public static final int climate_error_door_open;
    public static final int climate_error_engine_running = 2131953542;
    public static final int climate_error_fuel_low;
    public static final int climate_error_fuel_low_icup = 2131953544;
    public static final int climate_error_hood_open;
    public static final int climate_error_incorrect_gear;
    public static final int climate_error_key_left_in_car;
    public static final int climate_error_limited;
    public static final int climate_error_max_attempts_exceeded;
    public static final int climate_error_motor_coolant;
    public static final int climate_error_motor_warning = 2131953551;
    public static final int climate_error_out_of_order;
    public static final int climate_error_service_needed = 2131953553;
    public static final int climate_error_service_required;
    public static final int climate_error_shutdown_error = 2131953555;
    public static final int climate_error_shutdown_hv_battery_cooling = 2131953556;
    public static final int climate_error_shutdown_plug_change = 2131953557;
    public static final int climate_error_try_later;
    public static final int climate_error_user_in_car;
    public static final int climate_every = 2131953560;
    public static final int climate_everyday;
    /**
     * The weekday names (climate_fri, climate_mon, climate_sat) are scattered by name order, not
     * grouped by day order. A list of days has to name each id explicitly instead of walking a
     * numeric range.
     */
    public static final int climate_fri = 2131953562;
    public static final int climate_heater;
    public static final int climate_heater_start_fail = 2131953564;
    public static final int climate_heater_stop_fail = 2131953565;
    public static final int climate_heating;
    /**
     * climate_in_car_temp is 2131953568 and climate_heater_stop_fail is 2131953565, three apart
     * with only climate_heating declared between them. Counting names is not a reliable way to
     * predict an id.
     */
    public static final int climate_in_car_temp = 2131953568;
    public static final int climate_info_before_starting_car_description = 2131953569;
    public static final int climate_info_before_starting_car_heading = 2131953570;
    public static final int climate_info_faq = 2131953571;
    public static final int climate_info_faq_avoid_remote_start = 2131953572;
    public static final int climate_info_faq_remote_start_fail = 2131953573;
    public static final int climate_info_list_battery = 2131953574;
    public static final int climate_info_list_enclosed_area = 2131953575;
    public static final int climate_info_list_fuel_coolant = 2131953576;
    public static final int climate_info_list_gear_p = 2131953577;
    public static final int climate_info_list_heading = 2131953578;
    public static final int climate_info_list_key = 2131953579;
    public static final int climate_info_list_locked_volvo = 2131953580;
    public static final int climate_info_list_people_pets = 2131953581;
    public static final int climate_info_list_supervision = 2131953582;
    public static final int climate_info_pc_start_description_old_ice_cars = 2131953583;
    public static final int climate_info_quick_cooling;
    public static final int climate_info_quick_cooling_description;
    public static final int climate_info_seat_heat_bev;
    public static final int climate_info_seat_heat_description = 2131953587;
    public static final int climate_info_seat_heat_heading;
    public static final int climate_info_seat_heat_phev;
    public static final int climate_info_seat_heat_spa2;
    public static final int climate_info_start_bev = 2131953591;
    public static final int climate_info_start_ice;
    public static final int climate_info_start_phev;
    public static final int climate_info_start_spa2;
    public static final int climate_info_timers;
    public static final int climate_info_timers_spa2;
    public static final int climate_leave_in = 2131953597;
    public static final int climate_loading_timers;
    public static final int climate_loading_timers_errors;
    public static final int climate_mon = 2131953600;
    public static final int climate_not_running;
    public static final int climate_now;
    public static final int climate_onboarding_button = 2131953603;
    public static final int climate_onboarding_ers_text = 2131953604;
    public static final int climate_onboarding_home_text = 2131953605;
    public static final int climate_onboarding_home_title = 2131953606;
    public static final int climate_onboarding_text = 2131953607;
    public static final int climate_onboarding_title = 2131953608;
    /**
     * climate_opt_no (2131953609) and climate_opt_yes (2131953610) are adjacent ids, but that is a
     * side effect of name order. Code should refer to each by name.
     */
    public static final int climate_opt_no = 2131953609;
    public static final int climate_opt_yes = 2131953610;
    public static final int climate_outside_temp;
    public static final int climate_passenger;
    public static final int climate_ready_at;
    public static final int climate_repeat_weekly;
    public static final int climate_running;
    public static final int climate_sat = 2131953616;
    public static final int climate_saving_settings = 2131953617;
    public static final int climate_screenlock_info = 2131953618;
    public static final int climate_set_time = 2131953619;
    public static final int climate_settings = 2131953620;
    public static final int climate_settings_note;
    public static final int climate_settings_save_fail = 2131953622;
    public static final int climate_settings_saved = 2131953623;
    public static final int climate_settings_update_fail;
    public static final int climate_single_timer_description = 2131953625;
    public static final int climate_sms_remote_climate_decomission = 2131953626;
    public static final int climate_start;
    public static final int climate_start_car = 2131953628;
    public static final int climate_start_car_info = 2131953629;
    /**
     * The largest literal here, 2131953630, is below Integer.MAX_VALUE (2147483647) by 15853017.
     * All ids fit in a positive int, and a signed comparison orders them the same way as their
     * names.
     */
    public static final int climate_start_climate = 2131953630;
    public static final int climate_start_fail;
    public static final int climate_start_fail_car_in_use;
    public static final int climate_start_is_starting;

    // The entries for climate, contact screen, customer profile, dashboard, dates, devices and diagnostics.
    /**
     * Each entry given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it. A changed value only reaches callers that are recompiled.
     */
    public static final int climate_start_sent = 2131953634;
    public static final int climate_start_starting_climate = 2131953635;
    public static final int climate_started_at;
    public static final int climate_started_from_car;
    public static final int climate_starting;
    /**
     * The values rise by one per entry in declaration order, and that order is by name. For
     * example, climate_start_sent is 2131953634 and climate_start_starting_climate, right after
     * it, is 2131953635.
     */
    public static final int climate_starting_car = 2131953639;
    public static final int climate_status_unknown;
    public static final int climate_steering_wheel;
    public static final int climate_stop;
    public static final int climate_stop_fail;
    public static final int climate_stop_is_stopping;
    public static final int climate_stop_stopping_climate = 2131953646;
    public static final int climate_stopping;
    /**
     * climate_sun and climate_thu are neighbours only because of name order, not because of the
     * week. climate_tue is 2131953674, 25 above climate_thu (2131953649), so no day's id can be
     * reached by adding to another's.
     */
    public static final int climate_sun = 2131953648;
    public static final int climate_thu = 2131953649;
    public static final int climate_time_left;
    public static final int climate_timer_delete_fail;
    public static final int climate_timer_deleted = 2131953652;
    public static final int climate_timer_description;
    public static final int climate_timer_fail_car_in_use;
    public static final int climate_timer_fail_data_sharing_off;
    public static final int climate_timer_fail_try_later;
    public static final int climate_timer_fail_try_soon;
    public static final int climate_timer_leave_at;
    public static final int climate_timer_save_failed;
    public static final int climate_timer_set;
    public static final int climate_timer_settings_save;
    public static final int climate_timer_settings_save_fail;
    public static final int climate_timer_settings_saving;
    public static final int climate_timer_settings_text;
    public static final int climate_timer_settings_title;
    public static final int climate_timers;
    public static final int climate_timers_edit_mca_label;
    /**
     * climate_timers_not_available is 2131953668 and solveza_parkedIndoor is 2131953678, ten
     * apart with nine entries between them.
     */
    public static final int climate_timers_not_available = 2131953668;
    public static final int climate_timers_not_available_data_sharing_off;
    public static final int climate_timers_not_available_general;
    public static final int climate_title;
    public static final int climate_today;
    public static final int climate_tomorrow;
    public static final int climate_tue = 2131953674;
    public static final int climate_wed = 2131953675;
    public static final int climate_weekdays;
    public static final int climate_weekends;
    public static final int solveza_parkedIndoor = 2131953678;
    public static final int solveza_save;
    public static final int solveza_settings = 2131953680;
    public static final int solveza_start = 2131953681;
    public static final int solveza_stop = 2131953682;
    public static final int solveza_timers = 2131953683;
    public static final int solveza_updating = 2131953684;
    public static final int coDevelopment_portal_text;
    public static final int coDevelopment_portal_title;
    /**
     * connectedCars_addCar is 2131953710, 26 above solveza_updating (2131953684), yet only
     * two entries lie between them. Values cannot be worked out by counting entries across section
     * borders.
     */
    public static final int connectedCars_addCar = 2131953710;
    public static final int connectedCars_car_unavailable = 2131953711;
    public static final int connectedCars_connections_incompletePairing = 2131953712;
    public static final int connectedCars_connections_onlyYou = 2131953713;
    public static final int connectedCars_connections_youPlusMany = 2131953714;
    public static final int connectedCars_connections_youPlusOne = 2131953715;
    public static final int connectedCars_finishPairing = 2131953716;
    public static final int connectedCars_incompleteRegistration;
    public static final int connectedCars_no_device_paired = 2131953718;
    public static final int connectedCars_non_voc_finish_verification = 2131953719;
    public static final int connectedCars_non_voc_unverified = 2131953720;
    public static final int connectedCars_one_device_paired = 2131953721;
    public static final int connectedCars_sectionTitle_owned = 2131953722;
    public static final int connectedCars_selected;
    public static final int connectedCars_several_devices_paired = 2131953724;
    public static final int connectedCars_switchCar_loading = 2131953725;
    public static final int connectedCars_switchCar_title = 2131953726;
    public static final int connectedCars_title = 2131953727;
    public static final int connectedCars_title_nocount = 2131953728;
    public static final int consent_page_body;
    public static final int consent_page_cta;
    public static final int consent_page_negative_cta;
    public static final int consent_page_title;
    public static final int contactScreen_articleDoneButton = 2131953733;
    public static final int contactScreen_articleImportantTitle = 2131953734;
    public static final int contactScreen_articleLoadAlertRetryButton = 2131953735;
    public static final int contactScreen_articleLoadFailedAlertMessage = 2131953736;
    public static final int contactScreen_articleLoadFailedAlertTitle = 2131953737;
    public static final int contactScreen_articleNoteTitle = 2131953738;
    public static final int contactScreen_articleWarningTitle = 2131953739;
    public static final int contactScreen_askFeedback_no = 2131953740;
    public static final int contactScreen_askFeedback_title;
    public static final int contactScreen_askFeedback_yes = 2131953742;
    public static final int contactScreen_beforeStartingChat_title = 2131953743;
    public static final int contactScreen_call;
    public static final int contactScreen_callButton;
    public static final int contactScreen_cancel = 2131953746;
    public static final int contactScreen_draraRen = 2131953747;
    public static final int contactScreen_draraRenTitle;
    public static final int contactScreen_carouselTitle = 2131953749;
    public static final int contactScreen_cbv_order_emailSubject = 2131953750;
    public static final int contactScreen_chatButton;
    public static final int contactScreen_chatButtonSubtitle = 2131953752;
    public static final int contactScreen_chatButtonSubtitle_2;
    public static final int contactScreen_chatError_networkError_text = 2131953754;
    public static final int contactScreen_chatError_networkError_title = 2131953755;
    public static final int contactScreen_chatError_noAgentsAvailable_text = 2131953756;
    public static final int contactScreen_chatError_noAgentsAvailable_title = 2131953757;
    public static final int contactScreen_chatError_sessionError_text = 2131953758;
    public static final int contactScreen_chatError_sessionError_title = 2131953759;
    public static final int contactScreen_chatError_unknownError_text = 2131953760;
    public static final int contactScreen_chatError_unknownError_title = 2131953761;
    public static final int contactScreen_chatInformationNoticeButtonTitle = 2131953762;
    /**
     * This value is 2131953764, two above the entry before it (2131953762). No entry here holds
     * 2131953763, so gaps also occur inside a section.
     */
    public static final int contactScreen_chatTermsAndConditions = 2131953764;
    public static final int contactScreen_chat_estimated_waiting_text = 2131953765;
    public static final int contactScreen_chat_loading_text = 2131953766;
    public static final int contactScreen_chat_unavailable_text = 2131953767;
    public static final int contactScreen_contactTitle;
    public static final int contactScreen_contactUsButton;
    /**
     * This value is 2131953774, seven above contactScreen_chat_unavailable_text (2131953767), with
     * only two entries between them.
     */
    public static final int contactScreen_contactUsButton_subtitle = 2131953774;
    public static final int contactScreen_detailsError = 2131953775;
    public static final int contactScreen_emailAlertFailedTitle = 2131953776;
    public static final int contactScreen_emailAlertMailMessage = 2131953777;
    public static final int contactScreen_emailAlertMailTitle = 2131953778;
    public static final int contactScreen_emailAlertOkButton = 2131953779;
    public static final int contactScreen_emailBodyAppVersion = 2131953780;
    public static final int contactScreen_emailBodyDevice = 2131953781;
    public static final int contactScreen_emailBodyDeviceAppHeader = 2131953782;
    public static final int contactScreen_emailBodyEnquiryHeader = 2131953783;
    public static final int contactScreen_emailBodyInformationHeader = 2131953784;
    public static final int contactScreen_emailBodyIntro = 2131953785;
    public static final int contactScreen_emailBodyMobileNumber = 2131953786;
    public static final int contactScreen_emailBodyName = 2131953787;
    public static final int contactScreen_emailBodyOrderId = 2131953788;
    public static final int contactScreen_emailBodyVIN = 2131953789;
    public static final int contactScreen_emailBodyVolvoID = 2131953790;
    public static final int contactScreen_emailButton;
    public static final int contactScreen_emailSignature = 2131953792;
    public static final int contactScreen_emailSubject = 2131953793;
    public static final int contactScreen_externalContactDetailsButtonTitle = 2131953794;
    public static final int contactScreen_externalFaq_subtitle = 2131953795;
    public static final int contactScreen_externalFaq_title = 2131953796;
    public static final int contactScreen_faq_title = 2131953797;
    public static final int contactScreen_feedbackButton;
    public static final int contactScreen_feedbackButton_subtitle;
    public static final int contactScreen_guides_subtitle = 2131953800;
    public static final int contactScreen_guides_title = 2131953801;
    public static final int contactScreen_helpCenter_icon_description;
    public static final int contactScreen_helpCenter_subtitle;
    public static final int contactScreen_helpCenter_title;
    public static final int contactScreen_maintenanceSuggestedArticlesHeaderText = 2131953805;
    public static final int contactScreen_manualNotAvailableAlert_message = 2131953806;
    public static final int contactScreen_relatedArticles_title = 2131953807;
    public static final int contactScreen_roadAssistanceButton = 2131953808;
    public static final int contactScreen_roadAssistanceButton_subtitle = 2131953809;
    public static final int contactScreen_searchBarPlaceholderText;
    public static final int contactScreen_searchCurrentLanguage = 2131953812;
    public static final int contactScreen_searchIcon_accessibilityLabel;
    public static final int contactScreen_searchMoreHelp = 2131953815;
    /**
     * The search entries skip numbers too. searchCurrentLanguage is 2131953812, searchMoreHelp is
     * 2131953815 and this one is 2131953817.
     */
    public static final int contactScreen_searchOtherLanguage = 2131953817;
    public static final int contactScreen_searchResultNotFoundText = 2131953818;
    public static final int contactScreen_searchResultsHeaderText = 2131953819;
    public static final int contactScreen_searchVehicleSelectConfirmButton = 2131953820;
    /**
     * This value is 2131953824, four above searchVehicleSelectConfirmButton (2131953820), with no
     * entry between them.
     */
    public static final int contactScreen_searchVehicleSelectModelText = 2131953824;
    public static final int contactScreen_searchViewedArticlesHeaderText = 2131953826;
    public static final int contactScreen_search_empty_label = 2131953827;
    public static final int contactScreen_sectionHeaderHint = 2131953828;
    public static final int contactScreen_show_car_selector_button_title = 2131953829;
    public static final int contactScreen_smsButton;
    public static final int contactScreen_startChat;
    public static final int contactScreen_supportSite;
    public static final int contactScreen_thanksFeedback_thanks = 2131953835;
    public static final int contactScreen_title;
    public static final int contactScreen_visitVolvoSupportSite_button = 2131953837;
    public static final int contactScreen_whatsappChatButton_subTitle;
    public static final int contactScreen_whatsappChatButton_title;
    public static final int createAccount_account_edit;
    public static final int createAccount_account_pin_message = 2131953842;
    public static final int createAccount_instructions_step1 = 2131953843;
    public static final int createAccount_instructions_step2 = 2131953844;
    public static final int createAccount_instructions_step3 = 2131953845;
    public static final int createAccount_instructions_step4 = 2131953846;
    public static final int createAccount_instructions_title = 2131953847;
    public static final int createAccount_nextStep = 2131953848;
    public static final int cta_consent;
    public static final int cta_dont_consent;
    public static final int cta_feedback;
    public static final int cta_leave_teltaVan;
    public static final int cta_missing_score;
    public static final int cta_no_thanks;
    public static final int cta_teltaVan_cancel_revoke_consent;
    public static final int cta_teltaVan_revoke_consent;
    public static final int cta_score_calculation_disclaimer;
    public static final int customerProfile_editProfile_addressLine1_label;
    public static final int customerProfile_editProfile_city_label;
    /**
     * The generic country label (2131953862) sorts between the specific ones, at 2131953860,
     * 2131953861 and 2131953863. The specific country labels therefore do not form one unbroken
     * run.
     */
    public static final int customerProfile_editProfile_country_china_label = 2131953860;
    public static final int customerProfile_editProfile_country_hongkongchina_label = 2131953861;
    public static final int customerProfile_editProfile_country_label = 2131953862;
    public static final int customerProfile_editProfile_country_taiwanchina_label = 2131953863;
    public static final int customerProfile_editProfile_firstName_label;
    public static final int customerProfile_editProfile_invalid_text;
    public static final int customerProfile_editProfile_lastName_label;
    public static final int customerProfile_editProfile_marketingPreferences_directMail = 2131953867;
    public static final int customerProfile_editProfile_marketingPreferences_email = 2131953868;
    public static final int customerProfile_editProfile_marketingPreferences_phone;
    public static final int customerProfile_editProfile_marketingPreferences_text_BE = 2131953870;
    public static final int customerProfile_editProfile_marketingPreferences_text_FR = 2131953871;
    public static final int customerProfile_editProfile_postalCode_label;
    public static final int customerProfile_editProfile_region_label = 2131953873;
    public static final int customerProfile_editProfile_required_text;
    public static final int customerProfile_editProfile_save = 2131953875;
    public static final int customerProfile_edit_personal_info = 2131953876;
    public static final int customerProfile_name_address = 2131953877;
    public static final int customerProfile_personal_info = 2131953878;
    public static final int customerProfile_viewProfile_address_label;
    public static final int customerProfile_viewProfile_address_placeholder = 2131953880;
    public static final int customerProfile_viewProfile_cellPhoneNumber_label;
    public static final int customerProfile_viewProfile_dateOfBirth_label = 2131953882;
    public static final int customerProfile_viewProfile_dateOfBirth_placeholder = 2131953883;
    public static final int customerProfile_viewProfile_email_label;
    public static final int customerProfile_viewProfile_gender_label = 2131953885;
    public static final int customerProfile_viewProfile_homePhoneNumber_label = 2131953886;
    public static final int customerProfile_viewProfile_manualReview_text = 2131953887;
    public static final int customerProfile_viewProfile_name_label = 2131953888;
    public static final int dashboardData_data_tripMeterA = 2131953892;
    public static final int dashboardData_fuel_range = 2131953893;
    public static final int dashboardData_header_status_plenty_of_fuel = 2131953894;
    public static final int dashboardData_sectionTitle_distance;
    /**
     * Within each measure the unit systems sort as imperial, metric, us. For fluidPerDistance that
     * gives 2131953899, 2131953900 and 2131953901.
     */
    public static final int dashboardData_status_units_distance_imperial_short = 2131953896;
    public static final int dashboardData_status_units_distance_metric_short;
    public static final int dashboardData_status_units_distance_us_short;
    public static final int dashboardData_status_units_fluidPerDistance_imperial_short = 2131953899;
    public static final int dashboardData_status_units_fluidPerDistance_metric_short = 2131953900;
    public static final int dashboardData_status_units_fluidPerDistance_us_short = 2131953901;
    public static final int dashboardData_status_units_kilowatthours_short = 2131953902;
    public static final int dashboardData_title = 2131953903;
    public static final int dashboardData_units_distance_imperial_short;
    public static final int dashboardData_units_distance_metric_short;
    public static final int dashboardData_units_distance_us_short;
    public static final int dashboardData_units_fluidPerDistance_imperial_short;
    public static final int dashboardData_units_fluidPerDistance_metric_short;
    public static final int dashboardData_units_fluidPerDistance_us_short;
    /**
     * These fluid entries take 2131953910, 2131953911 and 2131953912 in the same imperial, metric,
     * us order.
     */
    public static final int dashboardData_units_fluid_imperial_short = 2131953910;
    public static final int dashboardData_units_fluid_metric_short = 2131953911;
    public static final int dashboardData_units_fluid_us_short = 2131953912;
    public static final int dashboardData_units_speed_imperial_short;
    public static final int dashboardData_units_speed_metric_short;
    public static final int dashboardData_units_speed_us_short;
    public static final int dashboardData_valueCloseToZero = 2131953916;
    public static final int dashboard_loadingDashboardData = 2131953917;
    public static final int dataSharing_valleVel_dialogText = 2131953918;
    public static final int dataSharing_instructions = 2131953919;
    public static final int dataSharing_notEnabled = 2131953920;
    public static final int dates_ago;
    public static final int dates_and = 2131953922;
    /**
     * Month and weekday names here follow name order, not calendar order. An entry's position
     * cannot serve as a month or day index.
     */
    public static final int dates_april;
    public static final int dates_august;
    public static final int dates_day;
    public static final int dates_days = 2131953926;
    public static final int dates_days_abbreviated = 2131953927;
    public static final int dates_december;
    public static final int dates_february;
    public static final int dates_friday;
    public static final int dates_hour = 2131953931;
    public static final int dates_hours;
    public static final int dates_hours_abbreviated;
    public static final int dates_january;
    public static final int dates_july;
    public static final int dates_june;
    public static final int dates_last_week;
    public static final int dates_march;
    public static final int dates_may;
    public static final int dates_minute = 2131953940;
    public static final int dates_minutes;
    public static final int dates_minutes_abbreviated;
    public static final int dates_monday;
    public static final int dates_month;
    public static final int dates_months = 2131953945;
    public static final int dates_november;
    public static final int dates_now;
    public static final int dates_october;
    public static final int dates_saturday;
    public static final int dates_september;
    public static final int dates_sunday;
    public static final int dates_this_week;
    public static final int dates_thursday;
    public static final int dates_today;
    public static final int dates_today_uppercase;
    public static final int dates_tomorrow = 2131953956;
    public static final int dates_tomorrow_uppercase;
    public static final int dates_tuesday;
    public static final int dates_wednesday;
    public static final int dates_weeks_abbreviated = 2131953960;
    public static final int dates_year = 2131953961;
    public static final int dates_years = 2131953962;
    public static final int dates_yesterday;
    public static final int dates_yesterday_uppercase;
    /**
     * days_ago and days_ago_uppercase are separate entries from dates_ago, with adjacent values
     * 2131953965 and 2131953966.
     */
    public static final int days_ago = 2131953965;
    public static final int days_ago_uppercase = 2131953966;
    /**
     * devices_carInUse is 2131954001, 35 above days_ago_uppercase (2131953966), with no entries
     * between them.
     */
    public static final int devices_carInUse = 2131954001;
    public static final int devices_carLocation_title;
    public static final int devices_doors_title = 2131954003;
    public static final int devices_findCar_lights = 2131954004;
    public static final int devices_findCar_lightsAndHorn = 2131954005;
    /**
     * From here to diagnostics_reg_success the values run without gaps. There are 93 entries
     * covering 2131954006 through 2131954098.
     */
    public static final int diagnostics_aborted_title = 2131954006;
    /**
     * Each service gets four consecutive values, in the order error detailed, error title, warning
     * detailed, warning title. AssistanceCall spans 2131954007 to 2131954010, and the eight
     * services fill 32 values ending at 2131954038.
     */
    public static final int diagnostics_activeService_AssistanceCall_error_detailed = 2131954007;
    public static final int diagnostics_activeService_AssistanceCall_error_title = 2131954008;
    public static final int diagnostics_activeService_AssistanceCall_warning_detailed = 2131954009;
    public static final int diagnostics_activeService_AssistanceCall_warning_title = 2131954010;
    public static final int diagnostics_activeService_Dashboard_error_detailed = 2131954011;
    public static final int diagnostics_activeService_Dashboard_error_title = 2131954012;
    public static final int diagnostics_activeService_Dashboard_warning_detailed = 2131954013;
    public static final int diagnostics_activeService_Dashboard_warning_title = 2131954014;
    public static final int diagnostics_activeService_POI_error_detailed = 2131954015;
    public static final int diagnostics_activeService_POI_error_title = 2131954016;
    public static final int diagnostics_activeService_POI_warning_detailed = 2131954017;
    public static final int diagnostics_activeService_POI_warning_title = 2131954018;
    public static final int diagnostics_activeService_RDL_error_detailed = 2131954019;
    public static final int diagnostics_activeService_RDL_error_title = 2131954020;
    public static final int diagnostics_activeService_RDL_warning_detailed = 2131954021;
    public static final int diagnostics_activeService_RDL_warning_title = 2131954022;
    public static final int diagnostics_activeService_RDU_error_detailed = 2131954023;
    public static final int diagnostics_activeService_RDU_error_title = 2131954024;
    public static final int diagnostics_activeService_RDU_warning_detailed = 2131954025;
    public static final int diagnostics_activeService_RDU_warning_title = 2131954026;
    public static final int diagnostics_activeService_RHBLF_error_detailed = 2131954027;
    public static final int diagnostics_activeService_RHBLF_error_title = 2131954028;
    public static final int diagnostics_activeService_RHBLF_warning_detailed = 2131954029;
    public static final int diagnostics_activeService_RHBLF_warning_title = 2131954030;
    public static final int diagnostics_activeService_RHS_error_detailed = 2131954031;
    public static final int diagnostics_activeService_RHS_error_title = 2131954032;
    public static final int diagnostics_activeService_RHS_warning_detailed = 2131954033;
    public static final int diagnostics_activeService_RHS_warning_title = 2131954034;
    public static final int diagnostics_activeService_RVPC_error_detailed = 2131954035;
    public static final int diagnostics_activeService_RVPC_error_title = 2131954036;
    public static final int diagnostics_activeService_RVPC_warning_detailed = 2131954037;
    public static final int diagnostics_activeService_RVPC_warning_title = 2131954038;
    /**
     * The general activeService entries follow the per-service blocks, starting at 2131954039,
     * because of name order.
     */
    public static final int diagnostics_activeService_error = 2131954039;
    public static final int diagnostics_activeService_success = 2131954040;
    public static final int diagnostics_activeService_title = 2131954041;
    public static final int diagnostics_activeService_unknown_warning_detailed = 2131954042;
    public static final int diagnostics_activeService_unknown_warning_title = 2131954043;
    public static final int diagnostics_activeService_warning = 2131954044;
    public static final int diagnostics_app_title = 2131954045;
    /**
     * In each success_no / success_yes pair the no entry sits one below the yes entry. For
     * solveza that is 2131954046 and 2131954047.
     */
    public static final int diagnostics_solveza_success_no = 2131954046;
    public static final int diagnostics_solveza_success_yes = 2131954047;
    public static final int diagnostics_solveza_title = 2131954048;
    public static final int diagnostics_data_error_detailed = 2131954049;
    public static final int diagnostics_data_error_title = 2131954050;
    public static final int diagnostics_date_title = 2131954051;
    public static final int diagnostics_diagnosticsRunning_header = 2131954052;
    public static final int diagnostics_diagnosticsRunning_text = 2131954053;
    public static final int diagnostics_failed_message = 2131954054;
    public static final int diagnostics_failed_title = 2131954055;
    public static final int diagnostics_headerDiagnostics = 2131954056;
    public static final int diagnostics_headerResults = 2131954057;
    public static final int diagnostics_heater_success_no = 2131954058;
    public static final int diagnostics_heater_success_yes = 2131954059;
    public static final int diagnostics_heater_title = 2131954060;
    public static final int diagnostics_internet_error = 2131954061;
    public static final int diagnostics_internet_error_detailed = 2131954062;
    public static final int diagnostics_internet_success = 2131954063;
    public static final int diagnostics_internet_title = 2131954064;
    public static final int diagnostics_intro = 2131954065;
    public static final int diagnostics_journal_success_active = 2131954066;
    public static final int diagnostics_journal_success_no = 2131954067;
    public static final int diagnostics_journal_title = 2131954068;
    public static final int diagnostics_journal_warning_detailed = 2131954069;
    public static final int diagnostics_journal_warning_inactive = 2131954070;
    public static final int diagnostics_journal_warning_title = 2131954071;
    public static final int diagnostics_location_off_warning_detailed = 2131954072;
    public static final int diagnostics_location_off_warning_title = 2131954073;
    public static final int diagnostics_location_success = 2131954074;
    public static final int diagnostics_location_title = 2131954075;
    public static final int diagnostics_location_unknown_warning_detailed = 2131954076;
    public static final int diagnostics_location_unknown_warning_title = 2131954077;
    public static final int diagnostics_location_warning_off = 2131954078;
    public static final int diagnostics_location_warning_unknown = 2131954079;
    public static final int diagnostics_navi_success_no = 2131954080;
    public static final int diagnostics_navi_success_yes = 2131954081;
    public static final int diagnostics_navi_title = 2131954082;
    public static final int diagnostics_os_title = 2131954083;
    public static final int diagnostics_phoneModel_title = 2131954084;
    public static final int diagnostics_push_success = 2131954085;
    public static final int diagnostics_push_title = 2131954086;
    public static final int diagnostics_push_warning = 2131954087;
    public static final int diagnostics_push_warning_detailed = 2131954088;
    public static final int diagnostics_push_warning_title = 2131954089;
    /**
     * This group takes eight consecutive values, 2131954090 through 2131954097, in name order:
     * error, error_detailed, error_title, success, title, warning, warning_detailed,
     * warning_title.
     */
    public static final int diagnostics_pyjamas_error = 2131954090;
    public static final int diagnostics_pyjamas_error_detailed = 2131954091;
    public static final int diagnostics_pyjamas_error_title = 2131954092;
    public static final int diagnostics_pyjamas_success = 2131954093;
    public static final int diagnostics_pyjamas_title = 2131954094;
    public static final int diagnostics_pyjamas_warning = 2131954095;
    public static final int diagnostics_pyjamas_warning_detailed = 2131954096;
    public static final int diagnostics_pyjamas_warning_title = 2131954097;
    public static final int diagnostics_reg_success = 2131954098;

    /*
     * Declares a set of static string resource identifiers for the diagnostics, doors,
     * driving journal, error dialogue, ERS, feedback, forgot password and garage screens,
     * and the global strings.
     */
    /**
     * Each identifier is an int constant that code uses in place of a string resource. Entries are
     * sorted by name, and where a value is given it rises with that order. For example,
     * diagnostics_reg_title is 2131954099 and diagnostics_reg_warning is 2131954100. Fields with a
     * constant initializer are compile-time constants, so javac copies their values into every
     * class that reads them. After changing a value, recompile those classes as well, or they keep
     * the old number.
     */
    public static final int diagnostics_reg_title = 2131954099;
    public static final int diagnostics_reg_warning = 2131954100;
    public static final int diagnostics_reg_warning_detailed = 2131954101;
    public static final int diagnostics_reg_warning_title = 2131954102;
    public static final int diagnostics_sectionHeaderAccount = 2131954103;
    /**
     * The name is spelled exactly as written here, and callers refer to it by that spelling.
     * Renaming it means changing every reference in the same step.
     */
    public static final int diagnostics_sectionHeaderActivites = 2131954104;
    public static final int diagnostics_sectionHeaderCar = 2131954105;
    public static final int diagnostics_sectionHeaderConnection = 2131954106;
    public static final int diagnostics_sectionHeaderDevice = 2131954107;
    public static final int diagnostics_startButton = 2131954108;
    public static final int diagnostics_status_error = 2131954109;
    public static final int diagnostics_status_error_detailed = 2131954110;
    public static final int diagnostics_status_error_title = 2131954111;
    public static final int diagnostics_status_title = 2131954112;
    public static final int diagnostics_stopButton = 2131954113;
    public static final int diagnostics_subscription_error = 2131954114;
    public static final int diagnostics_subscription_error_detailed = 2131954115;
    public static final int diagnostics_subscription_error_title = 2131954116;
    public static final int diagnostics_subscription_success = 2131954117;
    public static final int diagnostics_subscription_title = 2131954118;
    public static final int diagnostics_subscription_warning = 2131954119;
    public static final int diagnostics_subscription_warning_detailed = 2131954120;
    public static final int diagnostics_subscription_warning_title = 2131954121;
    public static final int diagnostics_success_message = 2131954122;
    public static final int diagnostics_success_title = 2131954123;
    public static final int diagnostics_title = 2131954124;
    public static final int diagnostics_tsp_error = 2131954125;
    public static final int diagnostics_tsp_error_detailed = 2131954126;
    public static final int diagnostics_tsp_error_title = 2131954127;
    public static final int diagnostics_tsp_success = 2131954128;
    public static final int diagnostics_tsp_title = 2131954129;
    public static final int diagnostics_tsp_warning = 2131954130;
    public static final int diagnostics_tsp_warning_detailed = 2131954131;
    public static final int diagnostics_tsp_warning_title = 2131954132;
    public static final int diagnostics_type_3g_success = 2131954133;
    public static final int diagnostics_type_error = 2131954134;
    public static final int diagnostics_type_error_detailed = 2131954135;
    public static final int diagnostics_type_error_title = 2131954136;
    public static final int diagnostics_type_title = 2131954137;
    public static final int diagnostics_type_wlan_success = 2131954138;
    public static final int diagnostics_vocpush_success = 2131954139;
    public static final int diagnostics_vocpush_success_na = 2131954140;
    public static final int diagnostics_vocpush_title = 2131954141;
    public static final int diagnostics_vocpush_warning = 2131954142;
    public static final int diagnostics_warning_message = 2131954143;
    public static final int diagnostics_warning_title = 2131954144;
    public static final int disclaimer_view_cta;
    public static final int disturbanceMessage_volvo_id = 2131954146;
    public static final int doors_activate_screenlock;
    public static final int doors_allDoorsClosed = 2131954148;
    public static final int doors_all_windows_and_sunroof_closed = 2131954149;
    public static final int doors_checking_status;
    public static final int doors_command_unlock_doors = 2131954151;
    public static final int doors_command_unlock_trunk = 2131954152;
    public static final int doors_details_sunroof;
    public static final int doors_details_window;
    public static final int doors_details_window_sunroof;
    public static final int doors_details_windows;
    public static final int doors_details_windows_sunroof;
    public static final int doors_doors_header = 2131954158;
    public static final int doors_forgot_password = 2131954159;
    public static final int doors_info_lock;
    public static final int doors_info_reduced_alarm;
    public static final int doors_info_unlock_classic;
    public static final int doors_info_unlock_icup;
    public static final int doors_learn_more = 2131954164;
    public static final int doors_lock;
    public static final int doors_lock_error_car_in_use;
    public static final int doors_lock_fail;
    public static final int doors_lock_fail_open_doors;
    public static final int doors_lock_reduced_alarm;
    public static final int doors_lock_reduced_guard = 2131954170;
    public static final int doors_locked;
    public static final int doors_locked_reduced_alarm;
    public static final int doors_locked_reduced_guard = 2131954173;
    public static final int doors_locking;
    public static final int doors_locking_reduced_alarm;
    public static final int doors_locking_reduced_guard = 2131954176;
    public static final int doors_pull_boot = 2131954177;
    public static final int doors_ready_to_unlock;
    public static final int doors_screenlock_text = 2131954179;
    public static final int doors_screenlock_text2;
    public static final int doors_screenlock_title;
    public static final int doors_someDoorOpen = 2131954182;
    public static final int doors_statusTitle = 2131954183;
    public static final int doors_status_timestamp = 2131954184;
    public static final int doors_status_unknown;
    public static final int doors_sunroof_close;
    public static final int doors_sunroof_close_success;
    public static final int doors_sunroof_closing;
    public static final int doors_sunroof_could_not_be_closed;
    public static final int doors_sunroof_could_not_be_opened;
    public static final int doors_sunroof_open;
    public static final int doors_sunroof_open_success;
    public static final int doors_sunroof_opening;
    public static final int doors_tailgateOpen = 2131954194;
    public static final int doors_tailgateOpen_wp;
    public static final int doors_tailgate_could_not_be_opened;
    public static final int doors_tailgate_dialog_text;
    public static final int doors_tailgate_dialog_title;
    public static final int doors_tailgate_locked_message;
    public static final int doors_tailgate_locked_title;
    public static final int doors_tailgate_open;
    public static final int doors_tailgate_open_success;
    public static final int doors_tailgate_opening;
    public static final int doors_title;
    public static final int doors_tooltip_title_pull_boot_handle = 2131954205;
    public static final int doors_trunk_status_trunk_unlocked = 2131954206;
    public static final int doors_unlock;
    public static final int doors_unlock_boot = 2131954208;
    public static final int doors_unlock_confirm_text = 2131954209;
    public static final int doors_unlock_confirm_title = 2131954210;
    public static final int doors_unlock_discretely = 2131954211;
    public static final int doors_unlock_error_car_in_use;
    public static final int doors_unlock_fail;
    public static final int doors_unlock_ready;
    public static final int doors_unlocked;
    public static final int doors_unlocking;
    public static final int doors_windows_close;
    public static final int doors_windows_close_success;
    public static final int doors_windows_closing;
    public static final int doors_windows_command_openWindows;
    public static final int doors_windows_could_not_be_closed;
    public static final int doors_windows_could_not_be_opened;
    public static final int doors_windows_open_success;
    public static final int doors_windows_opening;
    public static final int doors_windows_ventilate = 2131954225;
    public static final int driveaway_insurance;
    public static final int valleVelSettings_sectionTitle_recording;
    public static final int valleVelSettings_text;
    public static final int valleVelSettings_title;
    public static final int valleVelSettings_warningDialog_body;
    public static final int valleVel_categorise = 2131954231;
    public static final int valleVel_disabled = 2131954232;
    public static final int valleVel_enableDialog_enable;
    public static final int valleVel_enableDialog_keepDisabled = 2131954234;
    public static final int valleVel_enableDialog_text = 2131954235;
    public static final int valleVel_enabled = 2131954236;
    public static final int valleVel_latestTrip = 2131954237;
    public static final int valleVel_menuAction_categorize = 2131954238;
    public static final int valleVel_menuAction_delete = 2131954239;
    public static final int valleVel_menuAction_filter;
    public static final int valleVel_menuAction_group = 2131954241;
    public static final int valleVel_menuAction_mail = 2131954242;
    public static final int valleVel_menuAction_ungroup = 2131954243;
    public static final int valleVel_notRecording = 2131954244;
    public static final int valleVel_title = 2131954245;
    /**
     * The values are not one unbroken run across the class. valleVel_title is 2131954245 and
     * this entry is 2131954249. So no id can be worked out by adding an offset to another; always
     * refer to it by name.
     */
    public static final int educationalComponent_gotIt_button = 2131954249;
    public static final int educationalComponent_next_label;
    public static final int educationalComponent_notification_bell_highlight = 2131954251;
    public static final int educationalComponent_of_label = 2131954252;
    public static final int educationalComponent_previous_label;
    public static final int educationalComponent_sydeVex_highlight = 2131954254;
    public static final int educationalComponent_step_label = 2131954255;
    public static final int educationalComponent_tabBar_car_highlight = 2131954256;
    public static final int educationalComponent_tabBar_map_highlight = 2131954257;
    public static final int educationalComponent_tabBar_profile_highlight = 2131954258;
    public static final int educationalComponent_tabBar_support_highlight = 2131954259;
    /**
     * The value jumps here from 2131954259 to 2131954263. This is another place where one id
     * cannot be derived from its neighbour.
     */
    public static final int errorDialogue_noInternet_message = 2131954263;
    public static final int errorDialogue_noInternet_title = 2131954264;
    public static final int errorDialogue_notNow_button;
    public static final int errorDialogue_retry_button = 2131954266;
    public static final int errorDialogue_serverError_message = 2131954267;
    public static final int errorDialogue_serverError_title = 2131954268;
    public static final int errorDialogue_sessionExpired_message = 2131954269;
    public static final int errorDialogue_sessionExpired_title = 2131954270;
    public static final int errorDialogue_signIn_button = 2131954271;
    public static final int error_refresh_cta = 2131954275;
    public static final int ers_buttonStart = 2131954276;
    public static final int ers_buttonStop = 2131954277;
    public static final int ers_disclaimer_header = 2131954278;
    public static final int ers_done = 2131954279;
    public static final int ers_duration_label = 2131954280;
    public static final int ers_engineStatus_off;
    public static final int ers_engineStatus_on;
    /**
     * Most ERS errors come as a _text and _title pair. Because "text" sorts before "title", the
     * text id is the lower of the two, e.g. 2131954283 and 2131954284. Not every error has both:
     * ers_error_batterylow_text has no title entry, and ers_error_stopFailed_title has no text
     * entry. Do not build one name from the other.
     */
    public static final int ers_error_batteryfuellow_text = 2131954283;
    public static final int ers_error_batteryfuellow_title = 2131954284;
    public static final int ers_error_batterylow_text = 2131954285;
    public static final int ers_error_carIscurrentlyinuse_text = 2131954286;
    public static final int ers_error_carIscurrentlyinuse_title = 2131954287;
    public static final int ers_error_carnotlocked_text = 2131954288;
    public static final int ers_error_carnotlocked_title = 2131954289;
    public static final int ers_error_dooropen_text = 2131954290;
    public static final int ers_error_dooropen_title = 2131954291;
    public static final int ers_error_foundationservicesaccountlocked_text = 2131954292;
    public static final int ers_error_foundationservicesaccountlocked_title = 2131954293;
    public static final int ers_error_fuellow_text = 2131954294;
    public static final int ers_error_fuellow_title = 2131954295;
    public static final int ers_error_hoodopen_text = 2131954296;
    public static final int ers_error_hoodopen_title = 2131954297;
    public static final int ers_error_incorrectgear_text = 2131954298;
    public static final int ers_error_incorrectgear_title = 2131954299;
    public static final int ers_error_keyleftincar_text = 2131954300;
    public static final int ers_error_keyleftincar_title = 2131954301;
    public static final int ers_error_maxattemptsexceeded_text = 2131954302;
    public static final int ers_error_maxattemptsexceeded_title = 2131954303;
    public static final int ers_error_motorcoolant_text = 2131954304;
    public static final int ers_error_motorcoolant_title = 2131954305;
    public static final int ers_error_motorwarning_text = 2131954306;
    public static final int ers_error_motorwarning_title = 2131954307;
    public static final int ers_error_other_text = 2131954308;
    public static final int ers_error_other_title = 2131954309;
    public static final int ers_error_outoforder_text = 2131954310;
    public static final int ers_error_outoforder_title = 2131954311;
    public static final int ers_error_servicerequired_text = 2131954312;
    public static final int ers_error_servicerequired_title = 2131954313;
    public static final int ers_error_shutdownduetoerror_text = 2131954314;
    public static final int ers_error_shutdownduetoerror_title = 2131954315;
    public static final int ers_error_shutdownduetohvbatterycooling_text = 2131954316;
    public static final int ers_error_shutdownduetohvbatterycooling_title = 2131954317;
    public static final int ers_error_shutdownduetoplugchange_text = 2131954318;
    public static final int ers_error_shutdownduetoplugchange_title = 2131954319;
    public static final int ers_error_stopFailed_title = 2131954320;
    public static final int ers_error_unknown_text = 2131954321;
    public static final int ers_error_unknown_title = 2131954322;
    public static final int ers_error_userincar_text = 2131954323;
    public static final int ers_error_userincar_title = 2131954324;
    /**
     * Singular and plural are two separate identifiers, 2131954325 and 2131954326. Nothing in this
     * class picks one of them from a count.
     */
    public static final int ers_minute = 2131954325;
    public static final int ers_minutes = 2131954326;
    public static final int ers_minutes_short_lc;
    public static final int ers_screenlock_text = 2131954328;
    public static final int ers_screenlock_title = 2131954329;
    public static final int ers_start_confirm_text = 2131954330;
    public static final int ers_start_confirm_title = 2131954331;
    public static final int ers_status = 2131954332;
    public static final int ers_title = 2131954333;
    public static final int existingAccounts_delete_volvoid;
    public static final int existingAccounts_noOtherAccountsExist = 2131954335;
    public static final int existingAccounts_progress = 2131954336;
    public static final int existingAccounts_successful = 2131954337;
    public static final int existingAccounts_title = 2131954338;
    public static final int failure_bad_request_body;
    public static final int failure_bad_request_cta;
    public static final int failure_bad_request_title;
    public static final int failure_body;
    public static final int failure_no_insurance_body;
    public static final int failure_no_insurance_cta;
    public static final int failure_no_insurance_error_vrn_title;
    public static final int failure_no_insurance_title;
    public static final int failure_timeout_body;
    public static final int failure_timeout_cta;
    public static final int failure_timeout_title;
    public static final int failure_title;
    /**
     * The feedback entries start at 2131954412, well above the last valued ERS entry, 2131954333.
     * The sequence here depends only on name order, not on which screen a string belongs to.
     */
    public static final int feedback_add_screenshot = 2131954412;
    public static final int feedback_bug = 2131954413;
    public static final int feedback_bug_report = 2131954414;
    public static final int feedback_bug_report_hint = 2131954415;
    public static final int feedback_comment = 2131954416;
    public static final int feedback_description = 2131954417;
    public static final int feedback_feedback = 2131954418;
    public static final int feedback_feedback_mail = 2131954419;
    public static final int feedback_header = 2131954420;
    public static final int feedback_improvement = 2131954421;
    public static final int feedback_internal_header;
    public static final int feedback_internal_subheader = 2131954423;
    /**
     * The value jumps from 2131954423 to 2131954425, so this entry is not one above
     * feedback_internal_subheader.
     */
    public static final int feedback_new_feature = 2131954425;
    public static final int feedback_new_feature_hint = 2131954426;
    /**
     * The five ratings are consecutive in this class, from 2131954427 to 2131954431. That would
     * let rating n equal 2131954426 + n, but nothing here keeps the run contiguous. Reference each
     * rating by its own name.
     */
    public static final int feedback_rating1 = 2131954427;
    public static final int feedback_rating2 = 2131954428;
    public static final int feedback_rating3 = 2131954429;
    public static final int feedback_rating4 = 2131954430;
    public static final int feedback_rating5 = 2131954431;
    /**
     * The one-screenshot and several-screenshots messages are distinct ids, 2131954432 and
     * 2131954433. Choosing between them happens wherever they are read, not here.
     */
    public static final int feedback_screenshot_added = 2131954432;
    public static final int feedback_screenshots_added = 2131954433;
    public static final int feedback_send = 2131954434;
    public static final int feedback_sheet_description;
    public static final int feedback_sheet_title;
    public static final int feedback_subheader = 2131954437;
    public static final int feedback_survey_promotion_body_1 = 2131954438;
    public static final int feedback_survey_promotion_body_2 = 2131954439;
    public static final int feedback_survey_promotion_button = 2131954440;
    public static final int feedback_survey_promotion_notification_text = 2131954441;
    public static final int feedback_survey_promotion_title = 2131954442;
    /**
     * The numbered suffixes only order the pieces of one text block by name. Each piece is its own
     * id, 2131954443 to 2131954446, so removing one does not renumber the others by name.
     */
    public static final int feedback_terms_and_conditions_description1 = 2131954443;
    public static final int feedback_terms_and_conditions_description2 = 2131954444;
    public static final int feedback_terms_and_conditions_description3 = 2131954445;
    public static final int feedback_terms_and_conditions_description4 = 2131954446;
    public static final int feedback_terms_and_conditions_main_bullet_point1 = 2131954447;
    public static final int feedback_terms_and_conditions_main_bullet_point2 = 2131954448;
    public static final int feedback_terms_and_conditions_send_button_title = 2131954449;
    public static final int feedback_terms_and_conditions_sub_bullet_point21 = 2131954450;
    public static final int feedback_terms_and_conditions_sub_bullet_point22 = 2131954451;
    public static final int feedback_terms_and_conditions_sub_bullet_point23 = 2131954452;
    public static final int feedback_terms_and_conditions_subtitle1 = 2131954453;
    public static final int feedback_terms_and_conditions_title = 2131954454;
    public static final int feedback_thank_you_text = 2131954455;
    public static final int feedback_thanks = 2131954456;
    public static final int feedback_title = 2131954457;
    public static final int feedback_unsubscribe_failure = 2131954458;
    public static final int feedback_unsubscribe_success = 2131954459;
    public static final int forceUpdate_update_button;
    public static final int forceUpdate_update_text;
    public static final int forceUpdate_update_text_expired;
    public static final int forceUpdate_update_title;
    public static final int forgotPassword_dialog_text = 2131954475;
    public static final int forgotPassword_dialog_title = 2131954476;
    public static final int forgotPassword_instructions = 2131954477;
    public static final int forgotPassword_nextStep = 2131954478;
    public static final int forgotPassword_title = 2131954479;
    /**
     * These names sort before the garage_ entries because the order is by character code.
     * Upper-case 'R' (82) comes before lower-case 'a' (97). A new name that starts with "g"
     * followed by a capital letter belongs above garage_, not below it.
     */
    public static final int gRPCMigrationAppCampaignCopyAppInboxBody = 2131954489;
    public static final int gRPCMigrationAppCampaignCopyAppInboxTitle = 2131954490;
    public static final int gRPCMigrationAppCampaignCopyOverlayBody = 2131954491;
    public static final int gRPCMigrationAppCampaignCopyOverlayButton = 2131954492;
    public static final int gRPCMigrationAppCampaignCopyOverlayTitle = 2131954493;
    public static final int gRPCMigrationAppCampaignCopyPushBody = 2131954494;
    public static final int gRPCMigrationAppCampaignCopyPushTitle = 2131954495;
    public static final int garage_add_car;
    public static final int garage_admin;
    public static final int garage_card_order;
    public static final int garage_card_status_order_ID = 2131954499;
    public static final int garage_confirmaion_ok = 2131954500;
    public static final int garage_continue_pairing;
    public static final int garage_devices_subtitle;
    public static final int garage_devices_subtitle_inactive;
    public static final int garage_devices_title;
    public static final int garage_devices_title_active = 2131954505;
    public static final int garage_driver_subtitle;
    /**
     * Character-code order also puts the capital "O" of Owner before the lower-case "d" of driver.
     * That is why this entry comes ahead of garage_drivers_inactive_card_driver (2131954508).
     */
    public static final int garage_drivers_inactive_card_Owner;
    public static final int garage_drivers_inactive_card_driver = 2131954508;
    public static final int garage_drivers_invite_today;
    public static final int garage_drivers_invite_yesterday;
    public static final int garage_drivers_owner_subtitle;
    public static final int garage_drivers_owner_subtitle_spa2 = 2131954512;
    public static final int garage_drivers_pending_invites;
    public static final int garage_drivers_remove;
    public static final int garage_drivers_remove_all;
    public static final int garage_drivers_title;
    public static final int garage_drivers_zero_connection = 2131954517;
    public static final int garage_header = 2131954518;
    public static final int garage_incompletePairing = 2131954519;
    public static final int garage_invite_driver;
    public static final int garage_maximum_driver;
    public static final int garage_one_car = 2131954522;
    public static final int garage_removeDevice;
    public static final int garage_removeDevice_confirmation_title;
    public static final int garage_removeDevice_failure;
    public static final int garage_removeDevice_success;
    public static final int garage_removeDriver_success_cta;
    public static final int garage_removeDriver_success_header = 2131954528;
    public static final int garage_removeDriver_success_subheader = 2131954529;
    public static final int garage_remove_all_invites;
    public static final int garage_remove_car;
    public static final int garage_remove_car_codriver_button;
    public static final int garage_remove_car_codriver_description;
    public static final int garage_remove_car_codriver_digitalkey;
    public static final int garage_remove_car_codriver_item1;
    public static final int garage_remove_car_codriver_item2;
    public static final int garage_remove_car_confirmation;
    public static final int garage_remove_driver;
    public static final int garage_remove_driver_description = 2131954539;
    public static final int garage_remove_driver_digital_key_text = 2131954540;
    public static final int garage_remove_driver_error1 = 2131954541;
    public static final int garage_remove_driver_item1 = 2131954542;
    public static final int garage_remove_driver_item2 = 2131954543;
    public static final int garage_remove_driver_ok = 2131954544;
    public static final int garage_remove_driver_s;
    public static final int garage_remove_pending_invite;
    public static final int garage_remove_pending_invite_confirmation;
    public static final int garage_remove_pending_invite_failure;
    public static final int garage_remove_pending_invite_subtitle = 2131954549;
    public static final int garage_selectCar;
    public static final int garage_select_car;
    public static final int garage_subtitle;
    public static final int garage_title;
    public static final int garage_user;
    public static final int garage_yourDevice;
    public static final int garage_zero_cars = 2131954556;
    public static final int global_backAlert;
    public static final int global_button_enable = 2131954565;
    public static final int global_button_share = 2131954566;
    public static final int global_cancel_button = 2131954567;
    /**
     * Like every name here, these two are matched by their exact spelling. The client and server
     * variants differ only in their last word and get separate ids, 2131954568 and 2131954569.
     */
    public static final int global_clientError_UnsepecifiedClientError = 2131954568;
    public static final int global_clientError_UnsepecifiedServerError = 2131954569;
    public static final int global_closeAlert;
    public static final int global_completed = 2131954571;
    public static final int global_connectionErrorTitle = 2131954572;
    public static final int global_dialog_close;
    public static final int global_dialog_continue = 2131954574;
    public static final int global_disturbance_information_text = 2131954575;
    /**
     * Error messages in this group pair a body id with a _title id. The body name sorts first, so
     * it gets the lower value, e.g. 2131954576 and 2131954577. global_error_InvalidSubscription
     * and global_error_service_ClientToFarAwayFromVehicle have no _title partner in this class.
     */
    public static final int global_error_CustomerAccountVehicleRelationDoesNotExist = 2131954576;
    public static final int global_error_CustomerAccountVehicleRelationDoesNotExist_title = 2131954577;
    public static final int global_error_InvalidSubscription = 2131954578;
    public static final int global_error_MoreThanOneVehicleExists_title = 2131954579;
    public static final int global_error_ServiceDoesNotExist = 2131954580;
    public static final int global_error_ServiceDoesNotExist_title = 2131954581;
    public static final int global_error_ServiceIsNotAvailableOnVehicle = 2131954582;
    public static final int global_error_ServiceIsNotAvailableOnVehicle_title = 2131954583;
    public static final int global_error_ServiceTriggerRateLimitExceeded = 2131954584;
    public static final int global_error_ServiceTriggerRateLimitExceeded_title = 2131954585;
    public static final int global_error_ServiceUnableToStart = 2131954586;
    public static final int global_error_ServiceUnableToStart_title = 2131954587;
    public static final int global_error_UnknownError;
    public static final int global_error_UnverifiedRelation = 2131954589;
    public static final int global_error_UnverifiedRelation_title = 2131954590;
    public static final int global_error_VehicleDoesNotExist = 2131954591;
    public static final int global_error_VehicleDoesNotExist_title = 2131954592;
    public static final int global_error_service_ClientToFarAwayFromVehicle = 2131954593;
    public static final int global_error_try_again_body = 2131954594;
    public static final int global_error_userAccountLocked_text = 2131954595;
    public static final int global_foundation_error_dialog_text = 2131954596;
    public static final int global_foundation_error_title = 2131954597;
    public static final int global_generic_error_title;
    public static final int global_generic_info_title;
    public static final int global_generic_warnings_title = 2131954600;
    public static final int global_language = 2131954601;
    /**
     * The _1 and _2 suffixes mark separate strings with ids 2131954602 and 2131954603. They are
     * not two forms of one string.
     */
    public static final int global_mode_notification_off_1 = 2131954602;
    public static final int global_mode_notification_off_2 = 2131954603;
    public static final int global_mode_notification_sleep_cycle_1 = 2131954604;

    // String resource identifiers for the global, heater, hmiCore, hse, hub, inAppEngagement,
    // inCarLanguage, insight, instructionsAddCar, insurance, inviteDriver, invoiceHistory, item,
    // journal, learn_more, list, loading, locate, location, locks and login groups.
    /**
     * The class is final and holds only static ints, so its members are referenced by name and
     * never through an instance. Each initialized field is a compile-time constant. Code that
     * reads one gets the number copied in when it is compiled, so changing a value here only takes
     * effect in classes that are compiled again.
     */
    public static final int global_mode_notification_sleep_cycle_2 = 2131954605;
    public static final int global_mode_notification_title = 2131954606;
    public static final int global_network_error = 2131954607;
    public static final int global_noInternet_expanded_text = 2131954608;
    public static final int global_noInternet_header_info;
    /**
     * Every shown value is distinct, and the values rise in the same order as the declarations. A
     * changed or added value must not repeat one already listed, or two names would give the same
     * id. For example, 2131954610 here sits two above global_noInternet_expanded_text at
     * 2131954608.
     */
    public static final int global_ok_button = 2131954610;
    public static final int global_subscription_expired = 2131954611;
    public static final int global_subscription_expired_title = 2131954612;
    public static final int global_unsuccessful = 2131954613;
    public static final int global_unusedMode_text = 2131954614;
    public static final int global_updating = 2131954615;
    public static final int global_version_deprecated_android_body = 2131954616;
    public static final int global_version_deprecated_title = 2131954617;
    public static final int global_volvo_id_password = 2131954618;
    public static final int global_website = 2131954619;
    public static final int global_widget_not_signed_in_body = 2131954620;
    public static final int global_widget_not_signed_in_title = 2131954621;
    public static final int global_widget_not_supported_in_body = 2131954622;
    public static final int global_widget_not_supported_title = 2131954623;
    /**
     * The values jump from 2131954623 to 2131954630 here, a gap of 7. Nothing in the listed names
     * takes the numbers in between, so they are not free to reuse on that basis alone.
     */
    public static final int heater_about = 2131954630;
    public static final int heater_addNewTimer = 2131954631;
    public static final int heater_solveza_ready = 2131954632;
    public static final int heater_solveza_start_sent = 2131954633;
    public static final int heater_solveza_start_sent_info = 2131954634;
    public static final int heater_solveza_stop_sent = 2131954635;
    public static final int heater_solveza_stop_sent_info = 2131954636;
    public static final int heater_comfortSettings = 2131954637;
    public static final int heater_comfortSettingsExplanatory = 2131954638;
    public static final int heater_days = 2131954639;
    public static final int heater_deactivated = 2131954640;
    public static final int heater_delete = 2131954641;
    public static final int heater_howItWorks = 2131954642;
    public static final int heater_loading;
    public static final int heater_message_set_timer_fail = 2131954644;
    public static final int heater_message_start_fail = 2131954645;
    public static final int heater_message_stop_fail = 2131954646;
    public static final int heater_noSavedTimers = 2131954647;
    public static final int heater_noUpcomingActiveTimers = 2131954648;
    public static final int heater_repeat = 2131954649;
    public static final int heater_repeatEvery;
    public static final int heater_repeatEveryDay = 2131954651;
    public static final int heater_repeatOnWeekdays = 2131954652;
    public static final int heater_repeatOnWeekends = 2131954653;
    public static final int heater_repeatWeekly = 2131954654;
    public static final int heater_repeats = 2131954655;
    public static final int heater_set_timer = 2131954656;
    public static final int heater_set_timers = 2131954657;
    public static final int heater_status = 2131954658;
    public static final int heater_status_off = 2131954659;
    public static final int heater_status_on = 2131954660;
    public static final int heater_status_unknown = 2131954661;
    public static final int heater_timer = 2131954662;
    public static final int heater_timer_save = 2131954663;
    public static final int heater_title = 2131954664;
    public static final int heater_upcomingTimer = 2131954665;
    /**
     * The values jump again, from 2131954665 to 2131954667. Within the group the step stays at one
     * per declaration, so hmiCore_connect, three fields later, is 2131954670.
     */
    public static final int hmiCore_app_name = 2131954667;
    public static final int hmiCore_cancel;
    public static final int hmiCore_close;
    public static final int hmiCore_connect = 2131954670;
    public static final int hmiCore_connecting = 2131954671;
    public static final int hmiCore_continue;
    public static final int hmiCore_delete;
    public static final int hmiCore_disconnect = 2131954674;
    public static final int hmiCore_disconnecting = 2131954675;
    public static final int hmiCore_done;
    public static final int hmiCore_dont_delete;
    public static final int hmiCore_download = 2131954678;
    public static final int hmiCore_edit;
    public static final int hmiCore_error_code = 2131954680;
    public static final int hmiCore_finish;
    public static final int hmiCore_finishing = 2131954682;
    public static final int hmiCore_my_car = 2131954683;
    public static final int hmiCore_myvolvo;
    public static final int hmiCore_next;
    public static final int hmiCore_no = 2131954686;
    public static final int hmiCore_no_connection_text;
    public static final int hmiCore_no_connection_title;
    public static final int hmiCore_off;
    public static final int hmiCore_ok;
    public static final int hmiCore_on;
    public static final int hmiCore_remove;
    public static final int hmiCore_removing = 2131954693;
    public static final int hmiCore_save;
    public static final int hmiCore_settings = 2131954695;
    public static final int hmiCore_signout;
    public static final int hmiCore_skip;
    public static final int hmiCore_something_went_wrong;
    public static final int hmiCore_try_again;
    public static final int hmiCore_validating = 2131954700;
    public static final int hmiCore_yes;
    /**
     * This single home_ entry sits between the hmiCore and hse groups because the fields follow
     * name order, not feature order. The value 2131954702 keeps the rising sequence of the group
     * around it.
     */
    public static final int home_feedback_schedule = 2131954702;
    public static final int hse_appointment_details = 2131954703;
    public static final int hse_cancelled = 2131954704;
    public static final int hse_completed = 2131954705;
    public static final int hse_contact_info = 2131954706;
    public static final int hse_delete = 2131954707;
    public static final int hse_dispatched = 2131954708;
    public static final int hse_error_description_unknown = 2131954709;
    public static final int hse_error_title = 2131954710;
    public static final int hse_in_car_delivery = 2131954711;
    public static final int hse_ok = 2131954712;
    public static final int hse_payment = 2131954713;
    public static final int hse_payment_details = 2131954714;
    public static final int hse_save = 2131954715;
    public static final int hse_service_details = 2131954716;
    public static final int hse_services = 2131954717;
    public static final int hse_time = 2131954718;
    public static final int hse_tomorrow = 2131954719;
    public static final int hse_vehicle_location_name;
    /**
     * The values jump from 2131954721 to 2131954727 at inAppEngagement_privacy_notice, two fields
     * below. A new hub or inAppEngagement id placed here must still stay unique among the listed
     * values.
     */
    public static final int hub_title = 2131954721;
    public static final int hub_weather = 2131954722;
    public static final int inAppEngagement_marketing_consent_error_message;
    public static final int inAppEngagement_privacy_notice = 2131954727;
    public static final int inCarLanguage_settingsMCA_connectThrough = 2131954728;
    public static final int inCarLanguage_settingsMCA_internetSettings = 2131954729;
    public static final int inCarLanguage_settingsMCA_none = 2131954730;
    public static final int inCarLanguage_settingsMCA_settings = 2131954731;
    public static final int inCarLanguage_settingsSPA_communication = 2131954732;
    public static final int inCarLanguage_settingsSPA_dataSharing = 2131954733;
    public static final int inCarLanguage_settingsSPA_privacyAndData;
    public static final int inCarLanguage_settingsSPA_settings;
    public static final int inCarLanguage_settingsSPA_system;
    public static final int inCarLanguage_settingsSPA_vehicleModemInternet = 2131954737;
    public static final int inCarLanguage_settingsSPA_volvoServices = 2131954738;
    public static final int insight_popup_info_description;
    public static final int insight_popup_info_title;
    /**
     * The names start at step3, and the values move on from 2131954738 to 2131954749. Renumbering
     * these to close the gap would change every dependent id that is compiled in elsewhere.
     */
    public static final int instructionsAddCar_instructions_step3 = 2131954749;
    public static final int instructionsAddCar_instructions_step4 = 2131954750;
    public static final int instructionsAddCar_instructions_title = 2131954751;
    public static final int instructionsAddCar_nextStep = 2131954752;
    public static final int instructionsAddCar_preamble = 2131954753;
    public static final int insurance_setup_banner_subtitle;
    public static final int insurance_setup_banner_title;
    public static final int inviteDriver_QR_processing;
    public static final int inviteDriver_android_cta = 2131954757;
    public static final int inviteDriver_android_header = 2131954758;
    public static final int inviteDriver_android_subheader = 2131954759;
    public static final int inviteDriver_codriver_header;
    public static final int inviteDriver_codriver_item1 = 2131954761;
    public static final int inviteDriver_codriver_item2;
    public static final int inviteDriver_codriver_item3;
    public static final int inviteDriver_codriver_subheader;
    public static final int inviteDriver_cta = 2131954765;
    public static final int inviteDriver_description;
    public static final int inviteDriver_error;
    public static final int inviteDriver_error2_header;
    public static final int inviteDriver_error2_subheader;
    public static final int inviteDriver_error3_header;
    public static final int inviteDriver_error3_subheader;
    public static final int inviteDriver_error_link;
    public static final int inviteDriver_expired_header;
    public static final int inviteDriver_expired_subheader;
    public static final int inviteDriver_header;
    public static final int inviteDriver_invite_created = 2131954776;
    public static final int inviteDriver_link_cta;
    public static final int inviteDriver_link_processing;
    public static final int inviteDriver_link_txt;
    public static final int inviteDriver_link_txt_ios = 2131954780;
    public static final int inviteDriver_notification_header = 2131954781;
    public static final int inviteDriver_notification_subheader = 2131954782;
    public static final int inviteDriver_processing = 2131954783;
    public static final int inviteDriver_qr_header;
    public static final int inviteDriver_qr_subheader;
    public static final int inviteDriver_share;
    public static final int inviteDriver_shortcut = 2131954787;
    public static final int inviteDriver_welcome_cta;
    public static final int inviteDriver_welcome_header;
    public static final int inviteDriver_welcome_subheader;
    public static final int invoiceHistory_card;
    public static final int invoiceHistory_cost;
    public static final int invoiceHistory_could_not_load_invoices;
    public static final int invoiceHistory_could_not_load_next_payments = 2131954794;
    public static final int invoiceHistory_empty_page_description;
    public static final int invoiceHistory_empty_page_title;
    public static final int invoiceHistory_failed;
    public static final int invoiceHistory_invoice;
    public static final int invoiceHistory_invoice_description = 2131954799;
    public static final int invoiceHistory_invoice_history;
    public static final int invoiceHistory_invoices_title;
    public static final int invoiceHistory_next_payment;
    public static final int invoiceHistory_no_card;
    public static final int invoiceHistory_retry;
    public static final int invoiceHistory_retry_payment_description;
    public static final int invoiceHistory_retry_payment_title;
    public static final int invoiceHistory_subscription_invoice;
    public static final int invoiceHistory_unpaid_invoices = 2131954808;
    public static final int invoiceHistory_upcoming_invoices = 2131954809;
    public static final int invoiceHistory_view_invoice;
    /**
     * These two ids form a true/false pair with adjacent values, 2131954811 and 2131954812. Code
     * that picks one by a boolean needs both to stay defined.
     */
    public static final int item_selected_false = 2131954811;
    public static final int item_selected_true = 2131954812;
    /**
     * The journalEntryDetail fields come before the journal_ fields because that is where they
     * fall in name order. The values still rise straight through both groups, from 2131954814 up
     * to 2131955003.
     */
    public static final int journalEntryDetail_actions_email = 2131954814;
    public static final int journalEntryDetail_actions_emailOptions = 2131954815;
    public static final int journalEntryDetail_actions_role = 2131954816;
    public static final int journalEntryDetail_collapse = 2131954817;
    public static final int journalEntryDetail_description = 2131954818;
    public static final int journalEntryDetail_detail_averageFuelConsumption;
    public static final int journalEntryDetail_detail_distance;
    public static final int journalEntryDetail_detail_duration;
    public static final int journalEntryDetail_detail_electricalConsumption;
    public static final int journalEntryDetail_detail_electricalRegeneration;
    public static final int journalEntryDetail_detail_fuelConsumption;
    public static final int journalEntryDetail_detail_fuelConsumption_long;
    public static final int journalEntryDetail_detail_odometer;
    public static final int journalEntryDetail_duration_unit = 2131954827;
    public static final int journalEntryDetail_expand = 2131954828;
    public static final int journalEntryDetail_note_header;
    public static final int journalEntryDetail_note_hint = 2131954830;
    public static final int journalEntryDetail_title = 2131954831;
    public static final int journalEntryDetail_tripsSectionTitle = 2131954832;
    public static final int journal_actionConfirmation_cancel;
    public static final int journal_actionConfirmation_delete_confirm;
    public static final int journal_actionConfirmation_delete_message_android = 2131954835;
    public static final int journal_activation_bullet_one = 2131954836;
    public static final int journal_activation_bullet_two = 2131954837;
    public static final int journal_activation_enabled_subheader = 2131954838;
    public static final int journal_activation_first_bullet = 2131954839;
    public static final int journal_activation_fourth_bullet = 2131954840;
    public static final int journal_activation_header = 2131954841;
    public static final int journal_activation_information_box_text = 2131954842;
    public static final int journal_activation_maybe_later_button_text = 2131954843;
    public static final int journal_activation_second_bullet = 2131954844;
    public static final int journal_activation_subheader = 2131954845;
    public static final int journal_activation_third_bullet = 2131954846;
    public static final int journal_activation_title = 2131954847;
    public static final int journal_activation_turn_off_information = 2131954848;
    public static final int journal_add_note_description;
    public static final int journal_address_missing_disclaimer_message;
    public static final int journal_address_missing_message;
    public static final int journal_address_unavailable_message = 2131954852;
    public static final int journal_cartab_card_active_empty_subheader;
    public static final int journal_cartab_card_active_subheader;
    public static final int journal_cartab_card_inactive_subheader;
    public static final int journal_category_business = 2131954856;
    public static final int journal_category_personal = 2131954857;
    public static final int journal_category_unassigned = 2131954858;
    public static final int journal_change_category_title;
    public static final int journal_choose_category;
    public static final int journal_choose_category_and_format = 2131954861;
    public static final int journal_choose_format = 2131954862;
    public static final int journal_clientError_EmailFailed = 2131954863;
    public static final int journal_clientError_NoJournalEntries;
    public static final int journal_closeAlert;
    public static final int journal_contextMenu_role;
    /**
     * Several CSV header names come as a base form and a _miles form, such as distance at
     * 2131954871 and distance_miles at 2131954872. Each unit keeps its own id, so a header's text
     * can be changed for one unit without touching the other.
     */
    public static final int journal_csv_header_battery_consumption = 2131954867;
    public static final int journal_csv_header_battery_regeneration = 2131954868;
    public static final int journal_csv_header_category;
    public static final int journal_csv_header_description = 2131954870;
    public static final int journal_csv_header_distance = 2131954871;
    public static final int journal_csv_header_distance_miles = 2131954872;
    public static final int journal_csv_header_electricalConsumption = 2131954873;
    public static final int journal_csv_header_electricalRegeneration = 2131954874;
    public static final int journal_csv_header_endAddress = 2131954875;
    public static final int journal_csv_header_endDate = 2131954876;
    public static final int journal_csv_header_endOdometer = 2131954877;
    public static final int journal_csv_header_endOdometer_miles = 2131954878;
    public static final int journal_csv_header_fuel_consumption = 2131954879;
    public static final int journal_csv_header_fuel_consumption_miles = 2131954880;
    public static final int journal_csv_header_startAddress = 2131954881;
    public static final int journal_csv_header_startDate = 2131954882;
    public static final int journal_csv_header_startOdometer = 2131954883;
    public static final int journal_csv_header_startOdometer_miles = 2131954884;
    public static final int journal_csv_header_userNotes = 2131954885;
    public static final int journal_datasharing_allowdatasharingmessage = 2131954886;
    public static final int journal_datasharing_allowsharingusage;
    public static final int journal_datasharing_betterexperience = 2131954888;
    public static final int journal_datasharing_limitedfunctionality_title = 2131954889;
    public static final int journal_datasharing_newinstructions;
    public static final int journal_datasharing_tripslogispaused_title = 2131954891;
    public static final int journal_datasharing_visiblechanges;
    public static final int journal_date_today = 2131954893;
    public static final int journal_date_yesterday = 2131954894;
    public static final int journal_delete_button;
    public static final int journal_deselectAllTrips;
    public static final int journal_deselectTrip;
    public static final int journal_details_note_add_action;
    public static final int journal_details_note_edit_action;
    public static final int journal_doneFilterPicking;
    public static final int journal_edit_note_description;
    public static final int journal_edit_note_save_action = 2131954902;
    public static final int journal_edit_trips_action_categorise;
    public static final int journal_edit_trips_action_delete;
    public static final int journal_edit_trips_action_merge;
    public static final int journal_edit_trips_action_unmerge;
    public static final int journal_edit_trips_categorise_hint;
    public static final int journal_edit_trips_delete_hint;
    public static final int journal_edit_trips_max_merged_item;
    public static final int journal_edit_trips_merge_hint;
    public static final int journal_edit_trips_title;
    /**
     * The plain, _html and _xlsx email bodies each have their own id, at 2131954912 to 2131954914.
     * The body used for one export format can change without affecting the others.
     */
    public static final int journal_emailBody = 2131954912;
    public static final int journal_emailBody_html = 2131954913;
    public static final int journal_emailBody_xlsx = 2131954914;
    public static final int journal_emailTitle_html = 2131954915;
    public static final int journal_email_subject = 2131954916;
    public static final int journal_error_trips_TripDoesNotExist = 2131954917;
    public static final int journal_error_trips_TripDoesNotExist_title = 2131954918;
    public static final int journal_export_as_title;
    public static final int journal_export_button_title = 2131954920;
    public static final int journal_export_format_title = 2131954921;
    public static final int journal_export_title;
    public static final int journal_export_trip_loading_title;
    public static final int journal_export_trips_title;
    public static final int journal_filterButtonTitle = 2131954925;
    public static final int journal_filterEndDate = 2131954926;
    public static final int journal_filterStartDate = 2131954927;
    public static final int journal_filterTrips;
    public static final int journal_filterTripsHeader;
    public static final int journal_filter_button_title = 2131954930;
    public static final int journal_filter_categoryHeader = 2131954931;
    public static final int journal_filter_unable_to_show_trips;
    public static final int journal_generic_error_message;
    public static final int journal_generic_error_title;
    public static final int journal_healedtrip_disclaimer = 2131954935;
    public static final int journal_journal_category_business;
    public static final int journal_journal_category_private;
    public static final int journal_journal_category_unassigned;
    public static final int journal_journal_export_error_body = 2131954939;
    public static final int journal_journal_export_error_title = 2131954940;
    public static final int journal_journal_header;
    public static final int journal_journal_select;
    public static final int journal_location_missing_disclaimer_message;
    public static final int journal_location_missing_message;
    public static final int journal_noTripsMatchingFilter;
    public static final int journal_no_trips_error_description = 2131954946;
    public static final int journal_no_trips_error_title = 2131954947;
    public static final int journal_nudge_button = 2131954948;
    public static final int journal_nudge_label = 2131954949;
    /**
     * This id names a count of selected items. Only the id is held here, and the class does no
     * formatting of its own.
     */
    public static final int journal_numberOfItemsSelected = 2131954950;
    public static final int journal_onboarding_app_settings_information = 2131954951;
    public static final int journal_onboarding_vallevel_benefit_four;
    public static final int journal_onboarding_vallevel_benefit_one;
    public static final int journal_onboarding_vallevel_benefit_three;
    public static final int journal_onboarding_vallevel_benefit_two;
    public static final int journal_onboarding_setting_information;
    public static final int journal_onboarding_subtitle = 2131954957;
    public static final int journal_onboarding_title;
    public static final int journal_onboarding_turnonlogs_button_title;
    public static final int journal_permission = 2131954960;
    public static final int journal_reset_all_button_title;
    public static final int journal_selectAllTrips;
    public static final int journal_select_trips_from_date_title;
    public static final int journal_select_trips_to_date_title;
    public static final int journal_share_driving_activity = 2131954965;
    public static final int journal_tab_title = 2131954966;
    public static final int journal_title;
    public static final int journal_tripCostMessage;
    public static final int journal_tripCostRowTitle;
    public static final int journal_tripCostTitle;
    public static final int journal_trip_delete_trip = 2131954971;
    public static final int journal_trip_delete_trip_error = 2131954972;
    public static final int journal_trip_delete_trip_query;
    public static final int journal_trip_errorhandling_contact_support;
    public static final int journal_trip_errorhandling_option_one;
    public static final int journal_trip_errorhandling_option_two;
    public static final int journal_trip_errorhandling_subtitle;
    public static final int journal_trip_errorhandling_title;
    public static final int journal_trip_insights_regeneration_title;
    public static final int journal_trip_insights_total;
    public static final int journal_trip_merge_error = 2131954981;
    public static final int journal_trip_save_note_error = 2131954982;
    public static final int journal_triplog_off_description = 2131954983;
    public static final int journal_triplog_off_subtitle = 2131954984;
    public static final int journal_triplog_on_subtitle = 2131954985;
    public static final int journal_triplogs_error_loading = 2131954986;
    public static final int journal_triplogs_error_unauthorise = 2131954987;
    public static final int journal_triplogs_loading_title;
    public static final int journal_triplogs_turnon_loading_subtitle;
    public static final int journal_triplogs_turnon_loading_title;
    public static final int journal_tripsSectionTitle;
    public static final int journal_trips_error_screen_action;
    public static final int journal_trips_error_screen_description;
    public static final int journal_welcome_button_title;
    public static final int journal_welcome_categorize_subtitle;
    public static final int journal_welcome_categorize_title;
    public static final int journal_welcome_export_subtitle;
    public static final int journal_welcome_export_title;
    public static final int journal_welcome_merge_subtitle;
    public static final int journal_welcome_merge_title;
    public static final int journal_welcome_page_subtitle;
    public static final int journal_welcome_page_title;
    /**
     * This is the last journal value at 2131955003, and learn_more follows at 2131955004 with no
     * gap. Adding an id between them with the next free number would collide with learn_more.
     */
    public static final int journal_xslx_header_timeDuration = 2131955003;
    /**
     * learn_more keeps the base name of its group and has its own value. The article and section
     * names below are separate fields, so removing one does not affect the ids of the others.
     */
    public static final int learn_more = 2131955004;
    public static final int learn_more_article_1_body;
    public static final int learn_more_article_1_title;
    public static final int learn_more_article_2_body;
    public static final int learn_more_article_2_section_1_body;
    public static final int learn_more_article_2_section_1_title;
    public static final int learn_more_article_2_section_2_body;
    public static final int learn_more_article_2_section_2_title;
    public static final int learn_more_article_2_section_3_body;
    public static final int learn_more_article_2_section_3_title;
    public static final int learn_more_article_2_section_4_body;
    public static final int learn_more_article_2_section_4_title;
    public static final int learn_more_article_2_section_5_body;
    public static final int learn_more_article_2_section_5_title;
    public static final int learn_more_article_2_section_6_body;
    public static final int learn_more_article_2_section_6_title;
    public static final int learn_more_article_2_title;
    public static final int learn_more_title;
    public static final int list_scoredDistance;
    public static final int list_scoredTrips;
    /**
     * loading at 2131955024 and loading_success at 2131955026 leave exactly one step between them.
     * That step lines up with the declaration of loading_loading between the two.
     */
    public static final int loading = 2131955024;
    public static final int loading_loading;
    public static final int loading_success = 2131955026;
    public static final int locate_error_honk_blink_title = 2131955027;
    public static final int locate_vehiclePosition = 2131955028;
    /**
     * The names jump from locate to location to locks with one entry each for the first two. The
     * values stay consecutive from 2131955027 through 2131955031 across these groups.
     */
    public static final int location_poiSendToCarButtonLabel = 2131955029;
    public static final int locks_closeAlert = 2131955030;
    public static final int locks_currentStatusTitle = 2131955031;
    public static final int locks_doors_header = 2131955032;
    public static final int locks_error_lock_ServiceUnableToStart = 2131955033;
    public static final int locks_error_unlock_ServiceUnableToStart = 2131955034;
    public static final int locks_lockButtonLabel;
    public static final int locks_lockStatus = 2131955036;
    public static final int locks_lockStatus_locked;
    public static final int locks_lockStatus_unknown;
    public static final int locks_lockStatus_unlocked;
    public static final int locks_lockingProgressTitle;
    public static final int locks_sectionTitle = 2131955041;
    public static final int locks_statusUnlocking = 2131955042;
    public static final int locks_tailgate = 2131955043;
    public static final int locks_tailgateOpen = 2131955044;
    public static final int locks_tailgateOpen_message = 2131955045;
    public static final int locks_title = 2131955046;
    public static final int locks_unlockButtonLabel;
    public static final int locks_unlockingProgressTitle;
    /**
     * login_account_locked_text is 2131955049, which is three steps past locks_title at
     * 2131955046. Two locks fields lie between them, and they line up with 2131955047 and
     * 2131955048.
     */
    public static final int login_account_locked_text = 2131955049;
    public static final int login_account_locked_title = 2131955050;
    public static final int login_add_car_title;
    public static final int login_add_privorio_title;
    public static final int login_authentication_failed = 2131955053;
    /**
     * The trailing 2 marks a second id, 2131955054, one past login_authentication_failed. Both
     * names stay in use as separate constants and are not aliases of each other.
     */
    public static final int login_authentication_failed2 = 2131955054;
    public static final int login_cancel = 2131955055;
    public static final int login_check_connection;

    // String resource ID constants for the login, maintenance, map, more, multiple vehicles,
    // subscription, chat and notification screens.
  /**
   * Every initialized value here is a compile-time constant, so Java copies it into each class
   * that reads it when that class is compiled. A changed number only reaches those classes once
   * they are recompiled too.
   */
  public static final int login_continue = 2131955057;

  public static final int login_create_volvo_id = 2131955058;

  public static final int login_dialog_title = 2131955059;

  public static final int login_enter_credentials = 2131955060;

  public static final int login_error_message_invalid = 2131955061;

  public static final int login_error_message_invalid_email = 2131955062;

  public static final int login_error_no_internet_text = 2131955063;

  public static final int login_error_no_internet_title = 2131955064;

  public static final int login_error_sign_in_server_fail_text;

  public static final int login_error_sign_in_server_fail_title;

  public static final int login_error_title = 2131955067;

  public static final int login_ex30_sheet_cta;

  public static final int login_ex30_sheet_cta2;

  public static final int login_ex30_sheet_description;

  public static final int login_expired_text;

  public static final int login_expired_title;

  public static final int login_forgot_password = 2131955073;

  public static final int login_forgot_password_popup_text = 2131955074;

  public static final int login_forgot_password_popup_title = 2131955075;

  public static final int login_get_ex30;

  public static final int login_help = 2131955077;

  public static final int login_internet_access;

  public static final int login_invite_instructions_text = 2131955079;

  public static final int login_invite_instructions_title = 2131955080;

  public static final int login_long_sign_in_1 = 2131955081;

  public static final int login_long_sign_in_2 = 2131955082;

  public static final int login_multifactor_description = 2131955083;

  public static final int login_multifactor_error_attempt_limit_description = 2131955084;

  public static final int login_multifactor_error_attempt_limit_title = 2131955085;

  public static final int login_multifactor_error_incorrect_code = 2131955086;

  public static final int login_multifactor_error_invalid_length = 2131955087;

  public static final int login_multifactor_error_resend_limit_description = 2131955088;

  public static final int login_multifactor_error_resend_limit_title = 2131955089;

  public static final int login_multifactor_get_help_button = 2131955090;

  public static final int login_multifactor_input_label = 2131955091;

  public static final int login_multifactor_resend_button = 2131955092;

  public static final int login_multifactor_submit_button = 2131955093;

  public static final int login_multifactor_title = 2131955094;

  public static final int login_ordertracking_title = 2131955095;

  public static final int login_password = 2131955096;

  public static final int login_persistent_error;

  public static final int login_progress = 2131955098;

  public static final int login_region_africa;

  public static final int login_region_asia_others;

  public static final int login_region_china;

  public static final int login_region_europe;

  public static final int login_region_north_america;

  public static final int login_region_oceania;

  public static final int login_region_south_america;

  public static final int login_region_title = 2131955106;

  public static final int login_required_text = 2131955107;

  public static final int login_restart_app_text;

  public static final int login_restart_app_title;

  public static final int login_retry_button_title;

  public static final int login_retryable_error_description;

  public static final int login_retryable_error_title;

  public static final int login_select_region;

  public static final int login_select_region_text = 2131955114;

  public static final int login_serverRegion = 2131955115;

  public static final int login_sign_in = 2131955116;

  public static final int login_sign_out_popup_text = 2131955117;

  public static final int login_sign_out_popup_title = 2131955118;

  public static final int login_signing_in = 2131955119;

  public static final int login_signout_button_title;

  public static final int login_successful = 2131955121;

  public static final int login_username = 2131955122;

  public static final int login_vocmo_pairing_title = 2131955123;

  public static final int login_volvo_ex30;

  public static final int login_volvoid_email = 2131955125;

  public static final int login_volvoid_email_phone = 2131955126;

  public static final int login_volvoid_email_phone2 = 2131955127;

  public static final int login_welcome_title;

  public static final int maintenance_bookService;

  public static final int maintenance_book_now;

  public static final int maintenance_brakeFluid_title;

  public static final int maintenance_bulbFailures_issue;

  public static final int maintenance_bulbFailures_title = 2131955207;

  public static final int maintenance_card_brakeFluid;

  public static final int maintenance_card_bulbFailures;

  /**
   * The singular and plural wordings have separate, adjacent IDs. Any code that shows a count has
   * to choose between the two itself.
   */
  public static final int maintenance_card_critical_otherWarning = 2131955210;

  public static final int maintenance_card_critical_otherWarnings = 2131955211;

  public static final int maintenance_card_engineCoolant;

  public static final int maintenance_card_manyCritical;

  public static final int maintenance_card_manyWarnings;

  public static final int maintenance_card_noIssues;

  public static final int maintenance_card_oilLevel;

  public static final int maintenance_card_oneWarning;

  public static final int maintenance_card_service;

  public static final int maintenance_card_tirePressure;

  public static final int maintenance_card_unknown = 2131955220;

  /**
   * This plural form sits one ID after its singular counterpart, maintenance_card_unknown.
   */
  public static final int maintenance_card_unknowns = 2131955221;

  public static final int maintenance_card_washerFluid;

  /**
   * The singular and plural issue strings are separate constants, 2131955223 and 2131955224. The
   * one picked must match the count shown.
   */
  public static final int maintenance_critical_issue = 2131955223;

  public static final int maintenance_critical_issues = 2131955224;

  public static final int maintenance_engineCoolant_title;

  public static final int maintenance_lights_title;

  public static final int maintenance_manual;

  public static final int maintenance_next_service;

  public static final int maintenance_oilLevel_title;

  public static final int maintenance_sectionTitle_status;

  public static final int maintenance_service_critical = 2131955231;

  public static final int maintenance_service_due;

  public static final int maintenance_service_issue = 2131955233;

  public static final int maintenance_service_normal = 2131955234;

  public static final int maintenance_service_overdue;

  public static final int maintenance_service_scheduled = 2131955236;

  public static final int maintenance_service_title;

  /**
   * Days and months each have a metric and a US variant. A unit-system switch has to pick from
   * both pairs, or text in mixed units appears.
   */
  public static final int maintenance_time_to_service_days_metric;

  public static final int maintenance_time_to_service_days_us;

  public static final int maintenance_time_to_service_months_metric;

  public static final int maintenance_time_to_service_months_us;

  public static final int maintenance_tirePressure_title;

  public static final int maintenance_tires_check_recommended_pressure = 2131955243;

  public static final int maintenance_tires_critical;

  public static final int maintenance_tires_critical_text;

  public static final int maintenance_tires_critical_title;

  public static final int maintenance_tires_info_description;

  public static final int maintenance_tires_info_title;

  public static final int maintenance_tires_issue;

  public static final int maintenance_tires_position_front_left;

  public static final int maintenance_tires_position_front_right;

  public static final int maintenance_tires_position_rear_left;

  public static final int maintenance_tires_position_rear_right;

  public static final int maintenance_tires_pressure_critical_alert = 2131955254;

  /**
   * The pressure unit labels come as separate constants for bar and psi, each with a capitalized
   * variant. Each unit-and-case combination needs its own constant.
   */
  public static final int maintenance_tires_pressure_unit;

  public static final int maintenance_tires_pressure_unit_bar;

  public static final int maintenance_tires_pressure_unit_bar_cap;

  public static final int maintenance_tires_pressure_unit_psi;

  public static final int maintenance_tires_pressure_unit_psi_cap;

  /**
   * The warning alert comes six IDs after the critical alert at 2131955254. Both are distinct
   * constants and must not be swapped.
   */
  public static final int maintenance_tires_pressure_warning_alert = 2131955260;

  public static final int maintenance_tires_status_bad = 2131955261;

  public static final int maintenance_tires_status_bad_detail = 2131955262;

  public static final int maintenance_tires_status_good;

  public static final int maintenance_tires_status_good_detail;

  public static final int maintenance_tires_status_warning_detail;

  public static final int maintenance_tires_title = 2131955266;

  public static final int maintenance_tires_unknown_text;

  public static final int maintenance_tires_unknown_title;

  public static final int maintenance_tires_warning_text = 2131955269;

  public static final int maintenance_tires_warning_title;

  public static final int maintenance_title;

  public static final int maintenance_value_critical;

  public static final int maintenance_value_issue;

  public static final int maintenance_value_systemFault = 2131955274;

  public static final int maintenance_value_unknown = 2131955275;

  public static final int maintenance_washerFluid_title;

  public static final int mapTab_apple_maps = 2131955277;

  /**
   * The last-seen strings are split by unit (seconds, minutes, hours, days, weeks, months) and by
   * _sg or _pl. Each singular and plural pair is adjacent, e.g. minutes_ago_pl 2131955282 and
   * minutes_ago_sg 2131955283.
   */
  public static final int mapTab_carLocation_lastSeen_days_ago_pl;

  public static final int mapTab_carLocation_lastSeen_days_ago_sg = 2131955279;

  public static final int mapTab_carLocation_lastSeen_hours_ago_pl = 2131955280;

  public static final int mapTab_carLocation_lastSeen_hours_ago_sg = 2131955281;

  public static final int mapTab_carLocation_lastSeen_minutes_ago_pl = 2131955282;

  public static final int mapTab_carLocation_lastSeen_minutes_ago_sg = 2131955283;

  public static final int mapTab_carLocation_lastSeen_months_ago_pl = 2131955284;

  public static final int mapTab_carLocation_lastSeen_months_ago_sg = 2131955285;

  /**
   * The "now" wording is a separate constant from the counted forms. Showing it is a distinct
   * case, not the zero value of any unit.
   */
  public static final int mapTab_carLocation_lastSeen_now = 2131955286;

  public static final int mapTab_carLocation_lastSeen_seconds_ago_pl = 2131955287;

  public static final int mapTab_carLocation_lastSeen_seconds_ago_sg = 2131955288;

  public static final int mapTab_carLocation_lastSeen_weeks_ago_pl = 2131955289;

  public static final int mapTab_carLocation_lastSeen_weeks_ago_sg = 2131955290;

  public static final int mapTab_car_honk_flash = 2131955291;

  public static final int mapTab_car_location_not_available;

  public static final int mapTab_car_parked_since_weekday = 2131955293;

  public static final int mapTab_charging;

  public static final int mapTab_copy_address = 2131955295;

  public static final int mapTab_couldNotFlashLights;

  public static final int mapTab_couldNotHonk;

  public static final int mapTab_couldNotHonkAndFlashLights;

  public static final int mapTab_detail_address;

  public static final int mapTab_detail_closedNow = 2131955300;

  public static final int mapTab_detail_hours_24h = 2131955301;

  public static final int mapTab_detail_hours_closedToday = 2131955302;

  /**
   * The weekday names here are in alphabetical order, not week order (friday 2131955303, monday
   * 2131955304). Code that needs a weekday in order cannot use ID arithmetic.
   */
  public static final int mapTab_detail_hours_friday = 2131955303;

  public static final int mapTab_detail_hours_monday = 2131955304;

  public static final int mapTab_detail_hours_openToday = 2131955305;

  public static final int mapTab_detail_hours_permanentlyClosed = 2131955306;

  public static final int mapTab_detail_hours_saturday = 2131955307;

  public static final int mapTab_detail_hours_sunday = 2131955308;

  public static final int mapTab_detail_hours_thursday = 2131955309;

  public static final int mapTab_detail_hours_today = 2131955310;

  public static final int mapTab_detail_hours_tuesday = 2131955311;

  public static final int mapTab_detail_hours_wednesday = 2131955312;

  public static final int mapTab_detail_open = 2131955313;

  public static final int mapTab_detail_openNow = 2131955314;

  public static final int mapTab_detail_phone;

  public static final int mapTab_detail_website;

  /**
   * Distance and duration labels have separate IDs for hours, kilometres, miles and minutes.
   * Switching units means switching the constant, not reformatting one string.
   */
  public static final int mapTab_distance_h = 2131955317;

  public static final int mapTab_distance_km = 2131955318;

  public static final int mapTab_distance_miles = 2131955319;

  public static final int mapTab_distance_min;

  /**
   * The plural minutes label is its own constant, separate from mapTab_distance_min.
   */
  public static final int mapTab_distance_mins = 2131955321;

  public static final int mapTab_dropped_pin = 2131955322;

  public static final int mapTab_findCar_lights = 2131955323;

  public static final int mapTab_findCar_lightsAndHorn = 2131955324;

  public static final int mapTab_findCar_lightsAndHorn_progress = 2131955325;

  public static final int mapTab_findCar_lights_progress = 2131955326;

  public static final int mapTab_findCar_status_inUse = 2131955327;

  public static final int mapTab_findCar_status_noLocation;

  public static final int mapTab_flash;

  public static final int mapTab_flashedLights;

  public static final int mapTab_flashingLights = 2131955331;

  public static final int mapTab_honk;

  public static final int mapTab_honkAndFlash;

  public static final int mapTab_honked;

  public static final int mapTab_honkedAndFlashedLights;

  public static final int mapTab_honkingAndFlashingLights = 2131955336;

  public static final int mapTab_location_info_accurate = 2131955337;

  public static final int mapTab_location_info_feedback = 2131955338;

  public static final int mapTab_location_info_text = 2131955339;

  public static final int mapTab_location_info_title = 2131955340;

  public static final int mapTab_location_sent = 2131955341;

  public static final int mapTab_location_updated;

  public static final int mapTab_long_distance_to_car;

  public static final int mapTab_parking;

  public static final int mapTab_recent;

  public static final int mapTab_results;

  public static final int mapTab_results_none = 2131955347;

  public static final int mapTab_results_searchThisArea = 2131955348;

  public static final int mapTab_results_title = 2131955349;

  public static final int mapTab_searchField_cancel = 2131955350;

  public static final int mapTab_search_placeholder;

  public static final int mapTab_search_placeholder_noNavi;

  public static final int mapTab_sendToCar;

  public static final int mapTab_settings_hybrid = 2131955354;

  public static final int mapTab_settings_map;

  public static final int mapTab_settings_satellite;

  public static final int mapTab_settings_terrain = 2131955357;

  public static final int mapTab_settings_title;

  public static final int mapTab_settings_traffic;

  public static final int mapTab_suggest_contacts = 2131955360;

  public static final int mapTab_suggest_contacts_enable = 2131955361;

  public static final int mapTab_suggest_history = 2131955362;

  public static final int mapTab_suggest_history_clear = 2131955363;

  public static final int mapTab_suggest_poi_adventures = 2131955364;

  public static final int mapTab_suggest_poi_charge;

  public static final int mapTab_suggest_poi_charge_query = 2131955366;

  public static final int mapTab_suggest_poi_hotel = 2131955367;

  public static final int mapTab_suggest_poi_petrol;

  public static final int mapTab_suggest_poi_restaurant = 2131955369;

  public static final int mapTab_timestamp_parked_since = 2131955370;

  public static final int mapTab_unknown_road;

  public static final int mileage_error;

  public static final int missing_score_body_1;

  public static final int missing_score_body_2;

  public static final int missing_score_title;

  public static final int moreTab_accountSettings_text;

  public static final int moreTab_connectedCars_text = 2131955404;

  public static final int moreTab_connectedCars_title = 2131955405;

  public static final int moreTab_notifications_text = 2131955406;

  public static final int moreTab_payment_title = 2131955407;

  public static final int moreTab_service_history_title = 2131955408;

  /**
   * The numbers jump here from 2131955408 to 2131955471. IDs need not be contiguous across groups,
   * so no code may walk from one group into the next by adding to an ID.
   */
  public static final int multiplevehicles_add_vehicle = 2131955471;

  public static final int multiplevehicles_add_vehicle_max_amount_desc = 2131955472;

  public static final int multiplevehicles_add_vehicle_max_amount_title = 2131955473;

  public static final int multiplevehicles_change_nickname_alert_body = 2131955474;

  public static final int multiplevehicles_change_nickname_alert_title = 2131955475;

  public static final int multiplevehicles_incomplete_registration = 2131955476;

  /**
   * The doubled prefix is part of these names as they stand. These constants are separate from the
   * single-prefix ones above, such as multiplevehicles_add_vehicle at 2131955471, even where the
   * suffixes look alike.
   */
  public static final int multiplevehicles_multiplevehicles_add = 2131955477;

  public static final int multiplevehicles_multiplevehicles_add_vehicle = 2131955478;

  public static final int multiplevehicles_multiplevehicles_non_voc_complete = 2131955479;

  public static final int multiplevehicles_multiplevehicles_non_voc_incomplete = 2131955480;

  public static final int multiplevehicles_multiplevehicles_non_voc_title = 2131955481;

  public static final int multiplevehicles_multiplevehicles_remove = 2131955482;

  public static final int multiplevehicles_multiplevehicles_remove_info = 2131955483;

  public static final int multiplevehicles_multiplevehicles_remove_vehicle = 2131955484;

  public static final int multiplevehicles_multiplevehicles_select_vehicle = 2131955485;

  public static final int multiplevehicles_multiplevehicles_switch = 2131955486;

  public static final int multiplevehicles_multiplevehicles_switch_to_this_vehicle = 2131955487;

  public static final int multiplevehicles_multiplevehicles_vehicles = 2131955488;

  public static final int multiplevehicles_nickname_title = 2131955489;

  public static final int multiplevehicles_remove_last_vehicle_alert_body = 2131955490;

  public static final int multiplevehicles_remove_last_vehicle_alert_title = 2131955491;

  public static final int multiplevehicles_remove_vehicle_alert_body = 2131955492;

  public static final int multiplevehicles_remove_vehicle_alert_title = 2131955493;

  public static final int naSubscriptions_account_dashboard;

  public static final int naSubscriptions_active;

  public static final int naSubscriptions_active_trial;

  public static final int naSubscriptions_api_error_title = 2131955497;

  public static final int naSubscriptions_att_description_active_capped;

  public static final int naSubscriptions_att_description_active_trial;

  public static final int naSubscriptions_att_description_active_trial_followon;

  public static final int naSubscriptions_att_description_active_unlimited;

  public static final int naSubscriptions_att_description_inactive;

  public static final int naSubscriptions_att_description_trial_eligible;

  public static final int naSubscriptions_att_title;

  public static final int naSubscriptions_data_used;

  public static final int naSubscriptions_expired_on_date;

  public static final int naSubscriptions_expires_on_date;

  public static final int naSubscriptions_footnote_vin_sharing;

  public static final int naSubscriptions_inactive;

  public static final int naSubscriptions_learn_how;

  public static final int naSubscriptions_learn_more;

  public static final int naSubscriptions_package_name;

  public static final int naSubscriptions_purchase;

  public static final int naSubscriptions_radio_id;

  public static final int naSubscriptions_renews_on_date;

  public static final int naSubscriptions_subscribe;

  public static final int naSubscriptions_support;

  public static final int naSubscriptions_sxm_description_active_followon;

  public static final int naSubscriptions_sxm_description_active_trial_gt30exp_nofollowon;

  public static final int naSubscriptions_sxm_description_active_trial_le30exp_nofollowon;

  public static final int naSubscriptions_sxm_description_available;

  public static final int naSubscriptions_sxm_description_default;

  public static final int naSubscriptions_sxm_description_inactive_sub_25to90deact;

  public static final int naSubscriptions_sxm_description_inactive_trial_le90deact;

  public static final int naSubscriptions_sxm_title;

  public static final int naSubscriptions_trial_available;

  public static final int naSubscriptions_vca_sub_description;

  public static final int dalriLia_agent = 2131955528;

  public static final int dalriLia_agent_is_typing = 2131955529;

  public static final int dalriLia_agent_letter = 2131955530;

  public static final int dalriLia_attachment_file_large = 2131955531;

  public static final int dalriLia_camera_not_available = 2131955532;

  public static final int dalriLia_close_conversation_message = 2131955533;

  public static final int dalriLia_conversation_ended = 2131955534;

  public static final int dalriLia_end_conversation_close = 2131955535;

  public static final int dalriLia_end_conversation_send = 2131955536;

  public static final int dalriLia_end_conversation_transcript = 2131955537;

  public static final int dalriLia_error_uploading_images = 2131955538;

  public static final int dalriLia_file_attachment = 2131955539;

  public static final int dalriLia_message_status_read = 2131955540;

  public static final int dalriLia_message_status_sending = 2131955541;

  public static final int dalriLia_message_status_sent = 2131955542;

  /**
   * No constant here holds 2131955543, so this ID is one more than the field just above plus one.
   * Counting an offset from dalriLia_agent would land on the wrong string from this point on.
   */
  public static final int dalriLia_send = 2131955544;

  public static final int dalriLia_send_a_message = 2131955545;

  public static final int dalriLia_send_message_error = 2131955546;

  public static final int dalriLia_start_conversation_error = 2131955547;

  public static final int dalriLia_start_typing = 2131955548;

  public static final int dalriLia_upload_camera_photo = 2131955549;

  public static final int dalriLia_upload_file = 2131955550;

  public static final int dalriLia_upload_gallery_image = 2131955551;

  public static final int dalriLia_upload_popup_dismiss = 2131955552;

  public static final int no_trips_title;

  public static final int non_admin_info;

  public static final int non_admin_info_leave_teltaVan;

  public static final int notLinked_home_subtitle = 2131955560;

  public static final int notificationCenter_disturbance_message_on;

  public static final int notificationCenter_disturbance_title;

  public static final int notificationCenter_empty_body;

  public static final int notificationCenter_empty_title;

  public static final int notificationCenter_header;

  public static final int notificationCenter_important_messages_on;

  public static final int notificationCenter_loading_error_body;

  public static final int notificationCenter_loading_error_title;

  /**
   * The "patial" and "partial" names are separate constants, 2131955570 and 2131955576. A lookup
   * by name must use the exact spelling shown to get the intended ID.
   */
  public static final int notificationCenter_loading_patial_error_body = 2131955570;

  public static final int notificationCenter_loading_patial_error_title = 2131955571;

  public static final int notificationCenter_messages_delete_body;

  public static final int notificationCenter_messages_delete_title;

  public static final int notificationCenter_messages_on;

  public static final int notificationCenter_new_disturbance_message_on;

  /**
   * This body shares a wording with notificationCenter_loading_patial_error_body above but holds a
   * different ID. Switching one name for the other changes which string is shown.
   */
  public static final int notificationCenter_partial_loading_error_body = 2131955576;

  public static final int notificationSettings_air_quality = 2131955577;

  public static final int notificationSettings_alert_body = 2131955578;

  public static final int notificationSettings_alert_settings_button = 2131955579;

  public static final int notificationSettings_alert_title = 2131955580;

  public static final int notificationSettings_announcements = 2131955581;

  public static final int notificationSettings_announcements_description = 2131955582;

  public static final int notificationSettings_appointment_reminder = 2131955583;

  public static final int notificationSettings_appointment_reminder_description = 2131955584;

  public static final int notificationSettings_banner_body = 2131955585;

  public static final int notificationSettings_banner_title = 2131955586;

  public static final int notificationSettings_banner_view_settings = 2131955587;

  public static final int notificationSettings_car_alarm = 2131955588;

  public static final int notificationSettings_car_alarm_description = 2131955589;

  public static final int notificationSettings_car_software = 2131955590;

  public static final int notificationSettings_car_unlocked = 2131955591;

  public static final int notificationSettings_car_unlocked_description = 2131955592;

  /**
   * The _icup description is a separate variant of the car-unlocked description. Code that chooses
   * between them has to reference both constants.
   */
  public static final int notificationSettings_car_unlocked_description_icup = 2131955593;

  public static final int notificationSettings_charge = 2131955594;

  public static final int notificationSettings_charge_interruptions_description = 2131955595;

  public static final int notificationSettings_charge_reminder_description = 2131955596;

  public static final int notificationSettings_charge_status = 2131955597;

  public static final int notificationSettings_charge_status_description = 2131955598;

  public static final int notificationSettings_chat = 2131955599;

  public static final int notificationSettings_chat_description = 2131955600;

  public static final int notificationSettings_climate = 2131955601;

  public static final int notificationSettings_climateSettings_errors_subtitle = 2131955602;

  public static final int notificationSettings_climateSettings_errors_title = 2131955603;

  public static final int notificationSettings_climateSettings_reminders_subtitle = 2131955604;

  public static final int notificationSettings_climateSettings_reminders_title = 2131955605;

  public static final int notificationSettings_climate_interruptions_description = 2131955606;

  public static final int notificationSettings_consent = 2131955607;

  public static final int notificationSettings_description = 2131955608;

  public static final int notificationSettings_ers_remote_start_title = 2131955609;

  public static final int notificationSettings_feedback_communication = 2131955610;

  public static final int notificationSettings_feedback_communication_description = 2131955611;

  public static final int notificationSettings_in_app_messages = 2131955612;

  public static final int notificationSettings_interruptions = 2131955613;

  public static final int notificationSettings_keytag_charge_reminder = 2131955614;

  public static final int notificationSettings_keytag_charge_reminder_description = 2131955615;

  public static final int notificationSettings_loading = 2131955616;

  public static final int notificationSettings_loading_fail;

  public static final int notificationSettings_maintenance = 2131955618;

  public static final int notificationSettings_marketing_communication = 2131955619;

  public static final int notificationSettings_marketing_communication_description = 2131955620;

  /**
   * Each marketing text has a with-surveys and a without_surveys variant. A screen that drops
   * surveys must switch both the description and the EU read-more overlay text, 2131955622 and
   * 2131955623.
   */
  public static final int notificationSettings_marketing_communication_description_without_surveys = 2131955621;

  public static final int notificationSettings_marketing_readmore_overlay_text_EU = 2131955622;

  public static final int notificationSettings_marketing_readmore_overlay_text_EU_without_surveys = 2131955623;

    // String resource identifiers for notification settings, onboarding, order tracking and over-the-air update text.
    /**
     * Each value is a compile-time constant, so classes that read it compile the number itself
     * into their own code. If a value here changes, every class that uses it must be recompiled,
     * or it keeps the old number.
     */
    public static final int notificationSettings_marketing_readmore_overlay_text_UK = 2131955624;
    public static final int notificationSettings_notifications;
    public static final int notificationSettings_ota_update_status = 2131955626;
    public static final int notificationSettings_ota_update_status_description = 2131955627;
    public static final int notificationSettings_outside_pollution = 2131955628;
    public static final int notificationSettings_outside_pollution_description = 2131955629;
    public static final int notificationSettings_product_offers_description = 2131955630;
    public static final int notificationSettings_product_offers_title = 2131955631;
    public static final int notificationSettings_push_notifications = 2131955632;
    public static final int notificationSettings_read_more;
    public static final int notificationSettings_reminders = 2131955634;
    public static final int notificationSettings_remoteStartSettings_errors_subtitle = 2131955635;
    public static final int notificationSettings_remoteStartSettings_errors_title = 2131955636;
    public static final int notificationSettings_remoteStartSettings_title = 2131955637;
    public static final int notificationSettings_security = 2131955638;
    public static final int notificationSettings_service_reminder = 2131955639;
    public static final int notificationSettings_service_reminder_description = 2131955640;
    public static final int notificationSettings_stay_updated_body;
    public static final int notificationSettings_stay_updated_title;
    public static final int notificationSettings_subscription = 2131955643;
    public static final int notificationSettings_subscription_renewal = 2131955644;
    public static final int notificationSettings_subscription_renewal_description = 2131955645;
    public static final int notificationSettings_system_android;
    /**
     * Names are sorted by character code. A name therefore comes before any longer name it is a
     * prefix of: this body comes before body_android.
     */
    public static final int notificationSettings_system_disabled_body = 2131955647;
    public static final int notificationSettings_system_disabled_body_android;
    public static final int notificationSettings_system_disabled_title;
    public static final int notificationSettings_unsuccessful_start = 2131955650;
    public static final int notificationSettings_unsuccessful_start_description = 2131955651;
    public static final int offer_box_insurance_body;
    public static final int offer_box_insurance_cta;
    public static final int offer_box_no_insurance_body;
    public static final int offer_box_no_insurance_cta;
    /**
     * The onboarding names run from 2131955656 here to 2131955665 at
     * onboarding_permission_turning_on. That is ten names and ten consecutive values.
     */
    public static final int onboardingGuides_feed_actionButtonTitle = 2131955656;
    public static final int onboardingGuides_feed_title = 2131955657;
    public static final int onboardingGuides_home_subtitle = 2131955658;
    public static final int onboardingGuides_home_title = 2131955659;
    public static final int onboarding_gotit = 2131955660;
    public static final int onboarding_next = 2131955661;
    public static final int onboarding_permission_contacts = 2131955662;
    public static final int onboarding_permission_turn_on = 2131955663;
    public static final int onboarding_permission_turned_on = 2131955664;
    public static final int onboarding_permission_turning_on = 2131955665;
    /**
     * In character-code order, 'U' (85) comes before 'V' (86), which comes before '_' (95). So all
     * orderTrackingUS names sort before orderTrackingV2 and orderTrackingV3, and the plain
     * orderTracking_ names come last.
     */
    public static final int orderTrackingUS_landing_header;
    public static final int orderTrackingUS_landing_learn_more_title;
    public static final int orderTrackingUS_landing_track_order_subtitle;
    public static final int orderTrackingUS_landing_track_order_title;
    public static final int orderTrackingUS_login_title = 2131955670;
    public static final int orderTrackingUS_noOrderFound_subtitle = 2131955671;
    public static final int orderTrackingUS_orderDetails_exterior_color_label;
    public static final int orderTrackingUS_orderDetails_interior_color_label;
    public static final int orderTrackingUS_orderDetails_level_label;
    public static final int orderTrackingUS_orderDetails_none = 2131955675;
    public static final int orderTrackingUS_orderDetails_options_label;
    public static final int orderTrackingUS_orderDetails_packages_label;
    public static final int orderTrackingUS_orderDetails_wheels_label;
    public static final int orderTrackingUS_orderStatus_customize_button;
    public static final int orderTrackingUS_orderStatus_delivery_date_range;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_days;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_months;
    public static final int orderTrackingUS_orderStatus_delivery_date_range_weeks;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_description;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_header;
    public static final int orderTrackingUS_orderStatus_usArrivedAtRetailerName_title;
    public static final int orderTrackingUS_orderStatus_usArrivedUsPort_description;
    public static final int orderTrackingUS_orderStatus_usArrivedUsPort_title;
    public static final int orderTrackingUS_orderStatus_usAssemblyComplete_description;
    public static final int orderTrackingUS_orderStatus_usAssemblyComplete_title;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_description;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_header;
    public static final int orderTrackingUS_orderStatus_usCarIsBuilt_title;
    public static final int orderTrackingUS_orderStatus_usConfigReview_description;
    public static final int orderTrackingUS_orderStatus_usConfigReview_header;
    public static final int orderTrackingUS_orderStatus_usConfigReview_title;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_description;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_header;
    public static final int orderTrackingUS_orderStatus_usConfigWindowOpen_title;
    public static final int orderTrackingUS_orderStatus_usConfirmed_description;
    public static final int orderTrackingUS_orderStatus_usConfirmed_title;
    public static final int orderTrackingUS_orderStatus_usDeliveredToRetailer_description;
    public static final int orderTrackingUS_orderStatus_usDeliveredToRetailer_title;
    /**
     * These two follow on from orderTrackingUS_noOrderFound_subtitle (2131955671), one value per
     * name. The 33 names after that one bring the count to 2131955704 here and 2131955705 on the
     * next line.
     */
    public static final int orderTrackingUS_orderStatus_usDepartedRailhead_description = 2131955704;
    public static final int orderTrackingUS_orderStatus_usDepartedRailhead_title = 2131955705;
    /**
     * A capital 'N' (78) sorts before '_' (95). That is why usInTransitToRetailerName comes before
     * usInTransitToRetailer_.
     */
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_description;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_header;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailerName_title;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailer_description;
    public static final int orderTrackingUS_orderStatus_usInTransitToRetailer_title;
    public static final int orderTrackingUS_orderStatus_usInit_description;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_description;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_header;
    public static final int orderTrackingUS_orderStatus_usOrderCompleted_title;
    public static final int orderTrackingUS_orderStatus_usOrderDelivered_description;
    public static final int orderTrackingUS_orderStatus_usOrderDelivered_title;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_description;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_header;
    public static final int orderTrackingUS_orderStatus_usPreOrderReceived_title;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_description;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_header;
    public static final int orderTrackingUS_orderStatus_usPreOrderVerified_title;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_description;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_header;
    public static final int orderTrackingUS_orderStatus_usReadyToBeBuilt_title;
    public static final int orderTrackingUS_orderStatus_usVehicleShipped_description;
    public static final int orderTrackingUS_orderStatus_usVehicleShipped_title;
    public static final int orderTrackingUS_preorder_specification_disclaimer;
    public static final int orderTrackingUS_retailer_card_header;
    public static final int orderTrackingUS_retailer_name_default;
    public static final int orderTrackingUS_timeline_order_details_button;
    public static final int orderTrackingUS_timeline_order_details_description;
    public static final int orderTrackingUS_timeline_toolbar_title;
    public static final int orderTrackingUS_videoWithText_related_title;
    /**
     * This is 30 names after usDepartedRailhead_title (2131955705), and 2131955705 + 30 =
     * 2131955735.
     */
    public static final int orderTrackingUS_videoWithText_showMore = 2131955735;
    /**
     * Capitals sort before lower-case letters. So Colour, Engine and Interior come before address,
     * even though a comes first in the alphabet.
     */
    public static final int orderTrackingV2_orderDetails_Colour_label;
    public static final int orderTrackingV2_orderDetails_Engine_label;
    public static final int orderTrackingV2_orderDetails_Interior_label;
    public static final int orderTrackingV2_orderDetails_address_label;
    public static final int orderTrackingV2_orderDetails_car_specifications_header;
    public static final int orderTrackingV2_orderDetails_dealership_error;
    public static final int orderTrackingV2_orderDetails_dealersip_header;
    public static final int orderTrackingV2_orderDetails_email_label;
    public static final int orderTrackingV2_orderDetails_including_vat_label;
    public static final int orderTrackingV2_orderDetails_miles_label;
    public static final int orderTrackingV2_orderDetails_model_label;
    public static final int orderTrackingV2_orderDetails_monthly_cost_label;
    public static final int orderTrackingV2_orderDetails_name_label;
    public static final int orderTrackingV2_orderDetails_order_details_header;
    public static final int orderTrackingV2_orderDetails_order_number_label;
    public static final int orderTrackingV2_orderDetails_personal_details_header;
    public static final int orderTrackingV2_orderDetails_phone_label;
    public static final int orderTrackingV2_orderDetails_subscription_details_error;
    public static final int orderTrackingV2_orderDetails_subscription_details_header;
    public static final int orderTrackingV2_orderDetails_title;
    public static final int orderTrackingV2_orderDetails_trim_label;
    public static final int orderTrackingV2_orderStatus_about_car_button;
    public static final int orderTrackingV2_orderStatus_about_car_description;
    public static final int orderTrackingV2_orderStatus_about_car_header;
    public static final int orderTrackingV2_orderStatus_connect_car_button;
    public static final int orderTrackingV2_orderStatus_connect_car_description;
    public static final int orderTrackingV2_orderStatus_connect_car_header;
    public static final int orderTrackingV2_orderStatus_delivery_date;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_description;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_header;
    public static final int orderTrackingV2_orderStatus_in_transit_to_retailer_status;
    public static final int orderTrackingV2_orderStatus_order_complete_description;
    public static final int orderTrackingV2_orderStatus_order_complete_header;
    public static final int orderTrackingV2_orderStatus_order_complete_status;
    public static final int orderTrackingV2_orderStatus_order_id;
    public static final int orderTrackingV2_orderStatus_order_started_description;
    public static final int orderTrackingV2_orderStatus_order_started_header;
    public static final int orderTrackingV2_orderStatus_order_started_status;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_description;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_header;
    public static final int orderTrackingV2_orderStatus_preparing_for_handover_status;
    public static final int orderTrackingV2_orderStatus_production_complete_description;
    public static final int orderTrackingV2_orderStatus_production_complete_header;
    public static final int orderTrackingV2_orderStatus_production_complete_status;
    public static final int orderTrackingV2_orderStatus_queued_for_production_description;
    public static final int orderTrackingV2_orderStatus_queued_for_production_header;
    public static final int orderTrackingV2_orderStatus_queued_for_production_status;
    public static final int orderTrackingV2_shortage_disclaimer_description;
    public static final int orderTrackingV2_shortage_disclaimer_header;
    public static final int orderTrackingV2_welcomeScreen_subtitle;
    public static final int orderTrackingV2_welcomeScreen_title;
    public static final int orderTrackingV3_card_header;
    public static final int orderTrackingV3_cta;
    /**
     * This is 54 names after orderTrackingUS_videoWithText_showMore (2131955735), and 2131955735 +
     * 54 = 2131955789.
     */
    public static final int orderTrackingV3_header = 2131955789;
    public static final int orderTrackingV3_orderDetails_address_label;
    public static final int orderTrackingV3_orderDetails_annual_mileage_label;
    public static final int orderTrackingV3_orderDetails_car_specifications_header;
    public static final int orderTrackingV3_orderDetails_card_header;
    public static final int orderTrackingV3_orderDetails_card_subheader;
    public static final int orderTrackingV3_orderDetails_colour_label;
    public static final int orderTrackingV3_orderDetails_dealersip_header;
    public static final int orderTrackingV3_orderDetails_email_label;
    /**
     * This is nine names after orderTrackingV3_header, and 2131955789 + 9 = 2131955798.
     */
    public static final int orderTrackingV3_orderDetails_including_vat_label = 2131955798;
    public static final int orderTrackingV3_orderDetails_interior_label;
    public static final int orderTrackingV3_orderDetails_model_label;
    public static final int orderTrackingV3_orderDetails_monthly_cost_label;
    public static final int orderTrackingV3_orderDetails_name_label;
    public static final int orderTrackingV3_orderDetails_order_number_label;
    public static final int orderTrackingV3_orderDetails_personal_details_header;
    public static final int orderTrackingV3_orderDetails_phone_label;
    public static final int orderTrackingV3_orderDetails_powertrain_label;
    public static final int orderTrackingV3_orderDetails_subscription_details_header;
    public static final int orderTrackingV3_orderDetails_title;
    public static final int orderTrackingV3_orderDetails_trim_label;
    public static final int orderTrackingV3_orderId;
    public static final int orderTrackingV3_orderStatus_header;
    /**
     * From here to orderTracking_orderStatus_delivery_date, every name has a value, running
     * without a break from 2131955812 to 2131955846.
     */
    public static final int orderTracking_carDetails_change_order_disclaimer = 2131955812;
    public static final int orderTracking_carDetails_color_label = 2131955813;
    public static final int orderTracking_carDetails_engine_label = 2131955814;
    public static final int orderTracking_carDetails_header_title = 2131955815;
    public static final int orderTracking_carDetails_interior_label = 2131955816;
    public static final int orderTracking_carDetails_model_label = 2131955817;
    public static final int orderTracking_carDetails_section_title = 2131955818;
    public static final int orderTracking_carDetails_trim_label = 2131955819;
    public static final int orderTracking_errorStatus_subtitle = 2131955820;
    public static final int orderTracking_errorStatus_title = 2131955821;
    public static final int orderTracking_noOrderFound_subtitle = 2131955822;
    public static final int orderTracking_noOrderFound_title = 2131955823;
    public static final int orderTracking_orderDetails_carDetails_subtitle = 2131955824;
    public static final int orderTracking_orderDetails_carDetails_title = 2131955825;
    public static final int orderTracking_orderDetails_covid_19_disclaimer = 2131955826;
    public static final int orderTracking_orderDetails_delivery_date = 2131955827;
    public static final int orderTracking_orderDetails_orderStatus_title = 2131955828;
    public static final int orderTracking_orderDetails_order_id = 2131955829;
    public static final int orderTracking_orderDetails_pair_car = 2131955830;
    public static final int orderTracking_orderDetails_pair_car_explanation = 2131955831;
    public static final int orderTracking_orderDetails_pandemic_disclaimer = 2131955832;
    public static final int orderTracking_orderDetails_subscription_subtitle = 2131955833;
    public static final int orderTracking_orderDetails_subscription_title = 2131955834;
    public static final int orderTracking_orderDetails_support_subtitle = 2131955835;
    public static final int orderTracking_orderDetails_support_title = 2131955836;
    public static final int orderTracking_orderDetails_title = 2131955837;
    public static final int orderTracking_orderList_header_subtitle = 2131955838;
    public static final int orderTracking_orderList_header_title = 2131955839;
    public static final int orderTracking_orderList_section_title = 2131955840;
    public static final int orderTracking_orderStatus_arrivedAtDealer_description = 2131955841;
    public static final int orderTracking_orderStatus_arrivedAtDealer_title = 2131955842;
    public static final int orderTracking_orderStatus_dealership_email = 2131955843;
    public static final int orderTracking_orderStatus_dealership_phone = 2131955844;
    public static final int orderTracking_orderStatus_dealership_title = 2131955845;
    public static final int orderTracking_orderStatus_delivery_date = 2131955846;
    public static final int orderTracking_orderStatus_error_title;
    /**
     * The one-per-name step breaks here. The previous assigned value is 2131955846, two lines up,
     * and there is one name between, yet this value is 2131955849, three higher rather than two. A
     * value cannot be worked out from its position across this point.
     */
    public static final int orderTracking_orderStatus_orderApproved_description = 2131955849;
    public static final int orderTracking_orderStatus_orderApproved_stockCars_description;
    /**
     * From here on, the one-per-name count holds again on the new base. This line is 2131955851,
     * and ota_accessibility_installation_requirement_met, 15 names later, is 2131955866.
     */
    public static final int orderTracking_orderStatus_orderApproved_title = 2131955851;
    public static final int orderTracking_orderStatus_orderDelivered_title = 2131955852;
    public static final int orderTracking_orderStatus_plannedForProduction_description = 2131955853;
    public static final int orderTracking_orderStatus_plannedForProduction_title = 2131955854;
    public static final int orderTracking_orderStatus_preparingForDelivery_description = 2131955855;
    public static final int orderTracking_orderStatus_preparingForDelivery_title = 2131955856;
    public static final int orderTracking_orderStatus_productionComplete_description = 2131955857;
    public static final int orderTracking_orderStatus_productionComplete_title = 2131955858;
    public static final int orderTracking_orderStatus_timeline = 2131955859;
    public static final int orderTracking_orderStatus_title = 2131955860;
    public static final int orderTracking_orderStatus_transportingToDealer_description = 2131955861;
    public static final int orderTracking_orderStatus_transportingToDealer_title = 2131955862;
    public static final int orderTracking_ordersList_order_id = 2131955863;
    /**
     * The digit '1' (49) sorts before 'a' (97). So ota_10_min names come before ota_accessibility.
     */
    public static final int ota_10_min_before_installation_message;
    public static final int ota_10_min_before_installation_time_value;
    public static final int ota_accessibility_installation_requirement_met = 2131955866;
    public static final int ota_accessibility_installation_requirement_na = 2131955867;
    public static final int ota_accessibility_installation_requirement_unmet = 2131955868;
    public static final int ota_add_time_to_calendar;
    public static final int ota_button_confirm_cancel;
    public static final int ota_button_done;
    public static final int ota_button_got_it;
    public static final int ota_button_keep_as_scheduled;
    public static final int ota_button_try_installing_again = 2131955874;
    public static final int ota_cancelation_confirmation_message;
    public static final int ota_car_software;
    public static final int ota_car_software_notes_failed;
    public static final int ota_car_software_page_header;
    public static final int ota_car_software_page_infobox_10min_before;
    public static final int ota_car_software_page_informationbox_text;
    public static final int ota_car_software_page_installed_software_list_item_text;
    public static final int ota_car_software_page_installed_software_list_item_title;
    public static final int ota_car_software_page_installing_software_card_text;
    public static final int ota_car_software_page_new_software_card_text;
    public static final int ota_car_software_page_new_software_card_title;
    public static final int ota_car_software_page_new_software_list_item_cta_scheduled = 2131955886;
    public static final int ota_car_software_page_new_software_list_item_text_scheduled = 2131955887;
    public static final int ota_car_software_page_new_software_list_item_title_scheduled = 2131955888;
    public static final int ota_car_software_page_subheader;
    public static final int ota_car_software_secondary_text;
    public static final int ota_car_software_secondary_text_version;
    public static final int ota_car_tab_cell_text_installing;
    public static final int ota_car_tab_cell_text_update_available;
    public static final int ota_car_tab_cell_text_update_scheduled;
    public static final int ota_car_tab_cell_text_uptodate;
    public static final int ota_cloud_error_cancel_text;
    public static final int ota_cloud_error_reschedule_text = 2131955897;
    public static final int ota_cloud_error_reschedule_text_2;
    public static final int ota_cloud_error_schedule_feedback_notification;
    public static final int ota_download_consent_status_widget_action = 2131955900;
    public static final int ota_download_consent_status_widget_message = 2131955901;
    public static final int ota_during_installation_information;
    public static final int ota_error_no_car_internet_connection = 2131955903;
    public static final int ota_estimated_installation_time_label;
    public static final int ota_estimated_installation_time_value;
    public static final int ota_feedback_1_text;
    public static final int ota_feedback_1_title;
    public static final int ota_feedback_2_text = 2131955908;
    public static final int ota_feedback_2_title = 2131955909;
    public static final int ota_feedback_3_text = 2131955910;
    public static final int ota_feedback_3_text2;
    public static final int ota_feedback_3_title;
    public static final int ota_feedback_button1;
    public static final int ota_feedback_button2 = 2131955914;
    public static final int ota_feedback_button3 = 2131955915;
    public static final int ota_feedback_carinuse_error_text = 2131955916;
    public static final int ota_feedback_connection_error_phone_car_text = 2131955917;
    public static final int ota_general_error_modal_text;
    public static final int ota_general_error_modal_title;
    public static final int ota_install_now_header;
    public static final int ota_installation_complete_text = 2131955921;
    public static final int ota_installation_complete_title = 2131955922;
    public static final int ota_installation_completed_button;
    public static final int ota_installation_completed_description;
    public static final int ota_installation_completed_subheader;
    public static final int ota_installation_completed_title;
    /**
     * This comes after ota_installation_completed_title because a name sorts after any shorter
     * name it starts with. The capital V in V2 does not move it ahead.
     */
    public static final int ota_installation_completed_title_V2;
    public static final int ota_installation_deffered_text_bev = 2131955928;
    public static final int ota_installation_deffered_text_ice = 2131955929;
    public static final int ota_installation_deffered_text_phev = 2131955930;
    public static final int ota_installation_deffered_title = 2131955931;
    public static final int ota_installation_failed_critical_text = 2131955932;
    public static final int ota_installation_failed_critical_title = 2131955933;
    public static final int ota_installation_failed_text = 2131955934;
    public static final int ota_installation_failed_title = 2131955935;
    public static final int ota_installation_instructions_button_text;
    public static final int ota_installation_instructions_step1;
    /**
     * Names with a suffix follow their bare stem in the same way: step2 first, then step2_bev,
     * step2_bev_ios, step2_phev, step2_unknown and step2_unknown_ios.
     */
    public static final int ota_installation_instructions_step2 = 2131955938;
    public static final int ota_installation_instructions_step2_bev;
    public static final int ota_installation_instructions_step2_bev_ios = 2131955940;
    public static final int ota_installation_instructions_step2_phev;
    public static final int ota_installation_instructions_step2_unknown;
    public static final int ota_installation_instructions_step2_unknown_ios = 2131955943;
    public static final int ota_installation_instructions_step3;
    public static final int ota_installation_instructions_step4;
    public static final int ota_installation_instructions_title;
    public static final int ota_installation_requirement_battery_BEV;
    public static final int ota_installation_requirement_battery_PHEV;
    public static final int ota_installation_requirement_car_not_in_use;
    public static final int ota_installation_requirement_description;
    public static final int ota_installation_requirement_doors_locked;
    public static final int ota_installation_requirement_internet;
    public static final int ota_installation_software_version;
    public static final int ota_installation_started_confirmation_page_text = 2131955954;
    public static final int ota_installation_started_confirmation_page_title = 2131955955;
    public static final int ota_installation_started_description = 2131955956;
    public static final int ota_installation_started_description_V2;
    public static final int ota_installation_started_title = 2131955958;
    public static final int ota_installation_started_title_V2;
    public static final int ota_installing_software_release_notes_link;
    public static final int ota_installing_software_release_notes_text;
    public static final int ota_modal_install_schedule_button_primary;
    public static final int ota_modal_install_schedule_button_primary2;
    public static final int ota_modal_install_schedule_button_secondary;
    public static final int ota_modal_install_schedule_release_notes_link = 2131955965;
    public static final int ota_modal_install_schedule_release_notes_text = 2131955966;
    public static final int ota_modal_install_schedule_subheader;
    public static final int ota_modal_install_schedule_text = 2131955968;
    public static final int ota_modal_install_schedule_text2 = 2131955969;
    /**
     * This is 96 names after ota_button_try_installing_again (2131955874), and 2131955874 + 96 =
     * 2131955970. It is the highest value in the class.
     */
    public static final int ota_modal_install_schedule_title = 2131955970;

    /**
     * A run of public static final
     * integer resource identifiers for user-facing strings, covering OTA software updates,
     * other accounts, owner change, parking climate, PDP, permissions, privacy,
     * profile, promotions and public charging.
     */
   /**
    * Each initialized value here is a compile-time constant, so Java copies the number into every
    * class that reads the field when that class is compiled. A class compiled earlier keeps the
    * old number until it is recompiled, so a changed value here does not reach it on its own. Code
    * should name the field rather than repeat the literal.
    */
   public static final int otherAccounts_disconnecting = 2131956024;
   /**
    * title gets the last otherAccounts slot, 2131956042, because "title" sorts after every other
    * suffix in the group, even though it is declared second.
    */
   public static final int otherAccounts_title = 2131956042;
   public static final int otherAccounts_pin_title = 2131956029;
   public static final int otherAccounts_body = 2131956019;
   public static final int otherAccounts_disconnectAccount = 2131956020;
   public static final int otherAccounts_switchToCar_action = 2131956039;
   public static final int otherAccounts_noOtherAccountsExist = 2131956028;
   public static final int otherAccounts_disconnectYourID = 2131956021;
   public static final int otherAccounts_disconnectYourID_body = 2131956023;
   public static final int otherAccounts_disconnectYourID_action = 2131956022;
   public static final int otherAccounts_endOwnership = 2131956025;
   public static final int otherAccounts_endOwnership_body = 2131956027;
   public static final int otherAccounts_endOwnership_action = 2131956026;
   /**
    * removeConfirmation_title (2131956030) comes before every remove_nonconnected_car name
    * (2131956031 to 2131956038). Uppercase 'C' sorts below '_', so this holds even though it reads
    * like a later entry.
    */
   public static final int otherAccounts_removeConfirmation_title = 2131956030;
   public static final int otherAccounts_remove_nonconnected_car_text = 2131956038;
   public static final int otherAccounts_remove_nonconnected_car_success = 2131956037;
   public static final int otherAccounts_action_cancel = 2131956017;
   public static final int otherAccounts_action_disconnect = 2131956018;
   public static final int otherAccounts_remove_nonconnected_car_failure_title = 2131956036;
   /**
    * The failure names order as action1 (2131956033), action2 (2131956034), text (2131956035),
    * title (2131956036). The declaration order differs from the numeric order here.
    */
   public static final int otherAccounts_remove_nonconnected_car_failure_text = 2131956035;
   public static final int otherAccounts_remove_nonconnected_car_failure_action1 = 2131956033;
   public static final int otherAccounts_remove_nonconnected_car_failure_action2 = 2131956034;
   public static final int otherAccounts_switch_car_failure_text = 2131956040;
   public static final int otherAccounts_switch_car_failure_title = 2131956041;
   public static final int otherAccounts_remove_nonconnected_car_confirmation_title = 2131956032;
   public static final int otherAccounts_remove_nonconnected_car_confirmation_text = 2131956031;
   /**
    * The ownerChange ids continue straight after otherAccounts: confirmRequest_cancel 2131956043,
    * message 2131956044, ok 2131956045, confirmRequest_title 2131956046, title 2131956047.
    */
   public static final int ownerChange_title = 2131956047;
   public static final int ownerChange_confirmRequest_title = 2131956046;
   public static final int ownerChange_confirmRequest_message = 2131956044;
   public static final int ownerChange_confirmRequest_ok = 2131956045;
   public static final int ownerChange_confirmRequest_cancel = 2131956043;
   /**
    * The parkingClimate ids run status_off 2131956049, status_on 2131956050, syncingTimers
    * 2131956051, title 2131956052. "status_off" sorts before "status_on".
    */
   public static final int parkingClimate_title = 2131956052;
   public static final int parkingClimate_syncingTimers = 2131956051;
   public static final int parkingClimate_status_on = 2131956050;
   public static final int parkingClimate_status_off = 2131956049;
   /**
    * pagination gets 2131956048 because it sorts after "ownerChange" and before "parkingClimate"
    * ('g' comes before 'r'). It is declared after the parkingClimate fields but is numbered before
    * them.
    */
   public static final int pagination = 2131956048;
   public static final int pdp_set_up_cta;
   public static final int pdp_step_1_title;
   public static final int pdp_step_1_body;
   public static final int pdp_step_2_title;
   public static final int pdp_step_2_body;
   public static final int pdp_step_3_title;
   public static final int pdp_step_3_body;
   public static final int pdp_step_4_title;
   public static final int pdp_step_4_body;
   public static final int pdp_usp_section_title;
   public static final int pdp_usp_title;
   public static final int pdp_usp_section_pt_1;
   public static final int pdp_usp_section_pt_2;
   public static final int pdp_usp_section_pt_3;
   public static final int pdp_subheader;
   public static final int pdp_how_to_title;
   public static final int pdp_usp_1_title;
   public static final int pdp_usp_1_body;
   public static final int pdp_usp_2_title;
   public static final int pdp_usp_2_body;
   public static final int pdp_usp_3_title;
   public static final int pdp_usp_3_body;
   /**
    * The body variant (2131956083) sorts before the title variant (2131956085), so these two
    * numbers run in the opposite order to their declarations.
    */
   public static final int pdp_usp_3_title_insurane_connected = 2131956085;
   public static final int pdp_usp_3_body_insurane_connected = 2131956083;
   public static final int pdp_quote_items_title;
   public static final int pdp_quote_items_deductible;
   public static final int pdp_terms_section_title;
   /**
    * The three wrisk points take consecutive ids 2131956090 to 2131956092, in the same order as
    * the pt_1 to pt_3 suffixes.
    */
   public static final int pdp_usp_section_wrisk_pt_1 = 2131956090;
   public static final int pdp_usp_section_wrisk_pt_2 = 2131956091;
   public static final int pdp_usp_section_wrisk_pt_3 = 2131956092;
   /**
    * The cta id (2131956059) is one less than cta_disclaimer (2131956060), because a name sorts
    * before any longer name that starts with it.
    */
   public static final int pdp_car_park_cta = 2131956059;
   public static final int pdp_car_park_cta_disclaimer = 2131956060;
   public static final int pdp_pill_title;
   public static final int pdp_getting_quote;
   public static final int pdp_adding_insurance;
   public static final int pdp_getting_insurance_offer;
   public static final int pdp_volvia_pill_title;
   /**
    * The performanceMode campaign ids fill 2131956095 to 2131956103. Inbox names come first, then
    * Overlay, then Push, and within each group Body precedes Title. The overlay ids run Body,
    * Button, Disclaimer, Lead, Title from 2131956097 to 2131956101.
    */
   public static final int performanceModeAppCampaignCopyOverlayTitle = 2131956101;
   public static final int performanceModeAppCampaignCopyOverlayLead = 2131956100;
   public static final int performanceModeAppCampaignCopyOverlayBody = 2131956097;
   public static final int performanceModeAppCampaignCopyOverlayDisclaimer = 2131956099;
   public static final int performanceModeAppCampaignCopyOverlayButton = 2131956098;
   public static final int performanceModeAppCampaignCopyPushTitle = 2131956103;
   public static final int performanceModeAppCampaignCopyPushBody = 2131956102;
   public static final int performanceModeAppCampaignCopyInboxTitle = 2131956096;
   public static final int performanceModeAppCampaignCopyInboxBody = 2131956095;
   public static final int pi_screen_title;
   public static final int pi_screen_body;
   public static final int pi_screen_link_title;
   /**
    * The pilot ids run 2131956122 to 2131956128 in sorted name order: feedback_extremely_likely
    * first, then feedback_not_likely, feedback_thanks, feedback_title, invite_button, popup_text,
    * popup_title.
    */
   public static final int pilot_invite_button = 2131956126;
   public static final int pilot_popup_title = 2131956128;
   public static final int pilot_popup_text = 2131956127;
   public static final int pilot_feedback_title = 2131956125;
   public static final int pilot_feedback_thanks = 2131956124;
   public static final int pilot_feedback_not_likely = 2131956123;
   public static final int pilot_feedback_extremely_likely = 2131956122;
   public static final int policy_active;
   public static final int policy_expires;
   public static final int policy_activates;
   public static final int policy_call;
   public static final int policy_email;
   public static final int policy_cta;
   public static final int policy_setting_up_insurance;
   public static final int policy_details;
   public static final int policy_make_claim;
   public static final int policy_report_incident;
   /**
    * policy_pending (2131956145) sorts after the permissions and pilot ids, in line with "policy"
    * following both names.
    */
   public static final int policy_pending = 2131956145;
   public static final int permissions_push_title;
   public static final int permissions_push_body;
   public static final int permissions_location_title;
   public static final int permissions_location_body;
   public static final int permissions_driving_journal_title;
   public static final int permissions_driving_journal_body;
   public static final int permissions_calendar_title;
   public static final int permissions_calendar_body;
   public static final int permissions_calendar_denied_body;
   public static final int permissions_calendar_phone_settings_button;
   public static final int permissions_contacts_title;
   public static final int permissions_contacts_body;
   public static final int permissions_next_button = 2131956116;
   /**
    * The ota ids are lower than every otherAccounts id, for example 2131955971 here against
    * 2131956017. This is because "ota" sorts before "otherAccounts" ('a' comes before 'h').
    */
   public static final int ota_no_internet_error_message = 2131955971;
   public static final int ota_software_update_failed_inbox;
   public static final int ota_update_already_installed_case_title;
   public static final int ota_update_already_installed_case_text;
   public static final int ota_release_notes;
   public static final int ota_start_installation_page_button1;
   public static final int ota_start_installation_page_button2 = 2131955998;
   public static final int ota_start_installation_page_deferred_button;
   /**
    * Uppercase letters sort before lowercase ones, so deferred_title_BEV (2131956000) and
    * deferred_title_PHEV (2131956001) come before deferred_title_opendoors (2131956002), even
    * though opendoors is declared first. header (2131956003) follows them.
    */
   public static final int ota_start_installation_page_deferred_title_opendoors = 2131956002;
   public static final int ota_start_installation_page_deferred_title_BEV = 2131956000;
   public static final int ota_start_installation_page_deferred_title_PHEV = 2131956001;
   public static final int ota_start_installation_page_header = 2131956003;
   public static final int ota_start_installation_page_text_ICE;
   public static final int ota_start_installation_page_text_BEV;
   public static final int ota_start_installation_page_text_PHEV;
   public static final int ota_schedule_calendar_info_title;
   public static final int ota_schedule_calendar_info_text = 2131955975;
   public static final int ota_schedule_page_button1 = 2131955977;
   public static final int ota_schedule_page_button3;
   public static final int ota_schedule_page_button2;
   public static final int ota_schedule_page_header;
   public static final int ota_schedule_page_header2;
   /**
    * The information ids follow letter order, BEV 2131955982, ICE 2131955983, PHEV 2131955984, and
    * not the ICE, BEV, PHEV order of declaration.
    */
   public static final int ota_schedule_page_information_ICE = 2131955983;
   public static final int ota_schedule_page_information_BEV = 2131955982;
   public static final int ota_schedule_page_information_PHEV = 2131955984;
   public static final int ota_schedule_page_text;
   /**
    * text_scheduled_time (2131955986) sorts after the plain text name because it is longer with
    * the same start.
    */
   public static final int ota_schedule_page_text_scheduled_time = 2131955986;
   public static final int ota_scheduling_time;
   /**
    * scheduling_time_label (2131955988) follows the scheduling_time name for the same prefix
    * reason.
    */
   public static final int ota_scheduling_time_label = 2131955988;
   public static final int ota_preparing_installation_text1;
   public static final int ota_preparing_installation_title;
   public static final int ota_update_scheduled_header;
   /**
    * update_rescheduled_header (2131956015) is the highest ota id shown. It sits just below the
    * first otherAccounts id, 2131956017.
    */
   public static final int ota_update_rescheduled_header = 2131956015;
   public static final int ota_status_label_update_starting_soon_time;
   public static final int ota_status_label_update_scheduled;
   public static final int ota_status_label_update_starting_soon;
   public static final int ota_software_update_failed_title;
   public static final int ota_software_update_failed_description;
   public static final int ota_software_update_available_inbox;
   public static final int ota_software_update_available_inbox_title;
   public static final int ota_software_update_failed_critical_inbox;
   public static final int ota_software_update_failed_critical_title;
   public static final int ota_software_update_failed_critical_description;
   public static final int ota_switch_car_modal_title;
   public static final int ota_switch_car_modal_button;
   public static final int ota_switch_car_modal_text;
   /**
    * The profile ids (from 2131956190 up) sit above privacy_authenticated_applications (2131956158
    * and 2131956159) and processing (2131956188). This follows "privacy" < "processing" <
    * "profile".
    */
   public static final int profile_consumer_surveys_title = 2131956198;
   public static final int profile_legal_title;
   /**
    * In sorted order the privacy_settings ids are info_message 2131956220, subtitle 2131956221,
    * sync_2 2131956223 and title 2131956225. So subtitle and info_message are numbered below
    * title, although they are declared after it.
    */
   public static final int profile_privacy_settings_title = 2131956225;
   public static final int profile_privacy_settings_subtitle = 2131956221;
   public static final int profile_privacy_settings_info_message = 2131956220;
   /**
    * car_insurance_subtitle (2131956190) is one below car_insurance_title (2131956191), since
    * "subtitle" sorts before "title".
    */
   public static final int profile_car_insurance_title = 2131956191;
   public static final int profile_car_insurance_subtitle = 2131956190;
   /**
    * client_grants_title (2131956197) lies five above client_grants_description (2131956192). The
    * names that sort between them fall into that range.
    */
   public static final int profile_client_grants_title = 2131956197;
   public static final int profile_client_grants_description = 2131956192;
   public static final int profile_edit_personal_info = 2131956199;
   public static final int profile_privacy_notice_car_title = 2131956219;
   public static final int profile_financial_services_title = 2131956202;
   public static final int profile_financial_services_subtitle = 2131956201;
   public static final int profile_financial_services_listheader = 2131956200;
   public static final int profile_listheader_your_information = 2131956212;
   public static final int profile_name_address = 2131956214;
   public static final int profile_marketing_related_communications = 2131956213;
   public static final int profile_listheader_subscriptions = 2131956210;
   /**
    * The three cbv order names run subtitle 2131956215, subtitle_multiple 2131956216, title
    * 2131956217. orders_listheader (2131956218) follows them.
    */
   public static final int profile_orders_cbv_title = 2131956217;
   public static final int profile_orders_cbv_subtitle = 2131956215;
   public static final int profile_orders_cbv_subtitle_multiple = 2131956216;
   public static final int profile_orders_listheader = 2131956218;
   public static final int profile_subscriptions_cbv_title;
   /**
    * subtitle (2131956226) and subtitle_multiple (2131956227) are adjacent because one name is the
    * prefix of the other.
    */
   public static final int profile_subscriptions_cbv_subtitle = 2131956226;
   public static final int profile_subscriptions_cbv_subtitle_multiple = 2131956227;
   public static final int profile_subscriptions_listheader = 2131956229;
   public static final int profile_listheader_discover = 2131956204;
   public static final int profile_listheader_legal = 2131956205;
   public static final int profile_listheader_terms;
   public static final int profile_listheader_privacy_notices;
   public static final int profile_privacy_settings_sync_2 = 2131956223;
   public static final int profile_privacy_settings_sync;
   public static final int profile_privacy_settings_sync_error;
   public static final int profile_car_data_sharing;
   public static final int profile_listheader_privacy = 2131956206;
   public static final int privacy_authenticated_applications_title = 2131956159;
   public static final int privacy_authenticated_applications_subtitle = 2131956158;
   public static final int profile_client_grants_empty_description;
   public static final int profile_client_grants_revoke;
   public static final int profile_client_grants_revoke_dialog_title;
   public static final int profile_client_grants_revoke_dialog_message;
   public static final int profile_listheader_settings = 2131956209;
   public static final int profile_listheader_products = 2131956208;
   /**
    * processing (2131956188) sits between the privacy ids and the profile ids, matching "privacy"
    * < "processing" < "profile".
    */
   public static final int processing = 2131956188;
   /**
    * The promotions ids shown run from credits_left_label 2131956247 to no_expiration_label
    * 2131956262. Each desc/title pair has desc one lower: empty 2131956254 and 2131956255, error
    * 2131956256 and 2131956257.
    */
   public static final int promotions_header = 2131956259;
   /**
    * promotion_adventures_cc_button (2131956235) is lower than every promotions_ id because '_'
    * sorts before 's'. It is declared after promotions_header but numbered before it.
    */
   public static final int promotion_adventures_cc_button = 2131956235;
   public static final int promotions_empty_title = 2131956255;
   public static final int promotions_empty_desc = 2131956254;
   public static final int promotions_error_title = 2131956257;
   public static final int promotions_error_desc = 2131956256;
   public static final int promotions_loading_desc = 2131956260;
   public static final int promotions_no_expiration_label = 2131956262;
   /**
    * expiration_label (2131956258) comes right after error_title and before header (2131956259),
    * following the name order.
    */
   public static final int promotions_expiration_label = 2131956258;
   public static final int promotions_credits_title = 2131956248;
   public static final int promotions_credits_left_label = 2131956247;
   public static final int promotions_map_entry = 2131956261;
   public static final int promotions_account_entry;
   public static final int promotions_account_sorter;
   public static final int promotions_add_voucher_cta;
   public static final int promotions_add_voucher_title;
   public static final int promotions_add_voucher_input_field;
   public static final int promotions_add_voucher_activate_cta;
   public static final int promotions_add_voucher_activate_loading;
   public static final int promotions_add_voucher_success;
   public static final int promotions_add_voucher_success_cta;
   public static final int promotion_add_voucher_error;
   public static final int promotions_add_voucher_error_expired;
   public static final int promotions_add_voucher_server_error;
   public static final int promotions_details_header;
   public static final int promotions_details_rules_title;
   public static final int promotions_detail_card_desc;
   public static final int promotions_details_expiration_title;
   public static final int promotions_details_expiration_desc;
   public static final int fenriTix_charging_station_banner_title;
   public static final int fenriTix_charging_station_banner_subtitle;
   public static final int privacy_app_title;
   public static final int privacy_app_subtitle;
   public static final int privacy_car_title;
   public static final int privacy_car_subtitle;
   public static final int privacy_partners_title;
   public static final int privacy_partners_subtitle;
   public static final int privacy_partners_description_details;
   public static final int privacy_partners_empty_description = 2131956180;
   public static final int privacy_partners_description;
   public static final int privacy_feedback_title;
   public static final int privacy_feedback_subtitle;
   public static final int privacy_marketing_title;
   public static final int privacy_marketing_subtitle;
   public static final int privacy_service_setup_footer_description;
   public static final int privacy_setup_footer_desc_privacy;
   public static final int privacy_setup_footer_desc_terms;
   public static final int privacy_title;
   public static final int privacy_subtitle;
   public static final int privacy_edit_consent_title;
   public static final int privacy_consent_title;
   public static final int privacy_consent_allow;
   public static final int privacy_consent_deny;
   public static final int privacy_consent_analytics_title;
   public static final int privacy_consent_description;
   public static final int privacy_consent_description_privacy_policy;
   public static final int privacy_consent_information_message;
   public static final int privacy_consent_exit_without_answering_dialog_title;
   public static final int privacy_consent_exit_without_answering_dialog_message;
   public static final int privacy_consent_exit_without_answering_dialog_positive_action;
   public static final int privacy_consent_exit_without_answering_dialog_negative_action;
   public static final int publicChaging_taiwan_invoice_donation_option1;
   public static final int publicChaging_taiwan_invoice_donation_option3;
   public static final int publicChaging_taiwan_invoice_donation_option2;
   public static final int publicChaging_taiwan_invoice_donation_option4;
   /**
    * card_desc (2131956337) is one below card_title (2131956338), since "desc" sorts before
    * "title".
    */
   public static final int fenriTix_charge_screen_card_title = 2131956338;
   public static final int fenriTix_charge_screen_card_desc = 2131956337;
   public static final int fenriTix_contact_us_volvo_public_charging_service_title;
   public static final int fenriTix_contact_us_volvo_public_charging_service_exploreFAQs;
   /**
    * add_payment_desc (2131956405) and add_payment_success_title (2131956406) are adjacent.
    * debt_card_desc (2131956404) sorts just before them as "debt_card" < "debt_modal".
    */
   public static final int fenriTix_debt_modal_add_payment_desc = 2131956405;
   public static final int fenriTix_debt_modal_add_payment_success_title = 2131956406;
   public static final int fenriTix_chargehistory_insight_avg_session;
   public static final int fenriTix_chargehistory_insight_avg_cost;
   public static final int fenriTix_chargehistory_insight_total_time;
   /**
    * debt_status (2131956349) is numbered below debt_unpaid (2131956350), in letter order and
    * against declaration order.
    */
   public static final int fenriTix_chargehistory_debt_unpaid = 2131956350;
   public static final int fenriTix_chargehistory_debt_status = 2131956349;
   public static final int fenriTix_chargehistory_loading = 2131956354;
   public static final int fenriTix_chargehistory_tab_summary;
   public static final int fenriTix_chargehistory_tab_receipts;
   public static final int fenriTix_bulk_receipt_select;
   public static final int fenriTix_bulk_receipt_select_all;
   public static final int fenriTix_bulk_receipt_download;
   public static final int fenriTix_bulk_receipt_cancel;
   public static final int fenriTix_chargehistory_stats_months;
   public static final int fenriTix_chargehistory_stats_weeks;
   public static final int fenriTix_chargehistory_stats_one_month;
   public static final int fenriTix_chargehistory_stats_one_week;
   public static final int fenriTix_chargehistory_stats_one_year;
   public static final int fenriTix_chargehistory_stats_years;
   public static final int fenriTix_account_charge_history;
   public static final int fenriTix_account_charge_history_view;
   /**
    * The alert ids are consecutive: debt 2131956311, debt_missing_card 2131956312, expiry
    * 2131956313. A name is followed directly by its longer extensions.
    */
   public static final int fenriTix_alert_debt = 2131956311;
   public static final int fenriTix_alert_debt_missing_card = 2131956312;
   public static final int fenriTix_alert_expiry = 2131956313;
   public static final int fenriTix_app_users_last_charged;
   public static final int fenriTix_app_users_last_charged_days_ago;
   public static final int fenriTix_btn_gotit = 2131956317;
   public static final int fenriTix_chargepoint_sorter;
   /**
    * chargingcard_sorter (2131956277) sorts after chargingcard_add (2131956275) and
    * chargingcard_order (2131956276), although it is declared first. account_email_label
    * (2131956278) comes next.
    */
   public static final int fenriTix_account_chargingcard_sorter = 2131956277;
   public static final int fenriTix_card_btn_continue;
   public static final int fenriTix_charge_point_disclosure_checkbox = 2131956336;
   public static final int fenriTix_card_info_step2 = 2131956330;
   public static final int fenriTix_card_desc_step2;
   public static final int fenriTix_card_desc_step2_remote;
   public static final int fenriTix_card_desc_step1;
   public static final int fenriTix_card_desc_step0;
   public static final int fenriTix_card_title_after_signup;
   public static final int fenriTix_card_btn_begin_setup;
   public static final int fenriTix_card_title_step2;
   public static final int fenriTix_card_title_step2_remote;
   public static final int fenriTix_card_title_step1;
   public static final int fenriTix_card_title_step0;
   public static final int fenriTix_card_btn_connect;
   public static final int fenriTix_cancel_session = 2131956322;
   public static final int fenriTix_chargeguide_title;
   public static final int fenriTix_chargeguide_cta;
   public static final int fenriTix_chargeguide_step1;
   public static final int fenriTix_chargeguide_step2;
   public static final int fenriTix_chargeguide_step3;
   public static final int fenriTix_chargeguide_step4;
   public static final int fenriTix_chargeguide_us_step1;
   public static final int fenriTix_chargeguide_us_step2;
   public static final int fenriTix_chargeguide_us_step3;
   public static final int fenriTix_chargeguide_us_step4;
   public static final int fenriTix_back_btn;
   public static final int fenriTix_account_header_legal;
   public static final int fenriTix_account_header_invoice_preference;
   public static final int fenriTix_account_header_contactus;
   public static final int fenriTix_continue_setup;
   public static final int fenriTix_access_functionality_limited;
   public static final int fenriTix_activation_card_title;
   public static final int fenriTix_activation_card_desc;
   public static final int fenriTix_connector_price_signup;
   public static final int fenriTix_account_plugsurfing_terms;
   public static final int fenriTix_account_plugsurfing_privacy;
   public static final int fenriTix_account_header;
   public static final int fenriTix_account_managment;
   public static final int fenriTix_account_email_label = 2131956278;
   public static final int fenriTix_account_email_sorter;
   public static final int fenriTix_account_payment_sorter;
   public static final int fenriTix_account_payment_method_list_title;
   /**
    * expired (2131956293), expired_desc (2131956294) and expires (2131956295) sort in that order:
    * a name comes before its longer extensions, and 'd' sorts before 's'.
    */
   public static final int fenriTix_account_payment_method_list_expired = 2131956293;
   public static final int fenriTix_account_payment_method_list_expired_desc = 2131956294;
   public static final int fenriTix_account_payment_method_list_tag_required;
   public static final int fenriTix_account_payment_method_list_expires = 2131956295;
   public static final int fenriTix_account_chargingcard_order = 2131956276;
   public static final int fenriTix_account_chargingcard_add = 2131956275;
   public static final int fenriTix_account_payment_add;
   public static final int fenriTix_account_list_add;
   public static final int fenriTix_account_list_change_btn;
   public static final int fenriTix_account_list_remove;
   public static final int fenriTix_account_list_header_donation;
   public static final int fenriTix_account_list_header_triple;
   public static final int fenriTix_account_list_header_phone;
   public static final int fenriTix_account_list_header_email;
   public static final int fenriTix_account_popup_cancel;
   public static final int fenriTix_account_popup_payment_title;
   public static final int fenriTix_account_popup_payment_desc;
   /**
    * chargingcard_desc (2131956302) is numbered below chargingcard_title (2131956303), although
    * the title is declared first.
    */
   public static final int fenriTix_account_popup_chargingcard_title = 2131956303;
   public static final int fenriTix_account_popup_chargingcard_desc = 2131956302;
   public static final int fenriTix_account_popup_remove;
   public static final int fenriTix_account_btn_confirm = 2131956269;
   public static final int fenriTix_account_card_last_update;
   public static final int fenriTix_account_card_last_update_by_customer;
   public static final int fenriTix_account_card_last_update_by_visa;
   /**
    * update_email_desc (2131956307) and update_email_input (2131956308) are adjacent, in letter
    * order.
    */
   public static final int fenriTix_account_update_email_desc = 2131956307;
   public static final int fenriTix_account_update_email_input = 2131956308;
   public static final int fenriTix_complete_setup;
   public static final int fenriTix_charging_help_title_step1;
   public static final int fenriTix_charging_help_title_step2;
   public static final int fenriTix_charging_help_title_step3;
   public static final int fenriTix_charging_help_title_step4_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step4_chargepoint;
   public static final int fenriTix_charging_help_title_step5_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step5_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step3_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step2_chargepoint;
   public static final int fenriTix_charging_help_top_desc_step1_chargepoint;
   public static final int fenriTix_charging_help_bottom_desc_step1_chargepoint;
   public static final int fenriTix_charging_help_bottom_desc_step5_chargepoint;
   public static final int fenriTix_charging_help_close_tutorial;
   public static final int fenriTix_confirmation_subtitle_station;
   public static final int fenriTix_confirmation_subtitle_payment;
   public static final int fenriTix_confirmation_subtitle_connector;
   public static final int fenriTix_confirmation_credits;
   public static final int fenriTix_confirmation_card;
   public static final int fenriTix_confirmation_cta_change;
   public static final int fenriTix_connect_vendor_account_found;
   public static final int fenriTix_connect_vendor_account_verified;
   public static final int fenriTix_connect_vendor_title_email_setup_description_top;
   public static final int fenriTix_connect_vendor_title_email_setup_description_bottom;
   public static final int fenriTix_connect_vendor_enter_email;
   /**
    * enter_password (2131956389), enter_password_description (2131956390) and error_setup_password
    * (2131956391) are consecutive. header_step2_of_2 (2131956393) sorts after them.
    */
   public static final int fenriTix_connect_vendor_enter_password = 2131956389;
   public static final int fenriTix_connect_vendor_header_step1_of_2;
   public static final int fenriTix_connect_vendor_header_step2_of_2 = 2131956393;
   public static final int fenriTix_connect_vendor_error_setup_password = 2131956391;
   public static final int fenriTix_connect_vendor_enter_password_description = 2131956390;
   public static final int fenriTix_connect_vendor_log_in_description_top;
   public static final int fenriTix_connect_vendor_log_in_description_middle;
   public static final int fenriTix_connect_vendor_log_in_description_bottom;
   public static final int fenriTix_connect_vendor_login_to_chargepoint;
   public static final int fenriTix_debt_card_desc = 2131956404;

    /**
     * String resource identifiers.
     */

    /**
     * Each assigned value is one more than the assigned value above it, plus one for every field
     * declared in between. The ids therefore follow declaration order, and declaration order is
     * sorted by name. From this field to the success title there are seven declarations, so the
     * values run from 2131956407 to 2131956414. These are compile-time int constants, so callers
     * hold copies of the numbers, and a changed value takes effect only in classes recompiled
     * against it.
     */
    public static final int fenriTix_debt_modal_failure_desc = 2131956407;

    public static final int fenriTix_debt_modal_failure_title = 2131956408;

    /**
     * The trailing digit decides the order here, so cta1 precedes cta2 and takes the lower id.
     */
    public static final int fenriTix_debt_modal_missing_card_cta1 = 2131956409;

    public static final int fenriTix_debt_modal_missing_card_cta2 = 2131956410;

    public static final int fenriTix_debt_modal_missing_card_desc = 2131956411;

    public static final int fenriTix_debt_modal_missing_card_title = 2131956412;

    public static final int fenriTix_debt_modal_success_desc = 2131956413;

    public static final int fenriTix_debt_modal_success_title = 2131956414;

    public static final int fenriTix_disclaimer_agree;

    public static final int fenriTix_disclaimer_btntext_agree;

    public static final int fenriTix_disclaimer_load_error_tips;

    public static final int fenriTix_disclaimer_reload;

    public static final int fenriTix_disclaimer_title;

    /**
     * Six steps separate this from 2131956414: the five disclaimer fields plus this one.
     * 2131956414 + 6 = 2131956420.
     */
    public static final int fenriTix_discounts_title = 2131956420;

    public static final int fenriTix_distance_to_charger_kilometers;

    public static final int fenriTix_distance_to_charger_kilometers_rounded;

    public static final int fenriTix_distance_to_charger_miles;

    public static final int fenriTix_distance_to_charger_miles_rounded;

    public static final int fenriTix_duration_hours;

    public static final int fenriTix_duration_hours_minutes;

    public static final int fenriTix_duration_minutes;

    public static final int fenriTix_error_default_btn;

    public static final int fenriTix_error_default_desc;

    public static final int fenriTix_error_default_title;

    /**
     * Ten fields sit between this and the discounts title: four distance, three duration and three
     * default-error entries. 2131956420 + 11 = 2131956431. A field added or removed among them
     * would break that spacing.
     */
    public static final int fenriTix_error_load_map_desc = 2131956431;

    public static final int fenriTix_error_load_station;

    public static final int fenriTix_error_load_station_price;

    public static final int fenriTix_error_payment_method;

    public static final int fenriTix_error_preauth_failed_desc;

    public static final int fenriTix_error_preauth_failed_title;

    public static final int fenriTix_error_setup_email_used = 2131956437;

    public static final int fenriTix_error_setup_rfid_invalid = 2131956438;

    public static final int fenriTix_error_setup_rfid_used = 2131956439;

    public static final int fenriTix_error_timeout_desc;

    public static final int fenriTix_error_timeout_title;

    public static final int fenriTix_error_unreachable_provider_desc_link;

    public static final int fenriTix_error_unreachable_provider_desc_prefix;

    public static final int fenriTix_error_unreachable_provider_desc_suffix;

    public static final int fenriTix_filter_app;

    public static final int fenriTix_filter_apply;

    public static final int fenriTix_filter_available;

    public static final int fenriTix_filter_brands;

    public static final int fenriTix_filter_discounted;

    public static final int fenriTix_filter_discounted_label = 2131956450;

    public static final int fenriTix_filter_fastcharger;

    public static final int fenriTix_filter_heading;

    public static final int fenriTix_filter_min_power_level;

    public static final int fenriTix_filter_reset;

    public static final int fenriTix_filter_subheader;

    public static final int fenriTix_filters_btn_clear;

    public static final int fenriTix_filters_btn_showresults;

    public static final int fenriTix_filters_header;

    public static final int fenriTix_filters_loading_failure_description;

    public static final int fenriTix_filters_loading_failure_heading;

    public static final int fenriTix_filters_loading_spinner;

    public static final int fenriTix_find_your_car;

    /**
     * Thirteen declarations after the discounted filter label, this field lands on 2131956450 + 13
     * = 2131956463.
     */
    public static final int fenriTix_free = 2131956463;

    public static final int fenriTix_free_credits_count;

    /**
     * Weekday names are ordered as plain names, not in week order, so fri comes well before mon.
     * Code that needs week order must not rely on the id order here.
     */
    public static final int fenriTix_fri = 2131956465;

    public static final int fenriTix_getdirections_copyaddress = 2131956466;

    public static final int fenriTix_getdirections_googlemaps = 2131956467;

    public static final int fenriTix_getdirections_title;

    public static final int fenriTix_getdirections_waze = 2131956469;

    public static final int fenriTix_guide_information_rfid_btn;

    public static final int fenriTix_guide_information_rfid_title;

    public static final int fenriTix_guide_information_title;

    public static final int fenriTix_history_about_delay;

    public static final int fenriTix_history_about_delay_desc;

    public static final int fenriTix_history_about_title;

    public static final int fenriTix_history_cost_label;

    public static final int fenriTix_history_date_time_label;

    public static final int fenriTix_history_debt_cta = 2131956478;

    public static final int fenriTix_history_debt_status;

    public static final int fenriTix_history_debt_unpaid;

    public static final int fenriTix_history_desc;

    public static final int fenriTix_history_duration_label;

    public static final int fenriTix_history_empty_title;

    public static final int fenriTix_history_overlay_add_method_cta1 = 2131956484;

    public static final int fenriTix_history_overlay_add_method_cta2 = 2131956485;

    public static final int fenriTix_history_overlay_add_method_title = 2131956486;

    public static final int fenriTix_history_title;

    public static final int fenriTix_idle_fees_label = 2131956488;

    public static final int fenriTix_incorrect_password_text = 2131956489;

    public static final int fenriTix_incorrect_password_text_span = 2131956490;

    public static final int fenriTix_intro_desc_feature_tw = 2131956491;

    public static final int fenriTix_intro_desc_feature_us;

    public static final int fenriTix_intro_desc_oneapp_tw = 2131956493;

    public static final int fenriTix_intro_desc_oneapp_us;

    public static final int fenriTix_intro_page_1_btn = 2131956495;

    public static final int fenriTix_intro_page_1_description;

    public static final int fenriTix_intro_page_1_title;

    public static final int fenriTix_intro_page_2_btn;

    public static final int fenriTix_intro_page_2_description;

    public static final int fenriTix_intro_page_2_legal_notice;

    public static final int fenriTix_intro_page_2_legal_notice_link;

    public static final int fenriTix_intro_page_2_title;

    public static final int fenriTix_intro_sub_desc_feature;

    public static final int fenriTix_intro_subheader_feature;

    public static final int fenriTix_intro_title_feature;

    public static final int fenriTix_intro_title_oneapp;

    public static final int fenriTix_label_cost_approx;

    public static final int fenriTix_label_current_range;

    public static final int fenriTix_label_energy_delivered;

    public static final int fenriTix_label_time_left;

    public static final int fenriTix_list_subheader_fenritix;

    public static final int fenriTix_list_subtitle_account;

    public static final int fenriTix_list_subtitle_chargecard;

    public static final int fenriTix_list_subtitle_payment;

    public static final int fenriTix_list_title_account;

    public static final int fenriTix_location_modal_cancel = 2131956516;

    public static final int fenriTix_location_modal_cta = 2131956517;

    public static final int fenriTix_location_modal_desc = 2131956518;

    public static final int fenriTix_location_modal_title = 2131956519;

    public static final int fenriTix_magic_dock_plug_your_vehicle_description = 2131956520;

    public static final int fenriTix_map_autocharge;

    public static final int fenriTix_map_charge_history;

    public static final int fenriTix_map_onboard_desc = 2131956523;

    public static final int fenriTix_map_onboard_title = 2131956524;

    public static final int fenriTix_map_scan_qr_code;

    /**
     * 2131956465 for fri and 2131956526 for mon are 61 apart, because 61 declarations lie between
     * them.
     */
    public static final int fenriTix_mon = 2131956526;

    public static final int fenriTix_multiple_stations_charger_availability;

    public static final int fenriTix_multiple_stations_subtitle = 2131956528;

    public static final int fenriTix_multiple_stations_title;

    public static final int fenriTix_nacs_adapter_required_card_description = 2131956530;

    public static final int fenriTix_nacs_adapter_required_desc = 2131956531;

    public static final int fenriTix_nacs_adapter_required_title = 2131956532;

    public static final int fenriTix_nacs_magic_dock_description = 2131956533;

    public static final int fenriTix_nacs_plug_your_vehicle_description = 2131956534;

    public static final int fenriTix_new_account_required_card_text;

    public static final int fenriTix_new_account_required_card_title;

    public static final int fenriTix_opening_hours_open24hours;

    public static final int fenriTix_opening_hours_title;

    public static final int fenriTix_opening_hours_today = 2131956539;

    public static final int fenriTix_order_card_call = 2131956540;

    public static final int fenriTix_order_card_cancel = 2131956541;

    public static final int fenriTix_order_card_desc = 2131956542;

    public static final int fenriTix_order_card_title = 2131956543;

    /**
     * This field has no value of its own here, but it holds the slot just below the first country:
     * 2131956545 - 1.
     */
    public static final int fenriTix_ordercard_form_country;

    /**
     * The 28 country entries take 2131956545 through 2131956572 without a gap, in order of the
     * country word in each name.
     */
    public static final int fenriTix_ordercard_form_country_austria = 2131956545;

    public static final int fenriTix_ordercard_form_country_belgium = 2131956546;

    public static final int fenriTix_ordercard_form_country_bulgaria = 2131956547;

    public static final int fenriTix_ordercard_form_country_croatia = 2131956548;

    public static final int fenriTix_ordercard_form_country_czech = 2131956549;

    public static final int fenriTix_ordercard_form_country_denmark = 2131956550;

    public static final int fenriTix_ordercard_form_country_estonia = 2131956551;

    public static final int fenriTix_ordercard_form_country_finland = 2131956552;

    public static final int fenriTix_ordercard_form_country_france = 2131956553;

    public static final int fenriTix_ordercard_form_country_germany = 2131956554;

    public static final int fenriTix_ordercard_form_country_hungary = 2131956555;

    public static final int fenriTix_ordercard_form_country_iceland = 2131956556;

    public static final int fenriTix_ordercard_form_country_ireland = 2131956557;

    public static final int fenriTix_ordercard_form_country_italy = 2131956558;

    public static final int fenriTix_ordercard_form_country_latvia = 2131956559;

    public static final int fenriTix_ordercard_form_country_lithuania = 2131956560;

    public static final int fenriTix_ordercard_form_country_luxembourg = 2131956561;

    public static final int fenriTix_ordercard_form_country_netherlands = 2131956562;

    public static final int fenriTix_ordercard_form_country_norway = 2131956563;

    public static final int fenriTix_ordercard_form_country_poland = 2131956564;

    public static final int fenriTix_ordercard_form_country_portugal = 2131956565;

    public static final int fenriTix_ordercard_form_country_romania = 2131956566;

    public static final int fenriTix_ordercard_form_country_slovakia = 2131956567;

    public static final int fenriTix_ordercard_form_country_slovenia = 2131956568;

    public static final int fenriTix_ordercard_form_country_spain = 2131956569;

    public static final int fenriTix_ordercard_form_country_sweden = 2131956570;

    public static final int fenriTix_ordercard_form_country_switzerland = 2131956571;

    /**
     * The uk entry sorts by its short name and comes last. It lands at 2131956545 + 27 =
     * 2131956572.
     */
    public static final int fenriTix_ordercard_form_country_uk = 2131956572;

    /**
     * This field follows the last country directly, at 2131956572 + 1.
     */
    public static final int fenriTix_ordercard_sorter_today = 2131956573;

    public static final int fenriTix_peekcard_multiple_available;

    public static final int fenriTix_peekcard_multiple_unknown;

    public static final int fenriTix_peekcard_promo_label;

    public static final int fenriTix_peekcard_single_available;

    public static final int fenriTix_peekcard_single_unknown;

    /**
     * The sort is by character code, so an upper-case letter comes before any lower-case one. VPCS
     * therefore precedes activationinprogress even though "a" is earlier in the alphabet.
     */
    public static final int fenriTix_lanvezo_VPCS_title;

    /**
     * Five peekcard fields and the VPCS field lie between this and 2131956573, so 2131956573 + 7 =
     * 2131956580.
     */
    public static final int fenriTix_lanvezo_activationinprogress_btn_done = 2131956580;

    public static final int fenriTix_lanvezo_activationinprogress_desc = 2131956581;

    public static final int fenriTix_lanvezo_activationinprogress_title = 2131956582;

    public static final int fenriTix_lanvezo_contract_status_active;

    public static final int fenriTix_lanvezo_contract_status_desc;

    public static final int fenriTix_lanvezo_contractcreation_error_cancelsetup_btn;

    public static final int fenriTix_lanvezo_contractcreation_error_cancelsetup_btn_load;

    public static final int fenriTix_lanvezo_contractcreation_error_desc;

    public static final int fenriTix_lanvezo_contractcreation_error_restarted_notification;

    public static final int fenriTix_lanvezo_contractcreation_error_retry_btn;

    public static final int fenriTix_lanvezo_contractcreation_error_retry_btn_load;

    public static final int fenriTix_lanvezo_contractcreation_error_title;

    public static final int fenriTix_lanvezo_copyPCID;

    public static final int fenriTix_lanvezo_deactivate_error;

    /**
     * Eleven contract and PCID fields sit between this and the activation-in-progress title at
     * 2131956582, so 2131956582 + 12 = 2131956594.
     */
    public static final int fenriTix_lanvezo_drawerentrypoint = 2131956594;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_pluginatplugandchargestation = 2131956598;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue;

    public static final int fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error;

    public static final int fenriTix_lanvezo_drawerentrypoint_title;

    /**
     * The enterPCID group follows every drawerentrypoint name because "e" follows "d" at the first
     * differing character.
     */
    public static final int fenriTix_lanvezo_enterPCID_btn_activate = 2131956602;

    public static final int fenriTix_lanvezo_enterPCID_btn_cancel = 2131956603;

    public static final int fenriTix_lanvezo_enterPCID_desc = 2131956604;

    public static final int fenriTix_lanvezo_enterPCID_textfield_label = 2131956605;

    public static final int fenriTix_lanvezo_enterPCID_title = 2131956606;

    public static final int fenriTix_lanvezo_intro_modal_activationerror;

    public static final int fenriTix_lanvezo_intro_modal_btn_loading;

    public static final int fenriTix_lanvezo_intro_modal_btn_next;

    public static final int fenriTix_lanvezo_intro_modal_desc;

    public static final int fenriTix_lanvezo_intro_modal_title;

    public static final int fenriTix_lanvezo_learnmore_card_btn_learnmore = 2131956612;

    public static final int fenriTix_lanvezo_learnmore_card_desc = 2131956613;

    public static final int fenriTix_lanvezo_learnmore_card_title = 2131956614;

    /**
     * The names first differ after "activ", where "a" precedes "e". That puts activated at
     * 2131956615, just before active at 2131956616.
     */
    public static final int fenriTix_lanvezo_notification_activated = 2131956615;

    public static final int fenriTix_lanvezo_notification_active = 2131956616;

    /**
     * In the settings group, PCID sorts ahead of names starting with lower-case letters, by the
     * same upper-case-first rule as VPCS.
     */
    public static final int fenriTix_lanvezo_settings_PCID_copy;

    public static final int fenriTix_lanvezo_settings_PCID_title;

    public static final int fenriTix_lanvezo_settings_couldnt_disable_plug_and_charge_retry;

    public static final int fenriTix_lanvezo_settings_couldnt_enable_plug_and_charge_retry;

    public static final int fenriTix_lanvezo_settings_desc;

    public static final int fenriTix_lanvezo_settings_disabled_in_your_volvo;

    public static final int fenriTix_lanvezo_settings_enabled_in_your_volvo;

    public static final int fenriTix_lanvezo_settings_plug_and_charge;

    public static final int fenriTix_lanvezo_settings_switching_off;

    public static final int fenriTix_lanvezo_settings_switching_on;

    public static final int fenriTix_lanvezo_settings_syncing_to_your_volvo;

    public static final int fenriTix_lanvezo_settings_title;

    public static final int fenriTix_lanvezo_setup_card_btn_getstarted;

    public static final int fenriTix_lanvezo_setup_card_description;

    public static final int fenriTix_lanvezo_setup_card_title;

    public static final int fenriTix_lanvezo_sheet_deactivate_btn_cancel;

    public static final int fenriTix_lanvezo_sheet_deactivate_btn_deactivate;

    public static final int fenriTix_lanvezo_sheet_deactivate_desc;

    public static final int fenriTix_lanvezo_sheet_deactivate_title;

    public static final int fenriTix_lanvezo_statuscard_btn;

    /**
     * The label at 2131956637 is five steps above the status card step4 description at 2131956642.
     * The step2 and step3 pairs lie between them.
     */
    public static final int fenriTix_lanvezo_statuscard_label = 2131956637;

    public static final int fenriTix_lanvezo_statuscard_step2_description;

    public static final int fenriTix_lanvezo_statuscard_step2_title;

    public static final int fenriTix_lanvezo_statuscard_step3_description;

    public static final int fenriTix_lanvezo_statuscard_step3_title;

    public static final int fenriTix_lanvezo_statuscard_step4_description = 2131956642;

    public static final int fenriTix_lanvezo_statuscard_step4_title = 2131956643;

    public static final int fenriTix_lanvezo_trackprogress_detailview_btn = 2131956644;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error;

    /**
     * The second-attempt entries extend the certificate error name above them, and a name that is
     * a prefix of another sorts first. The error itself therefore sits one below 2131956646.
     */
    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_btn_cancel = 2131956646;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_btn_findstation = 2131956647;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_desc = 2131956648;

    public static final int fenriTix_lanvezo_trackprogress_detailview_certificate_error_2nd_attempt_title = 2131956649;

    public static final int fenriTix_lanvezo_trackprogress_detailview_checkingstatus = 2131956650;

    public static final int fenriTix_lanvezo_trackprogress_detailview_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_estimatedtimelabel = 2131956652;

    public static final int fenriTix_lanvezo_trackprogress_detailview_estimatedtimenumber = 2131956653;

    public static final int fenriTix_lanvezo_trackprogress_detailview_lastupdated = 2131956654;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step1_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step2_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step2_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step3_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step3_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step4_description;

    public static final int fenriTix_lanvezo_trackprogress_detailview_step4_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_title;

    public static final int fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error;

    public static final int fenriTix_lanvezo_unknownstatus_error_title;

    public static final int fenriTix_popup_btntext_agree;

    public static final int fenriTix_pricingDescription_after_duration;

    /**
     * Again the shorter name that prefixes this one sorts first, so the grace-period variant comes
     * directly after after_duration.
     */
    public static final int fenriTix_pricingDescription_after_duration_grace_period = 2131956668;

    public static final int fenriTix_pricingDescription_energy;

    public static final int fenriTix_pricingDescription_flat_fee;

    public static final int fenriTix_pricingDescription_for_first_duration;

    public static final int fenriTix_pricingDescription_max_fee;

    public static final int fenriTix_pricingDescription_max_fee_no_unit;

    public static final int fenriTix_pricingDescription_min_fee;

    /**
     * Six pricing fields after 2131956668 put parking at 2131956668 + 7 = 2131956675.
     */
    public static final int fenriTix_pricingDescription_parking = 2131956675;

    public static final int fenriTix_pricingDescription_parking_free;

    public static final int fenriTix_pricingDescription_parking_not_charging;

    public static final int fenriTix_pricingDescription_per_unit;

    public static final int fenriTix_pricingDescription_session_time;

    public static final int fenriTix_pricingDescription_time;

    /**
     * This follows the last pricing entry, time, by six steps from parking: 2131956675 + 6 =
     * 2131956681.
     */
    public static final int fenriTix_profile_list_subtitle = 2131956681;

    public static final int fenriTix_profile_list_title = 2131956682;

    public static final int fenriTix_promotions_card_expiration_label;

    public static final int fenriTix_promotions_card_free_credits;

    public static final int fenriTix_promotions_card_left_label;

    public static final int fenriTix_promotions_card_month;

    public static final int fenriTix_promotions_card_months;

    public static final int fenriTix_promotions_card_noexpiration_label;

    public static final int fenriTix_promotions_error_subtitle = 2131956689;

    public static final int fenriTix_promotions_error_title = 2131956690;

    public static final int fenriTix_promotions_large_plan_free;

    public static final int fenriTix_promotions_loading = 2131956692;

    public static final int fenriTix_promotions_no_promotions_subtitle;

    public static final int fenriTix_promotions_no_promotions_title;

    public static final int fenriTix_promotions_plan_pricepermonth;

    public static final int fenriTix_promotions_title;

    /**
     * The seven camera-access entries use 2131956697 through 2131956703 in a row. The denied names
     * sort before the dialog names.
     */
    public static final int fenriTix_qrscanner_camera_access_denied_btn = 2131956697;

    public static final int fenriTix_qrscanner_camera_access_denied_desc = 2131956698;

    public static final int fenriTix_qrscanner_camera_access_denied_title = 2131956699;

    public static final int fenriTix_qrscanner_camera_access_dialog_allowbtn = 2131956700;

    public static final int fenriTix_qrscanner_camera_access_dialog_denybtn = 2131956701;

    public static final int fenriTix_qrscanner_camera_access_dialog_desc = 2131956702;

    public static final int fenriTix_qrscanner_camera_access_dialog_title = 2131956703;

    public static final int fenriTix_qrscanner_camera_permission_denied;

    public static final int fenriTix_qrscanner_description;

    public static final int fenriTix_qrscanner_error_API_failure_action;

    public static final int fenriTix_qrscanner_error_API_failure_msg;

    /**
     * Between 2131956703 and this id are four fields: camera_permission_denied, description, and
     * the two API failure entries. That gives 2131956703 + 5 = 2131956708.
     */
    public static final int fenriTix_qrscanner_error_flashlight_didnt_turn_on_action = 2131956708;

    public static final int fenriTix_qrscanner_error_flashlight_didnt_turn_on_msg = 2131956709;

    public static final int fenriTix_qrscanner_error_invalid_code;

    public static final int fenriTix_qrscanner_flashlight_turn_off;

    public static final int fenriTix_qrscanner_flashlight_turn_on;

    public static final int fenriTix_qrscanner_title;

    public static final int fenriTix_remote_charging_may_still_be_in_progress_desc;

    public static final int fenriTix_remote_charging_may_still_be_in_progress_title;

    public static final int fenriTix_remote_complete_desc;

    public static final int fenriTix_remote_complete_summary_chargerid;

    public static final int fenriTix_remote_complete_summary_date;

    public static final int fenriTix_remote_complete_summary_duration;

    public static final int fenriTix_remote_complete_summary_energy_delivered;

    public static final int fenriTix_remote_complete_summary_subheader;

    public static final int fenriTix_remote_complete_title;

    /**
     * Sixteen scanner and remote-summary fields lie between this and 2131956708, so 2131956708 +
     * 15 = 2131956723.
     */
    public static final int fenriTix_remote_completed_card_date = 2131956723;

    public static final int fenriTix_remote_completed_card_duration = 2131956724;

    public static final int fenriTix_remote_completed_card_noreceipt_info = 2131956725;

    public static final int fenriTix_remote_completed_card_receipt_cta;

    public static final int fenriTix_remote_completed_card_title;

    /**
     * The two receipt-related completed-card fields sit between 2131956725 and this id, which puts
     * it at 2131956728.
     */
    public static final int fenriTix_remote_confirm_cta = 2131956728;

    public static final int fenriTix_remote_confirm_error_cancel;

    public static final int fenriTix_remote_confirm_error_desc;

    public static final int fenriTix_remote_confirm_error_retry;

    public static final int fenriTix_remote_confirm_error_title;

    public static final int fenriTix_remote_confirm_guide_cta;

    public static final int fenriTix_remote_initialise_card_desc;

    public static final int fenriTix_remote_initialise_card_title;

    public static final int fenriTix_remote_ongoing_card_cta;

    public static final int fenriTix_remote_ongoing_card_subtitle;

    /**
     * The hour, hour_min and min variants keep prefix order: hour sorts before hour_min, and both
     * sort before min.
     */
    public static final int fenriTix_remote_ongoing_card_time_left_hour;

    public static final int fenriTix_remote_ongoing_card_time_left_hour_min;

    public static final int fenriTix_remote_ongoing_card_time_left_min;

    public static final int fenriTix_remote_ongoing_stop_cancel;

    // String resource ID constants.
	/**
	 * Each field is an int handle that stands for a string resource, not the text itself. Two
	 * fields refer to the same resource only if their numbers match, so every assigned value has
	 * to stay unique. All the literals shown here are distinct.
	 */
	public static final int fenriTix_remote_stop_card_desc;
	public static final int fenriTix_remote_stop_card_us_desc;
	public static final int fenriTix_remote_stop_card_title;
	/**
	 * A field with a literal initializer is a constant variable, so javac copies its number into
	 * every class that reads it. A changed value reaches already compiled callers only after they
	 * are recompiled. Such constants can also be used as switch case labels, where two equal
	 * labels fail to compile.
	 */
	public static final int fenriTix_remote_stop_error_cancel = 2131956749;
	public static final int fenriTix_remote_stop_error_desc;
	public static final int fenriTix_remote_stop_error_retry = 2131956751;
	public static final int fenriTix_remote_stop_error_title;
	public static final int fenriTix_remote_stop_unavailable_text;

	public static final int fenriTix_remote_ongoing_stop_cta;
	public static final int fenriTix_remote_ongoing_stop_title;

	public static final int fenriTix_remote_terms_conset_to;
	public static final int fenriTix_remote_terms_driver;
	public static final int fenriTix_remote_terms_review_and_understand;
	public static final int fenriTix_remote_privacy_policy_chargepoint;
	public static final int fenriTix_remote_privacy_policy_volvo_personal;

	public static final int fenriTix_restrictions_apply;
	/**
	 * The weekday names fenriTix_sat, sun, thu, tue and wed are ordered by spelling, not by
	 * weekday. Their numbers follow the same spelling order: 2131956758, 2131956817, 2131956857,
	 * 2131956859, 2131956865. Code mapping a weekday to one of them cannot rely on declaration
	 * order or numeric order.
	 */
	public static final int fenriTix_sat = 2131956758;
	public static final int fenriTix_search_cancel = 2131956759;
	public static final int fenriTix_search_title;
	public static final int fenriTix_searchbox_label;

	public static final int fenriTix_searchbox_label_active;
	public static final int fenriTix_session_alert_description;
	public static final int fenriTix_session_alert_title;
	public static final int fenriTix_session_btn_start;
	/**
	 * Adjacent assigned fields here sit one value apart, e.g. session_btn_stop 2131956766 and
	 * session_btn_unlock 2131956767.
	 */
	public static final int fenriTix_session_btn_stop = 2131956766;
	public static final int fenriTix_session_btn_unlock = 2131956767;

	public static final int fenriTix_session_title;
	public static final int fenriTix_session_supplier_app_tips;

	public static final int fenriTix_session_complete_subtitle_summary;
	public static final int fenriTix_session_complete_title;
	public static final int fenriTix_session_complete_subtitle_payment;
	public static final int fenriTix_session_complete_desc;
	public static final int fenriTix_session_complete_btn_done;

	public static final int fenriTix_setup_btn_cancel;
	public static final int fenriTix_setup_btn_done = 2131956776;
	public static final int fenriTix_setup_btn_maybelater = 2131956777;
	public static final int fenriTix_setup_btn_next;
	public static final int fenriTix_setup_desc_step3 = 2131956779;
	public static final int fenriTix_setup_desc_step3_remote = 2131956780;
	public static final int fenriTix_setup_email_step1;
	public static final int fenriTix_setup_guide_3rd_party_tips;
	public static final int fenriTix_setup_guide_available;
	public static final int fenriTix_setup_guide_information;
	public static final int fenriTix_setup_guide_occupied;
	public static final int fenriTix_setup_guide_partner;
	public static final int fenriTix_setup_guide_title;
	public static final int fenriTix_setup_guide_unknown_station;
	public static final int fenriTix_setup_header_step1 = 2131956789;
	public static final int fenriTix_setup_header_step3 = 2131956790;
	public static final int fenriTix_setup_placeholder_text = 2131956791;
	public static final int fenriTix_setup_privacy_public_charging_volvo;
	public static final int fenriTix_setup_request = 2131956793;
	public static final int fenriTix_setup_title_step1;
	public static final int fenriTix_setup_title_step3 = 2131956795;

	public static final int fenriTix_startcharging_header_invoicepreference;

	public static final int fenriTix_station_connector_physical_reference;
	public static final int fenriTix_station_desc_open_hours_description;

	public static final int fenriTix_station_desc_twenty_four_hours;
	public static final int fenriTix_station_label_app;
	public static final int fenriTix_station_label_card;
	public static final int fenriTix_station_label_fastcharger;
	public static final int fenriTix_station_label_lanvezo;
	public static final int fenriTix_station_methods;
	public static final int fenriTix_station_navigation_app_tips;

	public static final int fenriTix_station_navigation_error;
	public static final int fenriTix_station_promo_label;

	public static final int fenriTix_station_subtitle_connectors_faulty;
	public static final int fenriTix_station_subtitle_connectors_multiple_available;

	public static final int fenriTix_station_subtitle_connectors_multiple_unknown;
	public static final int fenriTix_station_subtitle_connectors_single_available;
	public static final int fenriTix_station_subtitle_connectors_single_unknown = 2131956812;

	public static final int fenriTix_station_subtitle_connectors_unavailable;
	public static final int fenriTix_station_title_page;

	public static final int fenriTix_stationinfo_detail_title;
	public static final int fenriTix_stationinformation_title = 2131956816;
	public static final int fenriTix_sun = 2131956817;
	public static final int fenriTix_taiwan_card_btn_complete_setup;
	public static final int fenriTix_taiwan_card_desc_set_invoice_preference;
	public static final int fenriTix_taiwan_card_title_set_invoice_preference;
	public static final int fenriTix_taiwan_intro_page_1_description_sec1;
	public static final int fenriTix_taiwan_intro_page_1_description_sec2;

	public static final int fenriTix_taiwan_intro_page_2_description;
	public static final int fenriTix_taiwan_invoice_btn_next;
	public static final int fenriTix_taiwan_invoice_btn_save;

	public static final int fenriTix_taiwan_invoice_company_address_placeholder;

	public static final int fenriTix_taiwan_invoice_company_id_placeholder;
	public static final int fenriTix_taiwan_invoice_company_name_placeholder;
	public static final int fenriTix_taiwan_invoice_desc;
	public static final int fenriTix_taiwan_invoice_detail_desc;
	public static final int fenriTix_taiwan_invoice_details_company_address_error;
	public static final int fenriTix_taiwan_invoice_details_company_id_error;
	public static final int fenriTix_taiwan_invoice_details_company_name_error;
	public static final int fenriTix_taiwan_invoice_details_email_error;
	public static final int fenriTix_taiwan_invoice_details_personal_id_error = 2131956835;

	public static final int fenriTix_taiwan_invoice_details_phone_number_error;

	public static final int fenriTix_taiwan_invoice_donation;
	public static final int fenriTix_taiwan_invoice_donation_section1_header;
	public static final int fenriTix_taiwan_invoice_donation_section2_header;
	public static final int fenriTix_taiwan_invoice_email;
	public static final int fenriTix_taiwan_invoice_email_placeholder;
	public static final int fenriTix_taiwan_invoice_mobilephone;

	public static final int fenriTix_taiwan_invoice_phone_number_placeholder;
	public static final int fenriTix_taiwan_invoice_setting_completed_btn_done;
	public static final int fenriTix_taiwan_invoice_setting_completed_title;
	public static final int fenriTix_taiwan_invoice_settings_saving_failure_btn;
	public static final int fenriTix_taiwan_invoice_settings_saving_failure_title;
	public static final int fenriTix_taiwan_invoice_title;
	public static final int fenriTix_taiwan_invoice_triple;
	public static final int fenriTix_taiwan_register_btn_setup_account;
	public static final int fenriTix_taiwan_register_consent_station_info;

	public static final int fenriTix_taiwan_register_consent_station_info_volvo_link;
	public static final int fenriTix_taiwan_register_consent_terms;
	public static final int fenriTix_taiwan_register_consent_terms_openhub_link;
	public static final int fenriTix_taiwan_register_desc;
	public static final int fenriTix_taiwan_register_title;
	/**
	 * From here to the end, names run in ASCII order. Capitalised segments such as CarLeftUnlocked
	 * sort ahead of lowercase ones, and fenriTix_ sorts ahead of public_charging_ because
	 * 'C' comes before '_'. The assigned values climb with that order.
	 */
	public static final int fenriTix_thu = 2131956857;
	public static final int fenriTix_title;
	public static final int fenriTix_tue = 2131956859;
	public static final int fenriTix_verify_your_identity_btn_verify = 2131956860;

	public static final int fenriTix_verify_your_identity_description = 2131956861;
	public static final int fenriTix_verify_your_identity_text_field_email_or_phone = 2131956862;
	public static final int fenriTix_verify_your_identity_text_field_password = 2131956863;
	public static final int fenriTix_verify_your_identity_title = 2131956864;
	public static final int fenriTix_wed = 2131956865;
	public static final int public_charging_description_show_less;
	public static final int public_charging_description_show_more;
	/**
	 * pushNotifications_CarLeftUnlocked (2131956868) through pushNotifications_title (2131956886)
	 * are 19 fields on 19 consecutive values. Each capitalised entry is followed by its _message
	 * entry at the next value, e.g. 2131956870 and 2131956871.
	 */
	public static final int pushNotifications_CarLeftUnlocked = 2131956868;
	public static final int pushNotifications_CarLeftUnlocked_message = 2131956869;
	public static final int pushNotifications_CarLockedWithOccupant = 2131956870;
	public static final int pushNotifications_CarLockedWithOccupant_message = 2131956871;
	public static final int pushNotifications_ClimateTurningOffNow = 2131956872;
	public static final int pushNotifications_ClimateTurningOffNow_message = 2131956873;
	public static final int pushNotifications_ClimateTurningOffSoon = 2131956874;
	public static final int pushNotifications_ClimateTurningOffSoon_message = 2131956875;
	public static final int pushNotifications_LockingPrevented = 2131956876;
	public static final int pushNotifications_LockingPrevented_message = 2131956877;
	public static final int pushNotifications_alert_settings_button = 2131956878;
	public static final int pushNotifications_aqi = 2131956879;
	public static final int pushNotifications_errors = 2131956880;
	public static final int pushNotifications_reminders = 2131956881;
	public static final int pushNotifications_services = 2131956882;
	public static final int pushNotifications_status = 2131956883;
	public static final int pushNotifications_text = 2131956884;
	public static final int pushNotifications_theftAlarm = 2131956885;
	public static final int pushNotifications_title = 2131956886;
	public static final int quote_page_add_addon;
	public static final int quote_page_agree;
	public static final int quote_page_choose_addon;
	public static final int quote_page_choose_milage;
	public static final int quote_page_cta;
	public static final int quote_page_insurance_activation;
	public static final int quote_page_payment_summary;
	public static final int quote_page_title;
	public static final int range_addLocations = 2131956895;
	/**
	 * avgFuel and fuelTankVol each take four consecutive values in the order base, _imperial,
	 * _metric, _us. For avgFuel these are 2131956896 to 2131956899, and for fuelTankVol 2131956918
	 * to 2131956921. range_value has only the three suffixed entries, 2131956928 to 2131956930,
	 * with no base entry.
	 */
	public static final int range_avgFuel = 2131956896;
	public static final int range_avgFuel_imperial = 2131956897;
	public static final int range_avgFuel_metric = 2131956898;
	public static final int range_avgFuel_us = 2131956899;
	public static final int range_card_batteryRange;
	public static final int range_card_charging = 2131956901;
	public static final int range_card_fuelRange;
	public static final int range_charge = 2131956903;
	public static final int range_chargeNow = 2131956904;
	public static final int range_charge_empty = 2131956905;
	public static final int range_charge_full = 2131956906;
	public static final int range_chargingAt = 2131956907;
	public static final int range_chargingStatus_charging = 2131956908;
	public static final int range_chargingStatus_duration = 2131956909;
	public static final int range_chargingStatus_fullyCharged = 2131956910;
	public static final int range_chargingStatus_interrupted = 2131956911;
	public static final int range_chargingStatus_paused = 2131956912;
	public static final int range_chargingStatus_time = 2131956913;
	public static final int range_findGasStation = 2131956915;
	public static final int range_fuelLevel_empty = 2131956916;
	public static final int range_fuelLevel_full = 2131956917;
	public static final int range_fuelTankVol = 2131956918;
	public static final int range_fuelTankVol_imperial = 2131956919;
	public static final int range_fuelTankVol_metric = 2131956920;
	public static final int range_fuelTankVol_us = 2131956921;
	public static final int range_sectionTitle_battery = 2131956922;
	public static final int range_sectionTitle_fuel;
	public static final int range_sectionTitle_recent = 2131956924;
	public static final int range_sectionTitle_saved = 2131956925;
	public static final int range_title;
	public static final int range_value_imperial = 2131956928;
	public static final int range_value_metric = 2131956929;
	public static final int range_value_us = 2131956930;
	public static final int recharge_car_card_collecting_data = 2131956931;
	public static final int recharge_car_card_error = 2131956932;
	public static final int recharge_car_card_subtext = 2131956933;
	public static final int recharge_car_card_title = 2131956934;
	public static final int recharge_card_onboarded_subtitle = 2131956935;
	public static final int recharge_card_subtitle = 2131956936;
	public static final int recharge_card_title = 2131956937;
	public static final int recharge_learn_more = 2131956938;
	public static final int recharge_notification_claim_refund_description = 2131956939;
	public static final int recharge_notification_claim_refund_heading = 2131956940;
	public static final int recharge_notification_drawer_claim = 2131956941;
	public static final int recharge_onboarding_activate_company_permission = 2131956942;
	public static final int recharge_onboarding_activated_description = 2131956943;
	public static final int recharge_onboarding_activated_done_button = 2131956944;
	public static final int recharge_onboarding_activated_subtitle = 2131956945;
	public static final int recharge_onboarding_banner_button = 2131956946;
	public static final int recharge_onboarding_banner_title = 2131956947;
	public static final int recharge_onboarding_claim_description = 2131956948;
	/**
	 * An _importer entry directly follows its base entry and is one value higher. The pairs are
	 * 2131956948/949 here, 2131956955/956 for get_start_description, and 2131957105/106 for
	 * collecting_data.
	 */
	public static final int recharge_onboarding_claim_description_importer = 2131956949;
	public static final int recharge_onboarding_claim_disclaimer = 2131956950;
	public static final int recharge_onboarding_claim_subtext = 2131956951;
	public static final int recharge_onboarding_claim_title = 2131956952;
	public static final int recharge_onboarding_dismiss_button = 2131956953;
	public static final int recharge_onboarding_get_button = 2131956954;
	public static final int recharge_onboarding_get_start_description = 2131956955;
	public static final int recharge_onboarding_get_start_description_importer = 2131956956;
	public static final int recharge_onboarding_get_start_driving_journal = 2131956957;
	public static final int recharge_onboarding_get_start_journal_description = 2131956958;
	public static final int recharge_onboarding_get_start_sign_up = 2131956959;
	public static final int recharge_onboarding_get_start_title = 2131956960;
	public static final int recharge_onboarding_notification = 2131956961;
	public static final int recharge_onboarding_terms_accept_button = 2131956962;
	public static final int recharge_onboarding_terms_description = 2131956963;
	public static final int recharge_onboarding_terms_i_agree = 2131956964;
	public static final int recharge_onboarding_terms_i_agree_terms_android = 2131956965;
	public static final int recharge_onboarding_terms_read_more = 2131956966;
	public static final int recharge_onboarding_terms_title = 2131956967;
	public static final int recharge_payouts_account_number = 2131956968;
	public static final int recharge_payouts_bank_account = 2131956969;
	public static final int recharge_payouts_bic_swift = 2131956970;
	public static final int recharge_payouts_cancel = 2131956971;
	public static final int recharge_payouts_check = 2131956972;
	public static final int recharge_payouts_choose_method = 2131956973;
	public static final int recharge_payouts_city = 2131956974;
	public static final int recharge_payouts_claim_button_busy_text = 2131956975;
	public static final int recharge_payouts_email = 2131956976;
	public static final int recharge_payouts_enter_details = 2131956977;
	public static final int recharge_payouts_enter_personal_details = 2131956978;
	/**
	 * Only some two-letter suffixes have error texts: bank_account gb, postal ca and us, routing
	 * ca and gb, and tin us. Any other suffix has no matching error field, and the unsuffixed
	 * error entries are the only ones left for it.
	 */
	public static final int recharge_payouts_error_bank_account_gb = 2131956979;
	public static final int recharge_payouts_error_description1 = 2131956980;
	public static final int recharge_payouts_error_description2 = 2131956981;
	public static final int recharge_payouts_error_empty_field = 2131956982;
	public static final int recharge_payouts_error_max_length = 2131956983;
	public static final int recharge_payouts_error_postal_ca = 2131956984;
	public static final int recharge_payouts_error_postal_us = 2131956985;
	public static final int recharge_payouts_error_routing_ca = 2131956986;
	public static final int recharge_payouts_error_routing_gb = 2131956987;
	public static final int recharge_payouts_error_tin_us = 2131956988;
	public static final int recharge_payouts_error_title = 2131956989;
	public static final int recharge_payouts_example = 2131956990;
	public static final int recharge_payouts_finding_account_routing = 2131956991;
	public static final int recharge_payouts_finding_iban_swift = 2131956992;
	public static final int recharge_payouts_help_find_account_routing = 2131956993;
	public static final int recharge_payouts_help_find_iban_swift = 2131956994;
	public static final int recharge_payouts_help_link = 2131956995;
	public static final int recharge_payouts_iban = 2131956996;
	/**
	 * The iban_example and swift_example groups cover the same 18 suffixes: at, be, ch, cz, de,
	 * dk, es, fi, fr, hu, ie, it, lu, nl, no, pl, pt, se. The postal_example and tin_example
	 * groups use different sets. A name built from a suffix can therefore exist in one group and
	 * not in another.
	 */
	public static final int recharge_payouts_iban_example_at = 2131956997;
	public static final int recharge_payouts_iban_example_be = 2131956998;
	public static final int recharge_payouts_iban_example_ch = 2131956999;
	public static final int recharge_payouts_iban_example_cz = 2131957000;
	public static final int recharge_payouts_iban_example_de = 2131957001;
	public static final int recharge_payouts_iban_example_dk = 2131957002;
	public static final int recharge_payouts_iban_example_es = 2131957003;
	public static final int recharge_payouts_iban_example_fi = 2131957004;
	public static final int recharge_payouts_iban_example_fr = 2131957005;
	public static final int recharge_payouts_iban_example_hu = 2131957006;
	public static final int recharge_payouts_iban_example_ie = 2131957007;
	public static final int recharge_payouts_iban_example_it = 2131957008;
	public static final int recharge_payouts_iban_example_lu = 2131957009;
	public static final int recharge_payouts_iban_example_nl = 2131957010;
	public static final int recharge_payouts_iban_example_no = 2131957011;
	public static final int recharge_payouts_iban_example_pl = 2131957012;
	public static final int recharge_payouts_iban_example_pt = 2131957013;
	public static final int recharge_payouts_iban_example_se = 2131957014;
	public static final int recharge_payouts_incorrect_format = 2131957015;
	public static final int recharge_payouts_name = 2131957016;
	public static final int recharge_payouts_ok = 2131957017;
	public static final int recharge_payouts_personal_data = 2131957018;
	public static final int recharge_payouts_phone = 2131957019;
	public static final int recharge_payouts_postal_code = 2131957020;
	public static final int recharge_payouts_postal_code_validation = 2131957021;
	/**
	 * postal_example has 22 suffixes. These are the 18 used for iban plus ca, gb, us and za.
	 */
	public static final int recharge_payouts_postal_example_at = 2131957022;
	public static final int recharge_payouts_postal_example_be = 2131957023;
	public static final int recharge_payouts_postal_example_ca = 2131957024;
	public static final int recharge_payouts_postal_example_ch = 2131957025;
	public static final int recharge_payouts_postal_example_cz = 2131957026;
	public static final int recharge_payouts_postal_example_de = 2131957027;
	public static final int recharge_payouts_postal_example_dk = 2131957028;
	public static final int recharge_payouts_postal_example_es = 2131957029;
	public static final int recharge_payouts_postal_example_fi = 2131957030;
	public static final int recharge_payouts_postal_example_fr = 2131957031;
	public static final int recharge_payouts_postal_example_gb = 2131957032;

	public static final int recharge_payouts_postal_example_hu = 2131957033;
	public static final int recharge_payouts_postal_example_ie = 2131957034;
	public static final int recharge_payouts_postal_example_it = 2131957035;
	public static final int recharge_payouts_postal_example_lu = 2131957036;
	public static final int recharge_payouts_postal_example_nl = 2131957037;
	public static final int recharge_payouts_postal_example_no = 2131957038;
	public static final int recharge_payouts_postal_example_pl = 2131957039;
	public static final int recharge_payouts_postal_example_pt = 2131957040;
	public static final int recharge_payouts_postal_example_se = 2131957041;
	public static final int recharge_payouts_postal_example_us = 2131957042;
	public static final int recharge_payouts_postal_example_za = 2131957043;
	public static final int recharge_payouts_province = 2131957044;
	public static final int recharge_payouts_refund_method_description = 2131957045;
	public static final int recharge_payouts_region_ca = 2131957046;
	public static final int recharge_payouts_region_us = 2131957047;
	public static final int recharge_payouts_routing_number = 2131957048;
	/**
	 * routing_number_gb (2131957049) and routing_number_uk (2131957050) are separate fields with
	 * separate values. A lookup by one suffix never reaches the other.
	 */
	public static final int recharge_payouts_routing_number_gb = 2131957049;
	public static final int recharge_payouts_routing_number_uk = 2131957050;
	public static final int recharge_payouts_state = 2131957051;
	public static final int recharge_payouts_street = 2131957052;
	public static final int recharge_payouts_succesful_claim_message = 2131957053;
	public static final int recharge_payouts_succesful_claim_title = 2131957054;
	public static final int recharge_payouts_swift_example_at = 2131957055;
	public static final int recharge_payouts_swift_example_be = 2131957056;
	public static final int recharge_payouts_swift_example_ch = 2131957057;
	public static final int recharge_payouts_swift_example_cz = 2131957058;
	public static final int recharge_payouts_swift_example_de = 2131957059;
	public static final int recharge_payouts_swift_example_dk = 2131957060;
	public static final int recharge_payouts_swift_example_es = 2131957061;
	public static final int recharge_payouts_swift_example_fi = 2131957062;
	public static final int recharge_payouts_swift_example_fr = 2131957063;
	public static final int recharge_payouts_swift_example_hu = 2131957064;
	public static final int recharge_payouts_swift_example_ie = 2131957065;
	public static final int recharge_payouts_swift_example_it = 2131957066;
	public static final int recharge_payouts_swift_example_lu = 2131957067;
	public static final int recharge_payouts_swift_example_nl = 2131957068;
	public static final int recharge_payouts_swift_example_no = 2131957069;
	public static final int recharge_payouts_swift_example_pl = 2131957070;
	public static final int recharge_payouts_swift_example_pt = 2131957071;
	public static final int recharge_payouts_swift_example_se = 2131957072;
	public static final int recharge_payouts_tax_identification = 2131957073;
	/**
	 * tax_identification has a base entry plus _be and _lu. The three tax_info entries instead use
	 * the single suffix belu, so a lookup by be or lu alone does not find them.
	 */
	public static final int recharge_payouts_tax_identification_be = 2131957074;
	public static final int recharge_payouts_tax_identification_lu = 2131957075;
	public static final int recharge_payouts_tax_info_link_belu = 2131957076;
	public static final int recharge_payouts_tax_info_subtext_belu = 2131957077;
	public static final int recharge_payouts_tax_info_title_belu = 2131957078;
	/**
	 * tin_example has 18 suffixes, but not the same 18 as iban. It adds gb, us and za, and lacks
	 * ch, fr and nl.
	 */
	public static final int recharge_payouts_tin_example_at = 2131957079;
	public static final int recharge_payouts_tin_example_be = 2131957080;
	public static final int recharge_payouts_tin_example_cz = 2131957081;
	public static final int recharge_payouts_tin_example_de = 2131957082;
	public static final int recharge_payouts_tin_example_dk = 2131957083;
	public static final int recharge_payouts_tin_example_es = 2131957084;
	public static final int recharge_payouts_tin_example_fi = 2131957085;
	public static final int recharge_payouts_tin_example_gb = 2131957086;
	public static final int recharge_payouts_tin_example_hu = 2131957087;
	public static final int recharge_payouts_tin_example_ie = 2131957088;
	public static final int recharge_payouts_tin_example_it = 2131957089;
	public static final int recharge_payouts_tin_example_lu = 2131957090;
	public static final int recharge_payouts_tin_example_no = 2131957091;
	public static final int recharge_payouts_tin_example_pl = 2131957092;
	public static final int recharge_payouts_tin_example_pt = 2131957093;
	public static final int recharge_payouts_tin_example_se = 2131957094;
	public static final int recharge_payouts_tin_example_us = 2131957095;
	public static final int recharge_payouts_tin_example_za = 2131957096;
	public static final int recharge_payouts_title = 2131957097;
	public static final int recharge_payouts_try_again = 2131957098;
	public static final int recharge_statistics_claim_button = 2131957099;
	public static final int recharge_statistics_claim_date = 2131957100;
	public static final int recharge_statistics_claim_description = 2131957101;
	/**
	 * claim_fr and claimed_fr are the only suffixed statistics entries. The other statistics
	 * entries carry no suffix.
	 */
	public static final int recharge_statistics_claim_fr = 2131957102;
	public static final int recharge_statistics_claim_title = 2131957103;
	public static final int recharge_statistics_claimed_fr = 2131957104;
	public static final int recharge_statistics_collecting_data = 2131957105;
	public static final int recharge_statistics_collecting_data_importer = 2131957106;
	/**
	 * The largest value here, 2131957107, is 15,526,540 below Integer.MAX_VALUE (2147483647). A
	 * decimal int literal above that limit does not compile.
	 */
	public static final int recharge_statistics_customer_care = 2131957107;

    // Numeric resource identifiers for user-facing strings.
    /**
     * Each value given here is a compile-time constant, so Java copies the number into every class
     * that reads the field. Changing a number reaches callers only once they are recompiled as
     * well. The numbered entries rise by one per line: 2131957108 here, 2131957110 two lines down.
     */
    public static final int recharge_statistics_driver_score_average = 2131957108;
    public static final int recharge_statistics_driver_score_graph_label_electricity;
    public static final int recharge_statistics_driver_score_graph_label_fuel = 2131957110;
    public static final int recharge_statistics_driver_score_header = 2131957111;
    public static final int recharge_statistics_driver_score_label_average_percentage = 2131957112;
    public static final int recharge_statistics_driver_score_label_electric_distance = 2131957113;
    public static final int recharge_statistics_driver_score_label_electric_percentage = 2131957114;
    public static final int recharge_statistics_driver_score_label_fuel_distance = 2131957115;
    public static final int recharge_statistics_driver_score_title = 2131957116;
    public static final int recharge_statistics_header = 2131957117;
    public static final int recharge_statistics_latest_app_version = 2131957118;
    public static final int recharge_statistics_learn_more = 2131957119;
    public static final int recharge_statistics_no_refund = 2131957120;
    public static final int recharge_statistics_reach_out = 2131957121;
    public static final int recharge_statistics_refund_amount = 2131957122;
    public static final int recharge_statistics_refund_amount_update_app = 2131957123;
    public static final int recharge_statistics_refund_error = 2131957124;
    public static final int recharge_statistics_successful_claim = 2131957125;
    public static final int recharge_statistics_upcoming_update = 2131957126;
    public static final int recharge_statistics_zero_refund = 2131957127;
    /**
     * The sequence jumps from 2131957127 to 2131957131 here, so 2131957128 to 2131957130 match no
     * name in this class. Code that finds an id by adding an offset to a neighbour's value would
     * land on none of these constants.
     */
    public static final int register_clientError_email_invalid = 2131957131;
    public static final int register_closeAlert = 2131957132;
    public static final int register_connect = 2131957133;
    public static final int register_country = 2131957134;
    public static final int register_createAccount = 2131957135;
    public static final int register_createNewVolvoId = 2131957136;
    /**
     * Entries are ordered by code point, not alphabetically ignoring case. Uppercase letters sort
     * before lowercase, so "customerAccount" on this line comes before "customeraccounts" on the
     * next, and the numbers follow that order: 2131957137, then 2131957138.
     */
    public static final int register_error_customerAccountDoesNotExist_title = 2131957137;
    /**
     * The names here and on the line above differ only in letter case at one spot. Java
     * identifiers are case-sensitive, so these are two separate constants with two separate
     * values.
     */
    public static final int register_error_customeraccounts_AccountAlreadyExists = 2131957138;
    public static final int register_error_customeraccounts_MaxNoOfAccountsExceededForCar = 2131957139;
    public static final int register_error_customeraccounts_MoreThanOneVehicleExists = 2131957140;
    public static final int register_error_customeraccounts_WrongVehicleSetup = 2131957141;
    public static final int register_error_customeraccounts_title = 2131957142;
    public static final int register_error_vehicleRelationCreationLocked_text = 2131957143;
    public static final int register_error_vehicleRelationCreationLocked_title = 2131957144;
    public static final int register_nextStep = 2131957145;
    public static final int register_password = 2131957146;
    public static final int register_preparations = 2131957147;
    public static final int register_progress = 2131957148;
    public static final int register_registration = 2131957149;
    public static final int register_username = 2131957150;
    public static final int register_verification = 2131957151;
    public static final int register_vin_description = 2131957152;
    public static final int register_vin_input_hint = 2131957153;
    public static final int remoteStart_activate_screenlock;
    public static final int remoteStart_authentication_text = 2131957155;
    public static final int remoteStart_car_start_fail_in_use = 2131957156;
    public static final int remoteStart_car_start_fail_technical_error = 2131957157;
    public static final int remoteStart_could_not_start;
    public static final int remoteStart_duration;
    public static final int remoteStart_error_battery_fuel_low = 2131957160;
    public static final int remoteStart_error_battery_low = 2131957161;
    public static final int remoteStart_error_car_in_use = 2131957162;
    public static final int remoteStart_error_car_unlocked = 2131957163;
    public static final int remoteStart_error_chargingCable_text = 2131957164;
    public static final int remoteStart_error_door_open = 2131957165;
    public static final int remoteStart_error_engine_running = 2131957166;
    public static final int remoteStart_error_fuel_low = 2131957167;
    public static final int remoteStart_error_hood_open = 2131957168;
    public static final int remoteStart_error_incorrect_gear = 2131957169;
    public static final int remoteStart_error_key_left_in_car = 2131957170;
    public static final int remoteStart_error_max_attempts_exceeded = 2131957171;
    public static final int remoteStart_error_motor_coolant = 2131957172;
    public static final int remoteStart_error_motor_warning = 2131957173;
    public static final int remoteStart_error_out_of_order = 2131957174;
    public static final int remoteStart_error_service_required = 2131957175;
    public static final int remoteStart_error_shutdown_fail = 2131957176;
    public static final int remoteStart_error_shutdown_hv_battery_cooling = 2131957177;
    public static final int remoteStart_error_shutdown_plug_change = 2131957178;
    public static final int remoteStart_error_start_disabled = 2131957179;
    public static final int remoteStart_error_start_fail = 2131957180;
    public static final int remoteStart_error_technical = 2131957181;
    public static final int remoteStart_info_before_starting_car_description;
    public static final int remoteStart_info_before_starting_car_heading;
    public static final int remoteStart_info_faq;
    public static final int remoteStart_info_faq_avoid_remote_start;
    public static final int remoteStart_info_faq_remote_start_fail;
    public static final int remoteStart_info_list_battery;
    public static final int remoteStart_info_list_enclosed_area;
    public static final int remoteStart_info_list_fuel_coolant;
    public static final int remoteStart_info_list_gear_p;
    public static final int remoteStart_info_list_heading;
    public static final int remoteStart_info_list_key;
    public static final int remoteStart_info_list_locked_volvo;
    public static final int remoteStart_info_list_people_pets;
    public static final int remoteStart_info_list_supervision;
    public static final int remoteStart_info_seat_heat_description;
    public static final int remoteStart_info_seat_heat_description_2;
    public static final int remoteStart_info_seat_heat_heading;
    public static final int remoteStart_info_start;
    public static final int remoteStart_info_start_phev;
    public static final int remoteStart_not_running;
    public static final int remoteStart_onboarding_button = 2131957202;
    public static final int remoteStart_onboarding_home_text = 2131957203;
    public static final int remoteStart_onboarding_home_title = 2131957204;
    public static final int remoteStart_onboarding_text = 2131957205;
    public static final int remoteStart_onboarding_title = 2131957206;
    public static final int remoteStart_progress_switchedOff = 2131957207;
    public static final int remoteStart_progress_switchedOn = 2131957208;
    public static final int remoteStart_progress_switchingOff = 2131957209;
    public static final int remoteStart_progress_switchingOn = 2131957210;
    public static final int remoteStart_running;
    public static final int remoteStart_screenlock_info;
    public static final int remoteStart_start;
    public static final int remoteStart_starting;
    public static final int remoteStart_stop;
    public static final int remoteStart_stop_fail = 2131957216;
    public static final int remoteStart_stopping;
    public static final int remoteStart_time_left;
    public static final int remoteStart_title;
    public static final int removeCar_activate_screenLock;
    public static final int removeCar_classic_confirmation_header;
    public static final int removeCar_classic_confirmation_subheader;
    public static final int removeCar_classic_continue;
    public static final int removeCar_classic_reset_header;
    public static final int removeCar_classic_reset_subheader;
    public static final int removeCar_classic_step2_item1_header;
    public static final int removeCar_classic_step2_item1_subtitle;
    public static final int removeCar_classic_step2_item2_header = 2131957228;
    public static final int removeCar_classic_step2_item2_subtitle = 2131957229;
    public static final int removeCar_classic_step2_item3_header;
    public static final int removeCar_classic_step2_item3_subtitle;
    public static final int removeCar_error_cta = 2131957232;
    public static final int removeCar_error_subheader;
    public static final int removeCar_factoryReset_ex30_cta = 2131957234;
    public static final int removeCar_factoryReset_ex30_h = 2131957235;
    public static final int removeCar_factoryReset_ex30_s = 2131957236;
    public static final int removeCar_factoryReset_guide_cta;
    public static final int removeCar_factoryReset_header;
    public static final int removeCar_factoryReset_scheduled;
    public static final int removeCar_factoryReset_step1_header;
    public static final int removeCar_factoryReset_step1_subheader;
    public static final int removeCar_factoryReset_step2_header;
    public static final int removeCar_factoryReset_step2_subheader1;
    public static final int removeCar_factoryReset_step2_subheader2;
    public static final int removeCar_factoryReset_step3_header;
    public static final int removeCar_factoryReset_step3_subheader;
    public static final int removeCar_factoryReset_step4_header;
    public static final int removeCar_factoryReset_step4_subheader;
    public static final int removeCar_factoryReset_step5_header;
    public static final int removeCar_factoryReset_step5_subheader;
    public static final int removeCar_factoryReset_subheader;
    public static final int removeCar_factoryReset_unsupported;
    public static final int removeCar_failure_description_icup;
    public static final int removeCar_failure_description_spa2;
    public static final int removeCar_failure_header_icup;
    public static final int removeCar_feedback_cta_send;
    public static final int removeCar_feedback_cta_skip;
    public static final int removeCar_feedback_header;
    public static final int removeCar_feedback_item1;
    public static final int removeCar_feedback_item2;
    public static final int removeCar_feedback_item3;
    public static final int removeCar_feedback_item4;
    public static final int removeCar_feedback_item5;
    public static final int removeCar_feedback_item6;
    public static final int removeCar_feedback_subheader;
    public static final int removeCar_icup_factoryReset_cta;
    public static final int removeCar_icup_factoryReset_cta2;
    public static final int removeCar_icup_factoryReset_description;
    public static final int removeCar_icup_factoryReset_guide = 2131957269;
    public static final int removeCar_icup_factoryReset_item1;
    public static final int removeCar_icup_factoryReset_item2;
    public static final int removeCar_icup_factoryReset_item3;
    public static final int removeCar_icup_factoryReset_item4;
    public static final int removeCar_icup_factoryReset_item5;
    public static final int removeCar_icup_factoryReset_item6;
    public static final int removeCar_mca_close;
    public static final int removeCar_mca_reset_description;
    public static final int removeCar_mca_reset_header;
    public static final int removeCar_mca_reset_item1;
    public static final int removeCar_mca_reset_item2;
    public static final int removeCar_mca_reset_item3;
    public static final int removeCar_mca_reset_item4;
    public static final int removeCar_removingCar;
    public static final int removeCar_removingCar_suheader;
    public static final int removeCar_retry;
    public static final int removeCar_retryLater_cta;
    public static final int removeCar_screenLock_off_message;
    public static final int removeCar_screenLock_off_title;
    public static final int removeCar_spa1_close;
    public static final int removeCar_spa1_reset_description;
    public static final int removeCar_spa1_reset_item1;
    public static final int removeCar_spa1_reset_item2;
    public static final int removeCar_spa1_reset_item3;
    public static final int removeCar_spa1_reset_item4;
    public static final int removeCar_step1_cta;
    public static final int removeCar_step1_header;
    public static final int removeCar_step1_subheader;
    public static final int removeCar_step2_cta;
    public static final int removeCar_step2_header;
    public static final int removeCar_step2_item1_header;
    public static final int removeCar_step2_item1_subtitle;
    public static final int removeCar_step2_item2_header;
    public static final int removeCar_step2_item2_subtitle;
    public static final int removeCar_step2_item3_header;
    public static final int removeCar_step2_item3_subtitle;
    public static final int removeCar_step2_item4_header = 2131957306;
    public static final int removeCar_step2_item4_subtitle = 2131957307;
    public static final int removeCar_step2_subheader;
    public static final int removeCar_step3_header = 2131957309;
    public static final int removeCar_step3_subheader = 2131957310;
    public static final int removeCar_step4_cta;
    public static final int removeCar_step4_header;
    public static final int removeCar_step4_subheader;
    public static final int removeCar_succcess;
    public static final int removeCar_success_cta;
    public static final int removeCar_success_header;
    public static final int removeCar_success_item1;
    public static final int removeCar_success_item2;
    /**
     * '_' has a higher code point than 'C', so this name sorts after every removeCar entry. Its
     * number, 2131957319, is therefore higher than the removeCar values above it.
     */
    public static final int remove_nonconnected_car_confirmation_title = 2131957319;
    /**
     * Every name from here on starts with "renew", which sorts after "remove". A new entry that
     * belongs between the two groups would fall after 2131957319 in the ordering.
     */
    public static final int renewSubscription_call_customer_care = 2131957320;
    public static final int renewSubscription_call_retailer = 2131957321;
    public static final int renewSubscription_connected_services_title;
    public static final int renewSubscription_description_keep_car_connected;
    public static final int renewSubscription_description_other_markets = 2131957324;
    public static final int renewSubscription_description_swedish_market = 2131957325;
    /**
     * Digits sort before '_', so the "description2" name further down comes before
     * "description_expired". Names that differ only by a trailing digit or suffix are still
     * distinct constants.
     */
    public static final int renewSubscription_expired = 2131957326;
    public static final int renewSubscription_failure_text = 2131957327;
    public static final int renewSubscription_failure_title = 2131957328;
    public static final int renewSubscription_not_now = 2131957329;
    public static final int renewSubscription_renew_description;
    public static final int renewSubscription_renew_description2;
    public static final int renewSubscription_renew_description_expired;
    public static final int renewSubscription_renew_description_today;
    public static final int renewSubscription_renew_description_tomorrow;
    public static final int renewSubscription_success_text_noDelay = 2131957335;
    public static final int renewSubscription_success_title = 2131957336;
    public static final int renewSubscription_unlock_the_power_of_remote_control = 2131957337;
    public static final int renewSubscription_voc_bullet1;
    public static final int renewSubscription_voc_bullet2;
    public static final int renewSubscription_voc_bullet3;
    public static final int renewSubscription_voc_bullet4;
    public static final int requirementsAddCar_abort_dialog = 2131957345;
    public static final int requirementsAddCar_nextStep = 2131957346;
    public static final int retrycancel_cancel_button = 2131957347;
    public static final int retrycancel_retry_button = 2131957348;
    public static final int revoke_consent_body;
    public static final int revoke_consent_confirm_cta;
    public static final int revoke_consent_cta;
    public static final int revoke_consent_error;
    public static final int revoke_consent_processing;
    public static final int revoke_consent_success;
    public static final int revoke_consent_title;
    public static final int rootDetection_acknowledge_warning;
    public static final int rootDetection_close_app;
    public static final int rootDetection_content_desc_icon;
    public static final int rootDetection_continue_button;
    public static final int rootDetection_description_action;
    public static final int rootDetection_description_info;
    public static final int rootDetection_title;
    public static final int teltaVan_error_body;
    public static final int teltaVan_error_notification;
    public static final int teltaVan_error_title;
    public static final int teltaVan_locationPermission_body = 2131957367;
    public static final int teltaVan_locationPermission_title = 2131957368;
    public static final int teltaVan_revoke_consent_body;
    public static final int teltaVan_revoke_consent_success_title;
    public static final int teltaVan_revoke_consent_title;
    public static final int teltaVan_score_disclaimer;
    public static final int teltaVan_score_disclaimer_missing;
    public static final int teltaVan_tripList_no_trips_yet;
    /**
     * This ordering puts every teltaVan entry ahead of every safety_coach entry below, because
     * 'C' sorts before '_'. A name added to either group keeps that split.
     */
    public static final int teltaVan_tripList_null = 2131957375;
    public static final int teltaVan_tripList_title;
    public static final int safety_coach_consent_page_body;
    public static final int safety_coach_consent_page_title;
    public static final int safety_coach_description;
    public static final int safety_coach_title;
    public static final int safety_coach_title_beta;
    public static final int saleSupport_back_cta;
    public static final int saleSupport_model_selector_title;
    public static final int saleSupport_no_internet_notice;
    public static final int saleSupport_no_internet_title;
    public static final int saleSupport_system_failure_notice;
    public static final int saleSupport_system_failure_title;
    public static final int saleSupport_try_again_cta;
    public static final int send_destination_current_location = 2131957404;
    public static final int send_destination_dropped_pin = 2131957405;
    public static final int send_destination_no_parking = 2131957406;
    public static final int send_destination_no_results = 2131957407;
    public static final int serverRegion_title = 2131957408;
    public static final int serviceActivityIndicator_done;
    public static final int serviceActivityIndicator_lockingVehicle = 2131957410;
    public static final int serviceActivityIndicator_serviceCancelled = 2131957411;
    public static final int serviceActivityIndicator_serviceDelivered = 2131957412;
    /**
     * The more specific names follow their shorter prefix because a name sorts after any prefix of
     * itself. So serviceDelivered at 2131957412 comes first, then its solvezaSetting variant
     * at 2131957413.
     */
    public static final int serviceActivityIndicator_serviceDelivered_solvezaSetting = 2131957413;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStart = 2131957414;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStart_precleaning = 2131957415;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStop = 2131957416;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaStop_precleaning = 2131957417;
    public static final int serviceActivityIndicator_serviceDelivered_solvezaTimer = 2131957418;
    public static final int serviceActivityIndicator_serviceDelivered_deleteSolvezaTimer = 2131957419;
    public static final int serviceActivityIndicator_serviceDelivered_ersStart = 2131957420;
    public static final int serviceActivityIndicator_serviceDelivered_ersStop = 2131957421;
    public static final int serviceActivityIndicator_serviceDelivered_flash = 2131957422;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStart = 2131957423;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStart_precleaning = 2131957424;
    public static final int serviceActivityIndicator_serviceDelivered_heaterStop = 2131957425;
    public static final int serviceActivityIndicator_serviceDelivered_heaterTimer = 2131957426;
    public static final int serviceActivityIndicator_serviceDelivered_honk = 2131957427;
    public static final int serviceActivityIndicator_serviceDelivered_honkAndFlash = 2131957428;
    public static final int serviceActivityIndicator_serviceDelivered_lock = 2131957429;
    public static final int serviceActivityIndicator_serviceDelivered_overrideCharging = 2131957430;
    public static final int serviceActivityIndicator_serviceDelivered_rpcStart = 2131957431;
    public static final int serviceActivityIndicator_serviceDelivered_rpcStop = 2131957432;
    public static final int serviceActivityIndicator_serviceDelivered_sendToCar = 2131957433;
    public static final int serviceActivityIndicator_serviceDelivered_status = 2131957434;
    public static final int serviceActivityIndicator_serviceDelivered_statusUpdate = 2131957435;
    public static final int serviceActivityIndicator_serviceDelivered_unlock = 2131957436;
    public static final int serviceActivityIndicator_serviceFailed;
    public static final int serviceActivityIndicator_serviceQueued = 2131957438;
    public static final int serviceActivityIndicator_serviceStarted = 2131957439;
    public static final int serviceActivityIndicator_serviceStarted_status = 2131957440;
    public static final int serviceActivityIndicator_serviceSuccessful = 2131957441;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaSetting = 2131957442;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart = 2131957443;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart_notStarted = 2131957444;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStart_precleaning = 2131957445;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop = 2131957446;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop_notStopped = 2131957447;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaStop_precleaning = 2131957448;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaTimer = 2131957449;
    public static final int serviceActivityIndicator_serviceSuccessful_solvezaTimerDeleted = 2131957450;
    public static final int serviceActivityIndicator_serviceSuccessful_ersStart = 2131957451;
    public static final int serviceActivityIndicator_serviceSuccessful_ersStop = 2131957452;
    public static final int serviceActivityIndicator_serviceSuccessful_flash = 2131957453;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart = 2131957454;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart_noHeaterStatus = 2131957455;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStart_notStarted = 2131957456;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop = 2131957457;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop_noHeaterStatus = 2131957458;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterStop_notStopped = 2131957459;
    public static final int serviceActivityIndicator_serviceSuccessful_heaterTimer = 2131957460;
    public static final int serviceActivityIndicator_serviceSuccessful_honk = 2131957461;
    public static final int serviceActivityIndicator_serviceSuccessful_honkAndFlash = 2131957462;
    public static final int serviceActivityIndicator_serviceSuccessful_lock = 2131957463;
    public static final int serviceActivityIndicator_serviceSuccessful_overrideCharging = 2131957464;
    public static final int serviceActivityIndicator_serviceSuccessful_rpcStart = 2131957465;
    public static final int serviceActivityIndicator_serviceSuccessful_rpcStop = 2131957466;
    public static final int serviceActivityIndicator_serviceSuccessful_sendToCar = 2131957467;
    public static final int serviceActivityIndicator_serviceSuccessful_status = 2131957468;
    public static final int serviceActivityIndicator_serviceSuccessful_unlock = 2131957469;
    public static final int serviceActivityIndicator_serviceWarning_doorOpen = 2131957470;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart = 2131957471;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart_batteryFuelLow = 2131957472;
    public static final int serviceActivityIndicator_serviceWarning_rpcStart_batteryLow = 2131957473;
    public static final int serviceActivityIndicator_serviceWarning_rpcStop = 2131957474;
    public static final int serviceActivityIndicator_unlockingVehicle = 2131957475;
    public static final int serviceActivityIndicator_updatingVehicleStatus = 2131957476;
    public static final int serviceActivityIndicator_vehicleLocked = 2131957477;
    public static final int serviceActivityIndicator_vehicleUnlocked = 2131957478;
    public static final int serviceActivityIndicator_waitingForServiceToStart = 2131957479;
    public static final int serviceActivityIndicator_waitingForVehicle = 2131957480;
    public static final int serviceAdviserNotificationsSupported_CTA1_text = 2131957481;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inapp_body = 2131957482;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inapp_title = 2131957483;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inbox_body = 2131957484;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_inbox_title = 2131957485;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_push_body = 2131957486;
    public static final int serviceAdviserNotificationsSupported_almost_time_for_service_push_title = 2131957487;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inapp_body = 2131957488;
    /**
     * This is the highest value in the class. At one per entry, int still has 2147483647 −
     * 2131957489 = 15526158 values left before it overflows.
     */
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inapp_title = 2131957489;

    // Integer resource identifiers for service booking and service adviser notification strings.
    /**
     * Each value is a compile-time constant, so code compiled against this class keeps its own
     * copy of the number. Changing a value here means rebuilding every caller, or those callers
     * will keep the old id. Because they are constants, these fields can also be switch case
     * labels, where two fields sharing a value would be a duplicate-label compile error. Every
     * value shown in this class is distinct, and the values rise in the order the fields are
     * listed.
     */
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inbox_body = 2131957490;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_inbox_title = 2131957491;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_push_body = 2131957492;
    public static final int serviceAdviserNotificationsSupported_time_for_service_exceeded_push_title = 2131957493;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inapp_body = 2131957494;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inapp_title = 2131957495;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inbox_body = 2131957496;
    public static final int serviceAdviserNotificationsSupported_time_for_service_inbox_title = 2131957497;
    public static final int serviceAdviserNotificationsSupported_time_for_service_push_body = 2131957498;
    public static final int serviceAdviserNotificationsSupported_time_for_service_push_title = 2131957499;
    /**
     * The Unsupported group uses the same channel and title/body suffixes as the Supported group.
     * Code that switches between the two groups should take the field with the matching suffix
     * from each, and never reuse one group's id for the other.
     */
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inapp_body = 2131957500;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inapp_title = 2131957501;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inbox_body = 2131957502;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_inbox_title = 2131957503;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_push_body = 2131957504;
    public static final int serviceAdviserNotificationsUnsupported_almost_time_for_service_push_title = 2131957505;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inapp_body = 2131957506;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inapp_title = 2131957507;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inbox_body = 2131957508;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_inbox_title = 2131957509;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_push_body = 2131957510;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_exceeded_push_title = 2131957511;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inapp_body = 2131957512;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inapp_title = 2131957513;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inbox_body = 2131957514;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_inbox_title = 2131957515;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_push_body = 2131957516;
    public static final int serviceAdviserNotificationsUnsupported_time_for_service_push_title = 2131957517;
    public static final int serviceBooking_add_a_message_to_the_retailer;
    public static final int serviceBooking_add_appointment_to_phone_calendar;
    public static final int serviceBooking_add_loaner_car;
    public static final int serviceBooking_add_message_to_retailer;
    public static final int serviceBooking_add_message_to_technician;
    public static final int serviceBooking_add_other_service;
    public static final int serviceBooking_add_service;
    public static final int serviceBooking_add_these_to_your_booking;
    public static final int serviceBooking_add_to_calendar;
    public static final int serviceBooking_add_vehicle_information;
    public static final int serviceBooking_all_available_times;
    /**
     * The serviceBooking ids rise with the alphabetical order of the field names, not with any
     * screen or flow order. A value says nothing about where or when its text is shown.
     */
    public static final int serviceBooking_allow = 2131957529;
    public static final int serviceBooking_always_original_parts;
    public static final int serviceBooking_appointment;
    public static final int serviceBooking_appointment_time = 2131957533;
    public static final int serviceBooking_appointments;
    public static final int serviceBooking_arrived = 2131957535;
    public static final int serviceBooking_arriving = 2131957536;
    public static final int serviceBooking_arriving_in = 2131957537;
    public static final int serviceBooking_available_times;
    public static final int serviceBooking_available_times_retailer = 2131957539;
    public static final int serviceBooking_available_timeslots = 2131957540;
    public static final int serviceBooking_book_a_service;
    public static final int serviceBooking_book_manage_bookings;
    public static final int serviceBooking_book_next_service_description;
    public static final int serviceBooking_book_service_and_repair;
    public static final int serviceBooking_book_service_description;
    public static final int serviceBooking_booking_by_phone;
    public static final int serviceBooking_booking_confimation_se_;
    public static final int serviceBooking_booking_confirmed;
    public static final int serviceBooking_booking_details;
    public static final int serviceBooking_cancel;
    public static final int serviceBooking_cancel_appointment;
    public static final int serviceBooking_cancel_appointment_popup_description;
    public static final int serviceBooking_cancel_appointment_popup_error;
    public static final int serviceBooking_cancel_delivery = 2131957554;
    public static final int serviceBooking_cancel_delivery_description = 2131957555;
    public static final int serviceBooking_cancel_service;
    public static final int serviceBooking_cancel_this_booking;
    public static final int serviceBooking_cancel_this_delivery = 2131957558;
    /**
     * The numbers are not contiguous. This field is 2131957559 and the next is 2131957562, so no
     * id can be found from a neighbour by adding a fixed offset.
     */
    public static final int serviceBooking_cancellation_error_description = 2131957559;
    public static final int serviceBooking_car_arrived_at_retailer = 2131957562;
    public static final int serviceBooking_car_is_in_service = 2131957563;
    public static final int serviceBooking_car_service = 2131957564;
    public static final int serviceBooking_care_about_your_information;
    public static final int serviceBooking_change_address = 2131957566;
    public static final int serviceBooking_change_dealership = 2131957567;
    public static final int serviceBooking_change_your_retailer;
    public static final int serviceBooking_changes_you_have_made_so_far;
    public static final int serviceBooking_checking_address = 2131957570;
    public static final int serviceBooking_choose_retailer_description;
    public static final int serviceBooking_choose_your_vehicle = 2131957572;
    public static final int serviceBooking_close;
    public static final int serviceBooking_collect_car_from_address;
    public static final int serviceBooking_collection = 2131957575;
    public static final int serviceBooking_collection_confirmed;
    public static final int serviceBooking_collection_note;
    public static final int serviceBooking_collection_scheduled = 2131957578;
    public static final int serviceBooking_collection_scheduled_today;
    public static final int serviceBooking_collection_scheduled_tomorrow;
    public static final int serviceBooking_collection_transport = 2131957581;
    public static final int serviceBooking_comment_note_header;
    public static final int serviceBooking_confirm_booking = 2131957583;
    public static final int serviceBooking_confirm_service;
    public static final int serviceBooking_confirm_your_delivery = 2131957585;
    public static final int serviceBooking_confirm_your_service;
    public static final int serviceBooking_confirmation_email_was_sent_to;
    public static final int serviceBooking_confirming_booking = 2131957588;
    public static final int serviceBooking_consent_description;
    public static final int serviceBooking_contact_and_book_service;
    public static final int serviceBooking_contact_details = 2131957591;
    public static final int serviceBooking_contact_information;
    public static final int serviceBooking_contact_your_retailer;
    public static final int serviceBooking_could_not_load_appointments;
    public static final int serviceBooking_dealer_contacts_you;
    public static final int serviceBooking_dealer_distance_from_car;
    public static final int serviceBooking_dealer_selection_title;
    public static final int serviceBooking_deliver_car_to_address = 2131957602;
    public static final int serviceBooking_delivery = 2131957603;
    public static final int serviceBooking_delivery_location = 2131957604;
    public static final int serviceBooking_delivery_note = 2131957605;
    public static final int serviceBooking_delivery_schedule = 2131957606;
    public static final int serviceBooking_delivery_scheduled_today;
    public static final int serviceBooking_delivery_scheduled_tomorrow;
    public static final int serviceBooking_delivery_summary = 2131957609;
    public static final int serviceBooking_delivery_time = 2131957610;
    public static final int serviceBooking_deny = 2131957611;
    public static final int serviceBooking_description_repair_needs = 2131957612;
    public static final int serviceBooking_dismiss = 2131957613;
    public static final int serviceBooking_distance_from_car = 2131957614;
    public static final int serviceBooking_done_booking;
    public static final int serviceBooking_driver = 2131957617;
    /**
     * The arriving today and arriving tomorrow texts sit at 2131957618 and 2131957619 only because
     * of list order. Pick between them by the field name that matches the day.
     */
    public static final int serviceBooking_driver_arriving_today = 2131957618;
    public static final int serviceBooking_driver_arriving_tomorrow = 2131957619;
    public static final int serviceBooking_driver_has_arrived = 2131957620;
    public static final int serviceBooking_driver_is_nearby = 2131957621;
    public static final int serviceBooking_driver_nearby = 2131957622;
    public static final int serviceBooking_driver_on_the_way = 2131957623;
    public static final int serviceBooking_driving_to_you = 2131957624;
    public static final int serviceBooking_drop_off_details;
    public static final int serviceBooking_edit = 2131957626;
    public static final int serviceBooking_edit_note;
    public static final int serviceBooking_email_address;
    public static final int serviceBooking_email_confirming_cancellation;
    public static final int serviceBooking_enjoy_personalized_experience_desc;
    public static final int serviceBooking_enter_contact_details = 2131957633;
    public static final int serviceBooking_enter_contact_details_title;
    public static final int serviceBooking_enter_vehicle_info;
    public static final int serviceBooking_enter_your_phone_number;
    public static final int serviceBooking_estimate = 2131957638;
    public static final int serviceBooking_estimated_arrival = 2131957639;
    public static final int serviceBooking_estimated_price_extra_comments = 2131957640;
    public static final int serviceBooking_estimated_service_time_duration = 2131957641;
    public static final int serviceBooking_estimated_time_duration = 2131957642;
    public static final int serviceBooking_estimated_total;
    public static final int serviceBooking_expires = 2131957644;
    public static final int serviceBooking_feedback = 2131957645;
    public static final int serviceBooking_feedback_mail = 2131957646;
    public static final int serviceBooking_feedback_recommend_title = 2131957647;
    public static final int serviceBooking_feedback_title = 2131957648;
    public static final int serviceBooking_fetching_retailers_error_message;
    public static final int serviceBooking_filter_results;
    public static final int serviceBooking_filters = 2131957651;
    public static final int serviceBooking_find_near = 2131957652;
    public static final int serviceBooking_find_your_retailer;
    public static final int serviceBooking_free;
    public static final int serviceBooking_free_volvo_assistance;
    /**
     * The weekday ids follow the alphabetical order of their names, not calendar order: fri
     * 2131957657, mon 2131957693, sat 2131957779, sun 2131957837, thu 2131957846, tue 2131957858,
     * wed 2131957892. Map a day to its text by an explicit choice of field, never by the size or
     * difference of these ids.
     */
    public static final int serviceBooking_fri = 2131957657;
    public static final int serviceBooking_get_appointment_details_popup_error;
    public static final int serviceBooking_how_will_transport_car;
    public static final int serviceBooking_included = 2131957660;
    public static final int serviceBooking_introduce_list_upcoming_appointments;
    public static final int serviceBooking_keep_delivery_button_title = 2131957662;
    public static final int serviceBooking_knows_you_best = 2131957663;
    public static final int serviceBooking_learn_more_about;
    public static final int serviceBooking_leave_page = 2131957665;
    /**
     * The gap here is wider. leave_page is 2131957665 and this field is 2131957670, a step of
     * five, which shows again that neighbouring fields cannot be reached by arithmetic on ids.
     */
    public static final int serviceBooking_list_of_services_first_use_body = 2131957670;
    public static final int serviceBooking_list_of_services_first_use_title;
    public static final int serviceBooking_loaner_request_information = 2131957672;
    public static final int serviceBooking_loaner_requested;
    public static final int serviceBooking_location;
    public static final int serviceBooking_location_disabled = 2131957675;
    public static final int serviceBooking_location_permission_description;
    public static final int serviceBooking_location_permission_title;
    public static final int serviceBooking_lounge_experience = 2131957678;
    public static final int serviceBooking_maintenance_scheduled;
    public static final int serviceBooking_maintenance_summary = 2131957682;
    public static final int serviceBooking_make_this_preferred_retailer;
    public static final int serviceBooking_message = 2131957685;
    public static final int serviceBooking_message_notes;
    public static final int serviceBooking_message_technician = 2131957687;
    public static final int serviceBooking_message_to_retailer;
    public static final int serviceBooking_message_to_retailer_hint_valet = 2131957689;
    public static final int serviceBooking_mileage;
    public static final int serviceBooking_mobile_number = 2131957691;
    public static final int serviceBooking_mobile_service_info_text = 2131957692;
    public static final int serviceBooking_mon = 2131957693;
    public static final int serviceBooking_my_appointments = 2131957694;
    public static final int serviceBooking_my_cars_position = 2131957695;
    public static final int serviceBooking_my_current_position = 2131957696;
    public static final int serviceBooking_near_home = 2131957697;
    public static final int serviceBooking_need_anything_else = 2131957698;
    public static final int serviceBooking_next;
    public static final int serviceBooking_no_available_time_slots = 2131957700;
    public static final int serviceBooking_no_continue_booking;
    public static final int serviceBooking_no_dealer_selected;
    public static final int serviceBooking_no_keep_it;
    public static final int serviceBooking_no_keep_my_booking;
    public static final int serviceBooking_no_loaner_available_at_retailer = 2131957705;
    public static final int serviceBooking_no_loaner_timeslots_for_date = 2131957706;
    public static final int serviceBooking_no_times_available_default = 2131957707;
    public static final int serviceBooking_no_upcoming_bookings = 2131957708;
    public static final int serviceBooking_no_upcoming_service;
    public static final int serviceBooking_no_upcoming_services;
    public static final int serviceBooking_not_now;
    public static final int serviceBooking_note;
    public static final int serviceBooking_note_to_the_driver;
    public static final int serviceBooking_note_to_the_driver_hint = 2131957714;
    public static final int serviceBooking_ok;
    public static final int serviceBooking_on_demand_scheduling;
    public static final int serviceBooking_onboarding_availability_title = 2131957717;
    public static final int serviceBooking_onboarding_calendar_title = 2131957718;
    public static final int serviceBooking_open_calendar_settings = 2131957719;
    /**
     * The Google Maps label and the plain maps label are separate ids. Code that picks a maps
     * label has to choose between the two fields itself, since neither value can be turned into
     * the other.
     */
    public static final int serviceBooking_open_in_google_maps = 2131957720;
    public static final int serviceBooking_open_in_maps = 2131957721;
    public static final int serviceBooking_optional = 2131957722;
    public static final int serviceBooking_other_retailers;
    public static final int serviceBooking_other_service_description;
    public static final int serviceBooking_other_service_technician;
    public static final int serviceBooking_other_services;
    public static final int serviceBooking_permission = 2131957727;
    public static final int serviceBooking_permission_personal_information_description;
    public static final int serviceBooking_permission_vehicle_description;
    public static final int serviceBooking_phone_number;
    public static final int serviceBooking_pick_up_location;
    public static final int serviceBooking_pickup_time = 2131957732;
    public static final int serviceBooking_please_review_the_following_information = 2131957733;
    public static final int serviceBooking_please_review_your_details;
    public static final int serviceBooking_preferred_dealership;
    public static final int serviceBooking_preferred_retailer_fetch_error = 2131957737;
    public static final int serviceBooking_preferred_retailer_selected_by_default;
    public static final int serviceBooking_price_estimate_desclaimer;
    public static final int serviceBooking_price_transparency;
    public static final int serviceBooking_privacy_notice;
    public static final int serviceBooking_privacy_notice_se = 2131957744;
    public static final int serviceBooking_privacy_policy = 2131957745;
    public static final int serviceBooking_privacy_policy_hyperlink;
    public static final int serviceBooking_pst_confirmation_details;
    public static final int serviceBooking_pst_confirmation_msg;
    public static final int serviceBooking_read_less;
    public static final int serviceBooking_read_more;
    public static final int serviceBooking_ready_for_delivery = 2131957751;
    public static final int serviceBooking_ready_your_license = 2131957752;
    public static final int serviceBooking_real_time_retailer_availability;
    public static final int serviceBooking_reason_for_rating = 2131957754;
    public static final int serviceBooking_recommended_services = 2131957755;
    public static final int serviceBooking_registration_number;
    public static final int serviceBooking_regular_service_coming = 2131957757;
    public static final int serviceBooking_remove = 2131957759;
    public static final int serviceBooking_remove_your_retailer;
    public static final int serviceBooking_remove_your_retailer_description;
    public static final int serviceBooking_removing_this_service_remove_add_ons;
    public static final int serviceBooking_repair_message_subtitle;
    public static final int serviceBooking_repair_message_title;
    public static final int serviceBooking_repair_note_header;
    public static final int serviceBooking_request_loaner_car = 2131957766;
    public static final int serviceBooking_request_taken_into_account;
    public static final int serviceBooking_retailer_manage_pud;
    public static final int serviceBooking_retailer_not_saved = 2131957770;
    public static final int serviceBooking_retailer_pickup_delivery_xtime;
    public static final int serviceBooking_retailer_review_mobile_service = 2131957772;
    public static final int serviceBooking_retailer_saved;
    public static final int serviceBooking_retailer_schedule_pud;
    public static final int serviceBooking_retailers_close_current_position;
    public static final int serviceBooking_retailers_close_to_car;
    public static final int serviceBooking_retailers_header;
    public static final int serviceBooking_retailers_nearby = 2131957778;
    public static final int serviceBooking_sat = 2131957779;
    public static final int serviceBooking_save;
    public static final int serviceBooking_save_changes_to_account = 2131957781;
    public static final int serviceBooking_save_user_data;
    public static final int serviceBooking_schedule_booking = 2131957783;
    public static final int serviceBooking_schedule_delivery_for_your_car = 2131957784;
    public static final int serviceBooking_schedule_delivery_for_your_vehicle = 2131957785;
    public static final int serviceBooking_schedule_service_with_tap_title;
    public static final int serviceBooking_search_a_dealership = 2131957787;
    public static final int serviceBooking_search_for_address = 2131957788;
    public static final int serviceBooking_search_location = 2131957789;
    public static final int serviceBooking_search_retailer_or_location;
    public static final int serviceBooking_see_technician_times = 2131957791;
    public static final int serviceBooking_see_timeslots_for_pst;
    public static final int serviceBooking_select_another_retailer;
    public static final int serviceBooking_select_collection_time = 2131957794;
    public static final int serviceBooking_select_dealership;
    public static final int serviceBooking_select_extra_services = 2131957797;
    public static final int serviceBooking_select_more_than_one;
    public static final int serviceBooking_select_service;
    public static final int serviceBooking_select_time_service_booking;
    public static final int serviceBooking_select_valid_address = 2131957802;
    public static final int serviceBooking_select_volvo_retailer;
    public static final int serviceBooking_selected_dealership;
    public static final int serviceBooking_self_drop_off = 2131957805;
    public static final int serviceBooking_send_request = 2131957806;
    public static final int serviceBooking_service;
    /**
     * Each service type has its own field under the serviceType_ prefix. Code that turns a service
     * type into a label needs a case for each field, because no id here is built from a type code.
     */
    public static final int serviceBooking_serviceType_battery_replacement = 2131957808;
    public static final int serviceBooking_serviceType_bulb_and_lighting_concern = 2131957809;
    public static final int serviceBooking_serviceType_service_maintenance;
    public static final int serviceBooking_service_description = 2131957811;
    public static final int serviceBooking_service_for_your_car;
    public static final int serviceBooking_service_guarantee;
    public static final int serviceBooking_service_hours;
    public static final int serviceBooking_service_in_progress = 2131957815;
    public static final int serviceBooking_service_plan_info = 2131957816;
    public static final int serviceBooking_service_reminders;
    public static final int serviceBooking_service_scheduled = 2131957818;
    public static final int serviceBooking_service_status = 2131957819;
    public static final int serviceBooking_service_technician;
    public static final int serviceBooking_service_time;
    public static final int serviceBooking_services;
    public static final int serviceBooking_services_fetch_error = 2131957823;
    public static final int serviceBooking_show_dates_loaner = 2131957824;
    public static final int serviceBooking_showing_available_times_for;
    public static final int serviceBooking_skip;
    public static final int serviceBooking_software_update;
    public static final int serviceBooking_something_went_wrong = 2131957828;
    public static final int serviceBooking_something_went_wrong_approving_consent_description = 2131957829;
    public static final int serviceBooking_something_went_wrong_creating_appointment_description;
    public static final int serviceBooking_something_went_wrong_fetching_additional_offers_description = 2131957831;
    public static final int serviceBooking_something_went_wrong_fetching_dealers_description = 2131957832;
    public static final int serviceBooking_something_went_wrong_fetching_timeslots_description = 2131957833;
    public static final int serviceBooking_something_went_wrong_fetching_transport_modes_description = 2131957834;
    public static final int serviceBooking_stamp_service_book;
    public static final int serviceBooking_summary = 2131957836;
    public static final int serviceBooking_sun = 2131957837;
    public static final int serviceBooking_support_row_subtitle;
    public static final int serviceBooking_switch_car_workshop_visit = 2131957839;
    public static final int serviceBooking_technician = 2131957841;
    public static final int serviceBooking_technician_description;
    public static final int serviceBooking_there_are_no_services_added;
    public static final int serviceBooking_there_is_a_problem_with_your_car = 2131957844;
    public static final int serviceBooking_this_address_is_within = 2131957845;
    public static final int serviceBooking_thu = 2131957846;
    public static final int serviceBooking_time;
    public static final int serviceBooking_to_confirm_by_retailer;
    public static final int serviceBooking_transportation_option;
    public static final int serviceBooking_transportation_preference;
    public static final int serviceBooking_try_again;
    public static final int serviceBooking_tue = 2131957858;
    public static final int serviceBooking_type_message;
    public static final int serviceBooking_unfortunately_no_times_available_loaner = 2131957861;
    public static final int serviceBooking_unfortunately_no_times_available_with_pst = 2131957862;
    public static final int serviceBooking_upcoming_bookings;
    public static final int serviceBooking_upcoming_collection = 2131957864;
    public static final int serviceBooking_upcoming_delivery = 2131957865;
    public static final int serviceBooking_upcoming_maintenance_with_retailer = 2131957866;
    public static final int serviceBooking_upcoming_service = 2131957867;
    public static final int serviceBooking_upcoming_service_appointment = 2131957868;
    public static final int serviceBooking_upcoming_services;
    public static final int serviceBooking_update_app;
    /**
     * The double underscore is part of the field name. Every reference must spell it exactly this
     * way, or the reference will not resolve to this constant.
     */
    public static final int serviceBooking_update_required__create_booking = 2131957872;
    public static final int serviceBooking_update_required_upcoming_booking = 2131957873;
    public static final int serviceBooking_uptodate_contact_information;
    public static final int serviceBooking_use_my_location;
    public static final int serviceBooking_use_this_address;
    /**
     * The valet_ fields are separate texts from the general collection and delivery fields with
     * similar wording. For example, valet_collection_time is 2131957885, while
     * select_collection_time is 2131957794. Swapping one for the other changes the shown text,
     * even where the names look close.
     */
    public static final int serviceBooking_valet_booking_summary = 2131957881;
    public static final int serviceBooking_valet_colection_details;
    public static final int serviceBooking_valet_collection_delivery;
    public static final int serviceBooking_valet_collection_location = 2131957884;
    public static final int serviceBooking_valet_collection_time = 2131957885;
    public static final int serviceBooking_valet_contact_details;
    public static final int serviceBooking_valet_feedback_thanks = 2131957887;
    public static final int serviceBooking_valet_good_to_know = 2131957888;
    public static final int serviceBooking_valet_submit = 2131957889;
    public static final int serviceBooking_vida_price_disclaimer = 2131957890;
    public static final int serviceBooking_volvo_original_service;
    public static final int serviceBooking_wed = 2131957892;
    public static final int serviceBooking_what_this_for = 2131957893;

    // String resource ids for service booking, soft offers, vehicle status,
    // statistics and subscription services.
    /**
     * Fields with a literal value are compile-time constants, so javac copies the number into
     * every class that reads them. Changing a number here without recompiling those readers leaves
     * them using the old id.
     */
    public static final int serviceBooking_when_will_drop_off_car;
    public static final int serviceBooking_where_collect_your_car = 2131957895;
    public static final int serviceBooking_where_deliver_car;
    public static final int serviceBooking_where_should_we_collect_your_car;
    public static final int serviceBooking_which_car_for_service = 2131957898;
    public static final int serviceBooking_while_we_have_your_car;
    public static final int serviceBooking_workshop_description;
    public static final int serviceBooking_workshop_manager_call_back;
    public static final int serviceBooking_would_you_like_delivery = 2131957902;
    public static final int serviceBooking_years_maintenance_service = 2131957903;
    public static final int serviceBooking_yes_cancel = 2131957904;
    public static final int serviceBooking_yes_deliver_my_car = 2131957905;
    public static final int serviceBooking_yes_remove;
    public static final int serviceBooking_you_have_added;
    public static final int serviceBooking_you_have_removed_all_services;
    public static final int serviceBooking_you_would_like_service;
    public static final int serviceBooking_your_booking = 2131957910;
    public static final int serviceBooking_your_booking_cancelled;
    public static final int serviceBooking_your_car_arrived_at_retailer = 2131957912;
    public static final int serviceBooking_your_car_being_serviced = 2131957913;
    public static final int serviceBooking_your_car_will_be_picked_up = 2131957914;
    public static final int serviceBooking_your_delivery_is_cancelled = 2131957915;
    public static final int serviceBooking_your_driver = 2131957916;
    public static final int serviceBooking_your_driver_arrived_now = 2131957917;
    public static final int serviceBooking_your_location = 2131957918;
    public static final int serviceBooking_your_preferred_dealership;
    public static final int serviceBooking_your_pst;
    public static final int serviceBooking_your_selected_retailer;
    public static final int serviceBooking_your_upcoming_collection;
    public static final int serviceBooking_your_upcoming_delivery;
    public static final int serviceBooking_your_upcoming_maintenance;
    public static final int serviceBooking_your_vehicle_is_ready_for_delivery = 2131957925;
    public static final int serviceBooking_your_vehicle_ready_at_retailer = 2131957926;
    public static final int serviceErrors_closeAlert = 2131957927;
    public static final int serviceErrors_error_service_solveza_deleteTimer_failed = 2131957928;
    public static final int serviceErrors_error_service_solveza_settings_failed = 2131957929;
    public static final int serviceErrors_error_service_solveza_start_failed = 2131957930;
    public static final int serviceErrors_error_service_solveza_stop_failed = 2131957931;
    public static final int serviceErrors_error_service_solveza_timer_failed = 2131957932;
    public static final int serviceErrors_error_service_error_blink = 2131957933;
    public static final int serviceErrors_error_service_error_charge_override = 2131957934;
    public static final int serviceErrors_error_service_error_honk = 2131957935;
    public static final int serviceErrors_error_service_error_honk_and_blink = 2131957936;
    /**
     * The ids jump here from 2131957936 to 2131957986, a gap of 50. The serviceErrors and
     * servicehistory entries are not one contiguous block.
     */
    public static final int servicehistory__service_history_page_title = 2131957986;
    public static final int servicehistory__service_history_unavailable_title = 2131957987;
    public static final int servicehistory_button_title;
    public static final int servicehistory_no_service_history_description = 2131957989;
    public static final int servicehistory_no_service_history_title = 2131957990;
    public static final int servicehistory_service_type_maintenance = 2131957991;
    public static final int setting_up_safety_coach = 2131957992;
    public static final int settings_setting_journal_instructions = 2131957993;
    public static final int settings_setting_notifications_title = 2131957994;
    public static final int setup_safety_coach_title;
    public static final int shop_offer_insurance_subtitle;
    public static final int smi_delivery_status_error_additional_information_required = 2131958029;
    public static final int meldaVio_IPT;
    /**
     * meldaVio_VAT and meldaVio_vat are separate fields, because Java names are case-sensitive.
     * Each has its own id, so swapping one for the other changes which string is shown.
     */
    public static final int meldaVio_VAT = 2131958147;
    public static final int meldaVio_about_market_description;
    public static final int meldaVio_about_market_description2;
    public static final int meldaVio_about_market_subtitle;
    public static final int meldaVio_about_market_subtitle_description;
    public static final int meldaVio_about_market_title;
    public static final int meldaVio_activating_trial = 2131958153;
    public static final int meldaVio_active_services;
    public static final int meldaVio_add_email_failed;
    public static final int meldaVio_add_new_card_payment;
    public static final int meldaVio_add_on_button_free_trial = 2131958157;
    public static final int meldaVio_add_on_button_manage;
    public static final int meldaVio_add_on_manage_info = 2131958159;
    public static final int meldaVio_add_payment_instrument_warning;
    public static final int meldaVio_add_your_home_address = 2131958161;
    public static final int meldaVio_address_box_title;
    public static final int meldaVio_address_line = 2131958163;
    public static final int meldaVio_annual_price = 2131958164;
    public static final int meldaVio_app_title = 2131958165;
    public static final int meldaVio_buy = 2131958166;
    public static final int meldaVio_can_extend_in_x_days;
    public static final int meldaVio_change_retailer = 2131958168;
    public static final int meldaVio_checkout_retailer_info = 2131958169;
    public static final int meldaVio_choose_payment_method;
    public static final int meldaVio_choose_your_variant = 2131958171;
    public static final int meldaVio_collapse_btn = 2131958172;
    public static final int meldaVio_confirm_payment = 2131958173;
    public static final int meldaVio_confirmation;
    public static final int meldaVio_confirmation_free_trial_footer_note;
    public static final int meldaVio_confirmation_instalment_footer_note;
    public static final int meldaVio_confirmation_purchase_footer_note;
    public static final int meldaVio_continue = 2131958178;
    public static final int meldaVio_contract_validity;
    public static final int meldaVio_country_picker_north_ireland;
    public static final int meldaVio_credit_card_expired;
    public static final int meldaVio_customer_details;
    public static final int meldaVio_customer_details_email;
    public static final int meldaVio_customer_details_email_warning;
    public static final int meldaVio_customer_details_first_name;
    public static final int meldaVio_customer_details_input_warning;
    public static final int meldaVio_customer_details_input_warning_character = 2131958187;
    public static final int meldaVio_customer_details_last_name;
    public static final int meldaVio_customer_details_terms_warning;
    public static final int meldaVio_customer_type_title;
    public static final int meldaVio_days_amount;
    public static final int meldaVio_description_header;
    public static final int meldaVio_documents = 2131958193;
    public static final int meldaVio_due_monthly;
    public static final int meldaVio_due_today;
    public static final int meldaVio_due_yearly;
    public static final int meldaVio_email_update_failed = 2131958197;
    public static final int meldaVio_empty_offer;
    public static final int meldaVio_empty_page_title;
    public static final int meldaVio_ends_with;
    public static final int meldaVio_error_company_vat_invalid = 2131958201;
    public static final int meldaVio_error_company_vat_not_verified;
    public static final int meldaVio_error_fetching_details;
    public static final int meldaVio_error_generic = 2131958204;
    public static final int meldaVio_expand_btn = 2131958205;
    public static final int meldaVio_expired_service;
    public static final int meldaVio_expires_on_date;
    public static final int meldaVio_extend;
    public static final int meldaVio_extended_warranty_broker_info;
    public static final int meldaVio_extended_warranty_confirmation_message;
    public static final int meldaVio_extended_warranty_description;
    public static final int meldaVio_extended_warranty_info_1;
    public static final int meldaVio_extended_warranty_info_2;
    public static final int meldaVio_extended_warranty_info_3;
    public static final int meldaVio_extended_warranty_offer_description = 2131958215;
    public static final int meldaVio_extended_warranty_subtitle;
    public static final int meldaVio_extended_warranty_title;
    public static final int meldaVio_failed_to_set_default_pm = 2131958218;
    public static final int meldaVio_features_header;
    public static final int meldaVio_find_retailer;
    public static final int meldaVio_free_trial = 2131958221;
    public static final int meldaVio_free_trial_days;
    public static final int meldaVio_free_trial_months;
    public static final int meldaVio_free_trial_started;
    public static final int meldaVio_free_trial_until = 2131958225;
    public static final int meldaVio_free_trial_weeks;
    public static final int meldaVio_free_trial_years;
    public static final int meldaVio_from_price;
    public static final int meldaVio_hep_software_installation_info = 2131958229;
    public static final int meldaVio_how_to_pay;
    public static final int meldaVio_how_to_reregister = 2131958231;
    /**
     * The step ids do not line up with step numbers. step_1 is 2131958232, but step_4 is
     * 2131958236, four past step_1 rather than three, because step_3_link sits between steps 3 and
     * 4.
     */
    public static final int meldaVio_how_to_reregister_step_1 = 2131958232;
    public static final int meldaVio_how_to_reregister_step_2 = 2131958233;
    public static final int meldaVio_how_to_reregister_step_3 = 2131958234;
    public static final int meldaVio_how_to_reregister_step_3_link = 2131958235;
    public static final int meldaVio_how_to_reregister_step_4 = 2131958236;
    public static final int meldaVio_i_agree;
    public static final int meldaVio_important_information;
    public static final int meldaVio_incl_ipt;
    public static final int meldaVio_incl_vat;
    public static final int meldaVio_instalment_plan = 2131958241;
    public static final int meldaVio_instalment_plan_initiated;
    public static final int meldaVio_learn_more;
    public static final int meldaVio_list_cancelled = 2131958244;
    public static final int meldaVio_list_next_payment = 2131958245;
    public static final int meldaVio_list_trial_end = 2131958246;
    public static final int meldaVio_manage_card_description = 2131958247;
    public static final int meldaVio_manage_card_expired;
    public static final int meldaVio_manage_payment_methods;
    public static final int meldaVio_manage_payment_methods_description;
    public static final int meldaVio_many_services_left;
    public static final int meldaVio_maximum_amount_of_cards;
    public static final int meldaVio_month = 2131958253;
    public static final int meldaVio_monthly_annually_price = 2131958254;
    public static final int meldaVio_monthly_price;
    public static final int meldaVio_months = 2131958256;
    public static final int meldaVio_next_starts;
    public static final int meldaVio_no_product_price_message;
    public static final int meldaVio_offer_failure_details = 2131958259;
    public static final int meldaVio_offer_failure_title = 2131958260;
    public static final int meldaVio_offers_information_header = 2131958261;
    public static final int meldaVio_one_service_left;
    public static final int meldaVio_order_confirmation_message;
    public static final int meldaVio_order_confirmation_title;
    public static final int meldaVio_order_terms_accept = 2131958265;
    public static final int meldaVio_order_terms_conditions_services;
    public static final int meldaVio_pay_monthly;
    public static final int meldaVio_pay_now;
    public static final int meldaVio_pay_yearly;
    public static final int meldaVio_payment_add_card = 2131958270;
    public static final int meldaVio_payment_add_card_about = 2131958271;
    public static final int meldaVio_payment_add_card_default = 2131958272;
    public static final int meldaVio_payment_add_card_success = 2131958273;
    public static final int meldaVio_payment_add_card_success_about = 2131958274;
    public static final int meldaVio_payment_add_email;
    public static final int meldaVio_payment_add_email_about;
    public static final int meldaVio_payment_added_failure;
    public static final int meldaVio_payment_added_success;
    public static final int meldaVio_payment_card_details_about = 2131958279;
    public static final int meldaVio_payment_card_details_header = 2131958280;
    public static final int meldaVio_payment_card_remove = 2131958281;
    public static final int meldaVio_payment_card_remove_about = 2131958282;
    public static final int meldaVio_payment_card_remove_header = 2131958283;
    public static final int meldaVio_payment_card_updated;
    public static final int meldaVio_payment_card_updated_about;
    public static final int meldaVio_payment_default = 2131958286;
    public static final int meldaVio_payment_email_address;
    public static final int meldaVio_payment_method_missing;
    public static final int meldaVio_payment_method_missing_description;
    public static final int meldaVio_payment_method_title = 2131958290;
    public static final int meldaVio_payment_profile_about = 2131958291;
    public static final int meldaVio_payment_profile_header;
    public static final int meldaVio_payment_profile_link = 2131958293;
    public static final int meldaVio_payment_removed_about;
    public static final int meldaVio_payment_removed_failure;
    public static final int meldaVio_payment_removed_success;
    public static final int meldaVio_payment_removed_title;
    public static final int meldaVio_payment_section_header;
    public static final int meldaVio_payment_stripe_policy;
    public static final int meldaVio_payment_stripe_policy_about = 2131958300;
    public static final int meldaVio_payment_stripe_policy_link = 2131958301;
    public static final int meldaVio_payment_stripe_policy_read;
    public static final int meldaVio_payment_update = 2131958303;
    /**
     * The three bullet ids are consecutive (2131958304 to 2131958306) and come right before the
     * description, info box, offer description and title ids of the same offer.
     */
    public static final int meldaVio_performance_mode_bullet_1 = 2131958304;
    public static final int meldaVio_performance_mode_bullet_2 = 2131958305;
    public static final int meldaVio_performance_mode_bullet_3 = 2131958306;
    public static final int meldaVio_performance_mode_description = 2131958307;
    public static final int meldaVio_performance_mode_info_box = 2131958308;
    public static final int meldaVio_performance_mode_offer_description = 2131958309;
    public static final int meldaVio_performance_mode_title = 2131958310;
    /**
     * The same pattern as performance mode applies: bullets 1 to 3 are 2131958311 to 2131958313,
     * followed by the description and offer description.
     */
    public static final int meldaVio_pilot_assist_bullet_1 = 2131958311;
    public static final int meldaVio_pilot_assist_bullet_2 = 2131958312;
    public static final int meldaVio_pilot_assist_bullet_3 = 2131958313;
    public static final int meldaVio_pilot_assist_description = 2131958314;
    public static final int meldaVio_pilot_assist_offer_description = 2131958315;
    public static final int meldaVio_pilot_assist_place_order_buttonText;
    public static final int meldaVio_pilot_assist_purchase_description;
    public static final int meldaVio_pilot_assist_purchase_price = 2131958318;
    public static final int meldaVio_pilot_assist_title = 2131958319;
    public static final int meldaVio_placing_order;
    public static final int meldaVio_please_add_your_home_address = 2131958321;
    public static final int meldaVio_policy_number;
    public static final int meldaVio_profile_tab_subtitle = 2131958323;
    public static final int meldaVio_profile_tab_title = 2131958324;
    public static final int meldaVio_purchase = 2131958325;
    public static final int meldaVio_purchase_price = 2131958326;
    public static final int meldaVio_remove_payment_method_description;
    public static final int meldaVio_remove_payment_method_warning;
    public static final int meldaVio_renew;
    public static final int meldaVio_renew_subscription_business_customer;
    public static final int meldaVio_renew_subscription_company_address;
    public static final int meldaVio_renew_subscription_company_city;
    public static final int meldaVio_renew_subscription_company_name;
    public static final int meldaVio_renew_subscription_company_vat;
    public static final int meldaVio_renew_subscription_company_zip_code;
    public static final int meldaVio_renew_subscription_do_not_refresh;
    public static final int meldaVio_renew_subscription_enter_company_details;
    public static final int meldaVio_renew_subscription_failed_to_renew;
    public static final int meldaVio_renew_subscription_failed_to_renew_insufficient_funds;
    public static final int meldaVio_renew_subscription_invalid_characters_error;
    public static final int meldaVio_renew_subscription_ipt = 2131958341;
    public static final int meldaVio_renew_subscription_payment_method = 2131958342;
    public static final int meldaVio_renew_subscription_private_customer;
    public static final int meldaVio_renew_subscription_renew_subscription;
    public static final int meldaVio_renew_subscription_renewing_subscription;
    public static final int meldaVio_renew_subscription_select_country = 2131958346;
    public static final int meldaVio_renew_subscription_subscription_renewed;
    public static final int meldaVio_renew_subscription_too_many_characters_error;
    public static final int meldaVio_renew_subscription_total_amount;
    public static final int meldaVio_renew_subscription_vat = 2131958350;
    public static final int meldaVio_renew_subscription_your_subscription_renewed;
    public static final int meldaVio_renew_your_subscription_description;
    public static final int meldaVio_renew_your_subscription_header;
    public static final int meldaVio_retailer_visit_not_necessary_info = 2131958354;
    public static final int meldaVio_select_length_and_payment;
    public static final int meldaVio_select_plan;
    public static final int meldaVio_selected_region;
    public static final int meldaVio_selling_points_header;
    public static final int meldaVio_service = 2131958359;
    public static final int meldaVio_service_agreement_extend_info = 2131958360;
    public static final int meldaVio_service_agreement_info_1;
    public static final int meldaVio_service_agreement_info_2;
    public static final int meldaVio_service_agreement_info_3;
    public static final int meldaVio_service_agreement_subtitle = 2131958364;
    public static final int meldaVio_service_agreement_title = 2131958365;
    public static final int meldaVio_service_plan_bullet_1;
    public static final int meldaVio_service_plan_bullet_2;
    public static final int meldaVio_service_plan_bullet_3;
    public static final int meldaVio_service_plan_bullet_4;
    public static final int meldaVio_service_plan_confirmation_message;
    public static final int meldaVio_service_plan_description;
    public static final int meldaVio_service_plan_market;
    public static final int meldaVio_service_plan_plus_bullet_1;
    public static final int meldaVio_service_plan_plus_bullet_3;
    public static final int meldaVio_service_plan_plus_bullet_4;
    public static final int meldaVio_service_plan_plus_bullets_header = 2131958376;
    public static final int meldaVio_service_plan_plus_includes;
    public static final int meldaVio_service_plan_selected_market;
    public static final int meldaVio_service_plan_title;
    public static final int meldaVio_set_default_payment_method = 2131958380;
    public static final int meldaVio_set_default_pm = 2131958381;
    public static final int meldaVio_shop;
    public static final int meldaVio_shop_header_subtitle;
    public static final int meldaVio_shop_header_title;
    public static final int meldaVio_software_update_confirmation_message = 2131958385;
    public static final int meldaVio_specifications_header;
    public static final int meldaVio_subscription = 2131958387;
    public static final int meldaVio_subscription_active;
    public static final int meldaVio_subscription_confirmation_message;
    public static final int meldaVio_subscription_service_offer;
    public static final int meldaVio_subscription_started;
    public static final int meldaVio_subscriptions_header;
    public static final int meldaVio_summary;
    public static final int meldaVio_taxes = 2131958394;
    public static final int meldaVio_technical_errors_about = 2131958395;
    public static final int meldaVio_title_available_add_ons = 2131958396;
    /**
     * meldaVio_total_incl_IPT and meldaVio_total_incl_VAT are adjacent, consecutive ids
     * (2131958397, 2131958398). Both are distinct from meldaVio_incl_ipt and meldaVio_incl_vat.
     */
    public static final int meldaVio_total_incl_IPT = 2131958397;
    public static final int meldaVio_total_incl_VAT = 2131958398;
    public static final int meldaVio_total_over_contract_length = 2131958399;
    /**
     * The ids skip two values here, from 2131958399 to 2131958402.
     */
    public static final int meldaVio_until = 2131958402;
    public static final int meldaVio_valid_from_date_until_date = 2131958403;
    public static final int meldaVio_valid_until_date = 2131958404;
    /**
     * This is a separate field from meldaVio_VAT above, and each has its own id.
     */
    public static final int meldaVio_vat;
    public static final int meldaVio_x_duration_total_amount = 2131958406;
    public static final int meldaVio_year = 2131958407;
    public static final int meldaVio_yearly_price;
    public static final int meldaVio_years = 2131958409;
    public static final int meldaVio_your_home_address = 2131958410;
    public static final int meldaVio_your_order;
    public static final int meldaVio_your_variant = 2131958412;
    public static final int meldaVio_zipcode = 2131958413;
    public static final int splash_createAccount = 2131958414;
    public static final int splash_forgotPassword = 2131958415;
    public static final int splash_login = 2131958416;
    public static final int stars = 2131958417;
    public static final int state_collapsed = 2131958418;
    public static final int state_doors = 2131958419;
    /**
     * The ids skip one value here, from 2131958419 to 2131958421.
     */
    public static final int state_expanded = 2131958421;
    public static final int state_locate = 2131958422;
    public static final int state_locks = 2131958423;
    /**
     * The ids skip two values here, from 2131958423 to 2131958426.
     */
    public static final int state_tab_title = 2131958426;
    public static final int state_title = 2131958427;
    public static final int statistics_averageFuelConsumption;
    public static final int statistics_averageSpeed;
    public static final int statistics_average_battery_consumption = 2131958430;
    public static final int statistics_average_consumption;
    public static final int statistics_average_energy_consumption;
    public static final int statistics_last_trip = 2131958433;
    public static final int statistics_last_trip_TA;
    public static final int statistics_odometer;
    public static final int statistics_sectionTitle_meters;
    public static final int statistics_sectionTitle_performance;
    public static final int statistics_since_last_charge;
    public static final int statistics_since_last_reset = 2131958439;
    public static final int statistics_since_last_reset_TM;
    public static final int statistics_title;
    public static final int statistics_total_distance;
    public static final int statistics_tripmeter_T1 = 2131958443;
    public static final int statistics_tripmeter_T2 = 2131958444;
    public static final int statistics_tripmeter_TA;
    public static final int statistics_tripmeter_TM;
    public static final int statistics_unit_energy_consumption_imperial;
    public static final int statistics_unit_energy_consumption_metric;
    public static final int statistics_units_distance_imperial_short = 2131958449;
    public static final int statistics_units_distance_metric_short = 2131958450;
    public static final int statistics_units_distance_us_short = 2131958451;
    /**
     * Each unit group has one field per system in the order imperial, metric, us, with consecutive
     * ids. For fluid per distance these are 2131958452, 2131958453 and 2131958454. Speed follows
     * the same pattern at 2131958458 to 2131958460.
     */
    public static final int statistics_units_fluidPerDistance_imperial_short = 2131958452;
    public static final int statistics_units_fluidPerDistance_metric_short = 2131958453;
    public static final int statistics_units_fluidPerDistance_us_short = 2131958454;
    public static final int statistics_units_fluid_imperial_short = 2131958455;
    public static final int statistics_units_fluid_metric_short = 2131958456;
    public static final int statistics_units_fluid_us_short = 2131958457;
    public static final int statistics_units_speed_imperial_short = 2131958458;
    public static final int statistics_units_speed_metric_short = 2131958459;
    public static final int statistics_units_speed_us_short = 2131958460;
    /**
     * The ids skip one value here, from 2131958460 to 2131958462.
     */
    public static final int status_carInStandby = 2131958462;
    public static final int status_carInStandby_action = 2131958463;
    public static final int status_carInStandby_detail = 2131958464;
    public static final int status_carInUse;
    public static final int status_carInUse_action;
    public static final int status_carInUse_detail;
    public static final int status_carIndoors = 2131958468;
    public static final int status_carIndoors_action = 2131958469;
    public static final int status_carIndoors_detail = 2131958470;
    public static final int status_carOffline;
    public static final int status_carOffline_action = 2131958472;
    public static final int status_carOffline_action_2;
    public static final int status_carOffline_detail = 2131958474;
    public static final int status_car_has_no_internet_detail = 2131958475;
    public static final int status_car_notification_dismissed_accessibility_label = 2131958476;
    public static final int status_car_notification_displayed_accessibility_label = 2131958477;
    public static final int status_data_sharing_off = 2131958478;
    public static final int status_demo = 2131958479;
    public static final int status_limited_functionality;
    public static final int status_noInternet = 2131958481;
    public static final int status_ota_installing_software;
    public static final int status_ota_installing_software_details = 2131958483;
    public static final int status_privacy_mode = 2131958484;
    public static final int status_privacy_mode_action;
    public static final int status_privacy_mode_action_read_only;
    public static final int status_privacy_mode_detail;
    public static final int status_privacy_mode_detail_2;
    public static final int status_privacy_settings_sync_error;
    public static final int status_privacy_settings_sync_error_action;
    /**
     * These four ids are consecutive (2131958491 to 2131958494) in alphabetical order, not
     * severity order: critical, error, info, warning. Comparing the ids does not rank severity.
     */
    public static final int status_severity_critical = 2131958491;
    public static final int status_severity_error = 2131958492;
    public static final int status_severity_info = 2131958493;
    public static final int status_severity_warning = 2131958494;
    public static final int status_subscriptionExpired = 2131958495;
    public static final int status_technical_issues = 2131958496;
    public static final int status_technical_issues_detail = 2131958497;
    public static final int status_timestamp_since = 2131958498;
    public static final int status_toast_displayed_accessibility_label = 2131958499;
    public static final int status_workshop_mode = 2131958500;
    public static final int status_workshop_mode_details = 2131958501;
    /**
     * The ids jump here from 2131958501 to 2131958889. The status and subscriptionServices entries
     * are far apart and do not form one range.
     */
    public static final int subscriptionServices_accept = 2131958889;
    public static final int subscriptionServices_api_error_title = 2131958890;
    public static final int subscriptionServices_cancel = 2131958891;
    public static final int subscriptionServices_consent_action = 2131958892;
    public static final int subscriptionServices_consent_required = 2131958893;
    public static final int subscriptionServices_consent_required_description = 2131958894;

    /*
     * String resource IDs: subscription services, tab and trip labels, updated terms, vehicle
     * details, device connections, verification, and the privorio settings and history strings.
     */
    /**
     * The values here are compile-time constants, so javac copies each number into every class
     * that reads it. Changing a value without recompiling those readers leaves them holding the
     * old number.
     */
    public static final int subscriptionServices_consent_title = 2131958895;

    public static final int subscriptionServices_description = 2131958896;

    public static final int subscriptionServices_error_title = 2131958897;

    public static final int subscriptionServices_hotspot_disclaimer = 2131958898;

    public static final int subscriptionServices_information_notice = 2131958899;

    public static final int subscriptionServices_loading_subtitle = 2131958900;

    public static final int subscriptionServices_loading_title = 2131958901;

    public static final int subscriptionServices_of = 2131958902;

    public static final int subscriptionServices_personal_information_detail = 2131958903;

    public static final int subscriptionServices_personal_information_title = 2131958904;

    public static final int subscriptionServices_requesting_trial = 2131958905;

    public static final int subscriptionServices_section_header_title = 2131958906;

    public static final int subscriptionServices_subscription_expires = 2131958907;

    public static final int subscriptionServices_subscription_start = 2131958908;

    public static final int subscriptionServices_subscription_usage = 2131958909;

    public static final int subscriptionServices_trial_request_error = 2131958910;

    public static final int subscriptionServices_trial_request_successful = 2131958911;

    public static final int subscriptionServices_vehicle_information_detail = 2131958912;

    public static final int subscriptionServices_vehicle_information_title = 2131958913;

    public static final int subscriptionServices_volvo_on_call = 2131958914;

    public static final int success_body;

    public static final int success_title;

    /**
     * The numbers are not dense across groups. This entry is 2131958920, six above the last
     * subscriptionServices_ value, so no ID can be computed from a neighbour's.
     */
    public static final int support_support_site = 2131958920;

    public static final int tabRoot_carTab_title;

    /**
     * The Celsius and Fahrenheit labels are separate entries, 2131958924 and 2131958925. The
     * caller picks one by unit; neither is derived from the other.
     */
    public static final int tabRoot_homeTab_card_temperature_C = 2131958924;

    public static final int tabRoot_homeTab_card_temperature_F = 2131958925;

    public static final int tabRoot_homeTab_title;

    public static final int tabRoot_manual_title = 2131958927;

    public static final int tabRoot_mapTab_title;

    public static final int tabRoot_profileTab_title;

    public static final int tabRoot_supportTab_title;

    public static final int tag_beta;

    public static final int termsAndConditions_acceptTerms;

    public static final int termsAndConditions_order_id;

    public static final int text_input_char_count = 2131958940;

    public static final int text_input_clear = 2131958941;

    public static final int text_input_password_hide = 2131958942;

    public static final int text_input_password_show = 2131958943;

    /**
     * These six timeline states take the consecutive IDs 2131958946 to 2131958951 in name order,
     * not in the order a timeline moves through them.
     */
    public static final int timeline_state_activeCompleted = 2131958946;

    public static final int timeline_state_activeInProgress = 2131958947;

    public static final int timeline_state_activePartiallyPassed = 2131958948;

    public static final int timeline_state_failed = 2131958949;

    public static final int timeline_state_inactive = 2131958950;

    public static final int timeline_state_passed = 2131958951;

    public static final int timestamp_just_now;

    /**
     * The parked timestamp entries come in the same buckets as the timestamp_since_ entries below:
     * since, a week ago, weeks ago, a month ago, days ago and yesterday at. A bucket added to one
     * set has no counterpart in the other unless it is added there too.
     */
    public static final int timestamp_parked_just_now = 2131958953;

    public static final int timestamp_parked_since = 2131958954;

    public static final int timestamp_parked_since_a_month_ago = 2131958955;

    public static final int timestamp_parked_since_a_week_ago = 2131958956;

    public static final int timestamp_parked_since_days_ago = 2131958957;

    public static final int timestamp_parked_since_weeks_ago = 2131958958;

    public static final int timestamp_parked_since_yesterday_at = 2131958959;

    public static final int timestamp_since;

    public static final int timestamp_since_a_month_ago;

    public static final int timestamp_since_a_week_ago;

    public static final int timestamp_since_days_ago;

    public static final int timestamp_since_weeks_ago;

    public static final int timestamp_since_yesterday_at;

    /**
     * This title is separate from every score band, so a case with no trips needs its own branch
     * before any band lookup.
     */
    public static final int titleVariant_no_trips_yet;

    /**
     * The score titles cover 100 and bands ending at 9, 19, 29 and so on up to 99. Sorting is by
     * text, so upto_9 sits after upto_89 here, not first. Code choosing a band must map the score
     * itself rather than rely on field order.
     */
    public static final int titleVariant_score_100;

    public static final int titleVariant_score_upto_19;

    public static final int titleVariant_score_upto_29;

    public static final int titleVariant_score_upto_39;

    public static final int titleVariant_score_upto_49;

    public static final int titleVariant_score_upto_59;

    public static final int titleVariant_score_upto_69;

    public static final int titleVariant_score_upto_79;

    public static final int titleVariant_score_upto_89;

    public static final int titleVariant_score_upto_9;

    public static final int titleVariant_score_upto_99;

    public static final int tooltip_displayed_accessibility_label = 2131958980;

    public static final int tripDetails_sectionTitle_details = 2131958982;

    public static final int tripDetails_sectionTitle_route = 2131958983;

    public static final int tripDetails_title = 2131958984;

    public static final int tripRoute_batteryConsumption = 2131958985;

    public static final int tripRoute_batteryRegeneration = 2131958986;

    public static final int tripRoute_end = 2131958987;

    /**
     * Fuel and battery consumption have separate labels, so the route view picks one per trip
     * rather than one label covering both.
     */
    public static final int tripRoute_fuelConsumption = 2131958988;

    public static final int tripRoute_speed = 2131958989;

    public static final int tripRoute_start = 2131958990;

    public static final int tripRoute_title = 2131958991;

    public static final int tripRoute_trip_details = 2131958992;

    /**
     * These are two unit variants of one label, 2131958993 for per-100-km and 2131958994 for
     * per-100-miles. Code that shows consumption has to choose by the user's distance unit.
     */
    public static final int tripRoute_units_kiloWattHoursPer100km = 2131958993;

    public static final int tripRoute_units_kiloWattHoursPer100miles = 2131958994;

    public static final int trip_arrived;

    public static final int trip_dayDriving;

    public static final int trip_distance;

    public static final int trip_drivingTime_body;

    public static final int trip_drivingTime_title;

    public static final int trip_duration;

    public static final int trip_highhway;

    public static final int trip_nightDriving;

    public static final int trip_roadType_body;

    public static final int trip_roadType_title;

    public static final int trip_suburbanRoad;

    public static final int trip_title;

    public static final int trip_title_no_address;

    public static final int trip_urbanRoad;

    public static final int trips_delete_trip_error = 2131959009;

    /**
     * There is one email body per export format: csv, html and xlsx. Each new format needs its own
     * entry here.
     */
    public static final int trips_emailBody_csv;

    public static final int trips_emailBody_html;

    public static final int trips_emailBody_xlsx = 2131959012;

    public static final int trips_emailTitle;

    public static final int trips_entry_card_turn = 2131959014;

    public static final int trips_export_error_body = 2131959015;

    public static final int trips_export_error_title = 2131959016;

    public static final int trips_get_insights = 2131959017;

    public static final int trips_onboarding_app_settings_information;

    public static final int trips_onboarding_title;

    public static final int trips_title;

    public static final int trips_triplog_off_description = 2131959021;

    public static final int trips_turn_on_button = 2131959022;

    /**
     * These four entries take the consecutive IDs 2131959028 to 2131959031. The PIN error header
     * and text are two entries meant to be shown together.
     */
    public static final int unverifiedCarRelation_complete_header = 2131959028;

    public static final int unverifiedCarRelation_error_pin_header = 2131959029;

    public static final int unverifiedCarRelation_error_pin_text = 2131959030;

    public static final int unverifiedCarRelation_header = 2131959031;

    public static final int updatedTermsKorea_checkbox_acceptAll_info;

    public static final int updatedTermsKorea_checkbox_acceptAll_title;

    public static final int updatedTermsKorea_commonNotice;

    /**
     * The cross-border fields come in _title and _value pairs: country, dateAndMethod, items,
     * purpose, recipient and retention. Each title goes with the value of the same stem, so both
     * must be added or removed together.
     */
    public static final int updatedTermsKorea_crossBorder_country_title;

    public static final int updatedTermsKorea_crossBorder_country_value;

    public static final int updatedTermsKorea_crossBorder_dateAndMethod_title;

    public static final int updatedTermsKorea_crossBorder_dateAndMethod_value;

    public static final int updatedTermsKorea_crossBorder_items_title;

    public static final int updatedTermsKorea_crossBorder_items_value;

    public static final int updatedTermsKorea_crossBorder_purpose_title;

    public static final int updatedTermsKorea_crossBorder_purpose_value;

    public static final int updatedTermsKorea_crossBorder_recipient_title;

    public static final int updatedTermsKorea_crossBorder_recipient_value;

    public static final int updatedTermsKorea_crossBorder_retention_title;

    public static final int updatedTermsKorea_crossBorder_retention_value;

    public static final int updatedTermsKorea_crossBorder_title;

    public static final int updatedTermsKorea_korea_consent_title;

    public static final int updatedTermsKorea_location_terms_and_condiitions = 2131959049;

    /**
     * Each personal-data category has the same four parts: function, items, purpose and retention.
     * The categories are analytics, feedback, journal, remote and research. A category missing one
     * part would leave a gap wherever the four are listed together.
     */
    public static final int updatedTermsKorea_personalData_analytics_function;

    public static final int updatedTermsKorea_personalData_analytics_items;

    public static final int updatedTermsKorea_personalData_analytics_purpose;

    public static final int updatedTermsKorea_personalData_analytics_retention;

    public static final int updatedTermsKorea_personalData_feedback_function;

    public static final int updatedTermsKorea_personalData_feedback_items;

    public static final int updatedTermsKorea_personalData_feedback_purpose;

    public static final int updatedTermsKorea_personalData_feedback_retention;

    /**
     * These category-free entries (items, purpose, retention, title) sit between the per-category
     * groups only because of name order, not because they belong to the journal or remote groups.
     */
    public static final int updatedTermsKorea_personalData_items;

    public static final int updatedTermsKorea_personalData_journal_function;

    public static final int updatedTermsKorea_personalData_journal_items;

    public static final int updatedTermsKorea_personalData_journal_purpose;

    public static final int updatedTermsKorea_personalData_journal_retention;

    public static final int updatedTermsKorea_personalData_purpose;

    public static final int updatedTermsKorea_personalData_remote_function;

    public static final int updatedTermsKorea_personalData_remote_items;

    public static final int updatedTermsKorea_personalData_remote_purpose;

    public static final int updatedTermsKorea_personalData_remote_retention;

    public static final int updatedTermsKorea_personalData_research_function;

    public static final int updatedTermsKorea_personalData_research_items;

    public static final int updatedTermsKorea_personalData_research_purpose;

    public static final int updatedTermsKorea_personalData_research_retention;

    public static final int updatedTermsKorea_personalData_retention;

    public static final int updatedTermsKorea_personalData_title;

    /**
     * This retention entry stands apart from the five four-part categories and has no matching
     * function, items or purpose entry.
     */
    public static final int updatedTermsKorea_personalData_galreBexApp_retention = 2131959074;

    public static final int updatedTermsKorea_privacyNoticeLink = 2131959075;

    public static final int updatedTermsKorea_read_more;

    public static final int updatedTermsOfServices_privacynotice_text_2 = 2131959077;

    public static final int updatedTermsOfServices_title_2 = 2131959078;

    public static final int updatedTerms_checkbox_acceptText;

    public static final int updatedTerms_continue;

    public static final int updatedTerms_terms_of_services;

    public static final int updatedTerms_text1;

    public static final int updatedTerms_text2;

    public static final int updatedTerms_text_hereLink = 2131959084;

    public static final int updatedTerms_title = 2131959085;

    public static final int updatedTerms_title2;

    /**
     * Capitalised names such as EditNickname and VIN sort before lower-case ones like
     * copiedToClipboard, because the order is by ASCII code and names are case-sensitive.
     */
    public static final int vehicleDetails_EditNickname = 2131959098;

    public static final int vehicleDetails_EditNickname_info;

    public static final int vehicleDetails_EditNickname_paired_users;

    public static final int vehicleDetails_VIN;

    public static final int vehicleDetails_copiedToClipboard;

    public static final int vehicleDetails_copy;

    public static final int vehicleDetails_doors = 2131959104;

    public static final int vehicleDetails_electric;

    public static final int vehicleDetails_fuelTank;

    public static final int vehicleDetails_fuelType;

    public static final int vehicleDetails_fuel_value = 2131959108;

    public static final int vehicleDetails_fueltype_diesel;

    public static final int vehicleDetails_fueltype_flexifuel = 2131959110;

    public static final int vehicleDetails_fueltype_gasoline;

    public static final int vehicleDetails_fueltype_hev;

    public static final int vehicleDetails_grossWeight;

    /**
     * The gross weight value has a general form and a _us form. Display code must pick one by
     * region, since neither converts units by itself.
     */
    public static final int vehicleDetails_grossWeight_value;

    public static final int vehicleDetails_grossWeight_value_us;

    public static final int vehicleDetails_linkText_change;

    public static final int vehicleDetails_linkText_copy = 2131959117;

    public static final int vehicleDetails_model = 2131959118;

    public static final int vehicleDetails_motor;

    public static final int vehicleDetails_nickname = 2131959120;

    public static final int vehicleDetails_pin_text = 2131959121;

    public static final int vehicleDetails_pin_title = 2131959122;

    public static final int vehicleDetails_regNumber;

    public static final int vehicleDetails_regNumber_unknown = 2131959124;

    public static final int vehicleDetails_sectionTitle_yourVolvo;

    public static final int vehicleDetails_subscription_expired = 2131959126;

    public static final int vehicleDetails_subscription_renew = 2131959127;

    public static final int vehicleDetails_title;

    /**
     * Fuel tank units are split into gallons and liters. As with the weight entries, the unit
     * choice is made by the caller.
     */
    public static final int vehicleDetails_units_fuel_gallons;

    public static final int vehicleDetails_units_fuel_liters;

    /**
     * The device-connection entries form one unbroken run from 2131959131 to 2131959166, 36 IDs
     * for 36 names.
     */
    public static final int vehicleDeviceConnections_action_cancel = 2131959131;

    public static final int vehicleDeviceConnections_action_disconnect = 2131959132;

    public static final int vehicleDeviceConnections_action_ok = 2131959133;

    public static final int vehicleDeviceConnections_action_retry = 2131959134;

    public static final int vehicleDeviceConnections_admin = 2131959135;

    public static final int vehicleDeviceConnections_disconnectFailed_subtitle = 2131959136;

    public static final int vehicleDeviceConnections_disconnectOthersAlertMessage = 2131959137;

    public static final int vehicleDeviceConnections_disconnectOthersAlertTitle = 2131959138;

    public static final int vehicleDeviceConnections_disconnectOwnAlertMessage = 2131959139;

    public static final int vehicleDeviceConnections_disconnectOwnAlertTitle = 2131959140;

    public static final int vehicleDeviceConnections_disconnecting = 2131959141;

    public static final int vehicleDeviceConnections_endOwnership = 2131959142;

    public static final int vehicleDeviceConnections_endOwnershipAlert_message = 2131959143;

    public static final int vehicleDeviceConnections_endOwnershipAlert_title = 2131959144;

    /**
     * The failed-alert message and title for ending ownership are separate from
     * endOwnershipAlert_message and _title. One pair asks for confirmation and the other reports a
     * failure.
     */
    public static final int vehicleDeviceConnections_endOwnership_failed_alert_message = 2131959145;

    public static final int vehicleDeviceConnections_endOwnership_failed_alert_title = 2131959146;

    public static final int vehicleDeviceConnections_endOwnership_message = 2131959147;

    public static final int vehicleDeviceConnections_internal_error = 2131959148;

    public static final int vehicleDeviceConnections_loading = 2131959149;

    public static final int vehicleDeviceConnections_no = 2131959150;

    public static final int vehicleDeviceConnections_noDevicesError = 2131959151;

    public static final int vehicleDeviceConnections_noOtherDevicesExist = 2131959152;

    public static final int vehicleDeviceConnections_notAllowed_error = 2131959153;

    public static final int vehicleDeviceConnections_notPairedAlert_title = 2131959154;

    public static final int vehicleDeviceConnections_otherDevicesSectionHeader = 2131959155;

    public static final int vehicleDeviceConnections_switchCarAlert_message = 2131959156;

    public static final int vehicleDeviceConnections_switchCarAlert_title = 2131959157;

    public static final int vehicleDeviceConnections_switchToCar_action = 2131959158;

    public static final int vehicleDeviceConnections_unknown = 2131959159;

    public static final int vehicleDeviceConnections_unknown_error = 2131959160;

    public static final int vehicleDeviceConnections_user = 2131959161;

    public static final int vehicleDeviceConnections_vocmoConnectionTimeout_message = 2131959162;

    public static final int vehicleDeviceConnections_vocmoConnectionTimeout_title = 2131959163;

    public static final int vehicleDeviceConnections_wrongUsageMode_error = 2131959164;

    public static final int vehicleDeviceConnections_yes = 2131959165;

    public static final int vehicleDeviceConnections_yourDevice_sectionHeader = 2131959166;

    public static final int verifyAccount_instructions_step1 = 2131959167;

    public static final int verifyAccount_instructions_step2 = 2131959168;

    public static final int verifyAccount_retry_button = 2131959169;

    public static final int vocPin_error_text = 2131959170;

    public static final int vocPin_error_title = 2131959171;

    public static final int volvia_legal_footer;

    public static final int privorio_activationCard_subtitle = 2131959174;

    public static final int privorio_activationCard_title = 2131959175;

    public static final int privorio_btn_done;

    public static final int privorio_charge_settings_add_schedule;

    public static final int privorio_charge_settings_add_schedule_edit;

    public static final int privorio_charge_settings_add_schedule_note;

    public static final int privorio_charge_settings_add_schedule_start;

    public static final int privorio_charge_settings_add_schedule_stop;

    public static final int privorio_charge_settings_add_schedule_subhead;

    public static final int privorio_charge_settings_add_schedule_title;

    public static final int privorio_charge_settings_amp_limit;

    public static final int privorio_charge_settings_amp_limit_desc;

    public static final int privorio_charge_settings_amp_limit_error_back;

    public static final int privorio_charge_settings_amp_limit_error_desc;

    public static final int privorio_charge_settings_amp_limit_error_title;

    public static final int privorio_charge_settings_amp_limit_note;

    public static final int privorio_charge_settings_amp_limit_title;

    public static final int privorio_charge_settings_amp_setting;

    public static final int privorio_charge_settings_cable_error_lock = 2131959192;

    public static final int privorio_charge_settings_cable_error_unlock = 2131959193;

    public static final int privorio_charge_settings_cable_title = 2131959194;

    public static final int privorio_charge_settings_cta_cancel;

    public static final int privorio_charge_settings_cta_save;

    public static final int privorio_charge_settings_cta_saving;

    public static final int privorio_charge_settings_edit_schedule_delete;

    public static final int privorio_charge_settings_edit_schedule_deleting;

    public static final int privorio_charge_settings_edit_schedule_title;

    public static final int privorio_charge_settings_permissions_description;

    public static final int privorio_charge_settings_permissions_error_description;

    public static final int privorio_charge_settings_permissions_off_alert;

    public static final int privorio_charge_settings_permissions_off_description = 2131959204;

    public static final int privorio_charge_settings_permissions_on_alert;

    public static final int privorio_charge_settings_permissions_on_description = 2131959206;

    public static final int privorio_charge_settings_permissions_on_title = 2131959207;

    public static final int privorio_charge_settings_permissions_title;

    public static final int privorio_charge_settings_schedule_error_delete_desc;

    public static final int privorio_charge_settings_schedule_error_delete_title;

    public static final int privorio_charge_settings_schedule_error_desc;

    public static final int privorio_charge_settings_schedule_error_title;

    public static final int privorio_charge_settings_schedule_toggle_error_desc;

    public static final int privorio_charge_settings_schedule_toggle_error_off_desc = 2131959214;

    public static final int privorio_charge_settings_subhead_amp;

    public static final int privorio_charge_settings_subhead_cable = 2131959216;

    public static final int privorio_charge_settings_subhead_permissions;

    public static final int privorio_charge_settings_subhead_schedule;

    public static final int privorio_charge_settings_subtitle;

    public static final int privorio_charge_settings_title;

    public static final int privorio_ghostOne_activationCard_subtitle = 2131959221;

    public static final int privorio_ghostOne_activationCard_title = 2131959222;

    public static final int privorio_ghostOne_setup_complete_btn;

    public static final int privorio_ghostOne_setup_complete_desc;

    public static final int privorio_ghostOne_setup_complete_title;

    /**
     * Each setup error comes as a cta, desc and title set, as with incorrect, paired and server.
     * The qr error uses a bare name in place of _title.
     */
    public static final int privorio_ghostOne_setup_error_incorrect_cta;

    public static final int privorio_ghostOne_setup_error_incorrect_desc;

    public static final int privorio_ghostOne_setup_error_incorrect_title;

    public static final int privorio_ghostOne_setup_error_paired_cta;

    public static final int privorio_ghostOne_setup_error_paired_desc;

    public static final int privorio_ghostOne_setup_error_paired_title;

    public static final int privorio_ghostOne_setup_error_qr;

    public static final int privorio_ghostOne_setup_error_qr_cta;

    public static final int privorio_ghostOne_setup_error_qr_desc;

    public static final int privorio_ghostOne_setup_error_server_cta;

    public static final int privorio_ghostOne_setup_error_server_desc;

    public static final int privorio_ghostOne_setup_error_server_title;

    public static final int privorio_ghostOne_setup_intro_btn = 2131959238;

    public static final int privorio_ghostOne_setup_intro_desc = 2131959239;

    public static final int privorio_ghostOne_setup_intro_footer_desc_privacy;

    public static final int privorio_ghostOne_setup_intro_footer_desc_terms;

    public static final int privorio_ghostOne_setup_intro_footer_description;

    public static final int privorio_ghostOne_setup_intro_hyperlink = 2131959243;

    public static final int privorio_ghostOne_setup_intro_title = 2131959244;

    public static final int privorio_ghostOne_setup_loading;

    /**
     * One navigation title serves every setup step, while step1 and step2 each have their own btn,
     * desc, input and title.
     */
    public static final int privorio_ghostOne_setup_nav_title_step;

    public static final int privorio_ghostOne_setup_scan_error_desc;

    public static final int privorio_ghostOne_setup_scan_page_btn;

    public static final int privorio_ghostOne_setup_scan_page_subtitle;

    public static final int privorio_ghostOne_setup_scan_page_title;

    public static final int privorio_ghostOne_setup_step1_btn;

    public static final int privorio_ghostOne_setup_step1_desc;

    public static final int privorio_ghostOne_setup_step1_input;

    public static final int privorio_ghostOne_setup_step1_title;

    public static final int privorio_ghostOne_setup_step2_btn;

    public static final int privorio_ghostOne_setup_step2_desc;

    public static final int privorio_ghostOne_setup_step2_input;

    public static final int privorio_ghostOne_setup_step2_title;

    public static final int privorio_ghostone_card_title;

    public static final int privorio_ghostone_page_btn_approve;

    public static final int privorio_ghostone_page_btn_charge;

    public static final int privorio_ghostone_page_btn_stop;

    public static final int privorio_ghostone_page_restart_btn;

    public static final int privorio_ghostone_page_sessions_history;

    public static final int privorio_ghostone_page_sessions_subheader;

    public static final int privorio_ghostone_page_settings_access;

    public static final int privorio_ghostone_page_settings_access_subtitle = 2131959267;

    public static final int privorio_ghostone_page_settings_charging;

    public static final int privorio_ghostone_page_settings_charging_subtitle;

    public static final int privorio_ghostone_page_settings_subheader;

    public static final int privorio_ghostone_page_support;

    public static final int privorio_ghostone_page_support_contactus;

    public static final int privorio_ghostone_page_title;

    public static final int privorio_history_0kWh;

    /**
     * privorio_history_empty_no_results and privorio_history_empty_noresults are distinct names with
     * distinct fields. Referring to one never resolves to the other.
     */
    public static final int privorio_history_empty_no_results;

    public static final int privorio_history_empty_noresults = 2131959276;

    public static final int privorio_history_empty_subtitle = 2131959277;

    public static final int privorio_history_empty_title = 2131959278;

    public static final int privorio_history_end = 2131959279;

    public static final int privorio_history_error_btn;

    public static final int privorio_history_error_desc;

    public static final int privorio_history_filter_subtitle;

    public static final int privorio_history_filter_timespan_calendar;

    public static final int privorio_history_filter_timespan_days;

    /**
     * Only past365 and yearly in the timespan filter group have fixed IDs shown here, 2131959285
     * and 2131959286. They are adjacent by name order.
     */
    public static final int privorio_history_filter_timespan_past365 = 2131959285;

    public static final int privorio_history_filter_timespan_yearly = 2131959286;

    public static final int privorio_history_insights_charged_label;

    public static final int privorio_history_insights_charged_page_calculate_desc;

    public static final int privorio_history_insights_charged_page_calculate_subtitle;

    public static final int privorio_history_insights_charged_page_title;

    public static final int privorio_history_insights_charged_unit;

    /**
     * Durations use two formats, hours alone and hours with minutes. The caller chooses by whether
     * the minute part is zero.
     */
    public static final int privorio_history_insights_duration_hour;

    public static final int privorio_history_insights_duration_hour_minute;

    public static final int privorio_history_insights_duration_label;

    public static final int privorio_history_insights_duration_page_calculate_desc;

    public static final int privorio_history_insights_duration_page_calculate_subtitle;

    public static final int privorio_history_insights_duration_page_title;

    public static final int privorio_history_insights_title;

    public static final int privorio_history_kWh;

    // Constant resource IDs for privorio, watch app, widget and window strings.
    /**
     * Fields given a literal value here are compile-time constants, so Java copies the number into
     * every class that reads them, and they can serve as switch case labels. Changing a value only
     * takes effect in callers once those callers are recompiled as well.
     */
    public static final int privorio_setup_uk_schedule_time;
    public static final int privorio_setup_intro_title;
    public static final int privorio_setup_intro_hyperlink;
    public static final int privorio_setup_intro_desc;
    public static final int privorio_setup_intro_btn;
    public static final int privorio_manage_settings_edit_schedule_dialog_title;
    public static final int privorio_manage_settings_edit_schedule_dialog_cancel;
    public static final int privorio_manage_settings_edit_schedule_dialog_confirm;
    public static final int privorio_manage_access_unpair_error_title;
    public static final int privorio_manage_access_unpair_error_desc;
    public static final int privorio_manage_access_unpair_error_button;
    /**
     * Declaration order does not follow value order. This field is 2131959356,
     * tags_add_success_cta further down is 2131959327, and page_offline_selectwifi_search later
     * still is 2131959394. Always refer to an ID by its field name, never by its position in this
     * list.
     */
    public static final int privorio_manage_access_unpair_dialog_title = 2131959356;
    public static final int privorio_manage_access_unpair_dialog_subtitle;
    public static final int privorio_manage_access_unpair_dialog_loading;
    public static final int privorio_manage_access_unpair_dialog_confirm;
    public static final int privorio_manage_access_unpair_dialog_cancel;
    public static final int privorio_manage_access_unpair_confirmation_title;
    public static final int privorio_manage_access_unpair_confirmation_subtitle;
    public static final int privorio_manage_access_unpair;
    public static final int privorio_manage_access_title;
    public static final int privorio_manage_access_tags_subhead;
    public static final int privorio_manage_access_tags_remove_success_desc;
    public static final int privorio_manage_access_tags_remove_error_desc;
    public static final int privorio_manage_access_tags_remove_dialog_title;
    public static final int privorio_manage_access_tags_remove_dialog_desc;
    public static final int privorio_manage_access_tags_remove_dialog_confirm;
    public static final int privorio_manage_access_tags_remove_dialog_cancel;
    public static final int privorio_manage_access_tags_remove;
    public static final int privorio_manage_access_tags_pair_title;
    public static final int privorio_manage_access_tags_pair_success_title;
    public static final int privorio_manage_access_tags_pair_success_desc;
    public static final int privorio_manage_access_tags_pair_desc;
    public static final int privorio_manage_access_tags_error_newtag_title;
    public static final int privorio_manage_access_tags_error_newtag_desc;
    public static final int privorio_manage_access_tags_error_newtag_cta;
    public static final int privorio_manage_access_tags_error;
    public static final int privorio_manage_access_tags_cta;
    public static final int privorio_manage_access_tags_add_title;
    public static final int privorio_manage_access_tags_add_success_title;
    public static final int privorio_manage_access_tags_add_success_desc;
    public static final int privorio_manage_access_tags_add_success_cta = 2131959327;
    public static final int privorio_manage_access_tags_add_name_title;
    public static final int privorio_manage_access_tags_add_name_input_subtitle;
    /**
     * Declared two lines after tags_add_success_cta (2131959327), yet its value is three lower
     * (2131959324). Neighbouring declarations are not neighbouring values.
     */
    public static final int privorio_manage_access_tags_add_name_input_example = 2131959324;
    public static final int privorio_manage_access_tags_add_name_exit_modal_title;
    public static final int privorio_manage_access_tags_add_name_exit_modal_desc;
    public static final int privorio_manage_access_tags_add_name_exit_modal_confirm;
    public static final int privorio_manage_access_tags_add_name_exit_modal_cancel;
    public static final int privorio_manage_access_tags_add_name_cta;
    public static final int privorio_manage_access_tags_add_error_title;
    public static final int privorio_manage_access_tags_add_error_desc;
    public static final int privorio_manage_access_tags_add_error_cta;
    public static final int privorio_manage_access_tags_add_desc;
    public static final int privorio_manage_access_tags_add_cta;
    public static final int privorio_manage_access_subhead;
    /**
     * In this run the values fall as the lines go down: 2131959311 here, then 2131959303 and
     * 2131959302 for the two load_error fields.
     */
    public static final int privorio_history_subtitle = 2131959311;
    public static final int privorio_history_title;
    public static final int privorio_history_loading;
    public static final int privorio_history_segment_year_title;
    public static final int privorio_history_segment_week_title;
    public static final int privorio_history_segment_month_title;
    public static final int privorio_history_segment_7days_title;
    public static final int privorio_history_segment_365days_title;
    public static final int privorio_history_segment_30days_title;
    public static final int privorio_history_list_load_error_title;
    public static final int privorio_history_list_load_error_cta;
    public static final int privorio_history_load_error_desc = 2131959303;
    public static final int privorio_history_load_error_cta = 2131959302;
    public static final int privorio_page_offline_selectwifi_title;
    public static final int privorio_page_offline_selectwifi_success_title;
    public static final int privorio_page_offline_selectwifi_success_desc;
    public static final int privorio_page_offline_selectwifi_success_btn;
    public static final int privorio_page_offline_selectwifi_search = 2131959394;
    public static final int privorio_page_offline_selectwifi_input_password;
    public static final int privorio_page_offline_selectwifi_input_network;
    public static final int privorio_page_offline_selectwifi_error_title;
    public static final int privorio_page_offline_selectwifi_error_desc;
    public static final int privorio_page_offline_selectwifi_desc;
    public static final int privorio_page_offline_selectwifi_connecting;
    public static final int privorio_page_offline_selectwifi_btn;
    public static final int privorio_page_offline_selectwifi_privorio_loading;
    public static final int privorio_page_offline_setup_cta;
    public static final int privorio_page_offline_setup_desc;
    public static final int privorio_page_offline_setup_error_btn;
    public static final int privorio_page_offline_setup_error_desc;
    public static final int privorio_page_offline_setup_error_title;
    public static final int privorio_page_offline_setup_title;
    public static final int privorio_page_offline_searching_error_title;
    public static final int privorio_page_offline_searching_error_desc;
    public static final int privorio_page_offline_searching_error_btn;
    public static final int privorio_page_offline_searching;
    public static final int privorio_page_offline_proximity_title;
    public static final int privorio_page_offline_proximity_desc;
    public static final int privorio_page_offline_proximity_cta;
    public static final int privorio_page_offline_login_title;
    public static final int privorio_page_offline_login_success_title;
    public static final int privorio_page_offline_login_success_desc;
    public static final int privorio_page_offline_login_loading;
    public static final int privorio_page_offline_login_input;
    public static final int privorio_page_offline_login_error_title;
    public static final int privorio_page_offline_login_error_password;
    public static final int privorio_page_offline_login_error_desc;
    public static final int privorio_page_offline_login_error_cta;
    public static final int privorio_page_offline_login_btn;
    public static final int privorio_page_offline_desc;
    public static final int privorio_page_offline_connectwallbox_loading;
    /**
     * These three step down by one per line: 2131959367, 2131959366, 2131959365. The value after
     * btn_diagnose is 2131959363.
     */
    public static final int privorio_page_offline_connect_error_title = 2131959367;
    public static final int privorio_page_offline_connect_error_desc = 2131959366;
    public static final int privorio_page_offline_connect_error_btn = 2131959365;
    /**
     * A field without an initializer is not a constant expression. It cannot be a case label, and
     * each read goes through the field at run time instead of being copied into the caller.
     */
    public static final int privorio_page_offline_btn_diagnose;
    public static final int privorio_page_offline_btn = 2131959363;
    public static final int privorio_page_unavailable_desc;
    public static final int privorio_page_uk_stop_error;
    public static final int privorio_page_uk_stop_countdown_wait;
    public static final int privorio_page_uk_stop_countdown;
    public static final int privorio_page_uk_start_error;
    public static final int privorio_page_uk_start_countdown_wait;
    public static final int privorio_page_uk_start_countdown;
    public static final int privorio_page_uk_info;
    public static final int privorio_page_speed_title;
    public static final int privorio_page_speed_power;
    public static final int privorio_page_session_stopping_error_desc;
    public static final int privorio_page_session_starting_error_desc;
    public static final int privorio_restart_loading;
    public static final int privorio_restart_dialog_title;
    public static final int privorio_restart_dialog_restart;
    public static final int privorio_restart_dialog_cancel;
    public static final int privorio_restart_confirmation_title;
    public static final int privorio_restart_confirmation_subtitle;
    public static final int privorio_restart_confirmation_error_title;
    public static final int privorio_restart_confirmation_error_desc;
    public static final int privorio_restart_confirmation_error_btn;
    public static final int privorio_uk_setup_complete_title;
    public static final int privorio_uk_setup_complete_desc;
    public static final int privorio_uk_setup_complete_btn;
    public static final int privorio_uk_schedule_title;
    public static final int privorio_uk_schedule_subhead;
    public static final int privorio_uk_schedule_error_title;
    public static final int privorio_uk_schedule_error_cta;
    public static final int privorio_uk_schedule_saving_desc = 2131959458;
    public static final int privorio_uk_schedule_desc;
    public static final int privorio_uk_schedule_cta_yes;
    public static final int privorio_uk_schedule_cta_no;
    public static final int privorio_uk_schedule_complete_title;
    public static final int privorio_uk_schedule_complete_desc;
    public static final int privorio_uk_schedule_complete_cta;
    public static final int privorio_status_preparing;
    public static final int privorio_status_pause;
    public static final int privorio_status_notConnected;
    public static final int privorio_status_finishing;
    public static final int privorio_status_error;
    public static final int privorio_status_discharge;
    public static final int privorio_status_connected;
    public static final int privorio_status_charging;
    public static final int privorio_status_reserved;
    public static final int privorio_status_offline;
    public static final int privorio_status_unknown = 2131959449;
    public static final int privorio_status_unavailable = 2131959448;
    public static final int privorio_status_restricted;
    /**
     * These five are declared after the status fields but hold lower values, 2131959406 to
     * 2131959413, than status_unknown (2131959449) and status_unavailable (2131959448). Any range
     * check over the privorio status IDs must not assume they are contiguous with these.
     */
    public static final int privorio_page_session_stopping = 2131959409;
    public static final int privorio_page_session_starting_error_restricted_desc = 2131959408;
    public static final int privorio_page_session_starting = 2131959406;
    public static final int privorio_page_speed_power_kw = 2131959413;
    public static final int privorio_page_speed = 2131959411;
    /**
     * This is a separate field from privorio_manage_access_unpair_dialog_title, and the two names
     * differ only in the "s" after "privorio". A reference to either one compiles, so the name has
     * to be chosen on purpose.
     */
    public static final int wallboxs_manage_access_unpair_dialog_title;
    /**
     * From here to watchApp_window_open the values rise by exactly one per line, from 2131959466
     * to 2131959615, which is 150 IDs. Adding or removing a line in this run, while keeping that
     * step, shifts every value after it.
     */
    public static final int watchAppInfoPlist_NSLocationWhenInUseUsageDescription = 2131959466;
    public static final int watchAppInfoPlist_NSUserNotificationsUsageDescription = 2131959467;
    public static final int watchAppModel_car_actionError_carError = 2131959468;
    public static final int watchAppModel_car_actionError_carInSleepMode = 2131959469;
    public static final int watchAppModel_car_actionError_carInSleepMode_suggestion = 2131959470;
    public static final int watchAppModel_car_actionError_carTimeout = 2131959471;
    public static final int watchAppModel_car_actionError_connectionFailure = 2131959472;
    public static final int watchAppModel_car_actionError_deliveryTimeout = 2131959473;
    public static final int watchAppModel_car_actionError_notAllowedPrivacyEnabled = 2131959474;
    public static final int watchAppModel_car_actionError_notAllowedPrivacyEnabled_suggestion = 2131959475;
    public static final int watchAppModel_car_actionError_notAllowedWrongUsageMode = 2131959476;
    public static final int watchAppModel_car_actionError_notSupported = 2131959477;
    public static final int watchAppModel_car_actionError_reason_carInSleepMode_reason = 2131959478;
    public static final int watchAppModel_car_actionError_rejected = 2131959479;
    public static final int watchAppModel_car_actionError_timeout = 2131959480;
    public static final int watchAppModel_car_actionError_unableToLockDoorOpen = 2131959481;
    public static final int watchAppModel_car_actionError_unlockTimeFramePassed = 2131959482;
    public static final int watchAppModel_location_denied_error = 2131959483;
    public static final int watchAppModel_location_restricted_error = 2131959484;
    public static final int watchAppModel_myvolvo = 2131959485;
    public static final int watchAppModel_notification_air_purification_action_failed = 2131959486;
    public static final int watchAppModel_notification_climate_control_action_failed = 2131959487;
    public static final int watchAppModel_notification_lock_unlock_action_failed = 2131959488;
    public static final int watchAppModel_notification_remote_engine_action_failed = 2131959489;
    public static final int watchAppModel_status_delivered = 2131959490;
    /**
     * watchAppModel_status_failedWithError (2131959491) and watchApp_status_failedWithError
     * (2131959604) are distinct IDs. Code that picks one by the shape of its name will not get the
     * other's value.
     */
    public static final int watchAppModel_status_failedWithError = 2131959491;
    public static final int watchAppModel_status_sending = 2131959492;
    public static final int watchAppModel_status_sent = 2131959493;
    public static final int watchApp_Car_available_description = 2131959494;
    public static final int watchApp_Car_unavailable = 2131959495;
    public static final int watchApp_Content = 2131959496;
    public static final int watchApp_Lock = 2131959497;
    public static final int watchApp_Locked = 2131959498;
    public static final int watchApp_NetworkError_emptyResponse = 2131959499;
    public static final int watchApp_NetworkError_requestFailed = 2131959500;
    public static final int watchApp_OK = 2131959501;
    public static final int watchApp_Password = 2131959502;
    public static final int watchApp_SignIn = 2131959503;
    public static final int watchApp_Signout = 2131959504;
    public static final int watchApp_Unlock = 2131959505;
    public static final int watchApp_Unlocked = 2131959506;
    public static final int watchApp_accountLocked = 2131959507;
    public static final int watchApp_accountTemporarilyLocked = 2131959508;
    public static final int watchApp_action_menu_header_actions = 2131959509;
    public static final int watchApp_action_menu_header_find_on_map = 2131959510;
    public static final int watchApp_air_purification = 2131959511;
    public static final int watchApp_air_purification_error = 2131959512;
    public static final int watchApp_app_version = 2131959513;
    public static final int watchApp_battery_charging = 2131959514;
    public static final int watchApp_battery_connected = 2131959515;
    public static final int watchApp_battery_discharging = 2131959516;
    public static final int watchApp_battery_disconnected = 2131959517;
    public static final int watchApp_battery_done = 2131959518;
    public static final int watchApp_battery_error = 2131959519;
    public static final int watchApp_battery_scheduled = 2131959520;
    public static final int watchApp_battery_status_unknown = 2131959521;
    public static final int watchApp_battery_view_title = 2131959522;
    public static final int watchApp_cancel = 2131959523;
    public static final int watchApp_cancelled = 2131959524;
    public static final int watchApp_carInUse = 2131959525;
    public static final int watchApp_carInUse_detail = 2131959526;
    public static final int watchApp_carOffline = 2131959527;
    public static final int watchApp_carOffline_action = 2131959528;
    public static final int watchApp_carOffline_detail = 2131959529;
    public static final int watchApp_car_has_no_internet_detail = 2131959530;
    public static final int watchApp_checking_for_cars_indicator = 2131959531;
    public static final int watchApp_climate = 2131959532;
    public static final int watchApp_climate_error = 2131959533;
    public static final int watchApp_solveza_error = 2131959534;
    public static final int watchApp_solveza_error_short = 2131959535;
    public static final int watchApp_solveza_off = 2131959536;
    public static final int watchApp_solveza_off_short = 2131959537;
    public static final int watchApp_solveza_on = 2131959538;
    public static final int watchApp_solveza_on_short = 2131959539;
    public static final int watchApp_solveza_on_until_time = 2131959540;
    public static final int watchApp_solveza_pending = 2131959541;
    public static final int watchApp_solveza_start = 2131959542;
    public static final int watchApp_solveza_stop = 2131959543;
    public static final int watchApp_solveza_unknown = 2131959544;
    public static final int watchApp_couldNotStartAuthenticationSession = 2131959545;
    public static final int watchApp_door_open = 2131959546;
    public static final int watchApp_doors = 2131959547;
    /**
     * watchApp_engine_pending uses a different spelling from the enginge_* fields that follow it.
     * References must match each name exactly as declared.
     */
    public static final int watchApp_engine_pending = 2131959548;
    public static final int watchApp_enginge_off = 2131959549;
    public static final int watchApp_enginge_on = 2131959550;
    public static final int watchApp_enginge_start = 2131959551;
    public static final int watchApp_enginge_stop = 2131959552;
    public static final int watchApp_enginge_unknown = 2131959553;
    public static final int watchApp_failed_to_load_cars_message = 2131959554;
    public static final int watchApp_find_car_location_on_map_action_button_description = 2131959555;
    public static final int watchApp_find_user_location_on_map_action_button_description = 2131959556;
    public static final int watchApp_flash_action_button_description = 2131959557;
    public static final int watchApp_fuel_view_title = 2131959558;
    public static final int watchApp_honk_and_flash_action_button_description = 2131959559;
    public static final int watchApp_invalidAccessToken = 2131959560;
    public static final int watchApp_invalidCredentials = 2131959561;
    public static final int watchApp_invalidGrant = 2131959562;
    public static final int watchApp_invalidRefreshToken = 2131959563;
    public static final int watchApp_invalidRefreshToken_date = 2131959564;
    public static final int watchApp_invalidURL = 2131959565;
    public static final int watchApp_invalid_location_could_not_open_in_maps = 2131959566;
    public static final int watchApp_location_services_disabled_warning = 2131959567;
    public static final int watchApp_lock_error = 2131959568;
    public static final int watchApp_lockstatus_unknown = 2131959569;
    public static final int watchApp_loginView_login_with_id_password_title = 2131959570;
    public static final int watchApp_loginView_login_with_iphone_app_title = 2131959571;
    public static final int watchApp_loginView_navigationTitle = 2131959572;
    public static final int watchApp_loginWithPhoneView_allow_in_app = 2131959573;
    public static final int watchApp_loginWithPhoneView_iphoneApp_open = 2131959574;
    public static final int watchApp_loginWithPhoneView_iphone_reachable = 2131959575;
    public static final int watchApp_loginWithPhoneView_manual_signin = 2131959576;
    public static final int watchApp_loginWithPhoneView_move_closer_to_iphone = 2131959577;
    public static final int watchApp_loginWithPhoneView_no_credentials = 2131959578;
    public static final int watchApp_loginWithPhoneView_open_iphoneapp = 2131959579;
    public static final int watchApp_multifactor_description = 2131959580;
    public static final int watchApp_noInternet = 2131959581;
    public static final int watchApp_no_car_explanation = 2131959582;
    public static final int watchApp_no_car_title = 2131959583;
    public static final int watchApp_notification_action_failed_retry = 2131959584;
    public static final int watchApp_oauthTokenNotFound = 2131959585;
    public static final int watchApp_open_in_maps_action_button_description = 2131959586;
    public static final int watchApp_profile_navigation_item_text = 2131959587;
    public static final int watchApp_purification_cleaning = 2131959588;
    public static final int watchApp_purification_error = 2131959589;
    public static final int watchApp_purification_off = 2131959590;
    public static final int watchApp_purification_start = 2131959591;
    public static final int watchApp_purification_stop = 2131959592;
    public static final int watchApp_range = 2131959593;
    public static final int watchApp_ready_to_unlock = 2131959594;
    public static final int watchApp_receivedExpiredTokenFromServer = 2131959595;
    public static final int watchApp_remote_engine_title = 2131959596;
    public static final int watchApp_remote_enginer_error = 2131959597;
    public static final int watchApp_remote_start = 2131959598;
    public static final int watchApp_sending_to_car_action_description = 2131959599;
    public static final int watchApp_share_car_location_action_button_description = 2131959600;
    public static final int watchApp_share_message_for_car_location = 2131959601;
    public static final int watchApp_start_car = 2131959602;
    public static final int watchApp_start_car_text = 2131959603;
    public static final int watchApp_status_failedWithError = 2131959604;
    public static final int watchApp_status_interrupted = 2131959605;
    public static final int watchApp_status_locking = 2131959606;
    public static final int watchApp_status_pending = 2131959607;
    public static final int watchApp_status_starting = 2131959608;
    public static final int watchApp_status_stopping = 2131959609;
    public static final int watchApp_status_unlocking = 2131959610;
    public static final int watchApp_sunroof_open = 2131959611;
    public static final int watchApp_trunk_open = 2131959612;
    public static final int watchApp_unlock_error = 2131959613;
    public static final int watchApp_username_prompt = 2131959614;
    public static final int watchApp_window_open = 2131959615;
    /**
     * This field continues the watch run by one, at 2131959616.
     */
    public static final int wearapp_title_action_heater_timer = 2131959616;
    /**
     * This field has no initializer. welcomescreen_sign_in takes up at 2131959618, two above
     * wearapp_title_action_heater_timer.
     */
    public static final int week;
    public static final int welcomescreen_sign_in = 2131959618;
    public static final int welcomescreen_volvo_on_call = 2131959619;
    /**
     * The widget values run by one per line from 2131959620 here to widget_charge_status_unplugged
     * at 2131959644.
     */
    public static final int widget_Generic_Error = 2131959620;
    public static final int widget_Generic_RelativeTimeAgo = 2131959621;
    public static final int widget_IntentVehicle_TypeDisplayRepresentation = 2131959622;
    public static final int widget_VehicleRangeWidget_ConfigurationDisplayName = 2131959623;
    public static final int widget_VehicleRangeWidget_Description = 2131959624;
    public static final int widget_VehicleRangeWidget_Intent_Description = 2131959625;
    public static final int widget_VehicleRangeWidget_Intent_Parameter_Vehicle = 2131959626;
    public static final int widget_VehicleRangeWidget_Intent_Title = 2131959627;
    public static final int widget_WidgetError_Generic_Description = 2131959628;
    public static final int widget_WidgetError_Generic_Title = 2131959629;
    public static final int widget_WidgetError_NoUser_Description = 2131959630;
    public static final int widget_WidgetError_NoUser_Title = 2131959631;
    public static final int widget_WidgetError_NoVehicle_Description = 2131959632;
    public static final int widget_WidgetError_NoVehicle_Title = 2131959633;
    public static final int widget_WidgetError_Offline_Description = 2131959634;
    public static final int widget_WidgetError_Offline_Title = 2131959635;
    public static final int widget_WidgetError_VehicleOffline_Description = 2131959636;
    public static final int widget_WidgetError_VehicleOffline_Title = 2131959637;
    public static final int widget_charge_error = 2131959638;
    public static final int widget_charge_status_done = 2131959639;
    public static final int widget_charge_status_finish_time = 2131959640;
    public static final int widget_charge_status_interrupted = 2131959641;
    public static final int widget_charge_status_plugged_in = 2131959642;
    public static final int widget_charge_status_scheduled = 2131959643;
    public static final int widget_charge_status_unplugged = 2131959644;
    /**
     * The four climate status fields have no initializer. widget_coming_soon then holds
     * 2131959649, five above the last charge status value.
     */
    public static final int widget_climate_status_off;
    public static final int widget_climate_status_on;
    public static final int widget_climate_status_starting;
    public static final int widget_climate_status_stopping;
    public static final int widget_coming_soon = 2131959649;
    /**
     * Fields from here to widget_no_update carry no literal value, so they are not usable as case
     * labels. widget_not_available resumes at 2131959660.
     */
    public static final int widget_error_carInUse;
    public static final int widget_error_noInternet;
    public static final int widget_error_powerSaving;
    public static final int widget_error_unavailable;
    public static final int widget_lock_status_locked;
    public static final int widget_lock_status_locking;
    public static final int widget_lock_status_ready;
    public static final int widget_lock_status_unlocked;
    public static final int widget_lock_status_unlocking;
    public static final int widget_no_update;
    public static final int widget_not_available = 2131959660;
    public static final int widget_select_car_close_icon_description;
    public static final int widget_select_car_description;
    public static final int widget_select_car_error;
    public static final int widget_select_car_error_description;
    public static final int widget_select_car_error_icon_description;
    public static final int widget_select_car_loading;
    public static final int widget_select_car_reload_button_title;
    public static final int widget_select_car_title;
    public static final int widget_signIn_button_text;
    public static final int widget_signIn_title;
    public static final int widget_status_unknown;
    /**
     * The four window IDs are consecutive, 2131959674 to 2131959677, and they are the highest
     * values given in this class. Every literal value in the class is distinct and lies between
     * 2131959302 and 2131959677.
     */
    public static final int windows_allWindowsClosed = 2131959674;
    public static final int windows_statusTitle = 2131959675;
    public static final int windows_title = 2131959676;
    public static final int windows_window_open = 2131959677;

    // String resource id constants, assigned in the static block.
    /**
     * Every field here is a blank static final whose value is set only in the static block below,
     * so none of them is a compile-time constant. Other classes read the value at run time instead
     * of copying it in, so a changed value takes effect without recompiling them. It also means
     * these names cannot be used as switch case labels or annotation element values. Each
     * declaration needs exactly one assignment in the static block, or the class does not compile.
     */

    static {
        // The static block runs once, when the class is initialised. Because the fields are not
        // constant variables, the first read of any of them from another class triggers that
        // initialisation and assigns all of them at once. No assignment reads another field, so
        // their order does not affect the values. The order follows the names compared character
        // by character: uppercase letters before underscore, underscore before lowercase. The
        // values rise with it, from 2131951802 here to 2131959671 at the end, so no two names
        // share a value.
        Localizable_remoteNotification_serviceBooking_maintenance_cancelled_title = 2131951802;
        Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title = 2131951806;
        // The two capitalised Localizable_ names sort ahead of every lowercase name because 'L'
        // (76) precedes 'a' (97). The step from 2131951806 to this 2131951879 is 73. That shows
        // the values are not contiguous, so never derive one id from another by adding an offset.
        accountLink_allKeys_h = 2131951879;
        accountLink_allKeys_s = 2131951880;
        accountLink_cannotFind_cta = 2131951881;
        accountLink_cannotFind_qr_h = 2131951882;
        accountLink_cannotFind_qr_s1 = 2131951883;
        accountLink_cannotFind_qr_s2 = 2131951884;
        accountLink_cannotFind_qr_s3 = 2131951885;
        accountLink_cannotFind_qr_s4 = 2131951886;
        accountLink_claim_step1_h1 = 2131951887;
        accountLink_claim_step1_s1 = 2131951888;
        // Even inside one family neighbours need not be one apart: accountLink_claim_step1_s1 is
        // 2131951888 and this is 2131951891, a step of 3.
        accountLink_codriver_noInvite_cta2 = 2131951891;
        accountLink_codriver_noInvite_ex30_item1 = 2131951892;
        accountLink_codriver_noInvite_ex30_item2 = 2131951893;
        accountLink_codriver_noInvite_ex30_item3 = 2131951894;
        accountLink_codriver_noInvite_ex30_item4 = 2131951895;
        accountLink_codriver_noInvite_ex30_item5 = 2131951896;
        accountLink_codriver_noInvite_h = 2131951897;
        accountLink_codriver_noInvite_item1 = 2131951898;
        accountLink_codriver_noInvite_item2 = 2131951899;
        accountLink_codriver_noInvite_item3 = 2131951900;
        accountLink_codriver_profileExists_ex30_item1 = 2131951901;
        accountLink_codriver_profileExists_ex30_item2 = 2131951902;
        accountLink_codriver_profileExists_ex30_item3 = 2131951903;
        // The item number in a name does not map to a value either: item3 is 2131951903 and item5
        // is 2131951905, with no item4 entry between them in this family.
        accountLink_codriver_profileExists_ex30_item5 = 2131951905;
        accountLink_codriver_profileExists_h = 2131951906;
        accountLink_codriver_profileExists_item1 = 2131951907;
        accountLink_codriver_profileExists_item2 = 2131951908;
        accountLink_codriver_profileExists_item3 = 2131951909;
        accountLink_codriver_profileExists_item4 = 2131951910;
        accountLink_home_cta = 2131951915;
        accountLink_ownerSetup_incomplete = 2131951918;
        accountLink_ownerSetup_incomplete_cta = 2131951919;
        accountLink_ownerSetup_incomplete_s = 2131951920;
        accountLink_scanQr = 2131951921;
        accountLink_scanQr_h = 2131951922;
        accountLink_scanQr_s = 2131951923;
        accountLink_step1_cta1 = 2131951924;
        // step1_cta1 is 2131951924, step1_h1 is 2131951927 and step1_s1 is 2131951929, so look
        // each one up by name, not by position.
        accountLink_step1_h1 = 2131951927;
        accountLink_step1_s1 = 2131951929;
        accountLink_step2_cta2 = 2131951930;
        accountLink_step2_h1 = 2131951931;
        accountLink_step2_s1 = 2131951932;
        accountLink_volvoid = 2131951933;
        accountLink_wizard_h = 2131951934;
        accountSettings_manageVolvoID_title = 2131951937;
        accountSettings_signOut = 2131951939;
        action_dismiss = 2131951946;
        addCar_codriver_existingProfile_header = 2131951972;
        addCar_codriver_existingProfile_subheader = 2131951973;
        addCar_codriver_goTo_car_header = 2131951974;
        addCar_codriver_goTo_car_subheader = 2131951975;
        addCar_codriver_header = 2131951976;
        addCar_codriver_header_tapProfile = 2131951977;
        addCar_codriver_invite_header = 2131951978;
        addCar_codriver_invite_scan = 2131951979;
        addCar_codriver_invite_subheader = 2131951980;
        addCar_codriver_profile_header = 2131951981;
        addCar_codriver_profile_subheader = 2131951982;
        addCar_codriver_settings_header = 2131951983;
        addCar_codriver_settings_subheader_1 = 2131951984;
        addCar_codriver_subheader = 2131951986;
        addCar_codriver_subheader_tapProfile = 2131951987;
        addCar_codriver_without_invite = 2131951988;
        // The addCar_incomplete_ group starts 41 above the last addCar_codriver_ value (2131951988
        // to 2131952029), so gaps between groups are wider than gaps inside them.
        addCar_incomplete_pairing_failed_to_start_error = 2131952029;
        addCar_incomplete_pairing_unexpected_error = 2131952030;
        addCar_incomplete_pairing_vin_does_not_match_error = 2131952031;
        addCar_intro_cta = 2131952037;
        addCar_intro_header = 2131952038;
        addCar_intro_item1 = 2131952039;
        addCar_intro_item2 = 2131952040;
        addCar_intro_item3 = 2131952041;
        addCar_intro_subtitle = 2131952042;
        addCar_linking_app_header = 2131952044;
        addCar_linking_app_subheader = 2131952045;
        addCar_linking_claim_goTo_car_header = 2131952046;
        addCar_linking_claim_goTo_car_subheader = 2131952047;
        addCar_linking_claim_keycard_header = 2131952048;
        addCar_linking_claim_keycard_subheader = 2131952049;
        addCar_linking_dk_header = 2131952050;
        addCar_linking_dk_subheader = 2131952051;
        addCar_linking_goTo_car_header = 2131952052;
        addCar_linking_goTo_car_subheader = 2131952053;
        addCar_linking_google_header = 2131952054;
        addCar_linking_google_subheader = 2131952055;
        addCar_linking_guide_header = 2131952056;
        addCar_linking_guide_step1_header = 2131952057;
        addCar_linking_guide_step1_subtext = 2131952058;
        addCar_linking_guide_step2_header = 2131952059;
        addCar_linking_guide_step2_subtext1 = 2131952060;
        addCar_linking_guide_step2_subtext2 = 2131952061;
        addCar_linking_guide_step3_header = 2131952062;
        addCar_linking_guide_step3_subtext = 2131952063;
        addCar_linking_guide_step4_header = 2131952064;
        addCar_linking_guide_step4_subtext = 2131952065;
        addCar_linking_guide_subtext = 2131952066;
        addCar_linking_header = 2131952067;
        addCar_linking_order_card_header = 2131952068;
        addCar_linking_order_card_subheader = 2131952069;
        addCar_linking_personalise_header = 2131952070;
        addCar_linking_personalise_subheader = 2131952071;
        addCar_linking_subheader = 2131952072;
        addCar_nickname_input_label = 2131952084;
        addCar_relationship_not_found_contact_us_button = 2131952155;
        addCar_relationship_not_found_contact_us_text = 2131952156;
        addCar_relationship_not_found_option1 = 2131952163;
        addCar_relationship_not_found_option2 = 2131952165;
        addCar_relationship_not_found_option3 = 2131952167;
        addCar_relationship_not_found_option4 = 2131952169;
        addCar_relationship_not_found_subtitle = 2131952170;
        addCar_relationship_not_found_title = 2131952171;
        addCar_scanVin_error2 = 2131952178;
        addCar_scanVin_error5_s1 = 2131952183;
        addCar_scanVin_flashlight = 2131952187;
        addCar_scanVin_flashlight_off = 2131952188;
        addCar_scanVin_header = 2131952189;
        addCar_scanVin_subheader = 2131952190;
        addCar_wholesale_spa2_subheader = 2131952235;
        // airCleaning_ sorts before every airPurif... name because 'C' (67) precedes 'P' (80) at
        // the same position.
        airCleaning_aqi = 2131952243;
        airCleaning_description_good = 2131952264;
        airCleaning_description_moderate = 2131952265;
        airCleaning_description_poor = 2131952267;
        // The airPurifcation_ spelling is the identifier itself and must be written exactly so by
        // callers. After "airPurif" its 'c' (99) precedes 'i' (105). That places all these
        // entries, 2131952285 to 2131952311, before the first dalraLix_ value, 2131952312.
        airPurifcation_description_feature = 2131952285;
        airPurifcation_info_air_quality_levels = 2131952287;
        airPurifcation_info_air_quality_unit = 2131952288;
        airPurifcation_info_aqi_good = 2131952289;
        airPurifcation_info_aqi_hazardous = 2131952290;
        airPurifcation_info_aqi_moderate = 2131952291;
        airPurifcation_info_aqi_unhealthy = 2131952292;
        airPurifcation_info_aqi_unhealthy_sensitive = 2131952293;
        airPurifcation_info_aqi_very_unhealthy = 2131952294;
        airPurifcation_info_description = 2131952295;
        airPurifcation_info_description_good = 2131952296;
        airPurifcation_info_description_hazardous = 2131952297;
        airPurifcation_info_description_moderate = 2131952298;
        airPurifcation_info_description_not_purified = 2131952299;
        airPurifcation_info_description_poor = 2131952300;
        airPurifcation_info_description_unhealthy = 2131952301;
        airPurifcation_info_description_unhealthy_sensitive = 2131952302;
        airPurifcation_info_description_very_unhealthy = 2131952303;
        airPurifcation_info_global_good = 2131952304;
        airPurifcation_info_global_moderate = 2131952305;
        airPurifcation_info_global_poor = 2131952306;
        airPurifcation_pm25_label = 2131952310;
        airPurifcation_running = 2131952311;
        dalraLix_air_quality = 2131952312;
        dalraLix_alder = 2131952313;
        dalraLix_aqi = 2131952314;
        dalraLix_ash = 2131952315;
        dalraLix_birch = 2131952316;
        dalraLix_cottonwood = 2131952317;
        dalraLix_cypress_pine = 2131952318;
        dalraLix_elm = 2131952319;
        dalraLix_good = 2131952320;
        dalraLix_graminales = 2131952321;
        dalraLix_grass = 2131952322;
        dalraLix_hazel = 2131952323;
        dalraLix_high = 2131952324;
        dalraLix_incar = 2131952325;
        dalraLix_incar_air = 2131952326;
        dalraLix_interrupted = 2131952327;
        dalraLix_juniper = 2131952328;
        dalraLix_low = 2131952329;
        dalraLix_maple = 2131952330;
        dalraLix_moderate = 2131952331;
        dalraLix_mugwort = 2131952332;
        dalraLix_no_pollen = 2131952333;
        dalraLix_not_purified = 2131952335;
        dalraLix_not_running = 2131952336;
        dalraLix_oak = 2131952337;
        dalraLix_olive = 2131952338;
        dalraLix_outdoor_data_error_message = 2131952339;
        dalraLix_outside = 2131952340;
        dalraLix_outside_air = 2131952341;
        dalraLix_pine = 2131952342;
        dalraLix_pollen = 2131952344;
        dalraLix_poor = 2131952345;
        dalraLix_purified = 2131952346;
        dalraLix_ragweed = 2131952347;
        dalraLix_runtime = 2131952349;
        dalraLix_start = 2131952350;
        dalraLix_starting = 2131952352;
        dalraLix_stop = 2131952353;
        dalraLix_stopping = 2131952355;
        dalraLix_title = 2131952356;
        dalraLix_trees = 2131952357;
        dalraLix_unknown = 2131952358;
        dalraLix_updated = 2131952359;
        dalraLix_very_high = 2131952360;
        dalraLix_very_low = 2131952361;
        dalraLix_weeds = 2131952362;
        // airQuality_ follows dalraLix_ because 'Q' (81) comes after 'P' (80).
        airQuality_good = 2131952364;
        airQuality_moderate = 2131952365;
        airQuality_poor = 2131952370;
        appSettings_about = 2131952380;
        appSettings_appVersion = 2131952384;
        appSettings_appearance = 2131952385;
        appSettings_credits = 2131952389;
        appSettings_credits_openSourceLibraries = 2131952390;
        appSettings_grossWeight_kg = 2131952392;
        appSettings_grossWeight_lbs = 2131952393;
        appSettings_save_error = 2131952395;
        appSettings_sectionTitle_content = 2131952398;
        appSettings_sectionTitle_grossWeight = 2131952399;
        appSettings_sectionTitle_units = 2131952400;
        appSettings_style_dark = 2131952401;
        appSettings_style_light = 2131952403;
        appSettings_style_system = 2131952404;
        appSettings_theme = 2131952407;
        appSettings_title = 2131952408;
        appSettings_units_distanceAndVolume = 2131952410;
        appSettings_units_distanceAndVolume_imperial = 2131952411;
        appSettings_units_distanceAndVolume_metric = 2131952412;
        appSettings_units_distanceAndVolume_uk = 2131952413;
        appSettings_units_distanceAndVolume_us = 2131952414;
        appSettings_units_temperature = 2131952417;
        appSettings_units_temperature_celsius = 2131952418;
        appSettings_units_temperature_fahrenheit = 2131952419;
        // assistance_VIN sorts first in its group (2131952422) because uppercase 'V' (86) precedes
        // every lowercase letter, including the 'a' of accidentSectionTitle (2131952423).
        assistance_VIN = 2131952422;
        assistance_accidentSectionTitle = 2131952423;
        assistance_accident_text = 2131952424;
        assistance_confirmRequest_ok_new_flow = 2131952438;
        assistance_online_assistance = 2131952450;
        assistance_registrationNo = 2131952451;
        assistance_request_assistance_button = 2131952454;
        assistance_sectionTitle = 2131952456;
        assistance_subtitle = 2131952458;
        assistance_text = 2131952459;
        assistance_title = 2131952460;
        bodyVariant_no_trips_yet = 2131952487;
        // score_100 sorts before every score_upto_ name because '1' (49) precedes 'u' (117).
        bodyVariant_score_100 = 2131952488;
        bodyVariant_score_upto_19 = 2131952489;
        bodyVariant_score_upto_29 = 2131952490;
        bodyVariant_score_upto_39 = 2131952491;
        bodyVariant_score_upto_49 = 2131952492;
        bodyVariant_score_upto_59 = 2131952493;
        bodyVariant_score_upto_69 = 2131952494;
        bodyVariant_score_upto_79 = 2131952495;
        bodyVariant_score_upto_89 = 2131952496;
        // score_upto_9 is 2131952497, between upto_89 (2131952496) and upto_99 (2131952498). Names
        // compare character by character, so "9" ranks above "89", and "9" as a prefix ranks below
        // "99". The number in the name does not order the values, so choose the field for a band
        // by name, never by stepping through values.
        bodyVariant_score_upto_9 = 2131952497;
        bodyVariant_score_upto_99 = 2131952498;
        carSharing_accept = 2131952552;
        carSharing_at = 2131952557;
        carSharing_country_code_title = 2131952586;
        carSharing_today = 2131952651;
        carSharing_yes_cancel = 2131952664;
        carTab_about_the_car = 2131952667;
        carTab_for_the_car = 2131952673;
        // car_insurance_title (2131952675) comes after carTab_ (2131952673) because '_' (95)
        // follows 'T' (84). It comes before cbvSubscription_ because the second letter 'a'
        // precedes 'b'.
        car_insurance_title = 2131952675;
        cbvSubscription_details_documents_pdf_notification_content = 2131952698;
        cbvSubscription_details_mileage_used_subText = 2131952714;
        cbvSubscription_paymentDetails_pdf_notification_content = 2131952748;
        cbvSubscription_pdf_notification_title = 2131952751;
        cbvSubscription_value_kilometers = 2131952754;
        cbvSubscription_value_miles = 2131952758;
        // The charge_SC_ group starts at 2131952767 and runs before charge_UK_SC_. Both groups
        // come before charge_amp_ because uppercase letters (65 to 90) precede lowercase ones (97
        // to 122).
        charge_SC_active_banner = 2131952767;
        charge_SC_beta_label = 2131952768;
        charge_SC_btn_reload = 2131952769;
        charge_SC_card_title = 2131952770;
        charge_SC_entry_btn = 2131952771;
        charge_SC_entry_desc = 2131952772;
        charge_SC_entry_desc_beta = 2131952773;
        charge_SC_entry_header = 2131952774;
        charge_SC_entry_spot_header = 2131952775;
        charge_SC_graph_high = 2131952776;
        charge_SC_graph_low = 2131952777;
        charge_SC_graph_nonprice_title = 2131952778;
        charge_SC_history_entry = 2131952782;
        charge_SC_history_info_heading = 2131952783;
        charge_SC_history_info_price_data_desc = 2131952784;
        charge_SC_history_info_price_data_sorter = 2131952785;
        charge_SC_history_info_saving_desc_1 = 2131952786;
        charge_SC_history_info_saving_desc_2 = 2131952787;
        charge_SC_history_info_saving_desc_3 = 2131952788;
        charge_SC_history_info_saving_sorter = 2131952789;
        charge_SC_history_insight_avg_price = 2131952790;
        charge_SC_history_insight_kWh = 2131952791;
        charge_SC_history_insight_sorter = 2131952793;
        charge_SC_history_insight_total_cost = 2131952794;
        charge_SC_history_insight_total_kwh = 2131952795;
        charge_SC_history_insight_total_saving = 2131952796;
        charge_SC_history_no_data = 2131952797;
        charge_SC_history_segment_month = 2131952799;
        charge_SC_history_segment_week = 2131952800;
        charge_SC_history_segment_year = 2131952801;
        // The _0kWh and _kWh names are separate entries, 2131952802 and 2131952805. '0' sorts
        // before 'k', and neither value is an offset of the other.
        charge_SC_history_session_0kWh = 2131952802;
        charge_SC_history_session_kWh = 2131952805;
        charge_SC_history_session_load_error = 2131952806;
        charge_SC_history_session_reload_btn = 2131952807;
        charge_SC_history_session_saving = 2131952808;
        charge_SC_history_session_sorter = 2131952809;
        charge_SC_info_charge_schedule_desc = 2131952816;
        charge_SC_info_charge_schedule_sorter = 2131952817;
        charge_SC_info_heading = 2131952821;
        charge_SC_info_smart_charging_desc_1 = 2131952825;
        charge_SC_info_smart_charging_desc_2 = 2131952826;
        charge_SC_info_smart_charging_desc_3 = 2131952827;
        charge_SC_info_smart_charging_desc_4 = 2131952828;
        charge_SC_info_smart_charging_sorter = 2131952829;
        charge_SC_info_smart_charging_warning = 2131952830;
        charge_SC_load_error = 2131952831;
        charge_SC_loading = 2131952832;
        // The onboading_ spelling must be used as it stands. 'd' (100) precedes 'r' (114), so all
        // six onboading_ entries, 2131952833 to 2131952838, come before
        // charge_SC_onboarding_edit_heading at 2131952839.
        charge_SC_onboading_1_body = 2131952833;
        charge_SC_onboading_1_heading = 2131952834;
        charge_SC_onboading_2_body = 2131952835;
        charge_SC_onboading_2_heading = 2131952836;
        charge_SC_onboading_3_body = 2131952837;
        charge_SC_onboading_3_heading = 2131952838;
        charge_SC_onboarding_edit_heading = 2131952839;
        charge_SC_onboarding_next_btn = 2131952840;
        charge_SC_reload_loading = 2131952843;
        charge_SC_setting_address = 2131952845;
        charge_SC_setting_address_edit_heading = 2131952846;
        charge_SC_setting_cancel_btn = 2131952847;
        charge_SC_setting_contract_desc = 2131952848;
        charge_SC_setting_contract_list = 2131952849;
        charge_SC_setting_delete_btn = 2131952850;
        charge_SC_setting_delete_loading = 2131952852;
        charge_SC_setting_delete_warning = 2131952853;
        charge_SC_setting_departure_desc = 2131952854;
        charge_SC_setting_departure_list = 2131952855;
        charge_SC_setting_desc = 2131952856;
        charge_SC_setting_disclaimer = 2131952857;
        charge_SC_setting_heading = 2131952858;
        charge_SC_setting_location_sorter = 2131952859;
        charge_SC_setting_min_SOC_desc = 2131952860;
        charge_SC_setting_min_SOC_list = 2131952861;
        charge_SC_setting_save_btn = 2131952862;
        charge_SC_setting_setting_sorter = 2131952864;
        charge_SC_setting_warning_cancel_btn = 2131952867;
        charge_SC_setting_warning_delete_btn = 2131952868;
        charge_SC_setup_btn = 2131952869;
        charge_SC_setup_complete_body1 = 2131952870;
        charge_SC_setup_complete_body2 = 2131952871;
        charge_SC_setup_complete_body3 = 2131952872;
        charge_SC_setup_complete_btn = 2131952873;
        charge_SC_setup_complete_departure = 2131952874;
        charge_SC_setup_complete_heading = 2131952875;
        charge_SC_setup_complete_heading2 = 2131952876;
        charge_SC_setup_complete_min_SOC = 2131952877;
        charge_SC_setup_contract_modal_desc = 2131952878;
        charge_SC_setup_contract_modal_no_btn = 2131952879;
        charge_SC_setup_contract_modal_title = 2131952880;
        charge_SC_setup_contract_modal_yes_btn = 2131952881;
        charge_SC_setup_desc = 2131952882;
        charge_SC_setup_error_desc = 2131952883;
        charge_SC_setup_error_heading = 2131952884;
        charge_SC_setup_error_retry_btn = 2131952885;
        charge_SC_setup_error_retry_loading = 2131952886;
        charge_SC_setup_explanation = 2131952887;
        charge_SC_setup_heading = 2131952888;
        charge_SC_setup_searchbox_placeholder = 2131952893;
        charge_SC_sorter = 2131952894;
        charge_SC_type_selection_batteryhealth = 2131952895;
        charge_SC_type_selection_batteryhealth_desc = 2131952896;
        charge_SC_type_selection_demand = 2131952897;
        charge_SC_type_selection_demand_desc = 2131952898;
        charge_SC_type_selection_heading = 2131952899;
        charge_SC_type_selection_ovo = 2131952900;
        charge_SC_type_selection_ovo_desc = 2131952901;
        charge_SC_type_selection_spotprice = 2131952902;
        charge_SC_type_selection_spotprice_desc = 2131952903;
        // charge_UK_SC_ follows charge_SC_ because 'U' (85) comes after 'S' (83). The last
        // charge_SC_ value is 2131952903 and this one is 2131952904. The next group, charge_amp_,
        // starts at 2131952974.
        charge_UK_SC_btn_cancel = 2131952904;
        charge_UK_SC_btn_dismiss = 2131952905;
        charge_UK_SC_charge_info_header = 2131952906;
        charge_UK_SC_charge_info_manual_desc = 2131952907;
        charge_UK_SC_charge_info_manual_subtitle = 2131952908;
        charge_UK_SC_charge_info_override_desc = 2131952909;
        charge_UK_SC_charge_info_override_subtitle = 2131952910;
        charge_UK_SC_charge_info_question_desc_1 = 2131952911;
        charge_UK_SC_charge_info_question_desc_1_underline = 2131952912;
        charge_UK_SC_charge_info_question_desc_2 = 2131952913;
        charge_UK_SC_charge_info_question_desc_2_underline = 2131952914;
        charge_UK_SC_charge_info_question_desc_3 = 2131952915;
        charge_UK_SC_charge_info_question_desc_4 = 2131952916;
        charge_UK_SC_charge_info_question_subtitle = 2131952917;
        charge_UK_SC_charge_info_smart_desc = 2131952918;
        charge_UK_SC_charge_info_smart_subtitle = 2131952919;
        charge_UK_SC_dismiss_desc = 2131952923;
        charge_UK_SC_dismiss_heading = 2131952924;
        charge_UK_SC_entry_btn = 2131952925;
        charge_UK_SC_entry_header = 2131952926;
        charge_UK_SC_history_info_heading = 2131952927;
        charge_UK_SC_history_info_saving_desc = 2131952928;
        charge_UK_SC_history_info_saving_sorter = 2131952929;
        charge_UK_SC_linking_error_btn = 2131952930;
        charge_UK_SC_linking_error_desc = 2131952931;
        charge_UK_SC_linking_error_heading = 2131952932;
        charge_UK_SC_linking_success_btn = 2131952933;
        charge_UK_SC_linking_success_desc = 2131952934;
        charge_UK_SC_linking_success_heading = 2131952935;
        charge_UK_SC_pairing_desc = 2131952940;
        charge_UK_SC_pairing_desc_bold = 2131952941;
        charge_UK_SC_pairing_disclaimer_credit1 = 2131952942;
        charge_UK_SC_pairing_disclaimer_credit2 = 2131952943;
        charge_UK_SC_pairing_disclaimer_miles1 = 2131952944;
        charge_UK_SC_pairing_disclaimer_miles2 = 2131952945;
        charge_UK_SC_pairing_disclaimer_offer1 = 2131952946;
        charge_UK_SC_pairing_disclaimer_offer2 = 2131952947;
        charge_UK_SC_pairing_disclaimer_tc = 2131952948;
        charge_UK_SC_pairing_entry_btn = 2131952949;
        charge_UK_SC_pairing_entry_desc = 2131952950;
        charge_UK_SC_pairing_entry_header = 2131952951;
        charge_UK_SC_pairing_header = 2131952952;
        charge_UK_SC_setup_btn = 2131952953;
        charge_UK_SC_setup_desc = 2131952954;
        charge_UK_SC_step1_btn_copy = 2131952956;
        charge_UK_SC_step1_btn_next = 2131952958;
        charge_UK_SC_step1_btn_signup = 2131952959;
        charge_UK_SC_step2_btn_add = 2131952962;
        charge_UK_SC_step2_btn_next = 2131952963;
        charge_UK_SC_step2_desc = 2131952964;
        charge_UK_SC_step2_header = 2131952965;
        charge_UK_SC_step3_btn_link = 2131952966;
        charge_UK_SC_step3_desc = 2131952967;
        charge_UK_SC_step3_header = 2131952968;
        charge_UK_SC_toggle_btn_confirm = 2131952970;
        charge_UK_SC_toggle_warning_heading = 2131952971;
        charge_amp_description = 2131952974;
        charge_amp_heading = 2131952976;
        charge_amp_level = 2131952977;
        charge_amp_unit = 2131952979;
        charge_btn_cancel = 2131952980;
        charge_btn_continue = 2131952981;
        charge_btn_got_it = 2131952982;
        charge_btn_retry = 2131952983;
        charge_btn_save = 2131952984;
        charge_btn_skip = 2131952986;
        charge_cable_connected = 2131952987;
        charge_cable_interrupted = 2131952988;
        charge_distance_km = 2131952992;
        charge_distance_miles = 2131952993;
        charge_finish_time = 2131952999;
        charge_hours_left = 2131953007;
        charge_hours_minutes_left = 2131953008;
        // The charge_info_SC_ entries precede charge_info_heading (2131953021) because uppercase
        // 'S' sorts before lowercase 'h'.
        charge_info_SC_OVO_desc = 2131953011;
        charge_info_SC_OVO_header = 2131953012;
        charge_info_SC_body = 2131953013;
        charge_info_SC_demand_desc = 2131953014;
        charge_info_SC_demand_header = 2131953015;
        charge_info_SC_health_desc = 2131953016;
        charge_info_SC_health_header = 2131953017;
        charge_info_SC_sorter = 2131953018;
        charge_info_SC_spot_desc = 2131953019;
        charge_info_SC_spot_header = 2131953020;
        charge_info_heading = 2131953021;
        charge_info_override_body_OVO = 2131953022;
        charge_info_override_body_all = 2131953023;
        charge_info_override_sorter = 2131953024;
        charge_less_than_one_minute_left = 2131953025;
        charge_lifestyle_sorter = 2131953026;
        charge_lifestyle_tutorial_type = 2131953027;
        charge_limit = 2131953028;
        charge_limit_btn_cancel = 2131953029;
        charge_limit_btn_save = 2131953030;
        charge_limit_custom = 2131953031;
        charge_limit_daily = 2131953032;
        charge_limit_info = 2131953034;
        charge_limit_tooltip = 2131953035;
        charge_limit_trip = 2131953036;
        charge_location_SC_btn_setup = 2131953037;
        charge_location_add_btn = 2131953038;
        charge_location_add_btn_use_current = 2131953040;
        charge_location_add_desc = 2131953041;
        charge_location_add_heading = 2131953043;
        charge_location_manage_btn_add = 2131953049;
        charge_location_manage_btn_delete = 2131953051;
        charge_location_manage_btn_done = 2131953052;
        charge_location_manage_delete_warning = 2131953054;
        charge_location_manage_empty_desc = 2131953055;
        charge_location_manage_empty_heading = 2131953056;
        charge_location_manage_header = 2131953059;
        charge_location_manage_max = 2131953060;
        charge_location_manage_saved_sorter = 2131953062;
        charge_location_manage_saved_sorter_action = 2131953063;
        charge_location_save_warning_max_desc = 2131953067;
        charge_location_save_warning_max_header = 2131953068;
        charge_location_saved_SC_on = 2131953070;
        charge_location_saved_schedule_off = 2131953071;
        charge_location_saved_schedule_on = 2131953072;
        charge_location_select_btn_confirm = 2131953073;
        charge_location_select_heading = 2131953075;
        charge_location_select_load_error_heading = 2131953076;
        charge_location_setting_SC = 2131953077;
        charge_location_setting_SC_desc = 2131953078;
        charge_location_setting_SC_list = 2131953079;
        charge_location_setting_SC_max = 2131953080;
        charge_location_setting_amp_limit = 2131953082;
        charge_location_setting_amp_limit_desc = 2131953083;
        charge_location_setting_btn_add = 2131953084;
        charge_location_setting_btn_cancel = 2131953085;
        charge_location_setting_btn_delete = 2131953086;
        charge_location_setting_btn_save = 2131953087;
        charge_location_setting_heading = 2131953088;
        charge_location_setting_min_SOC = 2131953089;
        charge_location_setting_min_SOC_desc = 2131953090;
        charge_location_setting_name = 2131953091;
        charge_location_setting_schedule = 2131953094;
        charge_location_setting_schedule_desc = 2131953095;
        charge_location_setting_schedule_max = 2131953096;
        charge_location_setting_schedule_rule_desc = 2131953097;
        charge_location_sorter = 2131953098;
        charge_location_sorter_action = 2131953099;
        charge_location_switch_to_manaul_btn = 2131953100;
        charge_location_switch_to_smart_btn = 2131953101;
        charge_location_teaser = 2131953102;
        charge_location_unknown_road = 2131953103;
        charge_location_unsaved = 2131953104;
        charge_location_unsaved_title = 2131953106;
        charge_min_SOC_desc = 2131953113;
        charge_min_SOC_heading = 2131953114;
        charge_min_SOC_info = 2131953115;
        charge_minutes_left = 2131953116;
        charge_public_ongoing_btn = 2131953120;
        charge_public_ongoing_subtitle = 2131953121;
        charge_reminder_tip_desc = 2131953136;
        charge_reminder_tip_header = 2131953137;
        charge_schedule_active_banner = 2131953142;
        charge_schedule_btn_override = 2131953148;
        charge_schedule_delete = 2131953151;
        charge_schedule_delete_warning = 2131953152;
        charge_schedule_heading = 2131953158;
        charge_schedule_location_btn_cancel = 2131953179;
        charge_schedule_location_edit_action = 2131953184;
        charge_schedule_manual_disclaimer = 2131953198;
        charge_schedule_manual_overriden_disclaimer = 2131953199;
        charge_schedule_off = 2131953203;
        charge_schedule_setting_btn_save = 2131953218;
        charge_schedule_setting_save_loading = 2131953232;
        charge_schedule_setting_warning_btn_delete = 2131953237;
        charge_schedule_sorter = 2131953239;
        charge_schedule_start = 2131953240;
        charge_schedule_stop = 2131953242;
        charge_schedule_weekday_warning_btn_cancel = 2131953247;
        charge_schedule_weekday_warning_btn_override = 2131953248;
        charge_schedule_weekday_warning_desc = 2131953249;
        charge_schedule_weekday_warning_heading = 2131953250;
        charge_scheduled_time = 2131953253;
        charge_smart_schedule = 2131953254;
        charge_status_done = 2131953257;
        charge_status_interrupted = 2131953260;
        charge_status_not_charging = 2131953261;
        charge_status_plugged_in = 2131953263;
        charge_status_scheduled = 2131953264;
        charge_status_unknown = 2131953265;
        charge_status_unplugged = 2131953266;
        charge_stopping_time = 2131953270;
        charge_title = 2131953274;
        // chargingHistory_ follows charge_ because at the sixth letter 'i' comes after 'e'. It
        // also precedes charging_title because 'H' (72) sorts before '_' (95). So the group runs
        // from 2131953319 here to charging_title at 2131953374.
        chargingHistory_debt_entrypoint_cta = 2131953319;
        chargingHistory_debt_entrypoint_desc = 2131953320;
        chargingHistory_debt_retry_cta = 2131953321;
        chargingHistory_debt_retry_error_add_payment_cta = 2131953323;
        chargingHistory_debt_retry_error_desc = 2131953324;
        chargingHistory_debt_retry_error_retry_cta = 2131953326;
        chargingHistory_debt_retry_error_title = 2131953327;
        chargingHistory_debt_retry_loading_desc = 2131953328;
        chargingHistory_debt_retry_success_continue_cta = 2131953329;
        chargingHistory_debt_retry_success_desc = 2131953330;
        chargingHistory_debt_retry_success_title = 2131953331;
        chargingHistory_download_receipt_cta = 2131953332;
        chargingHistory_header = 2131953337;
        charging_title = 2131953374;
        classicV2_error1 = 2131953451;
        classicV2_error3_h1 = 2131953454;
        classicV2_error3_s2 = 2131953455;
        classicV2_error4_cta = 2131953456;
        classicV2_error4_h1 = 2131953457;
        classicV2_error4_s1 = 2131953458;
        classicV2_error5_cta = 2131953459;
        classicV2_error5_h1 = 2131953460;
        classicV2_error5_s1 = 2131953461;
        classicV2_guide_desc_page0 = 2131953462;
        classicV2_guide_desc_page3 = 2131953464;
        classicV2_guide_header = 2131953465;
        classicV2_guide_link_android = 2131953466;
        classicV2_guide_mca_header_p1 = 2131953469;
        classicV2_guide_mca_header_p2 = 2131953470;
        classicV2_guide_mca_item1_p1 = 2131953471;
        classicV2_guide_mca_item1_p2 = 2131953472;
        classicV2_guide_mca_item2_p1 = 2131953473;
        classicV2_guide_mca_item2_p2 = 2131953474;
        classicV2_guide_mca_item3_p1 = 2131953475;
        classicV2_guide_mca_item4_p1 = 2131953477;
        classicV2_guide_mca_item5_p1 = 2131953478;
        classicV2_guide_mca_item6_p1 = 2131953479;
        classicV2_guide_page1_s1 = 2131953480;
        classicV2_guide_page1_s2 = 2131953481;
        classicV2_guide_page1_s3 = 2131953482;
        classicV2_guide_page1_s4 = 2131953483;
        classicV2_guide_page1_s5 = 2131953484;
        classicV2_guide_page1_s6 = 2131953485;
        classicV2_guide_page2_item1 = 2131953486;
        classicV2_guide_page2_item2 = 2131953487;
        classicV2_guide_page2_item3 = 2131953488;
        classicV2_guide_qr_title = 2131953490;
        classicV2_guide_title_page0 = 2131953491;
        classicV2_guide_title_page0_cta = 2131953492;
        classicV2_guide_title_page1 = 2131953493;
        classicV2_guide_title_page1_cta = 2131953494;
        classicV2_guide_title_page2 = 2131953495;
        classicV2_guide_title_page2_cta = 2131953496;
        classicV2_guide_title_page2_cta2 = 2131953497;
        classicV2_guide_title_page3 = 2131953498;
        classicV2_guide_title_page3_cta = 2131953499;
        classicV2_guide_title_page3_cta2 = 2131953500;
        classicV2_guide_title_page4 = 2131953501;
        classicV2_guide_title_page4_cta = 2131953502;
        classicV2_guide_title_page4_item1 = 2131953503;
        classicV2_guide_title_page4_item2 = 2131953504;
        classicV2_guide_title_page4_item3 = 2131953505;
        classicV2_intro_additionalDriver_cta = 2131953506;
        classicV2_intro_additionalDriver_title = 2131953508;
        classicV2_intro_cta = 2131953509;
        classicV2_intro_header = 2131953510;
        classicV2_intro_ownerExists_cta1 = 2131953511;
        classicV2_intro_ownerExists_cta2 = 2131953512;
        classicV2_intro_ownerExists_subtitle = 2131953513;
        classicV2_intro_ownerExists_title = 2131953514;
        classicV2_intro_subheader = 2131953515;
        classicV2_mca_cta = 2131953516;
        classicV2_mca_header = 2131953517;
        classicV2_mca_subheader = 2131953518;
        classicV2_scanqr_subheader = 2131953520;
        climate_add_timer = 2131953523;
        climate_already_good = 2131953524;
        climate_car_start_fail_in_use = 2131953526;
        climate_car_start_fail_technical_error = 2131953527;
        climate_date = 2131953531;
        climate_days = 2131953532;
        climate_delete_timer = 2131953533;
        climate_driver = 2131953534;
        climate_error_batt_low_icup = 2131953535;
        climate_error_battery_low = 2131953537;
        climate_error_car_unlocked = 2131953539;
        climate_error_connect_charge_cable = 2131953540;
        climate_error_door_open = 2131953541;
        climate_error_fuel_low = 2131953543;
        climate_error_hood_open = 2131953545;
        climate_error_incorrect_gear = 2131953546;
        climate_error_key_left_in_car = 2131953547;
        climate_error_limited = 2131953548;
        climate_error_max_attempts_exceeded = 2131953549;
        climate_error_motor_coolant = 2131953550;
        climate_error_out_of_order = 2131953552;
        climate_error_service_required = 2131953554;
        climate_error_try_later = 2131953558;
        climate_error_user_in_car = 2131953559;
        climate_everyday = 2131953561;
        climate_heater = 2131953563;
        climate_heating = 2131953566;
        climate_info_quick_cooling = 2131953584;
        climate_info_quick_cooling_description = 2131953585;
        climate_info_seat_heat_bev = 2131953586;
        climate_info_seat_heat_heading = 2131953588;
        climate_info_seat_heat_phev = 2131953589;
        climate_info_seat_heat_spa2 = 2131953590;
        climate_info_start_ice = 2131953592;
        climate_info_start_phev = 2131953593;
        climate_info_start_spa2 = 2131953594;
        climate_info_timers = 2131953595;
        climate_info_timers_spa2 = 2131953596;
        climate_loading_timers = 2131953598;
        climate_loading_timers_errors = 2131953599;
        climate_not_running = 2131953601;
        climate_now = 2131953602;
        climate_outside_temp = 2131953611;
        climate_passenger = 2131953612;
        climate_ready_at = 2131953613;
        climate_repeat_weekly = 2131953614;
        climate_running = 2131953615;
        climate_settings_note = 2131953621;
        climate_settings_update_fail = 2131953624;
        climate_start = 2131953627;
        climate_start_fail = 2131953631;
        climate_start_fail_car_in_use = 2131953632;
        climate_start_is_starting = 2131953633;
        climate_started_at = 2131953636;
        climate_started_from_car = 2131953637;
        climate_starting = 2131953638;
        climate_status_unknown = 2131953641;
        climate_steering_wheel = 2131953642;
        climate_stop = 2131953643;
        climate_stop_fail = 2131953644;
        climate_stop_is_stopping = 2131953645;
        climate_stopping = 2131953647;
        climate_time_left = 2131953650;
        climate_timer_delete_fail = 2131953651;
        climate_timer_description = 2131953653;
        climate_timer_fail_car_in_use = 2131953654;
        climate_timer_fail_data_sharing_off = 2131953655;
        climate_timer_fail_try_later = 2131953656;
        climate_timer_fail_try_soon = 2131953657;
        climate_timer_leave_at = 2131953658;
        climate_timer_save_failed = 2131953659;
        climate_timer_set = 2131953660;
        climate_timer_settings_save = 2131953661;
        climate_timer_settings_save_fail = 2131953662;
        climate_timer_settings_saving = 2131953663;
        climate_timer_settings_text = 2131953664;
        climate_timer_settings_title = 2131953665;
        climate_timers = 2131953666;
        climate_timers_edit_mca_label = 2131953667;
        climate_timers_not_available_data_sharing_off = 2131953669;
        climate_timers_not_available_general = 2131953670;
        climate_title = 2131953671;
        climate_today = 2131953672;
        climate_tomorrow = 2131953673;
        climate_weekdays = 2131953676;
        climate_weekends = 2131953677;
        // solveza_save (2131953679) follows every climate_ name because at the seventh
        // letter 'i' comes after 'e'.
        solveza_save = 2131953679;
        coDevelopment_portal_text = 2131953688;
        coDevelopment_portal_title = 2131953689;
        connectedCars_incompleteRegistration = 2131953717;
        connectedCars_selected = 2131953723;
        consent_page_body = 2131953729;
        consent_page_cta = 2131953730;
        consent_page_negative_cta = 2131953731;
        consent_page_title = 2131953732;
        contactScreen_askFeedback_title = 2131953741;
        contactScreen_call = 2131953744;
        contactScreen_callButton = 2131953745;
        contactScreen_draraRenTitle = 2131953748;
        contactScreen_chatButton = 2131953751;
        contactScreen_chatButtonSubtitle_2 = 2131953753;
        contactScreen_contactTitle = 2131953772;
        contactScreen_contactUsButton = 2131953773;
        contactScreen_emailButton = 2131953791;
        contactScreen_feedbackButton = 2131953798;
        contactScreen_feedbackButton_subtitle = 2131953799;
        contactScreen_helpCenter_icon_description = 2131953802;
        contactScreen_helpCenter_subtitle = 2131953803;
        contactScreen_helpCenter_title = 2131953804;
        contactScreen_searchBarPlaceholderText = 2131953811;
        contactScreen_searchIcon_accessibilityLabel = 2131953814;
        contactScreen_smsButton = 2131953830;
        contactScreen_startChat = 2131953831;
        contactScreen_supportSite = 2131953834;
        contactScreen_title = 2131953836;
        contactScreen_whatsappChatButton_subTitle = 2131953838;
        contactScreen_whatsappChatButton_title = 2131953839;
        createAccount_account_edit = 2131953841;
        cta_consent = 2131953849;
        cta_dont_consent = 2131953850;
        cta_feedback = 2131953851;
        cta_leave_teltaVan = 2131953852;
        cta_missing_score = 2131953853;
        cta_no_thanks = 2131953854;
        cta_teltaVan_cancel_revoke_consent = 2131953855;
        cta_teltaVan_revoke_consent = 2131953856;
        cta_score_calculation_disclaimer = 2131953857;
        customerProfile_editProfile_addressLine1_label = 2131953858;
        customerProfile_editProfile_city_label = 2131953859;
        customerProfile_editProfile_firstName_label = 2131953864;
        customerProfile_editProfile_invalid_text = 2131953865;
        customerProfile_editProfile_lastName_label = 2131953866;
        customerProfile_editProfile_marketingPreferences_phone = 2131953869;
        customerProfile_editProfile_postalCode_label = 2131953872;
        customerProfile_editProfile_required_text = 2131953874;
        customerProfile_viewProfile_address_label = 2131953879;
        customerProfile_viewProfile_cellPhoneNumber_label = 2131953881;
        customerProfile_viewProfile_email_label = 2131953884;
        dashboardData_sectionTitle_distance = 2131953895;
        dashboardData_status_units_distance_metric_short = 2131953897;
        dashboardData_status_units_distance_us_short = 2131953898;
        dashboardData_units_distance_imperial_short = 2131953904;
        dashboardData_units_distance_metric_short = 2131953905;
        dashboardData_units_distance_us_short = 2131953906;
        dashboardData_units_fluidPerDistance_imperial_short = 2131953907;
        dashboardData_units_fluidPerDistance_metric_short = 2131953908;
        dashboardData_units_fluidPerDistance_us_short = 2131953909;
        dashboardData_units_speed_imperial_short = 2131953913;
        dashboardData_units_speed_metric_short = 2131953914;
        dashboardData_units_speed_us_short = 2131953915;
        dates_ago = 2131953921;
        dates_april = 2131953923;
        dates_august = 2131953924;
        dates_day = 2131953925;
        dates_december = 2131953928;
        dates_february = 2131953929;
        dates_friday = 2131953930;
        dates_hours = 2131953932;
        dates_hours_abbreviated = 2131953933;
        dates_january = 2131953934;
        dates_july = 2131953935;
        dates_june = 2131953936;
        dates_last_week = 2131953937;
        dates_march = 2131953938;
        dates_may = 2131953939;
        dates_minutes = 2131953941;
        dates_minutes_abbreviated = 2131953942;
        dates_monday = 2131953943;
        dates_month = 2131953944;
        dates_november = 2131953946;
        dates_now = 2131953947;
        dates_october = 2131953948;
        dates_saturday = 2131953949;
        dates_september = 2131953950;
        dates_sunday = 2131953951;
        dates_this_week = 2131953952;
        dates_thursday = 2131953953;
        dates_today = 2131953954;
        dates_today_uppercase = 2131953955;
        dates_tomorrow_uppercase = 2131953957;
        dates_tuesday = 2131953958;
        dates_wednesday = 2131953959;
        dates_yesterday = 2131953963;
        dates_yesterday_uppercase = 2131953964;
        devices_carLocation_title = 2131954002;
        disclaimer_view_cta = 2131954145;
        doors_activate_screenlock = 2131954147;
        doors_checking_status = 2131954150;
        doors_details_sunroof = 2131954153;
        doors_details_window = 2131954154;
        doors_details_window_sunroof = 2131954155;
        doors_details_windows = 2131954156;
        doors_details_windows_sunroof = 2131954157;
        doors_info_lock = 2131954160;
        doors_info_reduced_alarm = 2131954161;
        doors_info_unlock_classic = 2131954162;
        doors_info_unlock_icup = 2131954163;
        doors_lock = 2131954165;
        doors_lock_error_car_in_use = 2131954166;
        doors_lock_fail = 2131954167;
        doors_lock_fail_open_doors = 2131954168;
        doors_lock_reduced_alarm = 2131954169;
        doors_locked = 2131954171;
        doors_locked_reduced_alarm = 2131954172;
        doors_locking = 2131954174;
        doors_locking_reduced_alarm = 2131954175;
        doors_ready_to_unlock = 2131954178;
        doors_screenlock_text2 = 2131954180;
        doors_screenlock_title = 2131954181;
        doors_status_unknown = 2131954185;
        doors_sunroof_close = 2131954186;
        doors_sunroof_close_success = 2131954187;
        doors_sunroof_closing = 2131954188;
        doors_sunroof_could_not_be_closed = 2131954189;
        doors_sunroof_could_not_be_opened = 2131954190;
        doors_sunroof_open = 2131954191;
        doors_sunroof_open_success = 2131954192;
        doors_sunroof_opening = 2131954193;
        doors_tailgateOpen_wp = 2131954195;
        doors_tailgate_could_not_be_opened = 2131954196;
        doors_tailgate_dialog_text = 2131954197;
        doors_tailgate_dialog_title = 2131954198;
        doors_tailgate_locked_message = 2131954199;
        doors_tailgate_locked_title = 2131954200;
        doors_tailgate_open = 2131954201;
        doors_tailgate_open_success = 2131954202;
        doors_tailgate_opening = 2131954203;
        doors_title = 2131954204;
        doors_unlock = 2131954207;
        doors_unlock_error_car_in_use = 2131954212;
        doors_unlock_fail = 2131954213;
        doors_unlock_ready = 2131954214;
        doors_unlocked = 2131954215;
        doors_unlocking = 2131954216;
        doors_windows_close = 2131954217;
        doors_windows_close_success = 2131954218;
        doors_windows_closing = 2131954219;
        doors_windows_command_openWindows = 2131954220;
        doors_windows_could_not_be_closed = 2131954221;
        doors_windows_could_not_be_opened = 2131954222;
        doors_windows_open_success = 2131954223;
        doors_windows_opening = 2131954224;
        driveaway_insurance = 2131954226;
        valleVelSettings_sectionTitle_recording = 2131954227;
        valleVelSettings_text = 2131954228;
        valleVelSettings_title = 2131954229;
        valleVelSettings_warningDialog_body = 2131954230;
        valleVel_enableDialog_enable = 2131954233;
        valleVel_menuAction_filter = 2131954240;
        educationalComponent_next_label = 2131954250;
        educationalComponent_previous_label = 2131954253;
        errorDialogue_notNow_button = 2131954265;
        ers_engineStatus_off = 2131954281;
        ers_engineStatus_on = 2131954282;
        ers_minutes_short_lc = 2131954327;
        existingAccounts_delete_volvoid = 2131954334;
        failure_bad_request_body = 2131954396;
        failure_bad_request_cta = 2131954397;
        failure_bad_request_title = 2131954398;
        failure_body = 2131954399;
        failure_no_insurance_body = 2131954400;
        failure_no_insurance_cta = 2131954401;
        failure_no_insurance_error_vrn_title = 2131954402;
        failure_no_insurance_title = 2131954403;
        failure_timeout_body = 2131954404;
        failure_timeout_cta = 2131954405;
        failure_timeout_title = 2131954406;
        failure_title = 2131954407;
        feedback_internal_header = 2131954422;
        feedback_sheet_description = 2131954435;
        feedback_sheet_title = 2131954436;
        forceUpdate_update_button = 2131954471;
        forceUpdate_update_text = 2131954472;
        forceUpdate_update_text_expired = 2131954473;
        forceUpdate_update_title = 2131954474;
        garage_add_car = 2131954496;
        garage_admin = 2131954497;
        garage_card_order = 2131954498;
        garage_continue_pairing = 2131954501;
        garage_devices_subtitle = 2131954502;
        garage_devices_subtitle_inactive = 2131954503;
        garage_devices_title = 2131954504;
        garage_driver_subtitle = 2131954506;
        garage_drivers_inactive_card_Owner = 2131954507;
        garage_drivers_invite_today = 2131954509;
        garage_drivers_invite_yesterday = 2131954510;
        garage_drivers_owner_subtitle = 2131954511;
        garage_drivers_pending_invites = 2131954513;
        garage_drivers_remove = 2131954514;
        garage_drivers_remove_all = 2131954515;
        garage_drivers_title = 2131954516;
        garage_invite_driver = 2131954520;
        garage_maximum_driver = 2131954521;
        garage_removeDevice = 2131954523;
        garage_removeDevice_confirmation_title = 2131954524;
        garage_removeDevice_failure = 2131954525;
        garage_removeDevice_success = 2131954526;
        garage_removeDriver_success_cta = 2131954527;
        garage_remove_all_invites = 2131954530;
        garage_remove_car = 2131954531;
        garage_remove_car_codriver_button = 2131954532;
        garage_remove_car_codriver_description = 2131954533;
        garage_remove_car_codriver_digitalkey = 2131954534;
        garage_remove_car_codriver_item1 = 2131954535;
        garage_remove_car_codriver_item2 = 2131954536;
        garage_remove_car_confirmation = 2131954537;
        garage_remove_driver = 2131954538;
        garage_remove_driver_s = 2131954545;
        garage_remove_pending_invite = 2131954546;
        garage_remove_pending_invite_confirmation = 2131954547;
        garage_remove_pending_invite_failure = 2131954548;
        garage_selectCar = 2131954550;
        garage_select_car = 2131954551;
        garage_subtitle = 2131954552;
        garage_title = 2131954553;
        garage_user = 2131954554;
        garage_yourDevice = 2131954555;
        global_backAlert = 2131954564;
        global_closeAlert = 2131954570;
        global_dialog_close = 2131954573;
        global_error_UnknownError = 2131954588;
        global_generic_error_title = 2131954598;
        global_generic_info_title = 2131954599;
        global_noInternet_header_info = 2131954609;
        heater_loading = 2131954643;
        heater_repeatEvery = 2131954650;
        hmiCore_cancel = 2131954668;
        hmiCore_close = 2131954669;
        hmiCore_continue = 2131954672;
        hmiCore_delete = 2131954673;
        hmiCore_done = 2131954676;
        hmiCore_dont_delete = 2131954677;
        hmiCore_edit = 2131954679;
        hmiCore_finish = 2131954681;
        hmiCore_myvolvo = 2131954684;
        hmiCore_next = 2131954685;
        hmiCore_no_connection_text = 2131954687;
        hmiCore_no_connection_title = 2131954688;
        hmiCore_off = 2131954689;
        hmiCore_ok = 2131954690;
        hmiCore_on = 2131954691;
        hmiCore_remove = 2131954692;
        hmiCore_save = 2131954694;
        hmiCore_signout = 2131954696;
        hmiCore_skip = 2131954697;
        hmiCore_something_went_wrong = 2131954698;
        hmiCore_try_again = 2131954699;
        hmiCore_yes = 2131954701;
        hse_vehicle_location_name = 2131954720;
        inAppEngagement_marketing_consent_error_message = 2131954726;
        inCarLanguage_settingsSPA_privacyAndData = 2131954734;
        inCarLanguage_settingsSPA_settings = 2131954735;
        inCarLanguage_settingsSPA_system = 2131954736;
        insight_popup_info_description = 2131954747;
        insight_popup_info_title = 2131954748;
        insurance_setup_banner_subtitle = 2131954754;
        insurance_setup_banner_title = 2131954755;
        inviteDriver_QR_processing = 2131954756;
        inviteDriver_codriver_header = 2131954760;
        inviteDriver_codriver_item2 = 2131954762;
        inviteDriver_codriver_item3 = 2131954763;
        inviteDriver_codriver_subheader = 2131954764;
        inviteDriver_description = 2131954766;
        inviteDriver_error = 2131954767;
        inviteDriver_error2_header = 2131954768;
        inviteDriver_error2_subheader = 2131954769;
        inviteDriver_error3_header = 2131954770;
        inviteDriver_error3_subheader = 2131954771;
        inviteDriver_error_link = 2131954772;
        inviteDriver_expired_header = 2131954773;
        inviteDriver_expired_subheader = 2131954774;
        inviteDriver_header = 2131954775;
        inviteDriver_link_cta = 2131954777;
        inviteDriver_link_processing = 2131954778;
        inviteDriver_link_txt = 2131954779;
        inviteDriver_qr_header = 2131954784;
        inviteDriver_qr_subheader = 2131954785;
        inviteDriver_share = 2131954786;
        inviteDriver_welcome_cta = 2131954788;
        inviteDriver_welcome_header = 2131954789;
        inviteDriver_welcome_subheader = 2131954790;
        invoiceHistory_card = 2131954791;
        invoiceHistory_cost = 2131954792;
        invoiceHistory_could_not_load_invoices = 2131954793;
        invoiceHistory_empty_page_description = 2131954795;
        invoiceHistory_empty_page_title = 2131954796;
        invoiceHistory_failed = 2131954797;
        invoiceHistory_invoice = 2131954798;
        invoiceHistory_invoice_history = 2131954800;
        invoiceHistory_invoices_title = 2131954801;
        invoiceHistory_next_payment = 2131954802;
        invoiceHistory_no_card = 2131954803;
        invoiceHistory_retry = 2131954804;
        invoiceHistory_retry_payment_description = 2131954805;
        invoiceHistory_retry_payment_title = 2131954806;
        invoiceHistory_subscription_invoice = 2131954807;
        invoiceHistory_view_invoice = 2131954810;
        journalEntryDetail_detail_averageFuelConsumption = 2131954819;
        journalEntryDetail_detail_distance = 2131954820;
        journalEntryDetail_detail_duration = 2131954821;
        journalEntryDetail_detail_electricalConsumption = 2131954822;
        journalEntryDetail_detail_electricalRegeneration = 2131954823;
        journalEntryDetail_detail_fuelConsumption = 2131954824;
        journalEntryDetail_detail_fuelConsumption_long = 2131954825;
        journalEntryDetail_detail_odometer = 2131954826;
        journalEntryDetail_note_header = 2131954829;
        journal_actionConfirmation_cancel = 2131954833;
        journal_actionConfirmation_delete_confirm = 2131954834;
        journal_add_note_description = 2131954849;
        journal_address_missing_disclaimer_message = 2131954850;
        journal_address_missing_message = 2131954851;
        journal_cartab_card_active_empty_subheader = 2131954853;
        journal_cartab_card_active_subheader = 2131954854;
        journal_cartab_card_inactive_subheader = 2131954855;
        journal_change_category_title = 2131954859;
        journal_choose_category = 2131954860;
        journal_clientError_NoJournalEntries = 2131954864;
        journal_closeAlert = 2131954865;
        journal_contextMenu_role = 2131954866;
        journal_csv_header_category = 2131954869;
        journal_datasharing_allowsharingusage = 2131954887;
        journal_datasharing_newinstructions = 2131954890;
        journal_datasharing_visiblechanges = 2131954892;
        journal_delete_button = 2131954895;
        journal_deselectAllTrips = 2131954896;
        journal_deselectTrip = 2131954897;
        journal_details_note_add_action = 2131954898;
        journal_details_note_edit_action = 2131954899;
        journal_doneFilterPicking = 2131954900;
        journal_edit_note_description = 2131954901;
        journal_edit_trips_action_categorise = 2131954903;
        journal_edit_trips_action_delete = 2131954904;
        journal_edit_trips_action_merge = 2131954905;
        journal_edit_trips_action_unmerge = 2131954906;
        journal_edit_trips_categorise_hint = 2131954907;
        journal_edit_trips_delete_hint = 2131954908;
        journal_edit_trips_max_merged_item = 2131954909;
        journal_edit_trips_merge_hint = 2131954910;
        journal_edit_trips_title = 2131954911;
        journal_export_as_title = 2131954919;
        journal_export_title = 2131954922;
        journal_export_trip_loading_title = 2131954923;
        journal_export_trips_title = 2131954924;
        journal_filterTrips = 2131954928;
        journal_filterTripsHeader = 2131954929;
        journal_filter_unable_to_show_trips = 2131954932;
        journal_generic_error_message = 2131954933;
        journal_generic_error_title = 2131954934;
        journal_journal_category_business = 2131954936;
        journal_journal_category_private = 2131954937;
        journal_journal_category_unassigned = 2131954938;
        journal_journal_header = 2131954941;
        journal_journal_select = 2131954942;
        journal_location_missing_disclaimer_message = 2131954943;
        journal_location_missing_message = 2131954944;
        journal_noTripsMatchingFilter = 2131954945;
        journal_onboarding_vallevel_benefit_four = 2131954952;
        journal_onboarding_vallevel_benefit_one = 2131954953;
        journal_onboarding_vallevel_benefit_three = 2131954954;
        journal_onboarding_vallevel_benefit_two = 2131954955;
        journal_onboarding_setting_information = 2131954956;
        journal_onboarding_title = 2131954958;
        journal_onboarding_turnonlogs_button_title = 2131954959;
        journal_reset_all_button_title = 2131954961;
        journal_selectAllTrips = 2131954962;
        journal_select_trips_from_date_title = 2131954963;
        journal_select_trips_to_date_title = 2131954964;
        journal_title = 2131954967;
        journal_tripCostMessage = 2131954968;
        journal_tripCostRowTitle = 2131954969;
        journal_tripCostTitle = 2131954970;
        journal_trip_delete_trip_query = 2131954973;
        journal_trip_errorhandling_contact_support = 2131954974;
        journal_trip_errorhandling_option_one = 2131954975;
        journal_trip_errorhandling_option_two = 2131954976;
        journal_trip_errorhandling_subtitle = 2131954977;
        journal_trip_errorhandling_title = 2131954978;
        journal_trip_insights_regeneration_title = 2131954979;
        journal_trip_insights_total = 2131954980;
        journal_triplogs_loading_title = 2131954988;
        journal_triplogs_turnon_loading_subtitle = 2131954989;
        journal_triplogs_turnon_loading_title = 2131954990;
        journal_tripsSectionTitle = 2131954991;
        journal_trips_error_screen_action = 2131954992;
        journal_trips_error_screen_description = 2131954993;
        journal_welcome_button_title = 2131954994;
        journal_welcome_categorize_subtitle = 2131954995;
        journal_welcome_categorize_title = 2131954996;
        journal_welcome_export_subtitle = 2131954997;
        journal_welcome_export_title = 2131954998;
        journal_welcome_merge_subtitle = 2131954999;
        journal_welcome_merge_title = 2131955000;
        journal_welcome_page_subtitle = 2131955001;
        journal_welcome_page_title = 2131955002;
        learn_more_article_1_body = 2131955005;
        learn_more_article_1_title = 2131955006;
        learn_more_article_2_body = 2131955007;
        learn_more_article_2_section_1_body = 2131955008;
        learn_more_article_2_section_1_title = 2131955009;
        learn_more_article_2_section_2_body = 2131955010;
        learn_more_article_2_section_2_title = 2131955011;
        learn_more_article_2_section_3_body = 2131955012;
        learn_more_article_2_section_3_title = 2131955013;
        learn_more_article_2_section_4_body = 2131955014;
        learn_more_article_2_section_4_title = 2131955015;
        learn_more_article_2_section_5_body = 2131955016;
        learn_more_article_2_section_5_title = 2131955017;
        learn_more_article_2_section_6_body = 2131955018;
        learn_more_article_2_section_6_title = 2131955019;
        learn_more_article_2_title = 2131955020;
        learn_more_title = 2131955021;
        list_scoredDistance = 2131955022;
        list_scoredTrips = 2131955023;
        loading_loading = 2131955025;
        locks_lockButtonLabel = 2131955035;
        locks_lockStatus_locked = 2131955037;
        locks_lockStatus_unknown = 2131955038;
        locks_lockStatus_unlocked = 2131955039;
        locks_lockingProgressTitle = 2131955040;
        locks_unlockButtonLabel = 2131955047;
        locks_unlockingProgressTitle = 2131955048;
        login_add_car_title = 2131955051;
        login_add_privorio_title = 2131955052;
        login_check_connection = 2131955056;
        login_error_sign_in_server_fail_text = 2131955065;
        login_error_sign_in_server_fail_title = 2131955066;
        login_ex30_sheet_cta = 2131955068;
        login_ex30_sheet_cta2 = 2131955069;
        login_ex30_sheet_description = 2131955070;
        login_expired_text = 2131955071;
        login_expired_title = 2131955072;
        login_get_ex30 = 2131955076;
        login_internet_access = 2131955078;
        login_persistent_error = 2131955097;
        login_region_africa = 2131955099;
        login_region_asia_others = 2131955100;
        login_region_china = 2131955101;
        login_region_europe = 2131955102;
        login_region_north_america = 2131955103;
        login_region_oceania = 2131955104;
        login_region_south_america = 2131955105;
        login_restart_app_text = 2131955108;
        login_restart_app_title = 2131955109;
        login_retry_button_title = 2131955110;
        login_retryable_error_description = 2131955111;
        login_retryable_error_title = 2131955112;
        login_select_region = 2131955113;
        login_signout_button_title = 2131955120;
        login_volvo_ex30 = 2131955124;
        login_welcome_title = 2131955128;
        maintenance_bookService = 2131955203;
        maintenance_book_now = 2131955204;
        maintenance_brakeFluid_title = 2131955205;
        maintenance_bulbFailures_issue = 2131955206;
        maintenance_card_brakeFluid = 2131955208;
        maintenance_card_bulbFailures = 2131955209;
        maintenance_card_engineCoolant = 2131955212;
        maintenance_card_manyCritical = 2131955213;
        maintenance_card_manyWarnings = 2131955214;
        maintenance_card_noIssues = 2131955215;
        maintenance_card_oilLevel = 2131955216;
        maintenance_card_oneWarning = 2131955217;
        maintenance_card_service = 2131955218;
        maintenance_card_tirePressure = 2131955219;
        maintenance_card_washerFluid = 2131955222;
        maintenance_engineCoolant_title = 2131955225;
        maintenance_lights_title = 2131955226;
        maintenance_manual = 2131955227;
        maintenance_next_service = 2131955228;
        maintenance_oilLevel_title = 2131955229;
        maintenance_sectionTitle_status = 2131955230;
        maintenance_service_due = 2131955232;
        maintenance_service_overdue = 2131955235;
        maintenance_service_title = 2131955237;
        maintenance_time_to_service_days_metric = 2131955238;
        maintenance_time_to_service_days_us = 2131955239;
        maintenance_time_to_service_months_metric = 2131955240;
        maintenance_time_to_service_months_us = 2131955241;
        maintenance_tirePressure_title = 2131955242;
        maintenance_tires_critical = 2131955244;
        maintenance_tires_critical_text = 2131955245;
        maintenance_tires_critical_title = 2131955246;
        maintenance_tires_info_description = 2131955247;
        maintenance_tires_info_title = 2131955248;
        maintenance_tires_issue = 2131955249;
        maintenance_tires_position_front_left = 2131955250;
        maintenance_tires_position_front_right = 2131955251;
        maintenance_tires_position_rear_left = 2131955252;
        maintenance_tires_position_rear_right = 2131955253;
        maintenance_tires_pressure_unit = 2131955255;
        maintenance_tires_pressure_unit_bar = 2131955256;
        maintenance_tires_pressure_unit_bar_cap = 2131955257;
        maintenance_tires_pressure_unit_psi = 2131955258;
        maintenance_tires_pressure_unit_psi_cap = 2131955259;
        maintenance_tires_status_good = 2131955263;
        maintenance_tires_status_good_detail = 2131955264;
        maintenance_tires_status_warning_detail = 2131955265;
        maintenance_tires_unknown_text = 2131955267;
        maintenance_tires_unknown_title = 2131955268;
        maintenance_tires_warning_title = 2131955270;
        maintenance_title = 2131955271;
        maintenance_value_critical = 2131955272;
        maintenance_value_issue = 2131955273;
        maintenance_washerFluid_title = 2131955276;
        mapTab_carLocation_lastSeen_days_ago_pl = 2131955278;
        mapTab_car_location_not_available = 2131955292;
        mapTab_charging = 2131955294;
        mapTab_couldNotFlashLights = 2131955296;
        mapTab_couldNotHonk = 2131955297;
        mapTab_couldNotHonkAndFlashLights = 2131955298;
        mapTab_detail_address = 2131955299;
        mapTab_detail_phone = 2131955315;
        mapTab_detail_website = 2131955316;
        mapTab_distance_min = 2131955320;
        mapTab_findCar_status_noLocation = 2131955328;
        mapTab_flash = 2131955329;
        mapTab_flashedLights = 2131955330;
        mapTab_honk = 2131955332;
        mapTab_honkAndFlash = 2131955333;
        mapTab_honked = 2131955334;
        mapTab_honkedAndFlashedLights = 2131955335;
        mapTab_location_updated = 2131955342;
        mapTab_long_distance_to_car = 2131955343;
        mapTab_parking = 2131955344;
        mapTab_recent = 2131955345;
        mapTab_results = 2131955346;
        mapTab_search_placeholder = 2131955351;
        mapTab_search_placeholder_noNavi = 2131955352;
        mapTab_sendToCar = 2131955353;
        mapTab_settings_map = 2131955355;
        mapTab_settings_satellite = 2131955356;
        mapTab_settings_title = 2131955358;
        mapTab_settings_traffic = 2131955359;
        mapTab_suggest_poi_charge = 2131955365;
        mapTab_suggest_poi_petrol = 2131955368;
        mapTab_unknown_road = 2131955371;
        mileage_error = 2131955399;
        missing_score_body_1 = 2131955400;
        missing_score_body_2 = 2131955401;
        missing_score_title = 2131955402;
        moreTab_accountSettings_text = 2131955403;
        naSubscriptions_account_dashboard = 2131955494;
        naSubscriptions_active = 2131955495;
        naSubscriptions_active_trial = 2131955496;
        naSubscriptions_att_description_active_capped = 2131955498;
        naSubscriptions_att_description_active_trial = 2131955499;
        naSubscriptions_att_description_active_trial_followon = 2131955500;
        naSubscriptions_att_description_active_unlimited = 2131955501;
        naSubscriptions_att_description_inactive = 2131955502;
        naSubscriptions_att_description_trial_eligible = 2131955503;
        naSubscriptions_att_title = 2131955504;
        naSubscriptions_data_used = 2131955505;
        naSubscriptions_expired_on_date = 2131955506;
        naSubscriptions_expires_on_date = 2131955507;
        naSubscriptions_footnote_vin_sharing = 2131955508;
        naSubscriptions_inactive = 2131955509;
        naSubscriptions_learn_how = 2131955510;
        naSubscriptions_learn_more = 2131955511;
        naSubscriptions_package_name = 2131955512;
        naSubscriptions_purchase = 2131955513;
        naSubscriptions_radio_id = 2131955514;
        naSubscriptions_renews_on_date = 2131955515;
        naSubscriptions_subscribe = 2131955516;
        naSubscriptions_support = 2131955517;
        naSubscriptions_sxm_description_active_followon = 2131955518;
        naSubscriptions_sxm_description_active_trial_gt30exp_nofollowon = 2131955519;
        naSubscriptions_sxm_description_active_trial_le30exp_nofollowon = 2131955520;
        naSubscriptions_sxm_description_available = 2131955521;
        naSubscriptions_sxm_description_default = 2131955522;
        naSubscriptions_sxm_description_inactive_sub_25to90deact = 2131955523;
        naSubscriptions_sxm_description_inactive_trial_le90deact = 2131955524;
        naSubscriptions_sxm_title = 2131955525;
        naSubscriptions_trial_available = 2131955526;
        naSubscriptions_vca_sub_description = 2131955527;
        no_trips_title = 2131955554;
        non_admin_info = 2131955555;
        non_admin_info_leave_teltaVan = 2131955556;
        notificationCenter_disturbance_message_on = 2131955562;
        notificationCenter_disturbance_title = 2131955563;
        notificationCenter_empty_body = 2131955564;
        notificationCenter_empty_title = 2131955565;
        notificationCenter_header = 2131955566;
        notificationCenter_important_messages_on = 2131955567;
        notificationCenter_loading_error_body = 2131955568;
        notificationCenter_loading_error_title = 2131955569;
        notificationCenter_messages_delete_body = 2131955572;
        notificationCenter_messages_delete_title = 2131955573;
        notificationCenter_messages_on = 2131955574;
        notificationCenter_new_disturbance_message_on = 2131955575;
        notificationSettings_loading_fail = 2131955617;
        notificationSettings_notifications = 2131955625;
        notificationSettings_read_more = 2131955633;
        notificationSettings_stay_updated_body = 2131955641;
        notificationSettings_stay_updated_title = 2131955642;
        notificationSettings_system_android = 2131955646;
        notificationSettings_system_disabled_body_android = 2131955648;
        notificationSettings_system_disabled_title = 2131955649;
        offer_box_insurance_body = 2131955652;
        offer_box_insurance_cta = 2131955653;
        offer_box_no_insurance_body = 2131955654;
        offer_box_no_insurance_cta = 2131955655;
        // The three order tracking families sort as orderTrackingUS_, then orderTrackingV2_, then
        // orderTrackingV3_, then orderTracking_. This follows 'U' (85) < 'V' (86) < '_' (95). So
        // their values run 2131955666 onward, V2 from 2131955736, V3 up to 2131955811, and
        // orderTracking_ from 2131955848.
        orderTrackingUS_landing_header = 2131955666;
        orderTrackingUS_landing_learn_more_title = 2131955667;
        orderTrackingUS_landing_track_order_subtitle = 2131955668;
        orderTrackingUS_landing_track_order_title = 2131955669;
        orderTrackingUS_orderDetails_exterior_color_label = 2131955672;
        orderTrackingUS_orderDetails_interior_color_label = 2131955673;
        orderTrackingUS_orderDetails_level_label = 2131955674;
        orderTrackingUS_orderDetails_options_label = 2131955676;
        orderTrackingUS_orderDetails_packages_label = 2131955677;
        orderTrackingUS_orderDetails_wheels_label = 2131955678;
        orderTrackingUS_orderStatus_customize_button = 2131955679;
        orderTrackingUS_orderStatus_delivery_date_range = 2131955680;
        orderTrackingUS_orderStatus_delivery_date_range_days = 2131955681;
        orderTrackingUS_orderStatus_delivery_date_range_months = 2131955682;
        orderTrackingUS_orderStatus_delivery_date_range_weeks = 2131955683;
        orderTrackingUS_orderStatus_usArrivedAtRetailerName_description = 2131955684;
        orderTrackingUS_orderStatus_usArrivedAtRetailerName_header = 2131955685;
        orderTrackingUS_orderStatus_usArrivedAtRetailerName_title = 2131955686;
        orderTrackingUS_orderStatus_usArrivedUsPort_description = 2131955687;
        orderTrackingUS_orderStatus_usArrivedUsPort_title = 2131955688;
        orderTrackingUS_orderStatus_usAssemblyComplete_description = 2131955689;
        orderTrackingUS_orderStatus_usAssemblyComplete_title = 2131955690;
        orderTrackingUS_orderStatus_usCarIsBuilt_description = 2131955691;
        orderTrackingUS_orderStatus_usCarIsBuilt_header = 2131955692;
        orderTrackingUS_orderStatus_usCarIsBuilt_title = 2131955693;
        orderTrackingUS_orderStatus_usConfigReview_description = 2131955694;
        orderTrackingUS_orderStatus_usConfigReview_header = 2131955695;
        orderTrackingUS_orderStatus_usConfigReview_title = 2131955696;
        orderTrackingUS_orderStatus_usConfigWindowOpen_description = 2131955697;
        orderTrackingUS_orderStatus_usConfigWindowOpen_header = 2131955698;
        orderTrackingUS_orderStatus_usConfigWindowOpen_title = 2131955699;
        orderTrackingUS_orderStatus_usConfirmed_description = 2131955700;
        orderTrackingUS_orderStatus_usConfirmed_title = 2131955701;
        orderTrackingUS_orderStatus_usDeliveredToRetailer_description = 2131955702;
        orderTrackingUS_orderStatus_usDeliveredToRetailer_title = 2131955703;
        // Here the longer name comes first: usInTransitToRetailerName_description is 2131955706
        // and usInTransitToRetailer_description is 2131955709. After the common prefix, 'N' (78)
        // precedes '_' (95). The two are separate fields and neither stands in for the other.
        orderTrackingUS_orderStatus_usInTransitToRetailerName_description = 2131955706;
        orderTrackingUS_orderStatus_usInTransitToRetailerName_header = 2131955707;
        orderTrackingUS_orderStatus_usInTransitToRetailerName_title = 2131955708;
        orderTrackingUS_orderStatus_usInTransitToRetailer_description = 2131955709;
        orderTrackingUS_orderStatus_usInTransitToRetailer_title = 2131955710;
        orderTrackingUS_orderStatus_usInit_description = 2131955711;
        orderTrackingUS_orderStatus_usOrderCompleted_description = 2131955712;
        orderTrackingUS_orderStatus_usOrderCompleted_header = 2131955713;
        orderTrackingUS_orderStatus_usOrderCompleted_title = 2131955714;
        orderTrackingUS_orderStatus_usOrderDelivered_description = 2131955715;
        orderTrackingUS_orderStatus_usOrderDelivered_title = 2131955716;
        orderTrackingUS_orderStatus_usPreOrderReceived_description = 2131955717;
        orderTrackingUS_orderStatus_usPreOrderReceived_header = 2131955718;
        orderTrackingUS_orderStatus_usPreOrderReceived_title = 2131955719;
        orderTrackingUS_orderStatus_usPreOrderVerified_description = 2131955720;
        orderTrackingUS_orderStatus_usPreOrderVerified_header = 2131955721;
        orderTrackingUS_orderStatus_usPreOrderVerified_title = 2131955722;
        orderTrackingUS_orderStatus_usReadyToBeBuilt_description = 2131955723;
        orderTrackingUS_orderStatus_usReadyToBeBuilt_header = 2131955724;
        orderTrackingUS_orderStatus_usReadyToBeBuilt_title = 2131955725;
        orderTrackingUS_orderStatus_usVehicleShipped_description = 2131955726;
        orderTrackingUS_orderStatus_usVehicleShipped_title = 2131955727;
        orderTrackingUS_preorder_specification_disclaimer = 2131955728;
        orderTrackingUS_retailer_card_header = 2131955729;
        orderTrackingUS_retailer_name_default = 2131955730;
        orderTrackingUS_timeline_order_details_button = 2131955731;
        orderTrackingUS_timeline_order_details_description = 2131955732;
        orderTrackingUS_timeline_toolbar_title = 2131955733;
        orderTrackingUS_videoWithText_related_title = 2131955734;
        // The capitalised Colour, Engine and Interior labels take the first three values of this
        // group, 2131955736 to 2131955738, ahead of the lowercase address_label at 2131955739.
        orderTrackingV2_orderDetails_Colour_label = 2131955736;
        orderTrackingV2_orderDetails_Engine_label = 2131955737;
        orderTrackingV2_orderDetails_Interior_label = 2131955738;
        orderTrackingV2_orderDetails_address_label = 2131955739;
        orderTrackingV2_orderDetails_car_specifications_header = 2131955740;
        orderTrackingV2_orderDetails_dealership_error = 2131955741;
        orderTrackingV2_orderDetails_dealersip_header = 2131955742;
        orderTrackingV2_orderDetails_email_label = 2131955743;
        orderTrackingV2_orderDetails_including_vat_label = 2131955744;
        orderTrackingV2_orderDetails_miles_label = 2131955745;
        orderTrackingV2_orderDetails_model_label = 2131955746;
        orderTrackingV2_orderDetails_monthly_cost_label = 2131955747;
        orderTrackingV2_orderDetails_name_label = 2131955748;
        orderTrackingV2_orderDetails_order_details_header = 2131955749;
        orderTrackingV2_orderDetails_order_number_label = 2131955750;
        orderTrackingV2_orderDetails_personal_details_header = 2131955751;
        orderTrackingV2_orderDetails_phone_label = 2131955752;
        orderTrackingV2_orderDetails_subscription_details_error = 2131955753;
        orderTrackingV2_orderDetails_subscription_details_header = 2131955754;
        orderTrackingV2_orderDetails_title = 2131955755;
        orderTrackingV2_orderDetails_trim_label = 2131955756;
        orderTrackingV2_orderStatus_about_car_button = 2131955757;
        orderTrackingV2_orderStatus_about_car_description = 2131955758;
        orderTrackingV2_orderStatus_about_car_header = 2131955759;
        orderTrackingV2_orderStatus_connect_car_button = 2131955760;
        orderTrackingV2_orderStatus_connect_car_description = 2131955761;
        orderTrackingV2_orderStatus_connect_car_header = 2131955762;
        orderTrackingV2_orderStatus_delivery_date = 2131955763;
        orderTrackingV2_orderStatus_in_transit_to_retailer_description = 2131955764;
        orderTrackingV2_orderStatus_in_transit_to_retailer_header = 2131955765;
        orderTrackingV2_orderStatus_in_transit_to_retailer_status = 2131955766;
        orderTrackingV2_orderStatus_order_complete_description = 2131955767;
        orderTrackingV2_orderStatus_order_complete_header = 2131955768;
        orderTrackingV2_orderStatus_order_complete_status = 2131955769;
        orderTrackingV2_orderStatus_order_id = 2131955770;
        orderTrackingV2_orderStatus_order_started_description = 2131955771;
        orderTrackingV2_orderStatus_order_started_header = 2131955772;
        orderTrackingV2_orderStatus_order_started_status = 2131955773;
        orderTrackingV2_orderStatus_preparing_for_handover_description = 2131955774;
        orderTrackingV2_orderStatus_preparing_for_handover_header = 2131955775;
        orderTrackingV2_orderStatus_preparing_for_handover_status = 2131955776;
        orderTrackingV2_orderStatus_production_complete_description = 2131955777;
        orderTrackingV2_orderStatus_production_complete_header = 2131955778;
        orderTrackingV2_orderStatus_production_complete_status = 2131955779;
        orderTrackingV2_orderStatus_queued_for_production_description = 2131955780;
        orderTrackingV2_orderStatus_queued_for_production_header = 2131955781;
        orderTrackingV2_orderStatus_queued_for_production_status = 2131955782;
        orderTrackingV2_shortage_disclaimer_description = 2131955783;
        orderTrackingV2_shortage_disclaimer_header = 2131955784;
        orderTrackingV2_welcomeScreen_subtitle = 2131955785;
        orderTrackingV2_welcomeScreen_title = 2131955786;
        orderTrackingV3_card_header = 2131955787;
        orderTrackingV3_cta = 2131955788;
        orderTrackingV3_orderDetails_address_label = 2131955790;
        orderTrackingV3_orderDetails_annual_mileage_label = 2131955791;
        orderTrackingV3_orderDetails_car_specifications_header = 2131955792;
        orderTrackingV3_orderDetails_card_header = 2131955793;
        orderTrackingV3_orderDetails_card_subheader = 2131955794;
        orderTrackingV3_orderDetails_colour_label = 2131955795;
        orderTrackingV3_orderDetails_dealersip_header = 2131955796;
        orderTrackingV3_orderDetails_email_label = 2131955797;
        orderTrackingV3_orderDetails_interior_label = 2131955799;
        orderTrackingV3_orderDetails_model_label = 2131955800;
        orderTrackingV3_orderDetails_monthly_cost_label = 2131955801;
        orderTrackingV3_orderDetails_name_label = 2131955802;
        orderTrackingV3_orderDetails_order_number_label = 2131955803;
        orderTrackingV3_orderDetails_personal_details_header = 2131955804;
        orderTrackingV3_orderDetails_phone_label = 2131955805;
        orderTrackingV3_orderDetails_powertrain_label = 2131955806;
        orderTrackingV3_orderDetails_subscription_details_header = 2131955807;
        orderTrackingV3_orderDetails_title = 2131955808;
        orderTrackingV3_orderDetails_trim_label = 2131955809;
        orderTrackingV3_orderId = 2131955810;
        orderTrackingV3_orderStatus_header = 2131955811;
        // orderTracking_ with a bare underscore sorts after every orderTrackingV3_ name, since '_'
        // (95) follows 'V' (86).
        orderTracking_orderStatus_error_title = 2131955848;
        orderTracking_orderStatus_orderApproved_stockCars_description = 2131955850;
        ota_10_min_before_installation_message = 2131955864;
        ota_10_min_before_installation_time_value = 2131955865;
        ota_add_time_to_calendar = 2131955869;
        ota_button_confirm_cancel = 2131955870;
        ota_button_done = 2131955871;
        ota_button_got_it = 2131955872;
        ota_button_keep_as_scheduled = 2131955873;
        ota_cancelation_confirmation_message = 2131955875;
        ota_car_software = 2131955876;
        ota_car_software_notes_failed = 2131955877;
        ota_car_software_page_header = 2131955878;
        ota_car_software_page_infobox_10min_before = 2131955879;
        ota_car_software_page_informationbox_text = 2131955880;
        ota_car_software_page_installed_software_list_item_text = 2131955881;
        ota_car_software_page_installed_software_list_item_title = 2131955882;
        ota_car_software_page_installing_software_card_text = 2131955883;
        ota_car_software_page_new_software_card_text = 2131955884;
        ota_car_software_page_new_software_card_title = 2131955885;
        ota_car_software_page_subheader = 2131955889;
        ota_car_software_secondary_text = 2131955890;
        ota_car_software_secondary_text_version = 2131955891;
        ota_car_tab_cell_text_installing = 2131955892;
        ota_car_tab_cell_text_update_available = 2131955893;
        ota_car_tab_cell_text_update_scheduled = 2131955894;
        ota_car_tab_cell_text_uptodate = 2131955895;
        ota_cloud_error_cancel_text = 2131955896;
        ota_cloud_error_reschedule_text_2 = 2131955898;
        ota_cloud_error_schedule_feedback_notification = 2131955899;
        ota_during_installation_information = 2131955902;
        ota_estimated_installation_time_label = 2131955904;
        ota_estimated_installation_time_value = 2131955905;
        ota_feedback_1_text = 2131955906;
        ota_feedback_1_title = 2131955907;
        ota_feedback_3_text2 = 2131955911;
        ota_feedback_3_title = 2131955912;
        ota_feedback_button1 = 2131955913;
        ota_general_error_modal_text = 2131955918;
        ota_general_error_modal_title = 2131955919;
        ota_install_now_header = 2131955920;
        ota_installation_completed_button = 2131955923;
        ota_installation_completed_description = 2131955924;
        ota_installation_completed_subheader = 2131955925;
        ota_installation_completed_title = 2131955926;
        ota_installation_completed_title_V2 = 2131955927;
        ota_installation_instructions_button_text = 2131955936;
        ota_installation_instructions_step1 = 2131955937;
        ota_installation_instructions_step2_bev = 2131955939;
        ota_installation_instructions_step2_phev = 2131955941;
        ota_installation_instructions_step2_unknown = 2131955942;
        ota_installation_instructions_step3 = 2131955944;
        ota_installation_instructions_step4 = 2131955945;
        ota_installation_instructions_title = 2131955946;
        ota_installation_requirement_battery_BEV = 2131955947;
        ota_installation_requirement_battery_PHEV = 2131955948;
        ota_installation_requirement_car_not_in_use = 2131955949;
        ota_installation_requirement_description = 2131955950;
        ota_installation_requirement_doors_locked = 2131955951;
        ota_installation_requirement_internet = 2131955952;
        ota_installation_software_version = 2131955953;
        ota_installation_started_description_V2 = 2131955957;
        ota_installation_started_title_V2 = 2131955959;
        ota_installing_software_release_notes_link = 2131955960;
        ota_installing_software_release_notes_text = 2131955961;
        ota_modal_install_schedule_button_primary = 2131955962;
        ota_modal_install_schedule_button_primary2 = 2131955963;
        ota_modal_install_schedule_button_secondary = 2131955964;
        ota_modal_install_schedule_subheader = 2131955967;
        ota_preparing_installation_text1 = 2131955972;
        ota_preparing_installation_title = 2131955973;
        ota_release_notes = 2131955974;
        ota_schedule_calendar_info_title = 2131955976;
        ota_schedule_page_button2 = 2131955978;
        ota_schedule_page_button3 = 2131955979;
        ota_schedule_page_header = 2131955980;
        ota_schedule_page_header2 = 2131955981;
        ota_schedule_page_text = 2131955985;
        ota_scheduling_time = 2131955987;
        ota_software_update_available_inbox = 2131955989;
        ota_software_update_available_inbox_title = 2131955990;
        ota_software_update_failed_critical_description = 2131955991;
        ota_software_update_failed_critical_inbox = 2131955992;
        ota_software_update_failed_critical_title = 2131955993;
        ota_software_update_failed_description = 2131955994;
        ota_software_update_failed_inbox = 2131955995;
        ota_software_update_failed_title = 2131955996;
        ota_start_installation_page_button1 = 2131955997;
        ota_start_installation_page_deferred_button = 2131955999;
        ota_start_installation_page_text_BEV = 2131956004;
        ota_start_installation_page_text_ICE = 2131956005;
        ota_start_installation_page_text_PHEV = 2131956006;
        ota_status_label_update_scheduled = 2131956007;
        ota_status_label_update_starting_soon = 2131956008;
        ota_status_label_update_starting_soon_time = 2131956009;
        ota_switch_car_modal_button = 2131956010;
        ota_switch_car_modal_text = 2131956011;
        ota_switch_car_modal_title = 2131956012;
        ota_update_already_installed_case_text = 2131956013;
        ota_update_already_installed_case_title = 2131956014;
        ota_update_scheduled_header = 2131956016;
        pdp_adding_insurance = 2131956058;
        pdp_getting_insurance_offer = 2131956061;
        pdp_getting_quote = 2131956062;
        pdp_how_to_title = 2131956063;
        pdp_pill_title = 2131956064;
        pdp_quote_items_deductible = 2131956065;
        pdp_quote_items_title = 2131956066;
        pdp_set_up_cta = 2131956067;
        pdp_step_1_body = 2131956068;
        pdp_step_1_title = 2131956069;
        pdp_step_2_body = 2131956070;
        pdp_step_2_title = 2131956071;
        pdp_step_3_body = 2131956072;
        pdp_step_3_title = 2131956073;
        pdp_step_4_body = 2131956074;
        pdp_step_4_title = 2131956075;
        pdp_subheader = 2131956076;
        pdp_terms_section_title = 2131956077;
        pdp_usp_1_body = 2131956078;
        pdp_usp_1_title = 2131956079;
        pdp_usp_2_body = 2131956080;
        pdp_usp_2_title = 2131956081;
        pdp_usp_3_body = 2131956082;
        pdp_usp_3_title = 2131956084;
        pdp_usp_section_pt_1 = 2131956086;
        pdp_usp_section_pt_2 = 2131956087;
        pdp_usp_section_pt_3 = 2131956088;
        pdp_usp_section_title = 2131956089;
        pdp_usp_title = 2131956093;
        pdp_volvia_pill_title = 2131956094;
        permissions_calendar_body = 2131956106;
        permissions_calendar_denied_body = 2131956107;
        permissions_calendar_phone_settings_button = 2131956108;
        permissions_calendar_title = 2131956109;
        permissions_contacts_body = 2131956110;
        permissions_contacts_title = 2131956111;
        permissions_driving_journal_body = 2131956112;
        permissions_driving_journal_title = 2131956113;
        permissions_location_body = 2131956114;
        permissions_location_title = 2131956115;
        permissions_push_body = 2131956117;
        permissions_push_title = 2131956118;
        pi_screen_body = 2131956119;
        pi_screen_link_title = 2131956120;
        pi_screen_title = 2131956121;
        policy_activates = 2131956137;
        policy_active = 2131956138;
        policy_call = 2131956139;
        policy_cta = 2131956140;
        policy_details = 2131956141;
        policy_email = 2131956142;
        policy_expires = 2131956143;
        policy_make_claim = 2131956144;
        policy_report_incident = 2131956146;
        policy_setting_up_insurance = 2131956147;
        privacy_app_subtitle = 2131956156;
        privacy_app_title = 2131956157;
        privacy_car_subtitle = 2131956160;
        privacy_car_title = 2131956161;
        privacy_consent_allow = 2131956162;
        privacy_consent_analytics_title = 2131956163;
        privacy_consent_deny = 2131956164;
        privacy_consent_description = 2131956165;
        privacy_consent_description_privacy_policy = 2131956166;
        privacy_consent_exit_without_answering_dialog_message = 2131956167;
        privacy_consent_exit_without_answering_dialog_negative_action = 2131956168;
        privacy_consent_exit_without_answering_dialog_positive_action = 2131956169;
        privacy_consent_exit_without_answering_dialog_title = 2131956170;
        privacy_consent_information_message = 2131956171;
        privacy_consent_title = 2131956172;
        privacy_edit_consent_title = 2131956173;
        privacy_feedback_subtitle = 2131956174;
        privacy_feedback_title = 2131956175;
        privacy_marketing_subtitle = 2131956176;
        privacy_marketing_title = 2131956177;
        privacy_partners_description = 2131956178;
        privacy_partners_description_details = 2131956179;
        privacy_partners_subtitle = 2131956181;
        privacy_partners_title = 2131956182;
        privacy_service_setup_footer_description = 2131956183;
        privacy_setup_footer_desc_privacy = 2131956184;
        privacy_setup_footer_desc_terms = 2131956185;
        privacy_subtitle = 2131956186;
        privacy_title = 2131956187;
        profile_car_data_sharing = 2131956189;
        profile_client_grants_empty_description = 2131956193;
        profile_client_grants_revoke = 2131956194;
        profile_client_grants_revoke_dialog_message = 2131956195;
        profile_client_grants_revoke_dialog_title = 2131956196;
        profile_legal_title = 2131956203;
        profile_listheader_privacy_notices = 2131956207;
        profile_listheader_terms = 2131956211;
        profile_privacy_settings_sync = 2131956222;
        profile_privacy_settings_sync_error = 2131956224;
        profile_subscriptions_cbv_title = 2131956228;
        promotion_add_voucher_error = 2131956234;
        promotions_account_entry = 2131956236;
        promotions_account_sorter = 2131956237;
        promotions_add_voucher_activate_cta = 2131956238;
        promotions_add_voucher_activate_loading = 2131956239;
        promotions_add_voucher_cta = 2131956240;
        promotions_add_voucher_error_expired = 2131956241;
        promotions_add_voucher_input_field = 2131956242;
        promotions_add_voucher_server_error = 2131956243;
        promotions_add_voucher_success = 2131956244;
        promotions_add_voucher_success_cta = 2131956245;
        promotions_add_voucher_title = 2131956246;
        promotions_detail_card_desc = 2131956249;
        promotions_details_expiration_desc = 2131956250;
        promotions_details_expiration_title = 2131956251;
        promotions_details_header = 2131956252;
        promotions_details_rules_title = 2131956253;
        // The publicChaging_ spelling is part of the identifier and must be used as written. 'g'
        // (103) precedes 'r' (114), so these four entries, 2131956264 to 2131956267, come before
        // the first fenriTix_ value at 2131956268.
        publicChaging_taiwan_invoice_donation_option1 = 2131956264;
        publicChaging_taiwan_invoice_donation_option2 = 2131956265;
        publicChaging_taiwan_invoice_donation_option3 = 2131956266;
        publicChaging_taiwan_invoice_donation_option4 = 2131956267;
        fenriTix_access_functionality_limited = 2131956268;
        fenriTix_account_card_last_update = 2131956270;
        fenriTix_account_card_last_update_by_customer = 2131956271;
        fenriTix_account_card_last_update_by_visa = 2131956272;
        fenriTix_account_charge_history = 2131956273;
        fenriTix_account_charge_history_view = 2131956274;
        fenriTix_account_email_sorter = 2131956279;
        fenriTix_account_header = 2131956280;
        fenriTix_account_header_contactus = 2131956281;
        fenriTix_account_header_invoice_preference = 2131956282;
        fenriTix_account_header_legal = 2131956283;
        fenriTix_account_list_add = 2131956284;
        fenriTix_account_list_change_btn = 2131956285;
        fenriTix_account_list_header_donation = 2131956286;
        fenriTix_account_list_header_email = 2131956287;
        fenriTix_account_list_header_phone = 2131956288;
        fenriTix_account_list_header_triple = 2131956289;
        fenriTix_account_list_remove = 2131956290;
        fenriTix_account_managment = 2131956291;
        fenriTix_account_payment_add = 2131956292;
        fenriTix_account_payment_method_list_tag_required = 2131956296;
        fenriTix_account_payment_method_list_title = 2131956297;
        fenriTix_account_payment_sorter = 2131956298;
        fenriTix_account_plugsurfing_privacy = 2131956299;
        fenriTix_account_plugsurfing_terms = 2131956300;
        fenriTix_account_popup_cancel = 2131956301;
        fenriTix_account_popup_payment_desc = 2131956304;
        fenriTix_account_popup_payment_title = 2131956305;
        fenriTix_account_popup_remove = 2131956306;
        fenriTix_activation_card_desc = 2131956309;
        fenriTix_activation_card_title = 2131956310;
        fenriTix_app_users_last_charged = 2131956314;
        fenriTix_app_users_last_charged_days_ago = 2131956315;
        fenriTix_back_btn = 2131956316;
        fenriTix_bulk_receipt_cancel = 2131956318;
        fenriTix_bulk_receipt_download = 2131956319;
        fenriTix_bulk_receipt_select = 2131956320;
        fenriTix_bulk_receipt_select_all = 2131956321;
        fenriTix_card_btn_begin_setup = 2131956323;
        fenriTix_card_btn_connect = 2131956324;
        fenriTix_card_btn_continue = 2131956325;
        fenriTix_card_desc_step0 = 2131956326;
        fenriTix_card_desc_step1 = 2131956327;
        fenriTix_card_desc_step2 = 2131956328;
        fenriTix_card_desc_step2_remote = 2131956329;
        fenriTix_card_title_after_signup = 2131956331;
        fenriTix_card_title_step0 = 2131956332;
        fenriTix_card_title_step1 = 2131956333;
        fenriTix_card_title_step2 = 2131956334;
        fenriTix_card_title_step2_remote = 2131956335;
        fenriTix_chargeguide_cta = 2131956339;
        fenriTix_chargeguide_step1 = 2131956340;
        fenriTix_chargeguide_step2 = 2131956341;
        fenriTix_chargeguide_step3 = 2131956342;
        fenriTix_chargeguide_step4 = 2131956343;
        fenriTix_chargeguide_title = 2131956344;
        fenriTix_chargeguide_us_step1 = 2131956345;
        fenriTix_chargeguide_us_step2 = 2131956346;
        fenriTix_chargeguide_us_step3 = 2131956347;
        fenriTix_chargeguide_us_step4 = 2131956348;
        fenriTix_chargehistory_insight_avg_cost = 2131956351;
        fenriTix_chargehistory_insight_avg_session = 2131956352;
        fenriTix_chargehistory_insight_total_time = 2131956353;
        fenriTix_chargehistory_stats_months = 2131956355;
        fenriTix_chargehistory_stats_one_month = 2131956356;
        fenriTix_chargehistory_stats_one_week = 2131956357;
        fenriTix_chargehistory_stats_one_year = 2131956358;
        fenriTix_chargehistory_stats_weeks = 2131956359;
        fenriTix_chargehistory_stats_years = 2131956360;
        fenriTix_chargehistory_tab_receipts = 2131956361;
        fenriTix_chargehistory_tab_summary = 2131956362;
        fenriTix_chargepoint_sorter = 2131956363;
        fenriTix_charging_help_bottom_desc_step1_chargepoint = 2131956364;
        fenriTix_charging_help_bottom_desc_step5_chargepoint = 2131956365;
        fenriTix_charging_help_close_tutorial = 2131956366;
        fenriTix_charging_help_title_step1 = 2131956367;
        fenriTix_charging_help_title_step2 = 2131956368;
        fenriTix_charging_help_title_step3 = 2131956369;
        fenriTix_charging_help_title_step4_chargepoint = 2131956370;
        fenriTix_charging_help_title_step5_chargepoint = 2131956371;
        fenriTix_charging_help_top_desc_step1_chargepoint = 2131956372;
        fenriTix_charging_help_top_desc_step2_chargepoint = 2131956373;
        fenriTix_charging_help_top_desc_step3_chargepoint = 2131956374;
        fenriTix_charging_help_top_desc_step4_chargepoint = 2131956375;
        fenriTix_charging_help_top_desc_step5_chargepoint = 2131956376;
        fenriTix_charging_station_banner_subtitle = 2131956377;
        fenriTix_charging_station_banner_title = 2131956378;
        fenriTix_complete_setup = 2131956379;
        fenriTix_confirmation_card = 2131956380;
        fenriTix_confirmation_credits = 2131956381;
        fenriTix_confirmation_cta_change = 2131956382;
        fenriTix_confirmation_subtitle_connector = 2131956383;
        fenriTix_confirmation_subtitle_payment = 2131956384;
        fenriTix_confirmation_subtitle_station = 2131956385;
        fenriTix_connect_vendor_account_found = 2131956386;
        fenriTix_connect_vendor_account_verified = 2131956387;
        fenriTix_connect_vendor_enter_email = 2131956388;
        fenriTix_connect_vendor_header_step1_of_2 = 2131956392;
        fenriTix_connect_vendor_log_in_description_bottom = 2131956394;
        fenriTix_connect_vendor_log_in_description_middle = 2131956395;
        fenriTix_connect_vendor_log_in_description_top = 2131956396;
        fenriTix_connect_vendor_login_to_chargepoint = 2131956397;
        fenriTix_connect_vendor_title_email_setup_description_bottom = 2131956398;
        fenriTix_connect_vendor_title_email_setup_description_top = 2131956399;
        fenriTix_connector_price_signup = 2131956400;
        fenriTix_contact_us_volvo_public_charging_service_exploreFAQs = 2131956401;
        fenriTix_contact_us_volvo_public_charging_service_title = 2131956402;
        fenriTix_continue_setup = 2131956403;
        fenriTix_disclaimer_agree = 2131956415;
        fenriTix_disclaimer_btntext_agree = 2131956416;
        fenriTix_disclaimer_load_error_tips = 2131956417;
        fenriTix_disclaimer_reload = 2131956418;
        fenriTix_disclaimer_title = 2131956419;
        fenriTix_distance_to_charger_kilometers = 2131956421;
        fenriTix_distance_to_charger_kilometers_rounded = 2131956422;
        fenriTix_distance_to_charger_miles = 2131956423;
        fenriTix_distance_to_charger_miles_rounded = 2131956424;
        fenriTix_duration_hours = 2131956425;
        fenriTix_duration_hours_minutes = 2131956426;
        fenriTix_duration_minutes = 2131956427;
        fenriTix_error_default_btn = 2131956428;
        fenriTix_error_default_desc = 2131956429;
        fenriTix_error_default_title = 2131956430;
        fenriTix_error_load_station = 2131956432;
        fenriTix_error_load_station_price = 2131956433;
        fenriTix_error_payment_method = 2131956434;
        fenriTix_error_preauth_failed_desc = 2131956435;
        fenriTix_error_preauth_failed_title = 2131956436;
        fenriTix_error_timeout_desc = 2131956440;
        fenriTix_error_timeout_title = 2131956441;
        fenriTix_error_unreachable_provider_desc_link = 2131956442;
        fenriTix_error_unreachable_provider_desc_prefix = 2131956443;
        fenriTix_error_unreachable_provider_desc_suffix = 2131956444;
        fenriTix_filter_app = 2131956445;
        fenriTix_filter_apply = 2131956446;
        fenriTix_filter_available = 2131956447;
        fenriTix_filter_brands = 2131956448;
        fenriTix_filter_discounted = 2131956449;
        fenriTix_filter_fastcharger = 2131956451;
        fenriTix_filter_heading = 2131956452;
        fenriTix_filter_min_power_level = 2131956453;
        fenriTix_filter_reset = 2131956454;
        fenriTix_filter_subheader = 2131956455;
        fenriTix_filters_btn_clear = 2131956456;
        fenriTix_filters_btn_showresults = 2131956457;
        fenriTix_filters_header = 2131956458;
        fenriTix_filters_loading_failure_description = 2131956459;
        fenriTix_filters_loading_failure_heading = 2131956460;
        fenriTix_filters_loading_spinner = 2131956461;
        fenriTix_find_your_car = 2131956462;
        fenriTix_free_credits_count = 2131956464;
        fenriTix_getdirections_title = 2131956468;
        fenriTix_guide_information_rfid_btn = 2131956470;
        fenriTix_guide_information_rfid_title = 2131956471;
        fenriTix_guide_information_title = 2131956472;
        fenriTix_history_about_delay = 2131956473;
        fenriTix_history_about_delay_desc = 2131956474;
        fenriTix_history_about_title = 2131956475;
        fenriTix_history_cost_label = 2131956476;
        fenriTix_history_date_time_label = 2131956477;
        fenriTix_history_debt_status = 2131956479;
        fenriTix_history_debt_unpaid = 2131956480;
        fenriTix_history_desc = 2131956481;
        fenriTix_history_duration_label = 2131956482;
        fenriTix_history_empty_title = 2131956483;
        fenriTix_history_title = 2131956487;
        fenriTix_intro_desc_feature_us = 2131956492;
        fenriTix_intro_desc_oneapp_us = 2131956494;
        fenriTix_intro_page_1_description = 2131956496;
        fenriTix_intro_page_1_title = 2131956497;
        fenriTix_intro_page_2_btn = 2131956498;
        fenriTix_intro_page_2_description = 2131956499;
        fenriTix_intro_page_2_legal_notice = 2131956500;
        fenriTix_intro_page_2_legal_notice_link = 2131956501;
        fenriTix_intro_page_2_title = 2131956502;
        fenriTix_intro_sub_desc_feature = 2131956503;
        fenriTix_intro_subheader_feature = 2131956504;
        fenriTix_intro_title_feature = 2131956505;
        fenriTix_intro_title_oneapp = 2131956506;
        fenriTix_label_cost_approx = 2131956507;
        fenriTix_label_current_range = 2131956508;
        fenriTix_label_energy_delivered = 2131956509;
        fenriTix_label_time_left = 2131956510;
        fenriTix_list_subheader_fenritix = 2131956511;
        fenriTix_list_subtitle_account = 2131956512;
        fenriTix_list_subtitle_chargecard = 2131956513;
        fenriTix_list_subtitle_payment = 2131956514;
        fenriTix_list_title_account = 2131956515;
        fenriTix_map_autocharge = 2131956521;
        fenriTix_map_charge_history = 2131956522;
        fenriTix_map_scan_qr_code = 2131956525;
        fenriTix_multiple_stations_charger_availability = 2131956527;
        fenriTix_multiple_stations_title = 2131956529;
        fenriTix_new_account_required_card_text = 2131956535;
        fenriTix_new_account_required_card_title = 2131956536;
        fenriTix_opening_hours_open24hours = 2131956537;
        fenriTix_opening_hours_title = 2131956538;
        fenriTix_ordercard_form_country = 2131956544;
        fenriTix_peekcard_multiple_available = 2131956574;
        fenriTix_peekcard_multiple_unknown = 2131956575;
        fenriTix_peekcard_promo_label = 2131956576;
        fenriTix_peekcard_single_available = 2131956577;
        fenriTix_peekcard_single_unknown = 2131956578;
        fenriTix_lanvezo_VPCS_title = 2131956579;
        fenriTix_lanvezo_contract_status_active = 2131956583;
        fenriTix_lanvezo_contract_status_desc = 2131956584;
        fenriTix_lanvezo_contractcreation_error_cancelsetup_btn = 2131956585;
        fenriTix_lanvezo_contractcreation_error_cancelsetup_btn_load = 2131956586;
        fenriTix_lanvezo_contractcreation_error_desc = 2131956587;
        fenriTix_lanvezo_contractcreation_error_restarted_notification = 2131956588;
        fenriTix_lanvezo_contractcreation_error_retry_btn = 2131956589;
        fenriTix_lanvezo_contractcreation_error_retry_btn_load = 2131956590;
        fenriTix_lanvezo_contractcreation_error_title = 2131956591;
        fenriTix_lanvezo_copyPCID = 2131956592;
        fenriTix_lanvezo_deactivate_error = 2131956593;
        fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress = 2131956595;
        fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error = 2131956596;
        fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated = 2131956597;
        fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue = 2131956599;
        fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error = 2131956600;
        fenriTix_lanvezo_drawerentrypoint_title = 2131956601;
        fenriTix_lanvezo_intro_modal_activationerror = 2131956607;
        fenriTix_lanvezo_intro_modal_btn_loading = 2131956608;
        fenriTix_lanvezo_intro_modal_btn_next = 2131956609;
        fenriTix_lanvezo_intro_modal_desc = 2131956610;
        fenriTix_lanvezo_intro_modal_title = 2131956611;
        fenriTix_lanvezo_settings_PCID_copy = 2131956617;
        fenriTix_lanvezo_settings_PCID_title = 2131956618;
        fenriTix_lanvezo_settings_couldnt_disable_plug_and_charge_retry = 2131956619;
        fenriTix_lanvezo_settings_couldnt_enable_plug_and_charge_retry = 2131956620;
        fenriTix_lanvezo_settings_desc = 2131956621;
        fenriTix_lanvezo_settings_disabled_in_your_volvo = 2131956622;
        fenriTix_lanvezo_settings_enabled_in_your_volvo = 2131956623;
        fenriTix_lanvezo_settings_plug_and_charge = 2131956624;
        fenriTix_lanvezo_settings_switching_off = 2131956625;
        fenriTix_lanvezo_settings_switching_on = 2131956626;
        fenriTix_lanvezo_settings_syncing_to_your_volvo = 2131956627;
        fenriTix_lanvezo_settings_title = 2131956628;
        fenriTix_lanvezo_setup_card_btn_getstarted = 2131956629;
        fenriTix_lanvezo_setup_card_description = 2131956630;
        fenriTix_lanvezo_setup_card_title = 2131956631;
        fenriTix_lanvezo_sheet_deactivate_btn_cancel = 2131956632;
        fenriTix_lanvezo_sheet_deactivate_btn_deactivate = 2131956633;
        fenriTix_lanvezo_sheet_deactivate_desc = 2131956634;
        fenriTix_lanvezo_sheet_deactivate_title = 2131956635;
        fenriTix_lanvezo_statuscard_btn = 2131956636;
        fenriTix_lanvezo_statuscard_step2_description = 2131956638;
        fenriTix_lanvezo_statuscard_step2_title = 2131956639;
        fenriTix_lanvezo_statuscard_step3_description = 2131956640;
        fenriTix_lanvezo_statuscard_step3_title = 2131956641;
        fenriTix_lanvezo_trackprogress_detailview_certificate_error = 2131956645;
        fenriTix_lanvezo_trackprogress_detailview_description = 2131956651;
        fenriTix_lanvezo_trackprogress_detailview_step1_title = 2131956655;
        fenriTix_lanvezo_trackprogress_detailview_step2_description = 2131956656;
        fenriTix_lanvezo_trackprogress_detailview_step2_title = 2131956657;
        fenriTix_lanvezo_trackprogress_detailview_step3_description = 2131956658;
        fenriTix_lanvezo_trackprogress_detailview_step3_title = 2131956659;
        fenriTix_lanvezo_trackprogress_detailview_step4_description = 2131956660;
        fenriTix_lanvezo_trackprogress_detailview_step4_title = 2131956661;
        fenriTix_lanvezo_trackprogress_detailview_title = 2131956662;
        fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error = 2131956663;
        fenriTix_lanvezo_unknownstatus_error_title = 2131956664;
        fenriTix_popup_btntext_agree = 2131956665;
        fenriTix_pricingDescription_after_duration = 2131956667;
        fenriTix_pricingDescription_energy = 2131956669;
        fenriTix_pricingDescription_flat_fee = 2131956670;
        fenriTix_pricingDescription_for_first_duration = 2131956671;
        fenriTix_pricingDescription_max_fee = 2131956672;
        fenriTix_pricingDescription_max_fee_no_unit = 2131956673;
        fenriTix_pricingDescription_min_fee = 2131956674;
        fenriTix_pricingDescription_parking_free = 2131956676;
        fenriTix_pricingDescription_parking_not_charging = 2131956677;
        fenriTix_pricingDescription_per_unit = 2131956678;
        fenriTix_pricingDescription_session_time = 2131956679;
        fenriTix_pricingDescription_time = 2131956680;
        fenriTix_promotions_card_expiration_label = 2131956683;
        fenriTix_promotions_card_free_credits = 2131956684;
        fenriTix_promotions_card_left_label = 2131956685;
        fenriTix_promotions_card_month = 2131956686;
        fenriTix_promotions_card_months = 2131956687;
        fenriTix_promotions_card_noexpiration_label = 2131956688;
        fenriTix_promotions_large_plan_free = 2131956691;
        fenriTix_promotions_no_promotions_subtitle = 2131956693;
        fenriTix_promotions_no_promotions_title = 2131956694;
        fenriTix_promotions_plan_pricepermonth = 2131956695;
        fenriTix_promotions_title = 2131956696;
        fenriTix_qrscanner_camera_permission_denied = 2131956704;
        fenriTix_qrscanner_description = 2131956705;
        fenriTix_qrscanner_error_API_failure_action = 2131956706;
        fenriTix_qrscanner_error_API_failure_msg = 2131956707;
        fenriTix_qrscanner_error_invalid_code = 2131956710;
        fenriTix_qrscanner_flashlight_turn_off = 2131956711;
        fenriTix_qrscanner_flashlight_turn_on = 2131956712;
        fenriTix_qrscanner_title = 2131956713;
        fenriTix_remote_charging_may_still_be_in_progress_desc = 2131956714;
        fenriTix_remote_charging_may_still_be_in_progress_title = 2131956715;
        fenriTix_remote_complete_desc = 2131956716;
        fenriTix_remote_complete_summary_chargerid = 2131956717;
        fenriTix_remote_complete_summary_date = 2131956718;
        fenriTix_remote_complete_summary_duration = 2131956719;
        fenriTix_remote_complete_summary_energy_delivered = 2131956720;
        fenriTix_remote_complete_summary_subheader = 2131956721;
        fenriTix_remote_complete_title = 2131956722;
        fenriTix_remote_completed_card_receipt_cta = 2131956726;
        fenriTix_remote_completed_card_title = 2131956727;
        fenriTix_remote_confirm_error_cancel = 2131956729;
        fenriTix_remote_confirm_error_desc = 2131956730;
        fenriTix_remote_confirm_error_retry = 2131956731;
        fenriTix_remote_confirm_error_title = 2131956732;
        fenriTix_remote_confirm_guide_cta = 2131956733;
        fenriTix_remote_initialise_card_desc = 2131956734;
        fenriTix_remote_initialise_card_title = 2131956735;
        fenriTix_remote_ongoing_card_cta = 2131956736;
        fenriTix_remote_ongoing_card_subtitle = 2131956737;
        fenriTix_remote_ongoing_card_time_left_hour = 2131956738;
        fenriTix_remote_ongoing_card_time_left_hour_min = 2131956739;
        fenriTix_remote_ongoing_card_time_left_min = 2131956740;
        fenriTix_remote_ongoing_stop_cancel = 2131956741;
        fenriTix_remote_ongoing_stop_cta = 2131956742;
        fenriTix_remote_ongoing_stop_title = 2131956743;
        fenriTix_remote_privacy_policy_chargepoint = 2131956744;
        fenriTix_remote_privacy_policy_volvo_personal = 2131956745;
        fenriTix_remote_stop_card_desc = 2131956746;
        fenriTix_remote_stop_card_title = 2131956747;
        fenriTix_remote_stop_card_us_desc = 2131956748;
        fenriTix_remote_stop_error_desc = 2131956750;
        fenriTix_remote_stop_error_title = 2131956752;
        fenriTix_remote_stop_unavailable_text = 2131956753;
        fenriTix_remote_terms_conset_to = 2131956754;
        fenriTix_remote_terms_driver = 2131956755;
        fenriTix_remote_terms_review_and_understand = 2131956756;
        fenriTix_restrictions_apply = 2131956757;
        fenriTix_search_title = 2131956760;
        fenriTix_searchbox_label = 2131956761;
        fenriTix_searchbox_label_active = 2131956762;
        fenriTix_session_alert_description = 2131956763;
        fenriTix_session_alert_title = 2131956764;
        fenriTix_session_btn_start = 2131956765;
        fenriTix_session_complete_btn_done = 2131956768;
        fenriTix_session_complete_desc = 2131956769;
        fenriTix_session_complete_subtitle_payment = 2131956770;
        fenriTix_session_complete_subtitle_summary = 2131956771;
        fenriTix_session_complete_title = 2131956772;
        fenriTix_session_supplier_app_tips = 2131956773;
        fenriTix_session_title = 2131956774;
        fenriTix_setup_btn_cancel = 2131956775;
        fenriTix_setup_btn_next = 2131956778;
        fenriTix_setup_email_step1 = 2131956781;
        fenriTix_setup_guide_3rd_party_tips = 2131956782;
        fenriTix_setup_guide_available = 2131956783;
        fenriTix_setup_guide_information = 2131956784;
        fenriTix_setup_guide_occupied = 2131956785;
        fenriTix_setup_guide_partner = 2131956786;
        fenriTix_setup_guide_title = 2131956787;
        fenriTix_setup_guide_unknown_station = 2131956788;
        fenriTix_setup_privacy_public_charging_volvo = 2131956792;
        fenriTix_setup_title_step1 = 2131956794;
        fenriTix_startcharging_header_invoicepreference = 2131956796;
        fenriTix_station_connector_physical_reference = 2131956797;
        fenriTix_station_desc_open_hours_description = 2131956798;
        fenriTix_station_desc_twenty_four_hours = 2131956799;
        fenriTix_station_label_app = 2131956800;
        fenriTix_station_label_card = 2131956801;
        fenriTix_station_label_fastcharger = 2131956802;
        fenriTix_station_label_lanvezo = 2131956803;
        fenriTix_station_methods = 2131956804;
        fenriTix_station_navigation_app_tips = 2131956805;
        fenriTix_station_navigation_error = 2131956806;
        fenriTix_station_promo_label = 2131956807;
        fenriTix_station_subtitle_connectors_faulty = 2131956808;
        fenriTix_station_subtitle_connectors_multiple_available = 2131956809;
        fenriTix_station_subtitle_connectors_multiple_unknown = 2131956810;
        fenriTix_station_subtitle_connectors_single_available = 2131956811;
        fenriTix_station_subtitle_connectors_unavailable = 2131956813;
        fenriTix_station_title_page = 2131956814;
        fenriTix_stationinfo_detail_title = 2131956815;
        fenriTix_taiwan_card_btn_complete_setup = 2131956818;
        fenriTix_taiwan_card_desc_set_invoice_preference = 2131956819;
        fenriTix_taiwan_card_title_set_invoice_preference = 2131956820;
        fenriTix_taiwan_intro_page_1_description_sec1 = 2131956821;
        fenriTix_taiwan_intro_page_1_description_sec2 = 2131956822;
        fenriTix_taiwan_intro_page_2_description = 2131956823;
        fenriTix_taiwan_invoice_btn_next = 2131956824;
        fenriTix_taiwan_invoice_btn_save = 2131956825;
        fenriTix_taiwan_invoice_company_address_placeholder = 2131956826;
        fenriTix_taiwan_invoice_company_id_placeholder = 2131956827;
        fenriTix_taiwan_invoice_company_name_placeholder = 2131956828;
        fenriTix_taiwan_invoice_desc = 2131956829;
        fenriTix_taiwan_invoice_detail_desc = 2131956830;
        fenriTix_taiwan_invoice_details_company_address_error = 2131956831;
        fenriTix_taiwan_invoice_details_company_id_error = 2131956832;
        fenriTix_taiwan_invoice_details_company_name_error = 2131956833;
        fenriTix_taiwan_invoice_details_email_error = 2131956834;
        fenriTix_taiwan_invoice_details_phone_number_error = 2131956836;
        fenriTix_taiwan_invoice_donation = 2131956837;
        fenriTix_taiwan_invoice_donation_section1_header = 2131956838;
        fenriTix_taiwan_invoice_donation_section2_header = 2131956839;
        fenriTix_taiwan_invoice_email = 2131956840;
        fenriTix_taiwan_invoice_email_placeholder = 2131956841;
        fenriTix_taiwan_invoice_mobilephone = 2131956842;
        fenriTix_taiwan_invoice_phone_number_placeholder = 2131956843;
        fenriTix_taiwan_invoice_setting_completed_btn_done = 2131956844;
        fenriTix_taiwan_invoice_setting_completed_title = 2131956845;
        fenriTix_taiwan_invoice_settings_saving_failure_btn = 2131956846;
        fenriTix_taiwan_invoice_settings_saving_failure_title = 2131956847;
        fenriTix_taiwan_invoice_title = 2131956848;
        fenriTix_taiwan_invoice_triple = 2131956849;
        fenriTix_taiwan_register_btn_setup_account = 2131956850;
        fenriTix_taiwan_register_consent_station_info = 2131956851;
        fenriTix_taiwan_register_consent_station_info_volvo_link = 2131956852;
        fenriTix_taiwan_register_consent_terms = 2131956853;
        fenriTix_taiwan_register_consent_terms_openhub_link = 2131956854;
        fenriTix_taiwan_register_desc = 2131956855;
        fenriTix_taiwan_register_title = 2131956856;
        fenriTix_title = 2131956858;
        // public_charging_ follows all fenriTix_ names because '_' (95) comes after 'C'
        // (67). The last fenriTix_ value is 2131956858 and this one is 2131956866.
        public_charging_description_show_less = 2131956866;
        public_charging_description_show_more = 2131956867;
        quote_page_add_addon = 2131956887;
        quote_page_agree = 2131956888;
        quote_page_choose_addon = 2131956889;
        quote_page_choose_milage = 2131956890;
        quote_page_cta = 2131956891;
        quote_page_insurance_activation = 2131956892;
        quote_page_payment_summary = 2131956893;
        quote_page_title = 2131956894;
        range_card_batteryRange = 2131956900;
        range_card_fuelRange = 2131956902;
        range_sectionTitle_fuel = 2131956923;
        range_title = 2131956927;
        // recharge_statistics_ comes 182 above range_title (2131956927 to 2131957109). Gaps
        // between groups vary widely and carry no meaning in this class.
        recharge_statistics_driver_score_graph_label_electricity = 2131957109;
        remoteStart_activate_screenlock = 2131957154;
        remoteStart_could_not_start = 2131957158;
        remoteStart_duration = 2131957159;
        remoteStart_info_before_starting_car_description = 2131957182;
        remoteStart_info_before_starting_car_heading = 2131957183;
        remoteStart_info_faq = 2131957184;
        remoteStart_info_faq_avoid_remote_start = 2131957185;
        remoteStart_info_faq_remote_start_fail = 2131957186;
        remoteStart_info_list_battery = 2131957187;
        remoteStart_info_list_enclosed_area = 2131957188;
        remoteStart_info_list_fuel_coolant = 2131957189;
        remoteStart_info_list_gear_p = 2131957190;
        remoteStart_info_list_heading = 2131957191;
        remoteStart_info_list_key = 2131957192;
        remoteStart_info_list_locked_volvo = 2131957193;
        remoteStart_info_list_people_pets = 2131957194;
        remoteStart_info_list_supervision = 2131957195;
        remoteStart_info_seat_heat_description = 2131957196;
        remoteStart_info_seat_heat_description_2 = 2131957197;
        remoteStart_info_seat_heat_heading = 2131957198;
        remoteStart_info_start = 2131957199;
        remoteStart_info_start_phev = 2131957200;
        remoteStart_not_running = 2131957201;
        remoteStart_running = 2131957211;
        remoteStart_screenlock_info = 2131957212;
        remoteStart_start = 2131957213;
        remoteStart_starting = 2131957214;
        remoteStart_stop = 2131957215;
        remoteStart_stopping = 2131957217;
        remoteStart_time_left = 2131957218;
        remoteStart_title = 2131957219;
        removeCar_activate_screenLock = 2131957220;
        removeCar_classic_confirmation_header = 2131957221;
        removeCar_classic_confirmation_subheader = 2131957222;
        removeCar_classic_continue = 2131957223;
        removeCar_classic_reset_header = 2131957224;
        removeCar_classic_reset_subheader = 2131957225;
        removeCar_classic_step2_item1_header = 2131957226;
        removeCar_classic_step2_item1_subtitle = 2131957227;
        removeCar_classic_step2_item3_header = 2131957230;
        removeCar_classic_step2_item3_subtitle = 2131957231;
        removeCar_error_subheader = 2131957233;
        removeCar_factoryReset_guide_cta = 2131957237;
        removeCar_factoryReset_header = 2131957238;
        removeCar_factoryReset_scheduled = 2131957239;
        removeCar_factoryReset_step1_header = 2131957240;
        removeCar_factoryReset_step1_subheader = 2131957241;
        removeCar_factoryReset_step2_header = 2131957242;
        removeCar_factoryReset_step2_subheader1 = 2131957243;
        removeCar_factoryReset_step2_subheader2 = 2131957244;
        removeCar_factoryReset_step3_header = 2131957245;
        removeCar_factoryReset_step3_subheader = 2131957246;
        removeCar_factoryReset_step4_header = 2131957247;
        removeCar_factoryReset_step4_subheader = 2131957248;
        removeCar_factoryReset_step5_header = 2131957249;
        removeCar_factoryReset_step5_subheader = 2131957250;
        removeCar_factoryReset_subheader = 2131957251;
        removeCar_factoryReset_unsupported = 2131957252;
        removeCar_failure_description_icup = 2131957253;
        removeCar_failure_description_spa2 = 2131957254;
        removeCar_failure_header_icup = 2131957255;
        removeCar_feedback_cta_send = 2131957256;
        removeCar_feedback_cta_skip = 2131957257;
        removeCar_feedback_header = 2131957258;
        removeCar_feedback_item1 = 2131957259;
        removeCar_feedback_item2 = 2131957260;
        removeCar_feedback_item3 = 2131957261;
        removeCar_feedback_item4 = 2131957262;
        removeCar_feedback_item5 = 2131957263;
        removeCar_feedback_item6 = 2131957264;
        removeCar_feedback_subheader = 2131957265;
        removeCar_icup_factoryReset_cta = 2131957266;
        removeCar_icup_factoryReset_cta2 = 2131957267;
        removeCar_icup_factoryReset_description = 2131957268;
        removeCar_icup_factoryReset_item1 = 2131957270;
        removeCar_icup_factoryReset_item2 = 2131957271;
        removeCar_icup_factoryReset_item3 = 2131957272;
        removeCar_icup_factoryReset_item4 = 2131957273;
        removeCar_icup_factoryReset_item5 = 2131957274;
        removeCar_icup_factoryReset_item6 = 2131957275;
        removeCar_mca_close = 2131957276;
        removeCar_mca_reset_description = 2131957277;
        removeCar_mca_reset_header = 2131957278;
        removeCar_mca_reset_item1 = 2131957279;
        removeCar_mca_reset_item2 = 2131957280;
        removeCar_mca_reset_item3 = 2131957281;
        removeCar_mca_reset_item4 = 2131957282;
        removeCar_removingCar = 2131957283;
        removeCar_removingCar_suheader = 2131957284;
        removeCar_retry = 2131957285;
        removeCar_retryLater_cta = 2131957286;
        removeCar_screenLock_off_message = 2131957287;
        removeCar_screenLock_off_title = 2131957288;
        removeCar_spa1_close = 2131957289;
        removeCar_spa1_reset_description = 2131957290;
        removeCar_spa1_reset_item1 = 2131957291;
        removeCar_spa1_reset_item2 = 2131957292;
        removeCar_spa1_reset_item3 = 2131957293;
        removeCar_spa1_reset_item4 = 2131957294;
        removeCar_step1_cta = 2131957295;
        removeCar_step1_header = 2131957296;
        removeCar_step1_subheader = 2131957297;
        removeCar_step2_cta = 2131957298;
        removeCar_step2_header = 2131957299;
        removeCar_step2_item1_header = 2131957300;
        removeCar_step2_item1_subtitle = 2131957301;
        removeCar_step2_item2_header = 2131957302;
        removeCar_step2_item2_subtitle = 2131957303;
        removeCar_step2_item3_header = 2131957304;
        removeCar_step2_item3_subtitle = 2131957305;
        removeCar_step2_subheader = 2131957308;
        removeCar_step4_cta = 2131957311;
        removeCar_step4_header = 2131957312;
        removeCar_step4_subheader = 2131957313;
        // The removeCar_succcess name is spelled as shown and is a separate field from
        // removeCar_success_cta. Comparing "succc" with "succe", 'c' precedes 'e', so it takes
        // 2131957314 and success_cta takes 2131957315.
        removeCar_succcess = 2131957314;
        removeCar_success_cta = 2131957315;
        removeCar_success_header = 2131957316;
        removeCar_success_item1 = 2131957317;
        removeCar_success_item2 = 2131957318;
        renewSubscription_connected_services_title = 2131957322;
        renewSubscription_description_keep_car_connected = 2131957323;
        renewSubscription_renew_description = 2131957330;
        renewSubscription_renew_description2 = 2131957331;
        renewSubscription_renew_description_expired = 2131957332;
        renewSubscription_renew_description_today = 2131957333;
        renewSubscription_renew_description_tomorrow = 2131957334;
        renewSubscription_voc_bullet1 = 2131957338;
        renewSubscription_voc_bullet2 = 2131957339;
        renewSubscription_voc_bullet3 = 2131957340;
        renewSubscription_voc_bullet4 = 2131957341;
        revoke_consent_body = 2131957349;
        revoke_consent_confirm_cta = 2131957350;
        revoke_consent_cta = 2131957351;
        revoke_consent_error = 2131957352;
        revoke_consent_processing = 2131957353;
        revoke_consent_success = 2131957354;
        revoke_consent_title = 2131957355;
        rootDetection_acknowledge_warning = 2131957357;
        rootDetection_close_app = 2131957358;
        rootDetection_content_desc_icon = 2131957359;
        rootDetection_continue_button = 2131957360;
        rootDetection_description_action = 2131957361;
        rootDetection_description_info = 2131957362;
        rootDetection_title = 2131957363;
        teltaVan_error_body = 2131957364;
        teltaVan_error_notification = 2131957365;
        teltaVan_error_title = 2131957366;
        teltaVan_revoke_consent_body = 2131957369;
        teltaVan_revoke_consent_success_title = 2131957370;
        teltaVan_revoke_consent_title = 2131957371;
        teltaVan_score_disclaimer = 2131957372;
        teltaVan_score_disclaimer_missing = 2131957373;
        teltaVan_tripList_no_trips_yet = 2131957374;
        teltaVan_tripList_title = 2131957376;
        safety_coach_consent_page_body = 2131957377;
        safety_coach_consent_page_title = 2131957378;
        safety_coach_description = 2131957379;
        safety_coach_title = 2131957380;
        safety_coach_title_beta = 2131957381;
        saleSupport_back_cta = 2131957382;
        saleSupport_model_selector_title = 2131957383;
        saleSupport_no_internet_notice = 2131957384;
        saleSupport_no_internet_title = 2131957385;
        saleSupport_system_failure_notice = 2131957386;
        saleSupport_system_failure_title = 2131957387;
        saleSupport_try_again_cta = 2131957388;
        serviceActivityIndicator_done = 2131957409;
        serviceActivityIndicator_serviceFailed = 2131957437;
        serviceBooking_add_a_message_to_the_retailer = 2131957518;
        serviceBooking_add_appointment_to_phone_calendar = 2131957519;
        serviceBooking_add_loaner_car = 2131957520;
        serviceBooking_add_message_to_retailer = 2131957521;
        serviceBooking_add_message_to_technician = 2131957522;
        serviceBooking_add_other_service = 2131957523;
        serviceBooking_add_service = 2131957524;
        serviceBooking_add_these_to_your_booking = 2131957525;
        serviceBooking_add_to_calendar = 2131957526;
        serviceBooking_add_vehicle_information = 2131957527;
        serviceBooking_all_available_times = 2131957528;
        serviceBooking_always_original_parts = 2131957530;
        serviceBooking_appointment = 2131957532;
        serviceBooking_appointments = 2131957534;
        serviceBooking_available_times = 2131957538;
        serviceBooking_book_a_service = 2131957541;
        serviceBooking_book_manage_bookings = 2131957542;
        serviceBooking_book_next_service_description = 2131957543;
        serviceBooking_book_service_and_repair = 2131957544;
        serviceBooking_book_service_description = 2131957545;
        serviceBooking_booking_by_phone = 2131957546;
        // This name ends in an underscore and must be referenced exactly so. It sorts before
        // booking_confirmed because after "confi" the 'm' precedes 'r', giving 2131957547 against
        // 2131957548.
        serviceBooking_booking_confimation_se_ = 2131957547;
        serviceBooking_booking_confirmed = 2131957548;
        serviceBooking_booking_details = 2131957549;
        serviceBooking_cancel = 2131957550;
        serviceBooking_cancel_appointment = 2131957551;
        serviceBooking_cancel_appointment_popup_description = 2131957552;
        serviceBooking_cancel_appointment_popup_error = 2131957553;
        serviceBooking_cancel_service = 2131957556;
        serviceBooking_cancel_this_booking = 2131957557;
        serviceBooking_care_about_your_information = 2131957565;
        serviceBooking_change_your_retailer = 2131957568;
        serviceBooking_changes_you_have_made_so_far = 2131957569;
        serviceBooking_choose_retailer_description = 2131957571;
        serviceBooking_close = 2131957573;
        serviceBooking_collect_car_from_address = 2131957574;
        serviceBooking_collection_confirmed = 2131957576;
        serviceBooking_collection_note = 2131957577;
        serviceBooking_collection_scheduled_today = 2131957579;
        serviceBooking_collection_scheduled_tomorrow = 2131957580;
        serviceBooking_comment_note_header = 2131957582;
        serviceBooking_confirm_service = 2131957584;
        serviceBooking_confirm_your_service = 2131957586;
        serviceBooking_confirmation_email_was_sent_to = 2131957587;
        serviceBooking_consent_description = 2131957589;
        serviceBooking_contact_and_book_service = 2131957590;
        serviceBooking_contact_information = 2131957592;
        serviceBooking_contact_your_retailer = 2131957593;
        serviceBooking_could_not_load_appointments = 2131957594;
        serviceBooking_dealer_contacts_you = 2131957599;
        serviceBooking_dealer_distance_from_car = 2131957600;
        serviceBooking_dealer_selection_title = 2131957601;
        serviceBooking_delivery_scheduled_today = 2131957607;
        serviceBooking_delivery_scheduled_tomorrow = 2131957608;
        serviceBooking_done_booking = 2131957616;
        serviceBooking_drop_off_details = 2131957625;
        serviceBooking_edit_note = 2131957627;
        serviceBooking_email_address = 2131957628;
        serviceBooking_email_confirming_cancellation = 2131957629;
        serviceBooking_enjoy_personalized_experience_desc = 2131957632;
        serviceBooking_enter_contact_details_title = 2131957634;
        serviceBooking_enter_vehicle_info = 2131957635;
        serviceBooking_enter_your_phone_number = 2131957636;
        serviceBooking_estimated_total = 2131957643;
        serviceBooking_fetching_retailers_error_message = 2131957649;
        serviceBooking_filter_results = 2131957650;
        serviceBooking_find_your_retailer = 2131957653;
        serviceBooking_free = 2131957655;
        serviceBooking_free_volvo_assistance = 2131957656;
        serviceBooking_get_appointment_details_popup_error = 2131957658;
        serviceBooking_how_will_transport_car = 2131957659;
        serviceBooking_introduce_list_upcoming_appointments = 2131957661;
        serviceBooking_learn_more_about = 2131957664;
        serviceBooking_list_of_services_first_use_title = 2131957671;
        serviceBooking_loaner_requested = 2131957673;
        serviceBooking_location = 2131957674;
        serviceBooking_location_permission_description = 2131957676;
        serviceBooking_location_permission_title = 2131957677;
        serviceBooking_maintenance_scheduled = 2131957681;
        serviceBooking_make_this_preferred_retailer = 2131957683;
        serviceBooking_message_notes = 2131957686;
        serviceBooking_message_to_retailer = 2131957688;
        serviceBooking_mileage = 2131957690;
        serviceBooking_next = 2131957699;
        serviceBooking_no_continue_booking = 2131957701;
        serviceBooking_no_dealer_selected = 2131957702;
        serviceBooking_no_keep_it = 2131957703;
        serviceBooking_no_keep_my_booking = 2131957704;
        serviceBooking_no_upcoming_service = 2131957709;
        serviceBooking_no_upcoming_services = 2131957710;
        serviceBooking_not_now = 2131957711;
        serviceBooking_note = 2131957712;
        serviceBooking_note_to_the_driver = 2131957713;
        serviceBooking_ok = 2131957715;
        serviceBooking_on_demand_scheduling = 2131957716;
        serviceBooking_other_retailers = 2131957723;
        serviceBooking_other_service_description = 2131957724;
        serviceBooking_other_service_technician = 2131957725;
        serviceBooking_other_services = 2131957726;
        serviceBooking_permission_personal_information_description = 2131957728;
        serviceBooking_permission_vehicle_description = 2131957729;
        serviceBooking_phone_number = 2131957730;
        serviceBooking_pick_up_location = 2131957731;
        serviceBooking_please_review_your_details = 2131957734;
        serviceBooking_preferred_dealership = 2131957736;
        serviceBooking_preferred_retailer_selected_by_default = 2131957738;
        serviceBooking_price_estimate_desclaimer = 2131957741;
        serviceBooking_price_transparency = 2131957742;
        serviceBooking_privacy_notice = 2131957743;
        serviceBooking_privacy_policy_hyperlink = 2131957746;
        serviceBooking_pst_confirmation_details = 2131957747;
        serviceBooking_pst_confirmation_msg = 2131957748;
        serviceBooking_read_less = 2131957749;
        serviceBooking_read_more = 2131957750;
        serviceBooking_real_time_retailer_availability = 2131957753;
        serviceBooking_registration_number = 2131957756;
        serviceBooking_remove_your_retailer = 2131957760;
        serviceBooking_remove_your_retailer_description = 2131957761;
        serviceBooking_removing_this_service_remove_add_ons = 2131957762;
        serviceBooking_repair_message_subtitle = 2131957763;
        serviceBooking_repair_message_title = 2131957764;
        serviceBooking_repair_note_header = 2131957765;
        serviceBooking_request_taken_into_account = 2131957767;
        serviceBooking_retailer_manage_pud = 2131957769;
        serviceBooking_retailer_pickup_delivery_xtime = 2131957771;
        serviceBooking_retailer_saved = 2131957773;
        serviceBooking_retailer_schedule_pud = 2131957774;
        serviceBooking_retailers_close_current_position = 2131957775;
        serviceBooking_retailers_close_to_car = 2131957776;
        serviceBooking_retailers_header = 2131957777;
        serviceBooking_save = 2131957780;
        serviceBooking_save_user_data = 2131957782;
        serviceBooking_schedule_service_with_tap_title = 2131957786;
        serviceBooking_search_retailer_or_location = 2131957790;
        serviceBooking_see_timeslots_for_pst = 2131957792;
        serviceBooking_select_another_retailer = 2131957793;
        serviceBooking_select_dealership = 2131957795;
        serviceBooking_select_more_than_one = 2131957798;
        serviceBooking_select_service = 2131957800;
        serviceBooking_select_time_service_booking = 2131957801;
        serviceBooking_select_volvo_retailer = 2131957803;
        serviceBooking_selected_dealership = 2131957804;
        serviceBooking_service = 2131957807;
        serviceBooking_serviceType_service_maintenance = 2131957810;
        serviceBooking_service_for_your_car = 2131957812;
        serviceBooking_service_guarantee = 2131957813;
        serviceBooking_service_hours = 2131957814;
        serviceBooking_service_reminders = 2131957817;
        serviceBooking_service_technician = 2131957820;
        serviceBooking_service_time = 2131957821;
        serviceBooking_services = 2131957822;
        serviceBooking_showing_available_times_for = 2131957825;
        serviceBooking_skip = 2131957826;
        serviceBooking_software_update = 2131957827;
        serviceBooking_something_went_wrong_creating_appointment_description = 2131957830;
        serviceBooking_stamp_service_book = 2131957835;
        serviceBooking_support_row_subtitle = 2131957838;
        serviceBooking_technician_description = 2131957842;
        serviceBooking_there_are_no_services_added = 2131957843;
        serviceBooking_time = 2131957847;
        serviceBooking_to_confirm_by_retailer = 2131957848;
        serviceBooking_transportation_option = 2131957849;
        serviceBooking_transportation_preference = 2131957850;
        serviceBooking_try_again = 2131957857;
        serviceBooking_type_message = 2131957859;
        serviceBooking_upcoming_bookings = 2131957863;
        serviceBooking_upcoming_services = 2131957869;
        serviceBooking_update_app = 2131957871;
        serviceBooking_uptodate_contact_information = 2131957874;
        serviceBooking_use_my_location = 2131957875;
        serviceBooking_use_this_address = 2131957876;
        serviceBooking_valet_colection_details = 2131957882;
        serviceBooking_valet_collection_delivery = 2131957883;
        serviceBooking_valet_contact_details = 2131957886;
        serviceBooking_volvo_original_service = 2131957891;
        serviceBooking_when_will_drop_off_car = 2131957894;
        serviceBooking_where_deliver_car = 2131957896;
        serviceBooking_where_should_we_collect_your_car = 2131957897;
        serviceBooking_while_we_have_your_car = 2131957899;
        serviceBooking_workshop_description = 2131957900;
        serviceBooking_workshop_manager_call_back = 2131957901;
        serviceBooking_yes_remove = 2131957906;
        serviceBooking_you_have_added = 2131957907;
        serviceBooking_you_have_removed_all_services = 2131957908;
        serviceBooking_you_would_like_service = 2131957909;
        serviceBooking_your_booking_cancelled = 2131957911;
        serviceBooking_your_preferred_dealership = 2131957919;
        serviceBooking_your_pst = 2131957920;
        serviceBooking_your_selected_retailer = 2131957921;
        serviceBooking_your_upcoming_collection = 2131957922;
        serviceBooking_your_upcoming_delivery = 2131957923;
        serviceBooking_your_upcoming_maintenance = 2131957924;
        // servicehistory_ with a lowercase 'h' follows every serviceBooking_ name, because
        // uppercase 'B' (66) sorts before lowercase 'h' (104). The last serviceBooking_ value is
        // 2131957924 and this one is 2131957988.
        servicehistory_button_title = 2131957988;
        setup_safety_coach_title = 2131957995;
        shop_offer_insurance_subtitle = 2131957996;
        meldaVio_IPT = 2131958146;
        meldaVio_about_market_description = 2131958148;
        meldaVio_about_market_description2 = 2131958149;
        meldaVio_about_market_subtitle = 2131958150;
        meldaVio_about_market_subtitle_description = 2131958151;
        meldaVio_about_market_title = 2131958152;
        meldaVio_active_services = 2131958154;
        meldaVio_add_email_failed = 2131958155;
        meldaVio_add_new_card_payment = 2131958156;
        meldaVio_add_on_button_manage = 2131958158;
        meldaVio_add_payment_instrument_warning = 2131958160;
        meldaVio_address_box_title = 2131958162;
        meldaVio_can_extend_in_x_days = 2131958167;
        meldaVio_choose_payment_method = 2131958170;
        meldaVio_confirmation = 2131958174;
        meldaVio_confirmation_free_trial_footer_note = 2131958175;
        meldaVio_confirmation_instalment_footer_note = 2131958176;
        meldaVio_confirmation_purchase_footer_note = 2131958177;
        meldaVio_contract_validity = 2131958179;
        meldaVio_country_picker_north_ireland = 2131958180;
        meldaVio_credit_card_expired = 2131958181;
        meldaVio_customer_details = 2131958182;
        meldaVio_customer_details_email = 2131958183;
        meldaVio_customer_details_email_warning = 2131958184;
        meldaVio_customer_details_first_name = 2131958185;
        meldaVio_customer_details_input_warning = 2131958186;
        meldaVio_customer_details_last_name = 2131958188;
        meldaVio_customer_details_terms_warning = 2131958189;
        meldaVio_customer_type_title = 2131958190;
        meldaVio_days_amount = 2131958191;
        meldaVio_description_header = 2131958192;
        meldaVio_due_monthly = 2131958194;
        meldaVio_due_today = 2131958195;
        meldaVio_due_yearly = 2131958196;
        meldaVio_empty_offer = 2131958198;
        meldaVio_empty_page_title = 2131958199;
        meldaVio_ends_with = 2131958200;
        meldaVio_error_company_vat_not_verified = 2131958202;
        meldaVio_error_fetching_details = 2131958203;
        meldaVio_expired_service = 2131958206;
        meldaVio_expires_on_date = 2131958207;
        meldaVio_extend = 2131958208;
        meldaVio_extended_warranty_broker_info = 2131958209;
        meldaVio_extended_warranty_confirmation_message = 2131958210;
        meldaVio_extended_warranty_description = 2131958211;
        meldaVio_extended_warranty_info_1 = 2131958212;
        meldaVio_extended_warranty_info_2 = 2131958213;
        meldaVio_extended_warranty_info_3 = 2131958214;
        meldaVio_extended_warranty_subtitle = 2131958216;
        meldaVio_extended_warranty_title = 2131958217;
        meldaVio_features_header = 2131958219;
        meldaVio_find_retailer = 2131958220;
        meldaVio_free_trial_days = 2131958222;
        meldaVio_free_trial_months = 2131958223;
        meldaVio_free_trial_started = 2131958224;
        meldaVio_free_trial_weeks = 2131958226;
        meldaVio_free_trial_years = 2131958227;
        meldaVio_from_price = 2131958228;
        meldaVio_how_to_pay = 2131958230;
        meldaVio_i_agree = 2131958237;
        meldaVio_important_information = 2131958238;
        meldaVio_incl_ipt = 2131958239;
        meldaVio_incl_vat = 2131958240;
        meldaVio_instalment_plan_initiated = 2131958242;
        meldaVio_learn_more = 2131958243;
        meldaVio_manage_card_expired = 2131958248;
        meldaVio_manage_payment_methods = 2131958249;
        meldaVio_manage_payment_methods_description = 2131958250;
        meldaVio_many_services_left = 2131958251;
        meldaVio_maximum_amount_of_cards = 2131958252;
        meldaVio_monthly_price = 2131958255;
        meldaVio_next_starts = 2131958257;
        meldaVio_no_product_price_message = 2131958258;
        meldaVio_one_service_left = 2131958262;
        meldaVio_order_confirmation_message = 2131958263;
        meldaVio_order_confirmation_title = 2131958264;
        meldaVio_order_terms_conditions_services = 2131958266;
        meldaVio_pay_monthly = 2131958267;
        meldaVio_pay_now = 2131958268;
        meldaVio_pay_yearly = 2131958269;
        meldaVio_payment_add_email = 2131958275;
        meldaVio_payment_add_email_about = 2131958276;
        meldaVio_payment_added_failure = 2131958277;
        meldaVio_payment_added_success = 2131958278;
        meldaVio_payment_card_updated = 2131958284;
        meldaVio_payment_card_updated_about = 2131958285;
        meldaVio_payment_email_address = 2131958287;
        meldaVio_payment_method_missing = 2131958288;
        meldaVio_payment_method_missing_description = 2131958289;
        meldaVio_payment_profile_header = 2131958292;
        meldaVio_payment_removed_about = 2131958294;
        meldaVio_payment_removed_failure = 2131958295;
        meldaVio_payment_removed_success = 2131958296;
        meldaVio_payment_removed_title = 2131958297;
        meldaVio_payment_section_header = 2131958298;
        meldaVio_payment_stripe_policy = 2131958299;
        meldaVio_payment_stripe_policy_read = 2131958302;
        meldaVio_pilot_assist_place_order_buttonText = 2131958316;
        meldaVio_pilot_assist_purchase_description = 2131958317;
        meldaVio_placing_order = 2131958320;
        meldaVio_policy_number = 2131958322;
        meldaVio_remove_payment_method_description = 2131958327;
        meldaVio_remove_payment_method_warning = 2131958328;
        meldaVio_renew = 2131958329;
        meldaVio_renew_subscription_business_customer = 2131958330;
        meldaVio_renew_subscription_company_address = 2131958331;
        meldaVio_renew_subscription_company_city = 2131958332;
        meldaVio_renew_subscription_company_name = 2131958333;
        meldaVio_renew_subscription_company_vat = 2131958334;
        meldaVio_renew_subscription_company_zip_code = 2131958335;
        meldaVio_renew_subscription_do_not_refresh = 2131958336;
        meldaVio_renew_subscription_enter_company_details = 2131958337;
        meldaVio_renew_subscription_failed_to_renew = 2131958338;
        meldaVio_renew_subscription_failed_to_renew_insufficient_funds = 2131958339;
        meldaVio_renew_subscription_invalid_characters_error = 2131958340;
        meldaVio_renew_subscription_private_customer = 2131958343;
        meldaVio_renew_subscription_renew_subscription = 2131958344;
        meldaVio_renew_subscription_renewing_subscription = 2131958345;
        meldaVio_renew_subscription_subscription_renewed = 2131958347;
        meldaVio_renew_subscription_too_many_characters_error = 2131958348;
        meldaVio_renew_subscription_total_amount = 2131958349;
        meldaVio_renew_subscription_your_subscription_renewed = 2131958351;
        meldaVio_renew_your_subscription_description = 2131958352;
        meldaVio_renew_your_subscription_header = 2131958353;
        meldaVio_select_length_and_payment = 2131958355;
        meldaVio_select_plan = 2131958356;
        meldaVio_selected_region = 2131958357;
        meldaVio_selling_points_header = 2131958358;
        meldaVio_service_agreement_info_1 = 2131958361;
        meldaVio_service_agreement_info_2 = 2131958362;
        meldaVio_service_agreement_info_3 = 2131958363;
        meldaVio_service_plan_bullet_1 = 2131958366;
        meldaVio_service_plan_bullet_2 = 2131958367;
        meldaVio_service_plan_bullet_3 = 2131958368;
        meldaVio_service_plan_bullet_4 = 2131958369;
        meldaVio_service_plan_confirmation_message = 2131958370;
        meldaVio_service_plan_description = 2131958371;
        meldaVio_service_plan_market = 2131958372;
        meldaVio_service_plan_plus_bullet_1 = 2131958373;
        meldaVio_service_plan_plus_bullet_3 = 2131958374;
        meldaVio_service_plan_plus_bullet_4 = 2131958375;
        meldaVio_service_plan_plus_includes = 2131958377;
        meldaVio_service_plan_selected_market = 2131958378;
        meldaVio_service_plan_title = 2131958379;
        meldaVio_shop = 2131958382;
        meldaVio_shop_header_subtitle = 2131958383;
        meldaVio_shop_header_title = 2131958384;
        meldaVio_specifications_header = 2131958386;
        meldaVio_subscription_active = 2131958388;
        meldaVio_subscription_confirmation_message = 2131958389;
        meldaVio_subscription_service_offer = 2131958390;
        meldaVio_subscription_started = 2131958391;
        meldaVio_subscriptions_header = 2131958392;
        meldaVio_summary = 2131958393;
        meldaVio_vat = 2131958405;
        meldaVio_yearly_price = 2131958408;
        meldaVio_your_order = 2131958411;
        statistics_averageFuelConsumption = 2131958428;
        statistics_averageSpeed = 2131958429;
        statistics_average_consumption = 2131958431;
        statistics_average_energy_consumption = 2131958432;
        statistics_last_trip_TA = 2131958434;
        statistics_odometer = 2131958435;
        statistics_sectionTitle_meters = 2131958436;
        statistics_sectionTitle_performance = 2131958437;
        statistics_since_last_charge = 2131958438;
        statistics_since_last_reset_TM = 2131958440;
        statistics_title = 2131958441;
        statistics_total_distance = 2131958442;
        statistics_tripmeter_TA = 2131958445;
        statistics_tripmeter_TM = 2131958446;
        statistics_unit_energy_consumption_imperial = 2131958447;
        statistics_unit_energy_consumption_metric = 2131958448;
        status_carInUse = 2131958465;
        status_carInUse_action = 2131958466;
        status_carInUse_detail = 2131958467;
        status_carOffline = 2131958471;
        status_carOffline_action_2 = 2131958473;
        status_limited_functionality = 2131958480;
        status_ota_installing_software = 2131958482;
        status_privacy_mode_action = 2131958485;
        status_privacy_mode_action_read_only = 2131958486;
        status_privacy_mode_detail = 2131958487;
        status_privacy_mode_detail_2 = 2131958488;
        status_privacy_settings_sync_error = 2131958489;
        status_privacy_settings_sync_error_action = 2131958490;
        success_body = 2131958915;
        success_title = 2131958916;
        tabRoot_carTab_title = 2131958923;
        tabRoot_homeTab_title = 2131958926;
        tabRoot_mapTab_title = 2131958928;
        tabRoot_profileTab_title = 2131958929;
        tabRoot_supportTab_title = 2131958930;
        tag_beta = 2131958931;
        termsAndConditions_acceptTerms = 2131958936;
        termsAndConditions_order_id = 2131958937;
        timestamp_just_now = 2131958952;
        timestamp_since = 2131958960;
        timestamp_since_a_month_ago = 2131958961;
        timestamp_since_a_week_ago = 2131958962;
        timestamp_since_days_ago = 2131958963;
        timestamp_since_weeks_ago = 2131958964;
        timestamp_since_yesterday_at = 2131958965;
        titleVariant_no_trips_yet = 2131958966;
        titleVariant_score_100 = 2131958967;
        titleVariant_score_upto_19 = 2131958968;
        titleVariant_score_upto_29 = 2131958969;
        titleVariant_score_upto_39 = 2131958970;
        titleVariant_score_upto_49 = 2131958971;
        titleVariant_score_upto_59 = 2131958972;
        titleVariant_score_upto_69 = 2131958973;
        titleVariant_score_upto_79 = 2131958974;
        titleVariant_score_upto_89 = 2131958975;
        titleVariant_score_upto_9 = 2131958976;
        titleVariant_score_upto_99 = 2131958977;
        trip_arrived = 2131958995;
        trip_dayDriving = 2131958996;
        trip_distance = 2131958997;
        trip_drivingTime_body = 2131958998;
        trip_drivingTime_title = 2131958999;
        trip_duration = 2131959000;
        trip_highhway = 2131959001;
        trip_nightDriving = 2131959002;
        trip_roadType_body = 2131959003;
        trip_roadType_title = 2131959004;
        trip_suburbanRoad = 2131959005;
        trip_title = 2131959006;
        trip_title_no_address = 2131959007;
        trip_urbanRoad = 2131959008;
        trips_emailBody_csv = 2131959010;
        trips_emailBody_html = 2131959011;
        trips_emailTitle = 2131959013;
        trips_onboarding_app_settings_information = 2131959018;
        trips_onboarding_title = 2131959019;
        trips_title = 2131959020;
        updatedTermsKorea_checkbox_acceptAll_info = 2131959032;
        updatedTermsKorea_checkbox_acceptAll_title = 2131959033;
        updatedTermsKorea_commonNotice = 2131959034;
        updatedTermsKorea_crossBorder_country_title = 2131959035;
        updatedTermsKorea_crossBorder_country_value = 2131959036;
        updatedTermsKorea_crossBorder_dateAndMethod_title = 2131959037;
        updatedTermsKorea_crossBorder_dateAndMethod_value = 2131959038;
        updatedTermsKorea_crossBorder_items_title = 2131959039;
        updatedTermsKorea_crossBorder_items_value = 2131959040;
        updatedTermsKorea_crossBorder_purpose_title = 2131959041;
        updatedTermsKorea_crossBorder_purpose_value = 2131959042;
        updatedTermsKorea_crossBorder_recipient_title = 2131959043;
        updatedTermsKorea_crossBorder_recipient_value = 2131959044;
        updatedTermsKorea_crossBorder_retention_title = 2131959045;
        updatedTermsKorea_crossBorder_retention_value = 2131959046;
        updatedTermsKorea_crossBorder_title = 2131959047;
        updatedTermsKorea_korea_consent_title = 2131959048;
        updatedTermsKorea_personalData_analytics_function = 2131959050;
        updatedTermsKorea_personalData_analytics_items = 2131959051;
        updatedTermsKorea_personalData_analytics_purpose = 2131959052;
        updatedTermsKorea_personalData_analytics_retention = 2131959053;
        updatedTermsKorea_personalData_feedback_function = 2131959054;
        updatedTermsKorea_personalData_feedback_items = 2131959055;
        updatedTermsKorea_personalData_feedback_purpose = 2131959056;
        updatedTermsKorea_personalData_feedback_retention = 2131959057;
        updatedTermsKorea_personalData_items = 2131959058;
        updatedTermsKorea_personalData_journal_function = 2131959059;
        updatedTermsKorea_personalData_journal_items = 2131959060;
        updatedTermsKorea_personalData_journal_purpose = 2131959061;
        updatedTermsKorea_personalData_journal_retention = 2131959062;
        updatedTermsKorea_personalData_purpose = 2131959063;
        updatedTermsKorea_personalData_remote_function = 2131959064;
        updatedTermsKorea_personalData_remote_items = 2131959065;
        updatedTermsKorea_personalData_remote_purpose = 2131959066;
        updatedTermsKorea_personalData_remote_retention = 2131959067;
        updatedTermsKorea_personalData_research_function = 2131959068;
        updatedTermsKorea_personalData_research_items = 2131959069;
        updatedTermsKorea_personalData_research_purpose = 2131959070;
        updatedTermsKorea_personalData_research_retention = 2131959071;
        updatedTermsKorea_personalData_retention = 2131959072;
        updatedTermsKorea_personalData_title = 2131959073;
        updatedTermsKorea_read_more = 2131959076;
        updatedTerms_checkbox_acceptText = 2131959079;
        updatedTerms_continue = 2131959080;
        updatedTerms_terms_of_services = 2131959081;
        updatedTerms_text1 = 2131959082;
        updatedTerms_text2 = 2131959083;
        updatedTerms_title2 = 2131959086;
        // The capitalised EditNickname_ names (2131959099 and 2131959100) and VIN (2131959101)
        // come before lowercase copiedToClipboard (2131959102). 'E' (69) and 'V' (86) both precede
        // the lowercase letters.
        vehicleDetails_EditNickname_info = 2131959099;
        vehicleDetails_EditNickname_paired_users = 2131959100;
        vehicleDetails_VIN = 2131959101;
        vehicleDetails_copiedToClipboard = 2131959102;
        vehicleDetails_copy = 2131959103;
        vehicleDetails_electric = 2131959105;
        vehicleDetails_fuelTank = 2131959106;
        vehicleDetails_fuelType = 2131959107;
        vehicleDetails_fueltype_diesel = 2131959109;
        vehicleDetails_fueltype_gasoline = 2131959111;
        vehicleDetails_fueltype_hev = 2131959112;
        vehicleDetails_grossWeight = 2131959113;
        vehicleDetails_grossWeight_value = 2131959114;
        vehicleDetails_grossWeight_value_us = 2131959115;
        vehicleDetails_linkText_change = 2131959116;
        vehicleDetails_motor = 2131959119;
        vehicleDetails_regNumber = 2131959123;
        vehicleDetails_sectionTitle_yourVolvo = 2131959125;
        vehicleDetails_title = 2131959128;
        vehicleDetails_units_fuel_gallons = 2131959129;
        vehicleDetails_units_fuel_liters = 2131959130;
        volvia_legal_footer = 2131959173;
        privorio_btn_done = 2131959176;
        privorio_charge_settings_add_schedule = 2131959177;
        privorio_charge_settings_add_schedule_edit = 2131959178;
        privorio_charge_settings_add_schedule_note = 2131959179;
        privorio_charge_settings_add_schedule_start = 2131959180;
        privorio_charge_settings_add_schedule_stop = 2131959181;
        privorio_charge_settings_add_schedule_subhead = 2131959182;
        privorio_charge_settings_add_schedule_title = 2131959183;
        privorio_charge_settings_amp_limit = 2131959184;
        privorio_charge_settings_amp_limit_desc = 2131959185;
        privorio_charge_settings_amp_limit_error_back = 2131959186;
        privorio_charge_settings_amp_limit_error_desc = 2131959187;
        privorio_charge_settings_amp_limit_error_title = 2131959188;
        privorio_charge_settings_amp_limit_note = 2131959189;
        privorio_charge_settings_amp_limit_title = 2131959190;
        privorio_charge_settings_amp_setting = 2131959191;
        privorio_charge_settings_cta_cancel = 2131959195;
        privorio_charge_settings_cta_save = 2131959196;
        privorio_charge_settings_cta_saving = 2131959197;
        privorio_charge_settings_edit_schedule_delete = 2131959198;
        privorio_charge_settings_edit_schedule_deleting = 2131959199;
        privorio_charge_settings_edit_schedule_title = 2131959200;
        privorio_charge_settings_permissions_description = 2131959201;
        privorio_charge_settings_permissions_error_description = 2131959202;
        privorio_charge_settings_permissions_off_alert = 2131959203;
        privorio_charge_settings_permissions_on_alert = 2131959205;
        privorio_charge_settings_permissions_title = 2131959208;
        privorio_charge_settings_schedule_error_delete_desc = 2131959209;
        privorio_charge_settings_schedule_error_delete_title = 2131959210;
        privorio_charge_settings_schedule_error_desc = 2131959211;
        privorio_charge_settings_schedule_error_title = 2131959212;
        privorio_charge_settings_schedule_toggle_error_desc = 2131959213;
        privorio_charge_settings_subhead_amp = 2131959215;
        privorio_charge_settings_subhead_permissions = 2131959217;
        privorio_charge_settings_subhead_schedule = 2131959218;
        privorio_charge_settings_subtitle = 2131959219;
        privorio_charge_settings_title = 2131959220;
        privorio_ghostOne_setup_complete_btn = 2131959223;
        privorio_ghostOne_setup_complete_desc = 2131959224;
        privorio_ghostOne_setup_complete_title = 2131959225;
        privorio_ghostOne_setup_error_incorrect_cta = 2131959226;
        privorio_ghostOne_setup_error_incorrect_desc = 2131959227;
        privorio_ghostOne_setup_error_incorrect_title = 2131959228;
        privorio_ghostOne_setup_error_paired_cta = 2131959229;
        privorio_ghostOne_setup_error_paired_desc = 2131959230;
        privorio_ghostOne_setup_error_paired_title = 2131959231;
        privorio_ghostOne_setup_error_qr = 2131959232;
        privorio_ghostOne_setup_error_qr_cta = 2131959233;
        privorio_ghostOne_setup_error_qr_desc = 2131959234;
        privorio_ghostOne_setup_error_server_cta = 2131959235;
        privorio_ghostOne_setup_error_server_desc = 2131959236;
        privorio_ghostOne_setup_error_server_title = 2131959237;
        privorio_ghostOne_setup_intro_footer_desc_privacy = 2131959240;
        privorio_ghostOne_setup_intro_footer_desc_terms = 2131959241;
        privorio_ghostOne_setup_intro_footer_description = 2131959242;
        privorio_ghostOne_setup_loading = 2131959245;
        privorio_ghostOne_setup_nav_title_step = 2131959246;
        privorio_ghostOne_setup_scan_error_desc = 2131959247;
        privorio_ghostOne_setup_scan_page_btn = 2131959248;
        privorio_ghostOne_setup_scan_page_subtitle = 2131959249;
        privorio_ghostOne_setup_scan_page_title = 2131959250;
        privorio_ghostOne_setup_step1_btn = 2131959251;
        privorio_ghostOne_setup_step1_desc = 2131959252;
        privorio_ghostOne_setup_step1_input = 2131959253;
        privorio_ghostOne_setup_step1_title = 2131959254;
        privorio_ghostOne_setup_step2_btn = 2131959255;
        privorio_ghostOne_setup_step2_desc = 2131959256;
        privorio_ghostOne_setup_step2_input = 2131959257;
        privorio_ghostOne_setup_step2_title = 2131959258;
        privorio_ghostone_card_title = 2131959259;
        privorio_ghostone_page_btn_approve = 2131959260;
        privorio_ghostone_page_btn_charge = 2131959261;
        privorio_ghostone_page_btn_stop = 2131959262;
        privorio_ghostone_page_restart_btn = 2131959263;
        privorio_ghostone_page_sessions_history = 2131959264;
        privorio_ghostone_page_sessions_subheader = 2131959265;
        privorio_ghostone_page_settings_access = 2131959266;
        privorio_ghostone_page_settings_charging = 2131959268;
        privorio_ghostone_page_settings_charging_subtitle = 2131959269;
        privorio_ghostone_page_settings_subheader = 2131959270;
        privorio_ghostone_page_support = 2131959271;
        privorio_ghostone_page_support_contactus = 2131959272;
        privorio_ghostone_page_title = 2131959273;
        privorio_history_0kWh = 2131959274;
        privorio_history_empty_no_results = 2131959275;
        privorio_history_error_btn = 2131959280;
        privorio_history_error_desc = 2131959281;
        privorio_history_filter_subtitle = 2131959282;
        privorio_history_filter_timespan_calendar = 2131959283;
        privorio_history_filter_timespan_days = 2131959284;
        privorio_history_insights_charged_label = 2131959287;
        privorio_history_insights_charged_page_calculate_desc = 2131959288;
        privorio_history_insights_charged_page_calculate_subtitle = 2131959289;
        privorio_history_insights_charged_page_title = 2131959290;
        privorio_history_insights_charged_unit = 2131959291;
        privorio_history_insights_duration_hour = 2131959292;
        privorio_history_insights_duration_hour_minute = 2131959293;
        privorio_history_insights_duration_label = 2131959294;
        privorio_history_insights_duration_page_calculate_desc = 2131959295;
        privorio_history_insights_duration_page_calculate_subtitle = 2131959296;
        privorio_history_insights_duration_page_title = 2131959297;
        privorio_history_insights_title = 2131959298;
        privorio_history_kWh = 2131959299;
        privorio_history_list_load_error_cta = 2131959300;
        privorio_history_list_load_error_title = 2131959301;
        privorio_history_loading = 2131959304;
        // The segment names compare as text, so 30days (2131959305) comes before 365days
        // (2131959306), and 7days (2131959307) comes after both. Pick the field by its name, not
        // by assuming the values follow the day counts.
        privorio_history_segment_30days_title = 2131959305;
        privorio_history_segment_365days_title = 2131959306;
        privorio_history_segment_7days_title = 2131959307;
        privorio_history_segment_month_title = 2131959308;
        privorio_history_segment_week_title = 2131959309;
        privorio_history_segment_year_title = 2131959310;
        privorio_history_title = 2131959312;
        privorio_manage_access_subhead = 2131959313;
        privorio_manage_access_tags_add_cta = 2131959314;
        privorio_manage_access_tags_add_desc = 2131959315;
        privorio_manage_access_tags_add_error_cta = 2131959316;
        privorio_manage_access_tags_add_error_desc = 2131959317;
        privorio_manage_access_tags_add_error_title = 2131959318;
        privorio_manage_access_tags_add_name_cta = 2131959319;
        privorio_manage_access_tags_add_name_exit_modal_cancel = 2131959320;
        privorio_manage_access_tags_add_name_exit_modal_confirm = 2131959321;
        privorio_manage_access_tags_add_name_exit_modal_desc = 2131959322;
        privorio_manage_access_tags_add_name_exit_modal_title = 2131959323;
        privorio_manage_access_tags_add_name_input_subtitle = 2131959325;
        privorio_manage_access_tags_add_name_title = 2131959326;
        privorio_manage_access_tags_add_success_desc = 2131959328;
        privorio_manage_access_tags_add_success_title = 2131959329;
        privorio_manage_access_tags_add_title = 2131959330;
        privorio_manage_access_tags_cta = 2131959331;
        privorio_manage_access_tags_error = 2131959332;
        privorio_manage_access_tags_error_newtag_cta = 2131959333;
        privorio_manage_access_tags_error_newtag_desc = 2131959334;
        privorio_manage_access_tags_error_newtag_title = 2131959335;
        privorio_manage_access_tags_pair_desc = 2131959336;
        privorio_manage_access_tags_pair_success_desc = 2131959337;
        privorio_manage_access_tags_pair_success_title = 2131959338;
        privorio_manage_access_tags_pair_title = 2131959339;
        privorio_manage_access_tags_remove = 2131959340;
        privorio_manage_access_tags_remove_dialog_cancel = 2131959341;
        privorio_manage_access_tags_remove_dialog_confirm = 2131959342;
        privorio_manage_access_tags_remove_dialog_desc = 2131959343;
        privorio_manage_access_tags_remove_dialog_title = 2131959344;
        privorio_manage_access_tags_remove_error_desc = 2131959345;
        privorio_manage_access_tags_remove_success_desc = 2131959346;
        privorio_manage_access_tags_subhead = 2131959347;
        privorio_manage_access_title = 2131959348;
        privorio_manage_access_unpair = 2131959349;
        privorio_manage_access_unpair_confirmation_subtitle = 2131959350;
        privorio_manage_access_unpair_confirmation_title = 2131959351;
        privorio_manage_access_unpair_dialog_cancel = 2131959352;
        privorio_manage_access_unpair_dialog_confirm = 2131959353;
        privorio_manage_access_unpair_dialog_loading = 2131959354;
        privorio_manage_access_unpair_dialog_subtitle = 2131959355;
        privorio_manage_access_unpair_error_button = 2131959357;
        privorio_manage_access_unpair_error_desc = 2131959358;
        privorio_manage_access_unpair_error_title = 2131959359;
        privorio_manage_settings_edit_schedule_dialog_cancel = 2131959360;
        privorio_manage_settings_edit_schedule_dialog_confirm = 2131959361;
        privorio_manage_settings_edit_schedule_dialog_title = 2131959362;
        privorio_page_offline_btn_diagnose = 2131959364;
        privorio_page_offline_connectwallbox_loading = 2131959368;
        privorio_page_offline_desc = 2131959369;
        privorio_page_offline_login_btn = 2131959370;
        privorio_page_offline_login_error_cta = 2131959371;
        privorio_page_offline_login_error_desc = 2131959372;
        privorio_page_offline_login_error_password = 2131959373;
        privorio_page_offline_login_error_title = 2131959374;
        privorio_page_offline_login_input = 2131959375;
        privorio_page_offline_login_loading = 2131959376;
        privorio_page_offline_login_success_desc = 2131959377;
        privorio_page_offline_login_success_title = 2131959378;
        privorio_page_offline_login_title = 2131959379;
        privorio_page_offline_proximity_cta = 2131959380;
        privorio_page_offline_proximity_desc = 2131959381;
        privorio_page_offline_proximity_title = 2131959382;
        privorio_page_offline_searching = 2131959383;
        privorio_page_offline_searching_error_btn = 2131959384;
        privorio_page_offline_searching_error_desc = 2131959385;
        privorio_page_offline_searching_error_title = 2131959386;
        privorio_page_offline_selectwifi_btn = 2131959387;
        privorio_page_offline_selectwifi_connecting = 2131959388;
        privorio_page_offline_selectwifi_desc = 2131959389;
        privorio_page_offline_selectwifi_error_desc = 2131959390;
        privorio_page_offline_selectwifi_error_title = 2131959391;
        privorio_page_offline_selectwifi_input_network = 2131959392;
        privorio_page_offline_selectwifi_input_password = 2131959393;
        privorio_page_offline_selectwifi_success_btn = 2131959395;
        privorio_page_offline_selectwifi_success_desc = 2131959396;
        privorio_page_offline_selectwifi_success_title = 2131959397;
        privorio_page_offline_selectwifi_title = 2131959398;
        privorio_page_offline_selectwifi_privorio_loading = 2131959399;
        privorio_page_offline_setup_cta = 2131959400;
        privorio_page_offline_setup_desc = 2131959401;
        privorio_page_offline_setup_error_btn = 2131959402;
        privorio_page_offline_setup_error_desc = 2131959403;
        privorio_page_offline_setup_error_title = 2131959404;
        privorio_page_offline_setup_title = 2131959405;
        privorio_page_session_starting_error_desc = 2131959407;
        privorio_page_session_stopping_error_desc = 2131959410;
        privorio_page_speed_power = 2131959412;
        privorio_page_speed_title = 2131959414;
        privorio_page_uk_info = 2131959415;
        privorio_page_uk_start_countdown = 2131959416;
        privorio_page_uk_start_countdown_wait = 2131959417;
        privorio_page_uk_start_error = 2131959418;
        privorio_page_uk_stop_countdown = 2131959419;
        privorio_page_uk_stop_countdown_wait = 2131959420;
        privorio_page_uk_stop_error = 2131959421;
        privorio_page_unavailable_desc = 2131959422;
        privorio_restart_confirmation_error_btn = 2131959423;
        privorio_restart_confirmation_error_desc = 2131959424;
        privorio_restart_confirmation_error_title = 2131959425;
        privorio_restart_confirmation_subtitle = 2131959426;
        privorio_restart_confirmation_title = 2131959427;
        privorio_restart_dialog_cancel = 2131959428;
        privorio_restart_dialog_restart = 2131959429;
        privorio_restart_dialog_title = 2131959430;
        privorio_restart_loading = 2131959431;
        privorio_setup_intro_btn = 2131959432;
        privorio_setup_intro_desc = 2131959433;
        privorio_setup_intro_hyperlink = 2131959434;
        privorio_setup_intro_title = 2131959435;
        privorio_setup_uk_schedule_time = 2131959436;
        privorio_status_charging = 2131959437;
        privorio_status_connected = 2131959438;
        privorio_status_discharge = 2131959439;
        privorio_status_error = 2131959440;
        privorio_status_finishing = 2131959441;
        privorio_status_notConnected = 2131959442;
        privorio_status_offline = 2131959443;
        privorio_status_pause = 2131959444;
        privorio_status_preparing = 2131959445;
        privorio_status_reserved = 2131959446;
        privorio_status_restricted = 2131959447;
        privorio_uk_schedule_complete_cta = 2131959450;
        privorio_uk_schedule_complete_desc = 2131959451;
        privorio_uk_schedule_complete_title = 2131959452;
        privorio_uk_schedule_cta_no = 2131959453;
        privorio_uk_schedule_cta_yes = 2131959454;
        privorio_uk_schedule_desc = 2131959455;
        privorio_uk_schedule_error_cta = 2131959456;
        privorio_uk_schedule_error_title = 2131959457;
        privorio_uk_schedule_subhead = 2131959459;
        privorio_uk_schedule_title = 2131959460;
        privorio_uk_setup_complete_btn = 2131959461;
        privorio_uk_setup_complete_desc = 2131959462;
        privorio_uk_setup_complete_title = 2131959463;
        // wallboxs_ follows every privorio_ name because '_' (95) precedes 's' (115) at the eighth
        // character.
        wallboxs_manage_access_unpair_dialog_title = 2131959464;
        // week (2131959617) sorts after wallboxs_ because 'e' follows 'a'. It sorts before widget_
        // (first value 2131959645) because 'e' precedes 'i'.
        week = 2131959617;
        widget_climate_status_off = 2131959645;
        widget_climate_status_on = 2131959646;
        widget_climate_status_starting = 2131959647;
        widget_climate_status_stopping = 2131959648;
        widget_error_carInUse = 2131959650;
        widget_error_noInternet = 2131959651;
        widget_error_powerSaving = 2131959652;
        widget_error_unavailable = 2131959653;
        widget_lock_status_locked = 2131959654;
        widget_lock_status_locking = 2131959655;
        widget_lock_status_ready = 2131959656;
        widget_lock_status_unlocked = 2131959657;
        widget_lock_status_unlocking = 2131959658;
        widget_no_update = 2131959659;
        widget_select_car_close_icon_description = 2131959661;
        widget_select_car_description = 2131959662;
        widget_select_car_error = 2131959663;
        widget_select_car_error_description = 2131959664;
        widget_select_car_error_icon_description = 2131959665;
        widget_select_car_loading = 2131959666;
        widget_select_car_reload_button_title = 2131959667;
        widget_select_car_title = 2131959668;
        widget_signIn_button_text = 2131959669;
        widget_signIn_title = 2131959670;
        // This is the largest value in the block, 2131959671. It is 15523976 below
        // Integer.MAX_VALUE (2147483647), so every literal here fits in an int and all values are
        // positive. Across the block, 3053 assignments are spread over a span of 7870 values,
        // which leaves many values in that range unused by any name.
        widget_status_unknown = 2131959671;
    }

    public static final int meldaVio_two_parameters = se.evtanor.vcc.R.string.meldaVio_two_parameters;

    public static final int meldaVio_two_parameters_with_comma = se.evtanor.vcc.R.string.meldaVio_two_parameters_with_comma;
}
