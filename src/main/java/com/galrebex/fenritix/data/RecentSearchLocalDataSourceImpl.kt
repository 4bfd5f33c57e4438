/*
 * Keeps recent searches through SearchOperationDao. Saving stamps a search with the current time,
 * writes it, then has the DAO prune old entries. Reading returns the stored rows newest first and
 * maps them back to domain objects.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.data.db.dao.SearchOperationDao
import com.galrebex.fenritix.data.model.SearchOperationDto
import com.galrebex.fenritix.domain.entity.SearchOperation

internal class RecentSearchLocalDataSourceImpl(
    private val searchOperationDao: SearchOperationDao,
) : RecentSearchLocalDataSource {

    override suspend fun getRecentSearches(): List<SearchOperation> {
        val dtos =  searchOperationDao.getAllSearchesOrderedByTimestampDescending()
        // searchTerms becomes the first argument and googlePlaceId the second, the reverse of the
        // mapping in saveSearch.
        return dtos.map { SearchOperation(it.searchTerms, it.googlePlaceId) }
    }

    override suspend fun saveSearch(search: SearchOperation) {
        val searchOperationDto = SearchOperationDto(
            googlePlaceId = search.placeId,
            searchTerms = search.plain,
            timestamp = System.currentTimeMillis(),
        )

        searchOperationDao.save(searchOperationDto)
        // Pruning runs after the insert, so the new row is already present when the DAO decides
        // which entries count as old.
        searchOperationDao.deleteOldSearches()
    }
}
