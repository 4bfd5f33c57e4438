/*
 * Exposes repository methods as suspend function values taken from a Koin scope. The repository is
 * resolved when each function value is created, and every later call goes to that same instance.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import org.koin.core.scope.Scope
import retrofit2.Response

fun Scope.lastConsentedDocuments(): suspend () -> Result<LegalDocuments> =
    provideTermsAndConditionsRepository()::getLastConsentedDocuments

fun Scope.storeConsentUseCase(): suspend (LegalConsentDocuments) -> Result<Response<Unit>> =
    provideTermsAndConditionsRepository()::postStoreConsent

/**
 * Resolves the repository with the scope's get(), which throws if no binding for the interface is
 * declared.
 */
fun Scope.provideTermsAndConditionsRepository(): TermsAndConditionsRepository = get()
