/*
 * Models data-sharing status request failures as a sealed VocmoError hierarchy, with default
 * messages and optional chained causes. SharedSDKError wraps an SDKError and takes its message and
 * analytics string from it.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class DataSharingStatusError : VocmoError {
    abstract override val message: String

    data class AllDataNotAvailableError(override val message:String="All data not available", override val cause: VocmoError? =null) : DataSharingStatusError()

    data class UnknownError(override val message:String="Unknown error", override val cause: VocmoError? = null ) : DataSharingStatusError()

    data class ComposeMessageFailed(
        override val message: String="Error when creating the request message",
        override val cause: VocmoError? = null
    ) : DataSharingStatusError()

    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : DataSharingStatusError() {
        /**
         * Computed from the wrapped error rather than stored, so data-class equality compares only
         * cause and error.
         */
        override val message: String
            get() = error.message

        override fun toAnalyticsErrorString(): String {
            return error.toAnalyticsErrorString()
        }
    }
}
