package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.featureflags.domain.loadBuildRemoteConfigurations
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.preLogin.regionselection.UseCase
import se.evtanor.vcc.ui.fragments.preLogin.regionselection.build

val startModule = module {
    // factory builds a new StartViewModel per request, resolving all three dependencies from Koin.
    factory {
        StartViewModel(
            settings = get(),
            serverSettings = get(),
            loadPreSignInFeaturesUseCase = get()
        )
    }
    // The pre-sign-in features are the build-level remote configurations (no user or car needed).
    factory<UseCase> { UseCase.Builder.build(loadBuildRemoteConfigurations()) }
}
