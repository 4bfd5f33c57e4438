/*
 * Models dashboard request failures as a closed set of VocmoError types, so a when over
 * DashboardError can cover every case without an else branch. Each case carries a readable default
 * message and an optional cause for chaining, while SharedSDKError instead wraps an SDKError and
 * forwards its message and analytics string to it.
 */
package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class DashboardError : VocmoError {
    /**
     * Abstract here, so each case must supply its own message.
     */
    abstract override val message: String

    data class UnknownError(
        override val message:String="Unknown error. Response Status Code: 0",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class DataSharingOff(
        override val message: String="Data sharing is set to off",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class DashboardNotAvailable(
        override val message: String="Dashboard data is currently not available",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class WrongCarMode(
        override val message: String="The car is in wrong car mode (e.g. transport, factory, crash, dyno)",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class OtaModeOngoing(
        override val message: String="Vehicle is busy handling over-the-air updates",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class ComposeMessageFailed(
        override val message: String="Error when creating the request message",
        override val cause: VocmoError? = null
    ) : DashboardError()

    data class SharedSDKError(
        override val cause: VocmoError? = null,
        val error: SDKError
    ) : DashboardError() {
        /**
         * Not a constructor property, so data-class equality and copy ignore it, and it always
         * tracks the wrapped error.
         */
        override val message: String
            get() = error.message

        override fun toAnalyticsErrorString(): String {
            return error.toAnalyticsErrorString()
        }
    }
}
