/*
 * Lists the setting types CUSTOM, DAILY and LONG_TRIP, plus an UNSPECIFIED value.
 */
package com.galrebex.car.charge.braderel.data.model

enum class SettingType {
    CUSTOM,
    DAILY,
    LONG_TRIP,
    UNSPECIFIED;
}
