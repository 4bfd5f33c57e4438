/*
 * Declares six AQI levels, from Good to Hazardous, in ordinal order.
 */
package com.galrebex.volvoappui.homeheader

enum class AqiStatus {
    Good,
    Moderate,
    Sensitive,
    Unhealthy,
    VeryUnhealthy,
    Hazardous,
}
