package com.galrebex.vocconfigurationapi.model

/**
 * The value has to match the value that is returned from the backend API
 */
enum class FeatureType(val str: String) {
    /**
     * Each string must match the flag name the backend sends, exactly and with the same case. The
     * Kotlin name may differ, as DSB_FEEDBACK and SUPPORTS_RECHARGE_CASHBACK show, so rename
     * constants freely but leave the strings alone. This string is the only all-lowercase one.
     */
    UNKNOWN("unknown"),
    TERMS_AND_CONDITIONS("TermsAndConditions"),
    CONFIGURATOR_ASSET_SERVICE("ConfiguratorAssetService"),
    SUBSCRIPTION_EXTENSION_PROMOTION("SubscriptionExtensionPromotion"),
    SPANISH_NSC_PILOT("SpanishNSCPilot"),
    DISABLED_VEHICLE_PROPERTIES("DisabledVehicleProperties"),
    THEFT_NOTIFICATION("TheftNotification"),
    /**
     * The string keeps "BE" in capitals and has no "Supports" prefix, so it cannot be built from
     * the constant name.
     */
    BE_VERSION("BEVersion"),

    /**
     * Enables ui differentiation for China projects under the umbrella of the
     * new carsharing integration
     */
    CHINA_VERSION("ChinaVersion"),

    /**
     * Enables service booking in garage dashboard
     */
    SERVICE_BOOKING("ServiceBooking"),
    /**
     * This is a separate backend key from SERVICE_BOOKING's "ServiceBooking". The DSB_ entries
     * below each carry their own backend name.
     */
    DIGITAL_SERVICE_BOOKING("DigitalServiceBooking"),

    /**
     * Flag to be used in order to turn "estimated service time" in DSB modules
     * on/off.
     */
    DSB_DISPLAY_ESTIMATED_SERVICE_TIME("DisplayEstimatedServiceTime"),

    /**
     * The string leaves out "Contact", so the constant name and backend key do not line up word
     * for word.
     */
    DSB_DISPLAY_CUSTOMER_CONTACT_DETAILS("DisplayCustomerDetails"),
    /**
     * This key is not the same as FEEDBACK's plain "Feedback". Both can exist, each switched on
     * its own.
     */
    DSB_FEEDBACK("DisplayServiceBookingFeedback"),
    /**
     * A true value for this flag reports the booking as unavailable, which is the reverse of the
     * "supports" flags around it.
     */
    DSB_SERVICE_BOOKING_UNAVAILABLE("ServiceBookingUnavailable"),
    DSB_DISPLAY_INFO_FROM_USER_PROFILE("DisplayInfoFromUserProfile"),
    DSB_VOLVO_VALET_SERVICE_BOOKING_FLOW("VolvoValetServiceBookingFlow"),
    /**
     * The backend key has no service-booking prefix. A flag named just "PrivacyManagement" maps
     * here.
     */
    DSB_SERVICE_BOOKING_PRIVACY_MANAGEMENT("PrivacyManagement"),
    DSB_PREFERRED_SERVICE_TECHNICIAN("PreferredServiceTechnician"),
    /**
     * Enables new service booking appointment details (Parch)
     */
    DSB_PARCH_APPOINTMENT_DETAILS_SCREEN("ParchAppointmentDetails"),
    /**
     * Enables new service booking appointment details (Parch valet)
     */
    DSB_PARCH_APPOINTMENT_DETAILS_VALET_SCREEN("ParchAppointmentDetailsValet"),
    /**
     * Enables new service booking appointment summary (Parch)
     */
    DSB_PARCH_APPOINTMENT_SUMMARY("ParchAppointmentSummary"),
    /**
     * Enables new PARCH message to dealer screen
     */
    DSB_PARCH_MESSAGE_TO_DEALER("ParchMessageToDealer"),

    /**
     * Enables the Test Vin in Service Booking
     */
    DSB_SERVICE_BOOKING_TEST_VIN("ServiceBookingTestVin"),
    /**
     * Enables new service booking appointment summary (Parch valet)
     */
    DSB_PARCH_APPOINTMENT_SUMMARY_VALET_SCREEN("ParchAppointmentSummaryValet"),

    /**
     * Display a price disclaimer in service booking service list
     */
    DISPLAY_PRICE_DISCLAIMER("DisplayPriceDisclaimer"),

