package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * This class represents the errors that might happen during pairing.
 */
sealed class PairingError : VocmoError {

    /**
     * Internal error that happens during the pairing process
     */
    data class InternalError(
        override val message: String = "Internal Error",
        override val cause: VocmoError? = null
    ) : PairingError()

    /**
     * Delegates to the VocmoError default. InternalError inherits it without overriding.
     */
    override fun toAnalyticsErrorString(): String {
        return super.toAnalyticsErrorString()
    }
}
