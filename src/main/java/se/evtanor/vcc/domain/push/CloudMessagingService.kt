package se.evtanor.vcc.domain.push

/**
 * Readies the cloud messaging service before push registration.
 * See [RegisterForPushUseCaseImpl].
 */
internal abstract class CloudMessagingService {
    private var initialized = false

    abstract fun checkServiceReady(): Boolean

    /**
     * Checks the service again until it has once reported itself ready.
     */
    fun ensureInitialized() {
        // checkServiceReady is retried on each call until it returns true, and never called
        // afterwards.
        if (!initialized) {
            initialized = checkServiceReady()
        }
    }
}
