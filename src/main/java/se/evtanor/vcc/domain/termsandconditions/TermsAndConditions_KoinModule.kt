/*
 * Wires the consent-documents use case into Koin, backed by the terms-and-conditions repository.
 */
package se.evtanor.vcc.domain.termsandconditions

import org.koin.dsl.module

import se.evtanor.vcc.repository.TermsAndConditionsRepository

internal val termsAndConditionsBusinessLayerModule =
    module {
        // Factory scope, so every injection builds a fresh instance.
        factory<GetConsentDocumentsUseCase> { createGetConsentDocumentsUseCase(get<TermsAndConditionsRepository>()) }
    }
