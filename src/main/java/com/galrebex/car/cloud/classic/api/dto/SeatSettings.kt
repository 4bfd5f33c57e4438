/*
 * Carries one nullable flag per seat position; each defaults to null, so a key missing from
 * decoded input stays null.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class SeatSettings(
    val frontDriverSide: Boolean? = null,
    val frontPassengerSide: Boolean? = null,
    val rearDriverSide: Boolean? = null,
    val rearPassengerSide: Boolean? = null,
    val rearMid: Boolean? = null,
)
