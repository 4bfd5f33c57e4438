package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DanaosChargingHistoryDto(
    val address: String? = null,
    val cdrId: String? = null,
    val city: String? = null,
    val contractId: String? = null,
    val contractName: String? = null,
    val contractNo: Int? = null,
    val country: String? = null,
    val currency: String? = null,
    val duration: Float? = null,
    val evseID: String? = null,
    val geoLocation: GeoLocationDto? = null,
    val grossAmount: Float? = null,
    val kWh: Float? = null,
    val location: String? = null,
    val netAmount: Float? = null,
    val pcuNr: Int? = null,
    val postalCode: String? = null,
    val startTime: String? = null,
    val typeOfCurrent: String? = null,
    val vatAmount: Float? = null,
    val vatRate: Float? = null,
    val category: String? = null
)
