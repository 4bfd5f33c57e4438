/*
 * Air quality status levels from good to hazardous, plus UNKNOWN.
 */
package com.galrebex.car.dalralix.ui.main.model

enum class AirQualityStatusColor {
    GOOD,
    MODERATE,
    SENSITIVE,
    UNHEALTHY,
    VERY_UNHEALTHY,
    HAZARDOUS,
    UNKNOWN,
}
