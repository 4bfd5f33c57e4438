/*
 * Declares push token storage: save tokens, observe them as a shared flow.
 */
package se.evtanor.vcc.domain.push

import com.galrebex.push.registration.core.model.PushToken
import kotlinx.coroutines.flow.SharedFlow

internal interface PushTokenRepository {
    fun observeTokens(): SharedFlow<PushToken>
    fun saveToken(pushToken: PushToken)
}
