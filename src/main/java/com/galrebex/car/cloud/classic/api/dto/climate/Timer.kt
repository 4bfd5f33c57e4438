/*
 * Holds one climate timer for kotlinx serialization; every field has a default, so absent keys
 * decode as null or Type.Unknown.
 */
package com.galrebex.car.cloud.classic.api.dto.climate

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class Timer(
    val id: Int? = null,
    val type: Type = Type.Unknown,
    val days: ArrayList<DayOfWeek>? = null,
    val date: String? = null,
    val time: String? = null,
    val enabled: Boolean? = null,
    val repeat: Boolean? = null
)
