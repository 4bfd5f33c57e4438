/*
 * Carries the two integer status codes of a remote ERS status message.
 */
package com.galrebex.vocmosdk.data.soldero.remote.model

data class ErsStatusMessage(
    val statusType: Int,
    val startResultType: Int,
)