    /**
     * Use new DLS native
     */
    DSB_DLS_NATIVE("ServiceBookingDlsNative"),

    /**
     * Allow the user to create a booking based on his/her own VIN
     */
    SUPPORTS_OWNER_BOOKING_CREATION("SupportsOwnerBookingCreation"),

    /**
     * The string matches the name in PascalCase with the "Supports" prefix kept.
     */
    SUPPORTS_THIRD_PARTY_INVITE("SupportsThirdPartyInvite"),

    SUPPORTS_CREATE_BOOKING_WHILE_INVITING("SupportsCreateBookingWhileInviting"),

    /**
     * The "X" is part of the backend key as written.
     */
    SUPPORTS_X_DAYS_BOOKING("SupportsXDaysBooking"),

    /**
     * The backend key leaves out "Carsharing", so a search for the constant's words will not find
     * it in backend data.
     */
    SUPPORTS_NEW_CARSHARING_PROMO_BANNER("SupportsNewPromoBanner"),

    /**
     * The backend key is the single word "Recharge", not a cashback name. Other recharge flags use
     * longer "SupportsRecharge..." keys, so they cannot be mixed up with this one.
     */
    SUPPORTS_RECHARGE_CASHBACK("Recharge"),

    /**
     * This key has no "Supports" prefix, unlike the booking flags above it.
     */
    CALENDAR_FOR_BOOKING("CalendarForBooking"),

    /**
     * Should the SupportService cta be shown in SupportTab
     */
    SUPPORTS_CONTACT_VOLVO("SupportsContactVolvo"),

    /**
     * Is live support chat supported
     */
    SUPPORTS_LIVE_CHAT("SupportsLiveChat"),

    /**
     * The key is the constant name in PascalCase.
     */
    CUSTOMER_PROFILE("CustomerProfile"),

    /**
     * Supports the Support Articles content browsing.
     */
    SUPPORT_ARTICLES_BROWSING("SupportArticlesBrowsing"),

    /**
     * Supports the Car Manual search from VHM warnings.
     */
    CAR_MANUAL_SEARCH_FROM_CAR_STATUS("CarManualSearchFromCarStatus"),

    /**
     * Show contextual warnings in VHM.
     */
    CAR_MANUAL_SEARCH_FROM_CAR_STATUS_WARNING("CarManualSearchFromCarStatusWarning"),

    /**
     * Supports the Car Manual search from Car tab.
     */
    CAR_MANUAL_SEARCH_FROM_CAR_TAB("CarManualSearchFromCarTab"),

    /**
     * Supports the Suggested content in the main Support tab.
     */
    SUGGESTED_CONTENT_FROM_SUPPORT_TAB("SuggestedContentFromSupportTab"),

    /**
     * Supports the Vehicle Support FAQ cta shown always in Support tab of VHM.
     */
    VEHICLE_SUPPORT_FAQ("VehicleSupportFAQ"),

    /**
     * Supports feedback icons to give a quick rating.
     */
    FEEDBACK("Feedback"),

    /**
     * The string capitalises the D in "CoDev", and the match depends on that case.
     */
    CODEV("CoDev"),

    /**
     * Supports the user feedback functionality for support articles.
     */
    ARTICLE_FEEDBACK("SupportArticleFeedback"),

    /**
     * The guides are allowed during the pre-pairing of the device. Related to [GUIDES_IN_USAGE].
     */
    GUIDES_IN_PRE_PAIRING("GuidesInPrePairing"),

    /**
     * The guides are allowed after the pairing of the device.
     */
    GUIDES_IN_USAGE("GuidesInUsage"),

    /**
     * Enables usage of LeanPlum for the given brand. Used for controlling
     * rollout.
     * <p>
     * Capability flags for remote configuration are always fetched, but
     * the library is only started and used when the flag is turned on.
     */
    LEANPLUM("Leanplum"),

    /**
     * Enables the usage of the Notifications Center for the given brand.
     * This enables the entry point in the side menu.
     */
    NOTIFICATION_CENTER("NotificationCenter"),

    /**
     * Enables the usage of the chat using SMS.
     */
    SMS_CONTACT_BUTTON("ShowSMSContactButton"),

