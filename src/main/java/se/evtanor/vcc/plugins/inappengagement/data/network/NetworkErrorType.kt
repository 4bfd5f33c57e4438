package se.evtanor.vcc.plugins.inappengagement.data.network

/**
 * Reasons a network request failed, as carried by FeedbackAnalytics failures.
 */
internal enum class NetworkErrorType {
    COMMUNICATION_ERROR,
    UNSUCCESSFUL_RESPONSE,
    UNEXPECTED_ERROR
}
