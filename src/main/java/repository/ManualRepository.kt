/*
 * Fetches a car's manual article index in the given languages as a Result.
 */
package repository

import app.support.model.SupportManualArticle

interface ManualRepository {
    suspend fun fetchManualIndex(vin: String, acceptedLanguages: List<String>): Result<List<SupportManualArticle>>

    companion object
}
