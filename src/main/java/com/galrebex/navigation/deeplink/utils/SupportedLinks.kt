/*
 * Collects the path strings of a subset of UriPaths entries into a plain list. Each new instance
 * fills itself in its constructor, so every instance holds its own copy, and callers can still add
 * or remove items.
 */
package com.galrebex.navigation.deeplink.utils

/**
 * Being an ArrayList, it keeps insertion order and would accept duplicates, though the paths added
 * here all differ.
 */
class SupportedLinks : ArrayList<String>() {

    /**
     * Entries such as URI_TAB_HOME and UNDEFINED are not added, so their paths are not in this
     * list.
     */
    init {
        add(UriPaths.URI_CMD_OPEN.str)
        add(UriPaths.URI_SERVICE_BOOKING_NEW.str)
        add(UriPaths.URI_SERVICE_BOOKING_DETAILS.str)
        add(UriPaths.URI_IN_APP_FEEDBACK.str)
        add(UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY.str)
        add(UriPaths.URI_STATISTICS.str)
        add(UriPaths.URI_CHARGE.str)
        add(UriPaths.URI_GOOGLE_ASSISTANT.str)
        add(UriPaths.URI_IN_APP_FEEDBACK_OPEN.str)
        add(UriPaths.URI_LEARN_AND_SHOP.str)
        add(UriPaths.URI_SAFETY_COACH_DESCRIPTION.str)
        add(UriPaths.URI_SAFETY_COACH_SCORE_OVERVIEW.str)
        add(UriPaths.URI_INSURANCE_POLICY_CONSENT.str)
        add(UriPaths.URI_INSURANCE_CARPARK_SALES.str)
        add(UriPaths.URI_PRODUCT_LIST.str)
        add(UriPaths.URI_APP_RATING.str)
        add(UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE.str)
        add(UriPaths.URI_CAR_MANAGE_DRIVERS.str)
        add(UriPaths.URI_CAR_LINKED.str)
        add(UriPaths.URI_CAR_REMOVED.str)
        add(UriPaths.URI_MESSAGES_INBOX.str)
        add(UriPaths.URI_CAR_SHARE_INVITE.str)
        add(UriPaths.URI_CAR_VEHICLE_DETAILS.str)
        add(UriPaths.URI_MAINTENANCE.str)
        add(UriPaths.URI_MAINTENANCE_EXTERIOR_LIGHTS.str)
        add(UriPaths.URI_MAINTENANCE_TYRE_PRESSURE.str)
        add(UriPaths.URI_WEB_SIGN_IN.str)
        add(UriPaths.URI_SHOP_UNIVERSAL_LINK.str)
    }
}
