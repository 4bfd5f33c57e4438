package com.galrebex.fenritix.domain.entity.chargingsession

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetryPaymentError(val errorCode: Int) : Exception() {
    /**
     * These numbers overlap BradeRelError.Codes with different meanings. For example, 417
     * here means no payment option.
     */
    object Codes {
        const val NO_FAILED_PAYMENT_FOR_SESSION = 412
        const val NO_PAYMENT_OPTION_AVAILABLE = 417
        const val RETRY_FAILED = 424
        const val SESSION_NOT_FOUND = 404
    }
}
