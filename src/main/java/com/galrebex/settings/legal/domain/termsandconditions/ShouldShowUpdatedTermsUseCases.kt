/*
 * Builds the terms checks as companion extensions. The combined check runs the view check first
 * and reaches the Korea check only when the view check returns false. The Korea check needs the
 * configuration flag and a current user whose market is "KR" before it reads any documents. Null
 * documents or missing lists give false in every check.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

/**
 * Because of the short-circuit, a true result from the view check means the Korea check, and its
 * user lookup, never runs.
 */
fun ShouldShowUpdatedTerms.Companion.shouldShowUpdatedTerms(
    shouldShowUpdatedTermsView: ShouldShowUpdatedTermsView,
    shouldShowUpdatedTermsKoreaView: ShouldShowUpdatedTermsKorea,
) = object : ShouldShowUpdatedTerms {
    override suspend fun shouldShowUpdatedTerms(
        documents: LegalConsentDocuments?,
    ): Boolean {
        return shouldShowUpdatedTermsView.shouldShowUpdatedTermsView(documents) ||
            shouldShowUpdatedTermsKoreaView.shouldShowUpdatedTermsKorea(documents)
    }
}

fun ShouldShowUpdatedTermsKorea.Companion.shouldShowUpdatedTermsKorea(
    supportsKoreaConsents: HasConfigurationChecker,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
) = object : ShouldShowUpdatedTermsKorea {
    override suspend fun shouldShowUpdatedTermsKorea(
        documents: LegalConsentDocuments?,
    ): Boolean {
        val user =
            getAuthorizedUserUseCase
                .getCurrentUser()
                .getOrNull()

        val market = user?.market

        // A failed user lookup gives a null market, which fails the "KR" test, so the result is
        // false without reading the documents.
        return if (!supportsKoreaConsents() || market != "KR") {
            false
        } else {
            val hasTermsToConsent = documents?.termsAndConditions?.any { it.needsConsent } ?: false
            // A notice counts only if its type is the app document type, it needs consent, and it
            // lists at least one of the two consent types; for example, a notice whose only
            // consent type is "cross_border_transfer" still qualifies.
            val hasPrivacyToConsent =
                documents?.privacyNotices?.any { privacyNotice ->
                    privacyNotice.documentType == "VOLVO_APP" &&
                        privacyNotice.needsConsent &&
                        (
                            privacyNotice.consentTypes.contains("collection_use_processing") ||
                                privacyNotice.consentTypes.contains("cross_border_transfer")
                        )
                } ?: false

            hasTermsToConsent || hasPrivacyToConsent
        }
    }
}

/**
 * Only the first terms document of the service-terms type is checked, so a later duplicate that
 * needs consent is ignored; no match gives false.
 */
fun ShouldShowUpdatedTermsView.Companion.defaultShouldShowUpdatedTermsView(): ShouldShowUpdatedTermsView =
    ShouldShowUpdatedTermsView { documents ->
        val document =
            documents
                ?.termsAndConditions
                ?.firstOrNull { it.documentType == "VOLVO_TERMS_SERVICES" }
        document?.needsConsent ?: false
    }
