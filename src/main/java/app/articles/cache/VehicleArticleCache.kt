/*
 * Contract for a cache holding the selected vehicle keyed by VIN and a recent-article list per
 * market, project code and structure week; getRecentArticles hands back a mutable list.
 */
package app.articles.cache

import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.domain.VehicleModel

interface VehicleArticleCache {
    fun loadVehicle(vin: String?): VehicleModel?
    fun addRecentArticle(
        marketId: String,
        articleModel: ArticleModel
    )

    fun saveVehicle(vehicleModel: VehicleModel)
    fun getRecentArticles(
        marketId: String,
        projectCode: String,
        structureWeek: String
    ): MutableList<OwnerManualArticle>
}
