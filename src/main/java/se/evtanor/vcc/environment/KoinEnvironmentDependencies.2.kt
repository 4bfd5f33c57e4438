package se.evtanor.vcc.environment

import analytics.AnalyticsTracker
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.repository.TermsAndConditionsRepository
import se.evtanor.vcc.repository.createTermsAndConditionsRepository
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import se.evtanor.vcc.utils.UrlManager
import se.evtanor.vcc.utils.UrlManagerImpl
import settings.ServerSettings

/**
 * Koin creates each single lazily on first request and reuses it. A missing Retrofit or UrlManager
 * binding only fails at that first request, so urlManagerModule must be loaded alongside.
 */
internal val termsAndConditionsModule: Module = module {
    single<TermsAndConditionsApi> {
        createTermsAndConditionsApi(retrofit = get(), urlManager = get())
    }

    single<TermsAndConditionsRepository> {
        createTermsAndConditionsRepository(
            termsAndConditionsApi = get<TermsAndConditionsApi>(),
            analyticsTracker = get<AnalyticsTracker>()
        )
    }
}

internal val urlManagerModule: Module = module {
    // The UrlManager is built from ServerSettings, so ServerSettings must be bound in the same
    // Koin container.
    single<UrlManager> { UrlManagerImpl(get<ServerSettings>()) }
}
