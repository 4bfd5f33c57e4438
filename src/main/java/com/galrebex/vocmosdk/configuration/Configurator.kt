/*
 * Contract for building the full Configuration from user, country, authentication and environment
 * inputs, returned as a VocmoResult that holds either the Configuration or a VocmoError.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.entities.Configuration

internal interface Configurator {
    suspend fun configure(
        volvoId: String,
        countryCode: String,
        pakUserId: String?,
        authentication: Authentication,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<Configuration, VocmoError>
}