    /**
     * Controls if customer care chat should be supported or not.
     */
    SUPPORTS_CUSTOMER_CARE_CHAT("SupportCustomerCareChat"),

    /**
     * Controls if Whatsapp support should be enabled or not.
     */
    WHATSAPP_CHAT("WhatsAppChat"),

    /**
     * Controls if the care subscription should be enabled or not.
     */
    CARE_BY_VOLVO("DraraRen"),

    /**
     * Controls if the 'care will be available soon...' message should be displayed,
     * in VHM, under care condition
     */
    SHOW_SUPPLY_SHORTAGE_DISCLAIMER("ShowSupplyShortageDisclaimer"),

    /**
     * Controls if order tracking related features should be enabled
     */
    ORDER_TRACKING("OrderTracking"),

    /**
     * Controls if US order tracking should be supported or not.
     */
    SUPPORTS_US_ORDER_TRACKING("SupportsUSOrderTracking"),

    /**
     * Is Roadside Assistance feature supported.
     */
    ROADSIDE_ASSISTANCE("RoadsideAssistance"),

    /**
     * Is Roadside Assistance V2 feature supported.
     */
    ROADSIDE_ASSISTANCE_V2("RoadsideAssistanceV2"),

    /**
     * Contact page to use PARCH UI
     */
    CONTACT_VOLVO_PARCH("ContactVolvoPARCH"),

    /**
     * Enables the usage of the recharge onboarding flow.
     */
    SUPPORTS_RECHARGE_ONBOARDING("SupportsRechargeOnboarding"),

    /**
     * Enables the usage of the recharge version update.
     */
    SUPPORTS_RECHARGE_VERSION_UPDATE("SupportsRechargeVersionUpdate"),

    /**
     * Enables the usage of new Driver score demo flow.
     */
    SUPPORTS_DRIVER_SCORE("SupportsDriverScore"),

    /**
     * The key holds a dot ("UX5.0"), so it cannot be made from the constant name in any way. Keep
     * it literal.
     */
    UX_5("UX5.0"),

    /**
     * The key begins with capital "ICUP", while ICUP and ICUP_PAIRING_REQUIRES_SOFTWARE_UPDATE use
     * lowercase "iCup". Each spelling must stay as written.
     */
    ICUP_LIMITED_FEATURES("ICUPLimitedFeatures"),

    /**
     * Enables iCup trip management feature
     */
    ICUP("iCup"),

    /**
     * The key starts with a lowercase "i", unlike the constant name.
     */
    ICUP_PAIRING_REQUIRES_SOFTWARE_UPDATE("pririNoRequiresSoftwareUpdate"),

    /**
     * Calls update profile endpoint in checkout or guest sign up flow
     */
    EDIT_ACCOUNT_PROFILE("EditAccountProfile"),

    /**
     * Enables support for setting charge amperage limit
     */
    SUPPORTS_AMP_LIMIT("SupportsAmpLimit"),

    /**
     * Enables support for setting charge timer
     */
    SUPPORTS_BATTERY_CHARGE_TIMER("SupportsValdaDex"),

    /**
     * Enables new statistics UI
     */
    SUPPORTS_NEW_STATISTICS("SupportsNewStatistics"),

    /**
     * Enables support for charge shortcut.
     * Charge shortcut is a VHM feature for granting access to charge features from VHM
     */
    SUPPORTS_CHARGE_SHORTCUT("SupportsChargeShortcut"),

    /**
     * Enables support for collecting charge details as a feature request from user
     */
    SUPPORTS_CHARGE_DETAILS("SupportsChargeDetails"),

    /**
     * Enables the use of charging status endpoint
     */
    SUPPORTS_CHARGING_STATUS("SupportsChargingStatus"),

    /**
     * Enables the use of TSP charging status endpoint
     */
    SUPPORTS_TSP_CHARGING_STATUS("SupportsTspChargingStatus"),

    /**
     * Enables support for google maps to lookup charging station
     */
    SUPPORTS_GOOGLE_MAPS_FIND_CHARGING_STATION("SupportsGoogleMapsFindChargingStation"),

    /**
     * Enables push notification onboarding in the recharge landing page.
     */
    SUPPORTS_RECHARGE_NOTIFICATION("SupportsRechargeNotificationOnboarding"),

