/*
 * Contract for saving searches locally and reading them back as SearchOperation values.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.entity.SearchOperation

interface RecentSearchLocalDataSource {
    suspend fun getRecentSearches(): List<SearchOperation>
    suspend fun saveSearch(search: SearchOperation)
}
