package se.evtanor.vcc.ui.fragments.preLogin.start

import org.koin.dsl.module

val startModule = module {
    // factory builds a new StartViewModel per request, resolving all three dependencies from Koin.
    factory {
        StartViewModel(
            settings = get(),
            serverSettings = get(),
            loadPreSignInFeaturesUseCase = get()
        )
    }
}
