/*
 * Domain schedule kinds without serialization, sharing constant names with the data enum.
 */
package com.galrebex.car.climate.domain.entity

enum class ScheduleType {
    DAYS_ONLY,
    DAYS_AND_DATE,
    TIME_ONLY;
}
