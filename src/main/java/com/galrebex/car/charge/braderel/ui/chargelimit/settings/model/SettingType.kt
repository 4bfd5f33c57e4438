/*
 * Lists the four setting kinds: DAILY_DRIVE, LONG_TRIP, CUSTOM and UNKNOWN.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings.model

enum class SettingType {
    DAILY_DRIVE,
    LONG_TRIP,
    CUSTOM,
    UNKNOWN
}