    /**
     * Enables the support for the recharge refund claim feature.
     */
    SUPPORTS_RECHARGE_CLAIM("SupportsRechargeClaimRefund"),

    /**
     * Enables the support for the charging guides entry page.
     */
    SUPPORTS_CHARGE_GUIDES_ENTRY("SupportsChargeGuidesEntry"),

    /**
     * Flag that will hit various capability flags so the correct b2cOnly/airConditioning flags won't affect the UI.
     */
    SUPPORTS_ONLY_15MIN_OPTION_CLIMATE("SupportsOnly15minOptionClimate"),

    /**
     * There is no "Supports" prefix in the key.
     */
    NON_CONNECTED_CAR_EXPERIENCE("NonConnectedCarExperience"),

    /**
     * Flag to check if the app should use the soft offer contracts instead of contracts flow.
     */
    SUPPORTS_SOFT_OFFICE_CONTRACTS("SupportsMeldaVioContracts"),

    /**
     * !=DO NOT REMOVE!=
     *
     * This is a hack to support feature flag related unit tests in release apk
     */
    UNIT_TEST_FEATURE("flagForTestPurposes"),

    /**
     * Controls if iCup should be given the Beta badge title or not.
     */
    ICUP_BETA("iCupShownAsBeta"),

    /**
     * Supports the claim using the dedicated claim form experience.
     */
    SUPPORTS_RECHARGE_CLAIM_FORM("SupportsRechargeClaimForm"),

    /**
     * Flag indicating if clean air feature is enabled for UX5
     */
    SUPPORT_AIRCLEANING_UX5("SupportAirCleaningUX5"),

    /**
     * Flag indicating if clean air feature should use dogfood env for UX5
     */
    AIRCLEANING_UX5_DOGFOOD("AirCleaningUX5Dogfood"),

    /**
     * Supports the manual refund experience.
     */
    SUPPORTS_RECHARGE_MANUAL_REFUND("SupportsRechargeManualRefund"),

    /**
     * Controls if the extend warranty should be supported or not.
     */
    SUPPORTS_SERVICE_AGREEMENTS_EXTEND("SupportsServiceAgreementsExtend"),

    /**
     * Controls if the purchase of service agreement is supported or not.
     */
    SUPPORTS_SERVICE_AGREEMENTS("SupportsServiceAgreements"),

    /**
     * Controls if PAT4 extended warranty feature is supported or not
     */
    SUPPORTS_EXTENDED_WARRANTY("SupportsCaltaRen"),

    /**
     * Supports manual refund eBiz report
     */
    SUPPORTS_RECHARGE_MANUAL_B2B_REFUND("SupportsRechargeManualB2BRefund"),

    /**
     * Supports the charge locations shortcut feature.
     */
    SUPPORTS_CHARGE_LOCATIONS_SHORTCUT("SupportsChargeLocationsShortcut"),

    /**
     * Should the subscription expiration push notification open the 'buy subscription' screen
     * when clicked.
     */
    SUPPORTS_SUBSCRIPTION_EXPIRATION_PUSH_CLICK("SupportsSubscriptionExpirationPushClick"),

    /**
     * From here to SUPPORTS_SIRIUSXM the keys are the PascalCase of the constant names. Acronyms
     * such as "NA" and "ATT" stay in capitals.
     */
    SUPPORTS_SUBSCRIPTION_SERVICE_OFFER("SupportsSubscriptionServiceOffer"),

    SUPPORTS_NA_SUBSCRIPTIONS("SupportsNASubscriptions"),

    SUPPORTS_ATT("SupportsATT"),

    SUPPORTS_SIRIUSXM("SupportsSiriusXM"),

    /**
     * The key keeps "PIN" in capitals and has no "Supports" prefix.
     */
    UNPAIRING_WITHOUT_PIN("UnpairingWithoutPIN"),

