/*
 * Stores the selected vehicle and a short most-recent-first list of viewed articles in a disk
 * cache, under string keys built by the companion functions. Saving an article reads the stored
 * list, moves that article to the front, trims the list and writes it back under the same key.
 */
package com.galrebex.presentation.support.cache

import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.domain.VehicleModel
import diskcache.DiskCache

class SupportCacheImpl(
    private val diskCache: DiskCache,
) : SupportCache {
    companion object {
        /**
         * A null vin gives the key "selectedVehicle-null", so every vehicle without a vin shares
         * one entry.
         */
        fun vehicleKey(vin: String?): String {
            return "selectedVehicle-$vin"
        }

        fun articleListKey(
            marketId: String,
            projectCode: String,
            structureWeek: String,
        ): String {
            // Each market, project code and structure week gets its own list; market SE, project
            // P1 and week 12 give "recentArticleList-SE-P1-12".
            return "recentArticleList-$marketId-$projectCode-$structureWeek"
        }
    }

    override fun getSelectedVehicle(vin: String?): VehicleModel? {
        return diskCache.get<VehicleModel>(vehicleKey(vin))
    }

    override fun getViewedArticles(
        marketId: String,
        projectCode: String,
        structureWeek: String,
    ): MutableList<OwnerManualArticle> {
        // A missing entry yields an empty mutable list, so callers can edit the result directly.
        return diskCache.get<Array<OwnerManualArticle>>(
            articleListKey(
                marketId = marketId,
                projectCode = projectCode,
                structureWeek = structureWeek,
            ),
        )?.toMutableList() ?: mutableListOf()
    }

    override fun saveSelectedVehicle(vehicleModel: VehicleModel) {
        diskCache.put(
            key = vehicleKey(vehicleModel.vin),
            data = vehicleModel,
        )
    }

    override fun saveViewedArticle(
        marketId: String,
        articleModel: ArticleModel,
    ) {
        val ownerManualArticle = OwnerManualArticle.from(articleModel)
        val listOfViewedArticles = getViewedArticles(
            marketId = marketId,
            projectCode = articleModel.projectCode,
            structureWeek = articleModel.structureWeek,
        )
        // Re-viewing an article moves it to the top rather than adding a duplicate.
        listOfViewedArticles.removeAll { it.externalId == articleModel.externalId }
        listOfViewedArticles.add(0, ownerManualArticle)

        // Keep only the five most recently viewed articles
        if (listOfViewedArticles.size > 5) {
            // Only one element goes per save; a full list of five becomes six after the insert and
            // drops back to five.
            listOfViewedArticles.removeAt(listOfViewedArticles.size - 1)
        }

        // Writes under the same key that getViewedArticles reads.
        diskCache.putList(
            key = articleListKey(
                marketId = marketId,
                projectCode = articleModel.projectCode,
                structureWeek = articleModel.structureWeek,
            ),
            data = listOfViewedArticles,
        )
    }
}
