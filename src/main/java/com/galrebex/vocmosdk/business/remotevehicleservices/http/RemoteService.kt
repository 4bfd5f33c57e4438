/*
 * One named remote service with nullable settings, kept from code shrinking.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices.http

import androidx.annotation.Keep

@Keep
data class RemoteService(
    val name: String,
    val settings: RemoteServiceSettingsEntity?
)
