/*
 * Implements ContactPreferenceLoader by returning the repository's feedback preferences, passing
 * its Result through so failures reach the caller unchanged.
 */
package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import app.quavinor.ContactPreferenceLoader

internal class FeedbackPreferencesAdapter(private val repository: QuaviNorRepository) : ContactPreferenceLoader {
    override suspend fun invoke(): Result<List<ContactPreference>> {
        return repository.getFeedbackPreferences()
    }
}
