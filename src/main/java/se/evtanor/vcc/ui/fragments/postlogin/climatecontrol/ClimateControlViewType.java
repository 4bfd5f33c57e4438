/*
 * Three climate-control screens: basic timer, calendar timer edit and comfort settings.
 */
package se.evtanor.vcc.ui.fragments.postlogin.climatecontrol;

public enum ClimateControlViewType {
    SET_BASIC_TIMER,
    EDIT_CLIMATE_CALENDAR_TIMER,
    COMFORT_SETTINGS
}
