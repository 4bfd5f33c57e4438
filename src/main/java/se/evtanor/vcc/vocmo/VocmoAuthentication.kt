/*
 * Supplies the SDK with an authentication token by running the suspending token source
 * synchronously and reporting any problems to analytics.
 */
package se.evtanor.vcc.vocmo

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.vocmosdk.api.Authentication
import kotlinx.coroutines.runBlocking

class VocmoAuthentication(
  private val getAuthenticationTokenUseCase: SuspendStringSource,
  private val analytics: VocmoAnalytics
) : Authentication {

    override fun getToken() = runBlocking {
        getAuthenticationTokenUseCase()
            .onFailure {
                analytics.reportError(it)
            }
            .onSuccess {
                // A blank token is reported but still returned; only a failed result becomes null.
                if (it.isBlank()) analytics.reportError(IllegalArgumentException("Empty token"))
            }
            .getOrNull()
    }
}
