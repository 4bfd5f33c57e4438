package se.evtanor.vcc.plugins.voccomponentframework.target

/**
 * Identifiers for views in the application that GUI components can be shown in.
 * These are used to associate GUI components with specific views.
 *
 */
enum class ViewURI {
    /**
     * NONE means no target view. Append new entries at the end so existing ordinals stay the same.
     */
    NONE,
    STATISTICS_CARD,
    FRAGMENT_CALENDAR,
    DRIVING_JOURNAL_CARD,
    FRAGMENT_FEEDBACK,
    CAR_TAB_VIEW,
    CONNECTED_CAR_DETAILS_VIEW,
    VEHICLE_DETAILS_VIEW,
    MAINTENANCE_VIEW,
    VOC_NOTIFICATIONS_CONFIGURATION,
    FRAGMENT_FEEDBACK_CONFIRMATION,
    CAR_SOFTWARE_RELEASE_NOTES
}
