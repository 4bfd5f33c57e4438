package se.evtanor.vcc.auth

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

fun authModule(openIdConfig: Config): Module {
    val module = module {
        single<OpenIdClient> { OpenIdClientImpl(androidContext(), openIdConfig, OpenIdScopes.OPEN_ID_ACCOUNT_SCOPES) }
        single<AuthRepository> { AuthRepositoryImpl(get()) }

        single<AccessTokenProvider> {
            // Resolved once, when the provider single is first created, and shared by every later
            // provideToken call.
            val authRepository: AuthRepository = get()
            object : AccessTokenProvider {
                // Blocks the caller until the token is fetched; null when fetching failed.
                override fun provideToken(): String? = runBlocking {
                    authRepository.getAccessToken().getOrNull()
                }
            }
        }
    }

    // Runs as soon as authModule is called, not when Koin first resolves a single; the singles
    // above are created lazily on first get().
    ConnectChargingCardViewOrchestrator.initialize(openIdConfig)

    return module
}
