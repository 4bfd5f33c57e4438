/*
 * Suspending contract to register a push token or unregister, reporting each outcome as Result.
 */
package app.pushnotification

interface PushTokenRegistrar {
    suspend fun register(pushToken: String): Result<Unit>
    suspend fun unregister(): Result<Unit>

    companion object
}
