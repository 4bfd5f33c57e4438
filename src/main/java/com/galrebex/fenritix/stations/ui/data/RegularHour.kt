/*
 * Serializable weekday slot with unparsed begin and end strings; the weekday falls back to -1 when
 * missing.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

@Serializable
data class RegularHour(
    val weekday: Int = -1,
    val periodBegin: String = "",
    val periodEnd: String = "",
)
