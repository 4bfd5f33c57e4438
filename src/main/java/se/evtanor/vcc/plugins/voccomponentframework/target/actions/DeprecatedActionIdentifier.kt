package se.evtanor.vcc.plugins.voccomponentframework.target.actions

/**
 * Identifiers for actions that can be handled by various
 * dispatchers of actions.
 *
 */
enum class DeprecatedActionIdentifier {
    /**
     * NONE means no action. valueOf looks up entries by their exact names, so renaming an entry
     * breaks lookups that use the old spelling.
     */
    NONE,
    DOWNLOAD_MANUAL,
    OPEN_MANUAL,
    OPEN_MANUAL_SEARCH,
    CHANGE_NICKNAME,
    CHANGE_REGISTRATION_NUMBER,
    DIAGNOSTICS,
    COPY,
    SEND_TO_CAR,
    OPEN_DETAIL,
    FIND_HOTELS,
    FIND_RESTAURANTS,
    FIND_GAS_STATIONS,
    FIND_CHARGING_STATIONS,
    DELETE_SEARCH_HISTORY_SINGLE,
    DELETE_SEARCH_HISTORY_ALL,
    WEBSITE,
    PHONE,
    AUTOCOMPLETE,
    LIGHTS,
    LIGHTS_AND_HORN,
    WALKING_ROUTE,
    EXPAND,
    HISTORY,
    CONTACT,
    EXPAND_PRIVACY_POLLICY_STATUSBAR,
}
