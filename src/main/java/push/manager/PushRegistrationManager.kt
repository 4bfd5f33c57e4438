/*
 * Suspending contract to unregister from push and check registration status.
 */
package push.manager

interface PushRegistrationManager {
    suspend fun unregister(): Result<Unit>
    suspend fun isRegistered(): Boolean

    companion object
}
