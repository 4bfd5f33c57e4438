/*
 * Wraps the name/value settings list belonging to one remote service.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices.http

import androidx.annotation.Keep

@Keep
data class RemoteServiceSettingsEntity(
    val setting: List<Setting>
)
