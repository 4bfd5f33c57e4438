/*
 * BLE scanner error with a type and a message; its cause is always null.
 */
package com.galrebex.vocmosdk.utils.blescanner

import com.galrebex.vocmosdk.api.common.VocmoError

internal data class BleScannerError(
    val type: BleScannerErrorType,
    override val message: String,
) : VocmoError {
    override val cause: VocmoError? = null
}
