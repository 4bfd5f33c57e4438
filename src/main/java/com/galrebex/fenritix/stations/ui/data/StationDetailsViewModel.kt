/*
 * Holds one station's display details as an immutable serializable value: identity, address,
 * operator, access and opening data, its charging stations, coordinates and images.
 */
package com.galrebex.fenritix.stations.ui.data

import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.OperatorPartner
import kotlinx.serialization.Serializable

/**
 * On decoding, properties with defaults, such as phoneNumber, accessRestriction, tag and the two
 * station flags, may be absent from the input and take those values.
 */
@Serializable
data class StationDetailsViewModel(
    val id: String,
    val name: String,
    val phoneNumber: String? = null,
    val description: String?,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val operatorPartner: OperatorPartner,
    val accessRestriction: AccessRestriction = AccessRestriction.NONE,
    val openingTimes: OpeningTimes?,
    val isPartner: Boolean,
    val hasAccessRestrictions: Boolean,
    val lastUsedAt: String? = null,
    val tag: String = "",
    val isTeslaSupercharger: Boolean = false,
    val isMagicDockStation: Boolean = false,

    val chargingStations: List<ChargingStation>,
    val coordinates: Coordinates,
    val images: List<String>?,
)
