/*
 * Top-level response body holding the list of remote services returned.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices.http

import androidx.annotation.Keep

@Keep
data class RemoteVehicleServicesEntity(
    val remoteService: List<RemoteService>
)
