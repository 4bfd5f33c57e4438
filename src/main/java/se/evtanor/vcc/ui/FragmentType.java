package se.evtanor.vcc.ui;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
public enum FragmentType {
    BATTERY,
    THEFT_ALARM,
    DSB_VIEW_APPOINTMENT_DETAILS,
    DSB_VIEW_APPOINTMENT_CANCELLED,
    DSB_VIEW_CREATE_APPOINTMENT,
    FENRITIX_REGISTRATION_INTRO,
    // Entries that the navigation, cards, notification and map code name, after the first ones so
    // that their ordinals stay.
    CARDS_VIEW,
    SETTINGS,
    STATISTICS,
    ERS,
    DOORS_LOCKS,
    CAR_LOCATOR,
    OTA_ERROR,
    SUBSCRIPTION_EXPIRES,
    DSB_LUXE_VIEW_APPOINTMENT_DETAILS,
    PARKING_CLIMATE,
    PARKING_CLIMATE_PRECONDITION,
    PARKING_CLIMATE_HEATER,
    PARKING_CLIMATE_CLIMATE_CALENDAR,
    SEND_DESTINATION,
    SEND_TO_DESTINATION_SEARCH,
    SEND_TO_DESTINATION_GAS_STATION,
    SEND_TO_DESTINATION_APPOINTMENT,
    SEND_DESTINATION_CALENDER_CARD
}
