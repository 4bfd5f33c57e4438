/*
 * Lists the timer platform kinds, with NONE as an ordinary constant.
 */
package com.galrebex.car.climate.domain.entity

public enum class TimerPlatform {
    CLASSIC,
    ICUP,
    MCA,
    NONE,
    ACCOUNT_LINKING,
}
