/*
 * Implements ContactPreferenceMarketingLoader by returning the repository's marketing preferences
 * as its Result, with no mapping or error handling of its own.
 */
package com.galrebex.settings.legal.data.quavinor

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import quavinor.ContactPreferenceMarketingLoader

internal class MarketingPreferencesAdapter(private val repository: QuaviNorRepository) : ContactPreferenceMarketingLoader {
    override suspend fun invoke(): Result<List<ContactPreference>> {
        return repository.getMarketingPreferences()
    }
}
