package com.galrebex.vocmosdk.api.entities.error

import com.galrebex.vocmosdk.api.common.VocmoError

/**
 * General Shared SDK errors
 */
sealed class SDKError : VocmoError {
    /**
     * No Catalogue enrolment is done.
     */
    data class NoCatalogueEnrolment(override val message: String = "Unable to communicate with the vehicle since Catalogue " +
            "Enrolment is not completed",
                                    override val cause: VocmoError? = null): SDKError()

    /**
     * Timeout occurred for the request
     */
    data class Timeout(override val message: String = "Timeout occurred for the request", override val cause: VocmoError? = null): SDKError()

    /**
     * Channel not available for the operation
     */
    data class ChannelNotAvailable(override val message: String = "Channel not available", override val cause: VocmoError? = null) : SDKError()

    /**
     * Error while creating the request
     */
    data class ComposeMessageFailed(override val message: String = "Error when creating the request message", override val cause: VocmoError? = null): SDKError()
}
