/*
 * Data holder pairing one device ID with one vehicle VIN string.
 */
package com.galrebex.vocmosdk.business.catalog.http.model

import androidx.annotation.Keep

@Keep
data class PairingDto(val deviceId: String, val vin: String)
