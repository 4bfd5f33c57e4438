/*
 * Serializable period whose begin and end stay unparsed strings, and either may be left out when
 * decoding.
 */
package com.galrebex.fenritix.stations.ui.data

import kotlinx.serialization.Serializable

@Serializable
data class Period(
    val periodBegin: String = "",
    val periodEnd: String = "",
)
