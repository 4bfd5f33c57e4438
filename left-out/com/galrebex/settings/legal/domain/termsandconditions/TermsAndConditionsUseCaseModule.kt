/*
 * Registers the terms use cases as factories, so each injection builds a fresh instance.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.featureflags.features.legal.supportsKoreaConsentsFlag
import org.koin.dsl.module

val termsAndConditionsUseCaseModule = module { ->
    factory { ShouldShowTermsUpdateUseCase.createShouldShowTermsUpdateUseCase(get(), get()) }
    factory { TermsVersionUseCase.createTermsVersionUseCase() }
    // The Korea consent flag is read again each time this factory runs.
    factory {
        KoreaConsentUseCase.createKoreaConsentUseCase(
            supportsKoreaConsentsFlag(),
            get(),
        )
    }
}
