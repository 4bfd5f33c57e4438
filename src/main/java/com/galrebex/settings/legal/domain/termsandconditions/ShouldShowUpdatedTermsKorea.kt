/*
 * Decides from consent documents, which may be null, whether Korea-specific consent is needed; the
 * empty companion object lets factory extensions attach to the type.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

fun interface ShouldShowUpdatedTermsKorea {
    suspend fun shouldShowUpdatedTermsKorea(documents: LegalConsentDocuments?): Boolean

    companion object
}
