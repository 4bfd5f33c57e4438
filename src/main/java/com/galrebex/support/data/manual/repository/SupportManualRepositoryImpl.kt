/*
 * Forwards manual-index requests unchanged to its data source and returns the same Result,
 * failures included, without caching or retries.
 */
package com.galrebex.support.data.manual.repository

import com.galrebex.support.data.manual.datasource.graphql.ManualDataSource
import app.support.model.SupportManualArticle
import repository.ManualRepository

internal class SupportManualRepositoryImpl(private val dataSource: ManualDataSource) :
    ManualRepository {

    override suspend fun fetchManualIndex(
        vin: String,
        acceptedLanguages: List<String>
    ): Result<List<SupportManualArticle>> = dataSource.fetchManualIndex(vin, acceptedLanguages)
}
