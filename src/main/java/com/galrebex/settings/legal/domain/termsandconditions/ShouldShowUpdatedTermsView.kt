/*
 * Decides from consent documents, which may be null, whether the updated-terms view applies; the
 * companion object hosts the default factory.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

fun interface ShouldShowUpdatedTermsView {
    suspend fun shouldShowUpdatedTermsView(documents: LegalConsentDocuments?): Boolean

    companion object
}
