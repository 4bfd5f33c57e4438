/*
 * Koin module that builds the updated-terms check and the consent-document fetcher as factories,
 * so each lookup creates a new instance. The combined check is given a general view check and a
 * Korea-specific check, which this module resolves from its own factories.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import featureflags.support2.supportsKoreaConsents
import org.koin.core.module.Module
import org.koin.dsl.module

internal val module: Module = module {
    factory<ShouldShowUpdatedTerms> {
        ShouldShowUpdatedTerms.shouldShowUpdatedTerms(
            shouldShowUpdatedTermsView = get<ShouldShowUpdatedTermsView>(),
            shouldShowUpdatedTermsKoreaView = get<ShouldShowUpdatedTermsKorea>(),
        )
    }

    factory<ShouldShowUpdatedTermsView> {
        ShouldShowUpdatedTermsView.defaultShouldShowUpdatedTermsView()
    }

    // supportsKoreaConsents() is read each time this factory runs, so each new instance gets the
    // flag value from that moment.
    factory<ShouldShowUpdatedTermsKorea> {
        ShouldShowUpdatedTermsKorea.shouldShowUpdatedTermsKorea(
            supportsKoreaConsents = supportsKoreaConsents(),
            getAuthorizedUserUseCase = get<GetCurrentUserUseCase>(),
        )
    }

    factory<LastConsentedDocumentsFetcher> {
        // Adapts the repository's document lookup to the fetcher interface
        val repository = get<TermsAndConditionsRepository>()
        // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
        object : LastConsentedDocumentsFetcher {
            // The repository is resolved once per fetcher, but every invoke asks it for the
            // documents again.
            override suspend fun invoke(): Result<LegalConsentDocuments> = repository.getConsentDocuments()
        }
    }
}
