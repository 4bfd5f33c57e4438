/*
 * Persists the selected vehicle and short lists of recently viewed articles as JSON in the store's
 * prefs, under string keys built by the companion. Reads fetch the raw string and decode it with
 * the store's gson. A value that fails to decode is removed and treated as absent, so bad data
 * fails at most once. addRecentArticle builds on getRecentArticles, so both must derive the same
 * key from market, project code and structure week.
 */
package app.articles.cache

import app.cache.CacheStore
import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.domain.VehicleModel

class SharedPrefsArticleCache(
    private val diskCache: CacheStore
) : VehicleArticleCache {

    companion object CacheKeys {
        /**
         * A null vin is rendered by the string template as "null", so every null lookup shares one
         * key.
         */
        fun vehicleKey(vin: String?) = "selectedVehicle-$vin"
        /**
         * For example, market "SE", project "P1" and week "W10" give
         * "recentArticleList-SE-P1-W10", so each combination keeps its own list.
         */
        fun recentArticlesKey(marketId: String, projectCode: String, structureWeek: String) =
            "recentArticleList-$marketId-$projectCode-$structureWeek"
    }

    private fun isSameArticle(
        model: ArticleModel,
        article: OwnerManualArticle
    ): Boolean {
        return article.externalId == model.externalId
    }

    override fun loadVehicle(vin: String?): VehicleModel? {
        val key = CacheKeys.vehicleKey(vin)

        val value = diskCache.prefs.getString(key, null)

        if (value == null) return null

        return try {
            diskCache.gson.fromJson(value, VehicleModel::class.java)
        } catch (e: Exception) {
            // cleanup bad data
            diskCache.prefs.edit().remove(key).apply()
            null
        }
    }

    override fun addRecentArticle(
        marketId: String,
        articleModel: ArticleModel
    ) {
        val convertedModel = OwnerManualArticle.fromArticle(articleModel)
        val currentRecents = getRecentArticles(
            marketId = marketId,
            projectCode = articleModel.projectCode,
            structureWeek = articleModel.structureWeek
        )

        // Matching is by externalId only, so viewing an article again moves it to the front
        // instead of adding a duplicate.
        currentRecents.removeAll { isSameArticle(articleModel, it) }

        currentRecents.add(0, convertedModel)

        // At most one entry is dropped: a full list of 5 plus the new article gives 6, and the
        // oldest one at the end is removed.
        if (currentRecents.size > 5) {
            currentRecents.removeAt(currentRecents.size - 1)
        }

        diskCache.save(
            CacheKeys.recentArticlesKey(
                marketId,
                articleModel.projectCode,
                articleModel.structureWeek
            ),
            currentRecents
        )
    }

    override fun saveVehicle(vehicleModel: VehicleModel) {
        diskCache.write(
            CacheKeys.vehicleKey(vehicleModel.vin),
            vehicleModel
        )
    }

    override fun getRecentArticles(
        marketId: String,
        projectCode: String,
        structureWeek: String
    ): MutableList<OwnerManualArticle> {
        val key = CacheKeys.recentArticlesKey(
            marketId = marketId,
            projectCode = projectCode,
            structureWeek = structureWeek
        )

        val value = diskCache.prefs.getString(key, null)

        if (value == null) return mutableListOf()

        return try {
            val array: Array<OwnerManualArticle>? =
                diskCache.gson.fromJson(value, Array<OwnerManualArticle>::class.java)
            // A null decode result falls back to an empty list, just as a missing key does.
            array?.toMutableList() ?: mutableListOf()
        } catch (e: Exception) {
            // cleanup bad data
            diskCache.prefs.edit().remove(key).apply()
            mutableListOf()
        }
    }
}
