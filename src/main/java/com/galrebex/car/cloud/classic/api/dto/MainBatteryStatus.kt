/*
 * Lists battery status values from NoBatteryInfo up to Battery_1_1, then Unknown.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class MainBatteryStatus {
    NoBatteryInfo,
    BatteryEmpty,
    BatteryLow,
    Battery_1_4,
    Battery_1_2,
    Battery_3_4,
    Battery_1_1,
    Unknown;
}
