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
    FENRITIX_REGISTRATION_INTRO
}
