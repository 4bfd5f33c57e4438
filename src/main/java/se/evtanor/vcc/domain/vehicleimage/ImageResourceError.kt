/*
 * Failures of image loading, where each subclass fixes its own message and can wrap a cause
 * exception.
 */
package se.evtanor.vcc.domain.vehicleimage

sealed class ImageResourceError(message: String, cause: Exception? = null) : Exception(message, cause) {

    data class DataOperationError(
        override val cause: Exception? = null,
    ) : ImageResourceError(
        message = "There was an error when performing the operation to load the image",
        cause = cause
    )

    data class InvalidParameters(
        override val cause: Exception? = null,
    ) : ImageResourceError(
        message = "An image exists, but does not satisfy design requirements",
        cause = cause
    )

    /**
     * The side-view lookup produces this error with no cause in place of any repository failure.
     */
    data class RetrievalError(
        override val cause: Exception? = null,
    ) : ImageResourceError(
        message = "unable to retrieve image",
        cause = cause
    )
}
