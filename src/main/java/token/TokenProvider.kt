package token

import com.galrebex.auth.domain.usecase.SuspendStringSource
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user's access token (the app's authentication token) for the car-sharing backend
 * calls.
 */
class TokenProvider(private val getAuthenticationTokenUseCase: SuspendStringSource) {

    /**
     * Blocks the calling thread until the token source answers; null when there is no token.
     */
    fun getToken(): String? = runBlocking {
        getAuthenticationTokenUseCase().getOrNull()
    }

    /**
     * The current token; null when there is none.
     */
    val accessToken: String?
        get() = getToken()
}
