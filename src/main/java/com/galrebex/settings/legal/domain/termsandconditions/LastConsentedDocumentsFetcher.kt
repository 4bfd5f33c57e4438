/*
 * A single-method interface that suspends and returns the documents awaiting consent, wrapped in a
 * Result.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

fun interface LastConsentedDocumentsFetcher {
    suspend operator fun invoke(): Result<LegalConsentDocuments>
}
