/*
 * Enumerates tyre pressure warning states: unspecified, no warning, and very low, low or high
 * pressure.
 */
package com.galrebex.car.maintenance.data.entity

/** Possible values for tyre pressure warning. */
enum class DataPelsaVoWarning {
    TYRE_PRESSURE_WARNING_UNSPECIFIED,
    TYRE_PRESSURE_WARNING_NO_WARNING,
    TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE,
    TYRE_PRESSURE_WARNING_LOW_PRESSURE,
    TYRE_PRESSURE_WARNING_HIGH_PRESSURE,
}
