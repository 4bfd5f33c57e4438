/*
 * Pairs a service name with its settings, which may be null.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.model

import androidx.annotation.Keep

@Keep
internal data class RemoteService(
    val name: String,
    val settings: RemoteServiceSettingsEntity?,
)
