package com.galrebex.fenritix.data

/**
 * Returns the interface type, so callers never depend on FenriTixDataSourceImpl directly.
 */
fun buildFenriTixDataSource(fenriTixApi: FenriTixApi): FenriTixDataSource =
    FenriTixDataSourceImpl(fenriTixApi)
