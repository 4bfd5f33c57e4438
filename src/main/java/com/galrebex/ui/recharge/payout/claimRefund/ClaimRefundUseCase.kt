package com.galrebex.ui.recharge.payout.claimRefund

interface ClaimRefundUseCase {

    /**
     * Encryption and request failures come back as error entries rather than being thrown.
     */
    suspend fun claimRefund(refundData: ClaimRefundRequest): ClaimRefundResult?

    // The enum entries are shared, so error holds the exception of the last call that produced the entry
    enum class ClaimRefundResult(var error: Exception? = null) {
        SUCCESS,
        ERROR_HTTP_409,
        ERROR_HTTP_502,
        ERROR_HTTP_OTHER,
        ERROR_ENCRYPTION,
        ERROR_UNKNOWN
    }
}
