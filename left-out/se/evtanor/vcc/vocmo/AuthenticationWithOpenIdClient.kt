package se.evtanor.vcc.vocmo

import android.util.Base64
import app.shared.data.auth.AuthRepository
import com.galrebex.vocmosdk.api.Authentication
import kotlinx.coroutines.runBlocking
import platform.core.openid.OpenIdConfig

/**
 * Authentication that fetches the token from the current AuthRepository
 */
class AuthenticationWithOpenIdClient(
    private val authRepository: AuthRepository
) : Authentication {

    override fun getToken(): String? {
        // Blocks the calling thread until the repository returns.
        val activeToken = runBlocking {
            authRepository.getToken().getOrNull()
        } ?: return null
        // Encodes "JWT<clientId>:<token>" as one-line Base64. A failed fetch returns null, so no
        // credential is encoded.
        return Base64.encodeToString("JWT${OpenIdConfig.get().clientId}:$activeToken".toByteArray(), Base64.NO_WRAP)
    }
}
