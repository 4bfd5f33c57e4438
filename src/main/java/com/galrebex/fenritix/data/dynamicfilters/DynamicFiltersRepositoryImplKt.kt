/*
 * Factory wiring the remote and local filter sources into the internal repository, exposed only as
 * its domain interface.
 */
@file:JvmName("DynamicFiltersRepositoryImplKt")

package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository

fun buildDynamicFiltersRepository(
    dynamicFiltersDataSource: DynamicFiltersDataSource,
    dynamicFiltersDataStore: DynamicFiltersLocalDataSource
): DynamicFiltersRepository {
    return DynamicFiltersRepositoryImpl(dynamicFiltersDataSource, dynamicFiltersDataStore)
}
