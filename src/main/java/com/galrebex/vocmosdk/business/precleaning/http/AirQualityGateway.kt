/*
 * Contract for fetching air-quality data for a location with an API key, yielding the raw response
 * text or a VocmoError.
 */
package com.galrebex.vocmosdk.business.precleaning.http

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location

interface AirQualityGateway {

    suspend fun getAirQualityData(
        apiKey: String,
        location: Location,
    ): VocmoResult<String, VocmoError>
}
