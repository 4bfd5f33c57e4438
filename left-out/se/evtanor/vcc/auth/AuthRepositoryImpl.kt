/*
 * Wraps an OpenId client in a repository that returns Result values instead of throwing, and wires
 * it into a Koin module. The module registers the client, the repository built on the resolved
 * OpenId, and a token provider that blocks on the repository's suspend call. Calling authModule
 * also initializes the orchestrator with the same config, before the module is returned.
 */
package se.evtanor.vcc.auth

import com.galrebex.openid.OpenId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.galrebex.openid.Config
import com.galrebex.openid.ConnectChargingCardViewOrchestrator
import com.galrebex.openid.OpenIdClient
import com.galrebex.openid.OpenIdClientImpl
import dm.OpenIdScopes
import eg.AccessTokenProvider
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal class AuthRepositoryImpl(
    private val openId: OpenId,
) : AuthRepository {

    override suspend fun signOut(): Result<Unit> {
        return try {
            openId.signOut()
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun signIn(username: String, password: String): Result<Unit> {
        return try {
            withContext(Dispatchers.IO) {
                // Bridges the callback API to a suspend call. The first callback resumes with its
                // exception, which the catch below turns into a failure. The second callback
                // resumes normally.
                suspendCoroutine { cont ->
                    openId.signIn(
                        username,
                        password,
                        { cont.resumeWithException(it) },
                        { cont.resume(Unit) },
                    )
                }
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun getAccessToken(): Result<String> {
        return try {
            Result.success(openId.getAccessToken())
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override fun isSignedIn(): Boolean {
        return openId.isSignedIn()
    }
}

fun authModule(openIdConfig: Config): Module {
    val module = module {
        // Each single is created once per Koin container and shared by every lookup.
        single<OpenIdClient> { OpenIdClientImpl(androidContext(), openIdConfig, OpenIdScopes.OPEN_ID_ACCOUNT_SCOPES) }
        single<AuthRepository> { AuthRepositoryImpl(get()) }

        single<AccessTokenProvider> {
            val authRepository: AuthRepository = get()
            // Bridges the suspend repository to a synchronous provider interface.
            object : AccessTokenProvider {
                // Blocks the caller until the token is fetched; null when fetching failed.
                override fun provideToken(): String? = runBlocking {
                    authRepository.getAccessToken().getOrNull()
                }
            }
        }
    }

    // This runs at once when authModule is called, not when Koin later resolves any of the
    // definitions.
    ConnectChargingCardViewOrchestrator.initialize(openIdConfig)

    return module
}
