/*
 * Authenticates the credentials, then runs the post sign-in step for the same username, all inside
 * a performance monitor, and returns the authentication result mapped through that step.
 */
package se.evtanor.vcc.domain.auth

import com.galrebex.authentication.domain.usecases.AuthenticateUseCase
import se.evtanor.vcc.common.performance.PerformanceMonitoring
import se.evtanor.vcc.common.performance.monitor

internal open class SignInUseCaseImpl(
    private val postSignInUseCase: PostSignInUseCase,
    private val performanceMonitoring: PerformanceMonitoring,
    private val authenticateUseCase: AuthenticateUseCase,
) : SignInUseCase {
    override suspend operator fun invoke(
        username: String,
        password: String,
    ) = performanceMonitoring.monitor {
        // A failing post sign-in step turns the whole sign-in into a failure
        suspend fun onPostAuthenticate() = postSignInUseCase(username).getOrThrow()

        // mapCatching only calls the post step when authentication succeeded, and it captures the
        // exception that getOrThrow raises.
        authenticateUseCase(
            username = username,
            password = password
        ).mapCatching {
            onPostAuthenticate()
        }
    }
}
