/*
 * Declares the suspending entry point that turns a user's identity, authentication and environment
 * into either a vehicle manager or an error result.
 */
package com.galrebex.vocmosdk.business.initialization

import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult

internal interface Initializer {
    /**
     * Reports failure through the result type; the implementation passes every argument to
     * configuration.
     */
    suspend fun initialize(
        volvoId: String,
        countryCode: String,
        pakUserId: String?,
        authentication: Authentication,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<VocmoVehicleManager, VocmoError>
}
