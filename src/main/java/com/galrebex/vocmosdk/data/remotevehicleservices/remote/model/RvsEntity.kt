/*
 * Wraps a list of remote services, each with optional settings.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.model

import androidx.annotation.Keep

@Keep
internal data class RvsEntity(
    val remoteService: List<RemoteService>,
)
