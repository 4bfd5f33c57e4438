/*
 * Twelve plain constants in a fixed order, with no fields or methods attached.
 */
package se.evtanor.vcc.ui.fragments.postLogin.settings;

/**
 * Application Settings types
 */
public enum SettingsViewType {
    OVERVIEW,
    NOTIFICATIONS,
    CARDS,
    ANDROD_WEAR,
    MANAGE_ACCOUNT,
    TECHNICAL_INFORMATION,
    DRIVING_JOURNAL_SETTING,
    END_MY_OWNERSHIP,
    REMOVE_VEHICLE,
    TERMS_AND_CONDITIONS,
    DIAGNOSTICS,
    UNITS
}
