package invocationtracker

/**
 * Receives the invocations of a remote command and their outcomes, by VIN and command type.
 */
interface C3InvocationTracker {
    fun trackInvocation(vin: String, invocationType: String)

    fun trackSuccess(vin: String, message: String, invocationType: String)

    fun trackFailure(vin: String, reason: String, invocationType: String)
}
