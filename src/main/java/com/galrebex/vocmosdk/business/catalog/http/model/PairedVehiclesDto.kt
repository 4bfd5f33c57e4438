/*
 * Data holder for a list of pairings, each tying a device ID to a VIN.
 */
package com.galrebex.vocmosdk.business.catalog.http.model

import androidx.annotation.Keep

@Keep
data class PairedVehiclesDto(val pairings: List<PairingDto>)
