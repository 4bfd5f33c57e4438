/*
 * Builds, on the provider's builder, a provider that loads the latest app survey documents from
 * the repository.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LatestVersionDocuments

public fun LatestAppSurveyDocumentsProvider.LatestAppSurveyDocumentsProviderBuilder.getLatestVersionAppSurveyDocuments(
    termsAndConditionsRepository: TermsAndConditionsRepository
): LatestAppSurveyDocumentsProvider = object : LatestAppSurveyDocumentsProvider {
    override suspend fun invoke(): Result<LatestVersionDocuments> {
        // The repository's Result is returned unchanged, so any failure reaches the caller inside
        // it.
        return termsAndConditionsRepository.getLatestAppSurveyDocuments()
    }
}
