/*
 * Holds an integer map type code and a traffic on/off flag.
 */
package com.galrebex.car.locator.domain.entity

import androidx.annotation.Keep

@Keep
data class MapAttributes(val mapType: Int, val trafficStatus: Boolean)
