package com.galrebex.fenritix.domain.entity.chargingsession

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Charger details
 *
 */

@Parcelize
data class Charger (
    val chargingStationName: String = "",
    val city: String = "",
    val connectorLabel: String = "",
    val evseId: String = "",
    val streetName: String = "",
    val capabilities: List<String>? = null
) : Parcelable