    /**
     * Tells if the Plugsurfing flows should be active
     */
    SUPPORTS_PLUGSURFING("SupportsPlugsurfing"),
    /**
     * Tells if the initial electric mile support view should display T8 specific content
     */
    SUPPORTS_T8_ELECTRIC_MILES("SupportsT8ElectricMiles"),
    /**
     * Tells if the Plugsurfing account management should be part of UX or redirect to plugsurfing account management page
     */
    SUPPORTS_PLUGSURFING_ACCOUNT_MANAGEMENT("SupportsPlugsurfingAccountManagement"),
    /**
     * Tells if the Plugsurfing purchase should be deep linked into the Plugsurfing purchase page
     */
    SUPPORTS_PLUGSURFING_DEEP_LINK("SupportsPlugsurfingDeepLink"),
    /**
     * Tells if the Plugsurfing map tutorial should be displayed
     */
    SUPPORTS_PLUGSURFING_MAP_TUTORIAL("SupportsPlugsurfingMapTutorial"),
    /**
     * Tells if the Plugsurfing map legend should be displayed
     */
    SUPPORTS_PLUGSURFING_MAP_LEGEND("SupportsPlugsurfingMapLegend"),
    /**
     * Tells if the Plugsurfing map should display search and filter options
     */
    SUPPORTS_PLUGSURFING_SEARCH_AND_FILTER("SupportsPlugsurfingSearchAndFilter"),
    /**
     * Tells if the app needs/possible to request an online status update from the vehicle.
     */
    SUPPORTS_FORCE_STATUS_UPDATE_FROM_VEHICLE("SupportsForceStatusUpdateFromVehicle"),
    /**
     * In connection with the use of a car that supports timers.
     * Enables support for setting and canceling different timers based on the data inside the command.
     */
    SUPPORTS_SCHEDULED_TIMER_STATUS("SupportsScheduledTimerStatus"),
    /**
     * In case there are different renewal urls depending on when the customer purchased VOC.
     * Tells which renewal url should be displayed depending on the account status response.
     */
    SUPPORTS_BRAZIL_VOC_RENEWAL_URL("SupportsBrazilVocRenewalUrl"),
    /**
     * Tells if the timer-related information from the command data should be shown on the iCUP screens.
     */
    SUPPORTS_ICUP_SCHEDULED_TIMER_STATUS("SupportsIcupScheduledTimerStatus"),
    /**
     * Show the view in profile tab which displays member data from PARCH
     */
    PROFILE_TAB_PARCH_VIEW("SupportsProfileTabParchView"),
    /**
     * Show the view which displays marketing preferences from PARCH
     */
    PRIVACY_SETTINGS_PARCH_VIEW("SupportsPrivacySettingsParchView"),
    /**
     * Flag which provides support to get CBVA allowance instructions
     */
    SUPPORTS_CBVA_ALLOWANCE_INSTRUCTION("SupportsCBVAllowanceInstruction"),
    /**
     * Enables CBVA for US brands
     */
    SUPPORTS_CARE_BY_VOLVO_US("SupportsDraraRenUS"),

    /**
     * These four keys are the constant names in PascalCase. "Parch" here is mixed case, while
     * CONTACT_VOLVO_PARCH's key writes "PARCH", so the case must be copied per entry.
     */
    MARKETING_CONSENT("MarketingConsent"),

    NOTIFICATION_CENTER_PARCH("NotificationCenterParch"),

    IN_APP_FEEDBACK("CyteVik"),

    /**
     * The key matches the name with no prefix.
     */
    PUSH_HANDLING_LIBRARY("PushHandlingLibrary"),

    /** Support for APP features through VOCMO */
    SUPPORTS_APP_FEATURES_THROUGH_VOCMO("SupportsAppFeaturesThroughVocmo"),

    /** Enables 'Go to UX5.0' promotion UI, with calls to the related API */
    SUPPORTS_UX5_PROMO_CARD("SupportsUX5PromoCard"),

    /**
     * Allows user to disable the Demo Mode in the settings tab.
     */
    DISABLE_DEMO_MODE("DisableDemoMode"),

    /**
     * Allows user to go back to UX 4.0.
     * Allows user to disable auto-update and disable their UX5, which brings them back to UX4.
     */
    SUPPORTS_ROLLBACK_TO_UX4("DisableRevertToUX4"),

    /**
     * When updating the car, we fetch the release notes available from an external source.
     * This functionality might not be available in all markets.
     */
    CAR_SOFTWARE_RELEASE_NOTES("CarSoftwareReleaseNotes");

    /**
     * Extension functions can be called as FeatureType.name(...) only when this companion exists.
     * New constants go before the semicolon that ends the list above it.
     */
    companion object
}
