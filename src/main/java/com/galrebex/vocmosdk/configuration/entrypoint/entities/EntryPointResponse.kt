package com.galrebex.vocmosdk.configuration.entrypoint.entities

import androidx.annotation.Keep

/**
 * Model class for parsing the entity response from CNEP. Used in [EntryPointLocator].
 * This data class is the return type for [EntryPointLocator.getEntryPoint].
 */
@Keep
data class EntryPointResponse(
    val certEnrolmentConfig: EntryPointConfiguration,
    val signalingServiceConfig: EntryPointConfiguration,
    val featuresConfig: EntryPointConfiguration
)
