/*
 * Wraps the list of name-value settings for one remote service.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.model

import androidx.annotation.Keep

@Keep
internal data class RemoteServiceSettingsEntity(
    val setting: List<Setting>,
)
