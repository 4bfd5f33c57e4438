package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import featureflags.supportsKoreaConsents
import org.koin.core.module.Module
import org.koin.dsl.module

internal val module: Module = module {
    // Receives fresh instances of both the general and the Korea-specific checks, because every
    // binding here is a factory.
    factory<ShouldShowUpdatedTerms> {
        ShouldShowUpdatedTerms(
            determineTermsStatus = get<ShouldShowUpdatedTermsView>(),
            determineTermsStatusKr = get<ShouldShowUpdatedTermsKorea>(),
        )
    }

    factory<ShouldShowUpdatedTermsView> {
        ShouldShowUpdatedTermsView()
    }

    // The feature flag is read each time this factory runs, not once at startup.
    factory<ShouldShowUpdatedTermsKorea> {
        ShouldShowUpdatedTermsKorea(
            supportsKoreaConsents = supportsKoreaConsents(),
            getCurrentUserUseCase = get<GetCurrentUserUseCase>(),
        )
    }

    factory<LastConsentedDocumentsFetcher> {
        // Adapts the repository's document lookup to the fetcher interface
        LastConsentedDocumentsFetcher(termsAndConditionsRepository()::getDocumentsForConsent)
    }
}
