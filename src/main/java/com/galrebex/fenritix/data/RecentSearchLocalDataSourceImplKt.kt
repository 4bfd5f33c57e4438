/*
 * Returns RecentSearchLocalDataSourceImpl over the given DAO, typed as its public interface.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.data.db.dao.SearchOperationDao

fun buildRecentSearchLocalDataSource(
    searchOperationDao: SearchOperationDao,
): RecentSearchLocalDataSource = RecentSearchLocalDataSourceImpl(searchOperationDao)
