/*
 * Defines the suspend contract for pre-cleaning requests, outside air-quality lookups and status
 * queries, each returning a VocmoResult holding either a value or a typed error; pushed status
 * updates go to a settable handler.
 */
package com.galrebex.vocmosdk.business.precleaning

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.OutsideConcentration
import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError
import com.galrebex.vocmosdk.api.entities.parameters.PreCleaningParameters
import com.galrebex.vocmosdk.common.IncomingMessageHandler
import java.security.NoSuchAlgorithmException

interface PreCleaningRepository {
    suspend fun requestPreCleaning(
        preCleaningParameters: PreCleaningParameters,
    ): VocmoResult<Unit, PreCleaningError>

    /**
     * The annotation makes Java callers handle NoSuchAlgorithmException in addition to the error
     * result.
     */
    @Throws(NoSuchAlgorithmException::class)
    suspend fun requestOutsideAirQuality(
        apiKey: String,
        location: Location,
    ): VocmoResult<OutsideConcentration, VocmoError>

    suspend fun requestPreCleaningStatus(): VocmoResult<PreCleaningStatus, PreCleaningError>

    var incomingPreCleaningStatusHandler: IncomingMessageHandler?
}
