/*
 * Keeps a short, most-recent-first history of viewed articles as one JSON string in Preferences
 * DataStore. Saving decodes, edits and re-encodes that string inside one edit call. Reading takes
 * the first emitted snapshot and converts the stored entities with toDto. Serialization or storage
 * errors come back as failed Results.
 */
package com.galrebex.support.data.articledetail.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.support.model.SupportManualArticle
import article.dto.ArticleContentDTO
import com.galrebex.support.data.articledetail.datasource.local.entity.LocalSupportManualArticleEntity
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ArticleDetailLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : ArticleDetailLocalDataSource {
    override suspend fun saveHistoryArticle(
        vin: String,
        article: ArticleContentDTO,
    ): Result<Unit> =
        runCatching {
            // The read-modify-write runs inside edit, so concurrent saves can't overwrite each
            // other.
            dataStore.edit { prefs ->
                val current =
                    prefs[historyKey]?.let {
                        Json.decodeFromString(ListSerializer(LocalSupportManualArticleEntity.serializer()), it)
                            .toMutableList()
                    } ?: mutableListOf()
                // Removing an existing entry first moves a re-viewed article to the front instead
                // of duplicating it: saving C into [A,B,C,D,E] gives [C,A,B,D,E].
                current.removeAll { it.articleId == article.articleId }
                // Index 0 is newest; adding F to a full [A,B,C,D,E] gives six entries, so the trim
                // below drops E.
                current.add(0, LocalSupportManualArticleEntity(article.articleId, article.title))
                // Keep only the five most recent articles.
                if (current.size > 5) current.removeAt(current.size - 1)
                prefs[historyKey] =
                    Json.encodeToString(ListSerializer(LocalSupportManualArticleEntity.serializer()), current)
            }
            Unit
        }

    override suspend fun getHistoryArticleList(vin: String): Result<List<SupportManualArticle>> =
        runCatching {
            // If nothing has been stored yet, this yields an empty list rather than a failure.
            dataStore.data.first()[historyKey]?.let {
                Json.decodeFromString(
                    ListSerializer(LocalSupportManualArticleEntity.serializer()),
                    it,
                )
            }?.map {
                it.toDto()
            } ?: emptyList()
        }

    /**
     * The getter builds the key on each access, but keys with equal names are equal, so every read
     * and write reaches the same entry.
     */
    private val historyKey: Preferences.Key<String>
        get() = stringPreferencesKey("historyArticleList")

    companion object
}
