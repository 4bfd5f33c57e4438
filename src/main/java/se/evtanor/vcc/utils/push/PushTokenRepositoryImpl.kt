/*
 * Keeps the latest push token. Each new token is persisted through PushRegistrationUtil and
 * broadcast on a shared flow that replays the last token to new collectors.
 */
package se.evtanor.vcc.utils.push

import com.galrebex.push.registration.core.model.PushToken

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking

import se.evtanor.vcc.domain.push.PushTokenRepository

class PushTokenRepositoryImpl(
    private val pushRegistrationUtil: PushRegistrationUtil
) : PushTokenRepository {
    private var token: PushToken? = null
    private val tokenState = MutableSharedFlow<PushToken>(replay = 1)
    private val tokenFlow: SharedFlow<PushToken> = tokenState.asSharedFlow()

    override fun observeTokens(): SharedFlow<PushToken> {
        return tokenFlow
    }

    override fun saveToken(pushToken: PushToken) {
        // Blocks the calling thread until emit completes; a token equal to the stored one is
        // ignored, so a repeated save neither persists nor emits again.
        runBlocking {
            if (token != pushToken) {
                token = pushToken
                pushRegistrationUtil.storeRegistrationId(pushToken.toString())
                tokenState.emit(pushToken)
            }
        }
    }
}
