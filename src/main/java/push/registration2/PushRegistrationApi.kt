/*
 * Push registration calls that report failure through Result; unregister and updateToken address
 * an existing registration by its id.
 */
package push.registration2

import com.galrebex.push.registration.core.model.PushToken
import push.registration.Registration

interface PushRegistrationApi {
    fun getAppId(): String?

    suspend fun unregister(registrationId: String): Result<Unit>

    suspend fun updateToken(registrationId: String, token: PushToken): Result<Unit>

    suspend fun register(registration: Registration): Result<String>
}
