/*
 * Koin module wiring the pre-sign-in feature toggles: one repository that keeps its feature list
 * in private shared preferences, plus use cases and a FeatureToggle created per request.
 */
package se.evtanor.vcc.featuretoggle

import android.content.Context
import api.ApiContext
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.environment.createRetrofit
import se.evtanor.vcc.utils.ClientInfo

val preSignInFeaturesModule = module {

    // As a single, every consumer shares one repository and therefore one state flow.
    single <PreSignInFeatureToggleRepository>{
        PreSignInFeatureToggleRepository(
            clientName = clientName(),
            clientVersion = clientVersion(),
            featureAPI = featureAPI(),
            featureListStorage = FeatureListStorage(
                featureListPrefs = androidContext().getSharedPreferences("PRE_SIGN_IN_FEATURES", Context.MODE_PRIVATE)
            )
        ) as PreSignInFeatureToggleRepository
    }

    // A new wrapper is made on each injection, but it always delegates to the single repository.
    factory<LoadPreSignInFeaturesUseCase> { LoadPreSignInFeaturesUseCase.build(get()) }

    factory {
        FeatureToggle.build(get())
    }
}

/**
 * Development is checked before beta; any other build reports plain "Android".
 */
private fun Scope.clientName() = when {
    get<AppConfig>().isDevelopment() -> "Android Dev"
    get<AppConfig>().isBeta() -> "Android Beta"
    else -> "Android"
}

private fun clientVersion() = ClientInfo().version()

/**
 * Runs once, when the single repository is first created, using the Retrofit instance for the
 * configuration service.
 */
private fun featureAPI(): FeatureAPI =
    createRetrofit(ApiContext.Service.CONFIGURATION).create(FeatureAPI::class.java)
