/*
 * Suspending contract for registering a push token and unregistering the current one, each
 * reporting a Result<Unit>.
 */
package app.push2

import com.galrebex.push.registration.core.model.PushToken
import kotlin.Result
import kotlin.Unit

interface PushTokenRegistry {
    /**
     * Register [token].
     */
    suspend fun registerToken(token: PushToken): Result<Unit>

    /**
     * Unregister current push token.
     */
    suspend fun unregisterToken(): Result<Unit>
}
