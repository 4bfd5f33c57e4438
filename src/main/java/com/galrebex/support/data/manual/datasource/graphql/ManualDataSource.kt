/*
 * Suspending manual-index lookup by VIN and accepted languages; the empty companion carries
 * factory extensions.
 */
package com.galrebex.support.data.manual.datasource.graphql

import app.support.model.SupportManualArticle

interface ManualDataSource {
    suspend fun fetchManualIndex(vin: String, acceptedLanguages: List<String>):
    Result<List<SupportManualArticle>>

    companion object
}
