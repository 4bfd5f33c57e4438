/*
 * One setting, stored as a name and value, both non-null strings.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.remote.model

import androidx.annotation.Keep

@Keep
internal data class Setting (
    val name: String,
    val value: String
)
