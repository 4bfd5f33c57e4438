/*
 * Wires a data source and a DataStore repository into FenriTixRepositoryImpl and returns it typed
 * as FenriTixRepository, so callers see only the interface type.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun buildFenriTixRepository(
    fenriTixDataSource: FenriTixDataSource,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
): FenriTixRepository =
    FenriTixRepositoryImpl(
        fenriTixDataSource = fenriTixDataSource,
        fenriTixDataStoreRepository = fenriTixDataStoreRepository,
    )
