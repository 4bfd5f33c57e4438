/*
 * A single name/value pair inside a remote service's settings.
 */
package com.galrebex.vocmosdk.business.remotevehicleservices.http

import androidx.annotation.Keep

@Keep
data class Setting(
    val name: String,
    val value: String
)
