package com.galrebex.vocmosdk.configuration.entrypoint

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.entrypoint.entities.EntryPointResponse

/**
 * Entry Point Locator allows for discoverability of the base EPs like
 * cert enrolment, signaling service etc
 */
interface EntryPointLocator {
    /**
     * Gets the base Entry Points for MOS.
     */
    suspend fun getEntryPoint(countryCode: String): VocmoResult<EntryPointResponse, VocmoError>
}
