/*
 * Groups device name, pairing info and user id for pairing.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.api.entities.PairingInfo

data class PairingSessionOptions(
    val deviceName: String, val pairingInfo: PairingInfo, val userId: String
)
