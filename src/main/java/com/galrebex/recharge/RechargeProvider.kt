package com.galrebex.recharge

/**
 * This class represents API wrapper for Recharge SDK.
 *
 * @property api instance of [RechargeApi] that handles the networking communication with server.
 */
class RechargeProvider(
    private val api: RechargeApi
) {
    /**
     * Gets driver score for the given [vin] number.
     */
    suspend fun getDriverScore(vin: String) = runCatching {
        // Exceptions from the call come back as a failed Result rather than being thrown.
        api.getDriverScore(vin)
    }
}
