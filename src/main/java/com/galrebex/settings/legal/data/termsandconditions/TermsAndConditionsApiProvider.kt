/*
 * Exposes the consumer survey URL fetch as a Result; the empty companion hosts the
 * createApiProvider factory.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentWithUrl

internal interface TermsAndConditionsApiProvider {
    suspend fun getConsumerSurveyUrl(language: String): Result<LegalDocumentWithUrl>

    companion object
}
