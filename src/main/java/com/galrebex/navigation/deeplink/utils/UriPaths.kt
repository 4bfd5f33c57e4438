/*
 * Names URI paths as enum constants, each holding its path string, and indexes those constants by
 * that string in a companion map. A few paths are templates with a {vin} segment, and UNDEFINED
 * has no path. The map is filled once, when the companion object is first initialised.
 */
package com.galrebex.navigation.deeplink.utils

import java.util.HashMap

enum class UriPaths(val str: String) {
    URI_CMD_OPEN("/cmd/open"),
    URI_SERVICE_BOOKING_NEW("/appointment/new"),
    URI_SERVICE_BOOKING_DETAILS("/appointment/details"),
    URI_IN_APP_FEEDBACK("/unsubscribe/update"),
    URI_IN_APP_FEEDBACK_PRIVACY_POLICY("/privacy-policy"),
    URI_IN_APP_FEEDBACK_OPEN("/open"),
    URI_GOOGLE_ASSISTANT("/connect-car"),
    URI_STATISTICS("/statistics"),
    URI_CHARGE("/charge"),
    URI_LEARN_AND_SHOP("/shop"),
    URI_SAFETY_COACH_DESCRIPTION("/description"),
    URI_SAFETY_COACH_SCORE_OVERVIEW("/score-overview"),
    URI_INSURANCE_POLICY_CONSENT("/policy-consent"),
    URI_INSURANCE_CARPARK_SALES("/carpark-sales"),
    URI_PRODUCT_LIST("/explore-new-cars"),
    URI_APP_RATING("/rate"),
    /**
     * The {vin} segment is part of the literal string, so a concrete path such as
     * /car/ABC/software/update is not equal to this value or to its map key.
     */
    URI_OTA_NEW_UPDATE_AVAILABLE("/car/{vin}/software/update"),
    URI_TAB_HOME("/home"),
    // Map
    URI_TAB_MAP("/map"),
    // Car
    URI_TAB_CAR("/car"),
    // Support
    URI_TAB_SUPPORT("/support"),
    // Profile
    URI_TAB_PROFILE("/profile"),

    // Universal Links
    URI_SMART_CHARGING_ACCOUNT_LINKING("/l/vca/tormevik/accountlinking"),
    URI_CAR_LEFT_UNLOCKED("/l/vca/CarLeftUnlockedUpdate/{vin}"),
    URI_INVITE_ACCOUNT_LINKING("/l/vca/codriver/invite/index.html"),
    URI_INVITE_ACCOUNT_LINKING_LEGACY("/l/vca/codriver/invite"),
    URI_OWNER_ACCOUNT_LINKING("/l/vca/accountlink/request"),
    URI_TAB_PROFILE_UNIVERSAL_LINK("/l/vca/tabs/profile"),
    URI_TAB_MAP_UNIVERSAL_LINK("/l/vca/tabs/map"),

    // Car Management
    URI_CAR_MANAGE_DRIVERS("/drivers"),
    URI_CAR_LINKED("/linked"),
    URI_CAR_REMOVED("/removed"),

    // Messages
    URI_MESSAGES_INBOX("/inbox"),

    // Public Charging
    URI_PUBLIC_CHARGING_FIND_UNIVERSAL_LINK("/l/vca/public-charging/find"),
    URI_PUBLIC_CHARGING_REGISTRATION_INTRO_UNIVERSAL_LINK("/l/vca/public-charging/registration/intro"),
    URI_SMART_CHARGING_ACCOUNT_LINKING_RESULT("/l/vca/smart-charging/account-linking-result"),
    URI_CAR_SHARE_INVITE("/share-invite"),
    URI_CAR_VEHICLE_DETAILS("/l/vca/tabs/car/details"),
    URI_MAINTENANCE("/l/vca/tabs/car/maintenance"),
    URI_MAINTENANCE_EXTERIOR_LIGHTS("/l/vca/tabs/car/maintenance/exteriorlighting"),
    URI_MAINTENANCE_TYRE_PRESSURE("/l/vca/tabs/car/maintenance/pelsavo"),
    URI_WEB_SIGN_IN("/l/vca/oauth/callback"),
    URI_EDUCATIONAL_CONTENT_GUIDE_UNIVERSAL_LINK("/l/vca/education/guide"),
    URI_SHOP_UNIVERSAL_LINK("/l/vca/learn-and-shop/shop"),

    // No path for this entry
    UNDEFINED("");

    // Entries by path
    companion object {
        /**
         * Keyed by str. A later entry with the same str as an earlier one would replace it, but
         * the paths declared here all differ.
         */
        private val map = HashMap<String, UriPaths>()

        init {
            // entries lists the constants in declaration order, so each constant gets exactly one
            // slot in the map.
            entries.forEach { path ->
                map[path.str] = path
            }
        }
    }
}
