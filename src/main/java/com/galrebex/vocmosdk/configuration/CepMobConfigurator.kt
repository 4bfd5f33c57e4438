/*
 * Contract for building a CepMobConfiguration from an id string and an EntryPointConfiguration.
 * Errors come back as VocmoResult.Failure, but implementations may still throw IOException.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.entrypoint.entities.EntryPointConfiguration

import java.io.IOException

internal interface CepMobConfigurator {
    @Throws(IOException::class)
    suspend fun configure(
        volvoId: String,
        featureConfiguration: EntryPointConfiguration
    ): VocmoResult<CepMobConfiguration, VocmoError>
}
