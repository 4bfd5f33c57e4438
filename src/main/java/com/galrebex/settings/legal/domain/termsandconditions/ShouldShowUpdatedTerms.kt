/*
 * Decides from consent documents, which may be null, whether to show updated terms; the empty
 * companion object lets factory extensions attach to the type.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

fun interface ShouldShowUpdatedTerms {
    suspend fun shouldShowUpdatedTerms(documents: LegalConsentDocuments?): Boolean

    companion object
}
