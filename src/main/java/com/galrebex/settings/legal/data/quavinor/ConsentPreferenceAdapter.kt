/*
 * Implements ContactPreferenceUpdater by handing each consent change straight to
 * QuaviNorRepository and returning the repository's Result unchanged, failures included.
 */
package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import app.quavinor.ContactPreferenceUpdater
import retrofit2.Response

internal class ConsentPreferenceAdapter(private val repository: QuaviNorRepository) : ContactPreferenceUpdater {
    override suspend fun updateContactPreference(
        contactPreference: ContactPreference,
        consented: Boolean,
        category: String,
    ): Result<Response<Unit>> {
        // The consented flag becomes the repository's enabled argument.
        return repository.setQuaviNorConsent(contactPreference, consented, category)
    }
}
